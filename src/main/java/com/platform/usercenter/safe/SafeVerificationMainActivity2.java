/*
 * Runs a multi-step security verification inside one activity. It reads a status result and a
 * request from the launching intent, walks the auth list one detail at a time, and shows a native
 * or web fragment for each step. Each finished step calls onResult, which stores the new process
 * token and ticket and calls showNextVerification again, so authIndex, detailIndex and
 * isAuthAdvanced together mark the next step. When the list is used up, the flow either submits
 * the pending ticket (optionally after the helper's check) and requests logout after password
 * verification, or queries the validation result by process token. Back and close actions first
 * pop the local fragment stack before reporting a cancel through ResultSender.
 */
package com.platform.usercenter.safe;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.ApkInjector;
import com.platform.usercenter.OperateTypes;
import com.platform.usercenter.ac.common.ACLogger;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.components.ComponentException;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.ac.support.net.CommonResponse;
import com.platform.usercenter.ac.support.ui.BaseToolbarActivity;
import com.platform.usercenter.ac.support.ui.ResponseCallback;
import com.platform.usercenter.account.apk.AcDiffTechnologyTrace;
import com.platform.usercenter.account.apk.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.diagnostics.log.Logger2;
import com.platform.usercenter.data.LogoutAfterVerifyPwdBean;
import com.platform.usercenter.trace.report.TraceReporter;
import com.platform.usercenter.old.OldHelper;
import com.platform.usercenter.old.OldHelperCallbacks;
import com.platform.usercenter.safe.parser.SafeGetVerificationStatusProtocol;
import com.platform.usercenter.safe.parser.SafeQueryValidateResultProtocol;
import com.platform.usercenter.sdk.UCVerifyRequestEntity;
import com.platform.usercenter.sdk.UCVerifyResultEntity;
import com.platform.usercenter.support.webview.FragmentWebLoadingBase;
import com.platform.usercenter.support.webview.OnBackPressHandler;
import com.platform.usercenter.tools.ui.HomeKeyDispacherHelper;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.navigation.FragmentNavigator;
import com.platform.usercenter.viewmodel.LogoutViewModel;
import com.platform.usercenter.webview.FragmentSecurityWebViewLoading;
import com.platform.usercenter.webview.WebViewSecurityCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的介绍:验证主界面.
 *
 */
public class SafeVerificationMainActivity2 extends BaseToolbarActivity implements SafeVerificationView  , FragmentNavigator, WebViewSecurityCallback {
    /**
     * Set only when a password-validation step is shown; written to and read back from the saved
     * instance state together with isFromMultiFragment and checkType.
     */
    private SafeGetVerificationStatusProtocol.Detail detail;
    /**
     * 当前流程的 token
     */
    private String processToken;
    /**
     * 验证请求中的 messenger
     */
    private Messenger messenger;
    /**
     * Set only by the password-validation branch of showDetailFragment; true when the step was
     * opened through openDetailFragment.
     */
    private boolean isFromMultiFragment;
    /**
     * Result sent to the caller's messenger; initData builds it as a cancel, and later paths
     * overwrite its success flag, ticket and codes before sending.
     */
    private UCVerifyResultEntity resultEntity;
    /**
     * 栈
     */
    private ArrayList<Fragment> fragmentStack;
    /**
     * Auth groups from the status result, read together with authIndex and detailIndex by
     * showNextVerification, isLastDetail and isSingleDetail.
     */
    private List<SafeGetVerificationStatusProtocol.Auth> authList;

    /**
     * Created in onCreate; its logout-after-verify request is observed by logoutObserver.
     */
    private LogoutViewModel logoutViewModel;

    /**
     * Chooses the end of the flow: CHECK_TYPE_VERIFY_TICKET leads to the ticket path, any other
     * value to queryValidateResult.
     */
    private int checkType = SafeGetVerificationStatusProtocol.CHECK_TYPE_DEFAULT;
    /**
     * Index of the next auth to show; it may move one past the end, which is what sends
     * showNextVerification to the final stage.
     */
    private int authIndex = 0;
    /**
     * Index of the next detail inside the current auth; reset to 0 whenever authIndex moves on.
     */
    private int detailIndex = 0;

    /** 是否已切换到下一个 auth */
    private boolean isAuthAdvanced = false;

    /**
     * Ticket from the last successful step (the reason argument of onResult); used only by the
     * ticket path at the end.
     */
    private String pendingTicket = "";

    /**
     * Lets the first fragment appear without the slide animation; cleared after the first
     * successful showFragment.
     */
    private boolean isFirstFragment = true;

    /** 是否需要先经服务器校验ticket */
    private boolean needsServerCheck = true;

    /**
     * Filled by ApkInjector in onCreate, which runs before the view model is created from it.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Registered in onCreate and unregistered in onDestroy; home-key presses arrive at
     * onHomeKeyPress.
     */
    private HomeKeyDispacherHelper homeKeyHelper2;

    /**
     * Created in setupOldHelper; verify checks a ticket, and its listener decides
     * needsServerCheck.
     */
    private OldHelper oldHelper;

    /**
     * Returns false after sending a failure and finishing when the detail or its page URL is
     * missing, so every caller must stop at once on false. The message carries operateType only
     * when the detail is non-null.
     */
    private boolean isDetailValid(SafeGetVerificationStatusProtocol.Detail detail){
        if(detail == null || TextUtils.isEmpty(detail.pageUrl)){
            ResultSender.sendFailure("Detail is null or page url is null.  operateType = " + (detail == null ? null : detail.operateType), resultEntity, messenger);
            finish();
            return false;
        }
        return true;
    }

    /**
     * Builds the helper with a listener and attaches it to this activity; onCreate calls this
     * before initData so the ticket path can already use it.
     */
    private void setupOldHelper() {
        OldHelperCallbacks.Listener listener = new OldHelperCallbacks.Listener() {

            @Override
            public void onVisibilityChanged(boolean show) {

                // The visibility reported by the helper decides whether the final ticket goes
                // through validateTicket (true) or straight to submitVerifyResult (false).
                needsServerCheck = show;
            }

            @Override
            public void onDismiss() {


            }
        };

        oldHelper = new OldHelper(listener);
        oldHelper.attach(SafeVerificationMainActivity2.this);
    }

    /**
     * Returns true when no detail is left to show after the current one. For example, with 2
     * auths, authIndex 1, isAuthAdvanced false and 3 details in auth 1, detailIndex 0 is below 3,
     * so it returns false. An authIndex past the end also counts as last.
     */
    private boolean isLastDetail(){
        // A later auth still remains, so this cannot be the last detail.
        if(authIndex < authList.size() - 1){
            return false;
        }else if(authIndex == authList.size() - 1){
            // After an advance, authIndex already points at an auth whose details are all still
            // ahead.
            if(isAuthAdvanced){
                return  false;
            }else{
                SafeGetVerificationStatusProtocol.Auth auth = authList.get(authIndex);
                // Because showNextVerification moves the indexes before showFragment runs, this
                // tests whether a step after the one being shown still exists in this auth.
                if(auth != null && auth.detailList != null && detailIndex < auth.detailList.size()){
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * True for a single auth that is either choose-one or holds exactly one detail; in those cases
     * showFragment never sets the last-detail flag. A null auth or more auths yield false.
     */
    private boolean isSingleDetail(){
        if(authList.size() == 1){
            SafeGetVerificationStatusProtocol.Auth auth = authList.get(0);
            if(auth != null){
                if(auth.isChooseOne){
                    return  true;
                }else if(auth.detailList != null && auth.detailList.size() == 1){
                    return  true;
                }
            }
        }


        return false;
    }


    /**
     * Shows the loading dialog, asks the helper to check the ticket, and posts the answer to the
     * UI thread before touching the result or the activity.
     */
    private void validateTicket(final String ticketNo){
        showLoadingDialog(true);

        oldHelper.verify(this, ticketNo, new OldHelperCallbacks.CheckListener(){

            @Override
            public void onCheckResult(final boolean success) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        if(success){
                            // The dialog stays up here; logoutObserver hides it once the logout
                            // request settles.
                            submitVerifyResult(ticketNo);

                        }else{
                            //从server校验失败
                            ResultSender.sendFailure("Ticket check failed.", resultEntity, messenger);
                            finish();
                            hideLoading();
                        }
                    }
                });
            }
        });
    }

    /**
     * Prepares the diff provider service again with the application context; a ComponentException
     * from the lookup is only logged, so the success path in logoutObserver continues.
     */
    private void refreshDiffProvider() {
        try {
            Context ctx = HtClient.get().getContext();
            HtClient.get().getComponentService().getService(IDiffProvider.class).prepare(ctx, false);
        } catch (ComponentException e) {
            Logger2.logException(e);
        }
    }

    /**
     * 进入下一步验证，全部完成后校验结果
     */
    private void showNextVerification(){
        isAuthAdvanced = false;

        // While authIndex is inside the list the next step is shown; only when it has moved past
        // the end does the flow reach the ticket or query stage. An auth with a null detail list
        // or a detailSize of 0 shows nothing and leaves the indexes as they were.
        if( authList.size() > 0 && authIndex < authList.size()){
            //有auth信息
            SafeGetVerificationStatusProtocol.Auth auth = authList.get(authIndex);
            if(auth != null && auth.detailList != null){
                if(auth.detailSize > 0){
                    //有二级页面
                    if(auth.isChooseOne){

                        //有多选一二级页面
                        authIndex++;
                        detailIndex =0;
                        isAuthAdvanced = true;

                        // The selection page receives the whole auth; the indexes were already
                        // moved to the next auth, so the step picked there continues after it
                        // through openDetail or openDetailFragment.
                        FragmentSafeSelectVerificationType fragment = FragmentSafeSelectVerificationType.newInstance();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("intent_extra_safe_auth", auth);
                        bundle.putParcelable("intent_extra_safe_auth", auth);
                        showFragment(fragment, bundle, true, true);
                    }else{
                        //直接跳二级页面
                        SafeGetVerificationStatusProtocol.Detail detail = auth.detailList.get(detailIndex);

                        // A missing page URL ends the flow here even for operate types that have a
                        // native fragment.
                        if(!isDetailValid(detail)){
                            return;
                        }

                        // The indexes move before the fragment is shown so isLastDetail sees the
                        // following step. Example: detailSize 2 and detailIndex 0 show detail 0
                        // and leave detailIndex 1; the next call shows detail 1, resets
                        // detailIndex to 0 and moves authIndex on with isAuthAdvanced true.
                        if(detailIndex < auth.detailSize -1){
                            detailIndex++;
                            isAuthAdvanced = false;
                        }else{
                            detailIndex = 0;
                            authIndex++;
                            isAuthAdvanced = true;
                        }

                        // Steps reached directly from the list clear the stack and are marked as
                        // not coming from the selection page.
                        showDetailFragment(detail, true, false);



                    }
                }

            }

        }else if(checkType == SafeGetVerificationStatusProtocol.CHECK_TYPE_VERIFY_TICKET){
            //首先服务器校验
            if(needsServerCheck) {
                validateTicket(pendingTicket);
            }else{
                //直接使用，不走服务器校验
                submitVerifyResult(pendingTicket);

            }


        }else{
            //调用查询结果接口
            queryValidateResult();
        }






    }

    /**
     * Sends processToken through a new SafeFlowHelper; the callback hides the dialog, turns the
     * response into a success, token-invalid or failure result, finishes, then reports a trace
     * with the chosen label. Codes 3031 and 3040 are treated as token invalid, and a null response
     * as a network error.
     */
    private void queryValidateResult(){

        SafeFlowHelper flowHelper = new SafeFlowHelper();

        ResponseCallback<CommonResponse<SafeQueryValidateResultProtocol.QueryValidateResultResult>> callback = new ResponseCallback<CommonResponse<SafeQueryValidateResultProtocol.QueryValidateResultResult>>() {
            @Override
            public void onResult(CommonResponse<SafeQueryValidateResultProtocol.QueryValidateResultResult> response) {
                hideLoadingDialog();
                String reportResult = "";

                if (response != null) {
                    if (response.isSuccess()
                            && response.data != null) {
                        resultEntity.isSuccess = true;
                        resultEntity.resultMessage = "Success";
                        resultEntity.ticketNo = response.data.ticketNo;
                        resultEntity.errorCode = "VERIFY_RESULT_CODE_SUCCESS";

                        ResultSender.sendSuccess(resultEntity, messenger);

                        reportResult = "Success";
                    } else if ( 3031 == response.getCode()
                                || 3040 == response.getCode()) {
                        //token无效
                        ResultSender.sendTokenInvalid(getString(R.string.uc_safe_verification_validate_result_token_invalid), resultEntity, messenger);
                        reportResult = "token_invalid";
                    }else{
                        //请求失败
                        ResultSender.sendFailure(response.getMessage(), resultEntity, messenger);
                        reportResult = "fail";
                    }
                } else {
                    //网络错误

                    ResultSender.sendFailure(getString(R.string.dialog_net_error_title), resultEntity, messenger);
                    reportResult = "network fail";
                }


                // Every branch above ends the activity; the trace report follows after finishing.
                SafeVerificationMainActivity2.this.finish();
                final String finalReportResult = reportResult;
                TraceReporter.TraceManager.get().report(AcDiffTechnologyTrace.queryValidateResult(finalReportResult));
            }
        };

        flowHelper.queryValidateResult(processToken, callback);
    }

    /**
     * Marks the result as successful with the ticket but sends nothing yet; logoutObserver sends
     * it, or turns it into a failure, once the logout request completes. Observing with this
     * activity as owner ties the observer to its lifecycle.
     */
    private void submitVerifyResult(String ticketNo) {
        resultEntity.isSuccess = true;
        resultEntity.resultMessage = "Success";
        resultEntity.ticketNo = ticketNo;
        resultEntity.errorCode = "VERIFY_RESULT_CODE_SUCCESS";


        logoutViewModel.logoutAfterVerifyPwd(ticketNo, checkType).observe(this, logoutObserver);

    }

    /**
     * Adds the fragment on top instead of replacing: the topmost visible entry of the stack is
     * hidden, the new fragment is added to the container and pushed onto the list. Nothing happens
     * while the activity is finishing; commitAllowingStateLoss lets the commit run even after
     * state is saved.
     */
    private void showFragment(Fragment fragment,Bundle bundle,boolean isAnim,boolean clearStack){
        if(isFinishing()){
            return;
        }

        // Every caller passes a non-null bundle, which is written here before the fragment check
        // below.
        if( !isSingleDetail() && isLastDetail()){
            bundle.putBoolean("intent_extra_safe_is_last_verification_detail", true);
        }

        if(fragment != null){
            if(bundle!=null){
                fragment.setArguments(bundle);
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if(isAnim && !isFirstFragment){
                ft.setCustomAnimations(
                        R.anim.push_left_in, R.anim.push_left_out);
            }
            if(fragmentStack!=null){
                // Walks from the top of the stack down and hides only the first visible fragment
                // found.
                for(int i=fragmentStack.size()-1;i>=0;i--){
                    Fragment lastFragment = fragmentStack.get(i);
                    if(lastFragment!=null && lastFragment.isVisible()){
                        ft.hide(lastFragment);
                        break;
                    }
                }
            }

            ft.add(R.id.container,fragment);
            ft.commitAllowingStateLoss();
            // Only the list is emptied; the transaction above removes no fragments, so back
            // presses can no longer reach those earlier entries.
            if(clearStack && fragmentStack!=null && fragmentStack.size()>0){
                //清空栈
                fragmentStack.clear();
            }
            fragmentStack.add(fragment);

            if(isFirstFragment){
                isFirstFragment = false;
            }

        }
    }

    /**
     * @description: 处理intent数据.
     */
    private void initData(){
        // The result starts as a cancel with the cancel text and code, so any path that sends it
        // without changes reports a cancel.
        resultEntity = new UCVerifyResultEntity("", "", false, getString(R.string.uc_safe_verification_validate_result_cancel), "","VERIFY_RESULT_CODE_CANCEL");
        //获取验证请求
        UCVerifyRequestEntity requestEntity = getIntent().getParcelableExtra("KEY_REQUEST_INTENT_EXTRA_VERIFY_REQUEST");
        //获取验证状态信息
        SafeGetVerificationStatusProtocol.GetSafeVerificationStatusResult statusResult = getIntent().getParcelableExtra("intent_extra_safe_status_result");
        //初始化参数
        if(statusResult == null || statusResult.authList == null || requestEntity == null){
            ResultSender.sendFailure("传入参数异常", resultEntity, messenger);
            finish();
            return;
        }

        authList = statusResult.authList;
        processToken = statusResult.processToken;
        checkType = statusResult.checkType;


        // An empty process token ends the flow, since the step fragments and the final query all
        // use it.
        if(TextUtils.isEmpty(processToken)){
            ResultSender.sendFailure("传入参数异常", resultEntity, messenger);
            finish();
            return;
        }

        // Created only once the intent data has passed the checks above.
        fragmentStack = new ArrayList<>();

        this.resultEntity.requestCode = requestEntity.requestCode;
        this.resultEntity.operateKey= requestEntity.operateKey;
        // Every reply from here on goes to the messenger carried in the request.
        this.messenger = requestEntity.messenger;


        // Starts the first step; each later step is started from onResult.
        showNextVerification();
    }

    /**
     * 显示浏览器的页面 分为详情和发现新设备登录的重新验证
     * @param showInfo
     * @param clearStack true为清除栈 false不清除栈
     * @param pageUrl url
     */
    private void showWebFragment(String showInfo, boolean clearStack, String pageUrl) {
        // The page gets the URL and the showInfo text under separate keys.
        FragmentSecurityWebViewLoading fragment = FragmentSecurityWebViewLoading.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString(FragmentWebLoadingBase.KEY_URL, pageUrl);
        bundle.putString("key_js_show_info", showInfo);
        showFragment(fragment, bundle, true, clearStack);
    }

    /**
     * 显示浏览器的页面 分为详情和发现新设备登录的重新验证
     * @param detail 详情
     * @param clearStack true为清除栈 false不清除栈
     */
    private void showWebDetail(SafeGetVerificationStatusProtocol.Detail detail, boolean clearStack) {
      if(!isDetailValid(detail)){
          return;
      }

        // Appends processToken, contactId and isVerify=true, joining with "&" when the URL already
        // has a "?" and with "?" otherwise; a URL ending in "?a=1" becomes
        // "?a=1&processToken=...".
        String url = detail.pageUrl;
        if (!TextUtils.isEmpty(detail.pageUrl)) {
            if (detail.pageUrl.contains("?")) {
                url = detail.pageUrl + "&processToken=" + processToken + "&contactId=" + detail.contactId + "&isVerify=true";
            } else {
                url = detail.pageUrl + "?processToken=" + processToken + "&contactId=" + detail.contactId + "&isVerify=true";

            }
        }
        showWebFragment(detail.showInfo, clearStack, url);
    }

    /**
     * Returns true when the back press was used inside the activity: the single remaining fragment
     * consumed it, or the top fragment consumed it or was removed. Returns false for an empty
     * stack or when the last fragment does not consume it, which lets callers send a cancel and
     * close.
     */
    public boolean popFragment(){
        if(fragmentStack == null || fragmentStack.size() == 0){
            return false;
        }

        //栈中最后一个Fragment
        if(fragmentStack.size() == 1){
            Fragment lastFragment = fragmentStack.get(fragmentStack.size()-1);
            if(lastFragment != null){
                if(canHandleBack(lastFragment)){
                    return true;
                }else{
                    return false;
                }
            }else{
                return false;
            }


        }

        // With two or more entries, the top fragment is removed and the one below shown only when
        // the top one does not consume the press; true is returned either way.
        Fragment curFragment = fragmentStack.get(fragmentStack.size()-1);
        if(curFragment!=null && !canHandleBack(curFragment)){
            //当前Fragment无法处理返回键，
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.remove(curFragment);
            // The fragment below was hidden by showFragment, so it has to be shown again.
            ft.show(fragmentStack.get(fragmentStack.size()-2));
            ft.commitAllowingStateLoss();
            fragmentStack.remove(curFragment);
        }

        return true;
    }


    /**
     * Pushes the fragment over the current stack without clearing it, then hides the soft
     * keyboard.
     */
    @Override
    public void openFragment(Fragment fragment, Bundle bundle) {

        showFragment(fragment,bundle,true,false);
        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * Only a fragment that is visible, has its user-visible hint set and implements
     * OnBackPressHandler gets the press; its return value tells whether it was consumed. A null or
     * any other fragment yields false.
     */
    public boolean canHandleBack(Fragment fragment){

        boolean result = false;

        if(fragment != null){
            if(fragment.isVisible() &&
                    fragment.getUserVisibleHint()
                    && fragment instanceof OnBackPressHandler){

                result = ((OnBackPressHandler)fragment).onBackPressed();
            }
        }

        return result;
    }





    @Override
    public void onClientFail(int clientCode) {
        clientFailStatus(clientCode);
    }

    /**
     * Only the title is applied; the close, menu and listener arguments are not used.
     */
    @Override
    public void onTitleChanged(String title, boolean showClose, String closeText, String menuText, MenuItem.OnMenuItemClickListener onClickListener) {
        setToolbarTitle(title);

    }

    /**
     * An error from any step ends the whole flow with a failure result.
     */
    @Override
    public void onError(String error) {
        ResultSender.sendFailure(error, resultEntity, messenger);
        finish();
    }

    /**
     * Every finish in this activity plays the zoom-fade enter and push-down exit animations.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.nx_zoom_fade_enter,R.anim.nx_push_down_exit);
    }

    /**
     * On success the step's token replaces processToken, the reason is kept as the pending ticket,
     * and the next step runs. On failure the reason is matched against the token-invalid and
     * cancel codes and any other value is sent as the failure message; for example
     * "VERIFY_RESULT_CODE_CANCEL" sends a cancel and finishes.
     */
    @Override
    public void onResult(boolean isSuccess, String processToken ,String reason) {
        if (isSuccess) {
            this.processToken = processToken;
            this.pendingTicket = reason;

            showNextVerification();
        } else {
            if ("VERIFY_RESULT_CODE_TOKEN_INVALID".equals(reason)) {
                //token无效
                ResultSender.sendTokenInvalid(getString(R.string.uc_safe_verification_validate_result_token_invalid), resultEntity, messenger);
            } else if ("VERIFY_RESULT_CODE_CANCEL".equals(reason)) {
                //取消
                ResultSender.sendCancel(getString(R.string.uc_safe_verification_validate_result_cancel), resultEntity, messenger);
            } else {
                //请求失败
                ResultSender.sendFailure(reason, resultEntity, messenger);
            }
            finish();
        }
    }

    @Override
    public void openDetail(SafeGetVerificationStatusProtocol.Detail detail, boolean clearStack) {
        // Used for steps picked on the selection page; always opens the web page for the detail.
        showWebDetail(detail, clearStack);
    }

    @Override
    public void openDetailFragment(SafeGetVerificationStatusProtocol.Detail detail, boolean clearStack) {
        // Marks the fragment as opened from the selection page.
        showDetailFragment(detail, clearStack, true);
    }

    /**
     * Picks a fragment by operateType: password validation; a verification code for the mobile,
     * email and password auth types; or an info guide for add-email, bind, set-password and
     * unbind. Other types open the web page when a URL exists, otherwise the flow fails and
     * finishes. Each native fragment gets the detail, processToken and the multi flag, and a
     * SafeFlowHelper is built around it before showing.
     */
    public void showDetailFragment(SafeGetVerificationStatusProtocol.Detail detail, boolean clearStack, boolean isFromMultiFragment) {
        Bundle bundle;

        if ("validatePassword".equals(detail.operateType)) {
            FragmentSafeValidatePsw fragment = FragmentSafeValidatePsw.newInstance();
            new SafeFlowHelper(fragment);

            // Only this branch records detail and isFromMultiFragment, the values
            // onSaveInstanceState writes out.
            this.detail = detail;
            this.isFromMultiFragment = isFromMultiFragment;

            bundle = new Bundle();
            bundle.putParcelable("intent_extra_safe_detail", detail);
            bundle.putString("intent_extra_safe_process_token", processToken);
            bundle.putBoolean("intent_extra_safe_is_from_multi_fragment", isFromMultiFragment);
            // Only the password step receives checkType.
            bundle.putInt("intent_extra_safe_check_type", checkType);

            showFragment(fragment, bundle, true, clearStack);
        } else if (OperateTypes.TYPE_AUTH_MOBILE.equals(detail.operateType)
                || OperateTypes.TYPE_AUTH_EMAIL.equals(detail.operateType)
                || OperateTypes.TYPE_AUTH_PASSWORD.equals(detail.operateType)) {
            FragmentSafeValidateVerificationCode fragment = FragmentSafeValidateVerificationCode.newInstance();
            new SafeFlowHelper(fragment);

            bundle = new Bundle();
            bundle.putParcelable("intent_extra_safe_detail", detail);
            bundle.putString("intent_extra_safe_process_token", processToken);
            bundle.putBoolean("intent_extra_safe_is_from_multi_fragment", isFromMultiFragment);

            showFragment(fragment, bundle, true, clearStack);
        } else if (OperateTypes.TYPE_ADD_EMAIL.equals(detail.operateType)
                || OperateTypes.TYPE_BIND_THIRD_PARTY_ACCOUNT.equals(detail.operateType)
                || "setPassword".equals(detail.operateType)
                || OperateTypes.TYPE_UNBIND_THIRD_PARTY_ACCOUNT.equals(detail.operateType)) {
            FragmentSafeAddInfoGuide fragment = FragmentSafeAddInfoGuide.newInstance();
            new SafeFlowHelper(fragment);

            bundle = new Bundle();
            bundle.putParcelable("intent_extra_safe_detail", detail);
            bundle.putString("intent_extra_safe_process_token", processToken);
            bundle.putBoolean("intent_extra_safe_is_from_multi_fragment", isFromMultiFragment);

            showFragment(fragment, bundle, true, clearStack);
        } else {
            if (!TextUtils.isEmpty(detail.pageUrl)) {
                showWebDetail(detail, clearStack);
            } else {
                // Reached for a type with no native fragment and no page URL.
                String msg = "cur user center can not support " + detail.operateType + ", and page url is null.";
                Logger2.log(msg);
                ResultSender.sendFailure(msg, resultEntity, messenger);
                finish();
            }
        }
    }

    @Override
    @Deprecated
    public void setFirstPage(boolean isFirstPage) {
    }

    @Override
    public boolean checkNetError() {
        // Returns whatever the base activity's showNetErrorToast returns.
        return showNetErrorToast();
    }

    @Override
    public void showLoading() {
        // Passes false, while validateTicket passes true to the same dialog call.
        showLoadingDialog(false);
    }

    @Override
    protected void handlerServerMessage(Message msg) {
    }

    @Override
    public void onBackPressed() {
        // The fragment stack gets the press first; only when nothing consumes it is a cancel sent
        // and the default back handling run.
        if (!popFragment()) {
            ResultSender.sendCancel(getString(R.string.uc_safe_verification_validate_result_cancel), resultEntity, messenger);
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first so viewModelFactory is set when the view model is created below.
        ApkInjector.init();
        ApkInjector.get().inject(this);

        super.onCreate(savedInstanceState);

        logoutViewModel = ViewModelProviders.of(this, viewModelFactory).get(LogoutViewModel.class);


        // The helper and the view model must exist before initData, because an empty auth list
        // sends the first call straight to the ticket path, which uses both.
        setupOldHelper();

        initData();

        // Registered after initData, even when initData has already finished the activity.
        homeKeyHelper2 = new HomeKeyDispacherHelper(this);
        homeKeyHelper2.register(this);


    }

    @Override
    public void onDestroy() {
        // Each cleanup is skipped when its helper was never created.
        if (homeKeyHelper2 != null) {
            homeKeyHelper2.unregister(this);
        }

        if(oldHelper!=null){
            oldHelper.detach(this);
        }

        super.onDestroy();
    }

    @Override
    public void onHomeKeyPress() {
        // After the base handling, home is treated like back: a fragment is popped or a cancel is
        // sent.
        super.onHomeKeyPress();
        //调用back
        onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //关闭
        if(item.getItemId() == android.R.id.home || item.getItemId() == R.id.action_cancel){
            // Close and toolbar home pop a fragment first; when nothing pops, a cancel is sent and
            // the activity finishes. Both items always consume the event.
            if (!popFragment()) {
                ResultSender.sendCancel(getString(R.string.uc_safe_verification_validate_result_cancel), resultEntity, messenger);
                finish();
            }

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // Restores only the values onSaveInstanceState wrote, each only when its key is present;
        // authList, the indexes and the fragment stack are not restored here.
        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState == null) {
            return;
        }
        if (savedInstanceState.containsKey("intent_extra_safe_detail")) {
            detail = (SafeGetVerificationStatusProtocol.Detail) savedInstanceState.getParcelable("intent_extra_safe_detail");
        }
        if (savedInstanceState.containsKey("intent_extra_safe_process_token")) {
            processToken = savedInstanceState.getString("intent_extra_safe_process_token");
        }
        if (savedInstanceState.containsKey("intent_extra_safe_is_from_multi_fragment")) {
            isFromMultiFragment = savedInstanceState.getBoolean("intent_extra_safe_is_from_multi_fragment");
        }
        if (savedInstanceState.containsKey("intent_extra_safe_check_type")) {
            checkType = savedInstanceState.getInt("intent_extra_safe_check_type");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys the step fragments receive as arguments.
        outState.putParcelable("intent_extra_safe_detail", detail);
        outState.putString("intent_extra_safe_process_token", processToken);
        outState.putBoolean("intent_extra_safe_is_from_multi_fragment", isFromMultiFragment);
        outState.putInt("intent_extra_safe_check_type", checkType);

        outState.putBoolean("intent_extra_safe_is_last_verification_detail", true);
    }

    @Override
    public void hideLoadingView() {
        // Hides the dialog shown by showLoading or validateTicket.
        hideLoadingDialog();
    }

    /**
     * Ignores loading states. On success it reports a trace, prepares the diff provider again,
     * records 0 with ACLogger, sets the app badge count to 0 through a content provider call whose
     * errors are only logged, sends the success result built in submitVerifyResult and finishes.
     * On error it passes the code to clientFailStatus, turns the result into a failure with an
     * empty ticket, sends it, finishes and reports the code.
     */
    private final Observer<Resource<LogoutAfterVerifyPwdBean.Response>> logoutObserver = new Observer<Resource<LogoutAfterVerifyPwdBean.Response>>() {

        @Override
        public void onChanged(Resource<LogoutAfterVerifyPwdBean.Response> response) {


            if (Resource.isLoading(response.status)) {
                return;
            }

            hideLoadingDialog();

            if (Resource.isSuccess(response.status)) {
                TraceReporter.TraceManager.get().report(AcDiffTechnologyTrace.requestLogoutAfterVerifyPwd("success"));


                refreshDiffProvider();

                ACLogger.record(SafeVerificationMainActivity2.this, 0);

                try {
                    Bundle bundleValues = new Bundle();
                    bundleValues.putInt("app_badge_count", 0);
                    getContentResolver().call(Uri.parse("content://com.android.badge/badge"), "setAppBadgeCount", null, bundleValues);
                } catch (Exception e) {
                    Logger2.log("Write unread number FAILED!!! e = " + e);
                }

                ResultSender.sendSuccess(resultEntity, messenger);
                finish();
            } else if (Resource.isError(response.status)) {
                clientFailStatus(response.code);

                resultEntity.isSuccess = false;
                resultEntity.ticketNo = "";
                ResultSender.sendFailure("logout after verify failed, code = " + response.code, resultEntity, messenger);
                finish();

                TraceReporter.TraceManager.get().report(AcDiffTechnologyTrace.requestLogoutAfterVerifyPwd("fail" + response.code));
            }
        }
    };
}
