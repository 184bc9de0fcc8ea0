/*
 * Shows the real-name authentication form, validates the name and ID card, and either submits them
 * through the presenter or, in clear mode, asks for confirmation before the delete request. The
 * mode comes from the AUTH_REALNAME_TITLE argument: when it equals clearAction, the title, button
 * text and click listener change. When the presenter holds an error carrying captcha HTML, a
 * captcha dialog is started instead. Its reply comes back through handler to CaptchaResultHandler,
 * which reads realName, idCard, useDefaultSubmit and presenter from this fragment. Those fields,
 * the title and the menu flag are kept across recreation through the saved instance state.
 */
package com.platform.usercenter.authentication;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.brivozo.widget.NearEditText;
import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.Preconditions;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.WeakHandler;
import com.platform.usercenter.presentation.mvp.base.ui.BaseFragment;
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * //描述 实名认证界面
 */
public class AuthenticationFragment extends BaseFragment implements AuthView {
    /**
     * nameEdit, idCardEdit and confirmButton are looked up in the activity's view tree by
     * initViews, and the click and focus listeners read them directly.
     */
    NearEditText nameEdit;
    NearEditText idCardEdit;
    Button confirmButton;
    AuthPresenter presenter;
    /**
     * Weak handler that receives the captcha callback. It is created in initViews, passed to the
     * captcha dialog, and cleared in onDestroyView so no message is handled after the view is
     * gone.
     */
    WeakHandler<AuthenticationFragment> handler;
    private Dialog dialog;
    /**
     * Title value that switches the screen to clear mode; ClearAuthDialogListener passes the same
     * value as AUTH_REALNAME_TITLE.
     */
    private String clearAction = "auth_clear";
    private String title;
    /**
     * Visibility of the settings menu item, restored from the saved state and applied in
     * onCreateOptionsMenu.
     */
    private boolean menuStatus;
    private TextView descView;

    /**
     * One watcher instance is shared by both edit fields.
     */
    public TextWatcher textWatcher=new InputTextWatcher(this);
    /**
     * 提交的姓名信息
     */
    String realName = "";
    /**
     * 提交的身份证信息
     */
    String idCard = "";
    /**
     * Chooses which presenter call CaptchaResultHandler makes after a passed captcha: submitAuth
     * while true, submitAuthWithCaptcha after ShowClearDialogClickListener sets it to false in
     * clear mode. Nothing in this class sets it back to true.
     */
    boolean useDefaultSubmit = true;

    /**
     * The argument getters need non-null arguments; a missing key yields null, which the callers
     * treat as empty through TextUtils.isEmpty.
     */
    private String getRealNameDesc() {
        return getArguments().getString("AUTH_REALNAME_DESC");
    }

    private String getRealNameSubmit() {
        return getArguments().getString("AUTH_REALNAME_SUBMIT");
    }

    /**
     * Package-visible so the captcha handler and the clear listener send the same token with their
     * requests.
     */
    final String getRealNameToken() {
        return getArguments().getString("AUTH_REALNAME_TOKEN");
    }

    /**
     * Views are found through the activity rather than the fragment root, so the layout must
     * already be attached when this runs.
     */
    private void initViews() {
        handler = com.platform.usercenter.common.helper.WeakHandlerHelper.getWeakHandler(this, new CaptchaResultHandler(this));
        // Clear mode puts the remove-real-name title in the toolbar; otherwise the activity gets
        // the real-name title.
        if(clearAction.equals(title)){
            String removeTitle = AuthenticationFragment.this.getResources().getString(R.string.auth_title_remove_realname);
            activity.setToolbarTitle(removeTitle);
        }else{
        activity.setTitle(R.string.auth_realname_title);
        }
        descView = (TextView) getActivity().findViewById(R.id.fa_tv_auth_desc);
        String desc = getRealNameDesc();
        // An empty or missing description hides the description view.
        if (TextUtils.isEmpty(desc)) {
            descView.setVisibility(View.GONE);
        } else {
            descView.setText(desc);
            descView.setVisibility(View.VISIBLE);
        }
        nameEdit = (NearEditText) getActivity().findViewById(R.id.fu_et_name);
        idCardEdit = (NearEditText) getActivity().findViewById(R.id.fu_et_idcard);
        // realName and idCard are non-empty only after state restoration or an earlier submit, so
        // a fresh screen starts with empty fields.
        if (!TextUtils.isEmpty(realName)) {
            nameEdit.setText(realName);
        }
        if (!TextUtils.isEmpty(idCard)) {
            idCardEdit.setText(idCard);
        }
        confirmButton = (Button) getActivity().findViewById(R.id.fu_btn_confirm);
        String submitText = getRealNameSubmit();
        if (!TextUtils.isEmpty(submitText)) {
            confirmButton.setText(submitText);
        }
        // The button starts disabled, and this method never enables it.
        confirmButton.setEnabled(false);

        nameEdit.addTextChangedListener(textWatcher);
        nameEdit.setOnFocusChangeListener(new NameFocusChangeListener(this));

        idCardEdit.addTextChangedListener(textWatcher);
        idCardEdit.setOnFocusChangeListener(new IdCardFocusChangeListener(this));
        // In clear mode, the settings item is hidden, the button reads next, and a tap opens the
        // confirmation flow instead of submitting.
        if(clearAction.equals(title)){
            ((AuthenticationActivity)activity).setSettingVisible(false);
            String removeTitle = AuthenticationFragment.this.getResources().getString(R.string.auth_title_remove_realname);
            activity.setToolbarTitle(removeTitle);
            confirmButton.setText(R.string.uc_next);
            confirmButton.setOnClickListener(new ShowClearDialogClickListener(this));
        }else{
        confirmButton.setOnClickListener(new SubmitClickListener(this));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.auth_fragment_authentication;
    }

    @Override
    public void setPresenter(AuthPresenter presenter) {
        // Rejects a null presenter before storing it, because submit and the listeners dereference
        // presenter without checks.
        Preconditions.checkNotNull(presenter);
        this.presenter = (AuthPresenter) presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only a bundle written by onSaveInstanceState has the name key. The saved fields then
        // overwrite the title read in onViewCreated, and initViews runs again so the fields and
        // title use them.
        if(savedInstanceState!=null && savedInstanceState .containsKey("name")){
            realName = savedInstanceState.getString("name");
            idCard = savedInstanceState.getString("idcard");
            title = savedInstanceState.getString("title");
            // The key memuStatus must match the one written in onSaveInstanceState.
            menuStatus = savedInstanceState.getBoolean("memuStatus");

            ((AuthenticationActivity)getActivity()).setSettingVisible(menuStatus);
            initViews();

        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem menuItem = menu.findItem(R.id.setting);
        if (menuItem != null) {
            menuItem.setVisible(menuStatus);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (handler != null) {
            // Passing null removes every pending message, so a late captcha result is dropped.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroyView();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("name", realName);
        outState.putString("idcard", idCard);
        outState.putString("title", title);
        // Stores the boolean returned by the activity's initToolbar, which onActivityCreated later
        // applies to the settings item.
        outState.putBoolean("memuStatus",((AuthenticationActivity) getActivity()).initToolbar());
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AuthenticationActivity) getActivity()).authStateHolder = new NameAuthPresenter(this);
        // Read before initViews, which uses title to choose between normal and clear mode.
        title = getArguments().getString("AUTH_REALNAME_TITLE");
        initViews();
    }

    /**
     * Builds the dialog once and reuses it. It is shown only while the fragment is added and the
     * dialog is not already visible, and the keyboard is hidden then. The positive button runs
     * ClearConfirmClickListener; the negative button has no listener.
     */
    void showRemoveDialog() {
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                    .setTitle(getString(R.string.auth_title_remove_realname));
            builder.setMessage(getString(R.string.auth_remove_realname_messge));
            builder.setNegativeButton(R.string.cancel, null);
            builder.setPositiveButton(R.string.uc_clear_up, new ClearConfirmClickListener(this));
            dialog = builder.create();
        }
        if (isAdded() && dialog != null && !dialog.isShowing()) {
            dialog.show();
            Utilities.hideSoftInput(activity);
        }
    }


    @Override
    public Context getContext2() {
        return getActivity();
    }
    /**
     * True only when both strings are non-empty, each passes its pattern, and the ID card has 15
     * or 18 characters.
     */
    final boolean isValidIdentity(String name, String idCard) {
        return !TextUtils.isEmpty(name) && isValidRealName(name)
                && !TextUtils.isEmpty(idCard) && isValidIdCard(idCard) && (idCard.length() == 15 || idCard.length() == 18);
    }

    /**
     * Matches exactly 18 characters: a first digit from 1 to 9, sixteen digits, then a digit or
     * uppercase X. For example, "1" plus sixteen zeros plus "X" passes, a lowercase x fails, and
     * the pattern is compiled on every call.
     */
    public boolean isValidIdCard(String idCard) {
        String identifySecondPattern ="^[1-9][0-9]{16}[X0-9]$";
        Pattern pattern = Pattern.compile(identifySecondPattern);
        Matcher matcher = pattern.matcher(idCard);
        return matcher.matches();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }




    /**
     * 提交认证信息
     */
    @Override
    public void submit() {
        // The typed values are stored in fields before validation, because CaptchaResultHandler
        // submits these fields after the captcha.
        realName = nameEdit.getText().toString();
        idCard = idCardEdit.getText().toString();
        if (!validateInput(realName, idCard)) {
            return;
        }
        // With no earlier name-card error, or one without captcha HTML, the request is sent at
        // once with an empty captcha page. Otherwise the HTML is parsed, the captcha dialog starts
        // with handler, and the submit happens later in CaptchaResultHandler.
        if ((presenter.getNameCardError() == null) || TextUtils.isEmpty(presenter.getNameCardError().getCaptchaHtml())) {
            presenter.submitAuth("", realName, idCard, getRealNameToken());
        } else {
            CaptchaPageResponse response = CaptchaPageResponse.parserJson(presenter.getNameCardError().getCaptchaHtml());
            CaptchaPageResponse.DialogSize size = new CaptchaPageResponse.DialogSize();
            size.dialogWidth = com.platform.usercenter.utils.DialogSizeUtils.getDialogWidth(getActivity());
            size.dialogHeight = com.platform.usercenter.utils.DialogSizeUtils.getDialogHeight(getActivity());
            // The dialog uses the size and HTML parsed from the error response.
            UCVerifyCaptcha.getVerifyCaptcha()
                    .startCaptchaDialogActivity(getActivity(), handler, response.dialogSize, response.html, true);
        }
        Utilities.hideSoftInput(activity);
    }

    /**
     * Checks in order and stops at the first failure with one toast. An empty or non-letter name
     * gives the name message. An ID card failing the pattern gives the ID card message, and so
     * does a failed combined check. Returns true only when all checks pass.
     */
    final boolean validateInput(String name, String idCard) {
        if(TextUtils.isEmpty(name)|| !isValidRealName(name)){
            CustomToast.showToast(getActivity(), R.string.auth_input_correct_realname);
            return false;
        }
        if(TextUtils.isEmpty(idCard)|| !isValidIdCard(idCard)){
            CustomToast.showToast(getActivity(), R.string.auth_input_correct_idcard);
            return false;
        }
        if (!isValidIdentity(name, idCard)) {
            CustomToast.showToast(getActivity(), R.string.auth_input_correct_idcard);
            return false;
        }
        return true;
    }

    public boolean isValidRealName(String name) {
        // Accepts one or more ASCII letters or characters in the range U+4E00 to U+9FA5. Spaces,
        // dots and digits fail, so "Ann Lee" is rejected.
        String identifySecondPattern = "^[a-zA-Z\u4E00-\u9FA5]+$";
        Pattern pattern = Pattern.compile(identifySecondPattern);
        Matcher matcher = pattern.matcher(name);
        return matcher.matches();
    }

    /**
     * Puts the four values under the argument keys that the getters read. AUTH_REALNAME_TITLE is
     * not set here, so an instance built this way starts in normal mode, and this class never
     * reads AUTH_REALNAME_OPERATE.
     */
    public static AuthenticationFragment newInstance(
            String desc,
            String submit,
            String operate,
            String token) {
        Bundle args = new Bundle();
        args.putString("AUTH_REALNAME_DESC", desc);
        args.putString("AUTH_REALNAME_SUBMIT", submit);
        args.putString("AUTH_REALNAME_OPERATE", operate);
        args.putString("AUTH_REALNAME_TOKEN", token);
        AuthenticationFragment fragment = new AuthenticationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResult(boolean success, int code) {
        // Ignores both arguments and only shows the loading dialog.
        showLoadingDialog();
    }

    @Override
    public void showError(String errMsg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Three known error strings each pick a title and message. Any other value, including
        // null, gets the generic failure title with the time-limit message.
        if ("1112608".equals(errMsg)) {
            builder.setTitle(R.string.auth_title_remove_realname_fail);
            builder.setMessage(R.string.auth_realname_not_match);
        } else if("1112609".equals(errMsg)){
            builder.setTitle(R.string.auth_title_remove_realname_fail);
            builder.setMessage(R.string.auth_time_limit);
        }else if("2010003".equals(errMsg)){
            builder.setTitle(R.string.auth_fail).setMessage(R.string.auth_realname_not_match);
        }else {
            builder.setTitle(R.string.auth_fail).setMessage(R.string.auth_time_limit);
        }

        builder.setPositiveButton(R.string.uc_know, null)
                .create()
                .show();
    }

    @Override
    public void showResult(int resultType) {
        // Swaps this screen, through the activity, for an AuthResultFragment built for resultType.
        activity.replaceFragment(0, new AuthResultFragment(resultType), true, true, null);
    }
}
