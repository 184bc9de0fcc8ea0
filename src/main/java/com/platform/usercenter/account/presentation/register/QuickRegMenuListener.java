/*
 * Toolbar menu handler for the registration profile step. The cancel item ends registration
 * through the fragment's callback and, if a default account exists, sends a statistics event with
 * a timestamp, the IMEI and the ssoid.
 */
package com.platform.usercenter.account.presentation.register;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.platform.usercenter.account.R;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.utils.DeviceContext;

class QuickRegMenuListener implements Toolbar.OnMenuItemClickListener {

    final QuickRegSetUserInfoFragment fragment;

    QuickRegMenuListener(QuickRegSetUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.cancel) {
            if (fragment.userInfoCallback != null) {
                // onRegisterFinished runs before the account lookup, so cancelling finishes
                // registration even when no account is stored.
                fragment.userInfoCallback.onRegisterFinished();
            }

            DBAccountEntity defaultAccountEntity = NewDBHandlerHelper.getDefaultAccount();
            if (defaultAccountEntity == null) {
                // With no default account there is no ssoid to report, so the event is skipped,
                // but the click still counts as handled.
                return true;

            }
            //点击取消

            StatisticsHelper.StatisticsEventBuilder statisticsBuilder = new StatisticsHelper.StatisticsEventBuilder();
            statisticsBuilder.setCategoryId("101");
            statisticsBuilder.setEventId("10105800403");
            statisticsBuilder.putInfo(StatisticsHelper.timestampKey, String.valueOf(System.currentTimeMillis()));
            statisticsBuilder.putInfo(StatisticsHelper.imeiKey, DeviceContext.getInstance(fragment.getActivity()).getImei1());
            statisticsBuilder.putInfo(StatisticsHelper.ssoidKey,defaultAccountEntity.ssoid);
            statisticsBuilder.send();

            return true;
        } else {
            // Any other item returns false, so the click is not consumed here.
            return false;
        }
    }
}
