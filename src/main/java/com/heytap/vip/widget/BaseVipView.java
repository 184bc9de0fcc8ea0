/*
 * Runs a membership card widget: after XML inflation it binds the header, the bottom view and a
 * view stub, and each time its window becomes visible it asks VIPAgent for the account and the
 * card data. The account callback sets mVipAccount and mIsLogin and redraws the header; the card
 * callback fills the remind flipper, the bottom entrances and exposure statistics. Results are
 * also forwarded to an optional external callback set through setCardDataResultCallback. Clicks go
 * to account settings or an outside listener when logged in, and start sign-in through
 * reqVipAccountTask when not. The setters dereference mAccountInfoView, so onFinishInflate must
 * have run first.
 */
package com.heytap.vip.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.heytap.usercenter.accountsdk.AccountAgent;
import com.heytap.usercenter.accountsdk.UCDispatcherManager;
import com.heytap.usercenter.helper.NoNetworkUtil;
import com.heytap.vip.sdk.R;
import com.heytap.vip.sdk.VIPAgent;
import com.heytap.vip.sdk.mvvm.model.data.PlateStyle;
import com.heytap.vip.sdk.mvvm.model.data.VIPAccount;
import com.heytap.vip.sdk.mvvm.model.data.VIPCardOperationResult;
import com.heytap.vip.sdk.mvvm.model.data.VIPInfo;
import com.heytap.vip.sdk.mvvm.model.net.callback.IBaseResultCallBack;
import com.heytap.vip.sdk.mvvm.model.net.callback.VipAccountResultCallback;
import com.heytap.vip.widget.bottomview.IPlateBottomView;
import com.heytap.vip.widget.bottomview.IPlateView;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.common.log.Logger2;
import com.vip.SignButtonStyle;
import com.vip.VipExposureStat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 生态权益卡片控件
 *
 */

public class BaseVipView extends FrameLayout implements View.OnClickListener, IPlateView {
    //头部村信息
    public HeyTapAccountInfoView mAccountInfoView;
    //底部控件
    public IPlateBottomView mBottomView;
    // 注册异步刷新数据的
    public AsyncTask<Context, Void, String> mRefreshTask;

    /**
     * Last account delivered to the refresh callback, possibly null; it is read for statistics and
     * the bottom view token, and the sign-in path in reqVipAccountTask does not update it.
     */
    public VIPAccount mVipAccount;

    /**
     * Login state read by the click handlers; set from the refresh callback and then recomputed by
     * refreshVipAccountUI, which also requires vipInfo.
     */
    public boolean mIsLogin;

    /**
     * Copied from VipExposureStat.appCode at construction and passed to the account settings
     * screen.
     */
    public String mAppC;

    public ViewStub mViewStub;
    /**
     * Non-null once the stub has been inflated, which makes setMiddleView take effect only once.
     */
    public ViewGroup mInflatedView;

    //自定义签到button样式
    public SignButtonStyle buttonResult;
    /**
     * Time of the last flipper exposure report, used to skip reports less than 500 ms apart.
     */
    public long mLastStatTime;

    /**
     * True when the last card result carried a non-empty login remind list; drives
     * setUnLoginRemindContent and setDefaultInfoDesc.
     */
    public boolean mHasUnLoginRemindData;
    /**
     * External receiver of forwarded results; only a VipAccountResultCallback is kept, and destroy
     * clears it.
     */
    public VipAccountResultCallback mRefreshResultCallback;
    /**
     * Never reassigned: the same instance is handed to initRemindFlipper and is cleared and
     * refilled in place.
     */
    public List<VIPCardOperationResult.OperationInfo.LoginRemindListBean> mLoginRemindDatas = new ArrayList<>();

    public BaseVipView(Context context) {
        super(context);
        // Child views are looked up later in onFinishInflate, not here.
        init(context);
    }

    public BaseVipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mAppC = VipExposureStat.appCode;
    }

    /**
     * Needs the layout to contain header_layout, bottom_view and stub. The avatar and name
     * listeners set here are replaced by setAreaClickListener or setAvatarClickListener, while the
     * header itself keeps this view as its listener.
     */
    private void initView() {
        mAccountInfoView = findViewById(R.id.header_layout);
        mBottomView = findViewById(R.id.bottom_view);
        mViewStub = findViewById(R.id.stub);
        mAccountInfoView.mUserAvatar.setOnClickListener(this);
        mAccountInfoView.mUserName.setOnClickListener(this);
        mAccountInfoView.setOnClickListener(this);
        initOptionalView();
    }

    private void setUnLoginRemindContent(List<VIPCardOperationResult.OperationInfo.LoginRemindListBean> datas) {
        // Always clears first, so a result without remind data empties the list before the flipper
        // is stopped.
        mLoginRemindDatas.clear();

        if (!mHasUnLoginRemindData) {
            mAccountInfoView.stopRemindFlipper();
            return;
        }

        mLoginRemindDatas.addAll(datas);
        mAccountInfoView.startRemindFlipper();
        // A single item is reported here because the layout listener in initOptionalView reports
        // only when there is more than one item.
        if (mLoginRemindDatas.size() == 1) {
            // 第一条的上报
            VipExposureStat.statRemindExposure(getContext(), mLoginRemindDatas.get(0).id + "");
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Each time the window becomes visible the data is fetched again and a page view statistic
        // is sent, so showing the card several times sends several requests.
        if (visibility == VISIBLE) {
            refreshVipAccountTask();
            Context context = getContext();
            Map<String, String> map = new HashMap();
            map.put("log_tag", "sdk_page");
            map.put("type", "view");
            map.put("reqpkg", context.getPackageName());
            map.put("reqpkg", context.getPackageName());
            UCDispatcherManager.getInstance().onStatistics("3012", "sdk_page", "sdk_nameplate_page", map);
        }
    }

    @Override
    public PlateStyle getPlateViewStyle() {
        return PlateStyle.NORMAL;
    }

    @Override
    public void setSignInBtnClickListener(final OnClickListener clickListener) {
        // The text button always goes through userInfoButtonControl whatever the login state,
        // while the image button and the pop tip require login and otherwise start sign-in.
        mAccountInfoView.mBtnSignIn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                userInfoButtonControl(view, clickListener);
            }
        });
        // The image button is optional in the header, hence the null check.
        if (mAccountInfoView.mImageBtnSignIn != null) {
            mAccountInfoView.mImageBtnSignIn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mIsLogin) {
                        userInfoButtonControl(view, clickListener);
                    } else {
                        reqVipAccountTask();
                    }
                }
            });
        }
        mAccountInfoView.setNearPopTipViewClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsLogin) {
                    userInfoButtonControl(v, clickListener);
                } else {
                    reqVipAccountTask();
                }
            }
        });

    }

    @Override
    public void setSignInBtn(float textSizeSp, int textColor, int roundColor, String btnText) {
        mAccountInfoView.setSignBtn(textSizeSp, textColor, roundColor, btnText);
    }

    @Override
    public void setSignInBtnText(String btnText) {
        mAccountInfoView.setSignBtnText(btnText);
    }

    /**
     * 设置按钮的样式：字号、颜色、背景
     */
    @Override
    public void setSignInBtnStyle(float textSizeSp, int textColor, int roundColor) {
        mAccountInfoView.setSignBtnStyle(textSizeSp, textColor, roundColor);
        // 记住用户设置的按钮样式
        if (textColor != 0x00000000) {
            // Remembered only for a non-zero textColor, so refreshVipAccountUI can apply it again
            // after login. Example: (16f, 0xFFFFFFFF, c) is stored; a later (12f, 0, c) restyles
            // the button now, but the next login applies 16f and white again.
            buttonResult = new SignButtonStyle();
            buttonResult.textSizeSp = textSizeSp;
            buttonResult.textColor = textColor;
            buttonResult.roundColor = roundColor;
        }

    }

    public void switchSignButton() {
    }

    @Override
    public void hideSignInBtn() {
        mAccountInfoView.setShowSignButton(false);
    }

    @Override
    public void addVipIcon(ImageView... logos) {
        mAccountInfoView.addMultipleLogo(logos);
        // The logo area is switched on here only when already logged in; logos added while logged
        // out are not shown by this call.
        if (mIsLogin) {
            mAccountInfoView.setShowLogoView(true);
        }
    }


    @Override
    public void addFrontVipIcon(ImageView... logos) {
        mAccountInfoView.addMultipleFrontLogo(logos);
        if (mIsLogin) {
            mAccountInfoView.setShowLogoView(true);
        }
    }

    /**
     * @see IPlateView#refresh()
     */
    @Override
    @SuppressLint("StaticFieldLeak")
    public void refresh() {
        // Same fetch as on visibility change, without the page view statistic.
        refreshVipAccountTask();
    }

    public void jumpOrLoginTask() {
        // 已登陆跳转账号设置，否则触发登陆
        if (this.mIsLogin) {
            AccountAgent.startAccountSettingActivity(getContext(), mAppC);
        } else {
            reqVipAccountTask();
        }
    }

    @Override
    public void onClick(View v) {

        // Only the header itself, the avatar and the name are handled. Avatar clicks are always
        // counted and name clicks only when logged in, and each of the three then goes to
        // jumpOrLoginTask.
        if (v == mAccountInfoView) {
            jumpOrLoginTask();
        } else if (v == mAccountInfoView.mUserAvatar) {
            VipExposureStat.statAvatarClick(getContext());
            jumpOrLoginTask();
        } else if (v == mAccountInfoView.mUserName) {
            if (mIsLogin) {
                VipExposureStat.statUserNameClick(getContext());
            }
            jumpOrLoginTask();
        }
    }

    /**
     * A null callback is logged and leaves the previous one in place; a callback of another
     * IBaseResultCallBack type is ignored without a log and also keeps the previous one.
     */
    public void checkCallBackValid(IBaseResultCallBack callBack) {
        if (null == callBack) {
            Logger2.logTagged("VipSDK_TAG", " callback is null");
            return;
        }

        if (callBack instanceof VipAccountResultCallback) {
            mRefreshResultCallback = (VipAccountResultCallback) callBack;
        }
    }


    /**
     * @see IPlateView#setCardDataResultCallback(IBaseResultCallBack)
     */
    @Override
    public void setCardDataResultCallback(IBaseResultCallBack callback) {
        checkCallBackValid(callback);
    }

    /**
     * @see IPlateView#setAreaClickListener(OnClickListener)
     */
    @Override
    public void setAreaClickListener(final OnClickListener clickListener) {
        // These listeners replace the ones set in initView. When logged in, a null clickListener
        // makes these clicks do nothing; when logged out they always start sign-in.
        mAccountInfoView.mUserAvatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VipExposureStat.statAvatarClick(getContext());
                // 已登陆 交给外部处理
                if (mIsLogin) {
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                } else {
                    // 未登陆,触发登陆请求
                    reqVipAccountTask();
                }
            }
        });

        mAccountInfoView.mUserName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsLogin) {
                    VipExposureStat.statUserNameClick(getContext());
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                } else {
                    reqVipAccountTask();
                }
            }
        });

        // The blank area gets no listener in initView, so it responds only after this call.
        mAccountInfoView.mBlankArea.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 已登陆 交给外部处理
                if (mIsLogin) {
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                } else {
                    // 未登陆,触发登陆请求
                    reqVipAccountTask();
                }
            }
        });

    }

    @Override
    public void setAvatarClickListener(final OnClickListener clickListener) {
        // Replaces only the avatar listener; whichever of this method and setAreaClickListener
        // runs last decides what an avatar click does.
        mAccountInfoView.mUserAvatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VipExposureStat.statAvatarClick(getContext());
                // 已登陆 交给外部处理
                if (mIsLogin) {
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                } else {
                    // 未登陆,触发登陆请求
                    reqVipAccountTask();
                }
            }
        });
    }


    /**
     * @see IPlateView#setMiddleView(View)
     */
    @Override
    public void setMiddleView(View middleView) {
        if (null != mViewStub) {
            // Only the first call inflates, and later calls return here even with a different
            // view. If the first call passes null, the stub is inflated empty and this method can
            // add no view later.
            if (null != mInflatedView) {
                return;
            }
            mInflatedView = (ViewGroup) mViewStub.inflate();
            if (middleView != null) {
                mInflatedView.addView(middleView);
                mViewStub.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * @see IPlateView#destroy()
     */
    @Override
    public void destroy() {
        mRefreshResultCallback = null;
        // Only a running task is cancelled, with interruption allowed, and the reference is
        // dropped in every case. Requests already sent through VIPAgent still call back, but their
        // results no longer reach the external callback.
        if (null != mRefreshTask && mRefreshTask.getStatus() == AsyncTask.Status.RUNNING) {
            mRefreshTask.cancel(true);
        }
        mRefreshTask = null;
    }

    /**
     * 刷新数据
     */
    public void refreshVipAccountTask() {
        // Both results arrive through one anonymous callback; onVipOperationResult reads
        // mVipAccount and mIsLogin as the latest onVipAccountResult left them. Errors are ignored,
        // so a failed fetch leaves the card as it was.
        VIPAgent.getVipAccount(getContext(), true, new VipAccountResultCallback() {
            @Override
            public void onVipAccountResult(VIPAccount vipAccount) {
                // Stored and forwarded before the UI update, so the external callback sees the raw
                // account, null included.
                mVipAccount = vipAccount;
                if (null != mRefreshResultCallback) {
                    mRefreshResultCallback.onVipAccountResult(vipAccount);
                }
                // The value set here is recomputed by refreshVipAccountUI: an account with isLogin
                // true but vipInfo null ends up not logged in.
                if (vipAccount == null) {
                    // 用户未登录情况
                    mIsLogin = false;
                } else {
                    mIsLogin = vipAccount.isLogin;
                }
                refreshVipAccountUI(vipAccount);
            }

            @Override
            public void onVipOperationResult(VIPCardOperationResult vipCardOperationResult) {
                if (null != mRefreshResultCallback) {
                    mRefreshResultCallback.onVipOperationResult(vipCardOperationResult);
                }
                // Sent only when homeShowStatisticEnable allows it, carrying mIsLogin as the
                // string true or false.
                if (homeShowStatisticEnable(mVipAccount)) {
                    Context context = getContext();
                    String isLogin = mIsLogin + "";
                    Map<String, String> map = new HashMap();
                    map.put("log_tag", "sdk_page");
                    map.put("type", "view");
                    map.put("login_status", isLogin);
                    map.put("reqpkg", context.getPackageName());
                    UCDispatcherManager.getInstance().onStatistics("3012", "sdk_page", "page", map);
                }
                setDefaultInfoDesc(null);
                // A null card result clears the flag and hides the bottom view, but leaves
                // mLoginRemindDatas and the flipper untouched.
                if (null == vipCardOperationResult) {
                    mHasUnLoginRemindData = false;
                    setBottomViewEnable(false);
                } else {
                    // True only when info and its remind list are present and the list has at
                    // least one entry.
                    mHasUnLoginRemindData = null != vipCardOperationResult.info
                            && null != vipCardOperationResult.info.loginRemindList
                            && vipCardOperationResult.info.loginRemindList.size() > 0;
                    // Passing null works, because when the flag is false setUnLoginRemindContent
                    // returns before it reads its argument.
                    setUnLoginRemindContent(mHasUnLoginRemindData ? vipCardOperationResult.info.loginRemindList : null);
                    // A one-item list gets this exposure, with the login state, in addition to the
                    // remind exposure sent in setUnLoginRemindContent.
                    if (mLoginRemindDatas.size() == 1) {
                        // 第一条的上报
                        if (homeShowStatisticEnable(mVipAccount))
                            VipExposureStat.statExposure(getContext(), mLoginRemindDatas.get(0).id + "", mIsLogin + "");
                    }


                    // The bottom view is shown only when info carries a non-empty vipEntranceList.
                    boolean hasVipEntrance = null != vipCardOperationResult.info &&
                            !CollectionUtils.isEmpty(vipCardOperationResult.info.vipEntranceList);

                    // The token comes from the last refreshed account, or is null when there is
                    // none.
                    mBottomView.setData(hasVipEntrance ? vipCardOperationResult.info : null, mVipAccount != null ? mVipAccount.token : null);
                    setBottomViewEnable(hasVipEntrance);
                    if (hasVipEntrance) {
                        // As with remind items, a single entrance is reported here directly.
                        if (homeShowStatisticEnable(mVipAccount) && vipCardOperationResult.info.vipEntranceList.size() == 1) {
                            VipExposureStat.statExposure(getContext(), vipCardOperationResult.info.vipEntranceList.get(0).id + "", mIsLogin + "");
                        }
                    }
                    // An unsuccessful result is only logged; the views above have already been
                    // updated from it.
                    if (!vipCardOperationResult.isSuccess) {
                        Logger2.log("mysdk " + "获取卡片信息后台返回错误码:" + vipCardOperationResult.code + ",result.msg:" + vipCardOperationResult.msg);
                    }
                }
            }

            @Override
            public void onError(retrofit2.d_2 call, Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * True when offline, when the account is null, or when online and resultCode equals "1000";
     * only an online, non-null account with any other code returns false.
     */
    public boolean homeShowStatisticEnable(VIPAccount vipAccount) {
        return !NoNetworkUtil.isConnectNet(getContext())
                || vipAccount == null
                || NoNetworkUtil.isConnectNet(getContext())
                && "1000".equals(vipAccount.resultCode);
    }

    /**
     * 刷新卡片UI
     *
     * @param vipAccount 账号信息，可能为空
     */
    public void refreshVipAccountUI(VIPAccount vipAccount) {
        // Stricter than the refresh callback: logged in needs a non-null account, a non-null
        // vipInfo and isLogin true.
        mIsLogin = vipAccount != null && vipAccount.vipInfo != null && vipAccount.isLogin;
        // Runs after mIsLogin is recomputed, so the description follows the new state.
        setDefaultInfoDesc(vipAccount);
        if (mIsLogin) {
            //如果用户设置了签到按钮的样式，不能进行统一的默认设置
            if (null != buttonResult) {
                // Applies again a style remembered by setSignInBtnStyle.
                mAccountInfoView.setSignBtnStyle(buttonResult.textSizeSp, buttonResult.textColor, buttonResult.roundColor);
            }
            setLoginUI(vipAccount.vipInfo);
        } else {
            // vipInfo may be null here, either because there is no account or because the account
            // has none.
            setUnLoginUI(vipAccount != null ? vipAccount.vipInfo : null);
        }
        mBottomView.setIsLogin(mIsLogin);
    }

    /**
     * 设置未登录状态的用户信息
     */
    public void setUnLoginUI(VIPInfo vipInfo) {
        mAccountInfoView.setAccountInfo(getContext(), vipInfo, false);
    }

    /**
     * 设置已登录状态的用户信息
     */
    public void setLoginUI(VIPInfo vipInfo) {
        mAccountInfoView.setAccountInfo(getContext(), vipInfo, true);
    }


    /**
     * 设置info的描述
     */
    public void setDefaultInfoDesc(VIPAccount vipAccount) {
        // Resets the unlogged remind first. Logged out with no remind data shows it again;
        // otherwise setLoginRemind gets the flag, so logged out with data gives true and logged in
        // without data gives false.
        mAccountInfoView.setUnLoginRemind(false);
        if (!mHasUnLoginRemindData && !mIsLogin) {
            // 未登录情况展示的内容设置
            mAccountInfoView.setUnLoginRemind(true);
        } else {
            mAccountInfoView.setLoginRemind(mHasUnLoginRemindData);
        }
    }

    public void setBottomViewEnable(boolean isEnable) {
        // GONE also removes the bottom view from layout, so the card shrinks when there are no
        // entrances.
        mBottomView.setVisibility(isEnable ? VISIBLE : GONE);
    }

    /**
     * The layout listener fires over and over as the flipper changes children; it reports the
     * displayed item only when there are several, at most once per 500 ms. Example: with three
     * items, child 2 shown and the last report 300 ms ago, nothing is sent; at 600 ms the id of
     * item 2 is reported and mLastStatTime is reset.
     */
    public void initOptionalView() {
        // 初始化可选内容控件
        mAccountInfoView.initRemindFlipper(mLoginRemindDatas, new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right,
                                       int bottom, int oldLeft, int oldTop, int oldRight,
                                       int oldBottom) {
                // 会不停的调用Flipper的动画，到后面数据是不是采集改一次就行了，不需要一直调用上报
                // 获取他当前显示的是哪个view 然后是第几个，然后上传
                int valid = mAccountInfoView.mVfUmloginRemind.getDisplayedChild();
                if (mLoginRemindDatas != null && mLoginRemindDatas.size() > 1) {
                    int interval = 500;
                    //在500ms内不重复上报
                    if ((System.currentTimeMillis() - mLastStatTime) > interval) {
                        // Skips a displayed index that has no matching entry in mLoginRemindDatas.
                        if (valid < mLoginRemindDatas.size()) {
                            // 展示了
                            VipExposureStat.statRemindExposure(getContext(), mLoginRemindDatas.get(valid).id + "");
                            mLastStatTime = System.currentTimeMillis();
                        }
                    }
                }
            }
        });
    }

    /**
     * Hands the click to the given listener or, when that is null, to this.onClick, which acts
     * only on the header, avatar and name views; the sign button click statistic is sent in both
     * cases.
     */
    public void userInfoButtonControl(View view, OnClickListener clickListener) {
        if (clickListener != null) {
            clickListener.onClick(view);
        } else {
            onClick(view);
        }
        Context context = view.getContext();
        Map<String, String> map = new HashMap();
        map.put("log_tag", "sdk_page");
        map.put("type", "click");
        map.put("reqpkg", context.getPackageName());
        UCDispatcherManager.getInstance().onStatistics("3012", "sdk_page", "sign_btn", map);
    }

    public void reqVipAccountTask() {
        // Unlike refreshVipAccountTask, this neither stores mVipAccount nor applies card data:
        // card results are only forwarded, and errors are ignored.
        VIPAgent.reqSignInVipAccount(getContext(), true, new VipAccountResultCallback() {
            @Override
            public void onVipAccountResult(VIPAccount vipAccount) {
                if (null != mRefreshResultCallback) {
                    mRefreshResultCallback.onVipAccountResult(vipAccount);
                }
                // A null vipAccount is treated as not logged in, as in
                // refreshVipAccountTask. The UI only updates when the sign-in succeeds.
                if (vipAccount != null && vipAccount.isLogin) {
                    refreshVipAccountUI(vipAccount);
                }
            }

            @Override
            public void onVipOperationResult(VIPCardOperationResult vipCardOperationResult) {
                if (null != mRefreshResultCallback) {
                    mRefreshResultCallback.onVipOperationResult(vipCardOperationResult);
                }
            }

            @Override
            public void onError(retrofit2.d_2 call, Throwable e, String errorMsg) {

            }
        });
        // Counted as soon as the request starts, whatever its outcome.
        VipExposureStat.statLoginRequest(getContext());
    }


}
