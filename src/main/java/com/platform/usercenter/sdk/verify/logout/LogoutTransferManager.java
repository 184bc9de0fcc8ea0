/*
 * Process-wide facade that forwards each ILogoutTransfer call to a delegate injected with
 * setInstall. Until a delegate is set, every call returns silently without sending or handling
 * anything, so setInstall must run before requests or replies arrive.
 */
package com.platform.usercenter.sdk.verify.logout;

import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.HashMap;

public class LogoutTransferManager implements ILogoutTransfer {

    /**
     * Delegate that does the real work; while it is null, all three forwarding methods drop their
     * calls.
     */
    private ILogoutTransfer install;

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and JVM class
     * initialisation makes that creation happen once across threads.
     */
    private static class SingletonHolder {
        private static LogoutTransferManager INSTANCE = new LogoutTransferManager();
    }

    public static LogoutTransferManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Returns true when no delegate is set, so each forwarding method returns early instead of
     * throwing NullPointerException.
     */
    private boolean existInstall() {
        if (install == null) {
            return true;
        }
        return false;
    }

    @Override
    public void getLogoutTransferEntity(String pkgName, Messenger sendMessenger, Messenger replayMessenger, HashMap<String, Parcelable> hashMap) throws RemoteException {
        if (existInstall()) return;
        install.getLogoutTransferEntity(pkgName, sendMessenger, replayMessenger, hashMap);
    }

    @Override
    public void getLogoutTransferEntity(Messenger sendMessenger, Messenger replayMessenger, HashMap<String, Parcelable> hashMap) throws RemoteException {
        if (existInstall()) return;
        install.getLogoutTransferEntity(sendMessenger, replayMessenger, hashMap);
    }

    @Override
    public void receiveFindPhoneMessage(Message msg, ILogoutTransferCallback callback) {
        if (existInstall()) return;
        install.receiveFindPhoneMessage(msg, callback);
    }

    private LogoutTransferManager() {

    }

    /**
     * Replaces any earlier delegate; passing null turns forwarding off again.
     */
    public void setInstall(ILogoutTransfer install) {
        this.install = install;
    }

}
