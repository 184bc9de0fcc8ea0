package com.heytap.sauaar;

/**
 * Layout resource id that UpdateDialog inflates as the dialog body.
 */
public final class R$layout {
    public static final int sau_dialog_layout;

    static {
        sau_dialog_layout = 2131427640;
    }

    private R$layout() {
    }
}
