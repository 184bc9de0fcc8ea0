/*
 * Bound service that answers Messenger requests from the settings side. A handler on the
 * background work looper receives each Message and calls the static helpers here, which reply
 * through msg.replyTo. sendMessageCount replies with the stored message count and the first title.
 * sendUserProfile replies with the login state, nickname, cached avatar path and profile JSON; for
 * request 3 it also starts a profile fetch that ends in sendUpdateBroadcast once the avatar
 * download completes.
 */
package com.platform.usercenter.open;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import com.oppo.usercenter.R;
import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.utils.BackgroundExecutor;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.util.FileUtils;
import com.platform.usercenter.messagebox.db.MessageDbManager;
import com.platform.usercenter.messagebox.db.MessageEntity;
import com.platform.usercenter.support.LogoutBroadcast;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.user.settings.parser.UserGuideHelper;
import com.platform.usercenter.user.settings.parser.UserProfileInfo;
import com.platform.usercenter.utils.GsonUtil;

import java.util.List;

public class ServiceForSettings extends Service {
    private Messenger messenger;


	/**
	 * Replies with what 1 and msg_count, the number of stored messages (0 when there are none).
	 * msg_title, taken from the first message in query order, is added only when at least one
	 * exists. A RemoteException is printed and the reply is not retried.
	 */
	static void sendMessageCount(Message msg,
			ServiceForSettings service) {
		List<MessageEntity> messages = MessageDbManager.getInstance(service)
				.getAllMessages();
		int count = 0;
		Bundle bundle = new Bundle();
		if (!Utilities.isNullOrEmpty(messages)) {
			count = messages.size();
			bundle.putString("msg_title", messages.get(0).title);
		}
		bundle.putInt("msg_count", count);
		Messenger replyer = msg.replyTo;
		Message reply = Message.obtain(null, 1);
		reply.setData(bundle);
		try {
			replyer.send(reply);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

    /**
     * An account counts only when it has both a name and an auth token. Otherwise the reply says
     * there is no account and carries no name, avatar path or JSON.
     */
    static void sendUserProfile(final Message msg, final ServiceForSettings service) {
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        if (null != account && !TextUtils.isEmpty(account.accountName) && !TextUtils.isEmpty(account.authToken)) {
            String url = account.avatar;
            String imgPath = UserGuideHelper.getAvatarPath(url);
            // The avatar path is sent only when the file for that URL already exists locally;
            // otherwise the reply carries a null path.
            if (FileUtils.isFileExists(imgPath)) {// File exist
                String nickName = null;
                // An isNameModified value of 1 shows the account name; any other value gets the
                // unset-nickname string.
                if (account.isNameModified == 1) {
                    nickName = account.accountName;
                } else {
                    nickName = service.getResources().getString(R.string.user_setting_nickname_unset2);
                }
                replyWithProfile(msg, true, imgPath, nickName, UserGuideHelper.createUserProfileInfo(url, account));
            } else {
                String nickName = null;
                if (account.isNameModified == 1) {
                    nickName = account.accountName;// username
                } else {
                    nickName = service.getResources().getString(R.string.user_setting_nickname_unset2);
                }

                replyWithProfile(msg, true, null, nickName, UserGuideHelper.createUserProfileInfo(url, account));
            }
            // For what 3, the cached reply above goes out first, and then a fresh profile request
            // starts, keyed by the Message's hashCode.
            if (msg.what == 3) {
                int ts = msg.hashCode();
                UserGuideHelper.requestUserGuideInfo(ts, account.authToken, new ProfileLoadCallback(service));
            }
        } else {
            replyWithProfile(msg, false, null, null, null);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Incoming messages are handled on the background work looper rather than the main thread.
        messenger = new Messenger(WeakHandlerHelper.getWeakHandler(this, BackgroundExecutor.getWorkLooper(),
                new SettingsMessageHandler(this)));
    }

    @SuppressLint("WrongConstant")
    static void sendUpdateBroadcast(Context receiver) {
        // The update action is sent with extra value 2 through
        // LogoutBroadcast.sendExternalBroadcast.
        Intent intent = new Intent("oppo.intent.action.settings.UPDATE_MESSAGE_BOX");
        intent.putExtra("USERCENTER_BROADCAST_GET_USERPROFILE", 2);
        LogoutBroadcast.sendExternalBroadcast(receiver, intent);
    }

    private static void replyWithProfile(Message msg, boolean hasAccount,
                                         String imgPath, String nickName, UserProfileInfo userProfileInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("USER_PROFILE_AVATAR_FILE_URI", imgPath);
        bundle.putBoolean("EXTRA_HAS_ACCOUNT_LOGIN", hasAccount);
        bundle.putString("USER_PROFILE_FULLNAME", nickName);
        if (null != userProfileInfo) {
            bundle.putString("USER_PROFILE_JSON", GsonUtil.toJson2(userProfileInfo));
        }
        Messenger replyer = msg.replyTo;
        // The reply reuses the request's what code, so the client can match it to what it asked
        // for.
        Message reply = Message.obtain(null, msg.what);
        reply.setData(bundle);
        try {
            replyer.send(reply);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
