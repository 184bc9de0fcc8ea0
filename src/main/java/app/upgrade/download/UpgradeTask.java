/*
 * Runs one upgrade check as an AsyncTask: onPreExecute signals the listener, doInBackground calls
 * requestUpgrade on a worker thread, and onPostExecute delivers either the error or the parsed
 * UpgradeInfo on the main thread. requestUpgrade reads the installed package's version and a
 * digest of its APK file from UpgradePaths.fileMd5, then builds a form string. It posts that
 * string with the request's token and open id and parses a 200 JSON reply into upgradeInfo. The
 * result and upgradeInfo fields carry data from the background step to onPostExecute, and the
 * caller's StatParams is updated in place.
 */
package app.upgrade.download;

import app.upgrade.OpenIdProvider;
import app.upgrade.data.StatParams;
import app.upgrade.data.UpgradeInfo;
import upgrade.error.PackageNotFoundException;
import upgrade.error.ResponseCodeException;
import upgrade.error.UpgradeException;
import upgrade.retry.NoRetryHandler;
import upgrade.retry.RetryHandler;
import com.heytap.instant.upgrade.util.UpgradeConfig;
import com.heytap.instant.upgrade.util.UpgradePaths;
import com.heytap.instant.upgrade.util.UpgradeRequest;
import com.heytap.instant.upgrade.util.response.UpgradeResponse;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;

import org.json.JSONObject;

public class UpgradeTask extends AsyncTask<Boolean, Integer, UpgradeException> {
  private Context context = null;
  private UpgradeInfo upgradeInfo = new UpgradeInfo();
  private UpgradeListener listener;
  private UpgradeResponse result;
  private StatParams request;
  private OpenIdProvider openIdProvider;
  /**
   * Replaced only when the constructor gets a non-null handler; every failed attempt in
   * requestUpgrade is passed to it.
   */
  private RetryHandler reporter = new NoRetryHandler();

  public UpgradeTask(Context context, StatParams request, UpgradeListener listener, RetryHandler reporter, OpenIdProvider openIdProvider) {
    this.context = context;
    this.request = request;
    this.listener = listener;
    this.openIdProvider = openIdProvider;

    if (reporter != null) {
      this.reporter = reporter;
    }
  }

  /**
   * 检查更新(会根据情况增加重试次数)
   */
  private void requestUpgrade() throws UpgradeException {
    // Each attempt's exception is caught below, so the loop ends only by the return after a 200
    // reply or by an exception escaping the catch block, such as one thrown from shouldRetry.
    while (true) {
      try {
        StringBuilder sb = new StringBuilder();
        String md5 = "";
        PackageInfo oldApk = null;
        boolean hasOldApk = false;
        // A null PackageManager still marks the package as present with oldApk null, which the
        // check below turns into PackageNotFoundException; only NameNotFoundException counts as
        // not installed.
        try {
          PackageManager pm = context.getPackageManager();
          if (pm == null) {
            oldApk = null;
          } else {
            oldApk = pm.getPackageInfo(UpgradePaths.getAppPackage(context), 0);
          }
          hasOldApk = true;
        } catch (PackageManager.NameNotFoundException ignored) {
          hasOldApk = false;
        }
        if (hasOldApk) {
          if (oldApk == null) {
            throw new PackageNotFoundException(UpgradePaths.getAppPackage(context));
          }
          // A caller-supplied version code wins; the installed one only fills an empty field and
          // is written back into request.
          if (TextUtils.isEmpty(request.versionCode)) {
            request.versionCode = String.valueOf(oldApk.versionCode);
          }
          md5 = UpgradePaths.fileMd5(new File(oldApk.applicationInfo.sourceDir));
        } else {
          // Not installed: always overwrites any caller value with version 0 and adds the type
          // flag.
          request.versionCode = "0";
          md5 = "";
          sb.append("&type=1");
        }

        // Inserted at the front after the branch above, so an uninstalled package gives a string
        // starting code=<code>&type=1 followed by brand, mobile and the rest.
        sb.insert(0, "code=" + request.code);
        sb.append("&brand=" + request.brand);
        sb.append("&mobile=" + request.mobile);
        sb.append("" + Build.VERSION.SDK_INT);
        sb.append("&versionCode=" + request.versionCode);
        if (!TextUtils.isEmpty(md5)) {
          sb.append("" + md5);
        }

        sb.append("&region=" + UpgradePaths.getRegion(context));
        sb.append("&lang=" + UpgradePaths.getLanguage());

        if ("com.nearme.gamecenter".equals(UpgradePaths.getAppPackage(context))
            && oldApk.sharedUserId != null && oldApk.sharedUserId.endsWith("uid.gc")) {
          sb.append("");
        }

        String url = UpgradeConfig.getUrl(context);

        // Fetched only while empty; once set it stays in request for later attempts and later uses
        // of the same StatParams.
        if (TextUtils.isEmpty(request.openId)) {
          if (openIdProvider != null) {
            request.openId = openIdProvider.getOpenIdSync();
          }
        }

        // A null reply or a non-200 code both become exceptions, so they take the same retry path
        // as network and parse errors.
        result = UpgradeRequest.post(url, sb.toString(), request.token, request.openId);
        if (result == null) {
          throw new UpgradeException("response is null");
        }

        if (result.code == 200) {
          JSONObject jsonObject = new JSONObject(result.body);
          upgradeInfo.versionCode = jsonObject.optInt("versionCode");
          upgradeInfo.versionName = jsonObject.optString("versionName");
          upgradeInfo.apkUrl = jsonObject.optString("apkUrl");
          upgradeInfo.upgradeComment = jsonObject.optString("updateComment");
          upgradeInfo.upgradeFlag = jsonObject.optInt("upgradeFlag");
          upgradeInfo.apkFileSize = jsonObject.optLong("apkSize");
          upgradeInfo.patchSize = jsonObject.optLong("patchSize");
          // Missing or JSON-null patch fields end up as empty strings rather than the text null.
          upgradeInfo.patchUrl = (jsonObject.isNull("patchUrl")) ? "" : jsonObject.optString("patchUrl");
          upgradeInfo.patchUrl = TextUtils.isEmpty(upgradeInfo.patchUrl) ? "" : upgradeInfo.patchUrl;
          upgradeInfo.patchMD5 = (jsonObject.isNull("patchMd5")) ? "" : jsonObject.optString("patchMd5");
          upgradeInfo.patchMD5 = TextUtils.isEmpty(upgradeInfo.patchMD5) ? "" : upgradeInfo.patchMD5;
          upgradeInfo.apkFileMD5 = (jsonObject.isNull("")) ? "" : jsonObject.optString("");
          upgradeInfo.apkFileMD5 = TextUtils.isEmpty(upgradeInfo.apkFileMD5) ? "" : upgradeInfo.apkFileMD5;
          // upgradeFlag 1 forces status 304, so onPostExecute passes needUpgrade false even when
          // the reply lists a newer version.
          if (upgradeInfo.versionName == null || upgradeInfo.upgradeFlag == 1) {
            result.status = 304;
          } else {
            // 0 marks that an upgrade is available
            result.status = 0;
          }
          return;
        }

        throw new ResponseCodeException(result.code);
      } catch (Exception e) {
        e.printStackTrace();
        if (e instanceof UpgradeException) {
          reporter.shouldRetry((UpgradeException) e);
        } else {
          reporter.shouldRetry(new UpgradeException(e));
        }
      }
    }
  }

  @Override
  public UpgradeException doInBackground(Boolean... flag) {
    try {
      requestUpgrade();
    } catch (UpgradeException e) {
      return e;
    }
    return null;
  }

  @Override
  public void onPostExecute(UpgradeException e) {
    super.onPostExecute(e);
    // A cancelled task sends neither a result nor an error.
    if (isCancelled()) {
      return;
    }
    // Any failure goes to onUpgradeError; on success, needUpgrade is true only when status is 0.
    if (e != null || result == null) {
      if (listener != null) {
        listener.onUpgradeError(e);
      }
      return;
    }
    if (listener != null) {
      listener.onUpgradeResult(result.status == 0, upgradeInfo);
    }
  }

  @Override
  protected void onCancelled() {
    super.onCancelled();
  }

  @Override
  public void onPreExecute() {
    super.onPreExecute();
    if (listener != null) {
      listener.onUpgradeStart();
    }
  }

  /**
   * Call order: onUpgradeStart from onPreExecute, then one of onUpgradeResult or onUpgradeError
   * from onPostExecute unless the task was cancelled.
   */
  public interface UpgradeListener {
    void onUpgradeStart();

    void onUpgradeResult(boolean needUpgrade, UpgradeInfo info);

    void onUpgradeError(UpgradeException error);
  }
}
