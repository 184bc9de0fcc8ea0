package com.heytap.sauaar.client;

/**
 * Told how a self-update check ended and whether the user pressed one of the update dialog's
 * buttons; override what is needed.
 */
public class ButtonAction {

    /**
     * @param updateStatus     one of the SauSelfUpdateAgent STATUS_ values
     * @param content          the offered version code, -1 when there is none
     * @param isClickSauButton true when the status comes from a dialog button
     */
    public void onCheckResultBack(int updateStatus, int content, boolean isClickSauButton) {
    }
}
