/*
 * Log sink used by UpgradeLog; the flag says whether to emit.
 */
package upgrade.log;

public interface Logger {
    public void debug(String tag, String msg, boolean debug);

    void warn(String tag, String msg, boolean debug);
}
