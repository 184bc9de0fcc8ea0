/*
 * Hosts a single text field for editing the user name, prefilled from its arguments, and gives the
 * host checks on the typed text and a handler for the modify response. The host creates it with
 * newInstance and may call setTextWatcher before the view is built. After onCreateView it can call
 * validate, checkInputNotEmpty, isTextEqualTo or getInputText. A successful response finishes the
 * activity with result code 23 and the new name.
 */
package com.platform.usercenter.user.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivozo.widget.NearEditText;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.support.ValidationPatterns;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.protocol.PersonalModifyUserNameProtocol;
import com.platform.usercenter.support.ui.BaseCommonFragment;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.user.R;
import com.platform.usercenter.utils.ErrorTipsUtil;

/**
 * @Description : 展示用户名，编辑
 */
public class EditTextFragment extends BaseCommonFragment {
    /**
     * Null until onCreateView runs initViews, so every method that reads the text needs the view
     * created first.
     */
    private NearEditText input;
    /**
     * Attached only in initViews, so a watcher set after the view is built is stored but not
     * attached until the view is created again.
     */
    private TextWatcher textWatcher = null;

    public static EditTextFragment newInstance(String oldVal, int hint, String tip) {
        EditTextFragment fragment = new EditTextFragment();
        Bundle args = new Bundle();
        args.putString("EXTRA_MODIFY_OLD", oldVal);
        args.putInt("EXTRA_MODIFY_HINT", hint);
        args.putString("KEY_EXTRA_MODIFY_TIPS", tip);
        fragment.setArguments(args);
        return fragment;
    }

    public boolean isTextEqualTo(String text) {
        String inputText = input.getText().toString();
        // An empty or null argument never counts as equal, even when the field is also empty; for
        // example, "" against an empty field gives false.
        return !TextUtils.isEmpty(text) && text.equals(inputText);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the container's context, so the fragment must be added with a container
        // view.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.widget_user_modify_edittext_with_tips, container, false);
        initViews(view);
        return view;
    }

    @Override
    protected String currentPageId() {
        return StatisticsHelper.userAgent;
    }

    public boolean validate() {
        String inputText = input.getText().toString();
        // find accepts a match anywhere in the input; it does not require the whole text to match
        // digits12Pattern.
        if (ValidationPatterns.digits12Pattern.matcher(inputText).find()) {
            input.requestFocus();
            CustomToast.showToast(getActivity(),R.string.activity_register_username_pure_no_error);
            return false;
        }
        return true;
    }

    public String getInputText() {
        return input.getText().toString();
    }

    private void initViews(View view) {
        int hint = getArguments().getInt("EXTRA_MODIFY_HINT");
        String old = getArguments().getString("EXTRA_MODIFY_OLD");
        String tips = getArguments().getString("KEY_EXTRA_MODIFY_TIPS");
        input = view.findViewById(R.id.edit_input_content);
        // The new filter array replaces any filters the layout set and caps input at 18
        // characters.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        TextView tipsView = Views.findViewById(view, R.id.modify_account_name_tip);
        // A hint of 0 or below clears the top hint, while a positive value is looked up as a
        // string resource.
        if (hint > 0) {
            input.setTopHint(getResources().getString(hint));
        } else {
            input.setTopHint(null);
        }
        tipsView.setText(tips);
        if (!TextUtils.isEmpty(old)) {
            input.setText(old);
            input.setSelection(input.getText().length());
        }
        if (textWatcher != null) {
            input.addTextChangedListener(textWatcher);
        }
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        // A null argument is ignored, so a stored watcher cannot be cleared through this method.
        if (textWatcher != null) {
            this.textWatcher = textWatcher;
        }
    }

    public boolean checkInputNotEmpty(String type, int errorMsgId) {
        String inputText = input.getText().toString();
        if (TextUtils.isEmpty(inputText)) {
            // On failure the keyboard stays open and focus returns to the field, so the user can
            // type at once.
            CustomToast.showToast(getActivity(), errorMsgId);
            input.requestFocus();
            return false;
        } else {
            Utilities.hideSoftKeyboard(input);
            return true;
        }
    }

    void handleModifyResponse(Activity activity, PersonalModifyUserNameProtocol.PersonalModifyUserNameParam param, CommonResponse resp) {
        // A null response produces no toast, no result and no finish.
        if (resp != null) {
            if (resp.isSuccess()) {
                CustomToast.showToast(activity, R.string.tips_user_modify_profile_success);
                Intent intent = new Intent();
                // The returned name comes from param.userName, not from the field's current text.
                intent.putExtra("EXTRA_MODIFY_RESULT", param.userName);
                activity.setResult(23, intent);
                activity.finish();
            } else {
                if (resp.error != null) {
                    ErrorTipsUtil.showErrorToast(activity, resp.error.code, resp.error.message);
                } else {
                    showDefaultError();
                }
            }
        }
    }
}
