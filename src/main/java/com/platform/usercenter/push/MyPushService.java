/*
 * Push receiver that parses each incoming push, filters it by app version, OS version, brand,
 * country and login state, then dispatches it by pushType: message-box entries are inserted
 * through MessageBoxService, message-center and withdraw pushes move the red-dot count up or down,
 * notify pushes post a system notification, and validate-device pushes request a trusted-device
 * code. Message-box inserts are queued in pendingActions and run at once when messageBox is set;
 * otherwise a bind is started and the queue waits for runPendingActions, which runs and empties
 * it, then unbinds. Notification ids keep increasing across restarts through a counter stored in
 * preferences.
 */
package com.platform.usercenter.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.coloros.mcssdk.PushService;
import com.google.gson.Gson;
import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.aidl.IMessageBox;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.common.lib.utils.Lists;
import com.platform.usercenter.utils.RedDotUtil;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.constants.StringLookup;
import com.platform.usercenter.messagebox.service.MessageBoxService;
import com.platform.usercenter.newcommon.util.NotificationHelper;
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

/**
 * 推送消息处理逻辑：
 * 1、消息中心-更新消息中心红点即可
 * 2、消息中心-撤回推送消息指令-更新消息中心红点
 * 3、消息箱-消息变更到达  : 消息箱插入一条数据
 */
public class MyPushService extends PushService {
    private static final String TAG = "MyPushService";
    /**
     * Message-box insert tasks waiting to run. A HashSet, so tasks do not run in the order they
     * were added.
     */
    private Set<Runnable> pendingActions = new HashSet<>();
    /**
     * The same connection object is used for binding and unbinding, as unbindService requires.
     */
    private ServiceConnection serviceConnection = new MessageServiceConnection(this);
    /**
     * Checked by showMessageBox: when non-null, queued inserts run at once instead of starting a
     * bind.
     */
    IMessageBox messageBox;
    /**
     * Last notification id posted; restored in onCreate and saved after every post so ids keep
     * rising.
     */
    private int lastNotifyId;

    /**
     * Only for a default account with a token; reads the stored count and writes it back one
     * lower, for example 3 becomes 2.
     */
    private void decrementRedDot() {
        DBAccountEntity accountEntity = NewDBHandlerHelper.getDefaultAccount();
        if (accountEntity != null && accountEntity.authToken != null) {
            int redDotCount = RedDotUtil.getCount(this);
            redDotCount = redDotCount - 1;
            RedDotUtil.update(this, redDotCount);
        }
    }

    /**
     * Same account guard as decrementRedDot; the stored count goes up by one, for example 3
     * becomes 4.
     */
    private void incrementRedDot() {
        DBAccountEntity accountEntity = NewDBHandlerHelper.getDefaultAccount();
        if (accountEntity != null && accountEntity.authToken != null) {
            int redDotCount = RedDotUtil.getCount(this);
            redDotCount++;
            RedDotUtil.update(this, redDotCount);
        }
    }

    /**
     * Needs a default account with a non-empty token, which becomes the request parameter; this
     * service's hashCode is passed with it and TrustedDeviceCallback handles the reply.
     */
    private void requestDeviceValidation() {
        DBAccountEntity dbAccount = NewDBHandlerHelper.getDefaultAccount();
        if (null != dbAccount && !TextUtils.isEmpty(dbAccount.authToken)) {
            TrustedDeviceCallback callback = new TrustedDeviceCallback(MyPushService.this);
            TrustedDeviceCodeProtocol.Params params = new TrustedDeviceCodeProtocol.Params(dbAccount.authToken);
            new TrustedDeviceCodeProtocol().sendRequestByJson(this.hashCode(), params, callback);
        }
    }

    /**
     * Exceptions, such as the one unbindService throws for a connection that is not bound, are
     * swallowed.
     */
    private void unbindMessageBox() {
        try {
            unbindService(serviceConnection);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        lastNotifyId = SPreferenceCommonHelper.getInt(this, "last_notify_id");
    }

    final void runPendingActions() {
        // Each task is removed from the set right after it runs, so the set is empty when the loop
        // ends and the binding is then released.
        for (Iterator<Runnable> iterator = pendingActions.iterator(); iterator.hasNext(); ) {
            Runnable runnable = iterator.next();
            runnable.run();
            iterator.remove();
        }
        unbindMessageBox();
    }

    @Override
    public void a(Context context, com.coloros.mcssdk.f.a_2 endMessage) {
        UCLogUtil.d(TAG, "processMessage--AppMessage->" + endMessage.toString());
    }

    @Override
    public void a(Context context, com.coloros.mcssdk.f.e pushMessage) {
        UCLogUtil.d(TAG, "processMessage--AptMessage->" + pushMessage.toString());
        String content = pushMessage.e();
        // Empty content ends processing; otherwise it is parsed as the JSON body of a push.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // fromGson returns null on malformed JSON, which drops the push.
        PushBody body = PushBody.fromGson(content);
        if (body == null) {
            //解析失败
            return;
        }
        String pushContent = body.pushContent;
        // pushContent is the payload for dispatch and, for notify pushes, also the JSON read into
        // MsgNotification.
        if (TextUtils.isEmpty(pushContent)) {
            return;
        }
        // The filters run in this order, and any match drops the push; only the country filter
        // logs.
        if (body.isApkVersionUnsupport()) {
            //version not support
            return;
        }

        if (body.isOsVersionUnsupport()) {
            //os not support
            return;
        }

        if (body.isBrandUnsupport()) {
            //brand not support
            return;
        }

        if (body.isCountriesUnSupport()) {
            UCLogUtil.e("isCountriesUnSupport");
            return;
        }
        // Both are read before the login checks so every branch dispatches with the same values;
        // msgNotification is null when pushContent is not valid MsgNotification JSON.
        DBAccountEntity dbAccount = NewDBHandlerHelper.getDefaultAccount();
        MsgNotification msgNotification = MsgNotification.fromGson(pushContent);
        // loginStatus ALL skips every account check.
        if (body.ignoreLoginStatus()) {
            dispatchPush(body, pushContent, msgNotification);
            return;
        }

        // LOGIN requires a default account; a non-empty relatedSsoid must equal that account's
        // ssoid, and pushType ACCOUNT_UNUSUAL is dropped. Example: relatedSsoid 42 with a
        // signed-in ssoid 17 is ignored, while an empty relatedSsoid matches any account.
        if (body.needLoginStatus()) {
            if (dbAccount == null) {
                return;
            }
            if (!TextUtils.isEmpty(body.relatedSsoid) && !body.relatedSsoid.equals(dbAccount.ssoid)) {
                return;
            }
            if (body.isAccountUnusual()) {
                return;
            }

            dispatchPush(body, pushContent, msgNotification);
            return;
        }

        // NOLOGIN is delivered only when no default account exists; any other loginStatus value,
        // including a missing one, drops the push.
        if (body.shouldNotLogin()) {
            if (dbAccount != null) {
                return;
            }
            dispatchPush(body, pushContent, msgNotification);
            return;
        }
    }

    /**
     * At most one branch runs, chosen by pushType; a notify push without title or content, or an
     * unknown type, does nothing.
     */
    private void dispatchPush(PushBody body, String pushContent, MsgNotification msgNotification) {
        if (body.isMsgBoxType()) {
            showMessageBox(pushContent);
        } else if (body.isMsgCenterType()) {
            incrementRedDot();
        } else if (body.isMsgWithdrawType()) {
            decrementRedDot();
        } else if (body.isMsgNotification() && msgNotification != null && msgNotification.isValidate()) {
            showNotification(msgNotification.title, msgNotification.content, msgNotification.linkedUrl);
        } else if (body.isValidateDeviceType()) {
            requestDeviceValidation();
        }
    }

    /**
     * The task is queued before the check, so it runs now when messageBox is set, or waits in the
     * set while a bind is started.
     */
    private void showMessageBox(String pushMessage) {
        MessageInsertTask messageInsertTask = new MessageInsertTask(MyPushService.this, pushMessage);
        pendingActions.add(messageInsertTask);
        if (messageBox == null) {
            bindMessageBox();
        } else {
            runPendingActions();
        }
    }

    private void showNotification(String title, String content, String linkedUrl) {
        // Both branches build the same notification, with the platform builder from API 26 and the
        // compat builder below, and post it under the next id: a stored id of 7 gives this
        // notification id 8.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder nb = NotificationHelper.buildNotification(this, title, content,
                    R.drawable.ic_launcher_nearme_usercenter, 1, true);
            nb.setStyle(new Notification.BigTextStyle().bigText(content));
            // A link that fails to parse leaves the notification without a tap action; the
            // notification is still posted.
            if (!TextUtils.isEmpty(linkedUrl)) {
                try {
                    Intent intent = parseLinkIntent(linkedUrl);
                    PendingIntent pi = PendingIntent.getActivity(this, 0, intent,
                            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                    nb.setContentIntent(pi);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            lastNotifyId++;
            NotificationHelper.notify2(this, lastNotifyId, nb.build());
        } else {
            NotificationCompat.Builder nb = NotificationHelper.buildCompatNotification(this, title, content,
                    R.drawable.ic_launcher_nearme_usercenter, 1, true);
            nb.setStyle(new NotificationCompat.BigTextStyle().bigText(content));
            if (!TextUtils.isEmpty(linkedUrl)) {
                try {
                    Intent intent = parseLinkIntent(linkedUrl);
                    PendingIntent pi = PendingIntent.getActivity(this, 0, intent,
                            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                    nb.setContentIntent(pi);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            lastNotifyId++;
            NotificationHelper.notify2(this, lastNotifyId, nb.build());
        }
        // Saved after each post so the counter continues after the service is recreated.
        SPreferenceCommonHelper.setInt(this, "last_notify_id", lastNotifyId);
    }

    /**
     * Parses an intent-scheme URI and narrows it: it must be browsable, component and selector are
     * cleared so the system resolves it, and the URI-grant flags are removed. Malformed input
     * throws URISyntaxException, which both callers catch.
     */
    private static Intent parseLinkIntent(String linkedUrl) throws URISyntaxException {
        Intent intent = Intent.parseUri(linkedUrl, Intent.URI_INTENT_SCHEME);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
        return intent;
    }

    /**
     * BIND_AUTO_CREATE starts MessageBoxService if needed; a failed bind is swallowed and the
     * tasks stay queued.
     */
    private void bindMessageBox() {
        Intent intent = new Intent(this, MessageBoxService.class);
        try {
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception ignore) {
        }
    }

    /**
     * Fields of the push JSON. Missing string keys read as empty strings and missing numbers as 0
     * through optString and optInt; countries stays null unless a non-empty array is present.
     */
    @Keep
    private static class PushBody {
        public String pushContent;
        public String loginStatus;
        public String relatedSsoid;
        public int minOsRomVersion;
        public int minApkVersion;
        public List<String> countries;
        public String pushType;
        public String brand;
        private static final String KEY_LOGINED = "LOGIN";
        private static final String KEY_NOLOGIN = "NOLOGIN";
        private static final String KEY_ALL = "ALL";
        private static final String TYPE_VALIDATE_DEVICE = "VALIDATE_DEVICE";
        private static final String TYPE_MESSAGE_CENTER = "MESSAGE_CENTER";
        private static final String TYPE_MESSAGE_BOX = "MESSAGEBOX";
        private static final String TYPE_MESSAGE_WITHDRAW = "MESSAGE_WITHDRAW";
        private static final String TYPE_NOTIFY = "NOTIFY";
        private static final String TYPE_ACCOUNT_UNUSUAL = "ACCOUNT_UNUSUAL";
        private static final String BRAND_PUBLIC = "public";
        /**
         * Brand names come from StringLookup when the class loads; brand is matched against them
         * exactly.
         */
        private static final String BRAND_GREEN = StringLookup.getBrandGreen();
        private static final String BRAND_RED = StringLookup.getBrandRed();
        private static final String BRAND_ORANGE = StringLookup.getBrandOrange();

        /**
         * Returns null when a JSONException is thrown, for example when the text is not a JSON
         * object.
         */
        public static PushBody fromGson(String content) {
            try {
                PushBody pushBody = new PushBody();
                JSONObject jsonObject = new JSONObject(content);
                pushBody.pushType = jsonObject.optString("pushType");
                pushBody.pushContent = jsonObject.optString("pushContent");
                pushBody.loginStatus = jsonObject.optString("loginStatus");
                pushBody.relatedSsoid = jsonObject.optString("relatedSsoid");
                pushBody.minOsRomVersion = jsonObject.optInt("minOsRomVersion");
                pushBody.minApkVersion = jsonObject.optInt("minApkVersion");
                pushBody.brand = jsonObject.optString("brand");
                JSONArray arr = jsonObject.optJSONArray("countries");
                if (arr != null && arr.length() > 0) {
                    pushBody.countries = Lists.newArrayList();
                    for (int i = 0; i < arr.length(); i++) {
                        pushBody.countries.add(arr.getString(i));
                    }
                }

                return pushBody;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        boolean isCountriesUnSupport() {
            // A null or empty list allows every region; otherwise the current region must be in
            // it. Example: countries ["IN","ID"] on a device in region TH drops the push.
            return !Utilities.isNullOrEmpty(countries) && !countries.contains(UCDeviceInfoUtil.getCurRegion());
        }

        public boolean isOsVersionUnsupport() {
            // A minimum of 0 means no requirement; otherwise it is compared against
            // RegionConfig.romVersion.
            return minOsRomVersion != 0
                    && minOsRomVersion > RegionConfig.romVersion;
        }

        /**
         * Same rule for the app: 0 means no minimum. Example: minApkVersion 500 with an installed
         * version code of 480 drops the push.
         */
        public boolean isApkVersionUnsupport() {
            return minApkVersion != 0 && minApkVersion > ApkInfoHelper.getVersionCode(BaseApp.mContext);
        }

        /**
         * Public always passes; red or orange passes only with the matching RegionConfig flag;
         * green passes only when neither flag is set; any other non-empty brand fails and an empty
         * one passes. Example: brand red where RegionConfig.isRed is false returns true.
         */
        public boolean isBrandUnsupport() {
            if (isBrandPublic()) {
                return false;
            }
            if (isBrandRed() && RegionConfig.isRed) {
                return false;
            }
            if (isBrandOrange() && RegionConfig.isOrange) {
                return false;
            }

            if (isBrandGreen() && !RegionConfig.isOrange && !RegionConfig.isRed) {
                return false;
            }
            if (!TextUtils.isEmpty(brand)) {
                return true;
            }

            return false;

        }

        public boolean isAccountUnusual() {
            return TYPE_ACCOUNT_UNUSUAL.equals(pushType);
        }

        public boolean isBrandPublic() {
            return BRAND_PUBLIC.equals(brand);
        }

        public boolean isBrandRed() {
            return BRAND_RED.equals(brand);
        }

        public boolean isBrandOrange() {
            return BRAND_ORANGE.equals(brand);
        }

        public boolean isBrandGreen() {
            return BRAND_GREEN.equals(brand);
        }

        /**
         * ALL, LOGIN and NOLOGIN pick the three login paths in the push handler; any other value
         * matches none of them.
         */
        public boolean ignoreLoginStatus() {
            return KEY_ALL.equals(loginStatus);
        }

        public boolean needLoginStatus() {
            return KEY_LOGINED.equals(loginStatus);
        }

        public boolean shouldNotLogin() {
            return KEY_NOLOGIN.equals(loginStatus);
        }

        public boolean isMsgBoxType() {
            return TYPE_MESSAGE_BOX.equals(pushType);
        }

        public boolean isMsgCenterType() {
            return TYPE_MESSAGE_CENTER.equals(pushType);
        }

        public boolean isMsgWithdrawType() {
            return TYPE_MESSAGE_WITHDRAW.equals(pushType);
        }

        public boolean isValidateDeviceType() {
            return TYPE_VALIDATE_DEVICE.equals(pushType);
        }

        public boolean isMsgNotification() {
            return TYPE_NOTIFY.equals(pushType);
        }
    }

    /**
     * Payload of a notify push, read from pushContent with Gson; any parse exception yields null.
     */
    @Keep
    private static class MsgNotification {
        public String title;
        public String content;
        public String linkedUrl;

        public static MsgNotification fromGson(String msg) {
            try {
                return new Gson().fromJson(msg, MsgNotification.class);
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Title and content must both be non-empty; linkedUrl is optional.
         */
        public boolean isValidate() {
            return !TextUtils.isEmpty(title) && !TextUtils.isEmpty(content);
        }
    }
}
