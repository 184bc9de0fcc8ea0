/*
 * Handler callback for the reply Messenger: it passes each incoming message to the control
 * resolved by WeakHandlerHelper, which forwards it to LogoutTransferManager.
 */
package com.platform.usercenter.findphone;

import android.os.Message;

import com.platform.usercenter.common.helper.WeakHandlerHelper;

class MessageDispatcher implements WeakHandlerHelper.IHandler<FindPhoneLogoutControl> {

    /**
     * Kept as a reference to the connection that created it; handleMessage does not use it.
     */
    final com.platform.usercenter.findphone.FindPhoneLogoutControl.FindPhoneServiceConnection callback;

    MessageDispatcher(com.platform.usercenter.findphone.FindPhoneLogoutControl.FindPhoneServiceConnection findphonecontrolserviceconnection) {
        super();
        callback = findphonecontrolserviceconnection;
    }

    @Override
    public void handleMessage(Message message, FindPhoneLogoutControl findphonelogoutcontrol) {
        findphonelogoutcontrol.dispatchMessage(message);
    }
}
