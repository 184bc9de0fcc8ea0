/*
 * Keeps the logged-in account's tokens fresh by refreshing at most once per 48 hours, driven by a
 * wake-up alarm that comes back in through AlarmRefreshTokenReceiver. startAlarmRefreshTokenTask
 * compares now with the last recorded refresh time. That time is kept both in the static
 * mLastAlarTime and in shared preferences, so it survives a process restart. When the interval has
 * passed, the method arms the next alarm at a random moment between 9:00 and 21:00 and, if the
 * network is up, runs RefreshTokenRunnable on a background thread. The runnable records the time
 * and takes one of two paths: with a stored secondary token it refreshes all secondary tokens and
 * possibly the ticket, otherwise it sends a token-safe-upgrade refresh request, whose failures
 * move the recorded time back so the next trigger tries again.
 */
package com.platform.usercenter.account.domain.interactor.token;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.ac.support.AccountSession;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.account.apk.AcDiffTechnologyTrace;
import com.platform.usercenter.account.domain.interactor.login.RefreshSecondaryTokenProtocol;
import com.platform.usercenter.support.accountmanager.AccountManagerHelper;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.db.model.NewDBAccountEntity;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.common.net.NetworkUtils;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.base.thread.AsyncRunner;
import com.platform.usercenter.trace.core.manager.TraceManager;

import java.lang.ref.WeakReference;
import java.util.Calendar;

/**
 * @Description: 定时刷新token
 */
public class AlarmRefreshTokenService {

    /**
     * Shared-preferences key under which the last refresh time is persisted; it is read only when
     * the in-memory copy is unset.
     */
    private static final String KEY_ALARM_REFRESH_TOKEN = "key_alarm_refresh_token_service";
    /**
     * In-memory copy of the last refresh time in epoch milliseconds; 0 means it has not been
     * loaded in this process yet. RefreshTokenRunnable writes it on a worker thread and
     * resetTimeRecord writes it on the main thread.
     */
    private static long mLastAlarTime = 0;
    /**
     * Minimum gap between refreshes: 48 × 60 × 60 × 1000 = 172,800,000 ms, which is two days.
     */
    private static final long INTERVAL_TIME = 48 * 60 * 60 * 1000;
    private static AlarmRefreshTokenService INSTANCE;

    private AlarmRefreshTokenService() {
    }

    /**
     * Lazily creates the single instance, taking the class lock only while it is still null.
     */
    public static AlarmRefreshTokenService getInstance() {
        if (INSTANCE == null) {
            synchronized (AlarmRefreshTokenService.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AlarmRefreshTokenService();
                }
            }
        }
        return INSTANCE;
    }

    //开始刷新token任务
    public void startAlarmRefreshTokenTask(Context context) {
        // Prefer the in-memory time, and fall back to the persisted one after a process restart,
        // when the static field starts again at 0.
        long lastAlarTime = mLastAlarTime;
        if (lastAlarTime <= 0) {
            lastAlarTime = SPreferenceCommonHelper.getLong(context, KEY_ALARM_REFRESH_TOKEN);
        }
        long currentTime = System.currentTimeMillis();
        // The time is recorded only when the runnable finds a logged-in account, so with no
        // network or no account this check keeps passing on every later call. Example: with the
        // last refresh at T, a call at T + 47 h does nothing, while a call at T + 49 h re-arms the
        // alarm and refreshes.
        if (currentTime - lastAlarTime > INTERVAL_TIME) {
            // The next alarm is armed before the network check, so an offline trigger still leads
            // to a later retry.
            setNextAlarm(context, pharaseNextAlarmTime());
            if (NetworkUtils.isNetworkAvailable(context)) {
                AsyncRunner.execute(new RefreshTokenRunnable(context));
            } else {
                Logger2.debug("alarm refresh token net err");
            }
        }
    }

    /**
     * 设置下一次定时任务开始时间
     */
    private static void setNextAlarm(Context context, long when) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(context, AlarmRefreshTokenReceiver.class);
        // The target component and request code 1 are the same every time, so this matches any
        // alarm set earlier and FLAG_UPDATE_CURRENT reuses it.
        PendingIntent pi = PendingIntent.getBroadcast(context, 1, i,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // Cancelling first leaves at most one pending refresh alarm.
        am.cancel(pi);
        // From API 23, setAndAllowWhileIdle lets the wake-up alarm fire while the device is in
        // Doze; older versions use plain set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, when, pi);
        } else {
            am.set(AlarmManager.RTC_WAKEUP, when, pi);
        }
    }

    /**
     * 在9点到21点之间随机选择下一次定时任务时间
     */
    private static long pharaseNextAlarmTime() {
        // Calendar works in the device's default time zone. Example: at 08:30 the window is today
        // from 09:00 to 21:00, while at 10:00 or at 22:00 it is tomorrow from 09:00 to 21:00.
        int[] hours = {9, 21};
        long same = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(same);
        // 开始时间
        calendar.set(Calendar.HOUR_OF_DAY, hours[0]);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long start = calendar.getTimeInMillis();
        // 结束时间
        calendar.set(Calendar.HOUR_OF_DAY, hours[1]);
        // Only the hour differs from start, so the window is 12 hours wide. Math.random() returns
        // a value in [0, 1), so the result lies in [start, end); for a 09:00 start, a draw of 0.5
        // gives 15:00.
        long end = calendar.getTimeInMillis();
        // 天内的情况
        if (same < start) {
            // 符合条件，可以生成随机数
        } else if (same < end || same == end) {
            // 已经进入今天的随机区间，算明天的随机区间
            start += 24 * 3600 * 1000L;
            end += 24 * 3600 * 1000L;
        } else {
            // 已经超过了今天的随机区间，算明天的随机区间
            start += 24 * 3600 * 1000L;
            end += 24 * 3600 * 1000L;
        }
        // 生成一个在start和end之间的随机数
        return start + (long) (Math.random() * (end - start));
    }


    /**
     * The path depends on whether this app holds a secondary token. If it does, the account's
     * primary token is used when present (source "false"); otherwise a token is fetched
     * asynchronously from AccountManagerHelper (source "true"). That token is then used to refresh
     * every local secondary token and the ticket. Without a secondary token, the
     * token-safe-upgrade request is sent instead.
     */
    private static void refreshToken(Context context, DBAccountEntity loginUser) {
        String secondaryToken = NewDBHandlerHelper.getSecondaryToken(context);
        if (!TextUtils.isEmpty(secondaryToken)) {
            Logger2.debug("start alarm refresh token service refreshSecondaryToken");
            if (!TextUtils.isEmpty(primaryToken(loginUser))) {
                refreshSecondaryToken(context, loginUser, "false", primaryToken(loginUser));
                refreshTicket(loginUser, "false", primaryToken(loginUser));
            } else {
                // Both refresh calls run inside the callback, after the token has been delivered.
                AccountManagerHelper.getToken(context, null, token -> {
                    refreshSecondaryToken(context, loginUser, "true", token);
                    refreshTicket(loginUser, "true", token);
                });
            }
        } else {
            tokenSafeUpgradeRefreshToken(loginUser);
        }
    }

    /**
     * The account database of this version keeps one token per account (the rows are
     * DBAccountEntity): only a NewDBAccountEntity carries a primary token of its own.
     */
    private static String primaryToken(DBAccountEntity loginUser) {
        return loginUser instanceof NewDBAccountEntity ? ((NewDBAccountEntity) loginUser).primaryToken : null;
    }

    /**
     * Asks for a new ticket only when the account has no stored refresh ticket or is not a
     * NewDBAccountEntity. The account's hashCode serves as the request id, and the trace tag names
     * this class.
     */
    private static void refreshTicket(DBAccountEntity loginUser, final String fromSource, String token) {
        if (!(loginUser instanceof NewDBAccountEntity) || TextUtils.isEmpty(((NewDBAccountEntity) loginUser).refreshTicket)) {
            Logger2.debug( "start alarm refresh token service refreshTicket");
            TokenHelper.refreshTicket(loginUser.hashCode(), token, loginUser.ssoid, "AlarmRefreshTokenService");
        }
    }

    /**
     * Sends the account's authToken as the ticket and the chosen token as the refresh ticket for
     * every local package, then only reports the outcome to TraceManager. A failed response with
     * no error object produces no report.
     */
    private static void refreshSecondaryToken(Context context, DBAccountEntity loginUser,
            final String fromSource, String token) {
        TokenHelper.refreshLocalAllSecondaryToken(context, loginUser.hashCode(),
                loginUser.authToken, token, loginUser.ssoid,
                new ResponseCallback<RefreshSecondaryTokenProtocol.RefreshSecondaryTokenResponse>() {

                    @Override
                    public void onError(int errorCode) {
                        TraceManager.getInstance().report(AcDiffTechnologyTrace
                                .alarmRefreshToken("fail", "", fromSource,
                                        "refreshSecondaryToken", ""));
                    }

                    @Override
                    public void onSuccess(
                            RefreshSecondaryTokenProtocol.RefreshSecondaryTokenResponse response) {
                        if (response == null) {
                            TraceManager.getInstance().report(AcDiffTechnologyTrace
                                    .alarmRefreshToken("fail", "", fromSource,
                                            "refreshSecondaryToken", ""));
                        } else {
                            if (response.success) {
                                TraceManager.getInstance().report(AcDiffTechnologyTrace
                                        .alarmRefreshToken("success", "", fromSource,
                                                "refreshSecondaryToken", ""));
                            } else {
                                if (response.error != null) {
                                    TraceManager.getInstance().report(AcDiffTechnologyTrace
                                            .alarmRefreshToken(
                                                    "fail", String.valueOf(response.error.code),
                                                    fromSource, "refreshSecondaryToken", ""));
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Only onError or a null response calls resetTimeRecord. A non-null but unsuccessful response
     * is traced without rolling back the recorded time.
     */
    private static void tokenSafeUpgradeRefreshToken(DBAccountEntity loginUser) {
        Logger2.debug( "start alarm refresh token service tokenSafeUpgradeRefreshToken");
        TokenHelper.tokenSafeUpgradeRefreshToken(loginUser.hashCode(), loginUser,
                AccountSession.getInstance().getAppInfo(),
                new ResponseCallback<CommonResponse<LoginResult>>() {
                        @Override
                    public void onError(int errorCode) {
                        resetTimeRecord(String.valueOf(errorCode));
                        TraceManager.getInstance().report(AcDiffTechnologyTrace
                                .alarmRefreshToken("fail", "",
                                        "", "tokenSafeUpgradeRefreshToken", ""));
                    }

                    @Override
                    public void onSuccess(CommonResponse<LoginResult> response) {
                        if (response == null) {
                            resetTimeRecord("response is null");
                            TraceManager.getInstance().report(AcDiffTechnologyTrace
                                    .alarmRefreshToken("fail", "",
                                            "", "tokenSafeUpgradeRefreshToken", ""));
                        } else {
                            if (response.isSuccess()) {
                                TraceManager.getInstance().report(AcDiffTechnologyTrace
                                        .alarmRefreshToken("success", "",
                                                "", "tokenSafeUpgradeRefreshToken", ""));
                            } else {
                                if (response.error != null) {
                                    TraceManager.getInstance().report(AcDiffTechnologyTrace
                                            .alarmRefreshToken("fail",
                                                    String.valueOf(response.error.code),
                                                    "", "tokenSafeUpgradeRefreshToken", ""));
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Setting the record to exactly one interval before now makes any later trigger see a gap just
     * over INTERVAL_TIME. Example: a reset at time R stores R − 172,800,000, so a call at R + 1 ms
     * already passes the check. BaseApp.mContext supplies the context because none is passed in.
     */
    private static void resetTimeRecord(String error) {
        Logger2.debug( "alarm refresh token resetTimeRecord err = " + error);
        // 失败时延迟60秒重置记录时间，使下次定时任务可以再次刷新
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
            mLastAlarTime = System.currentTimeMillis() - INTERVAL_TIME;
            // 同步更新配置项
            SPreferenceCommonHelper.setLong(BaseApp.mContext, KEY_ALARM_REFRESH_TOKEN, mLastAlarTime);
        }, 60 * 1000);
    }

    /**
     * Holds the context weakly so the queued task does not keep it alive; if it has been
     * collected, nothing runs and no time is recorded.
     */
    private static class RefreshTokenRunnable implements Runnable {

        final WeakReference<Context> reference;

        public RefreshTokenRunnable(Context context) {
            this.reference = new WeakReference<>(context);
        }

        @Override
        public void run() {
            Context context = reference.get();
            if (context != null) {
                DBAccountEntity loginUser = NewDBHandlerHelper.getDefaultAccount();
                // Requires a default account with an authToken; without one nothing is recorded,
                // so the interval check stays open.
                if (loginUser != null && !TextUtils.isEmpty(loginUser.authToken)) {
                    Logger2.debug("start alarm refresh token service ");
                    // The time is recorded before the network calls, so a run counts as done even
                    // if they later fail, unless resetTimeRecord rolls it back.
                    mLastAlarTime = System.currentTimeMillis();
                    SPreferenceCommonHelper.setLong(context, KEY_ALARM_REFRESH_TOKEN, mLastAlarTime);
                    refreshToken(context, loginUser);
                }
            }
        }
    }
}
