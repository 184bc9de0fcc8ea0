/*
 * Lets the user pick one of two checked options and reports the choice as "1" for the male item or
 * "0" for the female item. newInstance stores the current value in the arguments. setupViews reads
 * it back to preset the checks and gives both views to each option listener. The hosting activity
 * reads getSexValue when submitting and passes the server reply to handleModifyResult, which
 * finishes the activity with the chosen value on success.
 */
package com.platform.usercenter.user.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.Nullable;

import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.ui.BaseCommonFragment;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.user.R;
import com.platform.usercenter.utils.ErrorTipsUtil;

public class SexSelectFragment extends BaseCommonFragment {

    private void setupViews(View contentView) {
        String oldSex = getArguments().getString("EXTRA_MODIFY_OLD");
        final CheckedTextView marleView = Views.findViewById(contentView, R.id.male_check_item);
        final CheckedTextView footmaleView = Views.findViewById(contentView, R.id.female_check_item);
        // Any value other than "1" or "0", including null, presets the male item, which is also
        // the value getSexValue falls back to.
        if ("1".equalsIgnoreCase(oldSex)) {
            marleView.setChecked(true);
            footmaleView.setChecked(false);
        } else if ("0".equalsIgnoreCase(oldSex)) {
            marleView.setChecked(false);
            footmaleView.setChecked(true);
        } else {
            marleView.setChecked(true);
            footmaleView.setChecked(false);
        }

        marleView.setOnClickListener(new SelectFirstOptionListener(this, marleView, footmaleView));
        footmaleView.setOnClickListener(new SelectSecondOptionListener(this, marleView, footmaleView));
    }

    public static SexSelectFragment newInstance(String oldSex) {
        SexSelectFragment instance = new SexSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_MODIFY_OLD", oldSex);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.wigget_mofify_sex, container, false);
        setupViews(view);
        return view;
    }

    @Override
    protected String currentPageId() {
        return StatisticsHelper.SEX_SELECT_USER_AGENT;
    }

    /**
     * Reads the checked state from the fragment's current view, so it only works while that view
     * exists; if neither item is checked it returns "1".
     */
    public String getSexValue() {
        CheckedTextView maleView = getView().findViewById(R.id.male_check_item);
        if (maleView.isChecked()) {
            return "1";
        }
        CheckedTextView footmaleView = getView().findViewById(R.id.female_check_item);
        if (footmaleView.isChecked()) {
            return "0";
        }
        return "1";
    }

    void handleModifyResult(Activity activity, String sex, CommonResponse commonResp) {
        if (commonResp.isSuccess()) {
            // 修改成功
            CustomToast.showToast(activity, R.string.tips_user_modify_profile_success);
            Intent intent = new Intent();
            // The calling screen receives the new value under EXTRA_MODIFY_RESULT together with
            // RESULT_OK.
            intent.putExtra("EXTRA_MODIFY_RESULT", sex);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            // A failed response with error details shows its code and message; without them a
            // generic error is shown.
            if (commonResp.error != null) {
                ErrorTipsUtil.showErrorToast(activity, commonResp.error.code, commonResp.error.message);
            } else {
                showDefaultError();
            }
        }
    }

}
