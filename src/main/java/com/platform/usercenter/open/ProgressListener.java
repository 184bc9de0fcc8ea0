/*
 * Receives logout callbacks for ResignInController. Completion is ignored, and each logout result
 * leaves the controller's isSignedIn flag false.
 */
package com.platform.usercenter.open;

import com.platform.usercenter.account.ultro.operation.LogoutController;

class ProgressListener  implements LogoutController.LogoutCallback {

    final ResignInController owner;

    ProgressListener(ResignInController resignInController) {
            this.owner = resignInController;
    }


    @Override
    public void onLogoutCompleted() {
    }

    @Override
    public void onLogoutResult(boolean isSuccess) {
        owner.isSignedIn = isSuccess;
        owner.isSignedIn = false;
    }

}
