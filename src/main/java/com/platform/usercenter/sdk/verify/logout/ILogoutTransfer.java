/*
 * Contract for a Messenger-based exchange: requests go out through one Messenger with a parcelable
 * map and name another Messenger for replies, and reply Messages are routed to an
 * ILogoutTransferCallback.
 */
package com.platform.usercenter.sdk.verify.logout;

import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.HashMap;

/**
 * 主要获取是否需要验证密码
 */

public interface ILogoutTransfer {

    void getLogoutTransferEntity(Messenger sendMessenger, Messenger replayMessenger, HashMap<String, Parcelable> hashMap) throws RemoteException;

    void getLogoutTransferEntity(String pkgName, Messenger sendMessenger, Messenger replayMessenger, HashMap<String, Parcelable> hashMap) throws RemoteException;

    void receiveFindPhoneMessage(Message msg, ILogoutTransferCallback callback);
}
