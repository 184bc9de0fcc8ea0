/*
 * Runs the change-password flow behind a screen-lock check. start stores the page type and
 * fallback url, then asks CheckScreenPassObserver to check the screen pass. A "check_result" with
 * code -1010 supplies the passkey and process token, and a later true "verification_result" opens
 * the screen-pass page with them. Any failure reports a fail trace and then either opens the
 * native screen-pass page or posts the fallback url to urlLiveData for the caller to redirect.
 * Separately, successful urlResult values open the returned web page, and errors are shown as a
 * toast.
 */
package com.platform.usercenter.observer;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.account.userinfo.TechnologyTrace;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.data.CheckBindScreenPassBean;
import com.platform.usercenter.data.GetUrlResultBean;
import com.platform.usercenter.service.navigation.ScreenPassNavigator;
import com.platform.usercenter.support.web.WebNavigator;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.trace.core.manager.TraceManager;

/**
 * 修改密码，需要处理安全校验
 */
public class PdObserver implements DefaultLifecycleObserver {

    private final Fragment fragment;
    private final CheckScreenPassObserver checkScreenPassObserver;
    // 获取 url 的结果
    private final LiveData<Resource<GetUrlResultBean>> urlResult;
    private final MutableLiveData<String> urlLiveData;
    /**
     * passkey and processToken are filled only by a -1010 check result and are reset to empty
     * after a failed verification.
     */
    private String passkey;
    private String processToken;
    private String pageType;
    private String fallbackUrl;

    public PdObserver(@NonNull Fragment fragment,
                      @NonNull LiveData<Resource<GetUrlResultBean>> urlResult,
                      @NonNull MutableLiveData<String> urlLiveData, boolean useSL) {
        this.fragment = fragment;
        this.checkScreenPassObserver = new CheckScreenPassObserver(fragment, useSL);
        this.urlResult = urlResult;
        this.urlLiveData = urlLiveData;
        this.fragment.getLifecycle().addObserver(this);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // 检查安全校验结果
        fragment.getParentFragmentManager().setFragmentResultListener("check_result", owner, (requestKey, result) -> {
            onCheckResult(requestKey, result);
        });
        // 密码校验本身的结果
        fragment.getParentFragmentManager().setFragmentResultListener("verification_result", owner, (requestKey, result) -> {
            boolean verifyResult = result.getBoolean("verification_result", false);
            Logger2.debug("PdObserver", "pd observer verification " + verifyResult);
            if (verifyResult) {
                //安全验证完成
                TraceManager.getInstance().report(TechnologyTrace.setModifyPdItem("success"));
                // A successful verification without both values, for example when no -1010 result
                // arrived, is treated as a failure.
                if (!TextUtils.isEmpty(processToken) && !TextUtils.isEmpty(passkey)) {
                    ScreenPassNavigator.navigate(fragment.requireActivity(), processToken, passkey);
                } else {
                    handleFailure();
                }
            } else {
                // Cleared before handleFailure, so a native fallback navigates with an empty token
                // and passkey.
                processToken = "";
                passkey = "";
                handleFailure();
            }
        });
        // 跳转获取到的地址
        urlResult.observe(owner, result -> {
            if (Resource.isSuccess(result.status) && result.data != null) {
                WebNavigator.openWebPage(fragment.requireActivity(), false, result.data.getRequestUrl(),
                        true, 652, false);
            } else if (Resource.isError(result.status)) {
                // An error resource is shown as a toast with its message; other statuses do
                // nothing.
                ToastUtils.show(fragment.requireActivity(), result.message);
            }
        });
    }

    private void onCheckResult(String requestKey, Bundle result) {
        // A missing code defaults to 0, which takes the failure branch.
        int resultCode = result.getInt("code", 0);
        Logger2.debug("PdObserver", "result = " + resultCode + result.getString("msg", ""));
        if (resultCode == -1010) {
            // The JSON under "check_result" is parsed into a CheckBindScreenPassBean, and its two
            // values are kept for the later verification result.
            CheckBindScreenPassBean checkBindScreenPassBean = JsonUtils.fromJson(result.getString("check_result", ""), CheckBindScreenPassBean.class);
            this.passkey = checkBindScreenPassBean.getPasskey();
            this.processToken = checkBindScreenPassBean.getProcessToken();
        } else {
            handleFailure();
        }
    }

    /**
     * 密码校验存在失败的情况，这个时候跳转绑定，或者重定向 h5 页面
     */
    private void handleFailure() {
        TraceManager.getInstance().report(TechnologyTrace.setModifyPdItem("fail"));
        // Only pageType "native" navigates directly; null or any other type hands fallbackUrl to
        // whoever observes urlLiveData.
        if (TextUtils.equals(pageType, "native")) {
            ScreenPassNavigator.navigate(fragment.requireActivity(), this.processToken, this.passkey);
        } else {
            // 交给外面重定向
            urlLiveData.setValue(fallbackUrl);
        }
    }

    public void start(String cancelTips, String type, String url) {
        Logger2.debug("PdObserver", "pd observer start");
        this.pageType = type;
        this.fallbackUrl = url;
        // A false return goes straight to handleFailure; otherwise the outcome arrives later
        // through the fragment result listeners.
        boolean result = checkScreenPassObserver.checkScreenPass(cancelTips, "RESET_PASSWD");
        if (!result) {
            handleFailure();
        }
    }

}
