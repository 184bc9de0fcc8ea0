/*
 * Routed provider that starts the app's self-upgrade check along one of two paths.
 * checkAutoUpgrade reads the remote "app_upgrade" config and, when the region's entry is "market",
 * takes the upgrade-monitor service path, otherwise the SAU agent path. The service path first
 * configures the shared UpgradeManager with a device id and an open-id provider, then passes a
 * download directory chosen by Android version and storage access. The SAU agent is built once and
 * cached until resetAgent clears it.
 */
package com.platform.usercenter.support.upgrade;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.heytap.openid.sdk.HeytapIDSDK;
import com.heytap.upgrade.IOpenIdProvider;
import com.heytap.upgrade.UpgradeManager;
import com.heytap.sauaar.client.ButtonAction;
import com.heytap.sauaar.client.SauSelfUpdateAgent;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.base.text.StringUtils2;
import com.platform.usercenter.tools.device.DeviceUtils2;
import com.platform.usercenter.upgrade.R;
import com.platform.usercenter.upgrade.ui.UpgradeMonitorService;
import com.platform.usercenter.upgrade.ui.util.UIPrefUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/Upgrade/upgradeHelper")
public class UpgradeHelper implements IProvider {

    private static final String TAG = "UpgradeHelper";
    private static final String CHINA_KEY = "china";
    private static final String EXP_KEY = "exp";
    private SauSelfUpdateAgent sauAgent;

    /**
     * From API 24 on (above M) the directory is under internal files storage; on M and below it
     * uses app-specific external storage only when both storage permissions are granted and media
     * is mounted, otherwise null, as it is for a null context.
     */
    private String getUpgradeDir(Context context) {
        if (context == null) {
            return null;
        }
        String upgradeDir = null;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            upgradeDir = context.getFilesDir().getAbsolutePath() + "/ColorOS/.UserCenter";
        } else if (canUseExternalStorage(context)) {
            File externalFilesDir = context.getExternalFilesDir(null);
            if (externalFilesDir != null) {
                upgradeDir = externalFilesDir.getAbsolutePath() + "/ColorOS/.UserCenter";
            }
        }
        Logger2.info(TAG, "upgradeDir:" + upgradeDir);
        return upgradeDir;
    }

    /**
     * The result is compared in startAutoCheck with the stored last auto-check day; a match skips
     * the check.
     */
    private String getTodayDate() {
        DateFormat df = new SimpleDateFormat("", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        return df.format(calendar.getTime());
    }

    private void setupUpgradeManager(Context context) {
        String duid = DeviceUtils2.getDuid(context);
        // From Android Q on, an empty device id becomes "0" so the manager gets a non-empty value;
        // earlier versions pass whatever getDuid returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (TextUtils.isEmpty(duid)) {
                duid = "0";
            }
        }
        // The manager is fetched with the application context, while the open-id provider holds
        // the passed context only weakly.
        UpgradeManager upgradeManager = UpgradeManager.getInstance(context.getApplicationContext());
        upgradeManager.setDeviceId(null, duid);
        upgradeManager.setOpenIdProvider(new HeytapOpenIdProvider(context));
    }

    private boolean canUseExternalStorage(Context context) {
        boolean isPermissionOk = checkPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean isSupport = TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED);
        Logger2.info(TAG, "isGrantPermission:" + isPermissionOk + " isSupportExternalStorage:" + isSupport);
        return isPermissionOk && isSupport;
    }

    private boolean checkPermissions(Context context, String... permissions) {
        boolean isAllPermissionOk = true;
        for (String permission : permissions) {
            // &= keeps looping over every permission so each is logged, yet one denial leaves the
            // result false.
            isAllPermissionOk &= ContextCompat.checkSelfPermission(context, permission) ==
                    PackageManager.PERMISSION_GRANTED;
            Logger2.info(TAG, "permission:" + permission + " allWell:" + isAllPermissionOk);
        }
        return isAllPermissionOk;
    }

    /**
     * Reads the "app_upgrade" config as JSON and picks the "exp" entry when isExp is true, else
     * "china"; e.g. {"china":"market"} with isExp false gives true. A missing config, a missing or
     * empty key, any other value or malformed JSON gives false.
     */
    public static boolean isUpgradeByMarket(boolean isExp) {
        final String stringValue = ConfigManager.getInstance().getValue("app_upgrade", null, String.class);
        try {
            if (!StringUtils2.isEmpty(stringValue)) {
                JSONObject object = new JSONObject(stringValue);
                final String value = object.optString(isExp ? EXP_KEY : CHINA_KEY);
                if (!StringUtils2.isEmpty(value)) {
                    return value.equals("market");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Check auto upgrade.
     *
     * @param context the context
     */
    public void checkAutoUpgrade(Activity context) {
        final Context applicationContext = context.getApplicationContext();
        // Devices flagged by shouldSkipUpgrade take neither path.
        if (DeviceUtils2.shouldSkipUpgrade(applicationContext)) {
            return;
        }
        final boolean appUpgradeByMarket = isUpgradeByMarket(AndroidVersion.isOverseas);
        if (appUpgradeByMarket) {
            startAutoCheck(context);
        } else {
            showSauUpgrade(context);
        }
    }

    /**
     * Start auto check.
     *
     * @param context the context
     */
    public void startAutoCheck(Activity context) {
        //一天只检测一次
        if (getTodayDate().equals(UIPrefUtil.getLastAutoCheckDay(context))) {
            return;
        }
        setupUpgradeManager(context);
        // The directory can be null when no storage is usable; it is passed on unchanged.
        UpgradeMonitorService.startAutoCheck(context, getUpgradeDir(context));
    }

    /**
     * Start manual check.
     *
     * @param context the context
     */
    public void startManualCheck(Context context) {
        // Unlike startAutoCheck there is no last-check-day gate here, and any Context is accepted.
        setupUpgradeManager(context);
        UpgradeMonitorService.startManualCheck(context, getUpgradeDir(context));
    }

    public void resetAgent() {
        this.sauAgent = null;
    }

    public void showSauUpgrade(Activity context) {
        // The agent keeps the Activity it was first built with, so later calls with another
        // Activity reuse it until resetAgent clears the field.
        if (sauAgent == null) {
            sauAgent = new SauSelfUpdateAgent.SauSelfUpdateBuilder(context, R.style.NXTheme_ColorSupport_Dialog_Alert)
                    .setButtonAction(new ButtonAction() {
                        @Override
                        public void onCheckResultBack(int updateStatus, int content, boolean isClickSauButton) {
                            super.onCheckResultBack(updateStatus, content, isClickSauButton);
                            Logger2.info(TAG, updateStatus + "" + content + "" + isClickSauButton);
                        }
                    })
                    // 自定义弹框内容颜色
                    .setTextColorId(R.color.nx_color_alert_dialog_content_text_color).build();
        }
        // The self-update check runs only when the agent reports SAU support; otherwise this call
        // does nothing more.
        if (sauAgent.isSupportSau()) {
            sauAgent.sauCheckSelfUpdate();
        }
    }


    @Override
    public void init(Context context) {

    }

    /**
     * Gives the upgrade manager an open id read synchronously from the ID SDK, holding the context
     * weakly so the provider does not keep an Activity alive.
     */
    private static class HeytapOpenIdProvider implements IOpenIdProvider {
        /**
         * The Context weak reference.
         */
        private final WeakReference<Context> contextRef;

        /**
         * Instantiates a new Heytap open id provider.
         *
         * @param context the context
         */
        public HeytapOpenIdProvider(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public String getOpenIdSync() {
            // The SDK is initialised on every call; when it reports no support the id is an empty
            // string.
            HeytapIDSDK.init(contextRef.get());
            if (HeytapIDSDK.isSupported()) {
                return HeytapIDSDK.getDUID(contextRef.get());
            }
            return "";
        }
    }


}
