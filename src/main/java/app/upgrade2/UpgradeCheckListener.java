/*
 * Callbacks for an upgrade check: start, completion with result, or error code, each tagged with
 * the check type.
 */
package app.upgrade2;

import app.upgrade.model.UpgradeInfo;

public interface UpgradeCheckListener {
    void onCompleteCheck(int type, boolean isNewVersion, UpgradeInfo info);
    void onStartCheck(int type);
    void onCheckError(int type, int error);
}
