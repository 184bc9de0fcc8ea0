/*
 * Gives activities a custom action bar. onCreate hides the default title and inflates a layout
 * holding a title view and left and right menu views. The left view is wired to BackClickListener
 * and the right one to ActionBarClickListener, and both setTitle overrides write into that title
 * view.
 */
package com.platform.usercenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.platform.usercenter.newcommon.R;
import com.platform.usercenter.support.ui.BaseCommonActivity;

public class BaseModActionbarActivity extends BaseCommonActivity {

    private TextView rightMenu;
    private TextView leftMenu;
    private TextView titleView;
    private Space homeSpace;

    /**
     * Needs a theme that supplies a support action bar; otherwise getSupportActionBar returns null
     * and the first call here throws.
     */
    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        View view = LayoutInflater.from(this).inflate(R.layout.widget_custom_actionbar_mode, null);
        actionBar.setCustomView(view);
        homeSpace = view.findViewById(R.id.home_space);
        titleView = view.findViewById(R.id.tv_title);
        leftMenu = view.findViewById(R.id.left_menu);
        rightMenu = view.findViewById(R.id.right_menu);
        leftMenu.setOnClickListener(new BackClickListener(this));
        rightMenu.setOnClickListener(new ActionBarClickListener(this));
    }

    public void onPostSetup() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar();
    }

    /**
     * titleView is assigned only in onCreate, so calling either setTitle overload before that
     * throws a NullPointerException.
     */
    @Override
    public void setTitle(int titleId) {
        titleView.setText(titleId);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }
}
