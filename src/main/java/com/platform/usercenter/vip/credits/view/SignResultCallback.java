/*
 * Applies the result of a sign-in request to the sign holder. On success, while the host activity
 * is not finishing, it marks today signed, adds the earned credits to the shown total and repaints
 * today's cell and the button. It also opens the success dialog, turns on sign reminders, reports
 * events and asks for fresh sign info. On failure it re-enables the button, tells the user and
 * unmarks today in the calendar adapter.
 */
package com.platform.usercenter.vip.credits.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.vip.credits.R;
import com.platform.usercenter.vip.credits.net.CreditCommonResponse;
import com.platform.usercenter.vip.credits.net.SignPageInfoProtocol;
import com.platform.usercenter.vip.credits.net.SignProtocol;
import com.platform.usercenter.vip.credits.statistics.CreditStatHelper;
import com.platform.usercenter.vip.credits.ui.dialog.SignSuccesDialog;
import com.platform.usercenter.webview.SignRemindPrefs;

class SignResultCallback implements ResponseCallback<CreditCommonResponse<SignProtocol.SignResult>> {

    final CreditSignVH signVH;
    /**
     * The tag of this view must hold the SignPageInfoProtocol.TimeLine for the day being signed;
     * onSuccess casts it.
     */
    final View timeLineView;
    final View rewardView;

    SignResultCallback(CreditSignVH creditsignvh, View view, View view1) {
        signVH = creditsignvh;
        timeLineView = view;
        rewardView = view1;
    }

    @Override
    public void onError(int errorCode) {
        signVH.signButton.setText(R.string.sign_in);
        signVH.signButton.setEnabled(true);
        // Error codes 3 and 1 get the no-network message; every other code gets the generic
        // failure text.
        if (errorCode == 3 || errorCode == 1) {
            CustomToast.showToast(signVH.context, R.string.sign_failed_for_no_network);
        } else {
            CustomToast.showToast(signVH.context, R.string.sign_failed);
        }
        // The adapter may not exist yet; when it does, today is unmarked so the calendar matches
        // the failed sign-in.
        if (signVH.calendarAdapter != null) {
            signVH.calendarAdapter.setTodaySigned(false);
            signVH.calendarAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(CreditCommonResponse<SignProtocol.SignResult> response) {
        if (response != null && response.isSuccess() && response.data != null) {
            SignProtocol.SignResult result = (SignProtocol.SignResult) response.data;
            // When the context is a finishing Activity, all view updates are skipped, yet the
            // method still returns without the failure path. A non-Activity context always gets
            // the updates.
            if ((!(signVH.context instanceof Activity) || !((Activity) signVH.context).isFinishing())) {
                signVH.signInfo.todaySignStatus = true;
                // Example: a total of 100 with signCredit 5 and a credit-type gift of 10 gives 100
                // + 5 + 10 = 115, which myCreditView shows below.
                signVH.signInfo.amount = signVH.signInfo.amount + result.signCredit;
                if (result.isTypeCredit()) {
                    signVH.signInfo.amount = signVH.signInfo.amount + result.signGiftCredit;
                }
                SignPageInfoProtocol.TimeLine timeLine = (SignPageInfoProtocol.TimeLine) timeLineView.getTag();
                // Cleared before bindDayCell so the redraw of today's cell sees the new value.
                timeLine.receiveGift = false;

                signVH.bindDayCell(rewardView, timeLine, R.drawable.bg_day_sign_enable,
                        R.color.base_sign_color_orange,
                        signVH.context.getResources().getString(R.string.today),
                        R.color.base_sign_color_orange);
                signVH.signButton.setText(R.string.signed);
                signVH.signButton.setTextColor(Color.parseColor("#33000000"));
                signVH.signButton.setBackgroundResource(R.drawable.bg_sign_btn_unenable);
                signVH.signButton.setEnabled(false);

                //sign credit
                signVH.myCreditView.setText(String.valueOf(signVH.signInfo.amount));
                //sign days
                signVH.showContinuousDays(result.continuousTimes);

                SignSuccesDialog.launch(signVH.context, result);

                signVH.applySignResult(result);
                // After a successful sign-in, reminders are only switched on, never off.
                if (!SignRemindPrefs.isSignRemindEnabled(signVH.context)) {
                    SignRemindPrefs.setSignRemindEnabled(signVH.context, true);
                }
                CreditStatHelper.reportCreditEvent(signVH.context, CreditStatHelper.signPageId, CreditStatHelper.signPageOpenDetailEvent, null);
                if ("HAVE_SIGN_GIFT".equals(result.signGiftStatus)) {
                    CreditStatHelper.reportCreditEvent(signVH.context, CreditStatHelper.signPageId, CreditStatHelper.signCloseEvent, null);
                }
                // requestSignInfo runs only when the calendar adapter exists.
                if (signVH.calendarAdapter != null) {
                    signVH.calendarAdapter.setTodaySigned(true);
                    signVH.calendarAdapter.setContinuousDays(result.continuousTimes);
                    signVH.calendarAdapter.notifyDataSetChanged();
                    // 请求一次签到页面的详情
                    signVH.requestSignInfo();
                }
            }
            return;
        }
        // Reached for a null, unsuccessful or data-less response.
        signVH.signButton.setText(R.string.sign_in);
        signVH.signButton.setEnabled(true);
        if (response != null) {
            // Codes 10104 and 10105 show the server message in a dialog; any other code shows it
            // as a toast.
            if (response.getCode() == 10104 || response.getCode() == 10105) {
                showErrorDialog(response.getMessage());
            } else {
                CustomToast.showToast(signVH.context, response.getMessage());
            }
        } else {
            CustomToast.showToast(signVH.context, R.string.sign_failed);
        }
        if (signVH.calendarAdapter != null) {
            signVH.calendarAdapter.setTodaySigned(false);
            signVH.calendarAdapter.notifyDataSetChanged();
        }
    }

    private void showErrorDialog(String s) {
        // Nothing is shown for an empty message, or when the context is not an Activity or is
        // finishing; the dialog is built before that last check.
        if (!TextUtils.isEmpty(s)) {
            Dialog dialog = (new AlertDialog.a_2(signVH.context))
                    .e(R.string.abnormal_behavior).a(s)
                    .c(R.string.get_it, null).a();
            if (signVH.context instanceof Activity && !((Activity) signVH.context).isFinishing()) {
                dialog.show();
                return;
            }
        }
    }
}
