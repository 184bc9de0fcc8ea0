/*
 * Logging sink where each call carries a flag saying whether to emit it.
 */
package upgrade.log2;

public interface Logger {
    void debug(String tag, String msg, boolean debug);
    void warn(String tag, String msg, boolean debug);

}
