/*
 * Reports the outcome of an invite request to one or two statistics events and then updates the
 * screen. On success it hides the host activity's loading dialog, records a success result and
 * sends a local broadcast with the family-changed action. On failure it records the result with
 * the error code and message as the reason and hides the loading dialog. It then opens the login
 * page, shows a titled dialog for two specific codes, or shows the server message in a plain
 * dialog.
 */
package com.platform.usercenter.familyshare.component.fragment;

import android.app.Fragment;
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
import com.platform.usercenter.utils.ErrorTipsUtil;

class InviteResultCallback extends VolleySuccessCallBack<ListResp<String>> {

	/**
	 * May be null; whether it is null decides the type tag written to secondaryStat and whether a
	 * second event is reported.
	 */
	final StatisticsHelper.StatisticsEventBuilder primaryStat;
	/**
	 * Written to and reported on every path, so callers must pass a non-null builder.
	 */
	final StatisticsHelper.StatisticsEventBuilder secondaryStat;
	/**
	 * Supplies the activity used as context and the strings for dialogs.
	 */
	final ShareInviteFragment2 fragment;

	InviteResultCallback(ShareInviteFragment2 fragment, LoadingView loadingView,
						 StatisticsHelper.StatisticsEventBuilder primaryStat, StatisticsHelper.StatisticsEventBuilder secondaryStat) {
		super(loadingView);
		this.fragment = fragment;
		this.primaryStat = primaryStat;
		this.secondaryStat = secondaryStat;
	}

	@Override
	public void onSuccess(ListResp<String> obj) {
		// The instanceof test is false for a null activity or one that is not a LoadingView, so
		// hiding is then skipped.
		if (fragment.getActivity() instanceof LoadingView) {
            ((LoadingView) fragment.getActivity()).hideLoadingDialog();
		}
		// With a primary event, secondary is tagged with-primary and reported before primary;
		// without one, only secondary is reported, tagged standalone.
		if(primaryStat != null) {
			secondaryStat.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_SUCCESS);
			secondaryStat.putInfo(StatisticsHelper.KEY_TYPE, StatisticsHelper.TYPE_WITH_PRIMARY);
			secondaryStat.report();
			primaryStat.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_SUCCESS);
			primaryStat.report();
		}else {
			secondaryStat.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_SUCCESS);
			secondaryStat.putInfo(StatisticsHelper.KEY_TYPE, StatisticsHelper.TYPE_STANDALONE);
			secondaryStat.report();
		}

        // LocalBroadcastManager delivers only to receivers registered in this app's process.
        Intent intent = new Intent(FamilyShareConstants.FAMILY_CHANGED_ACTION);
        LocalBroadcastManager.getInstance(fragment.getActivity()).sendBroadcast(intent);
    }

	@Override
	public void onFail(String errorCode, String msg) {
		if(primaryStat != null) {
			secondaryStat.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
			secondaryStat.putInfo(StatisticsHelper.KEY_TYPE, StatisticsHelper.TYPE_WITH_PRIMARY);
			// Built by string concatenation: code "500" and message "timeout" give "errorCode 500
			// msg timeout", and a null message appears as "null".
			secondaryStat.putInfo(StatisticsHelper.KEY_REASON, "errorCode " + errorCode + " msg " + msg);
			secondaryStat.report();
			primaryStat.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
			primaryStat.report();
		}else {
			secondaryStat.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
			secondaryStat.putInfo(StatisticsHelper.KEY_TYPE, StatisticsHelper.TYPE_STANDALONE);
			secondaryStat.putInfo(StatisticsHelper.KEY_REASON, "errorCode " + errorCode + " msg " + msg);
			secondaryStat.report();
		}

		if (fragment.getActivity() instanceof LoadingView) {
            ((LoadingView) fragment.getActivity()).hideLoadingDialog();
		}
		// Tested first, so a special code opens the login page even if it also matches one of the
		// two codes below.
		if (ErrorTipsUtil.isSpecialErrorCode(errorCode)) {
            ImagePickerUtil.openLoginPage(fragment.getActivity(), AccountUtil2.getAccountName());
		} else if ("1110801".equals(errorCode) || "1110802".equals(errorCode)){
            Fragment fragment1 = "1110801".equals(errorCode) ? fragment
                    : fragment;
			// "1110801" picks the first tips string and "1110802" the email variant; both use the
			// same detail text.
			int stringId = "1110801".equals(errorCode) ? R.string.share_invite_dialog_not_regiser_account_tips
                    : R.string.share_invite_dialog_email_not_regiser_account_tips;
			AlertDialog alertDialog = ShareAlertDialogs.showTitledMessageDialog(fragment.getActivity(),
                    fragment1.getString(stringId),
                    fragment.getString(R.string.safe_validate_dialog_error_not_regiser_account_detail));
			// The dialog's message view exists only once the dialog is shown, so the lookup comes
			// after show(); the null check covers layouts without that id.
			alertDialog.show();
			TextView textView = (TextView) alertDialog.findViewById(android.R.id.message);
			if(textView != null) {
				textView.setGravity(Gravity.CENTER_HORIZONTAL);
			}
		} else {
			// Any other code shows the raw message through showMessageDialog.
			ShareAlertDialogs.showMessageDialog(fragment.getActivity(), msg).show();
		}

	}

}
