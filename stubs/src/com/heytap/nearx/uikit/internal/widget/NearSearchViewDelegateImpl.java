/*
 * Stand-in for the NearX UI kit's search view delegate (a maker UI library that no registry serves;
 * the kit's themed delegates need its styles and layouts): the search field with its hint, which in
 * the normal state a tap on it turns to the edit state, and in the edit state a cancel button; a state
 * change runs at once, without animation.
 */
package com.heytap.nearx.uikit.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.widget.NearSearchView;

import java.util.ArrayList;
import java.util.List;

public class NearSearchViewDelegateImpl extends NearSearchViewDelegate {
    /** Over the search field in the normal state: takes the tap that starts editing. */
    private View hint;
    private InnerSearchView searchView;
    private TextView cancel;

    @Override
    public <T extends ViewGroup> void initView(Context context, AttributeSet attrs, int defStyleAttr, T parent) {
        hint = new View(context);
        hint.setId(R.id.animated_hint);
        searchView = new InnerSearchView(new ContextThemeWrapper(context, R.style.NearSearchViewInner));
        cancel = new TextView(context);
        cancel.setId(R.id.animated_cancel_button);
        cancel.setText(android.R.string.cancel);
        cancel.setGravity(Gravity.CENTER_VERTICAL);
        FrameLayout field = new FrameLayout(context);
        field.addView(searchView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        field.addView(hint, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(field, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        parent.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        searchView.setIconifiedByDefault(false);
        showState(NearSearchView.STATE_NORMAL);
    }

    private void showState(int state) {
        boolean edit = state == NearSearchView.STATE_EDIT;
        hint.setVisibility(edit ? View.GONE : View.VISIBLE);
        cancel.setVisibility(edit ? View.VISIBLE : View.GONE);
    }

    @Override
    public void addOnAnimationListener(NearSearchView.OnAnimationListener listener) {
        setOnAnimationListener(listener);
    }

    @Override
    public void addOnStateChangeListener(NearSearchView.OnStateChangeListener listener) {
        if (getOnStateChangeListeners() == null) {
            setOnStateChangeListeners(new ArrayList<>());
        }
        getOnStateChangeListeners().add(listener);
    }

    @Override
    public void changeStateWithOutAnimation(int state) {
        int old = getState().getAndSet(state);
        if (old == state) {
            return;
        }
        showState(state);
        List<NearSearchView.OnStateChangeListener> listeners = getOnStateChangeListeners();
        if (listeners != null) {
            for (NearSearchView.OnStateChangeListener listener : new ArrayList<>(listeners)) {
                listener.onStateChange(old, state);
            }
        }
    }

    @Override
    public void runStateChangeAnimation(int newState) {
        if (getState().get() == newState || !isAnimating().compareAndSet(false, true)) {
            return;
        }
        boolean edit = newState == NearSearchView.STATE_EDIT;
        getState().set(newState);
        showState(newState);
        (edit ? getToEditStartRunnable() : getToNormalStartRunnable()).run();
        (edit ? getToEditEndRunnable() : getToNormalEndRunnable()).run();
    }

    @Override
    public int getDefaultGravity() {
        return Gravity.CENTER_VERTICAL;
    }

    @Override
    public InnerSearchView getSearchView() {
        return searchView;
    }

    @Override
    public void onHideInToolbar(int hideOnToolbarState) {
    }

    @Override
    public void onSetStyle(int style) {
    }

    @Override
    public void onSetupWithToolbar(View toolbar, Toolbar searchViewParent) {
    }

    @Override
    public void onShowInToolbar(int showOnToolbarState) {
    }

    @Override
    public void setOnclickListener(View.OnClickListener onclickListener) {
        hint.setOnClickListener(onclickListener);
        cancel.setOnClickListener(onclickListener);
    }

    @Override
    public void setCancelButtonColor(int color) {
        cancel.setTextColor(color);
    }

    @Override
    public void setQueryHint(CharSequence queryHint) {
        searchView.setQueryHint(queryHint);
    }

    @Override
    public void setEditHintColor(int color) {
        searchView.getSearchAutoComplete().setHintTextColor(color);
    }

    @Override
    public void setTextHintColor(int color) {
        searchView.getSearchAutoComplete().setHintTextColor(color);
    }

    @Override
    public void setEnabled(boolean enable) {
        hint.setEnabled(enable);
        searchView.setEnabled(enable);
        cancel.setEnabled(enable);
    }
}
