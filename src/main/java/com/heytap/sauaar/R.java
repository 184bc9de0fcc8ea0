package com.heytap.sauaar;

public final class R {

    /**
     * Resource ids for this library's colors; the values must match the compiled resource table, so
     * they are not edited by hand.
     */
    public static final class color {
        public static final int text_color = 2131100145;

        private color() {
        }
    }

    /**
     * Dimension resource ids used by the dialog layout; each value must match the compiled resource
     * table.
     */
    public static final class dimen {
        public static final int bottom_margin = 2131165349;
        public static final int description_head_top_margin = 2131165589;
        public static final int description_top_margin = 2131165590;
        public static final int left_margin = 2131165643;
        public static final int right_margin = 2131165692;
        public static final int text_size = 2131165783;
        public static final int top_margin = 2131165892;

        private dimen() {
        }
    }

    /**
     * View ids inside the update dialog layout. UpdateDialog looks up its text views by these ids, so
     * they must match the inflated layout.
     */
    public static final class id {
        public static final int color_sau_dialog_description_head = 2131296477;
        public static final int sau_dialog_description = 2131297039;
        public static final int sau_dialog_network_prompt = 2131297040;
        public static final int sau_dialog_size = 2131297041;
        public static final int sau_dialog_vername = 2131297042;

        private id() {
        }
    }

    /**
     * Layout resource id that UpdateDialog inflates as the dialog body.
     */
    public static final class layout {
        public static final int sau_dialog_layout = 2131427640;

        private layout() {
        }
    }

    /**
     * String resource ids for dialog titles, prompts and button labels. UpdateDialog picks a label
     * pair per state from these, and RunningProgressDialog takes its title from them.
     */
    public static final class string {
        public static final int sau_dialog_description_head = 2131625018;
        public static final int sau_dialog_downloaded_prompt = 2131625019;
        public static final int sau_dialog_install_later = 2131625020;
        public static final int sau_dialog_install_now = 2131625021;
        public static final int sau_dialog_mobile_propmt = 2131625022;
        public static final int sau_dialog_new_version = 2131625023;
        public static final int sau_dialog_size = 2131625024;
        public static final int sau_dialog_upgrade_exit = 2131625025;
        public static final int sau_dialog_upgrade_later = 2131625026;
        public static final int sau_dialog_upgrade_now = 2131625027;
        public static final int sau_dialog_upgrade_running = 2131625028;
        public static final int sau_dialog_vername = 2131625029;

        private string() {
        }
    }

    private R() {
    }
}
