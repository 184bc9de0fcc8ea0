/*
 * Base for fragment pages with their own toolbar layout. onCreateView inflates the shared frame
 * and puts the subclass's content into container. onViewCreated then makes the toolbar the host's
 * support action bar and applies the overridable switches for visibility, back arrow and padding.
 * onAttach keeps the host when it is a BaseCommonActivity, so the loading-dialog calls can reach
 * it. Subclasses change behavior by overriding the protected getters rather than by touching the
 * views.
 */
package com.platform.usercenter.support.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.heytap.nearx.theme1.color.support.design.widget.NearAppBarLayout;
import com.heytap.nearx.theme1.color.support.v7.widget.Toolbar;
import com.oppo.usercenter.R;

/**
 * A fragment page with its own toolbar: the toolbar becomes the activity's action bar, titled with
 * getDefaultTitle(), and subclasses put their content into container (below the bar when
 * needsAppBarPadding() says so).
 */
public abstract class BaseToolbarFragment extends BaseCommonFragment {

    public NearAppBarLayout appBarLayout;
    protected Toolbar toolbar;
    protected ViewGroup container;
    /** The page's whole view, once created. */
    protected View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_base_toolbar, parent, false);
        rootView = root;
        appBarLayout = root.findViewById(R.id.abl);
        toolbar = root.findViewById(R.id.toolbar);
        container = root.findViewById(R.id.fragment_container);
        // Attaches the content directly to container; with 0 the container stays empty for the
        // subclass to fill.
        if (getContentLayoutId() != 0) {
            inflater.inflate(getContentLayoutId(), container, true);
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setTitle(getDefaultTitle());
        toolbar.setVisibility(isToolbarVisible() ? View.VISIBLE : View.GONE);
        // The toolbar must become the support action bar before setDisplayHomeAsUp, which reads it
        // back through getToolbarActionBar. In a host that is not an AppCompatActivity the back
        // arrow is never set.
        if (getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        }
        // False leaves the arrow as it is; it does not turn it off.
        if (isBackIconVisible()) {
            setDisplayHomeAsUp(true);
        }
        if (needsAppBarPadding()) {
            // Posted because the bar's measured height is 0 until layout; setPadding also sets the
            // container's left, right and bottom padding to 0.
            appBarLayout.post(() -> container.setPadding(0, appBarLayout.getMeasuredHeight(), 0, 0));
        }
    }

    /** The host activity, while attached. */
    public BaseCommonActivity activity;

    @Override
    public void onAttach(@NonNull android.content.Context context) {
        super.onAttach(context);
        // Any other host leaves activity null, and showLoadingDialog and hideLoadingDialog then do
        // nothing.
        if (context instanceof BaseCommonActivity) {
            activity = (BaseCommonActivity) context;
        }
    }

    /** The page's content layout, put into container; 0 when the subclass builds it itself. */
    protected int getContentLayoutId() {
        return 0;
    }

    /** The name of the page's JS interface, or null when it has none. */
    protected String getJsInterfaceName() {
        return null;
    }

    public void showLoadingDialog(boolean cancelable, int message) {
        if (activity != null) {
            activity.showLoadingDialog(cancelable, message);
        }
    }

    public void hideLoadingDialog() {
        if (activity != null) {
            activity.hideLoadingDialog();
        }
    }

    protected boolean isToolbarVisible() {
        return true;
    }

    /** When true, the toolbar shows the back arrow. */
    protected boolean isBackIconVisible() {
        return false;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /** The line under the toolbar: the app bar's shadow. */
    protected void setToolbarDivider(boolean show) {
        // Elevation of 1dp in pixels when shown, e.g. 3 px at density 3, and 0 when hidden.
        appBarLayout.setElevation(show ? getResources().getDisplayMetrics().density : 0f);
    }

    protected String getDefaultTitle() {
        return "";
    }

    protected boolean needsAppBarPadding() {
        return true;
    }

    protected ActionBar getToolbarActionBar() {
        return getActivity() instanceof AppCompatActivity ? ((AppCompatActivity) getActivity()).getSupportActionBar() : null;
    }

    protected void setDisplayHomeAsUp(boolean show) {
        ActionBar actionBar = getToolbarActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(show);
        }
    }

    @Override
    protected String currentPageId() {
        return null;
    }
}
