/*
 * Collects the new account's profile after SMS registration. The view wires the avatar, gender and
 * done controls to separate listener classes. A text watcher enables done only when the trimmed
 * nickname has at least two characters and a gender has been chosen. The gender picker is built
 * once and reused, and its selection listener fills genderValue. submitInfo reads the default
 * account from the database and sends nickname and gender as two independent requests under its
 * token, ignoring both replies.
 */
package com.platform.usercenter.account.presentation.sms;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.platform.usercenter.account.R;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.protocol.PersonalModifyUserNameProtocol;
import com.platform.usercenter.support.protocol.UpdateSexProtocol;
import com.platform.usercenter.support.ui.BaseCommonFragment;

/**
 * The last step of an SMS register: the new account's avatar, nickname and gender. Done needs a
 * nickname of at least two characters and a gender; the values go to the server for the signed-in
 * account, then the cloud guide opens (step 5).
 */
public class AccountSetFragment extends BaseCommonFragment {
    /**
     * Host activity, set by the cast in onAttach and used for the title and the dialog builder.
     */
    SmsLoginActivity activity;
    EditText nickNameEdit;
    TextView genderText;
    TextView doneView;
    /**
     * Created on the first showGenderDialog call and then kept, so the items and their listener
     * are built only once.
     */
    AlertDialog genderDialog;
    /** "1" male, "0" female, empty until chosen. */
    String genderValue = "";

    public static AccountSetFragment newInstance() {
        return new AccountSetFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than SmsLoginActivity.
        this.activity = (SmsLoginActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sms_account_set, container, false);
        nickNameEdit = Views.findViewById(view, R.id.account_set_nickname);
        genderText = Views.findViewById(view, R.id.account_set_gender);
        doneView = Views.findViewById(view, R.id.account_set_done);
        // Done starts disabled; only the text watcher below can turn it on.
        doneView.setEnabled(false);
        view.findViewById(R.id.account_set_avatar).setOnClickListener(new AccountSetClickListener(this));
        genderText.setOnClickListener(new AccountSetClickListener2(this));
        doneView.setOnClickListener(new AccountSetSmsEventListener(this));
        nickNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: " ab " trims to "ab", which has length 2, so with genderValue "1" done
                // is enabled; "a" keeps it off. This check runs only when the nickname text
                // changes.
                doneView.setEnabled(s.toString().trim().length() >= 2 && !TextUtils.isEmpty(genderValue));
            }
        });
        // activity is already set here, because onAttach runs before onCreateView.
        activity.setToolbarTitle(getString(R.string.title_account_settings));
        return view;
    }

    final void showGenderDialog() {
        if (genderDialog == null) {
            // The first entry is also the item shown as checked, since index 0 is passed to
            // setSingleChoiceItems below.
            CharSequence[] genders = {getString(R.string.activity_user_profile_usertab_male),
                    getString(R.string.activity_user_profile_usertab_female)};
            genderDialog = new AlertDialog.Builder(activity)
                    .setTitle(R.string.activity_show_user_profile_usertab_sex)
                    .setSingleChoiceItems(genders, 0, new GenderSelectListener(this))
                    .create();
        }
        // The isShowing check stops a repeated tap from showing the dialog a second time while it
        // is open.
        if (!genderDialog.isShowing()) {
            genderDialog.show();
        }
    }

    /** Sends the nickname and gender for the signed-in account. */
    final void submitInfo() {
        // Without a default account nothing is sent, and no message tells the user.
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        if (account == null) {
            return;
        }
        // Both requests use hashCode() as their tag and run independently; neither waits for the
        // other, and their replies may arrive in any order.
        new PersonalModifyUserNameProtocol().sendRequestByJson(hashCode(),
                new PersonalModifyUserNameProtocol.PersonalModifyUserNameParam("",
                        nickNameEdit.getText().toString().trim(), account.authToken),
                new IgnoredReply<CommonResponse<PersonalModifyUserNameProtocol.PersonalModifyUserNameResult>>());
        // genderValue is sent exactly as the gender listener stored it.
        new UpdateSexProtocol().sendRequestByJson(hashCode(),
                new UpdateSexProtocol.UpdateSexParam(account.authToken, genderValue), new IgnoredReply<CommonResponse>());
    }

    @Override
    protected String currentPageId() {
        return null;
    }

    /** The screen has moved on (step 5) by the time the profile replies arrive. */
    private static final class IgnoredReply<T> implements ResponseCallback<T> {
        /**
         * Both callbacks are empty, so a success and an error are dropped alike and a failed
         * update is never shown.
         */
        @Override
        public void onSuccess(T response) {
        }

        @Override
        public void onError(int code) {
        }
    }
}
