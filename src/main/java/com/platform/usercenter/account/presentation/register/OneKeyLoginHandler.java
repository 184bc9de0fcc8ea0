/*
 * Wraps the fragment in a WeakHandler. Each message 30000 adds one to the fragment's loadingCount
 * and then either asks for the next message or ends the wait.
 */
package com.platform.usercenter.account.presentation.register;

import com.platform.usercenter.common.lib.utils.WeakHandler;

/**
 * The one-key register dialog's clock: one tick a second (message 30000) while the dialog waits;
 * after 30 ticks the wait ends as a timeout.
 */
class OneKeyLoginHandler extends WeakHandler<OneKeyLoginOperateFragment> {

    OneKeyLoginHandler(OneKeyLoginOperateFragment owner, OneKeyLoginOperateFragment fragment) {
        // The callback reads the captured fragment parameter, not ref.
        super(owner, (msg, ref) -> {
            // A tick that arrives after the fragment is detached sends no next message, so the
            // chain stops there.
            if (!fragment.isAdded() || msg.what != 30000) {
                return;
            }
            fragment.loadingCount++;
            // Counts 1 to 29 each schedule the next message. The 30th tick calls
            // callHandleResult(true, false) and schedules nothing more.
            if (fragment.loadingCount < 30) {
                fragment.sendTimeoutMessage();
            } else {
                OneKeyLoginOperateFragment.callHandleResult(fragment, true, false);
            }
        });
    }
}
