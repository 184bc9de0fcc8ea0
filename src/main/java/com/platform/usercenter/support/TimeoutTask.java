/*
 * Runs when an SmsSender send has had no result within the posted delay. If a callback is still
 * set, it reports a statistics event and then onFailure(-1). After release the callback is null,
 * so it does nothing.
 */
package com.platform.usercenter.support;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.webview.StatisticsHelper;

class TimeoutTask implements Runnable {

    final SmsSender outer;

    TimeoutTask(SmsSender smsSender) {
        this.outer = smsSender;
    }

    @Override
    public void run() {
        if (outer.callback != null) {
            UCLogUtil.i("time out");
            outer.handler.removeCallbacks(outer.timeoutTask);
            StatisticsHelper.report("31301", 10000);
            outer.callback.onFailure(-1);
        }
    }
}
