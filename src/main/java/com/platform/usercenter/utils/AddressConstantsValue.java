/*
 * A deprecated holder of string constants. CoInjectStr groups string keys, and CoDeepLinkStr
 * groups route paths that share the "/address/" prefix stored as GROUP.
 */
package com.platform.usercenter.utils;

import com.platform.usercenter.basic.provider.AppEnvUtil;

@Deprecated
public class AddressConstantsValue {

    public static final class CoInjectStr {
        public static final String IS_EXP = "is_exp";
        public static final String SIM_INFO = "sim_info";
        public static final String SAVE_PHOTO_DIR = "save_photo_dir";
        public static final String DEVICE_ID = "device_id";
        public static final String IS_NEED_SCREEN_PASS = "need_screen_pass";
        public static final String PACKAGE_NAME = "package_name";
        public static final String PACKAGE_NAME_MD5 = "package_name_md5";
        public static final String CUR_REGION = "cur_region";
        /**
         * This is the only key that is not a literal. It is computed by AppEnvUtil.decode when the
         * class initialises, so its value depends on that method.
         */
        public static final String IS_ORANGE = AppEnvUtil.decode("a{Wzmidem");
        public static final String PRIMARY_USER = "primary_user";
        public static final String USER_AREA = "phone_setting_area";
        public static final String WESTERN_EUROPE = "western_europe";
        public static final String PHONE_WIDTH = "phone_width";
        public static final String PHONE_HEIGHT = "phone_height";
        public static final String IS_DOUBLE_TELEPHONE = "initIsDoubleTelephone";

        /**
         * Throwing here means the holder cannot be instantiated, even through reflection.
         */
        private CoInjectStr() {
            throw new IllegalStateException("CoInjectStr class");
        }
    }

    /**
     * It declares no constructor, so Java supplies a public one. Each path below starts with the
     * GROUP prefix.
     */
    public static final class CoDeepLinkStr {
        /**
         * 地址选择的窗口
         */
        public static final String ADDRESS_PROVIDER = "/address/address_provider";

        /**
         * 首页窗口
         */
        public static final String HOME = "/address/home";

        /**
         * 反馈窗口
         */
        public static final String FEEDBACK = "/address/feedback";

        /**
         * 分组
         */
        public static final String GROUP = "/address/";

    }
}
