/*
 * Hosts a WebView with loading, error and title overlays stacked above it, and shows one screen at
 * a time by an integer view type: 0 is loading, 1 is the web content and 2 is the error page.
 * switchView sets visibility from the current and previous type. switchNightMode recolors every
 * overlay for the current mode. The two methods share currentShowViewType and isDarkMode, so the
 * loading background a recolor applies depends on which screen is showing. onActivityOnResume
 * re-syncs colors with the system night setting.
 */
package com.customer.feedback.sdk.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.customer.feedback.sdk.FeedbackHelper;
import com.customer.feedback.sdk.R;
import com.customer.feedback.sdk.util.LogUtil;
import com.customer.feedback.sdk.util.Utils;

public class ContainerView extends RelativeLayout implements SwitchMethod {

    private static final String TAG = "ContainerView";
    /**
     * Starts at 0, the loading screen, though no visibility is applied until switchView is first
     * called.
     */
    private int currentShowViewType = 0;
    private RelativeLayout mLoadingRl;
    private ProgressBar mProgressBar;
    private TextView mHintTv;
    private Button mVerifyBtn;
    private RelativeLayout mErrorRl;
    private LinearLayout mTitleLayout;
    private WebView mContentView;
    private ImageView mErrorHeaderIv;
    private ImageView mNetworkImageView;
    private TextView mProgressTextTv;
    private TextView mErrorHeaderTv;
    /**
     * Field initializers run after the RelativeLayout constructor and before init(), so
     * getResources() is usable here; each color is resolved once and kept as a plain int.
     */
    Resources resources = getResources();
    int darkColor = resources.getColor(R.color.feedback_night_bg_color);
    int whiteColor = Color.WHITE;
    int night_hint_color = getResources().getColor(R.color.feedback_night_hint_color);
    int light_hint_color = getResources().getColor(R.color.feedback_light_hint_color);
    int transparentColor = resources.getColor(android.R.color.transparent);

    /**
     * Starts false with no colors applied; it is set only at the end of switchNightMode, so the
     * light palette is not applied until that method runs.
     */
    boolean isDarkMode = false;

    public ContainerView(Context context) {
        super(context);
        init();
    }

    public ContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        Context appContext = getContext().getApplicationContext();

        // Uses the credential-protected storage context when FeedbackHelper provides one,
        // otherwise the application context rather than this view's own context.
        if (FeedbackHelper.getmCredentialProtectedStorageContext() != null) {
            mContentView = new WebView(FeedbackHelper.getmCredentialProtectedStorageContext());
        } else {
            mContentView = new WebView(appContext);
        }

        // Index 0 puts the WebView at the bottom of the z-order, so the overlays inflated next
        // draw above it.
        addView(mContentView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Inflating with this as root attaches each layout in call order, so the title ends up
        // topmost, above the error and loading layers.
        View.inflate(appContext, R.layout.feedback_loading_view, this);
        View.inflate(appContext, R.layout.feedback_error_view, this);
        View.inflate(appContext, R.layout.feedback_title, this);

        mTitleLayout = findViewById(R.id.feedback_title);
        mErrorRl = findViewById(R.id.error);

        mHintTv = findViewById(R.id.tv_hint);
        mVerifyBtn = findViewById(R.id.btn_verify);
        mErrorHeaderTv = findViewById(R.id.tv_error_header);
        mErrorHeaderIv = findViewById(R.id.iv_back);

        mLoadingRl = findViewById(R.id.rl_loading);
        mProgressBar = findViewById(R.id.pb_loading);
        mProgressTextTv = findViewById(R.id.tv_loading);
        mNetworkImageView = findViewById(R.id.iv_no_network);
    }

    @Override
    public WebView getContentView() {
        return mContentView;
    }

    @Override
    public int getCurrentShowViewType() {
        return currentShowViewType;
    }

    @Override
    public boolean isCurrentInDarkMode() {
        return isDarkMode;
    }

    @Override
    public void onErrorPageBackClickListener(OnClickListener onClickListener) {
        // Only the back icon in the error header gets this listener; the rest of the error layout
        // uses the reload listener.
        mErrorHeaderIv.setOnClickListener(onClickListener);
    }

    @Override
    public void onActivityOnResume() {
        boolean isNightMode = Utils.isNightMode(getContext());
        // XOR is true only when the stored mode differs from the system. For example, isDarkMode
        // false with system night true calls switchNightMode(true); matching values skip the
        // recolor.
        if (isDarkMode ^ isNightMode) {
            switchNightMode(isNightMode);
        }
    }

    @Override
    public void removeContentView() {
        removeView(mContentView);
    }

    @Override
    public void restoreInitState() {
        // Returns to the loading screen, hides the verify button and clears the hint text.
        switchView(0);
        setErrorPageState(false, "");
    }

    @Override
    public void setErrorPageState(boolean showVerifyBtn, String hintString) {
        if (showVerifyBtn) {
            mVerifyBtn.setVisibility(View.VISIBLE);
        } else {
            mVerifyBtn.setVisibility(View.GONE);
        }
        mHintTv.setText(hintString);
    }

    @Override
    public void setReloadListener(OnClickListener onClickListener) {
        // The whole error layout is the click target, so tapping anywhere on it outside its own
        // clickable children triggers the reload.
        mErrorRl.setOnClickListener(onClickListener);
    }

    @Override
    public void setVerifyListener(OnClickListener onClickListener) {
        mVerifyBtn.setOnClickListener(onClickListener);
    }

    @Override
    public void switchNightMode(boolean isDarkMode) {
        if (isDarkMode) {
            if (mContentView != null) {
                mContentView.setBackgroundColor(darkColor);
            }
            // The indeterminate drawable is swapped only on Lollipop and later. The old drawable's
            // bounds are read first and reapplied afterwards, so the new animation keeps the same
            // size and position.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Drawable drawable;
                // Chooses the dark animation by theme check in order: theme2, then theme3,
                // otherwise the default.
                if (Utils.isTheme2(getContext())) {
                    drawable = getResources().getDrawable(R.drawable.fb_op_loading_anim_dark);
                } else if (Utils.isTheme3(getContext())) {
                    drawable = getResources().getDrawable(R.drawable.fb_rm_loading_anim_dark);
                } else {
                    drawable = getResources().getDrawable(R.drawable.fb_anim_dark);
                }
                Rect bounds = mProgressBar.getIndeterminateDrawable().getBounds();
                mProgressBar.setIndeterminateDrawable(drawable);
                mProgressBar.getIndeterminateDrawable().setBounds(bounds);
            }
            // The loading background is painted only while the error screen is current. Case 1 of
            // switchView makes it transparent, and case 2 sets the color itself.
            if (currentShowViewType == 2) {
                mLoadingRl.setBackgroundColor(darkColor);
            }
            mProgressTextTv.setTextColor(night_hint_color);
            mErrorRl.setBackgroundColor(darkColor);
            mErrorHeaderTv.setTextColor(whiteColor);
            mErrorHeaderIv.setImageResource(R.drawable.fb_night_ic_back);
            mNetworkImageView.setImageResource(R.drawable.fb_night_no_network);
            mHintTv.setTextColor(night_hint_color);
        } else {
            if (mContentView != null) {
                mContentView.setBackgroundColor(whiteColor);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Drawable drawable;
                if (Utils.isTheme2(getContext())) {
                    drawable = getResources().getDrawable(R.drawable.fb_op_loading_anim);
                } else if (Utils.isTheme3(getContext())) {
                    drawable = getResources().getDrawable(R.drawable.fb_rm_loading_anim);
                } else {
                    drawable = getResources().getDrawable(R.drawable.fb_anim);
                }
                Rect bounds = mProgressBar.getIndeterminateDrawable().getBounds();
                mProgressBar.setIndeterminateDrawable(drawable);
                mProgressBar.getIndeterminateDrawable().setBounds(bounds);
            }
            if (currentShowViewType == 2) {
                mLoadingRl.setBackgroundColor(whiteColor);
            }
            // In light mode the darkColor value is reused as the text color for the loading label
            // and the error header.
            mProgressTextTv.setTextColor(darkColor);
            mErrorRl.setBackgroundColor(whiteColor);
            mErrorHeaderTv.setTextColor(darkColor);
            mErrorHeaderIv.setImageResource(R.drawable.fb_light_ic_back);
            mNetworkImageView.setImageResource(R.drawable.fb_light_no_network);
            mHintTv.setTextColor(light_hint_color);
        }

        // The parameter shadows the field, so the stored flag changes only after every view has
        // been recolored.
        this.isDarkMode = isDarkMode;
    }


    @Override
    public void switchView(int viewType) {
        LogUtil.d(TAG, "switchView:" + viewType);
        // The previous type is kept so that case 0 hides the WebView only when coming from the
        // error screen. Coming from content, the page stays visible under the loading overlay.
        int previousShowViewType = currentShowViewType;
        currentShowViewType = viewType;

        // Values other than 0, 1 and 2 still update currentShowViewType but change no visibility.
        switch (viewType) {
            case 1:
                mTitleLayout.setVisibility(View.GONE);
                mErrorRl.setVisibility(View.INVISIBLE);
                mLoadingRl.setVisibility(View.INVISIBLE);
                // The loading layer is made transparent so a later switch back to loading overlays
                // the visible page instead of covering it with a solid color.
                mLoadingRl.setBackgroundColor(transparentColor);
                // The visibility is checked first so setVisibility runs only when the WebView is
                // not already visible.
                if (mContentView.getVisibility() != View.VISIBLE){
                    mContentView.setVisibility(View.VISIBLE);
                }
                break;
            case 0:
                mTitleLayout.setVisibility(View.GONE);
                if (previousShowViewType == 2) {
                    mContentView.setVisibility(View.INVISIBLE);
                }
                mErrorRl.setVisibility(View.INVISIBLE);
                mLoadingRl.setVisibility(View.VISIBLE);
                break;
            case 2:
                mTitleLayout.setVisibility(View.VISIBLE);
                mErrorRl.setVisibility(View.VISIBLE);
                mContentView.setVisibility(View.INVISIBLE);
                mLoadingRl.setVisibility(View.INVISIBLE);
                // The theme color is applied here because switchNightMode colors the loading layer
                // only while type 2 is current. This keeps its background matching the mode
                // whenever the error screen was last shown.
                if (isDarkMode) {
                    mLoadingRl.setBackgroundColor(darkColor);
                } else {
                    mLoadingRl.setBackgroundColor(whiteColor);
                }
                break;
        }
    }
}
