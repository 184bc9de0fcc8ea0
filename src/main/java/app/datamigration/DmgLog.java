/*
 * Writes debug log lines, built with String.format, only while the static enabled flag is set.
 */
package app.datamigration;

import android.util.Log;

class DmgLog {

    public static boolean enabled;

    public static void log(String tag,String format,Object... args){
        if(enabled){
            Log.d(tag,String.format(format,args));
        }
    }
}
