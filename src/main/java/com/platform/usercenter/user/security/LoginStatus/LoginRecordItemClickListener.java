/*
 * Opens the detail screen for a tapped login record and reports a statistics event on every tap,
 * including taps that open nothing.
 */
package com.platform.usercenter.user.security.LoginStatus;

import android.view.View;
import android.widget.AdapterView;

import com.platform.usercenter.support.webview.StatisticsHelper;

class LoginRecordItemClickListener implements AdapterView.OnItemClickListener {
    final ManageLoginInfoActivity activity;

    LoginRecordItemClickListener(ManageLoginInfoActivity manageLoginInfoActivity) {
        activity = manageLoginInfoActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StatisticsHelper.reportEvent("60003");
        // The list position is shifted down by one. For example, position 3 reads adapter index 2.
        // Position 0 reads index -1, for which getItem returns null, so nothing opens.
        ClientLoginRecordEntity clientLoginRecordEntity = (ClientLoginRecordEntity) activity.adapter.getItem(position - 1);
        LoginRecordEntity loginRecordEntity;
        if (clientLoginRecordEntity == null) {
            loginRecordEntity = null;
        } else {
            loginRecordEntity = clientLoginRecordEntity.loginRecordEntity;
        }
        if (loginRecordEntity != null) {
            activity.gotoLoginInfoDetail(loginRecordEntity);
        }
    }
}
