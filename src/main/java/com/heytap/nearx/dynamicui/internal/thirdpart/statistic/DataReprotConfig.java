/*
 * Holds the string ids and field keys used to build statistic events: three category ids, event
 * ids grouped by category, and key names for file download, unzip, file load, view load and crash
 * reports.
 */
package com.heytap.nearx.dynamicui.internal.thirdpart.statistic;

public final class DataReprotConfig {

    /**
     * Category passed by DataReportHandler.reportCloudFileData.
     */
    public static final String FileDownLoadCategoryID = "12100";

    /**
     * Category passed by DataReportHandler.reportViewLoadData.
     */
    public static final String ViewLoadCategoryID = "13100";

    public static final String CrashCatchCategoryID = "14100";

    /**
     * Event ids share their leading digits with their category, e.g. 12101 to 12103 sit under
     * 12100.
     */
    public static final class EventID {

        public static final String CloudFileReportEventId = "12101";

        public static final String CloudFileUnzipReportEventId = "12102";

        public static final String CloudFileLoadReportEventId = "12103";

        public static final String ViewReportEventId = "13101";

        public static final String CrashCatchEventId = "14101";

    }

    public static final class ViewReportKey {

        public static final String ViewLoadName = "ViewLoadName";

        public static final String ViewLoadResult = "ViewLoadResult";

        /**
         * The key string differs from the constant name, so events carry isAsync.
         */
        public static final String ViewIsAsync = "isAsync";

        public static final String ViewLoadTime = "ViewLoadTime";

        public static final String ViewLoadXMLName = "ViewLoadXMLName";

    }

    /**
     * Key strings carry a CloudFile prefix that the constant names lack.
     */
    public static final class CloudFileReportKey {

        public static final String FileMD5 = "CloudFileMD5";

        public static final String FileName = "CloudFileName";

        public static final String FileSize = "CloudFileSize";

    }

    public static final class CloudFileUnzipReportKey {

        public static final String UnzipResult = "UnzipResult";

    }

    public static final class CloudFileLoadReportKey {

        public static final String NewFileMD5 = "NewFileMD5";
        public static final String OldFileMD5 = "OldFileMD5";
        public static final String NewFileVersion = "NewFileVersion";
        public static final String OldFileVersion = "OldFileVersion";

    }

    //crash的key 注意不要和apk包里的key重复
    public static final class CrashCatchReportKey {

        public static final String CrashName = "CrashName";

        public static final String CrashMessage = "CrashMessage";

    }

}
