/*
 * Stores a product code read from application meta-data and a log path, and launches the feedback
 * activity with both as intent extras. The constructor computes appCode before setLogPath, because
 * the log path is LOG_DIR with that code appended. logPath, appVersion and the stored context are
 * static, so each new helper overwrites the values the static methods later read. A redirect flag
 * is kept under key "intent_detail" in preferences file "feedback_sp_name". saveRedirect writes
 * that flag and then schedules a query task from the current network state. QueryServiceConnection
 * fills queryService and bound, and reads appCode and replyCallback.
 */
package com.customer.feedback.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.customer.feedback.sdk.aidl.IGetReplyCallback;
import com.customer.feedback.sdk.aidl.IQueryService;
import com.customer.feedback.sdk.log.LogFacade;
import com.customer.feedback.sdk.util.DeviceInfo;
import com.customer.feedback.sdk.util.NotificationHelper;

public class FeedbackHelper {
    /**
     * Also used as the log tag by QueryServiceConnection.
     */
    static String TAG = "FeedbackHelper";

    /**
     * Evaluated once at class load from the external storage root; the product code is appended
     * per helper in the constructor.
     */
    private static final String LOG_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Heytap/Feedback/FbLog/";
    /**
     * Passed by the service connection to registerGetReplyCallback and enableNotify.
     */
    String appCode = "";

    /**
     * Empty until a helper is constructed; while empty, startFeedbackActivity leaves out the
     * log_path extra.
     */
    private static String logPath = "";

    /**
     * Written by QueryServiceConnection when the service connects and cleared to null when it
     * disconnects.
     */
    IQueryService queryService = null;
    private Context context = null;
    boolean bound = false;
    IGetReplyCallback.Stub replyCallback = null;
    /**
     * Holds a back-reference to this helper so its callbacks can set queryService and bound on it.
     */
    private final ServiceConnection connection = new QueryServiceConnection(this);

    /**
     * Region of the feedback service; CloudCtrl picks the config area from it.
     */
    public static FbAreaCode mAreaCode = FbAreaCode.CN;
    private static String appVersion = "";
    /**
     * Set from getApplicationContext(), not from the context passed in, and shared by every
     * instance.
     */
    private static Context mCredentialProtectedStorageContext = null;

    public enum FbAreaCode {
        CN, IN, VN, SG, FR
    }

    public FeedbackHelper(Context context) {
        this.context = context;
        appVersion = DeviceInfo.getAppVersion(context);
        mCredentialProtectedStorageContext = context.getApplicationContext();
        // Must run before setLogPath below. Example: product code 3 gives appCode "003" and a log
        // path of LOG_DIR + "003". An unreadable code gives "", so the path is LOG_DIR itself.
        appCode = getProductCode(this.context);

        setLogPath(LOG_DIR + appCode);
    }

    public void checkNetworkState() {
        // Network state is read fresh on each call and handed to the scheduler.
        new NotificationHelper(context).scheduleQueryTask(DeviceInfo.getNetworkState(context));
    }

    public void saveRedirectFlag(Context context, boolean redirectToFeedback) {
        // Always stored through the helper's own context
        SharedPreferences sharedPreferences = this.context
                .getSharedPreferences("feedback_sp_name",
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("intent_detail", redirectToFeedback);
        // commit writes synchronously, so the flag is persisted before this method returns.
        editor.commit();
    }

    public static void startFeedbackActivity(Context context, boolean redirectToFeedback) {
        String productCode = FeedbackHelper.getProductCode(context);
        Intent intent = new Intent();
        // The component is resolved inside the calling app's own package, not a separate feedback
        // app.
        intent.setComponent(new ComponentName(context.getPackageName(),
                "com.customer.feedback.sdk.activity.FeedbackActivity"));
        intent.setAction("com.customer.feedback.START");
        intent.putExtra("AppCode", productCode);

        if (!TextUtils.isEmpty(logPath)) {
            intent.putExtra("log_path", FeedbackHelper.logPath);
        }

        intent.putExtra("redirect_to_feedback", redirectToFeedback);

        intent.putExtra("intent_app_version", DeviceInfo.getAppVersion(context));

        context.startActivity(intent);
    }

    public static void startFeedback(Context context) {
        FeedbackHelper.startFeedbackActivity(context, false);
    }

    /**
     * Reads the same file and key that saveRedirectFlag writes; returns false if either the
     * context is null or the key was never stored.
     */
    public static boolean getRedirectFlag(Context context) {
        if (context == null) {
            return false;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("feedback_sp_name",
                Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("intent_detail", false);
    }

    public void saveRedirect(boolean redirectToFeedback) {
        // The flag is stored before the query task is scheduled.
        saveRedirectFlag(context, redirectToFeedback);
        checkNetworkState();
    }

    /**
     * Reads the product code from the application meta-data; returns "" when it cannot be read.
     */
    static public String getProductCode(Context context) {
        int productCode = 0;
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = ai.metaData;

            if (metaData != null) {
                // Bundle.getInt returns 0 for a missing key, so 0 means "not set" and triggers the
                // fallback key. If both keys are missing, formatProductCode(0) returns "0".
                productCode = metaData.getInt("feedback_product_code");
                if (productCode == 0) {
                    productCode = metaData.getInt("upgrade_product_code");
                }
                return formatProductCode(productCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        // Reached only when the meta-data bundle is null: a stack trace carrying the hint message
        // is printed and "" is returned.
        try {
            throw new Exception("You should set meta-data with upgrade_product_code first ");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Format product code. Codes 1 to 4 get "00" as prefix,
     * any other code is returned as is.
     */
    private static String formatProductCode(int productCode) {
        // Example: 4 becomes "004", while 12 stays "12".
        String code = "" + productCode;
        switch (productCode) {
            case 1:
                code = "00" + 1;
                break;
            case 2:
                code = "00" + 2;
                break;
            case 3:
                code = "00" + 3;
                break;
            case 4:
                code = "00" + 4;
                break;
            default:
                break;
        }
        return code;
    }

    public static String getAppVersion() {
        // Holds the value from the most recently constructed helper, or "" before any.
        return appVersion;
    }

    public static Context getmCredentialProtectedStorageContext() {
        return mCredentialProtectedStorageContext;
    }

    private void setLogPath(String path) {
        // The same path is handed to LogFacade as its log directory.
        FeedbackHelper.logPath = path;
        LogFacade.setLogDir(path);
    }
}
