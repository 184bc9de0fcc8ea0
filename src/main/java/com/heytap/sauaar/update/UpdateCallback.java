/*
 * Fallback receiver of dialog button outcomes when no event reporter exists.
 */
package com.heytap.sauaar.update;

public interface UpdateCallback {
    void onUpgradeCancelled();

    void onExitConfirmed();

    void onUpgradeConfirmed();

    void onInstallCancelled();
}
