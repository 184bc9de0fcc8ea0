package com.platform.usercenter.credits.core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.di.CreditComponentHolder;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;

/**
 * The base of the credit screens with a toolbar: the credit module hands the screen what it
 * declares when it is created, the layout's toolbar becomes the action bar, and a failed load is
 * shown on the screen's error view.
 */
public class CreditBaseActivity extends CreditNewBaseActivity {
    protected Context context;
    protected Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        CreditComponentHolder.getInstance().getComponent().inject(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * The scrolling content: under the toolbar when overlay is true, else starting below it.
     */
    protected void setContentContainer(boolean overlay, ScrollView container) {
        if (overlay || toolbar == null || container == null) {
            return;
        }
        toolbar.post(() -> container.setPadding(container.getPaddingLeft(), toolbar.getHeight(),
                container.getPaddingRight(), container.getPaddingBottom()));
    }

    /** The load failed with this code: the error view shows why, and a tap on it retries. */
    protected void showErrorView(int code, NetStatusErrorView errorView) {
        errorView.setVisibility(View.VISIBLE);
        errorView.showError(false, code);
    }

    protected CreditBaseActivity getActivity() {
        return this;
    }
}
