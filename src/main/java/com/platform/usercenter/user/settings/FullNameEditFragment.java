/*
 * Edits a full name as one field when the account country is CN and as separate first- and
 * last-name fields for any other country. newInstance stores the country and current names in the
 * arguments, and onCreateView reads them back to fill the fields. The host then reads the typed
 * names and passes the response to handleModifyResponse, which finishes the activity with result
 * code 24. The foreign-country flag set in initViews is shared by the field setup,
 * isForeignCountry and the response handling.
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
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.ui.BaseCommonFragment;
import com.platform.usercenter.user.R;
import com.platform.usercenter.user.settings.parser.MofifyFullNameProtocol;
import com.platform.usercenter.utils.ErrorTipsUtil;

public class FullNameEditFragment extends BaseCommonFragment {
    private NearEditText firstNameInput;
    private NearEditText lastNameInput;

    private String country;
    /**
     * True for every country other than CN, including a null country.
     */
    private boolean foreignCountry;//海外账号

    private TextWatcher textWatcher = null;

    private void initViews(View view) {
        firstNameInput = Views.findViewById(view, R.id.edit_input_content);
        lastNameInput = Views.findViewById(view, R.id.edit_input_content_1);
        String firstName = getArguments().getString("MODIFY_FULLNAME_FIRST_NAME");
        String lastName = getArguments().getString("MODIFY_FULLNAME_LAST_NAME");
        this.country = getArguments().getString("MODIFY_FULLNAME_ACCOUNT_COUNTRY");
        // equalsIgnoreCase makes "cn" count as CN, and a null country gives false, so a null
        // country is treated as foreign.
        this.foreignCountry = !"CN".equalsIgnoreCase(country);

        Views.setViewVisibility(view, R.id.content_layout_1, foreignCountry ? View.VISIBLE : View.GONE);

        TextView tipsView = Views.findViewById(view, R.id.modify_account_name_tip);
        tipsView.setText(R.string.user_modify_fullname_tips);

        if (foreignCountry) {
            firstNameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            lastNameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            firstNameInput.setTopHint(getString(R.string.user_modify_fullname_hint_first_name));
        } else {
            // A CN account gets one field of up to 100 characters, while foreign accounts get two
            // fields of 50 each. No filter is set here on the hidden last-name field.
            firstNameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            firstNameInput.setTopHint(getString(R.string.activity_show_user_profile_usertab_real_name));
        }
        lastNameInput.setText(lastName);
        // The names are filled in before the watcher is attached, so the prefill does not trigger
        // it; only the first-name field is ever watched.
        firstNameInput.setText(firstName);
        // If no watcher was set before the views were created, no listener is registered.
        if (textWatcher != null) {
            firstNameInput.addTextChangedListener(textWatcher);
        }
    }

    public static FullNameEditFragment newInstance(String accountCountry, String firstName, String lastName) {
        Bundle args = new Bundle();
        args.putString("MODIFY_FULLNAME_ACCOUNT_COUNTRY", accountCountry);
        args.putString("MODIFY_FULLNAME_FIRST_NAME", firstName);
        args.putString("MODIFY_FULLNAME_LAST_NAME", lastName);
        FullNameEditFragment fragment = new FullNameEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.widget_user_modify_edittext_with_tips, container, false);
        initViews(view);
        return view;
    }

    public String getFirstName() {
        String firstName = firstNameInput.getText().toString();
        // An empty field is returned as null rather than as an empty string, and getLastName does
        // the same.
        if (TextUtils.isEmpty(firstName)){
            firstName = null;
        }
        return firstName;
    }

    public String getLastName() {
        String lastName = lastNameInput.getText().toString();
        if (TextUtils.isEmpty(lastName)){
            lastName = null;
        }
        return lastName;
    }

    public boolean isForeignCountry(){
        return foreignCountry;
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        if (textWatcher != null) {
            this.textWatcher = textWatcher;
        }
    }

    @Override
    protected String currentPageId() {
        return null;
    }

    /**
     * 处理返回结果
     */
    void handleModifyResponse(Activity activity, final String fullName, CommonResponse<MofifyFullNameProtocol.ModifyFullNameResult> resp) {
        // resp must be non-null, and on success resp.data must be non-null too, since both are
        // read without checks.
        if (resp.isSuccess()) {
            CustomToast.showToast(activity, R.string.tips_user_modify_profile_success);
            Intent intent = new Intent();
            intent.putExtra("MODIFY_FULLNAME_ACCOUNT_COUNTRY", country);
            // the account details read the saved name under this key
            intent.putExtra("EXTRA_MODIFY_RESULT", fullName);
            // A CN account returns the response's realName under the first-name key and no last
            // name; a foreign account returns the response's first and last names separately.
            if (!foreignCountry) {
                intent.putExtra("MODIFY_FULLNAME_FIRST_NAME", resp.data.realName);
            } else {
                intent.putExtra("MODIFY_FULLNAME_FIRST_NAME", resp.data.firstName);
                intent.putExtra("MODIFY_FULLNAME_LAST_NAME", resp.data.lastName);
            }
            // Result code 24 differs from the 23 that EditTextFragment sets after a user-name
            // change.
            activity.setResult(24, intent);
            activity.finish();
        } else {
            if (resp.error != null) {
                ErrorTipsUtil.showErrorToast(activity, resp.error.code, resp.error.message);
            } else {
                // Without an error body, the base class's default error is shown.
                showDefaultError();
            }
        }
    }
}
