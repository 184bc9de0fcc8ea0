/*
 * A Runnable run on StatisticsReporter's executor. It copies the event map into a JSON object,
 * then sends the event to a separate statistics service through an Intent aimed at an explicit
 * component. The Intent carries fixed app-identity extras along with the event's own fields.
 * Failures while building the JSON or starting the service are printed and ignored.
 */
package com.nearme.mcs.statistics;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.nearme.mcs.util.McsUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

final class StatisticsTask implements Runnable {

    /**
     * A raw Map: run casts each key to String, so a key that is not a String throws
     * ClassCastException, which the catch in run absorbs.
     */
    final Map params;
    final Context context;
    final String eventId;
    final boolean uploadNow;
    final String logTag;
    
    StatisticsTask(Map map, Context context, String eventId, boolean uploadNow, String logTag) {
        this.params = map;
        this.context = context;
        this.eventId = eventId;
        this.uploadNow = uploadNow;
        this.logTag = logTag;
    }

    @Override
    public void run() {
        JSONObject jsonObject = new JSONObject();
        // A null or empty map leaves the logMap extra as "{}".
        if (params != null && !params.isEmpty()) {
            try {
                Set keys = params.keySet();
                // If an exception happens part way through, the JSON keeps the entries copied so
                // far, drops the rest, and is still sent.
                for (Iterator it = keys.iterator(); it.hasNext();) {
                    String key = (String) it.next();
                    jsonObject.put(key, params.get(key));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Called with the caller's package and the statistics package on every task, just before
        // the Intent is built and the service started.
        McsUtils.addBackgroundRestriction(context.getPackageName(), "com.nearme.statistics.rom");
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.nearme.statistics.rom",
                "com.nearme.statistics.rom.service.ReceiverService"));
        // These extra keys are the same strings as the KEY_ constants in StatisticsReporter, and
        // dataType 1006 equals its DATA_TYPE_STATISTICS.
        intent.putExtra("appPackage", "com.nearme.mcs");
        intent.putExtra("appName", "push10_exp");
        intent.putExtra("appVersion", "version 1.9.2");
        intent.putExtra("ssoid", "");
        intent.putExtra("appId", StatisticsReporter.appId);
        intent.putExtra("eventID", eventId);
        intent.putExtra("uploadNow", uploadNow);
        intent.putExtra("logTag", logTag);
        intent.putExtra("logMap", jsonObject.toString());
        intent.putExtra("dataType", 1006);

        try {
            // startService can throw, for example SecurityException or IllegalStateException. The
            // exception is caught and printed, and the event is dropped without any retry.
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
