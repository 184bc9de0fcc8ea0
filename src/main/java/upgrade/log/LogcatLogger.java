/*
 * Logger that writes to Android logcat at debug or warn level, dropping the message whenever the
 * debug flag is false.
 */
package upgrade.log;

import android.util.Log;

public class LogcatLogger implements Logger {
    @Override
    public void debug(String tag, String msg, boolean debug) {
        if (debug) {
            Log.d(tag, msg);
        }
    }

    @Override
    public void warn(String tag, String msg, boolean debug) {
        if (debug) {
            Log.w(tag, msg);
        }
    }
}
