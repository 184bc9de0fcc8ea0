package com.heytap.sauaar;

/**
 * Dimension resource ids used by the dialog layout; each value must match the compiled resource
 * table.
 */
public final class R$dimen {
    public static final int bottom_margin = 2131165349;
    public static final int description_head_top_margin = 2131165589;
    public static final int description_top_margin = 2131165590;
    public static final int left_margin = 2131165643;
    public static final int right_margin = 2131165692;
    public static final int text_size = 2131165783;
    public static final int top_margin = 2131165892;

    private R$dimen() {
    }
}
