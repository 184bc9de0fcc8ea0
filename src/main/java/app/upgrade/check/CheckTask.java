/*
 * Runs an upgrade check as an AsyncTask. onPreExecute notifies the listener, then the background
 * thread builds a query from device and package data, sends it, and parses the JSON reply into
 * upgradeInfo. Failures go to the retry policy inside a loop. onPostExecute reads the shared
 * response and upgradeInfo fields and reports either a result or an error to the listener.
 */
package app.upgrade.check;

import app.upgrade.error.PackageNotFoundException;
import app.upgrade.error.ResponseCodeException;
import app.upgrade.error.UpgradeException;
import app.upgrade.model.PhoneInfo;
import app.upgrade.model.UpgradeInfo;
import upgrade.policy.RetryPolicy;
import upgrade.policy.ThrowingRetryPolicy;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.heytap.upgrade.IOpenIdProvider;
import com.heytap.upgrade.util.CommonUtils;
import com.heytap.upgrade.util.SslSwitch;
import com.heytap.upgrade.util.UpgradeHttpClient;
import com.heytap.upgrade.util.response.UpgradeResponse;

import java.io.File;

import org.json.JSONObject;

public class CheckTask extends AsyncTask<Boolean, Integer, UpgradeException> {

    private Context context = null;
    private IOpenIdProvider openIdProvider;
    private PhoneInfo params;
    private CheckListener listener;
    /**
     * Filled on the background thread and read in onPostExecute. The same instance is reused
     * across retries, so each attempt overwrites its fields.
     */
    private UpgradeInfo upgradeInfo = new UpgradeInfo();
    private UpgradeResponse response;
    /**
     * Stays as the default policy when the constructor receives a null policy.
     */
    private RetryPolicy errorHandler = new ThrowingRetryPolicy();

    public CheckTask(Context context, PhoneInfo params, CheckListener listener, RetryPolicy errorHandler, IOpenIdProvider openIdProvider) {
        this.context = context;
        this.params = params;
        this.listener = listener;
        this.openIdProvider = openIdProvider;
        if (errorHandler != null) {
            this.errorHandler = errorHandler;
        }
    }

    @Override
    public UpgradeException doInBackground(Boolean... arg0) {
        try {
            checkUpgrade();
        } catch (UpgradeException e) {
            return e;
        }
        return null;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (listener != null) {
            listener.onCheckStart();
        }
    }

    /*
     * 请求升级信息并解析结果，
     * 失败时交给重试策略决定是否继续
     */
    private void checkUpgrade() throws UpgradeException {
        // Exits only through the break after a parsed reply, or when shouldRetry itself throws. An
        // UpgradeException thrown there propagates to doInBackground.
        while (true) {
            try {
                String urlString;
                StringBuilder paraStringBuilder = new StringBuilder();
                PackageInfo packageInfo = null;
                PackageManager pm = context.getPackageManager();
                if (pm != null) {
                    packageInfo = pm.getPackageInfo(CommonUtils.getPackageName(context), 0);
                }
                // A null PackageManager also ends up here as PackageNotFoundException, which goes
                // to the retry policy.
                if (packageInfo == null) {
                    throw new PackageNotFoundException(CommonUtils.getPackageName(context));
                }

                // params is changed in place, so a caller-supplied version code wins, and the
                // filled value is kept for later attempts.
                if (TextUtils.isEmpty(params.preVersionCode)) {
                    params.preVersionCode = String.valueOf(packageInfo.versionCode);
                }

                // The MD5 of the installed APK file is sent so the server can identify the exact
                // build.
                String md5 = CommonUtils.getFileMd5(new File(packageInfo.applicationInfo.sourceDir));

                paraStringBuilder.append("code=" + params.productCode);
                paraStringBuilder.append("&brand=" + params.brand);
                paraStringBuilder.append("&mobile=" + params.mobileName);
                paraStringBuilder.append("&os=" + Build.VERSION.SDK_INT);
                paraStringBuilder.append("&versionCode=" + params.preVersionCode);
                paraStringBuilder.append("&md5=" + md5);
                paraStringBuilder.append("&region=" + CommonUtils.getRegion(context));
                paraStringBuilder.append("&lang=" + CommonUtils.getLanguage());

                // The u=1 flag is added only for that package name, and only when its sharedUserId
                // ends with "uid.gc".
                if ("com.nearme.gamecenter".equals(CommonUtils.getPackageName(context))
                    && packageInfo.sharedUserId != null
                    && packageInfo.sharedUserId.endsWith("uid.gc")) {
                    paraStringBuilder.append("&u=1");
                }

                urlString = SslSwitch.getCheckUrl(context);
                // The openId is fetched synchronously on the background thread and stored in
                // params, so retries reuse it.
                if (TextUtils.isEmpty(params.openId) && openIdProvider != null) {
                    String openId = openIdProvider.getOpenIdSync();
                    params.openId = openId;
                }

                response =
                        UpgradeHttpClient.requestUpgrade(urlString, paraStringBuilder.toString(), params.extraInfo, params.openId);
                if (response == null) {
                    throw new UpgradeException("response is null");
                }
                // Any status other than 200, including redirects, becomes a ResponseCodeException
                // that carries the code.
                if (response.statusCode != 200) {
                    //服务器异常
                    throw new ResponseCodeException(response.statusCode);
                }
                // Malformed content throws JSONException, which the generic catch wraps in an
                // UpgradeException.
                JSONObject jsonResponse = new JSONObject(response.content);
                // Missing keys give 0 from optInt and optLong, and "" from optString.
                upgradeInfo.versionCode = jsonResponse.optInt("versionCode");
                upgradeInfo.versionName = jsonResponse.optString("versionName");
                upgradeInfo.apkUrl = jsonResponse.optString("apkUrl");
                upgradeInfo.upgradeComment = jsonResponse.optString("updateComment");
                upgradeInfo.upgradeFlag = jsonResponse.optInt("upgradeFlag");
                upgradeInfo.apkFileSize = jsonResponse.optLong("apkSize");
                upgradeInfo.patchSize = jsonResponse.optLong("patchSize");
                // isNull is true for a missing key or a JSON null, so this stores "" rather than
                // the string "null" that optString returns for a JSON null.
                upgradeInfo.patchUrl =
                        jsonResponse.isNull("patchUrl") ? "" : jsonResponse.optString("patchUrl");
                upgradeInfo.patchMD5 =
                        jsonResponse.isNull("patchMd5") ? "" : jsonResponse.optString("patchMd5");
                upgradeInfo.apkFileMD5 =
                        jsonResponse.isNull("md5") ? "" : jsonResponse.optString("md5");

                // optString never returns null, so in practice the code depends only on
                // upgradeFlag. For example, flag 1 gives 304 and onCheckResult(false, ...); flag 0
                // gives code 0 and onCheckResult(true, ...).
                if (upgradeInfo.versionName != null && upgradeInfo.upgradeFlag != 1) {
                    response.code = 0;
                } else {
                    response.code = 304; // 升级标志为1视为无更新。
                }
                break;
            } catch (Exception e) {
                e.printStackTrace();
                // UpgradeException直接交给重试策略，其他异常先包装
                if (e instanceof UpgradeException) {
                    // The return value of shouldRetry is ignored; the loop runs again unless the
                    // policy throws.
                    errorHandler.shouldRetry((UpgradeException) e);
                } else {
                    errorHandler.shouldRetry(new UpgradeException(e));
                }
            }
        }
    }

    /**
     * 回调主线程
     */
    @Override
    public void onPostExecute(UpgradeException result) {
        super.onPostExecute(result);
        // A cancelled task reports nothing to the listener.
        if (isCancelled()) {
            return;
        }
        // Success needs both no exception and a stored response; state is true only when
        // response.code is 0.
        if (result == null && response != null) {
            if (listener != null) {
                listener.onCheckResult(response.code == 0, upgradeInfo);
            }
        } else {
            if (listener != null) {
                listener.onCheckError(result);
            }
        }
    }

    /**
     * 升级检测监听器
     */

    public interface CheckListener {

        /**
         * Called on the main thread from onPreExecute, before the background request starts.
         */
        void onCheckStart();

        /**
         * The state argument is true only when the server reply produced response.code 0.
         */
        void onCheckResult(boolean state, UpgradeInfo upgradeInfo);

        void onCheckError(UpgradeException upgradeErrorMessage);
    }
}
