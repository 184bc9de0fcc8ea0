/*
 * Static logging front that forwards every call to the single AndroidLogger held in a static
 * field.
 */
package upgrade.log2;

public class UpgradeLog {

    private static Logger logger = new AndroidLogger();


    /**
     * The two-argument forms pass true, so their messages are emitted.
     */
    public static void debug(String tag, String msg) {
        debug(tag, msg, true);
    }

    public static void warn(String tag, String msg) {
        warn(tag, msg, true);
    }

    public static void debug(String tag, String msg, boolean debug) {
        logger.debug(tag, msg, debug);
    }

    public static void warn(String tag, String msg, boolean debug) {
        logger.warn(tag, msg, debug);
    }
}
