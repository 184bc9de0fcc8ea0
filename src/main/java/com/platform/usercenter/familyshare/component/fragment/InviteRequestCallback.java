/*
 * Handles the result of the invite request that ShareInviteFragment.sendInvite starts. Both
 * outcomes first close out statistics: statsCopy always gets the result and a scene, and
 * statsRecord gets the result only when it is non-null, which also decides which scene statsCopy
 * records. Success then hides the host's loading dialog and announces a family change through a
 * local broadcast. Failure hides the dialog and then either reopens login, shows a titled
 * not-registered dialog or shows a plain error dialog.
 */
package com.platform.usercenter.familyshare.component.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.platform.usercenter.familyshare.FamilyShareConstants;
import com.platform.usercenter.familyshare.R;
import com.platform.usercenter.familyshare.component.view.ShareAlertDialogs;
import com.platform.usercenter.familyshare.request.AccountUtil2;
import com.platform.usercenter.familyshare.request.resp.ListResp;
import com.platform.usercenter.familyshare.request.resp.VolleySuccessCallBack;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.support.webview.LoadingView;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.StatisticsHelper.StatisticsEventBuilder;
import com.platform.usercenter.utils.ErrorTipsUtil;

class InviteRequestCallback extends VolleySuccessCallBack<ListResp<String>> {
    final ShareInviteFragment fragment;
    /**
     * statsRecord may be null, but statsCopy is used in both callbacks without a check, so it must
     * not be null.
     */
    final StatisticsEventBuilder statsRecord, statsCopy;

    InviteRequestCallback(ShareInviteFragment fragment, LoadingView loadingView, StatisticsEventBuilder statsRecord, StatisticsEventBuilder statsCopy) {
        // The loading view goes to the superclass, yet both callbacks below still hide the dialog
        // themselves through the fragment's activity.
        super(loadingView);
        this.fragment = fragment;
        this.statsRecord = statsRecord;
        this.statsCopy = statsCopy;
    }

    @Override
    public void onSuccess(ListResp<String> result) {
        // getActivity() is null once the fragment is detached, and instanceof is then false, so
        // the hide step is skipped instead of throwing.
        if (fragment.getActivity() instanceof LoadingView) {
            ((LoadingView) (fragment.getActivity())).hideLoadingDialog();
        }

        // A non-null statsRecord selects the with-page-event scene; statsCopy is committed first,
        // then statsRecord with only its result.
        if (statsRecord != null) {
            statsCopy.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_SUCCESS);
            statsCopy.putInfo(StatisticsHelper.KEY_SCENE, StatisticsHelper.SCENE_WITH_PAGE_EVENT);
            statsCopy.commit();

            statsRecord.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_SUCCESS);
            statsRecord.commit();
        } else {
            statsCopy.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_SUCCESS);
            statsCopy.putInfo(StatisticsHelper.KEY_SCENE, StatisticsHelper.SCENE_WITHOUT_PAGE_EVENT);
            statsCopy.commit();
        }

        // The broadcast carries no extras and reaches only receivers registered with the same
        // LocalBroadcastManager in this process.
        Intent intent = new Intent(FamilyShareConstants.FAMILY_CHANGED_ACTION);
        LocalBroadcastManager.getInstance(fragment.getActivity()).sendBroadcast(intent);
    }


    @Override
    public void onFail(String errMsg, String errorMessage) {

        // This is the same split as onSuccess, but statsCopy also records the error: errMsg "500"
        // with errorMessage "busy" gives "errorCode 500 msg busy".
        if (statsRecord != null) {
            statsCopy.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
            statsCopy.putInfo(StatisticsHelper.KEY_SCENE, StatisticsHelper.SCENE_WITH_PAGE_EVENT);
            statsCopy.putInfo(StatisticsHelper.KEY_ERROR_MSG, "errorCode " + errMsg + " msg " + errorMessage);
            statsCopy.commit();

            statsRecord.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
            statsRecord.commit();
        } else {
            statsCopy.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
            statsCopy.putInfo(StatisticsHelper.KEY_SCENE, StatisticsHelper.SCENE_WITHOUT_PAGE_EVENT);
            statsCopy.putInfo(StatisticsHelper.KEY_ERROR_MSG, "errorCode " + errMsg + " msg " + errorMessage);
            statsCopy.commit();
        }

        // Statistics are committed before the loading dialog is hidden, and the user-facing
        // reaction comes last.
        if (fragment.getActivity() instanceof LoadingView) {
            ((LoadingView) (fragment.getActivity())).hideLoadingDialog();
        }

        // errMsg is read as an error code here; a code that ErrorTipsUtil flags sends the user to
        // the login page with the current account name.
        if (ErrorTipsUtil.isSpecialErrorCode(errMsg)) {
            String account = AccountUtil2.getAccountName();
            ImagePickerUtil.openLoginPage(fragment.getActivity(), account);
        } else if ("1110801".equals(errMsg) || "1110802".equals(errMsg)) {
            // Each of the two codes picks its own title string, and both share one detail message.
            String title = "1110801".equals(errMsg)
                ? fragment.getString(R.string.share_invite_dialog_not_regiser_account_tips)
                : fragment.getString(R.string.share_invite_dialog_email_not_regiser_account_tips);
            String message = fragment.getString(R.string.safe_validate_dialog_error_not_regiser_account_detail);
            AlertDialog alertDialog = ShareAlertDialogs.showTitledMessageDialog(fragment.getActivity(), title, message);
            alertDialog.show();
            // The message TextView is looked up only after show(), because the dialog builds its
            // content views when it is shown; the null check covers a dialog without that view.
            TextView textView = (TextView) alertDialog.findViewById(android.R.id.message);
            if (textView != null) {
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
            }
        } else {
            // Any other code shows errorMessage unchanged in a plain message dialog.
            ShareAlertDialogs.showMessageDialog(fragment.getActivity(), errorMessage).show();
        }
    }
}
