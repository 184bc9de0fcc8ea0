/*
 * Runs a multi-step security verification. initData takes auth groups and a process token from the
 * launching intent. processNextStep then walks the groups one detail at a time, showing a
 * password, verification code, add-info guide, type picker or web fragment for each. Steps report
 * back through onResult, finishWithResult or onMessage: a success stores the returned token and
 * advances, and once the groups are used up the server is asked for the final result. Failure,
 * cancel and token-invalid outcomes go to the caller's Messenger through VerifyResultSender before
 * the activity finishes. fragmentStack mirrors the container's fragments for back navigation.
 */
package com.platform.usercenter.safe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.oppo.usercenter.R;
import com.oppo.usercenter.sdk.UCVerifyRequestEntity;
import com.oppo.usercenter.sdk.UCVerifyResultEntity;
import com.platform.usercenter.VerifyActionNames;
import com.platform.usercenter.common.helper.HomeKeyDispacherHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.newcommon.MenuItemRegistrar;
import com.platform.usercenter.safe.parser.SafeGetVerificationStatusProtocol;
import com.platform.usercenter.support.ui.BaseToolbarActivity;
import com.platform.usercenter.support.webview.FlagProvider;
import com.platform.usercenter.support.webview.FragmentWebLoadingBase;
import com.platform.usercenter.webview.FragmentSecurityWebViewLoading;
import com.platform.usercenter.webview.SecurityResultListener;

import java.util.ArrayList;
import java.util.List;

public class SafeVerificationMainActivity extends BaseToolbarActivity
        implements SafeVerificationView, MenuItemRegistrar, SecurityResultListener {

    /**
     * Fragments added to the container, in order, with the last entry the one on screen; stays
     * null until initData accepts its input.
     */
    private ArrayList<Fragment> fragmentStack;

    /**
     * Auth groups from the intent; authIndex points at the group the next step comes from and
     * detailIndex at the detail inside it.
     */
    private List<SafeGetVerificationStatusProtocol.Auth> authList;
    private int authIndex = 0;
    private int detailIndex = 0;
    /**
     * Set when the latest processNextStep moved authIndex into a new group, so isLastDetail counts
     * that group as still having steps ahead.
     */
    private boolean authAdvanced = false;

    /**
     * Sent with every step and replaced by the token each successful step returns.
     */
    private String processToken;
    Messenger messenger;
    /**
     * Starts as a cancel result; requestTag and requestId are copied in once the request is read.
     */
    UCVerifyResultEntity verifyResult;

    private HomeKeyDispacherHelper mHomeKeyDispacherHelper;
    /**
     * True until the first fragment is added, so the first page appears without the push
     * animations.
     */
    private boolean isFirstPage = true;

    /**
     * Tells whether the step being shown is the final one; processNextStep has already moved the
     * indexes past it. With one group of two details, showing the first leaves authIndex 0 and
     * detailIndex 1, and since 1 < 2 the result is false. Showing the second moves authIndex to 1,
     * past the list, so the result is true.
     */
    private boolean isLastDetail() {
        if (authIndex < authList.size() - 1) {
            return false;
        }
        if (authIndex == authList.size() - 1) {
            if (authAdvanced) {
                return false;
            }
            SafeGetVerificationStatusProtocol.Auth auth = authList.get(authIndex);
            if (auth != null && auth.detailList != null && detailIndex < auth.detailList.size()) {
                return false;
            }
        }

        return true;
    }

    /**
     * True when the whole flow offers a single choice: one group that is either choose-one or
     * holds exactly one detail; showFragment then skips the last-step flag.
     */
    private boolean hasSingleOption() {
        if (authList.size() == 1) {
            SafeGetVerificationStatusProtocol.Auth auth = authList.get(0);
            if (auth != null) {
                if (auth.isChooseOne) {
                    return true;
                }
                if (auth.detailList != null && auth.detailList.size() == 1) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Advances the walk by one step. A choose-one group is consumed at once and shown as a type
     * picker. Otherwise the current detail is checked, the indexes are moved forward, and only
     * then is the detail shown, so showFragment sees the position after this step.
     */
    private void processNextStep() {
        authAdvanced = false;

        // An empty authList, or one whose groups are all used, goes straight to the final-result
        // query.
        if (authList.size() > 0 && authIndex < authList.size()) {
            SafeGetVerificationStatusProtocol.Auth auth = authList.get(authIndex);

            if (auth != null && auth.detailList != null && auth.detailSize > 0) {
                if (auth.isChooseOne) {
                    // The whole choose-one group counts as one step, so the indexes move to the
                    // next group before the picker is shown.
                    authIndex++;
                    detailIndex = 0;

                    authAdvanced = true;

                    FragmentSafeSelectVerificationType fragment =
                            FragmentSafeSelectVerificationType.newInstance();
                    Bundle arguments = new Bundle();
                    arguments.putParcelable("intent_extra_safe_auth", auth);
                    arguments.putParcelable("intent_extra_safe_auth", auth);
                    showFragment(fragment, arguments, true, true);
                } else {
                    SafeGetVerificationStatusProtocol.Detail detail = auth.detailList.get(detailIndex);
                    // An invalid detail has already sent a failure and finished the activity, so
                    // the walk stops here.
                    if (!checkDetailValid(detail)) {
                        return;
                    }

                    // Worked case with detailSize 3: details 0 and 1 each bump detailIndex, while
                    // detail 2 resets it to 0, moves to the next group and sets authAdvanced.
                    if (detailIndex < auth.detailSize - 1) {
                        detailIndex++;
                        authAdvanced = false;
                    } else {
                        detailIndex = 0;
                        authIndex++;

                        authAdvanced = true;
                    }

                    // The true argument becomes addToStack, which clears fragmentStack so back
                    // cannot return to an earlier step; the multi-fragment flag in the arguments
                    // is false.
                    showDetail(detail, true, false);
                }
            }
        } else {
            // all steps done, ask the server for the final result
            requestVerificationStatus();
        }
    }

    /**
     * Sends the current processToken to the server; MainQueryValidateResultCallback receives the
     * reply together with this activity.
     */
    private void requestVerificationStatus() {
        MainQueryValidateResultCallback callback = new MainQueryValidateResultCallback(this);
        SafeVerifyController controller = new SafeVerifyController();
        controller.queryValidateResult(processToken, callback);
    }

    /**
     * Builds the web step URL by appending the process token, the detail's contactId and
     * isVerify=true. They are joined with & when the URL already contains a ? and with ?
     * otherwise, so the result carries exactly one query start.
     */
    private void openWebPage(SafeGetVerificationStatusProtocol.Detail detail, boolean isClearStack) {
        if (!checkDetailValid(detail)) {
            return;
        }

        String pageUrl = detail.pageUrl;
        if (!TextUtils.isEmpty(pageUrl)) {
            if (pageUrl.contains("?")) {
                pageUrl +=
                        String.format(
                                "&processToken=%s&contactId=%s&isVerify=true",
                                processToken, detail.contactId);
            } else {
                pageUrl +=
                        String.format(
                                "?processToken=%s&contactId=%s&isVerify=true",
                                processToken, detail.contactId);
            }
        }

        openWebView(detail.showInfo, isClearStack, pageUrl);
    }

    /**
     * Reads the request and the status result from the intent and starts the first step. A missing
     * status, auth list, request or process token sends a failure and finishes at once.
     * fragmentStack, the request tags and messenger are all set before processNextStep, which may
     * show a fragment or send a result.
     */
    private void initData() {
        verifyResult = new UCVerifyResultEntity("", "", false, this.getString(R.string.uc_safe_verification_validate_result_cancel), "", "VERIFY_RESULT_CODE_CANCEL");

        Intent intent = getIntent();
        UCVerifyRequestEntity verifyRequest =
                (UCVerifyRequestEntity)
                        intent.getParcelableExtra(
                                "KEY_REQUEST_INTENT_EXTRA_VERIFY_REQUEST");
        SafeGetVerificationStatusProtocol.GetSafeVerificationStatusResult getSafeVerificationStatusResult =
                intent.getParcelableExtra("intent_extra_safe_status_result");
        if (getSafeVerificationStatusResult == null
                || getSafeVerificationStatusResult.authList == null
                || verifyRequest == null) {
            VerifyResultSender.sendFailedResult("传入参数异常", verifyResult, messenger);
            finish();
            return;
        }

        authList = getSafeVerificationStatusResult.authList;
        processToken = getSafeVerificationStatusResult.processToken;
        if (TextUtils.isEmpty(processToken)) {
            VerifyResultSender.sendFailedResult("传入参数异常", verifyResult, messenger);
            finish();
            return;
        }

        fragmentStack = new ArrayList<>();

        verifyResult.requestTag = verifyRequest.requestTag;
        verifyResult.requestId = verifyRequest.requestId;

        messenger = verifyRequest.messenger;

        processNextStep();
    }

    /**
     * Returns whether the back press was handled inside the activity. With no fragments it returns
     * false so the caller cancels. With one fragment, it returns true only when isFragmentLoaded
     * holds. With several, it pops the top fragment and shows the one below unless
     * isFragmentLoaded holds for the top one, and it returns true either way.
     */
    public boolean handleBackFragment() {
        if (fragmentStack == null || fragmentStack.size() == 0) {
            return false;
        }

        if (fragmentStack.size() == 1) {
            Fragment currentFragment = fragmentStack.get(fragmentStack.size() - 1);
            if (currentFragment != null) {
                return isFragmentLoaded(currentFragment);
            }
            return false;
        } else {
            Fragment currentFragment = fragmentStack.get(fragmentStack.size() - 1);
            if (currentFragment != null && !isFragmentLoaded(currentFragment)) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(currentFragment);

                Fragment prev = fragmentStack.get(fragmentStack.size() - 2);
                transaction.show(prev);
                // commitAllowingStateLoss lets the pop go through even after the activity state
                // has been saved.
                transaction.commitAllowingStateLoss();
                fragmentStack.remove(currentFragment);
            }
        }
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // The closing animation is applied after each call to finish.
        overridePendingTransition(
                R.anim.theme1_zoom_fade_enter, R.anim.theme1_push_down_exit);
    }

    @Override
    public void refreshView() {
        // ValidatePswCallback.showLoading reaches this method when a request starts.
        showLoadingDialog(false);
    }

    @Override
    public void onBackPressed() {
        // When no fragment takes the back press, the caller is told the verification was cancelled
        // before the activity closes.
        if (!handleBackFragment()) {
            VerifyResultSender.sendCancelResult(getString(R.string.uc_safe_verification_validate_result_cancel), verifyResult, messenger);
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initData may already have called finish, but the home key listener is still registered;
        // onDestroy removes it.
        initData();
        // 注册home按键事件
        mHomeKeyDispacherHelper = new HomeKeyDispacherHelper(this);
        mHomeKeyDispacherHelper.registerHomeKeyPress(this);
    }

    @Override
    public void onDestroy() {
        if (mHomeKeyDispacherHelper != null) {
            mHomeKeyDispacherHelper.unRegisterHomeKeyPress(this);
        }
        super.onDestroy();
    }

    @Override
    public void onHomeKeyPress() {
        super.onHomeKeyPress();
        // Pressing home is handled like back: it pops a step or cancels and closes.
        onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up and cancel items share the back handling but call finish directly.
        if (item.getItemId() == android.R.id.home || item.getItemId() == R.id.action_cancel) {
            if (!handleBackFragment()) {
                VerifyResultSender.sendCancelResult(getString(R.string.uc_safe_verification_validate_result_cancel), verifyResult, messenger);
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void handlerServerMessage(Message msg) {
    }

    @Override
    public boolean isVerifying() {
        // Delegates to the base class's showNetErrorToast; VerificationCodeSendClickListener skips
        // the code request when this returns true.
        return showNetErrorToast();
    }

    @Override
    public void finishWithResult() {
        // A step that ends without a new token moves on using the current processToken.
        processNextStep();
    }

    /**
     * Adds the fragment to the container on top of the visible one, and returns early once the
     * activity is finishing. When addToStack is true, fragmentStack is emptied before the new
     * fragment is recorded, so back cannot return to earlier steps; false keeps them for back
     * navigation.
     */
    private void showFragment(
            Fragment fragment, Bundle arguments, boolean clearStack, boolean addToStack) {
        if (isFinishing()) {
            return;
        }

        // arguments is used here before the null check below, so callers must pass a Bundle.
        if (!hasSingleOption() && isLastDetail()) {
            arguments.putBoolean("intent_extra_safe_is_last_verification_detail", true);
        }

        if (fragment != null) {
            if (arguments != null) {
                fragment.setArguments(arguments);
            }

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Pages after the first get the push animations.
            if (clearStack && !isFirstPage) {
                transaction.setCustomAnimations(
                        R.anim.push_left_in,
                        R.anim.push_left_out);
            }

            if (fragmentStack != null) {
                // Scans from the top of fragmentStack and hides only the first visible fragment it
                // finds.
                for (int index = fragmentStack.size() - 1; index >= 0; index--) {
                    Fragment old = fragmentStack.get(index);
                    if (old != null && old.isVisible()) {
                        transaction.hide(old);
                        break;
                    }
                }
            }

            transaction.add(R.id.container, fragment);
            transaction.commitAllowingStateLoss();

            // Clearing drops only the references here; fragments already added stay in the
            // FragmentManager.
            if (addToStack && fragmentStack.size() > 0) {
                fragmentStack.clear();
            }

            fragmentStack.add(fragment);

            if (isFirstPage) {
                isFirstPage = false;
            }
        }
    }

    @Override
    public void showEditableDetail(
            SafeGetVerificationStatusProtocol.Detail detail, boolean isFromMultiFragment) {
        // Here isFromMultiFragment becomes addToStack, and isFromDetail is true, so the fragment's
        // multi-fragment flag is set.
        showDetail(detail, isFromMultiFragment, true);
    }

    /**
     * For steps reached through processNextStep, a detail is usable only when it and its pageUrl
     * exist, native steps included. Otherwise a failure naming the operateType is sent and the
     * activity finishes.
     */
    private boolean checkDetailValid(SafeGetVerificationStatusProtocol.Detail detail) {
        if (detail == null || TextUtils.isEmpty(detail.pageUrl)) {
            VerifyResultSender.sendFailedResult("Detail is null or page url is null.  operateType = " + (detail == null ? null : detail.operateType), verifyResult, messenger);
            finish();
            return false;
        }

        return true;
    }

    /**
     * Chooses a screen by operateType. The password action gets a password check, and emergency,
     * mobile or email validation gets a verification code screen. Bind and set actions get the
     * add-info guide, and anything else with a pageUrl opens a web page. Each native fragment
     * receives a SafeVerifyController, the detail, the process token and the isFromDetail flag,
     * and isFromMultiFragment becomes addToStack. An unknown type without a pageUrl fails the
     * flow.
     */
    public void showDetail(
            SafeGetVerificationStatusProtocol.Detail detail,
            boolean isFromMultiFragment,
            boolean isFromDetail) {
        if (VerifyActionNames.validatePasswordAction.equals(detail.operateType)) {
            FragmentSafeValidatePsw fragment = FragmentSafeValidatePsw.newInstance();
            // The controller is built around the fragment and is not kept by this activity.
            new SafeVerifyController(fragment);
            Bundle arguments = new Bundle();
            arguments.putParcelable("intent_extra_safe_detail", detail);
            arguments.putString("intent_extra_safe_process_token", processToken);
            arguments.putBoolean("intent_extra_safe_is_from_multi_fragment", isFromDetail);
            showFragment(fragment, arguments, true, isFromMultiFragment);
        } else if (VerifyActionNames.validateEmergencyAction.equals(detail.operateType)
                || VerifyActionNames.validateMobileAction.equals(detail.operateType)
                || VerifyActionNames.validateEmailAction.equals(detail.operateType)) {
            FragmentSafeValidateVerificationCode fragment =
                    FragmentSafeValidateVerificationCode.newInstance();
            new SafeVerifyController(fragment);
            Bundle arguments = new Bundle();
            arguments.putParcelable("intent_extra_safe_detail", detail);
            arguments.putString("intent_extra_safe_process_token", processToken);
            arguments.putBoolean("intent_extra_safe_is_from_multi_fragment", isFromDetail);
            showFragment(fragment, arguments, true, isFromMultiFragment);
        } else if (VerifyActionNames.bindMobileAction.equals(detail.operateType)
                || VerifyActionNames.bindEmailAction.equals(detail.operateType)
                || VerifyActionNames.setPasswordAction.equals(detail.operateType)
                || VerifyActionNames.setEmergencyContactAction.equals(detail.operateType)) {
            FragmentSafeAddInfoGuide fragment = FragmentSafeAddInfoGuide.newInstance();
            new SafeVerifyController(fragment);
            Bundle arguments = new Bundle();
            arguments.putParcelable("intent_extra_safe_detail", detail);
            arguments.putString("intent_extra_safe_process_token", processToken);
            arguments.putBoolean("intent_extra_safe_is_from_multi_fragment", isFromDetail);
            showFragment(fragment, arguments, true, isFromMultiFragment);
        } else {
            if (!TextUtils.isEmpty(detail.pageUrl)) {
                openWebPage(detail, isFromMultiFragment);
            } else {
                String errorMsg =
                        "cur user center can not support " + detail.operateType + ", and page url is null.";
                UCLogUtil.e(errorMsg);
                VerifyResultSender.sendFailedResult(errorMsg, verifyResult, messenger);
                finish();
            }
        }
    }

    private void openWebView(String title, boolean isClearStack, String url) {
        // A web step loads the url in a security web view fragment, with the title passed as the
        // show-info text, and isClearStack becomes addToStack.
        FragmentSecurityWebViewLoading fragment = FragmentSecurityWebViewLoading.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString(FragmentWebLoadingBase.initUrlKey, url);
        bundle.putString("key_js_show_info", title);
        showFragment(fragment, bundle, true, isClearStack);
    }

    @Override
    public void switchFragment(Fragment fragment, Bundle argument) {
        // A fragment pushed by a step is kept on fragmentStack so back returns to that step, and
        // the keyboard is hidden.
        showFragment(fragment, argument, true, false);
        Utilities.hideSoftInput(this);
    }

    @Override
    public void showVerificationDetail(SafeGetVerificationStatusProtocol.Detail detail, boolean isFromMultiFragment) {
        // The chosen detail opens as a web page with the token and contactId appended to its URL.
        openWebPage(detail, isFromMultiFragment);
    }

    @Override
    public void dismissLoading() {
        hideLoadingDialog();
    }

    /** The code step calls this as its input fills or empties: the shown step's button follows it. */
    @Override
    @Deprecated
    public void setLoading(boolean isLoading) {
        // Only the top fragment of fragmentStack is touched, and only when its view holds a
        // validate_button.
        Fragment current = fragmentStack == null || fragmentStack.isEmpty() ? null : fragmentStack.get(fragmentStack.size() - 1);
        View button = current == null || current.getView() == null ? null : current.getView().findViewById(R.id.validate_button);
        if (button != null) button.setEnabled(isLoading);
    }

    @Override
    public void showTitle(int retCode) {
        // Passes the return code on to the base class's clientFailStatus; ValidatePswCallback
        // sends 3 when an error carries no message.
        clientFailStatus(retCode);
    }

    /**
     * Central outcome of a step. On success, the step's processToken replaces the stored one and
     * the walk advances. On failure, the token-invalid and cancel codes send their matching
     * results, any other text is sent as the failure message, and the activity then finishes.
     */
    @Override
    public void onResult(boolean isSuccess, String processToken, String message) {
        if (isSuccess) {
            this.processToken = processToken;
            processNextStep();
        } else {
            if ("VERIFY_RESULT_CODE_TOKEN_INVALID".equals(message)) {
                VerifyResultSender.sendTokenInvalidResult(getString(R.string.uc_safe_verification_validate_result_token_invalid), verifyResult, messenger);
            } else if ("VERIFY_RESULT_CODE_CANCEL".equals(message)) {
                VerifyResultSender.sendCancelResult(getString(R.string.uc_safe_verification_validate_result_cancel), verifyResult, messenger);
            } else {
                VerifyResultSender.sendFailedResult(message, verifyResult, messenger);
            }
            finish();
        }
    }

    @Override
    public void addMenuItem(String title, boolean share, String id, String js,
                            MenuItem.OnMenuItemClickListener listener) {
        // Only the toolbar title is set from these arguments.
        setToolbarTitle(title);
    }

    @Override
    public void onMessage(String message) {
        // Any message arriving here is sent as a failure and ends the flow.
        VerifyResultSender.sendFailedResult(message, verifyResult, messenger);
        finish();
    }

    /**
     * True only for a fragment that is visible, has its user-visible hint set, implements
     * FlagProvider and reports itself available; handleBackFragment leaves such a fragment in
     * place on back.
     */
    public boolean isFragmentLoaded(Fragment fragment) {
        return fragment != null && fragment.isVisible()
                && fragment.getUserVisibleHint()
                && fragment instanceof FlagProvider
                && ((FlagProvider) fragment).isAvailable();
    }
}
