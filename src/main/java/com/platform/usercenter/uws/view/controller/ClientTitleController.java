/*
 * Sets up the page's app bar in init and applies later setClientTitle requests; every title shown
 * goes through showTitle, which remembers it so that restoreTitle can show it again.
 */
package com.platform.usercenter.uws.view.controller;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.platform.usercenter.uws.data.event.UwsJSSetClientTitleEvent;
import com.platform.usercenter.uws.view.UwsWebExtFragment;

/**
 * The toolbar of a UWS page: its title (the url's htTitle or the page's setClientTitle), the back arrow, and the toolbar type (1 hidden, 2 normal, 3/4 over the page).
 */
public class ClientTitleController {
    private final UwsWebExtFragment fragment;
    private NearAppBarLayout appBarLayout;
    private NearToolbar toolbar;
    private String fixedTitle;
    private String title = "";

    public ClientTitleController(UwsWebExtFragment fragment) {
        this.fragment = fragment;
    }

    public void init(Activity activity, NearAppBarLayout appBarLayout, NearToolbar toolbar, WebView webView,
                     boolean canGoBack, String htTitle, int toolbarType) {
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.fixedTitle = htTitle;
        if (appBarLayout == null || toolbar == null) {
            return;
        }
        if (activity instanceof AppCompatActivity) {
            AppCompatActivity compat = (AppCompatActivity) activity;
            // The toolbar becomes the activity's action bar, and the back arrow shows only when
            // the page can go back; a plain Activity keeps its own bar.
            compat.setSupportActionBar(toolbar);
            ActionBar bar = compat.getSupportActionBar();
            if (bar != null) {
                bar.setDisplayHomeAsUpEnabled(canGoBack);
            }
        }
        // Type 1 hides the whole bar; types 3 and 4 make it see-through over the page; type 2 and
        // any other value leave it as laid out.
        if (toolbarType == 1) {
            appBarLayout.setVisibility(View.GONE);
        } else if (toolbarType == 3 || toolbarType == 4) {
            appBarLayout.setBackgroundColor(Color.TRANSPARENT);
        }
        // An empty htTitle leaves the title to the page's own setClientTitle.
        if (!TextUtils.isEmpty(htTitle)) {
            showTitle(htTitle);
        }
    }

    public void setClientTitle(UwsJSSetClientTitleEvent event) {
        if (event == null || appBarLayout == null) {
            return;
        }
        // Each event sets the bar's visibility, so an event with showToolbar false hides the bar
        // even if init showed it.
        appBarLayout.setVisibility(event.showToolbar ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(event.backgroundColor)) {
            try {
                appBarLayout.setBackgroundColor(Color.parseColor(event.backgroundColor));
            } catch (IllegalArgumentException e) {
                // an unknown colour keeps the current background
            }
        }
        // A null title keeps the current one, while an empty title clears it.
        if (event.title != null) {
            showTitle(event.title);
        }
    }

    /** Shows the title again when the page comes back (another page may have changed it). */
    public void restoreTitle() {
        showTitle(title);
    }

    private void showTitle(String text) {
        // Null becomes "", so restoreTitle never passes null to the toolbar; the text is kept even
        // when there is no toolbar.
        title = text == null ? "" : text;
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }
}
