/*
 * Shows the third-party accounts held in the activity-scoped ThirdAccountViewModel and lets the
 * user bind or unbind each one. Unbinding asks for confirmation in a dialog, then sends the
 * secondary token and account type through the view model. Binding starts a platform authorization
 * through AuthorizeManager, and its callback passes the authorized bean on to a bind request. Both
 * results come back through observers that flip the matching row's state and refresh the adapter;
 * a bind rejected with code 1111012 instead stores the returned details in the view model and
 * opens ThirdChangeBindFragment. The type being acted on travels between these steps in the static
 * AuthState.currentType.
 */
package com.platform.usercenter.tripartite.login.account.view;

import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;
import com.platform.usercenter.ac.presentation.mvp.ui.BaseFragment;
import com.platform.usercenter.ac.utils.ErrorCodeChecker;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.basic.core.mvvm.ResultStatus;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBSecondaryTokenEntity;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tripartite.login.R;
import com.platform.usercenter.tripartite.login.account.domain.model.AccountInfo;
import com.platform.usercenter.tripartite.login.account.adapter.BindListAdapter;
import com.platform.usercenter.tripartite.login.account.bean.request.AccountListUnBindParam;
import com.platform.usercenter.tripartite.login.account.bean.request.BindParam;
import com.platform.usercenter.tripartite.login.account.bean.response.BindResponse;
import com.platform.usercenter.tripartite.login.account.state.LoadingStateHelper;
import com.platform.usercenter.tripartite.login.account.utils.ThirdPageParam;
import com.platform.usercenter.tripartite.login.account.statistics.LoginStatistics;
import com.platform.usercenter.tripartite.login.account.viewmodel.ThirdAccountViewModel;
import com.platform.usercenter.tripartite.login.data.ErrorData;
import com.platform.usercenter.tripartite.login.LoginFlowState;
import com.platform.usercenter.tripartite.login.auth.AuthListener;
import com.platform.usercenter.tripartite.login.auth.AuthResult;
import com.platform.usercenter.tripartite.login.auth.AuthState;
import com.platform.usercenter.tripartite.login.auth.AuthorizeManager;
import com.platform.usercenter.tripartite.login.stragety.bean.AuthorizedBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ThirdAccountListFragment extends BaseFragment {
    /**
     * Obtained from requireActivity(), so it is the same instance ThirdActivity filled with the
     * account list and whose loading LiveData it observes.
     */
    private ThirdAccountViewModel viewModel;

    /**
     * Replaced in init by the view model's list; the adapter and the click handler both index into
     * this one list, so rows changed by updateBindState show after notifyDataSetChanged.
     */
    private List<AccountInfo> accountList = new ArrayList<>();
    private BindListAdapter adapter;
    /**
     * Read from the local database; stays null when no entity or no account name is stored, and is
     * passed as it is into both bind and unbind params.
     */
    private String secondaryToken;

    /**
     * Receives the outcome of a platform authorization, holding the fragment weakly so a pending
     * authorization does not keep it reachable. Error and cancel end the flow here and hide the
     * spinner; success leaves the spinner up until bindObserver hides it.
     */
    private class AuthCallback<T> implements AuthListener<T> {
        private final WeakReference<ThirdAccountListFragment> fragmentRef;

        private AuthCallback(ThirdAccountListFragment fragment) {
            super();
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onError(String value) {
            Logger2.debug(value);
            ThirdAccountListFragment baseFragment = fragmentRef.get();
            // requireContext would throw on a detached fragment, so the toast is shown only while
            // it is added; the spinner is hidden either way.
            if (baseFragment != null && baseFragment.isAdded()) {
                ToastUtils.showToast(baseFragment.requireContext(), R.string.login_fail);
            }
            viewModel.pendingLiveData.setValue(LoadingStateHelper.create(R.string.loading, false));
        }

        @Override
        public void onSuccess(AuthResult<T> authResult) {
            final ThirdAccountListFragment fragment = fragmentRef.get();
            if (fragment != null) {
                // Moves to the main thread because the runnable sets view-model state and calls
                // observeForever, which LiveData only allows on the main thread.
                fragment.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AuthorizedBean authorizedBean = (AuthorizedBean) authResult.getData();
                        viewModel.setAuthorizedBean(authorizedBean);
                        fragment.bindAccount(authorizedBean);
                    }
                });
            }
        }

        @Override
        public void onCancel() {
            Logger2.debug("ThirdAccountListFragment auth cancel");
            viewModel.pendingLiveData.setValue(LoadingStateHelper.create(R.string.loading, false));
        }
    }

    private void bindAccount(AuthorizedBean bean) {
        // Nothing is sent when there is no bean or the fragment has lost its activity.
        if (bean == null || activity == null)
            return;

        AuthState.accessToken = bean.accessToken;
        // The type comes from AuthState.currentType, set in onAccountClicked before authorization
        // began, and the access token is stored in AuthState first so later steps can read it.
        BindParam param = new BindParam(secondaryToken, AuthState.accessToken, AuthState.currentType, bean.id, "false");
        // observeForever delivers the result independent of the fragment's lifecycle, which is why
        // bindObserver checks getActivity() itself.
        viewModel.bind(param).observeForever(bindObserver);
    }

    @Override
    protected void init() {
        // The view model must be fetched before the list is read, and ThirdActivity puts the list
        // into it before creating this fragment, so getValue() here returns that list.
        super.init();
        activity.setToolbarTitle(getString(R.string.third_login_third_account_bingding));
        activity.setNavigationIcon(R.drawable.ic_back_arrow_green);

        viewModel = ViewModelProviders.of(requireActivity(), new ThirdAccountViewModel.Factory())
                .get(ThirdAccountViewModel.class);
        DBSecondaryTokenEntity db = NewDBHandlerHelper.getSecondaryTokenEntity(activity);
        // The token is taken only when an entity with a non-empty account name exists; otherwise
        // the previous value is kept.
        if (db != null && !TextUtils.isEmpty(db.accountName)) {
            secondaryToken = db.secondaryToken;
        }

        accountList = viewModel.getAccountList().getValue();
        initRecyclerView();
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = rootView.findViewById(R.id.recycleAuthorizeManager);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BindListAdapter(accountList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BindListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int viewId) {
                //1.判断是否点击过快
                if (ThirdPageParam.isFastClick())
                    return;

                //2.处理点击事件
                if (viewId == R.id.btnAuthorize_dark) {
                    // Both buttons act the same; a row whose unbind flag is true opens the unbind
                    // dialog, and false starts authorization for binding.
                    onAccountClicked(accountList.get(position).unbind, accountList.get(position));
                } else if (viewId == R.id.btnAuthorize_light) {
                    onAccountClicked(accountList.get(position).unbind, accountList.get(position));
                }
            }
        });
    }

    private void onAccountClicked(boolean unbind, final AccountInfo info) {
        // Set first because the unbind observer, bindAccount and updateBindState all read the type
        // from AuthState rather than from the row.
        AuthState.currentType = info.type;
        if (unbind){
            LoginStatistics.trackEvent("login_safe", "unbind_btn", LoginStatistics.getSourceType(), "");
            LoginStatistics.trackEvent("login_safe", "unbind_dialog", LoginStatistics.getSourceType(), "");
            // The unbind request is sent only from the positive button; the dialog message fills
            // the account name into the string resource.
            new NearAlertDialog.Builder(activity)
                    .setTitle(R.string.third_login_whether_unbind)
                    .setMessage(String.format(getString(R.string.third_login_whether_unbind_content), info.accountName))
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {
                        LoginStatistics.trackEvent("login_safe", "cancel_dialog_btn", LoginStatistics.getSourceType(), "");
                        dialog.dismiss();
                    }).setPositiveButton(R.string.third_login_unbind, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            AccountListUnBindParam param = new AccountListUnBindParam(secondaryToken, info.type);
                            // The fragment is the lifecycle owner, so the result is not delivered
                            // once its lifecycle is destroyed.
                            viewModel.unbindAccounts(param).observe(ThirdAccountListFragment.this, unbindObserver);
                        }
                    }).create().show();
        } else {
            LoginStatistics.trackEvent("login_safe", "bind_btn", LoginStatistics.getSourceType(), "");
            // 执行绑定流程
            String type = info.type;
            // Type names are compared ignoring case; a type matching none of these branches leaves
            // the requestCode already held in AuthState, and that value is passed to authorize
            // below.
            if (AuthState.WECHAT.equalsIgnoreCase(type)) {
                AuthState.requestCode = 1004;
            } else if (AuthState.QQ.equalsIgnoreCase(type)) {
                AuthState.requestCode = 11101;
            } else if (AuthState.GOOGLE.equalsIgnoreCase(type)) {
                AuthState.requestCode = 1003;
            } else if (AuthState.FACEBOOK.equalsIgnoreCase(type)) {
                AuthState.requestCode = 64206;
            } else if (AuthState.LINE.equalsIgnoreCase(type)) {
                AuthState.requestCode = 1005;
            }
            LoginFlowState.init(getContext());

            AuthorizeManager.getInstance().init(activity, null);
            AuthorizeManager.getInstance().authorize(activity, AuthState.requestCode, new AuthCallback<>(this));
            // Shown after authorize has been started; AuthCallback hides it on error or cancel,
            // and bindObserver hides it once the bind result arrives.
            viewModel.pendingLiveData.setValue(LoadingStateHelper.create(R.string.loading, true));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_third_account_list;
    }


    /**
     * Drops results with no data and acts only on a success status. When the server reports
     * success it records the event, toasts the returned text and flips the row for
     * AuthState.currentType. An error body goes to ErrorCodeChecker, and a reply with neither
     * success nor error counts as a network error.
     */
    private Observer<Resource<CoreResponseAndError<String, String>>> unbindObserver = new Observer<Resource<CoreResponseAndError<String, String>>>() {
        @Override
        public void onChanged(Resource<CoreResponseAndError<String, String>> coreResponseResource) {
            ResultStatus requestStatus = coreResponseResource.status;
            if (coreResponseResource.data == null) return;
            if (Resource.isSuccess(requestStatus)) {
                if (coreResponseResource.data.success) {
                    LoginStatistics.trackSuccess("login_safe", "unbind_dialog_btn", LoginStatistics.getSourceType(), "");
                    ToastUtils.showToast(AppContext.context, coreResponseResource.data.data);
                    // 更新绑定信息
                    AccountInfo info = new AccountInfo();
                    // Only the type is set, so updateBindState matches the row by it and clears
                    // that row's id, since info.id is null.
                    info.type = AuthState.currentType;
                    updateBindState(info);
                    ToastUtils.showToast(AppContext.context, activity.getString(R.string.third_login_binding_success));
                } else if (coreResponseResource.data.error != null) {
                    LoginStatistics.trackFailure("login_safe", "unbind_dialog_btn", LoginStatistics.getSourceType(), coreResponseResource.data.error.code, coreResponseResource.data.error.message, "");
                    ErrorCodeChecker.handleError(AppContext.context, coreResponseResource.data.error.code, coreResponseResource.data.error.message);
                } else {
                    activity.showNetErrorToast();
                    LoginStatistics.trackNetError("login_safe", "unbind_dialog_btn", LoginStatistics.getSourceType(), "");
                }
            }
        }
    };

    /**
     * 更新绑定状态
     */
    final void updateBindState(AccountInfo info) {
        // Flips the flag of the first row whose type equals info.type ignoring case, or
        // AuthState.currentType when info is null, and copies info's id into it. Example: row "QQ"
        // with unbind false, bind returns type "qq" and id "u1": the row becomes unbind true with
        // id "u1". With no match no row changes, but the adapter is still refreshed.
        for (AccountInfo accountInfo : accountList) {
            if (accountInfo.type.equalsIgnoreCase(info != null ? info.type : AuthState.currentType)) {
                accountInfo.unbind = !accountInfo.unbind;
                accountInfo.id = info != null ? info.id : null;
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    private Observer<Resource<CoreResponseAndError<AccountInfo, BindResponse.ErrorData>>> bindObserver = new Observer<Resource<CoreResponseAndError<AccountInfo, BindResponse.ErrorData>>>() {
        @Override
        public void onChanged(Resource<CoreResponseAndError<AccountInfo, BindResponse.ErrorData>> responseErrorResource) {
            ResultStatus requestStatus = responseErrorResource.status;
            if (responseErrorResource.data == null) {
                return;
            }
            // Ignored once the fragment is detached, because the observer was registered with
            // observeForever.
            if (getActivity() == null) return;

            // Hides the spinner before handling any outcome, so it closes for success and for
            // every error path alike.
            viewModel.pendingLiveData.setValue(LoadingStateHelper.create(R.string.loading, false));
            if (Resource.isSuccess(requestStatus)) {
                if (responseErrorResource.data.success) {
                    ToastUtils.showToast(AppContext.context, AppContext.context.getResources().getString(R.string.third_bind_success));
                    AccountInfo info = responseErrorResource.data.data;
                    // The row update is posted to a later message on the current thread's looper,
                    // running after the toast is queued.
                    new Handler().post(() -> updateBindState(info));
                } else if (responseErrorResource.data.error != null) {
                    //已被其他账号绑定，进入改绑页面
                    if (responseErrorResource.data.error.code == 1111012) {
                        // Each field is copied into the ErrorData type that
                        // ThirdChangeBindFragment reads from the view model; flow state 401 is set
                        // before that fragment is added.
                        BindResponse.ErrorData errorData = responseErrorResource.data.error.errorData;
                        ErrorData errorData1 = new ErrorData();
                        errorData1.userId = errorData.userId;
                        errorData1.userName = errorData.userName;
                        errorData1.avatarUrl = errorData.avatarUrl;
                        errorData1.thirdPartyType = errorData.thirdPartyType;
                        errorData1.thirdPartyName = errorData.thirdPartyName;
                        errorData1.thirdPartyPicUrl = errorData.thirdPartyPicUrl;
                        errorData1.mobile = errorData.mobile;
                        errorData1.email = errorData.email;
                        errorData1.countryCallingCode = errorData.countryCallingCode;

                        viewModel.setErrorData(errorData1);
                        LoginFlowState.setState(401);
                        addChildFragment(new ThirdChangeBindFragment());

                    } else {//error
                        ErrorCodeChecker.handleError(AppContext.context, responseErrorResource.data.error.code, responseErrorResource.data.error.message);
                    }
                } else {
                    //network error
                    activity.showNetErrorToast();
                }

            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The secondary token is re-read on every resume under the same rule as init, so a token
        // stored while another screen was on top is used for the next request.
        DBSecondaryTokenEntity db = NewDBHandlerHelper.getSecondaryTokenEntity(activity);
        if (db != null && !TextUtils.isEmpty(db.accountName)) {
            secondaryToken = db.secondaryToken;
        }
    }
}
