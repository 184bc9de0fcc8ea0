/*
 * Queues one special-app-start record for the stored ssoid and the current time, tagged with the
 * given app id. The queuing happens on the calling thread, not through the background worker.
 */
package com.heytap.statistics.agent;

import android.content.Context;

import com.heytap.statistics.data.SpecialAppStartBean;
import com.heytap.statistics.upload.thread.RecordThread;
import com.heytap.statistics.util.AccountUtil;
import com.heytap.statistics.util.TimeInfoUtil;

/**
 * Records a start of the app on behalf of the app id given as type (data type 7).
 */
public class SpecialAppStartAgent {

    public static void onSpecialAppStart(Context context, int type) {
        SpecialAppStartBean bean = new SpecialAppStartBean(AccountUtil.getSsoId(context),
                String.valueOf(TimeInfoUtil.getCurrentTime()));
        bean.setAppId(type);
        RecordThread.addTask(context, bean);
    }
}
