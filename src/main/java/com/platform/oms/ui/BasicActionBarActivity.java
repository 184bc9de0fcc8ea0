/*
 * Styles the status bar and builds a custom action bar in onCreate, then forwards clicks on the
 * title, back and menu views to onTitleClick, onBackPressed and onMenuClick. The button and title
 * fields stay null until onCreate has run, so the public setters must only be called after it.
 */
package com.platform.oms.ui;

import androidx.appcompat.app.ActionBar;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.platform.oms.oauth.R;
import com.platform.oms.utils.UiUtils;
import com.platform.usercenter.common.util.DeviceUtils3;

/**
 * Base activity that puts a custom view with title, back and menu buttons into the support
 * ActionBar.
 */
public class BasicActionBarActivity extends AppCompatActivity {
    /**
     * Read once in onCreate, so a subclass must set it before super.onCreate runs, e.g. in a field
     * initializer; true picks the translucent bar with toTint, false picks generateTintBar with 0
     * and toDark.
     */
    protected boolean mIsNeedRedrawTranslucentBar = false;
    private Button mLeft;
    private Button mRight;
    private TextView mTitle;

    /**
     * Needs a theme that provides a support action bar: getSupportActionBar returns null
     * otherwise, and the first call here throws. Turning off the built-in title and turning on the
     * custom view lets the inflated layout take the bar.
     */
    private void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        // Inflating with a null root drops any layout params declared on the layout's root
        // element.
        View mActionBar = LayoutInflater.from(this).inflate(R.layout.oms_layout_actionbar_basic, null);
        actionBar.setCustomView(mActionBar);
        this.mTitle = (TextView) mActionBar.findViewById(R.id.tv_title);
        this.mLeft = (Button) mActionBar.findViewById(R.id.btn_back);
        this.mRight = (Button) mActionBar.findViewById(R.id.btn_menu);
        this.mTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BasicActionBarActivity.this.onTitleClick();
            }
        });
        this.mLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BasicActionBarActivity.this.onBackPressed();
            }
        });
        this.mRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BasicActionBarActivity.this.onMenuClick();
            }
        });
    }

    /**
     * Clearing all four compound drawables removes only the icon from mLeft; its text stays.
     */
    public void hideBackArrow() {
        if (DeviceUtils3.isRtl()) {
            this.mLeft.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            this.mLeft.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mIsNeedRedrawTranslucentBar) {
            UiUtils.generateTranslucentBar(this);
            UiUtils.toTint(this);
        } else {
            UiUtils.generateTintBar(this, 0);
            UiUtils.toDark(this);
        }
        initActionBar();
    }

    protected void onMenuClick() {
    }

    protected void onTitleClick() {
    }

    /**
     * Puts the drawable in the top slot, above the button text; passing 0 clears it.
     */
    public void setBackIcon(int res) {
        if (DeviceUtils3.isRtl()) {
            this.mLeft.setCompoundDrawablesRelativeWithIntrinsicBounds(0, res, 0, 0);
        } else {
            this.mLeft.setCompoundDrawablesWithIntrinsicBounds(0, res, 0, 0);
        }
    }

    /**
     * In RTL the relative call puts the icon at the end, which is the left side, so in both
     * directions the icon trails the menu text.
     */
    public void setMenuIcon(int drawableId) {
        if (DeviceUtils3.isRtl()) {
            this.mRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableId, 0);
        } else {
            this.mRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0);
        }
    }

    public void setMenuText(int resId) {
        this.mRight.setText(resId);
    }

    @Override
    public void setTitle(int titleId) {
        this.mLeft.setText(titleId);
    }

    public void setMenuText(String title) {
        this.mRight.setText(title);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.mLeft.setText(title);
    }
}
