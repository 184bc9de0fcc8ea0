/*
 * Receives push messages, filters them and acts on them. A message's text is parsed into a
 * PushBody and dropped if it is empty or if its APK version, ROM version, brand or country rules
 * do not fit this device. It is then checked against the default account by its login rule.
 * dispatchMessage picks one action by push type: queue a message-box insert, change the red-dot
 * count, post a notification or send a device validation request. Message-box tasks wait in
 * pendingTasks while messageBox is null; flushPendingTasks runs and drains them and then unbinds.
 */
package com.platform.usercenter;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.heytap.mcssdk.AppPushService;
import com.heytap.mcssdk.d.d;
import com.oppo.usercenter.R;
import com.platform.usercenter.aidl.IMessageBox;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.common.lib.utils.Lists;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.constants.StringLookup;
import com.platform.usercenter.messagebox.service.MessageBoxService;
import com.platform.usercenter.newcommon.util.NotificationHelper;
import com.platform.usercenter.utils.RedDotUtil;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.user.verification.net.TrustedDeviceCodeProtocol;

import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HTMyPushService extends AppPushService {

    private static final String TAG = "HTMyPushService";

    /**
     * The same connection object is used to bind and to unbind MessageBoxService, because
     * unbindService only matches the instance that was bound.
     */
    private ServiceConnection serviceConnection = new MyPushServiceConnection(this);

    /**
     * Holds the last id given to a notification. It is loaded in onCreate and saved after each
     * post, so a new notification does not reuse an id from an earlier run.
     */
    private int notifyId;


    /**
     * Counts only when an account with a non-null token exists; for example, a count of 3 becomes
     * 2.
     */
    private void decrementRedDot() {
        DBAccountEntity defaultAccount = NewDBHandlerHelper.getDefaultAccount();
        if (defaultAccount != null && defaultAccount.authToken != null) {
            //已登录
            RedDotUtil.update(this, RedDotUtil.getCount(this) - 1);
        }
    }

    private void incrementRedDot() {
        DBAccountEntity defaultAccount = NewDBHandlerHelper.getDefaultAccount();
        if (defaultAccount != null && defaultAccount.authToken != null) {
            //已登录
            RedDotUtil.update(this, RedDotUtil.getCount(this) + 1);
        }
    }

    /**
     * While this is null, enqueueMessageBox starts a bind; once it is set, queued tasks are
     * flushed right away.
     */
    IMessageBox messageBox;

    /**
     * Unlike the red-dot methods, this skips an empty token as well as a null one. The request is
     * tagged with this service's hashCode.
     */
    private void requestDeviceValidation() {
        DBAccountEntity defaultAccount = NewDBHandlerHelper.getDefaultAccount();
        if (defaultAccount != null && !TextUtils.isEmpty(defaultAccount.authToken)) {
            TrustedDeviceCodeCallback callback = new TrustedDeviceCodeCallback(this);
            TrustedDeviceCodeProtocol.Params params = new TrustedDeviceCodeProtocol.Params(defaultAccount.authToken);
            TrustedDeviceCodeProtocol protocol = new TrustedDeviceCodeProtocol();
            protocol.sendRequestByJson(hashCode(), params, callback);
        }
    }

    /**
     * unbindService throws when the connection is not bound, so the exception is swallowed and an
     * early or repeated unbind does nothing.
     */
    private void unbindMessageBoxService() {
        try {
            unbindService(serviceConnection);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Restores the id counter so that numbering continues from the last notification posted.
        notifyId = SPreferenceCommonHelper.getInt(this, "last_notify_id");
    }

    /**
     * Message-box tasks waiting for the binder. Because this is a set, a given task object is held
     * only once.
     */
    private Set<Runnable> pendingTasks = new HashSet<>();

    /**
     * Each task is run and then removed, so the set ends empty before the unbind. If a task
     * throws, it and any later tasks stay queued and the unbind is skipped.
     */
    final void flushPendingTasks() {
        Iterator<Runnable> iterator = pendingTasks.iterator();
        while (iterator.hasNext()) {
            Runnable r = iterator.next();
            r.run();
            iterator.remove();
        }
        unbindMessageBoxService();
    }

    @Override
    public void a(Context context, com.heytap.mcssdk.d.a_2 appMessage) {
        UCLogUtil.d(TAG, "processMessage" + "--AppMessage->" + appMessage.toString());
    }

    @Override
    public void a(Context context, d aptMessage) {
        UCLogUtil.d(TAG, "processMessage" + "--AptMessage->" + aptMessage.toString());
        // An empty message text ends processing here.
        String content = aptMessage.e();
        if (TextUtils.isEmpty(content)) {
            return;
        }

        // Returns null only for malformed JSON; missing keys come back as empty strings or 0.
        PushBody pushBody = PushBody.fromGson(content);
        if (pushBody == null) {
            return;
        }

        // pushContent is itself a JSON string. It is parsed later as a MsgNotification and passed
        // unchanged to the message box.
        String pushContentStr = pushBody.pushContent;
        if (TextUtils.isEmpty(pushContentStr)) {
            //pushContent is null
            return;
        }

        // The filters run in this order: APK version, ROM version, brand, country. The first one
        // that fails drops the message.
        if (pushBody.isApkVersionUnsupport()) {
            //apk version incompatible
            return;
        }
        if (pushBody.isOsVersionUnsupport()) {
            //os version incompatible
            return;
        }
        if (pushBody.isBrandUnsupport()) {
            //brand incompatible
            return;
        }
        if (pushBody.isCountriesUnSupport()) {
            //countries unsupport
            UCLogUtil.e("isCountriesUnSupport");
            return;
        }
        // Read once, so every login branch below compares against the same account.
        DBAccountEntity defaultAccount = NewDBHandlerHelper.getDefaultAccount();
        MsgNotification msgNotification = MsgNotification.fromGson(pushContentStr);
        // ALL always dispatches. LOGIN needs a default account, an ssoid match when relatedSsoid
        // is given, and a type other than ACCOUNT_UNUSUAL. NOLOGIN needs no account. Any other
        // loginStatus, including an empty one, falls through and drops the message. For example,
        // LOGIN with relatedSsoid "12" while the account's ssoid is "34" is dropped.
        if (pushBody.ignoreLoginStatus()) {
            //no need to check login status
            dispatchMessage(pushBody, pushContentStr, msgNotification);
        } else if (pushBody.needLoginStatus()) {
            //should be login status
            if (defaultAccount == null) {
                // no login account
                return;
            } else if (!TextUtils.isEmpty(pushBody.relatedSsoid) && !pushBody.relatedSsoid.equals(defaultAccount.ssoid)) {
                //accout not matched
                return;
            } else if (pushBody.isAccountUnusual()) {
                //account unusual messages are ignored
            } else {
                dispatchMessage(pushBody, pushContentStr, msgNotification);
            }
        } else if (pushBody.shouldNotLogin()) {
            //should no login status
            if (defaultAccount != null) {
                return;
            } else {
                dispatchMessage(pushBody, pushContentStr, msgNotification);
            }
        }
    }

    /**
     * Runs exactly one action per message, chosen by pushType; unknown types do nothing.
     * msgNotification is used only for NOTIFY and is skipped if it failed to parse or lacks a
     * title or content.
     */
    private void dispatchMessage(PushBody pushBody, String pushContentStr, MsgNotification msgNotification) {
        if (pushBody.isMsgBoxType()) {
            enqueueMessageBox(pushContentStr);
        } else if (pushBody.isMsgCenterType()) {
            incrementRedDot();
        } else if (pushBody.isMsgWithdrawType()) {
            decrementRedDot();
        } else if (pushBody.isMsgNotification()) {
            if (msgNotification != null && msgNotification.isValidate()) {
                showNotification(msgNotification.title, msgNotification.content, msgNotification.linkedUrl);
            }
        } else if (pushBody.isValidateDeviceType()) {
            requestDeviceValidation();
        }
    }

    /**
     * Each call adds a new task. With no binder it starts a bind; otherwise it flushes at once,
     * and the flush also unbinds, so the next message binds again.
     */
    private void enqueueMessageBox(String content) {
        MessageInsertTask task = new MessageInsertTask(HTMyPushService.this, content);
        pendingTasks.add(task);
        if (messageBox == null) {
            bindMessageBoxService();
        } else {
            flushPendingTasks();
        }
    }

    private void showNotification(String title, String content, String linkedUrl) {
        // Both branches build the same notification: Notification.Builder from Android O upward
        // and NotificationCompat below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder builder = NotificationHelper.buildNotification(this, title, content, R.drawable.ic_launcher_nearme_usercenter, 1, true);
            builder.setStyle(new Notification.BigTextStyle().bigText(content));
            if (!TextUtils.isEmpty(linkedUrl)) {
                try {
                    Intent intent = parseLinkedIntent(linkedUrl);
                    if (intent != null) {
                        // FLAG_IMMUTABLE stops whoever fires the link intent from changing it, and
                        // FLAG_ONE_SHOT lets it fire only once.
                        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                        builder.setContentIntent(pendingIntent);
                    }
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            // Gives each post a fresh id so it sits beside earlier notifications instead of
            // replacing them; for example, after id 7 the next post uses 8.
            ++notifyId;
            NotificationHelper.notify2(this, notifyId, builder.build());
        } else {
            NotificationCompat.Builder builder = NotificationHelper.buildCompatNotification(this, title, content, R.drawable.ic_launcher_nearme_usercenter, 1, true);
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(content));
            if (!TextUtils.isEmpty(linkedUrl)) {
                try {
                    Intent intent = parseLinkedIntent(linkedUrl);
                    if (intent != null) {
                        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                        builder.setContentIntent(pendingIntent);
                    }
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            ++notifyId;
            NotificationHelper.notify2(this, notifyId, builder.build());
        }
        // Saved after either branch, so the counter survives a service restart.
        SPreferenceCommonHelper.setInt(this, "last_notify_id", notifyId);
    }

    /**
     * Turns an intent: URI into an Intent, or returns null when the matching activities must not
     * be launched.
     */
    private Intent parseLinkedIntent(String linkedUrl) throws URISyntaxException {
        Intent intent = Intent.parseUri(linkedUrl, Intent.URI_INTENT_SCHEME);
        // Clearing the selector and stripping the URI grant flags keeps a pushed link from
        // redirecting to another component or handing out read or write access to content URIs.
        intent.setSelector(null);
        intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
        // If any matching activity has no info or is not exported, the link is rejected. When
        // nothing matches at all, the intent is still returned.
        List<ResolveInfo> infos = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (infos != null) {
            for (ResolveInfo info : infos) {
                if (info.activityInfo == null || !info.activityInfo.exported) {
                    return null;
                }
            }
        }
        return intent;
    }

    private void bindMessageBoxService() {
        // BIND_AUTO_CREATE starts MessageBoxService if it is not already running. A failed bind is
        // ignored and the tasks stay queued.
        Intent i = new Intent(this, MessageBoxService.class);
        try {
            bindService(i, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception ignored) {
        }
    }

    /**
     * Holds the parsed push payload: the type, the inner content string, the login rule, an
     * optional ssoid and the device filters.
     */
    @Keep
    private static class PushBody {
        private static final String TYPE_MESSAGE_BOX = "MESSAGEBOX";
        private static final String TYPE_MESSAGE_CENTER = "MESSAGE_CENTER";
        private static final String TYPE_MESSAGE_WITHDRAW = "MESSAGE_WITHDRAW";
        private static final String TYPE_NOTIFY = "NOTIFY";
        private static final String TYPE_ACCOUNT_UNUSUAL = "ACCOUNT_UNUSUAL";
        private static final String TYPE_VALIDATE_DEVICE = "VALIDATE_DEVICE";
        private static final String KEY_ALL = "ALL";
        private static final String KEY_LOGINED = "LOGIN";
        private static final String KEY_NOLOGIN = "NOLOGIN";
        private static final String BRAND_GREEN = StringLookup.getBrandGreen();
        private static final String BRAND_RED = StringLookup.getBrandRed();
        private static final String BRAND_ORANGE = StringLookup.getBrandOrange();
        private static final String BRAND_PUBLIC = "public";
        public String pushType;
        public String pushContent;
        public String loginStatus;
        public String relatedSsoid;
        public int minOsRomVersion;
        public int minApkVersion;
        public String brand;
        public List<String> countries;

        /**
         * Uses the org.json opt getters, so absent fields read as "" or 0, and only a malformed
         * document or array entry gives null. countries stays null when the array is missing or
         * empty, which later means every region is accepted.
         */
        public static PushBody fromGson(String gsonStr) {
            try {
                PushBody pushBody = new PushBody();
                JSONObject jsonObject = new JSONObject(gsonStr);
                pushBody.pushType = jsonObject.optString("pushType");
                pushBody.pushContent = jsonObject.optString("pushContent");
                pushBody.loginStatus = jsonObject.optString("loginStatus");
                pushBody.relatedSsoid = jsonObject.optString("relatedSsoid");
                pushBody.minOsRomVersion = jsonObject.optInt("minOsRomVersion");
                pushBody.minApkVersion = jsonObject.optInt("minApkVersion");
                pushBody.brand = jsonObject.optString("brand");
                JSONArray simpleJSONArray = jsonObject.optJSONArray("countries");
                int length;
                if (simpleJSONArray != null && (length = simpleJSONArray.length()) > 0) {
                    pushBody.countries = Lists.newArrayList();
                    for (int i = 0; i < length; i++) {
                        pushBody.countries.add(simpleJSONArray.getString(i));
                    }
                }
                return pushBody;

            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        public boolean ignoreLoginStatus() {
            return KEY_ALL.equals(loginStatus);
        }

        public boolean shouldNotLogin() {
            return KEY_NOLOGIN.equals(loginStatus);
        }

        public boolean isMsgNotification() {
            return TYPE_NOTIFY.equals(pushType);
        }

        /**
         * A value of 0 means no limit. For example, minApkVersion 500 with an installed version
         * code of 480 drops the message, while 480 against 500 keeps it.
         */
        public boolean isApkVersionUnsupport() {
            return minApkVersion != 0 && minApkVersion > ApkInfoHelper.getVersionCode(BaseApp.mContext);
        }

        /**
         * Applies the same rule against the ROM version held in RegionConfig.
         */
        public boolean isOsVersionUnsupport() {
            return minOsRomVersion != 0 && minOsRomVersion > RegionConfig.romVersion;
        }

        public boolean isMsgCenterType() {
            return TYPE_MESSAGE_CENTER.equals(pushType);
        }

        public boolean isMsgBoxType() {
            return TYPE_MESSAGE_BOX.equals(pushType);
        }

        public boolean isMsgWithdrawType() {
            return TYPE_MESSAGE_WITHDRAW.equals(pushType);
        }

        public boolean isValidateDeviceType() {
            return TYPE_VALIDATE_DEVICE.equals(pushType);
        }

        public boolean needLoginStatus() {
            return KEY_LOGINED.equals(loginStatus);
        }

        public boolean isAccountUnusual() {
            return TYPE_ACCOUNT_UNUSUAL.equals(pushType);
        }

        /**
         * A brand of "public" or an empty brand is accepted on any device. The red and orange
         * brands need the matching RegionConfig flag, the green brand needs both flags off, and
         * any other non-empty brand is rejected. For example, the orange brand with isOrange false
         * reaches the non-empty check and returns true.
         */
        public boolean isBrandUnsupport() {
            if (isBrandPublic()) {
                return false;
            } else if (isBrandRed() && RegionConfig.isRed) {
                return false;
            } else if (isBrandOrange() && RegionConfig.isOrange) {
                return false;
            } else if (isBrandGreen() && !RegionConfig.isOrange && !RegionConfig.isRed) {
                return false;
            } else if (!TextUtils.isEmpty(brand)) {
                return true;
            }
            return false;
        }

        public boolean isBrandGreen() {
            return BRAND_GREEN.equals(brand);
        }

        public boolean isBrandRed() {
            return BRAND_RED.equals(brand);
        }

        public boolean isBrandOrange() {
            return BRAND_ORANGE.equals(brand);
        }

        public boolean isBrandPublic() {
            return BRAND_PUBLIC.equals(brand);
        }

        /**
         * An absent or empty list accepts every region; otherwise the current region must be in
         * it. For example, a list of "X" and "Y" rejects a device reporting "Z".
         */
        boolean isCountriesUnSupport() {
            return !Utilities.isNullOrEmpty(countries) && !countries.contains(UCDeviceInfoUtil.getCurRegion());
        }
    }

    /**
     * Notification fields parsed with Gson from pushContent.
     */
    @Keep
    private static class MsgNotification {
        public String title;
        public String content;
        public String linkedUrl;

        /**
         * Any parse failure returns null, which dispatchMessage treats as having no notification
         * to show.
         */
        public static MsgNotification fromGson(String gsonStr) {
            try {
                return new Gson().fromJson(gsonStr, MsgNotification.class);
            } catch (Exception ignored) {
            }
            return null;
        }

        /**
         * Requires both a title and content; the link is optional.
         */
        public boolean isValidate() {
            return !TextUtils.isEmpty(title) && !TextUtils.isEmpty(content);
        }
    }
}
