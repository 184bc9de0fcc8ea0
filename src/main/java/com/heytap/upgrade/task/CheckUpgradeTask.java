/*
 * Runs an upgrade check off the main thread and reports the outcome to an ICheckListener on the
 * main thread. The background step reads the installed package and hashes its APK, then sends a
 * GET request with device and app details. It parses the JSON reply into a single UpgradeInfo and
 * keeps the response in a field for onPostExecute. Failures go to the exception handler, and any
 * UpgradeException that escapes becomes the task result. onPostExecute then calls
 * onCheckUpgradeComplete or onCheckError, unless the task was cancelled.
 */
package com.heytap.upgrade.task;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.heytap.upgrade.IOpenIdProvider;
import com.heytap.upgrade.exception.PackageInfoNotFoundException;
import com.heytap.upgrade.exception.ResponseCodeException;
import com.heytap.upgrade.exception.UpgradeException;
import com.heytap.upgrade.inner.DefaultExceptionHandler;
import com.heytap.upgrade.inner.IExceptionHandler;
import com.heytap.upgrade.model.PhoneInfo;
import com.heytap.upgrade.model.UpgradeInfo;
import com.heytap.upgrade.util.Constants;
import com.heytap.upgrade.util.NetUtil;
import com.heytap.upgrade.util.PropUtil;
import com.heytap.upgrade.util.Util;
import com.heytap.upgrade.util.Utilities;
import com.heytap.upgrade.util.http.UpgradeResponse;

import java.io.File;

import org.json.JSONObject;

/**
 * 检查更新task
 */
public class CheckUpgradeTask extends AsyncTask<Boolean, Integer, UpgradeException> {

    /**
     * Callbacks run on the main thread: onCheckStart comes before the background work, then
     * exactly one of the other two, unless the task is cancelled.
     */
    public interface ICheckListener {

        void onCheckStart();

        void onCheckError(UpgradeException e);

        void onCheckUpgradeComplete(boolean updateAvailable, UpgradeInfo updateInfo);
    }

    private static final int MAX_RETRY_COUNT = 3;
    private UpgradeInfo m_upgradeInfo = null;
    private Context mContext = null;
    private ICheckListener m_listenerCheckUpgrade = null;

    /**
     * Replaced only when a non-null handler is passed in. If its handle method returns normally,
     * the loop retries; if it throws, the check stops.
     */
    private IExceptionHandler mCheckExceptionHandler = new DefaultExceptionHandler();

    /**
     * Written on the background thread and read in onPostExecute; its code field, set during
     * parsing, decides updateAvailable.
     */
    private UpgradeResponse response;

    private PhoneInfo m_phoneInfo = null;
    private IOpenIdProvider mOpenIdProvider;

    public CheckUpgradeTask(Context context, PhoneInfo phoneInfo,
                            ICheckListener listener, IExceptionHandler checkExceptionHandler) {
        this(context, phoneInfo, listener, checkExceptionHandler, null);
    }

    public CheckUpgradeTask(Context context, PhoneInfo phoneInfo,
                            ICheckListener listener, IExceptionHandler checkExceptionHandler,
                            IOpenIdProvider openIdProvider) {
        // A fresh UpgradeInfo is filled in place by parsing and handed to onCheckUpgradeComplete;
        // it is never reassigned, so a retry overwrites the same object.
        m_upgradeInfo = new UpgradeInfo();
        mContext = context;
        m_phoneInfo = phoneInfo;
        m_listenerCheckUpgrade = listener;
        mOpenIdProvider = openIdProvider;
        if (checkExceptionHandler != null) {
            mCheckExceptionHandler = checkExceptionHandler;
        }
    }

    /**
     * The params are ignored. Only UpgradeException reaches this catch, because the loop wraps
     * every other Exception before passing it to the handler.
     */
    @Override
    public UpgradeException doInBackground(Boolean... params) {
        try {
            realRequestCheckUpgrade();
        } catch (UpgradeException e) {
            return e;
        }
        return null;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (m_listenerCheckUpgrade != null) {
            m_listenerCheckUpgrade.onCheckStart();
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    public void onPostExecute(UpgradeException result) {
        super.onPostExecute(result);
        // Cancellation suppresses both callbacks, so a cancelled check reports nothing after
        // onCheckStart.
        if (!isCancelled()) {
            if (result == null && response != null) {
                if (m_listenerCheckUpgrade != null) {
                    // Example: upgradeFlag 1 in the reply sets code 304, so this reports
                    // updateAvailable as false while still passing the parsed info.
                    m_listenerCheckUpgrade.onCheckUpgradeComplete(response.code == 0, m_upgradeInfo);
                }
            } else {
                if (m_listenerCheckUpgrade != null) {
                    m_listenerCheckUpgrade.onCheckError(result);
                }
            }
        }
    }

    // Retries until the request succeeds; the exception handler decides when to give up by throwing
    private void realRequestCheckUpgrade() throws UpgradeException {
        while (true) {
            try {
                //拿包的信息
                PackageManager pckManager = mContext.getPackageManager();
                PackageInfo packageInfo = null;
                if (pckManager != null) {
                    packageInfo = pckManager.getPackageInfo(Util.getPackageName(mContext), 0);
                }
                if (packageInfo == null) {
                    throw new PackageInfoNotFoundException(Util.getPackageName(mContext));
                }

                // Fills version_code only when the caller left it empty, writing into the shared
                // PhoneInfo so that retries and later readers see the value.
                if (TextUtils.isEmpty(m_phoneInfo.version_code)) {
                    m_phoneInfo.version_code = String.valueOf(packageInfo.versionCode);
                }

                //生成md5
                String path = packageInfo.applicationInfo.sourceDir;
                // Hashes the installed APK at sourceDir; the md5 is sent in the query alongside
                // the version code.
                File file = new File(path);
                String md5 = Util.getMD5(file);


                //构造请求字符串
                StringBuilder param = new StringBuilder();
                param.append("code=" + m_phoneInfo.product_code);
                param.append("&brand=" + m_phoneInfo.brand);
                param.append("&mobile=" + m_phoneInfo.mobile_name);
                param.append("&os=" + Build.VERSION.SDK_INT);
                param.append("&versionCode=" + m_phoneInfo.version_code);
                param.append("&" + PropUtil.getOsProp() + "VersionCode=" + Utilities.getBrandOSVersion());
                param.append("&md5=" + md5);
                param.append("&region=" + Util.getRegion(mContext));
                String language = Util.getSystemLanguage();
                param.append("&lang=" + language);

                //游戏中心确定是否是游戏中心
                if ("com.nearme.gamecenter".equals(Util.getPackageName(mContext))
                        && packageInfo.sharedUserId != null && packageInfo.sharedUserId.endsWith("uid.gc")) {
                    // Appended only when the running package matches the fixed package name
                    // checked above and its sharedUserId ends with uid.gc.
                    param.append("&u=1");
                }

                String url = Constants.getServerUrl(mContext);
                // The provider is called synchronously on the background thread, and only while
                // openId is empty; its answer is stored in phoneInfo so retries reuse it.
                if (TextUtils.isEmpty(m_phoneInfo.openId) && mOpenIdProvider != null) {
                    m_phoneInfo.openId = mOpenIdProvider.getOpenIdSync();
                }
                //获取返回结果
                response = NetUtil.httpGet(url, param.toString(), m_phoneInfo.imei, m_phoneInfo.openId);

                // A null response and a non-200 status both go to the exception handler, like any
                // other failure.
                if (response == null) {
                    throw new UpgradeException("response is null");
                }

                if (response.statusCode != 200) {
                    throw new ResponseCodeException(response.statusCode);
                }

                //json解析
                JSONObject jsonObj = new JSONObject(response.content);
                // The opt getters fall back to 0 or an empty string for missing keys instead of
                // throwing, so a reply with no known fields still parses.
                m_upgradeInfo.versionCode = jsonObj.optInt("versionCode");
                m_upgradeInfo.versionName = jsonObj.optString("versionName");
                m_upgradeInfo.apkUrl = jsonObj.optString("apkUrl");
                m_upgradeInfo.upgradeComment = jsonObj.optString("updateComment");
                m_upgradeInfo.upgradeFlag = jsonObj.optInt("upgradeFlag");
                m_upgradeInfo.apkFileSize = jsonObj.optLong("apkSize");
                m_upgradeInfo.patchSize = jsonObj.optLong("patchSize");
                // The isNull check maps a JSON null to an empty string, which optString would
                // otherwise turn into the text "null".
                m_upgradeInfo.patchUrl = jsonObj.isNull("patchUrl") ? "" : jsonObj.optString("patchUrl");
                m_upgradeInfo.patchUrl = TextUtils.isEmpty(m_upgradeInfo.patchUrl) ? "" : m_upgradeInfo.patchUrl;
                m_upgradeInfo.patchMD5 = jsonObj.isNull("patchMd5") ? "" : jsonObj.optString("patchMd5");
                m_upgradeInfo.patchMD5 = TextUtils.isEmpty(m_upgradeInfo.patchMD5) ? "" : m_upgradeInfo.patchMD5;
                m_upgradeInfo.apkFileMD5 = jsonObj.isNull("md5") ? "" : jsonObj.optString("md5");
                m_upgradeInfo.apkFileMD5 = TextUtils.isEmpty(m_upgradeInfo.apkFileMD5) ? "" : m_upgradeInfo.apkFileMD5;
                // Code 304 marks no update and 0 marks an available one; onPostExecute turns this
                // into updateAvailable.
                if (m_upgradeInfo.versionName == null || m_upgradeInfo.upgradeFlag == 1) {
                    response.code = 304;
                } else {
                    response.code = 0;
                }
                // This break is the only normal exit; without it, a successful check would repeat
                // the request.
                break;
            } catch (Exception e) {
                e.printStackTrace();
                // Other exceptions, such as a JSONException, are wrapped so the handler always
                // receives an UpgradeException.
                if (e instanceof UpgradeException) {
                    mCheckExceptionHandler.handle((UpgradeException) e);
                } else {
                    mCheckExceptionHandler.handle(new UpgradeException(e));
                }
            }
        }
    }
}
