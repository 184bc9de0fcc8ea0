/*
 * Runs a third-party sign-in from the login screens. startAuthorize asks AuthorizeManager for the
 * chosen service's authorization, then login sends the result through ThirdLoginViewModel. A
 * success is saved through the account provider and posted on EventBus. Error 1111010 opens
 * ThirdActivity with the server's process token, for binding. Any other failure is shown and
 * passed to the subclass's reportLoginResult. Subclasses set halfLogin, which travels to the bind
 * flow.
 */
package com.platform.usercenter.tripartite.login.account.view;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.ac.components.ComponentException;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tripartite.login.R;
import com.platform.usercenter.tripartite.login.account.viewmodel.ThirdAccountViewModel;
import com.platform.usercenter.tripartite.login.account.viewmodel.ThirdLoginViewModel;
import com.platform.usercenter.tripartite.login.auth.AuthListener;
import com.platform.usercenter.tripartite.login.auth.AuthResult;
import com.platform.usercenter.tripartite.login.auth.AuthState;
import com.platform.usercenter.tripartite.login.auth.AuthorizeManager;
import com.platform.usercenter.tripartite.login.data.ThirdLoginResp;
import com.platform.usercenter.tripartite.login.stragety.bean.AuthorizedBean;

import org.greenrobot.eventbus.EventBus;

/**
 * The sign-in buttons of the one-key and half-screen login: a button starts the chosen service's
 * sign-in under {@link AuthState#requestCode}; the account it vouches for logs in, or, when the server
 * asks for a binding, the bind flow ({@link ThirdActivity}) opens, whose result comes back under 10001.
 */
public abstract class BaseAuthFragment extends Fragment {
    /**
     * Sent to ThirdActivity as key_isHalfLogin when the server asks for a binding.
     */
    protected boolean halfLogin;
    protected String traceSource = "";

    /**
     * Package-private, so only subclasses in this package can implement these two callbacks.
     */
    abstract void reportLoginResult(String errorCode, String errorMessage);

    abstract void reportLoginSuccess();

    protected void startAuthorize(String type) {
        // AuthState.currentType is static and shared, so the last button tapped decides the type
        // that other readers of AuthState see.
        AuthState.currentType = type;
        AuthorizeManager.getInstance().init(requireActivity(), null);
        AuthorizeManager.getInstance().authorize(requireActivity(), AuthState.requestCode, new AuthListener<AuthorizedBean>() {
            @Override
            public void onSuccess(AuthResult<AuthorizedBean> data) {
                // The listener can fire after the fragment is detached, when requireActivity and
                // observe could not work, so the result is dropped.
                if (isAdded()) {
                    login(data.getData());
                }
            }

            @Override
            public void onError(String reason) {
                Logger2.info("BaseAuthFragment", reason);
                // Shows and reports only while attached; the reason is logged either way.
                if (isAdded()) {
                    ToastUtils.showToast(requireContext(), R.string.login_fail);
                    reportLoginResult("", reason);
                }
            }

            @Override
            public void onCancel() {
                // A cancelled authorization is only logged: the subclass reports neither success
                // nor failure.
                Logger2.info("BaseAuthFragment", "auth cancel");
            }
        });
    }

    private void login(AuthorizedBean bean) {
        // The view model is scoped to this fragment, so the observer below lives with the
        // fragment's lifecycle.
        ThirdLoginViewModel viewModel = ViewModelProviders.of(this, new ThirdAccountViewModel.Factory())
                .get(ThirdLoginViewModel.class);
        viewModel.thirdLogin(bean).observe(this, response -> {
            // A loading status, or a success without data, matches neither branch and is ignored.
            if (Resource.isSuccess(response.status) && response.data != null) {
                saveLogin(JsonUtils.toJson(response.data.copy()));
            } else if (Resource.isError(response.status)) {
                // Process tokens are cleared on every error, before the binding case, so the bind
                // flow relies on the token put in its intent.
                viewModel.clearProcessTokens();
                ThirdLoginResp resp = response.data;
                // Only this code with an error payload opens the bind flow, and its result comes
                // back to this fragment under request code 10001. Any other error, or this code
                // without a payload, is shown as a toast and reported.
                if (response.code == 1111010 && resp != null && resp.errorData != null) {
                    Intent intent = new Intent(requireActivity(), ThirdActivity.class);
                    intent.putExtra("process_token_key", resp.errorData.getProcessToken());
                    intent.putExtra("FIRST_FRAGMENT", "ThirdAccountBindFragment");
                    intent.putExtra("key_isHalfLogin", halfLogin);
                    startActivityForResult(intent, 10001);
                } else {
                    ToastUtils.showToast(requireContext(), response.message);
                    reportLoginResult(String.valueOf(response.code), response.message);
                }
            }
        });
    }

    /** Stores the account signed in and tells the login screens, as the bind flow's result does. */
    private void saveLogin(String loginResult) {
        // getProvider can throw ComponentException; that is only logged, so nothing is saved and
        // nothing is reported.
        try {
            HtClient.get().getComponentService().getProvider(IAccountProvider.class)
                    .saveLoginResult(loginResult).observe(this, saved -> {
                        // A false result from the provider leaves the login unreported and posts
                        // no event.
                        if (saved) {
                            reportLoginSuccess();
                            EventBus.getDefault().post(loginResult);
                        }
                    });
        } catch (ComponentException e) {
            Logger2.error("BaseAuthFragment", e);
        }
    }
}
