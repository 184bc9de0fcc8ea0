/*
 * Static facade sending all SDK logging to one replaceable Logger.
 */
package upgrade.log;

public class UpgradeLog {

    /**
     * Logcat unless the app hands the SDK its own logger.
     */
    private static Logger logger = new LogcatLogger();

    /**
     * Swaps the sink for all later calls; null makes them throw NullPointerException.
     */
    public static void setLogger(Logger logger) {
        UpgradeLog.logger = logger;
    }

    /**
     * Two-argument overloads always pass true, so the flag never suppresses them.
     */
    public static void debug(String tag, String msg) {
        debug(tag, msg, true);
    }

    public static void debug(String tag, String msg, boolean debug) {
        logger.debug(tag, msg, debug);
    }


    public static void warn(String tag, String msg) {
        warn(tag, msg, true);
    }

    public static void warn(String tag, String msg, boolean debug) {
        logger.warn(tag, msg, debug);
    }


}
