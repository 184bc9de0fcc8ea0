/*
 * View for the SIM check: shows a no-SIM state, or SIM choices built from a count and an index.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.logout.view.LoadingView;

public interface SimCheckView extends LoadingView<SimCheckViewData> {
    void showNoSim();

    void showSimOption(int simCount, int simIndex);
}
