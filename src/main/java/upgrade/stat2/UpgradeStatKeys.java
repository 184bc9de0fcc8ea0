/*
 * Holds shared stat identifiers as plain strings: a default category id and four groups of event
 * codes, each group with a remark key. The fields are public static but not final, so any code can
 * reassign them at runtime.
 */
package upgrade.stat2;

public class UpgradeStatKeys {

    /**
     * Used as the category by UpgradeStats.report(name, value) and reportDefault.
     */
    public static String appId = "2052";
    
    public static class UgStatCodes {
        public static String firstCode = "201";
        public static String secondCode = "202";
        public static String thirdCode = "203";

        public static String ugTypeKey= "ug_type";
        public static String remarkKey = "remark";
        public static String needUgKey = "need_ug";

    }

    public static class StatCodesExtended {
        public static String firstCode = "210";
        public static String secondCode = "211";
        public static String thirdCode = "212";
        public static String fourthCode = "214";

        public static String remarkKey = "remark";
    }

    public static class StatCodesBasic {
        public static String firstCode = "220";
        public static String secondCode = "221";
        public static String thirdCode = "222";

        public static String remarkKey = "remark";
    }

    public static class StatCodesDetail {
        public static String firstCode = "230";
        public static String secondCode = "231";
        public static String thirdCode = "232";
        public static String fourthCode = "233";

        public static String remarkKey = "remark";
    }
}
