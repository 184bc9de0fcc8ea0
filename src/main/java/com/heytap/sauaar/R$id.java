package com.heytap.sauaar;

/**
 * View ids inside the update dialog layout. UpdateDialog looks up its text views by these ids, so
 * they must match the inflated layout.
 */
public final class R$id {
    public static final int color_sau_dialog_description_head = 2131296477;
    public static final int sau_dialog_description;
    public static final int sau_dialog_network_prompt;
    public static final int sau_dialog_size;
    public static final int sau_dialog_vername;

    static {
        sau_dialog_description = 2131297039;
        sau_dialog_network_prompt = 2131297040;
        sau_dialog_size = 2131297041;
        sau_dialog_vername = 2131297042;
    }

    private R$id() {
    }
}
