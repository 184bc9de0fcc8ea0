/*
 * Turns activity lifecycle callbacks into statistics records. onResume notes which screen is shown
 * and when, and onPause closes that visit and queues a page-visit record with its length. Both
 * methods are synchronized on the agent, so one instance keeps a single open visit shared by every
 * screen passed to it. Records are built and handed to RecordThread on the StatExecutorHelper
 * worker, so the caller's thread only reads the clock and preferences.
 */
package com.heytap.statistics.agent;

import android.content.Context;

import com.heytap.statistics.data.AppStartBean;
import com.heytap.statistics.data.PageVisitBean;
import com.heytap.statistics.helper.StatExecutorHelper;
import com.heytap.statistics.storage.PreferenceHandler;
import com.heytap.statistics.upload.thread.RecordThread;
import com.heytap.statistics.util.AccountUtil;
import com.heytap.statistics.util.LogUtil;
import com.heytap.statistics.util.TimeInfoUtil;

import org.json.JSONObject;

/**
 * Pairs onResume and onPause of each screen into a page visit (data type 3) with the seconds the
 * screen was shown. A resume after the app was away longer than the session timeout also records
 * an app start (data type 1).
 */
public class PageVisitAgent {
    private static final String TAG = "PageVisitAgent";
    public static final String TYPE_PAGE_VISIT = "pageVisit";

    /**
     * Class name of the screen last resumed; onPause only closes a visit for this same name.
     */
    private String mPageName;
    /**
     * 0 means no open visit; onPause clears it, so a second pause of the same screen is ignored.
     */
    private long mResumeTime;
    /**
     * End of the last closed visit; it stays 0 until the first pause, which makes the first resume
     * a new session.
     */
    private long mPauseTime;

    public synchronized void onResume(final Context context) {
        final long now = TimeInfoUtil.getCurrentTime();
        // Converts seconds to milliseconds: with the default of 30, a resume 31000 ms after the
        // last pause is a new session, while one 30000 ms after is not.
        long sessionTimeout = PreferenceHandler.getSessionTimeoutSeconds(context) * 1000L;
        final boolean newSession = mPauseTime == 0 || now - mPauseTime > sessionTimeout;
        mPageName = context.getClass().getName();
        mResumeTime = now;
        if (newSession) {
            final Context appContext = context.getApplicationContext();
            StatExecutorHelper.execute(new Runnable() {
                @Override
                public void run() {
                    RecordThread.addTask(appContext, new AppStartBean(AccountUtil.getSsoId(appContext), String.valueOf(now)));
                }
            });
        }
    }

    /**
     * A pause without a matching resume of the same screen is ignored.
     */
    public synchronized void onPause(Context context) {
        final long now = TimeInfoUtil.getCurrentTime();
        String pageName = context.getClass().getName();
        if (mResumeTime == 0 || !pageName.equals(mPageName)) {
            LogUtil.d(TAG, "onPause without onResume: " + pageName);
            return;
        }
        // Whole seconds, truncated, so a visit of 2999 ms records 2.
        final long duration = (now - mResumeTime) / 1000;
        // Copied into a local before the fields are reset, because the task reads it later on the
        // worker thread.
        final String page = mPageName;
        mResumeTime = 0;
        mPauseTime = now;
        final Context appContext = context.getApplicationContext();
        StatExecutorHelper.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject body = new JSONObject();
                    body.put("page", page);
                    body.put("duration", duration);
                    body.put("time", TimeInfoUtil.getFormatTime(now));
                    RecordThread.addTask(appContext, new PageVisitBean(TYPE_PAGE_VISIT, body, now));
                } catch (Exception e) {
                    LogUtil.e(TAG, e);
                }
            }
        });
    }
}
