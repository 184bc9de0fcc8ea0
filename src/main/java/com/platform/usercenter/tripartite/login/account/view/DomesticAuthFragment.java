/*
 * Shows WeChat and QQ sign-in icons for the domestic build and runs their third-party
 * authorization. setupThirdPartyIcons adds an icon only for each of the two apps found installed.
 * A click records the chosen type and request code in the shared static AuthState before
 * startAuthorize from the base class runs. Results come back through onActivityResult: authorize
 * request codes go to AuthorizeManager's current authorizer, while a login-state sync result is
 * saved through IAccountProvider and, once saved, posted on EventBus. reportLoginResult and
 * reportLoginSuccess read AuthState.currentType back to pick the WeChat or QQ trace event.
 */
package com.platform.usercenter.tripartite.login.account.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.nearx.theme1.com.color.support.widget.NearRoundImageView;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.components.ComponentException;
import com.platform.usercenter.ac.support.statistics.ErrorCodeFormatter;
import com.platform.usercenter.member.util.MemberUtils;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.tripartite.login.FullLoginTrack;
import com.platform.usercenter.tripartite.login.HalfLoginEventBuilder;
import com.platform.usercenter.tripartite.login.R;
import com.platform.usercenter.tripartite.login.account.statistics.LoginStatistics;
import com.platform.usercenter.tripartite.login.auth.AuthState;
import com.platform.usercenter.tripartite.login.auth.AuthorizeManager;

import org.greenrobot.eventbus.EventBus;

public class DomesticAuthFragment extends BaseAuthFragment {
    /**
     * Each is set only when its icon is actually added; null means that provider is not offered,
     * and the click listener checks for null before comparing ids.
     */
    private View wechatView, qqView;
    /**
     * One listener serves every icon and tells them apart by the ids assigned in createIconView.
     */
    private View.OnClickListener clickListener = new DomesticClickListener();

    private class DomesticClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            // AuthState is static and shared, so it is cleared first, dropping the type and
            // request code of any earlier attempt before the new ones are written.
            AuthState.reset();
            int viewId = view.getId();
            if (null != qqView && qqView.getId() == viewId) {
                // The loading event uses the halfLogin flag from setHalfLogin, whereas the later
                // result and success events check LoginStatistics.loginType instead.
                TraceManager.getInstance().upload(halfLogin?HalfLoginEventBuilder.qqLogin(traceSource, "loading"): FullLoginTrack.qqLogin("loading"));
                // currentType must be set before startAuthorize, because reportLoginResult and
                // reportLoginSuccess read it afterwards to choose between WeChat and QQ events.
                AuthState.currentType = AuthState.QQ;
                AuthState.requestCode = 10100;
                startAuthorize(AuthState.QQ);
            } else if (null != wechatView && wechatView.getId() == viewId) {
                TraceManager.getInstance().upload(halfLogin?HalfLoginEventBuilder.wechatLogin(traceSource, "loading"):FullLoginTrack.wechatLogin("loading"));
                AuthState.currentType = AuthState.WECHAT;
                AuthState.requestCode = 1004;
                startAuthorize(AuthState.WECHAT);
            }


        }
    }

    /**
     * Posts the raw login result string on the default EventBus, so it reaches subscribers of
     * String events; it is called only after the account provider reports the save succeeded.
     */
    private void notifyLoginComplete(String loginResult) {
        Logger2.info("DomesticAuthFragment", "loginComplete");
        EventBus.getDefault().post(loginResult);
    }

    /**
     * Inflates one round icon, appends it to layoutIcons and returns it. The first child gets no
     * start margin and every later one gets the uc_60_dp offset, so with two icons only the second
     * is spaced. A fresh id from View.generateViewId lets the shared click listener match the
     * view.
     */
    private View createIconView(ViewGroup layoutIcons, int drawableId) {
        // Inflated without a parent, so the XML root's layout params are not applied; the
        // LinearLayout params built below are the ones the container uses.
        NearRoundImageView imageView = (NearRoundImageView) LayoutInflater.from(getContext()).inflate(R.layout.widget_nearx_iconview, null, false);
        imageView.setImageResource(drawableId);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (layoutIcons.getChildCount() != 0) {
            layoutParams.setMarginStart(getResources().getDimensionPixelOffset(R.dimen.uc_60_dp));
        }
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        imageView.setLayoutParams(layoutParams);
        imageView.setOnClickListener(clickListener);
        imageView.setId(View.generateViewId());
        layoutIcons.addView(imageView);
        return imageView;
    }

    private void setupThirdPartyIcons(ViewGroup layoutIcons) {
        //微信qq均安装显示qq微信；微信安装qq没安装显示微信；qq安装微信没安装显示qq；微信qq都没显示不显示;
        boolean isWxInstalled = MemberUtils.isAppInstalled(requireContext(), "com.tencent.mm");
        boolean isQqInstalled = MemberUtils.isAppInstalled(requireContext(), "com.tencent.mobileqq");

        // QQ is added before WeChat, so when both are installed WeChat is the icon that receives
        // the start margin.
        if (isWxInstalled && isQqInstalled) {
           //qq
            qqView = createIconView(layoutIcons, R.drawable.qq_mul_login);
           //wx
            wechatView = createIconView(layoutIcons, R.drawable.wechat_mul_login);

        } else if (isWxInstalled) {
            // wx
           wechatView = createIconView(layoutIcons, R.drawable.wechat_mul_login);
        } else if (isQqInstalled) {
            //qq
            qqView = createIconView(layoutIcons, R.drawable.qq_mul_login);
        } else {
            // With neither app installed, both view fields stay null and the whole row is hidden.
            layoutIcons.setVisibility(View.GONE);
        }
    }

    /**
     * No arguments are set here; the half-login flag is supplied afterwards through setHalfLogin.
     */
    public static DomesticAuthFragment newInstance() {
        return new DomesticAuthFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These five codes are handed to whichever authorizer AuthorizeManager currently holds; if
        // none is current, the result goes no further than super.
        if (requestCode == 1003 || requestCode == 64206||requestCode == 10100
                ||requestCode == 11101||requestCode == 1005) {
            if (null != AuthorizeManager.getInstance().getCurrentAuthorize()) {
                AuthorizeManager.getInstance().getCurrentAuthorize().onActivityResult(requestCode, resultCode, data);
                Logger2.info("DomesticAuthFragment", "AuthorizeManager#onActivityResult");
            }
        } else if (requestCode == 10001) {
            // For the sync request, only result code 10000 is acted on; any other result code does
            // nothing.
            Logger2.debug("三方登陆态同步");
            if (resultCode == 10000) {
                //登陆成功的登陆态
                String loginResult = data.getStringExtra("loginResult");
                // An empty or missing loginResult extra is only logged, and no event is posted.
                if (!TextUtils.isEmpty(loginResult)) {
                    try {
                        // The save is asynchronous, and its outcome is observed against the view
                        // lifecycle owner, so the callback is tied to this fragment's view.
                        // EventBus is notified only when the save reports true. A
                        // ComponentException from the provider lookup is logged and nothing is
                        // posted.
                        HtClient.get().getComponentService()
                                .getProvider(IAccountProvider.class)
                                .saveLoginResult(loginResult)
                                .observe(getViewLifecycleOwner(), (aBoolean) -> {
                                    if (aBoolean) {
                                        //登陆态存储成功，通知登录完成
                                        notifyLoginComplete(loginResult);
                                    } else {
                                        Logger2.warn("DomesticAuthFragment", "third data is save fail");
                                    }
                                });
                    } catch (ComponentException e) {
                        Logger2.error("DomesticAuthFragment", e);
                    }
                } else {
                    Logger2.warn("DomesticAuthFragment", "third loginResult is null");
                }

            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the shared AuthState when the fragment is created, so no type or request code
        // from an earlier screen is carried in.
        AuthState.reset();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the same layout as the overseas fragment; onViewCreated fills its
        // account_login_oversea row.
        return inflater.inflate(R.layout.fragment_account_login_oversea, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupThirdPartyIcons(view.findViewById(R.id.account_login_oversea));
    }



    /**
     * Picks the event by AuthState.currentType. WECHAT, compared case-insensitively, gives a
     * WeChat event, and any other value gives a QQ event. Half-login or full-login tracking is
     * chosen by whether LoginStatistics.loginType equals "login_half", and ErrorCodeFormatter
     * merges the code and message into the outcome.
     */
    @Override
    void reportLoginResult(String errorCode, String errorMessage) {
        if (AuthState.currentType.equalsIgnoreCase(AuthState.WECHAT)){
            TraceManager.getInstance().upload("login_half".equals(LoginStatistics.loginType)? HalfLoginEventBuilder.wechatLogin(traceSource, ErrorCodeFormatter.format(errorCode, errorMessage) ) :
                    FullLoginTrack.wechatLogin(ErrorCodeFormatter.format(errorCode, errorMessage)));
        }else{
            TraceManager.getInstance().upload("login_half".equals(LoginStatistics.loginType)? HalfLoginEventBuilder.qqLogin(traceSource, ErrorCodeFormatter.format(errorCode, errorMessage) ) :
                    FullLoginTrack.qqLogin(ErrorCodeFormatter.format(errorCode, errorMessage)));
        }

    }

    /**
     * Uses the same WeChat-or-QQ and half-or-full choice as reportLoginResult, with "success" as
     * the outcome.
     */
    @Override
    void reportLoginSuccess() {
        if (AuthState.currentType.equalsIgnoreCase(AuthState.WECHAT)){
            TraceManager.getInstance().upload("login_half".equals(LoginStatistics.loginType)? HalfLoginEventBuilder.wechatLogin(traceSource, "success" ) :
                    FullLoginTrack.wechatLogin("success"));
        }else{
            TraceManager.getInstance().upload("login_half".equals(LoginStatistics.loginType)? HalfLoginEventBuilder.qqLogin(traceSource, "success" ) :
                    FullLoginTrack.qqLogin("success"));
        }
    }
    /**
     * Returns this so it can be chained after newInstance. The flag only affects the loading event
     * sent on click, so it must be set before a click to matter.
     */
    public DomesticAuthFragment setHalfLogin(boolean halfLogin){
        this.halfLogin = halfLogin;
        return this;
    }
}
