/*
 * Wraps a subclass layout under a shared toolbar layout inside one vertical LinearLayout. onCreate
 * sets the status bar text colour, swaps the content root for that LinearLayout holding
 * oms_activity_basic, applies the theme overlay, appends the layout from getLayoutId, binds the
 * toolbar views, sets the default back icon and finally calls init. Subclasses supply the layout
 * and init, and may override the click hooks and isShowBacking.
 */
package com.platform.oms.ui;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.heytap.nearx.uikit.utils.NearDrawableUtil;
import com.heytap.nearx.uikit.utils.NearThemeOverlay;
import com.platform.oms.oauth.R;
import com.platform.oms.utils.UiUtils;
import com.platform.usercenter.common.util.DeviceUtils3;

public abstract class BasicToolBarActivity extends AppCompatActivity {
    protected boolean mIsNeedRedrawTranslucentBar = false;
    private ImageView ivLeft;
    private LinearLayout parentLinearLayout;
    private TextView mTvRight;
    private TextView mTvTitle;

    /**
     * Removes whatever is already in android.R.id.content, so it must run before any
     * setContentView; later layouts are inflated into parentLinearLayout and stack in call order.
     */
    private void initContentView(int layoutId) {
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        contentView.removeAllViews();
        this.parentLinearLayout = new LinearLayout(this);
        this.parentLinearLayout.setOrientation(LinearLayout.VERTICAL);
        contentView.addView(this.parentLinearLayout);
        LayoutInflater.from(this).inflate(layoutId, this.parentLinearLayout, true);
    }

    /**
     * Runs after both layouts are inflated, since findViewById only finds attached views; a
     * missing id leaves a null field and the setOnClickListener calls throw.
     */
    @SuppressLint("WrongViewCast")
    private void initToolbar() {
        this.mTvTitle = (TextView) findViewById(R.id.tv_title);
        this.mTvRight = (TextView) findViewById(R.id.tv_right);
        this.ivLeft = (ImageView) findViewById(R.id.ivLeft);
        this.mTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BasicToolBarActivity.this.onTitleClick();
            }
        });
        this.mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BasicToolBarActivity.this.onMenuClick();
            }
        });
    }

    /**
     * Returns mTvRight, the same view that setMenuText and setMenuIcon write to.
     */
    public TextView getSubTitle() {
        return this.mTvRight;
    }

    public TextView getToolbarTitle() {
        return this.mTvTitle;
    }

    /**
     * The arrow is made GONE, so the space it took is also freed.
     */
    public void hideBackArrow() {
        this.ivLeft.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setStatusBarTextColor(getWindow(), UiUtils.getDarkLightStatus(this));
        initContentView(R.layout.oms_activity_basic);
        NearThemeOverlay.getInstance().applyThemeOverlays(this);
        // Goes through the override below, so the subclass layout is appended under the toolbar
        // rather than replacing it.
        setContentView(getLayoutId());
        initToolbar();
        // 0 selects the default arrow; a subclass wanting another icon can call setBackIcon again
        // from init, which runs afterwards.
        setBackIcon(0);
        init();
    }

    protected void onMenuClick() {
    }

    protected void onTitleClick() {
    }

    /**
     * Does nothing when ivLeft is missing or isShowBacking returns false, leaving the view with no
     * icon or listener. Example: setBackIcon(0) loads auth_back_arrow_normal, tints it with
     * R.color.color_FF000000 and makes clicks call onBackPressed.
     */
    protected void setBackIcon(int iconId) {
        if (this.ivLeft != null && isShowBacking()) {
            if (iconId == 0) {
                iconId = R.drawable.auth_back_arrow_normal;
            }
            this.ivLeft.setImageResource(iconId);
            Drawable drawable = this.ivLeft.getDrawable();
            NearDrawableUtil.tintDrawable(drawable, ContextCompat.getColor(this, R.color.color_FF000000));
            this.ivLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BasicToolBarActivity.this.onBackPressed();
                }
            });
        }
    }

    /**
     * Appends instead of replacing: two calls leave both layouts in parentLinearLayout, one after
     * the other.
     */
    @Override
    public void setContentView(int layoutResID) {
        LayoutInflater.from(this).inflate(layoutResID, this.parentLinearLayout, true);
    }

    public void setMenuIcon(int res) {
        if (DeviceUtils3.isRtl()) {
            this.mTvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, res, 0);
        } else {
            this.mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0);
        }
    }

    public void setMenuText(int resId) {
        this.mTvRight.setText(resId);
    }

    /**
     * The null check lets this run before initToolbar has bound the view; Activity.setTitle(int)
     * resolves the text and ends up here too.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (this.mTvTitle != null) {
            this.mTvTitle.setText(title);
        }
    }

    public void setMenuText(String title) {
        this.mTvRight.setText(title);
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    /**
     * Override to return false to keep setBackIcon from setting the back icon and its click
     * listener.
     */
    protected boolean isShowBacking() {
        return true;
    }
}
