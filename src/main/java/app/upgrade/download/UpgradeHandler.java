/*
 * Delivers download events for a DownloadTask on the handler's thread. Message code 11001 reports
 * the start, and 11002 reports an error carried as an UpgradeException in obj. Both are skipped
 * while the owner has no listener or is paused, and other codes are ignored.
 */
package app.upgrade.download;

import upgrade.error.UpgradeException;

import android.os.Handler;
import android.os.Message;

class UpgradeHandler extends Handler {
  final DownloadTask owner;

  UpgradeHandler(DownloadTask owner) {
    this.owner = owner;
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
          // obj must hold an UpgradeException for 11002, or this cast throws.
          UpgradeException e = (UpgradeException) msg.obj;
          owner.listener.onDownloadError(e);
        }
        break;
    }
  }
}
