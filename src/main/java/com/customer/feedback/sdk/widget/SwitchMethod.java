/*
 * Sets out the contract for a view that switches between a loading page, a WebView content page
 * and an error page. Implementations also take listeners, apply night mode and report state.
 */
package com.customer.feedback.sdk.widget;

import android.view.View;
import android.webkit.WebView;

public interface SwitchMethod
{
    /**
     * These values are passed to switchView and returned by getCurrentShowViewType.
     */
    public static final int LOADING = 0;
    public static final int CONTENT = 1;
    public static final int ERROR = 2;

    void onErrorPageBackClickListener(View.OnClickListener listener);

    void setReloadListener(View.OnClickListener listener);

    void setVerifyListener(View.OnClickListener listener);

    void setErrorPageState(boolean isRequestError, String url);

    void switchNightMode(boolean isNightMode);

    void switchView(int type);

    boolean isCurrentInDarkMode();

    void restoreInitState();

    void removeContentView();

    WebView getContentView();

    int getCurrentShowViewType();

    void onActivityOnResume();
}
