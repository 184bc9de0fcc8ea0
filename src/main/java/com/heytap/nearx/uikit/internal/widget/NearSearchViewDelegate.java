/*
 * Base for a two-state search box, normal and edit, whose subclasses build the views and run the
 * transitions, while this class holds shared state and ready-made callbacks for them. State is an
 * AtomicInteger with 0 for normal and 1 for edit, alongside an AtomicBoolean animating flag and a
 * fixed duration of 150. The start runnables drop focus, fire onAnimationStart and tell state
 * listeners the old and new state. The end runnables clear the animating flag and fire
 * onAnimationEnd. Entering edit also focuses the text field and opens the keyboard, and returning
 * to normal resets the query.
 */
package com.heytap.nearx.uikit.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.heytap.nearx.uikit.widget.NearSearchView.OnAnimationListener;
import com.heytap.nearx.uikit.widget.NearSearchView.OnStateChangeListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 双态搜索框
 */
public abstract class NearSearchViewDelegate {

    /**
     * Null until setOnStateChangeListeners is called, and notifyOnStateChange skips notification
     * while it is null. The list is stored as given.
     */
    private List<OnStateChangeListener> onStateChangeListeners;
    /**
     * Optional. Every runnable checks it for null before calling it.
     */
    private OnAnimationListener onAnimationListener;
    /**
     * Reached only through the isAnimating() accessor. Both end runnables reset it to false.
     */
    private final AtomicBoolean isAnimating = new AtomicBoolean(false);
    // 0: normal, 1: edit
    private final AtomicInteger state = new AtomicInteger(0);
    /**
     * Fixed at 150 and exposed only through getDuration.
     */
    private final long duration = 150;

    public abstract void addOnAnimationListener(OnAnimationListener listener);

    public abstract void addOnStateChangeListener(OnStateChangeListener listener);

    /**
     * 无动画状态改变
     *
     * @param state 状态
     */
    public abstract void changeStateWithOutAnimation(int state);

    /**
     * 获取默认gravity
     */
    public abstract int getDefaultGravity();

    public final long getDuration() {
        return duration;
    }

    /**
     * 获取nav button
     *
     * @return nav button
     */
    public final ImageView getNavButton() {
        // Depends on getSearchView returning a non-null view, and a null there throws
        // NullPointerException.
        return getSearchView().getNavButton();
    }

    public final OnAnimationListener getOnAnimationListener() {
        return onAnimationListener;
    }

    public final List<OnStateChangeListener> getOnStateChangeListeners() {
        return onStateChangeListeners;
    }

    public abstract InnerSearchView getSearchView();

    public final AtomicInteger getState() {
        return state;
    }

    abstract public <T extends ViewGroup> void initView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            T parent);

    public abstract void onHideInToolbar(int hideOnToolbarState);

    public abstract void onSetStyle(int style);

    public abstract void onSetupWithToolbar(View toolbar, Toolbar searchViewParent);

    public abstract void onShowInToolbar(int showOnToolbarState);

    /**
     * 运行状态改变动画
     */
    public abstract void runStateChangeAnimation(int newState);

    /**
     * 是否显示nav button
     *
     * @param visible 是否显示
     */
    public final void setNavButtonVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden button gives up its layout space.
        getSearchView().getNavButton().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setOnAnimationListener(OnAnimationListener onAnimationListener) {
        this.onAnimationListener = onAnimationListener;
    }

    public final void setOnStateChangeListeners(List<OnStateChangeListener> onStateChangeListeners) {
        this.onStateChangeListeners = onStateChangeListeners;
    }

    /**
     * Making the field focusable in touch mode before requestFocus lets the request succeed while
     * the device is in touch mode. The keyboard is then shown for that same field.
     */
    protected final void setSearchAutoCompleteFocus() {
        AutoCompleteTextView et = getSearchView().getSearchAutoComplete();
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        openSoftInput(getSearchView().getSearchAutoComplete(), true);
    }

    /**
     * Clears focus, reports lost window focus to the search view, then hides the keyboard if the
     * input method is active.
     */
    protected final void setSearchAutoCompleteUnFocus() {
        getSearchView().clearFocus();
        getSearchView().onWindowFocusChanged(false);
        openSoftInput(getSearchView().getSearchAutoComplete(), false);
    }

    public abstract void setOnclickListener(View.OnClickListener onclickListener);

    protected final AtomicBoolean isAnimating() {
        return isAnimating;
    }

    abstract public void setCancelButtonColor(int color);

    abstract public void setQueryHint(CharSequence hint);

    abstract public void setEditHintColor(int color);

    abstract public void setTextHintColor(int color);

    abstract public void setEnabled(boolean enable);

    /**
     * End of the normal-to-edit transition. Focus and keyboard come only after the animation is
     * over, then the flag is cleared and the listener gets onAnimationEnd(1).
     */
    private final Runnable toEditEndRunnable = new Runnable() {
        @Override
        public void run() {
            setSearchAutoCompleteFocus();
            isAnimating().set(false);
            if (onAnimationListener != null) {
                onAnimationListener.onAnimationEnd(1);
            }
        }
    };

    /**
     * Start of the edit-to-normal transition. State listeners receive (1, 0) when it begins, not
     * when it ends.
     */
    private final Runnable toNormalStartRunnable = new Runnable() {
        @Override
        public void run() {
            setSearchAutoCompleteUnFocus();
            if (onAnimationListener != null) {
                onAnimationListener.onAnimationStart(0);
            }
            notifyOnStateChange(1, 0);
        }
    };

    /**
     * Start of the normal-to-edit transition. Focus is dropped first, so the field regains it only
     * in the end runnable, and listeners receive (0, 1).
     */
    private final Runnable toEditStartRunnable = new Runnable() {
        @Override
        public void run() {
            setSearchAutoCompleteUnFocus();
            if (onAnimationListener != null) {
                onAnimationListener.onAnimationStart(1);
            }
            notifyOnStateChange(0, 1);
        }
    };

    protected final Runnable getToEditEndRunnable() {
        return toEditEndRunnable;
    }

    /**
     * toNormalEndRunnable is declared further down, but field initializers run during
     * construction, before this getter can be reached from outside.
     */
    protected final Runnable getToNormalEndRunnable() {
        return toNormalEndRunnable;
    }

    protected final Runnable getToNormalStartRunnable() {
        return toNormalStartRunnable;
    }

    protected final Runnable getToEditStartRunnable() {
        return toEditStartRunnable;
    }

    /**
     * End of the edit-to-normal transition. The focus is dropped again, the flag is cleared, the
     * query text is reset with a false submit flag, and the listener gets onAnimationEnd(0).
     */
    private final Runnable toNormalEndRunnable = new Runnable() {
        @Override
        public void run() {
            setSearchAutoCompleteUnFocus();
            isAnimating().set(false);
            getSearchView().setQuery("", false);
            if (onAnimationListener != null) {
                onAnimationListener.onAnimationEnd(0);
            }
        }
    };

    /**
     * Listeners are called in list order with the same pair of states. A null list does nothing.
     */
    private void notifyOnStateChange(int oldState, int newState) {
        if (onStateChangeListeners != null) {
            for (OnStateChangeListener onStateChangeListener : onStateChangeListeners) {
                onStateChangeListener.onStateChange(oldState, newState);
            }
        }
    }

    /**
     * The instanceof check covers both a null result and an unexpected type from getSystemService,
     * and in either case nothing is done.
     */
    private void openSoftInput(View editText, boolean open) {
        Object inputMethodManager = editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        InputMethodManager inputMethodManager2 = null;
        if (inputMethodManager instanceof InputMethodManager) {
            inputMethodManager2 = (InputMethodManager) inputMethodManager;
        }
        if (inputMethodManager2 != null) {
            if (open) {
                inputMethodManager2.showSoftInput(editText, 0);
            } else if (inputMethodManager2.isActive()) {
                inputMethodManager2.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }
}
