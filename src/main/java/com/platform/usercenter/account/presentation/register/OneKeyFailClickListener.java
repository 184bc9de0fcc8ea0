/*
 * Click handler for the spinner dialog's positive button; a click posts the same one-key failure
 * event as the back key, with the same two flags, on the default EventBus.
 */
package com.platform.usercenter.account.presentation.register;

import android.view.View;

import com.platform.usercenter.account.presentation.event.OnekeyFailEvent;

import org.greenrobot.eventbus.EventBus;

class OneKeyFailClickListener implements View.OnClickListener {
    final SpinnerDialogShowListener host;

    OneKeyFailClickListener(SpinnerDialogShowListener host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(new OnekeyFailEvent(false, true));
    }
}
