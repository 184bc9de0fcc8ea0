package com.heytap.sauaar;

/**
 * String resource ids for dialog titles, prompts and button labels. UpdateDialog picks a label
 * pair per state from these, and RunningProgressDialog takes its title from them.
 */
public final class R$string {
    public static final int sau_dialog_description_head = 2131625018;
    public static final int sau_dialog_downloaded_prompt;
    public static final int sau_dialog_install_later;
    public static final int sau_dialog_install_now;
    public static final int sau_dialog_mobile_propmt;
    public static final int sau_dialog_new_version;
    public static final int sau_dialog_size = 2131625024;
    public static final int sau_dialog_upgrade_exit;
    public static final int sau_dialog_upgrade_later;
    public static final int sau_dialog_upgrade_now;
    public static final int sau_dialog_upgrade_running;
    public static final int sau_dialog_vername = 2131625029;

    static {
        sau_dialog_downloaded_prompt = 2131625019;
        sau_dialog_install_later = 2131625020;
        sau_dialog_install_now = 2131625021;
        sau_dialog_mobile_propmt = 2131625022;
        sau_dialog_new_version = 2131625023;
        sau_dialog_upgrade_exit = 2131625025;
        sau_dialog_upgrade_later = 2131625026;
        sau_dialog_upgrade_now = 2131625027;
        sau_dialog_upgrade_running = 2131625028;
    }

    private R$string() {
    }
}
