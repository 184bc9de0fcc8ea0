/*
 * Reacts to the find-phone service process dying: it logs the event, settles whichever request is
 * still pending through completeFindPhoneCheck, then unbinds using the application context.
 */
package com.platform.usercenter.findphone;

import android.os.IBinder;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.UCLogUtil;

class BinderDeathHandler implements IBinder.DeathRecipient {

    final FindPhoneLogoutControl control;

    BinderDeathHandler(FindPhoneLogoutControl findphonelogoutcontrol) {
        super();
        control = findphonelogoutcontrol;
    }

    @Override
    public void binderDied() {
        UCLogUtil.e("FindPhoneLogoutControl: find phone service is dead! with binderDied");
        // Settling before unbinding gives the caller an answer even though no reply will arrive
        // from the dead service.
        control.completeFindPhoneCheck();
        control.unbindFindPhoneService(BaseApp.mContext);
    }
}
