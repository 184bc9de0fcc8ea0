/*
 * Sets up shared state for the credit screens in a fixed order: onCreate injects dependencies
 * after the superclass has run, setContentView finds the toolbar in the new layout, and
 * setContentContainer then uses that toolbar to pad the content. Results from other screens arrive
 * as messages on a main-thread handler, which passes them to handlerServerMessage for subclasses
 * to override. getPageId and getPageTrackInfo supply tracking ids, and refreshState puts the
 * status bar icons back in line with the day or night mode.
 */
package com.platform.usercenter.credits.core.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.di.CreditComponentHolder;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;

import java.util.HashMap;
import java.util.Map;

/**
 * The base of the credit screens with a toolbar: the credit module hands the screen what it
 * declares when it is created, the layout's toolbar becomes the action bar, and a failed load is
 * shown on the screen's error view.
 */
public class CreditBaseActivity extends CreditNewBaseActivity {
    protected Context context;
    protected Toolbar toolbar;
    /** The screen's layout holds its own toolbar over the content (set before onCreate). */
    protected boolean customLayoutEnabled;
    private ViewGroup contentContainer;
    private final Handler serverHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            handlerServerMessage(msg);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Runs after super.onCreate, so fields filled by injection are not ready during the
        // superclass's own onCreate work.
        CreditComponentHolder.getInstance().getComponent().inject(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Looked up only after the layout is set; a layout without this id leaves toolbar null,
        // and no action bar is installed.
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * The scrolling content: under the toolbar when overlay is true, else starting below it.
     */
    protected void setContentContainer(boolean overlay, ViewGroup container) {
        // Kept even when no padding is applied, so showContentView can still reveal the container.
        contentContainer = container;
        // setContentContainer must come after setContentView because it needs the toolbar; an
        // overlay or custom layout keeps the container's own padding.
        if (overlay || customLayoutEnabled || toolbar == null || container == null) {
            return;
        }
        // Posted so the toolbar has been measured first; reading getHeight right away in onCreate
        // would give 0. The top padding is replaced, not added to, on each call.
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

    /** The content is loaded: the content container shows. */
    protected void showContentView() {
        if (contentContainer != null) {
            contentContainer.setVisibility(View.VISIBLE);
        }
    }

    /** Where the sign-in screen and other screens send their results for this screen. */
    protected Handler getServerHandler() {
        return serverHandler;
    }

    /** A result sent to {@link #getServerHandler()}; 30001001 is a sign-in that succeeded. */
    protected void handlerServerMessage(Message msg) {
    }

    /** The page id of the screen's {@link PageId}, or its class name. */
    protected String getPageId() {
        PageId pageId = getClass().getAnnotation(PageId.class);
        // Without the annotation, the simple class name serves as the id, so renaming the class
        // changes its page id.
        return pageId != null ? pageId.pid() : getClass().getSimpleName();
    }

    /** What a page event reports about the screen. */
    protected Map<String, String> getPageTrackInfo() {
        Map<String, String> info = new HashMap<>();
        // A new map on every call, so a subclass can add entries without affecting another
        // screen's map.
        info.put("page_id", getPageId());
        return info;
    }

    /**
     * Makes the status bar's icons fit the day or night mode again (a dialog may have changed them);
     * true when they had to change.
     */
    protected boolean refreshState() {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        boolean night = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        // Night mode clears the light-status-bar flag so the icons turn light, and day mode sets
        // it for dark icons; every other flag is kept.
        int wanted = night ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (wanted == flags) {
            // Equal flags mean nothing has to change, so the window is not touched.
            return false;
        }
        decor.setSystemUiVisibility(wanted);
        return true;
    }
}
