/*
 * Checks whether the signed-in account has a screen-off pass bound and, if so, starts its
 * verification, reporting each outcome to the parent fragment manager under "check_result".
 * checkScreenPass stores the pass text and observes the account provider's LiveData. The result
 * observer skips loading states, turns errors into a code/msg bundle, and hands success data to
 * handleCheckResult. That method parses the JSON and maps it to code -1010 (bound, verification
 * launched), -1011 (no data or launch refused) or -1012 (not bound). The constructor adds the
 * observer to the fragment's lifecycle itself.
 */
package com.platform.usercenter.observer;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.account.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.CheckBindScreenPassBean;
import com.platform.usercenter.common.log.Logger2;

/**
 * 拉起灭屏标签输入页面控制类
 *
 */
public class CheckScreenPassObserver implements DefaultLifecycleObserver {
    private Fragment fragment;
    /**
     * Null when the component lookup fails, which makes checkScreenPass return false.
     */
    private IAccountProvider accountProvider;
    private String screenPass;
    private final KeyScreenObserver keyScreenObserver;
    /**
     * When false, checkScreenPass refuses to start a check.
     */
    private final boolean enabled;

    public CheckScreenPassObserver(@NonNull Fragment fragment, boolean enabled) {
        this.fragment = fragment;
        this.keyScreenObserver = new KeyScreenObserver(fragment);
        this.enabled = enabled;
        try {
            accountProvider = HtClient.get().getComponentService().getProvider(IAccountProvider.class);
        } catch (Exception e) {
            Logger2.logException("CheckScreenPassObserver",e);
        }
        fragment.getLifecycle().addObserver(this);

    }

    /**
     * 检查登录的账号是否有灭屏标签，并返回结果
     */
    private final Observer<Resource<String>> screenResultObserver = resource -> {
        if (Resource.isLoading(resource.status)) {
            return;
        } else if (Resource.isSuccess(resource.status) && resource.data != null) {
            // Falls back to a default tip string when the caller passed no pass text.
            if (TextUtils.isEmpty(screenPass)) {
                screenPass = fragment.getString(R.string.uc_verify_screen_pass_tips2);
            }
            handleCheckResult(resource.data, resource.code, resource.message);
        } else if (Resource.isError(resource.status)) {
            Logger2.info("CheckScreenPassObserver", "check screen observer error");
            //标签校验失败,返回信息
            Bundle errorParam = new Bundle();
            // The error bundle carries the resource's code and message unchanged.
            errorParam.putInt("code", resource.code);
            errorParam.putString("msg", resource.message);
            fragment.getParentFragmentManager().setFragmentResult("check_result", errorParam);

        }
    };

    /**
     * 处理标签检查后续逻辑
     * @param resultBean 标签信息
     * @param code 错误码
     * @param msg 错误信息
     */
    private void handleCheckResult(String resultBean, int code, String msg) {
        Bundle resultParam = new Bundle();
        // A null parse result is reported with the same -1011 code as a refused launch.
        CheckBindScreenPassBean result = JsonUtils.fromJson(resultBean, CheckBindScreenPassBean.class);
        if (result == null) {
            resultParam.putInt("code", -1011);
            resultParam.putString("msg", "do not exist screen");
            fragment.getParentFragmentManager().setFragmentResult("check_result", resultParam);
            return;
        }
        String binded = result.getBinded();
        // Both "tobind" and "binded" launch verification; any other value, including null, ends in
        // -1012.
        if (TextUtils.equals("tobind", binded) || TextUtils.equals("binded", binded)) {
            resultParam.putInt("code", -1010);
            // The raw JSON is attached so the receiver can read the full check result.
            resultParam.putString("check_result", resultBean);
            boolean flag = keyScreenObserver.launchVerify(screenPass);
            if (!flag) {
                // If the launch is refused the code is overwritten with -1011 and a message is
                // added, but the raw check_result string stays in the bundle.
                resultParam.putInt("code", -1011);
                resultParam.putString("msg", "do not exist screen");
            }
            Logger2.info("CheckScreenPassObserver", "check screen + " + flag);
        } else {
            resultParam.putInt("code", -1012);
            // The server code and message are joined without a separator, e.g. code 0 and msg "ok"
            // give "unbind#0ok".
            resultParam.putString("msg", "unbind#" + code + msg);
        }
        fragment.getParentFragmentManager().setFragmentResult("check_result", resultParam);
    }

    /**
     * 检查灭屏标签
     */
    public boolean checkScreenPass(String pass, String pkgName) {
        if (accountProvider == null) {
            return false;
        }
        if (!enabled) {
            return false;
        }
        Logger2.info("CheckScreenPassObserver", "check screen observer start");
        screenPass = pass;
        // Observing with the fragment as owner ties the subscription to its lifecycle, and each
        // call registers screenResultObserver on the returned LiveData.
        accountProvider.checkBindScreenPass(pkgName).observe(fragment, screenResultObserver);
        // true only means the check was started; the outcome arrives later through check_result.
        return true;
    }
}
