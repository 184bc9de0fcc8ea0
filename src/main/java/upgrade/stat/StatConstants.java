/*
 * Codes and parameter keys for upgrade stat events; UpgradeStat.reportEvent(String) sends under
 * eventId.
 */
package upgrade.stat;

public class StatConstants {
    /**
     * Public and non-final, so any code can reassign these values at runtime; readers see whatever
     * was last set.
     */
    public static String eventId = "2052";

    public static class UpgradeKeys {
        public static String upgradeCheck = "201";
        public static String upgradeStart = "202";
        public static String upgradeResult = "203";

        public static String ugTypeKey = "ug_type";
        /**
         * remarkKey appears in three nested classes with the same text, so each maps to one params
         * key.
         */
        public static String remarkKey = "remark";
        public static String needUgKey = "need_ug";


    }

    public static class ResultKeys {
        public static String resultStart = "220";
        public static String resultPause = "221";
        public static String resultError = "222";
        public static String remarkKey = "remark";
    }


    public static class StatusKeys {
        public static String statusPrepare = "210";
        public static String statusDownload = "211";
        public static String statusVerify = "212";
        public static String statusDone = "214";
        public static String remarkKey = "remark";
    }
}
