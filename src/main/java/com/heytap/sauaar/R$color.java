package com.heytap.sauaar;

/**
 * Resource ids for this library's colors; the values must match the compiled resource table, so
 * they are not edited by hand.
 */
public final class R$color {
    public static final int text_color = 2131100145;

    private R$color() {
    }
}
