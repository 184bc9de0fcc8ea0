/*
 * Renders a theme-styled VIP privilege card on top of BaseVipView, with an account header and a
 * bottom privilege strip. refreshVipAccountTask asks VIPAgent for the account and privilege list
 * for mChannelId, updates the header and strip, sends a view statistic and passes both results on
 * to mRefreshResultCallback, which checkCallBackValid installs. reqVipAccountTask checks login off
 * the main thread and replies through a main-looper Handler, and handleLoginMessage then either
 * refreshes or reports a logged-out account. The header button logs a click and opens receiveUrl
 * when logged in, or starts the login request when not; VipStatFlag.isLogin is static state
 * written along each of these paths.
 */
package com.heytap.vip.sdk.mvvm.view.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.heytap.usercenter.accountsdk.AccountAgent;
import com.heytap.usercenter.accountsdk.UCDispatcherManager;
import com.heytap.usercenter.accountsdk.utils.StatusCodeUtil;
import com.heytap.vip.sdk.R;
import com.heytap.vip.sdk.VIPAgent;
import com.heytap.vip.sdk.mvvm.model.data.PlateStyle;
import com.heytap.vip.sdk.mvvm.model.data.VIPAccount;
import com.heytap.vip.sdk.mvvm.model.data.VIPInfo;
import com.heytap.vip.sdk.mvvm.model.data.VIPPrivilegeResult;
import com.heytap.vip.sdk.mvvm.model.net.callback.IBaseResultCallBack;
import com.heytap.vip.sdk.mvvm.model.net.callback.IVipInfoAndPrivilegeResultCallback;
import com.heytap.vip.webview.VipFragment;
import com.heytap.vip.widget.BaseVipView;
import com.heytap.vip.widget.bottomview.PrivilegeBottomView;
import com.heytap.webview.extension.activity.WebExtRouter;
import com.nearme.aidl.UserEntity;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.support.utils.StringUtils2;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.tools.ui.DensityUtils;
import com.vip.VipExposureStat;
import com.vip.VipStatFlag;

import java.util.HashMap;
import java.util.Map;

@Keep
public class ThemeVipPrivilegeCard extends BaseVipView {
    /**
     * Caller's callback, set only by checkCallBackValid; it may stay null, so every forward below
     * checks it first.
     */
    public IVipInfoAndPrivilegeResultCallback mRefreshResultCallback;
    /**
     * Channel sent with each refresh; set it through setChannelId before refreshVipAccountTask
     * runs, or null is sent.
     */
    public String mChannelId;

    public ThemeVipPrivilegeCard(Context context) {
        super(context);
    }

    /**
     * This two-argument constructor is the one Android uses when the card is declared in XML; it
     * attaches the theme card layout as this view's children.
     */
    public ThemeVipPrivilegeCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout.inflate(context, R.layout.ucvip_theme_privilege_card, this);
    }


    @Override
    public PlateStyle getPlateViewStyle() {
        return PlateStyle.THEME_PRIVILEGE;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Restyles the shared header for the theme look: user-name text style, then the sign-in
        // button's fill colour, a 5 dp corner radius converted to pixels, and white text.
        VipExposureStat.applyTextStyle(mAccountInfoView.mUserName, true);
        mAccountInfoView.mBtnSignIn.setDrawableColor(getResources().getColor(R.color.vip_btn_theme_user_info_unchange));
        mAccountInfoView.mBtnSignIn.setRadius(DensityUtils.dpToPx(getContext(), 5.0F));
        mAccountInfoView.mBtnSignIn.setTextColor(getResources().getColor(R.color.vip_color_white_un_change));

        // The bottom view may be absent, so it is set up and wired only when present; tapping it
        // opens the VIP main page.
        if (null != mBottomView) {
            mBottomView.initView(-1);
            ((PrivilegeBottomView) mBottomView).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    VIPAgent.startMain(getContext());
                }
            });
        }
    }


    @Override
    public void initOptionalView() {
    }

    @Override
    public void refreshVipAccountTask() {
        // The account and privilege results arrive through separate callbacks; onPrivilegeReceived
        // reads the token from the mVipAccount stored by onVipAccountResult, so it gets null if
        // the account has not arrived yet.
        VIPAgent.getVipAndPrivilegeListInfo(getContext(), mChannelId, new IVipInfoAndPrivilegeResultCallback() {
            @Override
            public void onVipAccountResult(VIPAccount vipAccount) {
                // Stored so onPrivilegeReceived and setDefaultInfoDesc can read the latest
                // account.
                mVipAccount = vipAccount;
                VipStatFlag.getFlag(mVipAccount);
                refreshVipAccountUI(vipAccount);
                // A view statistic is sent only when the base class's homeShowStatisticEnable
                // allows it for this account; source and reqpkg both carry the host package name.
                if (homeShowStatisticEnable(vipAccount)) {
                    Context c = getContext();
                    VipStatFlag.isLogin = mIsLogin;
                    Map<String, String> map = new HashMap<>();
                    map.put("log_tag", "sdk_page");
                    map.put("type", "view");
                    map.put("flag", VipStatFlag.getFlag(vipAccount));
                    map.put("login_status", VipStatFlag.isLogin + "");
                    map.put("source", c.getPackageName());
                    map.put("reqpkg", c.getPackageName());
                    UCDispatcherManager.getInstance().onStatistics("3012", "sdk_page", "theme_sdk_page", map);
                }
                if (mRefreshResultCallback != null) {
                    mRefreshResultCallback.onVipAccountResult(vipAccount);
                }
            }

            @Override
            public void onPrivilegeReceived(VIPPrivilegeResult vipPrivilegeResult) {
                // The strip is shown only for a non-null result with at least one privilege; a
                // null result, null list or empty list hides it.
                setBottomViewEnable(null != vipPrivilegeResult && null != vipPrivilegeResult.getPrivilegeList() && vipPrivilegeResult.getPrivilegeList().size() > 0);
                String token = mVipAccount != null ? mVipAccount.token : null;
                // Data is handed to the strip even when it was just hidden.
                mBottomView.setData(vipPrivilegeResult, token);
                if (mRefreshResultCallback != null) {
                    mRefreshResultCallback.onPrivilegeReceived(vipPrivilegeResult);
                }
            }

            @Override
            public void onError(retrofit2.d_2 code, Throwable t, String msg) {
            }
        });
    }

    public void setChannelId(String mChannelId) {
        this.mChannelId = mChannelId;
    }


    @Override
    public void reqVipAccountTask() {
        // Created here but bound to the main looper, so handleLoginMessage and the refresh it may
        // start run on the main thread, whichever thread AccountAgent replies from.
        final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                handleLoginMessage(msg, mRefreshResultCallback);
            }
        };
        // The login check runs on the async executor; a logged-in user gets a re-sign-in request
        // and anyone else a token request, and both reply to the handler.
        UCDispatcherManager.getInstance().getAsyncTaskExecutor().runOnAsyncExecutor(new Runnable() {
            @Override
            public void run() {
                boolean isLogin = AccountAgent.isLogin(getContext(), VipExposureStat.appCode);
                if (isLogin) {
                    AccountAgent.reqReSignin(getContext(), handler, VipExposureStat.appCode);
                } else {
                    AccountAgent.reqToken(getContext(), handler, VipExposureStat.appCode);
                }
            }
        });
        // Recorded straight after submitting, before the async check has finished.
        VipExposureStat.recordLoginRequest(getContext());

    }

    /**
     * Success means a non-null UserEntity with result code 30001001, which sets the login flag and
     * starts a full refresh. Anything else, including a null msg.obj, builds a logged-out account
     * with result code 1002 and its matching message for the callback; with no callback nothing
     * happens and VipStatFlag.isLogin is left as it was.
     */
    private void handleLoginMessage(@NonNull Message msg, IVipInfoAndPrivilegeResultCallback callback) {
        UserEntity userEntity = (UserEntity) msg.obj;
        if (userEntity != null && userEntity.getResult() == 30001001) {
            VipStatFlag.isLogin = true;
            refreshVipAccountTask();
        } else {
            if (null != callback) {
                VIPAccount vipAccount = new VIPAccount();
                vipAccount.isLogin = false;
                VipStatFlag.isLogin = false;
                vipAccount.resultCode = "1002";
                vipAccount.resultMsg = StatusCodeUtil.matchResultMsg("1002");
                VipStatFlag.getFlag(vipAccount);
                callback.onVipAccountResult(vipAccount);
            }
        }
    }


    @Override
    public void setLoginUI(VIPInfo vipInfo) {
        super.setLoginUI(vipInfo);
        // The button shows the server-supplied buttonName, and an empty name hides it; vipInfo is
        // read directly, so it must not be null.
        if (!StringUtils2.isEmpty(vipInfo.buttonName)) {
            mAccountInfoView.mBtnSignIn.setText(vipInfo.buttonName);
            mAccountInfoView.mBtnSignIn.setVisibility(VISIBLE);
        } else {
            mAccountInfoView.mBtnSignIn.setVisibility(GONE);
        }

    }

    @Override
    public void setUnLoginUI(VIPInfo vipInfo) {
        super.setUnLoginUI(vipInfo);
        // Logged-out state always shows fixed theme texts for the user name and the sign-in button
        // and keeps the button visible.
        mAccountInfoView.setUserNameText(getContext().getString(R.string.vip_theme_logout));
        mAccountInfoView.mBtnSignIn.setText(getContext().getString(R.string.vip_theme_login));
        mAccountInfoView.mBtnSignIn.setVisibility(VISIBLE);
    }


    @Override
    public void switchSignButton() {
        // The theme card keeps the sign-in button visible here instead of switching it.
        mAccountInfoView.mBtnSignIn.setVisibility(VISIBLE);
    }


    @Override
    public void setDefaultInfoDesc(VIPAccount vipAccount) {
        // The remind view first follows mIsLogin; when an account is stored and the given account
        // has vipInfo, its prompt replaces the text, and an empty prompt turns the remind off.
        mAccountInfoView.setUnLoginRemind(mIsLogin);
        if (null != mVipAccount && null != vipAccount.vipInfo) {
            String prompt = vipAccount.vipInfo.prompt;
            mAccountInfoView.mUnLoginDefaultText.setText(prompt);
            if (StringUtils2.isEmpty(prompt)) {
                mAccountInfoView.setUnLoginRemind(false);
            }
        }
    }

    @Override
    public void setBottomViewEnable(boolean enable) {
        mBottomView.setVisibility(enable ? VISIBLE : GONE);
        //如果权益icon为空 切换直角样式
        mAccountInfoView.setBackgroundResource(enable ? R.drawable.shape_theme_info_top_corner_golden_bg : R.drawable.shape_theme_info_normal_golden_bg);
    }

    @Override
    public void checkCallBackValid(IBaseResultCallBack callBack) {
        // Only an IVipInfoAndPrivilegeResultCallback is kept; null or any other type is just
        // logged and leaves any earlier callback in place.
        if (callBack == null) {
            Logger2.log("VipSDK_TAG", " callback is null");
            return;
        }
        if (callBack instanceof IVipInfoAndPrivilegeResultCallback) {
            mRefreshResultCallback = (IVipInfoAndPrivilegeResultCallback) callBack;
        } else {
            Logger2.log("VipSDK_TAG", " callback is incorrect");
        }
    }

    @Override
    public void userInfoButtonControl(final View v, final OnClickListener listener) {
        // The shared flag is synced first. Logged in: a click statistic with the cached
        // VipStatFlag.flag, then the caller's listener, then receiveUrl opened in a VipFragment
        // page if it is non-empty. Logged out: the login request starts and the listener is not
        // called.
        VipStatFlag.isLogin = mIsLogin;
        if (mIsLogin) {
            Context c = getContext();
            Map<String, String> map = new HashMap<>();
            map.put("log_tag", "sdk_page");
            map.put("type", "click");
            map.put("flag", VipStatFlag.flag);
            map.put("login_status", VipStatFlag.isLogin + "");
            map.put("source", c.getPackageName());
            map.put("reqpkg", c.getPackageName());
            UCDispatcherManager.getInstance().onStatistics("3012", "sdk_page", "theme_sdk_receive_btn", map);
            if (null != listener) {
                listener.onClick(v);
            }
            String receiveUrl = VipExposureStat.receiveUrl;
            if (!TextUtils.isEmpty(receiveUrl)) {
                WebExtRouter extRouter = new WebExtRouter();
                extRouter.setUrl(receiveUrl)
                        .setFragment(VipFragment.class.getName())
                        .start(getContext());
            }

        } else {
            reqVipAccountTask();
        }
    }
}
