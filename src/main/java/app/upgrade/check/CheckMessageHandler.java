/*
 * Forwards upgrade download events to the owning task's listener on the handler's thread, and
 * drops them while the task is paused or has no listener.
 */
package app.upgrade.check;

import app.upgrade.error.UpgradeException;

import android.os.Handler;
import android.os.Message;

class CheckMessageHandler extends Handler {

    final UpgradeDownloadTask owner;

    CheckMessageHandler(UpgradeDownloadTask service) {
        this.owner = service;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 11001:
                if (owner.listener != null && !owner.paused) {
                    owner.listener.onStartDownload();
                }
                break;
            case 11002:
                if (owner.listener != null && !owner.paused) {
                    // The error message must carry an UpgradeException in obj, otherwise this cast
                    // throws ClassCastException.
                    UpgradeException exception = (UpgradeException) msg.obj;
                    owner.listener.onError(exception);
                }
                break;
            default:
                break;
        }
    }
}
