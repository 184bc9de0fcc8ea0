/*
 * Drives the app's runtime-permission flow and the work that follows it. requestPermissions builds
 * the permission list and hands it to the support-package PermissionManager singleton, a different
 * class with the same simple name. A denied permission goes to showDeniedPermissionDialog, which
 * either runs the callback directly or shows a non-cancelable dialog that offers the settings
 * screen. A passed flow goes to onPermissionFlowPassed, which fetches system configuration, starts
 * analytics, feedback and the update check, and may queue PermissionInitTask. The interface
 * methods only forward to these methods.
 */
package com.platform.usercenter.newcommon.permission;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.heytap.statistics.NearMeStatistics;
import app.upgrade.state.UpgradeFlags;
import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.common.lib.utils.BackgroundExecutor;
import com.platform.usercenter.common.lib.utils.Lists;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.util.MultiUserUtil;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.config.UserCenterSystemConfigProtocol;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.newcommon.R;
import com.platform.usercenter.support.permission.ActionCallback;
import com.platform.usercenter.support.permission.DialogResultCallback;
import com.platform.usercenter.support.permission.PermissionCallback;
import com.platform.usercenter.support.permission.PermissionRequester;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.support.provider.ProviderManager;
import com.platform.usercenter.support.update.UpdateCallback;
import com.platform.usercenter.support.update.UpdateManager;
import com.platform.usercenter.utils.CTALogicControl;
import com.platform.usercenter.utils.FeedbackHelper;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

/**
 * 权限相关的管理类
 */
public class PermissionManager implements PermissionCallback, PermissionRequester {

    /**
     * synchronized serializes concurrent calls on this instance; a null activity or prompter makes
     * the call a no-op.
     */
    @Override
    public synchronized void requestPermissions(final Activity activity, DialogResultCallback prompter) {
        if (activity == null || prompter == null) {
            return;
        }

        List<String> list = Lists.newArrayList();
        list.add(Manifest.permission.CAMERA);
        list.add(Manifest.permission.READ_CONTACTS);
        list.add(Manifest.permission.REQUEST_INSTALL_PACKAGES);
        list.add("android.permission.CHANGE_OVERLAY_PACKAGES");
        list.add("android.permission.READ_PRIVILEGED_PHONE_STATE");
        list.add("android.permission.GRANT_RUNTIME_PERMISSIONS");
        // ACCESS_BACKGROUND_LOCATION is added only when the activity's user is not the primary
        // user, so the list has six entries for the primary user and seven otherwise.
        if (!MultiUserUtil.isPrimaryUser(activity)) {
            list.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }

        // Fully qualified because this class shares its simple name; the list is passed as a
        // String array together with the prompter.
        com.platform.usercenter.support.permission.PermissionManager.getInstance().requestPermissions(activity, list.toArray(new String[0]), prompter);
    }

    /**
     * Statistics are switched on and marked as CTA-passed on every call; the crash reporter is
     * initialized only while UpgradeFlags.counter is 0.
     */
    private static void initAnalytics(Context context) {
        NearMeStatistics.setSwitchOn(context, true);
        NearMeStatistics.setCtaCheckPass(context, true);
        NearMeStatistics.onError(context);
        if (UpgradeFlags.counter == 0) {
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context.getApplicationContext());
            strategy.setAppChannel(ApkInfoHelper.getAppFormatVersion(context.getApplicationContext()));
            // CrashReportCallback adds region and error fields to each report.
            strategy.setCrashHandleCallback(new CrashReportCallback());
            CrashReport.initCrashReport(context.getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
        }
    }

    @Override
    public void handlePermissionRequest(Activity activity, DialogResultCallback prompter) {
        requestPermissions(activity, prompter);
    }

    @Override
    public void handlePermissionPassed(Activity activity, UpdateCallback updateCallback) {
        onPermissionFlowPassed(activity, updateCallback);
    }

    @Override
    public void handlePermissionDenied(Activity activity, ActionCallback listener, String deniedPermission) {
        showDeniedPermissionDialog(activity, listener, deniedPermission);
    }

    /**
     * requestWithOptions does the same as handlePermissionPassed, and requestWithRationale the
     * same as handlePermissionDenied, with its third argument used as the denied permission.
     */
    @Override
    public void requestWithOptions(Activity activity, UpdateCallback callback) {
        onPermissionFlowPassed(activity, callback);
    }

    @Override
    public void requestWithRationale(Activity activity, ActionCallback callback, String rationale) {
        showDeniedPermissionDialog(activity, callback, rationale);
    }

    /**
     * Maps a permission name to its explanation string. Coarse and fine location share one string.
     * Any name not listed, including most of those requested above, gives null, which makes
     * showDeniedPermissionDialog skip the dialog.
     */
    private static String getPermissionRationale(final Context context,
                                                 final String permission) {
        if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission) || Manifest.permission.ACCESS_FINE_LOCATION
                .equals(permission)) {
            return context.getString(R.string.color_runtime_access_coarse_location);
        } else if (Manifest.permission.READ_SMS.equals(permission)) {
            return context.getString(R.string.color_runtime_read_sms);
        } else if (Manifest.permission.SEND_SMS.equals(permission)) {
            return context.getString(R.string.color_runtime_send_sms);
        } else if (Manifest.permission.RECEIVE_SMS.equals(permission)) {
            return context.getString(R.string.color_runtime_receive_sms);
        } else if (Manifest.permission.READ_CONTACTS.equals(permission)) {
            return context.getString(R.string.color_runtime_read_contacts);
        } else if (Manifest.permission.CAMERA.equals(permission)) {
            return context.getString(R.string.color_runtime_camera);
        } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
            return context.getString(R.string.color_runtime_write_external_storage);
        } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
            return context.getString(R.string.color_runtime_read_external_storage);
        } else if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
            return context.getString(R.string.color_runtime_read_phone_state);
        }
        return null;
    }


    private static void initSystemConfig(Activity activity, final UpdateCallback updateCallback) {
        boolean isRegisterUpdate = UserCenterSystemConfigProtocol.shouldUpgradeByMarket(RegionConfig.isOverseas);
        //检查应用更新
        UpdateManager.getInstance().checkUpdate(activity, isRegisterUpdate);
    }

    /**
     * 被拒绝的权限是CTA权限时回调requestListener，并对有说明的权限弹出提示框
     *
     * @param activity        activity
     * @param requestListener actionCallback
     * @param deniedPermission deniedPermission
     */
    public static void showDeniedPermissionDialog(final Activity activity, final ActionCallback requestListener,
                                                  String deniedPermission) {
        UCLogUtil.i("deniedPermission = " + deniedPermission);
        // For the CTA key, the listener runs here and may run again through a dialog button.
        if (CTALogicControl.ctaDeniedKey.equalsIgnoreCase(deniedPermission) && (requestListener != null)) {
            requestListener.onAction();
        }
        String permissionRationale = getPermissionRationale(activity, deniedPermission);
        // For a permission with no explanation, such as REQUEST_INSTALL_PACKAGES, the listener
        // runs once here and no dialog appears; the CTA key is excluded so its listener, already
        // run above, is not run twice in this branch.
        if (TextUtils.isEmpty(permissionRationale)) {
            if (requestListener != null && !CTALogicControl.ctaDeniedKey.equalsIgnoreCase(deniedPermission)) {
                requestListener.onAction();
            }
            return;
        }
        // The title and the message both embed the app name; the message also embeds the
        // explanation from getPermissionRationale.
        AlertDialog.Builder b = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.color_runtime_warning_dialog_title,
                        activity.getString(R.string.app_name_space)));

        String message = activity.getString(R.string.color_runtime_warning_dialog_disc,
                activity.getString(R.string.app_name_space), permissionRationale);
        b.setMessage(message);

        // The positive button opens settings and finishes the activity without calling
        // requestListener; only the negative button and Back run the listener.
        b.setPositiveButton(R.string.color_runtime_warning_dialog_ok, new SettingsClickListener(activity))
                .setNegativeButton(R.string.color_runtime_warning_dialog_cancel, new CancelClickListener(requestListener));

        // Not cancelable, so a touch outside cannot dismiss the dialog without a callback;
        // BackKeyListener handles Back instead.
        b.setCancelable(false);
        b.setOnKeyListener(new BackKeyListener(requestListener));
        Dialog dialog = b.create();
        // The dialog is built either way but shown only while the activity is not finishing.
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
    }

    public static void onPermissionFlowPassed(Activity activity, UpdateCallback updateCallback) {
        // Nothing runs for a null or finishing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        //拉取系统配置
        UserCenterSystemConfigProtocol.fetchSystemConfig();

        /**
         * 配置各个账号管理相关的统计
         */
        initAnalytics(activity);

        /**
         * 初始化反馈SDK
         */
        FeedbackHelper.initFeedback(activity);

        // In sell mode the update check is skipped; the rest of the flow still runs.
        if (!UCDeviceInfoUtil.isSellmode(activity.getApplicationContext())) {
            /**
             * app信息更新
             */
            initSystemConfig(activity, updateCallback);
        }

        /**
         * 启动后初始化一些Service
         */
        if (!AppPreferences.shouldShowCtaStartupTip(activity)) {
            // PermissionInitTask is queued only when the CTA start-up tip should not be shown;
            // otherwise this call sets up neither the location service nor the providers.
            BackgroundExecutor.runOnWorkHandler(new PermissionInitTask(activity));
        }
    }

    /**
     * Called from PermissionInitTask on the background work handler with the application context.
     */
    static void initServices(Context applicationContext) {
        ProviderManager.getInstance().initialize(applicationContext);
    }

}
