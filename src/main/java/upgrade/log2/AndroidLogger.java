/*
 * Writes debug and warning messages to the Android system log, dropping each one whose debug
 * argument is false.
 */
package upgrade.log2;

import android.util.Log;

public class AndroidLogger implements Logger {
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
