/*
 * Applies each gift-list page reply to SignGiftListActivity. Every reply first clears loading and
 * ends the loading view. A failed response with a special error code opens sign-in and stops
 * there; any other failure shows an error only when no rows are loaded. On success rows are
 * appended, pageIndex advances, and hasMore stays true only for a full page of 10. The footer then
 * follows hasMore.
 */
package com.platform.usercenter.vip.credits.ui;

import android.view.View;

import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.utils.ErrorTipsUtil;
import com.platform.usercenter.vip.credits.R;
import com.platform.usercenter.vip.credits.net.CreditCommonResponse;
import com.platform.usercenter.vip.credits.net.ReqSignGiftsListProtocol;

import java.util.List;

class SignGiftListCallback implements ResponseCallback<CreditCommonResponse<List<ReqSignGiftsListProtocol.SignGiftRecord>>> {
    final SignGiftListActivity activity;

    SignGiftListCallback(SignGiftListActivity listActivity) {
        this.activity = listActivity;
    }

    @Override
    public void onSuccess(CreditCommonResponse<List<ReqSignGiftsListProtocol.SignGiftRecord>> response) {
        activity.loading = false;
        activity.errorView.endLoading();
        if (!response.isSuccess()) {
            if (ErrorTipsUtil.isSpecialErrorCode(String.valueOf(response.getCode()))) {
                ImagePickerUtil.openSignInInterface(activity.getSelfContext(), null, activity.getHandler());
                // Returning here skips the footer update, so the footer keeps its last state.
                return;
            }
            // With rows already shown, a failed page is ignored and hasMore stays true, so a later
            // scroll stop asks for it again.
            if (activity.adapter.getItemCount() == 0) {
                activity.errorView.showError(response.getMessage());
                activity.hasMore = false;
            }
        } else {
            // An empty page with rows already loaded goes to the else branch, where data may be
            // null.
            if (Utilities.isNullOrEmpty(response.data) && activity.adapter.getItemCount() == 0) {
                // 没有签到记录
                activity.errorView.showError(R.string.no_sign_gift);
                activity.hasMore = false;
            } else {
                activity.errorView.setVisibility(View.GONE);
                activity.pageIndex++;
                // For example, a page of 10 rows keeps hasMore true and a page of 7 sets it false.
                // A null page with rows loaded still advances pageIndex and sets hasMore false.
                activity.hasMore = response.data != null && response.data.size() == 10;
                if (response.data != null) {
                    activity.adapter.addItems(response.data);
                }
            }
        }
        activity.adapter.setShowFooter(activity.hasMore);
    }

    @Override
    public void onError(int type) {
        activity.loading = false;
        activity.errorView.endLoading();
        // With rows on screen an error keeps them visible and only hides the footer; hasMore is
        // left as it was, so scrolling can try again.
        if (activity.adapter.getItemCount() == 0) {
            activity.clientFailStatus(type, activity.errorView);
        }
        activity.adapter.setShowFooter(false);
    }
}
