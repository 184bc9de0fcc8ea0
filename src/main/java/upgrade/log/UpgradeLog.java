package upgrade.log;

public class UpgradeLog {

    /**
     * Fixed at class load with no setter, so all output goes to logcat.
     */
    private static Logger logger = new LogcatLogger();

    /**
     * These overloads always pass true, so the message is always handed to the logger.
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
