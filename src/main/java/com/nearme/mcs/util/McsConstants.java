/*
 * Shared names for the SDK: string keys, package names, rule names, SQLite table, column and index
 * names, the DDL and DML statements built from them, numeric codes, time spans and
 * external-storage paths. Strings concatenated only from literal constants are compile-time
 * constants, so javac copies their text into every class that reads them. The path constants call
 * Environment instead, so they are computed once, when this class is first initialized, and
 * reading any of them triggers that initialization.
 */
package com.nearme.mcs.util;

import android.os.Environment;

import java.io.File;

/**
 * The class has only static members; abstract stops direct instantiation.
 */
public abstract class McsConstants {
    /**
     * MCS本地目录名
     */
    public static final String MCS_DIR = "mcs";
    /**
     * MCS本地注册文件名
     */
    public static final String REGISTRY_FILE = "mcs_registry.ini";

    /**
     * Holds the same text as REGISTRY_FILE, so both name one file name. Which file is meant
     * depends only on the directory, as REGISTRY_FILE_PATH and REGISTRY_FILE_PATH_ALT differ only
     * there.
     */
    public static final String LEGACY_REGISTRY_FILE = "mcs_registry.ini";

    /**
     * SDK_VERSION_FILE_PATH at the end repeats this literal rather than referring to it, so
     * changing this value alone does not move that path.
     */
    public static final String SDK_VERSION_FILE = "mcs_sdk_version.ini";

    /**
     * Lookup keys are matched by exact text. Code that writes a value and code that reads it must
     * both use the same constant, or the lookup silently finds nothing.
     */
    public static final String OP_TYPE_KEY = "opType";
    public static final String REQ_CODE_KEY = "reqCode";
    public static final String DELAY_TIME_KEY = "delayTime";
    public static final String MESSAGE_ENTITY_KEY = "messageEntity";
    public static final String MESSAGE_KEY = "message";
    public static final String MSG_ID_KEY = "msgId";
    public static final String MSG_STATUS_KEY = "msgStatus";
    public static final String HOLIDAY_ENTITY_KEY = "holidayEntity";
    public static final String IS_REBOOT_KEY = "isReboot";
    /* 消息分发时强制分发key值 */
    public static final String FORCE_DISPATCH_KEY = "msg_dispatch_is_force";
    /* 请求服务操作类型 */
    public static final String SERVICE_OP_TYPE_KEY = "MCSServiceOpType";
    /* MCS安装包名 */
    public static final String MCS_PACKAGE = "com.nearme.mcs";

    /**
     * Each OP_TYPE value equals its numeric suffix. The series continues with OP_TYPE_4 to
     * OP_TYPE_6 further down.
     */
    public static final int OP_TYPE_0 = 0;
    public static final int OP_TYPE_1 = 1;
    public static final int OP_TYPE_2 = 2;
    public static final int OP_TYPE_3 = 3;

    /* MCS客户端Service类名的后缀 */
    public static final String MCS_SERVICE_SUFFIX = ".service.MCSService";
    /**
     * Each value equals its suffix. STATUS_0 to STATUS_2 below complete the range 0 to 6.
     */
    public static final int STATUS_3 = 3;
    public static final int STATUS_4 = 4;
    public static final int STATUS_5 = 5;
    public static final int STATUS_6 = 6;

    /* 内置规则 */
    public static final String LAUNCH_THIRD_APP_RULE = "inside_rule_launch_third_app";
    public static final String LAUNCH_BROWSER_RULE = "inside_rule_launch_browser";
    /* 规则分隔符 */
    public static final String RULE_ARROW = "->";
    /* 取消消息分发的内置规则 */
    public static final String CANCEL_DISTRIBUTION_RULE = "inside_rule_cancel_message_distribution";
    /**
     * Lists the same eight strings as the PKG_ constants below. final fixes only the array
     * reference, so writing into an element changes it for every reader.
     */
    public static final String[] INSIDE_RULE_PACKAGES = new String[]{
            "com.coloros.browser",
            "com.oppo.community",
            "com.nearme.gamecenter",
            "com.oppo.market",
            "com.oppo.reader",
            "com.nearme.themestore",
            "com.oppo.tribune",
            "com.oppo.ubeauty"};
    /* 数字常量 */
    public static final int FLAG_OFF = 0;
    /**
     * FLAG, SWITCH and STATE each pair off as 0 and on as 1. The values are interchangeable; only
     * the names differ.
     */
    public static final int FLAG_ON = 1;

    public static final int SWITCH_OFF = 0;
    public static final int SWITCH_ON = 1;

    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;

    /* 数据表名和列名 */
    public static final String MESSAGE_TABLE = "message";
    /**
     * These names appear in the CREATE, DROP and DELETE statements below. Changing one changes the
     * schema for newly created tables only; a database that already exists keeps its old table
     * name.
     */
    public static final String STATISTICS_TABLE = "statistics";
    public static final String HOLIDAY_TABLE = "holiday";
    public static final String ALARM_TABLE = "alarm";
    public static final String APP_INFO_TABLE = "appInfo";
    public static final String EXP_LOG_TABLE = "expLog";
    public static final String DISPLAY_PERIOD_TABLE = "displayPeriod";

    /**
     * COLUMN_ID and COLUMN_PKG_NAME are also used for the appInfo and expLog tables, where their
     * text matches the APP_INFO_ and EXP_LOG_ names.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_REQUEST_CODE = "requestCode";
    public static final String COLUMN_GLOBAL_ID = "globalId";
    public static final String COLUMN_RULE = "rule";
    public static final String COLUMN_PKG_NAME = "pkgName";

    /**
     * The values continue the OP_TYPE series. Each SEQ_ value likewise equals its suffix, from 0
     * to 9.
     */
    public static final int OP_TYPE_4 = 4;
    public static final int OP_TYPE_5 = 5;
    public static final int OP_TYPE_6 = 6;
    public static final int SEQ_0 = 0;
    public static final int SEQ_1 = 1;
    public static final int SEQ_2 = 2;
    public static final int SEQ_3 = 3;
    public static final int SEQ_4 = 4;
    public static final int SEQ_5 = 5;
    public static final int SEQ_6 = 6;
    public static final int SEQ_7 = 7;
    public static final int SEQ_8 = 8;
    public static final int SEQ_9 = 9;
    /* 客户端应用包名 */
    public static final String PKG_OPPO_MARKET = "com.oppo.market";
    public static final String PKG_THEME_STORE = "com.nearme.themestore";
    public static final String PKG_OPPO_TRIBUNE = "com.oppo.tribune";
    public static final String PKG_OPPO_COMMUNITY = "com.oppo.community";
    public static final String PKG_COLOROS_BROWSER = "com.coloros.browser";
    public static final String PKG_OPPO_UBEAUTY = "com.oppo.ubeauty";
    public static final String PKG_GAME_CENTER = "com.nearme.gamecenter";
    public static final String PKG_OPPO_READER = "com.oppo.reader";
    /**
     * Same text as MCS_PACKAGE.
     */
    public static final String MCS_PACKAGE_ALT = "com.nearme.mcs";

    public static final int STATUS_0 = 0;
    public static final int STATUS_1 = 1;
    public static final int STATUS_2 = 2;

    /* 消息接收Receiver Action的后缀 */
    public static final String MSG_RECEIVER_ACTION_SUFFIX = ".action.MCS_MSG_RECEIVER";
    /**
     * DELETE_DELETED_MESSAGE_SQL uses this name on the message table. It works there because it
     * equals COLUMN_DELETED.
     */
    public static final String ALARM_COLUMN_DELETED = "deleted";

    /**
     * APP_INFO_COLUMN_ID and APP_INFO_COLUMN_PKG_NAME equal COLUMN_ID and COLUMN_PKG_NAME, so both
     * appInfo create statements produce identical SQL.
     */
    public static final String APP_INFO_COLUMN_ID = "id";
    public static final String APP_INFO_COLUMN_PKG_NAME = "pkgName";
    public static final String COLUMN_APP_VERSION_CODE = "appVersionCode";
    public static final String COLUMN_APP_VERSION_NAME = "appVersionName";
    public static final String COLUMN_SDK_VERSION = "sdkVersion";
    public static final String COLUMN_HAS_ACTIVATED = "hasActivated";
    public static final String COLUMN_IS_HOST_APP = "isHostApp";

    public static final String EXP_LOG_COLUMN_ID = "id";
    public static final String COLUMN_EXP_ID = "expId";
    public static final String COLUMN_EXP_COUNT = "expCount";
    public static final String COLUMN_EXP_DES = "expDes";
    public static final String COLUMN_EXP_BODY = "expBody";

    /* 展示时段表字段名 */
    public static final String PERIOD_COLUMN_ID = "id";
    /**
     * startHour and endHour repeat the message table's column names. Column names need to be
     * unique only within one table.
     */
    public static final String PERIOD_COLUMN_GLOBAL_ID = "globalId";
    public static final String PERIOD_COLUMN_START_HOUR = "startHour";
    public static final String COLUMN_START_MIN = "startMin";
    public static final String PERIOD_COLUMN_END_HOUR = "endHour";
    public static final String COLUMN_END_MIN = "endMin";
    public static final String PERIOD_COLUMN_DELETED = "deleted";
    /* 索引名称 */
    public static final String GLOBAL_ID_INDEX_NAME = "globalIdIndex";
    /**
     * SQLite keeps index names in one namespace per database, so each name here must differ from
     * every other index name, whatever table it is on.
     */
    public static final String REQUEST_CODE_INDEX_NAME = "requestCodeIndex";
    public static final String PKG_NAME_INDEX_NAME = "pkgNameIndex";
    public static final String DATE_INDEX_NAME = "dateIndex";
    public static final String STATISTICS_INDEX_NAME = "statisticsIndex";

    /**
     * The later column constants are reached through the class name because a bare forward
     * reference in a static initializer does not compile. They are constant variables, so their
     * text is inlined here rather than read as null. The tab characters act as ordinary SQL
     * whitespace.
     */
    public static final String CREATE_MESSAGE_TABLE_SQL = "create table\t" + MESSAGE_TABLE + "\t("
            + COLUMN_ID + "\tinteger primary key autoincrement,"
            + COLUMN_REQUEST_CODE + "\ttext,"
            + COLUMN_GLOBAL_ID + "\ttext,"
            + COLUMN_RULE + "\ttext,"
            + COLUMN_PKG_NAME + "\ttext,"
            + McsConstants.COLUMN_TITLE + "\ttext,"
            + McsConstants.COLUMN_CONTENT + "\ttext,"
            + McsConstants.COLUMN_PAST_TIME + "\ttext,"
            + McsConstants.COLUMN_START + "\ttext,"
            + McsConstants.COLUMN_EXPIRED + "\ttext,"
            + McsConstants.COLUMN_START_HOUR + "\tinteger,"
            + McsConstants.COLUMN_END_HOUR + "\tinteger,"
            + McsConstants.COLUMN_FORCED_DELIVERY + "\tinteger,"
            + McsConstants.COLUMN_DELETED + "\tinteger);";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_CONTENT = "content";
    public static final String COLUMN_PAST_TIME = "pastTime";
    public static final String COLUMN_START = "start";
    public static final String COLUMN_EXPIRED = "expired";
    public static final String COLUMN_START_HOUR = "startHour";
    public static final String COLUMN_END_HOUR = "endHour";
    public static final String COLUMN_DELETED = "deleted";

    public static final String COLUMN_FORCED_DELIVERY = "forcedDelivery";

    public static final String STATISTICS_COLUMN_ID = "id";
    public static final String STATISTICS_COLUMN_GLOBAL_ID = "globalId";
    public static final String COLUMN_PHASE = "phase";
    public static final String STATISTICS_COLUMN_DELETED = "deleted";
    public static final String COLUMN_RETRY_TIMES = "retryTimes";

    /* 节假日表字段名 */
    public static final String HOLIDAY_COLUMN_ID = "id";
    public static final String HOLIDAY_COLUMN_REQUEST_CODE = "requestCode";
    public static final String COLUMN_DATE = "date";
    public static final String COLUMN_SET_TIME = "setTime";
    public static final String HOLIDAY_COLUMN_START = "start";
    public static final String HOLIDAY_COLUMN_DELETED = "deleted";

    public static final String ALARM_COLUMN_ID = "id";
    public static final String ALARM_COLUMN_REQUEST_CODE = "requestCode";
    public static final String ALARM_COLUMN_SET_TIME = "setTime";
    public static final String ALARM_COLUMN_START = "start";
    public static final String ALARM_COLUMN_EXPIRED = "expired";
    public static final String COLUMN_TYPE = "type";

    /* 接收消息需要的的权限 */
    public static final String RECEIVE_MSG_PERMISSION = "com.nearme.mcs.permission.RECIEVE_MCS_MESSAGE";
    /* 删除被逻辑删除的Alarm表记录 */
    public static final String DELETE_DELETED_ALARM_SQL = "delete from\t" + ALARM_TABLE
            + " where "
            + PERIOD_COLUMN_DELETED
            + " = 1 ";
    /* 删除被逻辑删除的Holiday表记录 */
    public static final String DELETE_DELETED_HOLIDAY_SQL = "delete from\t" + HOLIDAY_TABLE
            + " where "
            + PERIOD_COLUMN_DELETED
            + " = 1 ";

    /**
     * Like the alarm and holiday statements above, this physically removes only rows whose deleted
     * column equals 1; rows holding 0 or NULL remain. The PERIOD_ and STATISTICS_ constants used
     * for the column all hold "deleted".
     */
    public static final String DELETE_DELETED_STATISTICS_SQL = "delete from\t" + STATISTICS_TABLE
            + " where "
            + STATISTICS_COLUMN_DELETED
            + " = 1 ";
    public static final String CREATE_APP_INFO_TABLE_SQL = "create table\t" + APP_INFO_TABLE + "\t("
            + COLUMN_ID + "\tinteger primary key autoincrement,"
            + COLUMN_PKG_NAME + "\ttext,"
            + COLUMN_APP_VERSION_CODE + "\tinteger,"
            + COLUMN_APP_VERSION_NAME + "\ttext,"
            + COLUMN_SDK_VERSION + "\tinteger,"
            + COLUMN_HAS_ACTIVATED + "\tinteger,"
            + COLUMN_IS_HOST_APP + "\tinteger);";
    public static final String CREATE_EXP_LOG_TABLE_SQL = "create table\t" + EXP_LOG_TABLE + "\t("
            + COLUMN_ID + "\tinteger primary key autoincrement,"
            + COLUMN_EXP_ID + "\tinteger,"
            + COLUMN_EXP_COUNT + "\tinteger,"
            + COLUMN_EXP_DES + "\ttext,"
            + COLUMN_EXP_BODY + "\ttext);";

    public static final String SDK_VERSION_PREF_KEY = "MCS_SDK_VERSION";
    public static final String SDK_VERSION_EXP_PREF_KEY = "MCS_SDK_VERSION_EXP";
    /**
     * Integer form for true and false, matching the integer type given to columns such as
     * hasActivated and isHostApp.
     */
    public static final int BOOL_FALSE = 0;
    public static final int BOOL_TRUE = 1;

    /**
     * Each EXP_TYPE value equals its suffix. The series runs on to 32 further down.
     */
    public static final int EXP_TYPE_1 = 1;
    public static final int EXP_TYPE_2 = 2;
    public static final int EXP_TYPE_3 = 3;
    public static final int EXP_TYPE_4 = 4;
    public static final int EXP_TYPE_5 = 5;
    public static final int EXP_TYPE_6 = 6;
    public static final int EXP_TYPE_7 = 7;
    public static final int EXP_TYPE_8 = 8;
    public static final int EXP_TYPE_9 = 9;
    public static final int EXP_TYPE_10 = 10;
    public static final int EXP_TYPE_11 = 11;
    public static final int EXP_TYPE_12 = 12;
    public static final int EXP_TYPE_13 = 13;
    public static final int EXP_TYPE_14 = 14;
    public static final int EXP_TYPE_15 = 15;
    public static final int EXP_TYPE_16 = 16;
    public static final int EXP_TYPE_17 = 17;
    /**
     * CREATE_STATISTICS_INDEX_SQL makes the pair of globalId and phase unique in this table.
     */
    public static final String CREATE_STATISTICS_TABLE_SQL = "create table\t" + STATISTICS_TABLE + "\t("
            + STATISTICS_COLUMN_ID + "\tinteger primary key autoincrement,"
            + STATISTICS_COLUMN_GLOBAL_ID + "\ttext,"
            + COLUMN_PHASE + "\tinteger,"
            + COLUMN_RETRY_TIMES + "\tinteger,"
            + STATISTICS_COLUMN_DELETED + "\tinteger);";
    /**
     * CREATE_DATE_INDEX_SQL makes date unique, so at most one holiday row exists per date text.
     */
    public static final String CREATE_HOLIDAY_TABLE_SQL = "create table\t" + HOLIDAY_TABLE + "\t("
            + HOLIDAY_COLUMN_ID + "\tinteger primary key autoincrement,"
            + HOLIDAY_COLUMN_REQUEST_CODE + "\tinteger,"
            + COLUMN_DATE + "\ttext,"
            + COLUMN_SET_TIME + "\ttext,"
            + HOLIDAY_COLUMN_START + "\ttext,"
            + HOLIDAY_COLUMN_DELETED + "\tinteger);";
    /**
     * The deleted column here is named through HOLIDAY_COLUMN_DELETED, whose text matches the
     * column that DELETE_DELETED_ALARM_SQL filters on.
     */
    public static final String CREATE_ALARM_TABLE_SQL = "create table\t" + ALARM_TABLE + "\t("
            + ALARM_COLUMN_ID + "\tinteger primary key autoincrement,"
            + ALARM_COLUMN_REQUEST_CODE + "\tinteger,"
            + ALARM_COLUMN_SET_TIME + "\ttext,"
            + ALARM_COLUMN_START + "\ttext,"
            + ALARM_COLUMN_EXPIRED + "\ttext,"
            + COLUMN_TYPE + "\tinteger,"
            + HOLIDAY_COLUMN_DELETED + "\tinteger);";
    /**
     * Yields the same SQL text as CREATE_APP_INFO_TABLE_SQL, because every column constant it uses
     * holds the same name.
     */
    public static final String CREATE_APP_INFO_TABLE_SQL_ALT = "create table\t" + APP_INFO_TABLE + "\t("
            + APP_INFO_COLUMN_ID + "\tinteger primary key autoincrement,"
            + APP_INFO_COLUMN_PKG_NAME + "\ttext,"
            + COLUMN_APP_VERSION_CODE + "\tinteger,"
            + COLUMN_APP_VERSION_NAME + "\ttext,"
            + COLUMN_SDK_VERSION + "\tinteger,"
            + COLUMN_HAS_ACTIVATED + "\tinteger,"
            + COLUMN_IS_HOST_APP + "\tinteger);";
    /**
     * Same text as CREATE_EXP_LOG_TABLE_SQL, since EXP_LOG_COLUMN_ID equals COLUMN_ID.
     */
    public static final String CREATE_EXP_LOG_TABLE_SQL_ALT = "create table\t" + EXP_LOG_TABLE + "\t("
            + EXP_LOG_COLUMN_ID + "\tinteger primary key autoincrement,"
            + COLUMN_EXP_ID + "\tinteger,"
            + COLUMN_EXP_COUNT + "\tinteger,"
            + COLUMN_EXP_DES + "\ttext,"
            + COLUMN_EXP_BODY + "\ttext);";
    /**
     * None of the index statements in this class target this table.
     */
    public static final String CREATE_DISPLAY_PERIOD_TABLE_SQL = "create table\t" + DISPLAY_PERIOD_TABLE + "\t("
            + PERIOD_COLUMN_ID + "\tinteger primary key autoincrement,"
            + PERIOD_COLUMN_GLOBAL_ID + "\ttext,"
            + PERIOD_COLUMN_START_HOUR + "\tinteger,"
            + COLUMN_START_MIN + "\tinteger,"
            + PERIOD_COLUMN_END_HOUR + "\tinteger,"
            + COLUMN_END_MIN + "\tinteger,"
            + PERIOD_COLUMN_DELETED + "\tinteger);";
    /**
     * With "if exists", dropping a table that is absent is not an error. SQLite also drops the
     * table's indexes along with it.
     */
    public static final String DROP_MESSAGE_TABLE_SQL = "drop table if exists\t" + MESSAGE_TABLE;
    public static final String DROP_STATISTICS_TABLE_SQL = "drop table if exists\t" + STATISTICS_TABLE;
    public static final String DROP_HOLIDAY_TABLE_SQL = "drop table if exists\t" + HOLIDAY_TABLE;
    public static final String DROP_ALARM_TABLE_SQL = "drop table if exists\t" + ALARM_TABLE;
    public static final String DROP_APP_INFO_TABLE_SQL = "drop table if exists\t" + APP_INFO_TABLE;
    public static final String DROP_EXP_LOG_TABLE_SQL = "drop table if exists\t" + EXP_LOG_TABLE;
    public static final String DROP_DISPLAY_PERIOD_TABLE_SQL = "drop table if exists\t" + DISPLAY_PERIOD_TABLE;
    /**
     * These add columns that CREATE_MESSAGE_TABLE_SQL already defines. SQLite rejects an add
     * column for a name the table already has, so they apply only to a message table built without
     * them. The first reads "alter table \tmessage\tadd column\tstartHour\tinteger".
     */
    public static final String ADD_START_HOUR_COLUMN_SQL = "alter table \t" + MESSAGE_TABLE + "\tadd column\t" + COLUMN_START_HOUR + "\tinteger";
    public static final String ADD_END_HOUR_COLUMN_SQL = "alter table \t" + MESSAGE_TABLE + "\tadd column\t" + COLUMN_END_HOUR + "\tinteger";
    public static final String ADD_FORCED_DELIVERY_COLUMN_SQL = "alter table \t" + MESSAGE_TABLE + "\tadd column\t" + COLUMN_FORCED_DELIVERY + "\tinteger";
    public static final String PROCESS_CHECK_ACTION = "com.nearme.mcs.process.check.action";
    public static final String ACTIVATION_BROADCAST_ACTION = "com.nearme.mcs.activationmaster.broadcast";
    /**
     * Concatenating the int 4 makes "delete from\talarm\twhere\ttype\t=\t4", which removes every
     * alarm row of that type.
     */
    public static final String DELETE_ALARM_TYPE4_SQL = "delete from\t" + ALARM_TABLE
            + "\twhere\t" + COLUMN_TYPE + "\t=\t" + 4;

    /**
     * There is no where clause, so this empties the holiday table while keeping the table itself.
     */
    public static final String DELETE_HOLIDAY_SQL = "delete from\t" + HOLIDAY_TABLE;
    /**
     * With a unique index, an insert or update that repeats an existing globalId fails with a
     * constraint error. SQLite still allows several rows whose globalId is NULL.
     */
    public static final String CREATE_GLOBAL_ID_INDEX_SQL = "create unique index \t" + GLOBAL_ID_INDEX_NAME
            + "\ton\t" + MESSAGE_TABLE
            + "\t( " + COLUMN_GLOBAL_ID + " )";
    /**
     * COLUMN_REQUEST_CODE has the same text as ALARM_COLUMN_REQUEST_CODE, so the index covers the
     * alarm table's requestCode column.
     */
    public static final String CREATE_REQUEST_CODE_INDEX_SQL = "create unique index \t" + REQUEST_CODE_INDEX_NAME
            + "\ton\t" + ALARM_TABLE
            + "\t( " + COLUMN_REQUEST_CODE + " )";
    public static final String CREATE_DATE_INDEX_SQL = "create unique index \t" + DATE_INDEX_NAME
            + "\ton\t" + HOLIDAY_TABLE
            + "\t( " + COLUMN_DATE + " )";
    /**
     * Allows at most one appInfo row per pkgName.
     */
    public static final String CREATE_PKG_NAME_INDEX_SQL = "create unique index \t" + PKG_NAME_INDEX_NAME
            + "\ton\t" + APP_INFO_TABLE
            + "\t( " + COLUMN_PKG_NAME + " )";
    /**
     * Uniqueness applies to the pair: one globalId may appear once for each phase. For example,
     * (g, 1) and (g, 2) can coexist, but a second (g, 1) is rejected.
     */
    public static final String CREATE_STATISTICS_INDEX_SQL = "create unique index \t" + STATISTICS_INDEX_NAME
            + "\ton\t" + STATISTICS_TABLE
            + "\t( " + STATISTICS_COLUMN_GLOBAL_ID + "," + COLUMN_PHASE + " )";
    public static final String DELETE_DELETED_MESSAGE_SQL = "delete from\t" + MESSAGE_TABLE
            + " where "
            + ALARM_COLUMN_DELETED
            + " = 1 ";
    /**
     * MCS_PACKAGE followed by this suffix gives exactly the text of RECEIVE_MSG_PERMISSION.
     */
    public static final String RECEIVE_MSG_PERMISSION_SUFFIX = ".permission.RECIEVE_MCS_MESSAGE";
    /**
     * These continue the EXP_TYPE series, each equal to its suffix.
     */
    public static final int EXP_TYPE_18 = 18;
    public static final int EXP_TYPE_19 = 19;
    public static final int EXP_TYPE_20 = 20;
    public static final int EXP_TYPE_21 = 21;
    public static final int EXP_TYPE_22 = 22;
    public static final int EXP_TYPE_23 = 23;
    public static final int EXP_TYPE_24 = 24;
    public static final int EXP_TYPE_25 = 25;
    public static final int EXP_TYPE_26 = 26;
    public static final int EXP_TYPE_27 = 27;
    public static final int EXP_TYPE_28 = 28;
    public static final int EXP_TYPE_29 = 29;
    public static final int EXP_TYPE_30 = 30;
    public static final int EXP_TYPE_31 = 31;
    public static final int EXP_TYPE_32 = 32;
    public static final int NUMBER_9 = 9;
    public static final int NUMBER_12 = 12;
    public static final String GLOBAL_IDS_KEY = "globalIds";
    /**
     * Android writes a process that is private to an app as its package name followed by a
     * colon-prefixed suffix. This constant has that form.
     */
    public static final String MCS_PROCESS_SUFFIX = ":mcs";
    public static final String PROTECT_SERVICE_SUFFIX = ".service.ProtectService";
    public static final String REMOTE_PKG_NAME_KEY = "remotePkgName";
    public static final String COLOROS_MCS_PACKAGE = "com.coloros.mcs";
    public static final String STATISTICS_ROM_PACKAGE = "com.nearme.statistics.rom";
    public static final int NUMBER_26 = 26;
    public static final int FLAG_VALUE = 16777216;
    public static final String MSG_SERVICE_ACTION = "com.nearme.mcs.action.MCS_MSG_SERVICE";
    public static final String ACTIVATE_SERVICE_ACTION = "com.nearme.mcs.action.ACTIVATE_SERVICE";
    public static final String MCS_SUFFIX = ".mcs";
    /**
     * This is not a compile-time constant. It reads the external storage root once, at class
     * initialization. For a root R it becomes R + "/.mcs", and SWITCH_FILE_PATH then becomes R +
     * "/.mcs/mcs_switch.ini".
     */
    public static final String MCS_HIDDEN_DIR_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + ".mcs";
    /**
     * The .ini file names below spell this ending out as literals rather than building it from
     * this constant.
     */
    static final String INI_SUFFIX = ".ini";
    /**
     * MCS数据文件名
     */
    public static final String MCS_DATA_FILE = "mcs.dat";
    /**
     * Long.MAX_VALUE; adding any positive amount to it overflows to a negative value.
     */
    public static final long MAX_TIME_MILLIS = Long.MAX_VALUE;
    public static final long TEN_SECONDS_MILLIS = 10000;
    public static final long ONE_MINUTE_MILLIS = 60000;
    /**
     * Derived from ONE_MINUTE_MILLIS in long arithmetic: one hour is 3,600,000 ms, one day
     * 86,400,000, fifteen minutes 900,000 and thirty minutes 1,800,000.
     */
    public static final long ONE_HOUR_MILLIS = 60 * ONE_MINUTE_MILLIS;
    public static final long ONE_DAY_MILLIS = 24 * ONE_HOUR_MILLIS;
    public static final long FIFTEEN_MINUTES_MILLIS = 15 * ONE_MINUTE_MILLIS;
    public static final long THIRTY_MINUTES_MILLIS = 30 * ONE_MINUTE_MILLIS;
    /**
     * The file names are package-private, while the full paths built from them below are public.
     */
    static final String STRATEGY_FILE = "mcs_strategy.ini";
    static final String SWITCH_FILE = "mcs_switch.ini";
    static final String COMMON_FILE = "mcs_common.ini";
    static final String MSG_FILE = "mcs_msg.ini";
    public static final String CONFIG_FILE = "mcs_config.ini";
    /**
     * Every path here lives under the dot-prefixed directory, and is fixed by the storage root
     * read at class initialization.
     */
    public static final String SWITCH_FILE_PATH = MCS_HIDDEN_DIR_PATH + File.separator + SWITCH_FILE;
    public static final String COMMON_FILE_PATH = MCS_HIDDEN_DIR_PATH + File.separator + COMMON_FILE;
    public static final String MSG_FILE_PATH = MCS_HIDDEN_DIR_PATH + File.separator + MSG_FILE;
    public static final String STRATEGY_FILE_PATH = MCS_HIDDEN_DIR_PATH + File.separator + STRATEGY_FILE;
    public static final String CONFIG_FILE_PATH = MCS_HIDDEN_DIR_PATH + File.separator + CONFIG_FILE;
    /**
     * Unlike the paths above, this one uses the undotted MCS_DIR, so it names a different
     * directory under the same root.
     */
    public static final String MCS_DIR_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + MCS_DIR;
    /**
     * Gives R + "/mcs/mcs_registry.ini", while REGISTRY_FILE_PATH_ALT gives R +
     * "/.mcs/mcs_registry.ini".
     */
    public static final String REGISTRY_FILE_PATH = MCS_DIR_PATH + File.separator + REGISTRY_FILE;
    /**
     * Same value as MCS_HIDDEN_DIR_PATH, computed by its own call to Environment.
     */
    public static final String MCS_HIDDEN_DIR_PATH_ALT = Environment.getExternalStorageDirectory().getPath() + File.separator + ".mcs";
    public static final String REGISTRY_FILE_PATH_ALT = MCS_HIDDEN_DIR_PATH_ALT + File.separator + "mcs_registry.ini";
    /**
     * Built from a literal equal to SDK_VERSION_FILE, under the dot-prefixed directory.
     */
    public static final String SDK_VERSION_FILE_PATH = MCS_HIDDEN_DIR_PATH_ALT + File.separator + "mcs_sdk_version.ini";
}
