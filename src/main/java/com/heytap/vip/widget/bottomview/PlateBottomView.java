/*
 * Shows a bottom banner that rotates entrance entries in an AdapterViewFlipper. initView must run
 * first: it inflates one of two layouts by style, finds the flipper, and wires a click handler and
 * an adapter over the shared mData list. setData then sets the flip interval, loads images,
 * refills mData in place, and starts or stops flipping. A click opens the link of the entry
 * currently shown and sends a click statistic. Flipper layout changes report exposure of the shown
 * entry and install the flip animations on the first pass. The login flag set by setIsLogin goes
 * with both reports.
 */
package com.heytap.vip.widget.bottomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.heytap.usercenter.accountsdk.UCDispatcherManager;
import com.heytap.usercenter.accountsdk.imageload.ImageLoadManager;
import com.heytap.vip.link.LinkInfo;
import com.heytap.vip.link.LinkInfoHelp;
import com.heytap.vip.sdk.R;
import com.heytap.vip.sdk.mvvm.model.data.VIPCardOperationResult.OperationInfo;
import com.heytap.vip.sdk.mvvm.model.data.VIPCardOperationResult.OperationInfo.VipEntranceListBean;
import com.platform.usercenter.basic.annotation.Keep;
import com.vip.VipExposureStat;
import com.vip.VipEntranceAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Keep
public class PlateBottomView extends RelativeLayout implements IPlateBottomView<OperationInfo> {

    /**
     * Style values select the layout in initView and the images in inflateImageView; any other
     * value inflates no layout.
     */
    public static final int HEYTAP_VIP_CARD_STYLE = 1;

    public static final int GAME_VIP_CARD_STYLE = 2;

    public AdapterViewFlipper scrollingView;

    public VipEntranceAdapter mAdapter;

    /**
     * The same list instance is given to the adapter, so setData clears and refills it rather than
     * replacing it.
     */
    public List<VipEntranceListBean> mData = new ArrayList<>();

    public Context mContext;

    /**
     * Becomes true once the in/out animators have been set on the flipper, so they are applied
     * only once.
     */
    public boolean mIsAninationSet = false;

    public boolean mIsLogin = false;
    /**
     * Time of the last exposure report in milliseconds, used for the 500 ms throttle.
     */
    public long mLastStatTime;

    public int mStyle;

    public PlateBottomView(Context context) {
        this(context, null);
        mContext = context;
    }

    public PlateBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public PlateBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    private void inflateImageView(String backgroundImgPath, String logoImgPath) {
        // Style 1 loads a background and a logo, style 2 only the game logo, and any other style
        // loads nothing; each load uses the application context and local drawables.
        if (mStyle == HEYTAP_VIP_CARD_STYLE) {
            ImageView background = findViewById(R.id.img_background);
            ImageLoadManager.getInstance().loadView(mContext.getApplicationContext(), backgroundImgPath, R.drawable.vip_list_bottom_background, R.drawable.vip_list_bottom_background, background);
            ImageView logo = findViewById(R.id.img_style1_logo);
            ImageLoadManager.getInstance().loadView(mContext.getApplicationContext(), logoImgPath, R.drawable.vip_icon_brand1, R.drawable.vip_icon_brand1, logo);
        } else if (mStyle == GAME_VIP_CARD_STYLE) {
            ImageView logo = findViewById(R.id.img_game_logo);
            ImageLoadManager.getInstance().loadView(mContext.getApplicationContext(), logoImgPath, R.drawable.vip_icon_brand2, logo);
        }
    }

    private void setAnimation() {
        scrollingView.setInAnimation(getContext(), R.animator.vf_in);
        scrollingView.setOutAnimation(getContext(), R.animator.vf_out);
        mIsAninationSet = true;
    }

    @Override
    public void initView(int style) {
        mStyle = style;
        if (mStyle == HEYTAP_VIP_CARD_STYLE) {
            // inflate attaches the layout to this view, so the findViewById calls that follow
            // search its new children.
            inflate(getContext(), R.layout.view_nameplate_bottom, this);
        } else if (mStyle == GAME_VIP_CARD_STYLE) {
            inflate(getContext(), R.layout.view_nameplate_bottom_game, this);
        }
        scrollingView = findViewById(R.id.vf_scrolling_bottom);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData != null && mData.size() > 0) {
                    // The displayed child index lines up with mData because the adapter is built
                    // on that list; the bounds check skips the click if the list has since shrunk.
                    int position = scrollingView.getDisplayedChild();
                    if (position < mData.size()) {
                        VipEntranceListBean vipEntranceListBean = mData.get(position);
                        LinkInfo linkInfo = LinkInfoHelp.getLinkInfoFromAccount(getContext(), vipEntranceListBean.linkInfo);
                        // A null link opens nothing, but the click statistic below is still sent.
                        if (linkInfo != null) {
                            linkInfo.open(getContext());
                        }
                        HashMap<String, String> map = new HashMap<>();
                        map.put("log_tag", "sdk_page");
                        map.put("type", "click");
                        // The id and the login flag are sent as strings, with the flag as "true"
                        // or "false".
                        map.put("ad_id", vipEntranceListBean.id + "");
                        map.put("login_status", mIsLogin + "");
                        map.put("reqpkg", mContext.getPackageName());
                        UCDispatcherManager.getInstance().onStatistics("3012", "sdk_page", "ad_lower", map);
                    }
                }
            }
        });
        mAdapter = new VipEntranceAdapter(getContext(), mData, mStyle);
        scrollingView.setAdapter(mAdapter);
        scrollingView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int position = scrollingView.getDisplayedChild();
                // report exposure of the shown entry, at most once per 500 ms
                if (mData != null && mData.size() > 1
                        && System.currentTimeMillis() - mLastStatTime > 500
                        && position < mData.size()) {
                    VipExposureStat.report(mContext, mData.get(position).id + "",
                            mIsLogin + "");
                    mLastStatTime = System.currentTimeMillis();
                }
                // The animators are installed on the first layout change and then not again.
                if (!mIsAninationSet) {
                    setAnimation();
                }
            }
        });
    }

    public void setFlipInterval(int flipInterval) {
        // Converts seconds to milliseconds, for example 5 becomes 5000; zero or negative input
        // falls back to 4000 ms.
        int flip = flipInterval * 1000;
        if(flipInterval <= 0 || flip > Integer.MAX_VALUE) {
            flip = 4000;
        }
        scrollingView.setFlipInterval(flip);
    }

    @Override
    public void setIsLogin(boolean isLogin) {
        mIsLogin = isLogin;
    }

    @Override
    public void setData(OperationInfo operationInfo, String pageTag) {
        if (operationInfo == null) {
            return;
        }
        // Needs initView to have run first, because scrollingView and mAdapter are only set there.
        setFlipInterval(operationInfo.vipEntranceCarouselSeconds);
        inflateImageView(operationInfo.vipEntranceBackgroundImgPath, operationInfo.vipEntranceLogoImgPath);
        mData.clear();
        // For a null or empty list the adapter is refreshed with no entries and any running
        // rotation stops.
        if (operationInfo.vipEntranceList == null||operationInfo.vipEntranceList.size() == 0) {
            mAdapter.notifyDataSetChanged();
            if (scrollingView.isFlipping()) {
                scrollingView.stopFlipping();
            }
            return;
        }
        mData.addAll(operationInfo.vipEntranceList);
        mAdapter.notifyDataSetChanged();
        // Rotation starts only if it is not already running, so calling setData again does not
        // restart it.
        if (!scrollingView.isFlipping()) {
            scrollingView.startFlipping();
        }
    }
}
