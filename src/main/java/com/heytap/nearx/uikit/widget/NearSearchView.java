/*
 * Wraps a search widget whose views, state and animations are held by a delegate, and adds cancel
 * handling and toolbar placement on top. Clicks on the hint or cancel views pass through one
 * shared listener to onClickStateNormal or onClickStateEdit. These either ask the delegate to
 * animate to the other state or, in the behind-toolbar way, hide the view. The setAt methods
 * record toolBar and addToToolbarWay, which the show and hide calls depend on. The first show or
 * hide moves this view into the toolbar; other toolbar children are then hidden while searching
 * and restored afterwards.
 */
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.RestrictTo;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.internal.widget.Delegates;
import com.heytap.nearx.uikit.internal.widget.InnerSearchView;
import com.heytap.nearx.uikit.internal.widget.NearSearchViewDelegate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 搜索视图
 */
public class NearSearchView extends LinearLayout {

    /** 正常状态 */
    public static final int STATE_NORMAL = 0;
    /** 编辑状态 */
    public static final int STATE_EDIT = 1;
    /** 不添加到ToolBar中 */
    public static final int WAY_NONE = 0;
    /** 添加到ToolBar中的BEHIND位置 */
    public static final int WAY_AT_BEHIND = 1;
    /** 添加到ToolBar中的FRONT位置 */
    public static final int WAY_AT_FRONT = 2;

    public static final Companion Companion = new Companion();

    /**
     * Most methods below forward to this delegate, and getState reads its current value.
     */
    private final NearSearchViewDelegate proxy = (NearSearchViewDelegate) Delegates.createNearSearchViewDelegateDelegate();


    /**
     * Set by the setAt methods; every toolbar walk null-checks it.
     */
    private NearToolbar toolBar;

    /** 是否已经添加到ToolBar中 */
    private boolean hasAddedToToolbar;

    /** 默认Gravity值 */
    private int gravityInToolBar = Gravity.TOP;

    /** 添加到ToolBar中的方式 */
    private int addToToolbarWay;

    /**
     * Created on first add. Listeners run in the order added, duplicates are kept, and no remove
     * method exists.
     */
    private List<OnCancelButtonClickListener> onCancelButtonClickListeners;

    /**
     * The delegate builds its views first; the gravity attribute defaults to CENTER_VERTICAL.
     * onClickListener is declared further down, but field initializers run before this body, so it
     * is non-null when passed to the delegate.
     */
    public NearSearchView(Context context, AttributeSet attributeSet, int styleId) {
        super(context, attributeSet, styleId);
        proxy.initView(context, attributeSet, styleId, this);
        TypedArray arr = context.obtainStyledAttributes(attributeSet, R.styleable.NearSearchView, styleId, 0);
        this.setGravity(arr.getInt(R.styleable.NearSearchView_android_gravity, Gravity.CENTER_VERTICAL));
        arr.recycle();

        proxy.setOnclickListener(onClickListener);

    }

    /**
     * 设置 取消按钮的颜色值
     */
    public final void setCancelButtonColor(@ColorInt int color) {
        proxy.setCancelButtonColor(color);
    }


    /** 添加取消按钮点击事件监听器 */
    public final void addOnCancelButtonClickListener(OnCancelButtonClickListener onCancelButtonClickListener) {
        List list = this.onCancelButtonClickListeners;
        if (list != null) {
            list.add(onCancelButtonClickListener);
        } else {
            ArrayList arrayList = new ArrayList();
            this.onCancelButtonClickListeners = arrayList;
            arrayList.add(onCancelButtonClickListener);
        }
    }


    /** 添加状态改变监听器 */
    public final void addOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        proxy.addOnStateChangeListener(onStateChangeListener);
    }

    /** 立即更改状态 targetState*/
    public final boolean changeStateImmediately(final int targetState) {
        // The change runs on a later pass of the UI message queue, so getState still returns the
        // old value right after this call. The result is post's: true when the runnable was
        // queued.
        return this.post(new Runnable() {
            public final void run() {
                NearSearchView.this.proxy.changeStateWithOutAnimation(targetState);
            }
        });

    }

    /** 执行状态切换动画 */
    public final void changeStateWithAnimation(int state) {
        // Only whether state differs from the current one matters. From EDIT the request goes
        // through onClickStateEdit, so cancel listeners can block it; from any other state it
        // animates to EDIT.
        if (getState() != state) {
            if (getState() == STATE_EDIT) {
                this.onClickStateEdit();
            } else {
                this.onClickStateNormal();
            }

        }
    }

    /** 确保已经添加到ToolBar中 */
    private void ensureAddedToToolBar() {
        // The flag is set before the toolbar check, so if toolBar is null nothing is added and
        // later calls skip the move too.
        if (!this.hasAddedToToolbar) {
            this.hasAddedToToolbar = true;
            // Removes the first NearSearchView already among the toolbar's children, whether this
            // one or another. setSearchView then receives this view with MATCH_PARENT width,
            // WRAP_CONTENT height and gravityInToolBar.
            this.removeLast();
            NearToolbar.LayoutParams params = new NearToolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = this.gravityInToolBar;
            NearToolbar toolbar = this.toolBar;
            if (toolbar != null) {
                toolbar.setSearchView(this, params);
            }

        }
    }

    /** 获取导航按钮 */
    public final ImageView getNavButton() {
        return this.proxy.getNavButton();
    }

    /** 获取搜索视图 */
    public final InnerSearchView getSearchView() {
        return this.proxy.getSearchView();
    }

    /** 获取当前状态 */
    public final int getState() {
        return this.proxy.getState().get();
    }

    /** 是否通知取消按钮事件 */
    private boolean notifyCancel() {
        boolean result = false;
        List listeners = this.onCancelButtonClickListeners;
        if (listeners != null) {
            boolean isChanged = false;
            Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                OnCancelButtonClickListener listener = (OnCancelButtonClickListener) iterator.next();
                // The |= operator calls every listener even after one returns true. The result is
                // true if any listener returned true, and false when there is no list.
                isChanged |= listener.onClickCancel();
            }
            result = isChanged;
        }
        return result;
    }

    /** 监听点击 */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            // Other view ids are ignored.
            int id = v.getId();
            if (id == R.id.animated_hint) {
                NearSearchView.this.onClickStateNormal();
            } else if (id == R.id.animated_cancel || id == R.id.animated_cancel_button) {
                NearSearchView.this.onClickStateEdit();
            }
        }
    };

    /** 编辑状态下点击，切换为正常状态 */
    private void onClickStateEdit() {
        // A true result from notifyCancel consumes the cancel and leaves the state in EDIT.
        // Otherwise the behind way hides the view, which also resets it to NORMAL, and any other
        // way animates back to NORMAL.
        if (!this.notifyCancel()) {
            if (this.addToToolbarWay == WAY_AT_BEHIND) {
                this.hideInToolBar();
            } else {
                this.proxy.runStateChangeAnimation(STATE_NORMAL);
            }
        }

    }

    /**　正常状态下点击，切换为编辑状态 */
    private void onClickStateNormal() {
        this.proxy.runStateChangeAnimation(STATE_EDIT);
    }

    private void removeLast() {
        // The loop stops after the first removal, so indexes shifting after removeViewAt do not
        // matter.
        int childCount = this.toolBar != null ? this.toolBar.getChildCount() : 0;
        for (int i = 0; i < childCount; ++i) {
            View child = this.toolBar != null ? this.toolBar.getChildAt(i) : null;
            if (NearSearchView.class.isInstance(child)) {
                if (this.toolBar != null) {
                    this.toolBar.removeViewAt(i);
                }
                break;
            }
        }
    }

    /** 设置菜单项 */
    private void setMenuItem(MenuItem menuItem, boolean invisible) {
        // Detaches this view if it is the item's action view, then sets visibility from the second
        // argument. Behind mode passes true and front mode passes false.
        if (menuItem != null) {
            if (menuItem.getActionView() == this) {
                menuItem.setActionView(null);
            }
            menuItem.setVisible(invisible);

        }
    }

    /** 设置样式*/
    private void setStyle(int addToToolbarWay) {
        this.addToToolbarWay = addToToolbarWay;
        // Stored because onClickStateEdit and the show and hide calls branch on it.
        this.proxy.onSetStyle(addToToolbarWay);
    }

    private void setToolBarChildVisibility(int visibility) {
        int childCount = this.toolBar != null ? this.toolBar.getChildCount() : 0;
        for (int i = 0; i < childCount; ++i) {
            ViewGroup toolbar = this.toolBar;
            // Every toolbar child except this view gets the new visibility.
            if ((toolbar != null ? toolbar.getChildAt(i) : null) != this) {
                ViewGroup parent = this.toolBar;
                if (parent != null) {
                    View child = parent.getChildAt(i);
                    if (child != null) {
                        child.setVisibility(visibility);
                    }
                }
            }
        }
    }

    /** 设置Hint的颜色值 */
    public final void setEditHintColor(@ColorInt int color) {
        this.proxy.setEditHintColor(color);
    }

    /** 设置可用状态 */
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        // Applied to both the layout and the delegate.
        this.proxy.setEnabled(enable);
    }

    /** 设置导航按钮是否可见 */
    public final void setNavButtonVisible(boolean visible) {
        this.proxy.setNavButtonVisible(visible);
    }

    /** 添加动画监听器 */
    public final void setOnAnimationListener(NearSearchView.OnAnimationListener onAnimationListener) {
        this.proxy.addOnAnimationListener(onAnimationListener);
    }

    /** 设置搜索视图点击监听器 */
    public final void setOnSearchViewClickListener(NearSearchView.OnSearchViewClickListener onSearchViewClickListener) {
        // Goes straight to the inner search view rather than through a delegate setter.
        this.proxy.getSearchView().setOnSearchViewClickListener(onSearchViewClickListener);
    }

    /** 设置提示语 */
    public final void setQueryHint(CharSequence charSequence) {
        this.proxy.setQueryHint(charSequence);
    }

    /** 设置提示语颜色 */
    public final void setTextHintColor(@ColorInt int color) {
        this.proxy.setTextHintColor(color);
    }

    /**　设置通过ToolBar */
    public final void setupWithToolbar(NearToolbar toolbar, MenuItem menuItem, int addToToolbarWay) {
        // Any other way, WAY_NONE included, changes nothing.
        if (addToToolbarWay == WAY_AT_BEHIND) {
            this.setAtBehindToolBar(toolbar, menuItem);
        } else if (addToToolbarWay == WAY_AT_FRONT) {
            this.setAtFrontToolBar(toolbar, menuItem);
        }
    }

    /** 隐藏在ToolBar中 */
    public final void hideInToolBar() {
        this.ensureAddedToToolBar();
        if (this.addToToolbarWay == WAY_AT_BEHIND) {
            // In behind mode the view hides and resets to normal state.
            this.setVisibility(View.GONE);
            this.changeStateImmediately(STATE_NORMAL);
        }
        // The other toolbar children return only after the delegate's animation
        // duration, so they do not overlap the closing animation.
        this.postDelayed(new Runnable() {
            @Override
            public final void run() {
                NearSearchView.this.setToolBarChildVisibility(View.VISIBLE);
            }
        }, this.proxy.getDuration());
        this.proxy.onHideInToolbar(this.addToToolbarWay);

    }

    /** 显示在ToolBar中*/
    public final void showInToolBar() {
        this.ensureAddedToToolBar();
        // Behind mode fades in from alpha 0 over the delegate's duration and moves to EDIT on a
        // later UI pass. Unlike hide, which restores the other children after a delay, this hides
        // them at once.
        if (this.addToToolbarWay == WAY_AT_BEHIND) {
            this.setVisibility(View.VISIBLE);
            this.setAlpha(0.0F);
            this.animate().alpha(1.0F).setDuration(this.proxy.getDuration()).setListener(null).start();
            this.changeStateImmediately(STATE_EDIT);
        }
        this.setToolBarChildVisibility(View.GONE);
        this.proxy.onShowInToolbar(this.addToToolbarWay);

    }

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public final void setAtBehindToolBar(NearToolbar toolbar, int gravity, MenuItem menuItem) {
        this.toolBar = toolbar;
        this.gravityInToolBar = gravity;
        // Behind mode stays GONE and joins the toolbar only on the first showInToolBar.
        this.setStyle(WAY_AT_BEHIND);
        this.setMenuItem(menuItem, true);
        this.setVisibility(View.GONE);
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public final void setAtFrontToolBar(NearToolbar toolBar, int gravity, MenuItem menuItem) {
        this.toolBar = toolBar;
        this.gravityInToolBar = gravity;
        this.setStyle(WAY_AT_FRONT);
        this.setMenuItem(menuItem, false);
        // Front mode joins the toolbar at once and ties placement to state: entering EDIT shows
        // it, entering NORMAL hides it.
        this.ensureAddedToToolBar();
        this.addOnStateChangeListener(new NearSearchView.OnStateChangeListener() {
            public void onStateChange(int oldState, int newState) {
                if (newState == STATE_EDIT) {
                    NearSearchView.this.showInToolBar();
                } else if (newState == STATE_NORMAL) {
                    NearSearchView.this.hideInToolBar();
                }

            }
        });
        this.proxy.onSetupWithToolbar(this, this.toolBar);
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public final void setAtBehindToolBar(NearToolbar toolbar, MenuItem menuItem) {
        // Uses the delegate's default gravity rather than the TOP field default.
        this.setAtBehindToolBar(toolbar, this.proxy.getDefaultGravity(), menuItem);
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public final void setAtFrontToolBar(NearToolbar toolbar, MenuItem menuItem) {
        this.setAtFrontToolBar(toolbar, this.proxy.getDefaultGravity(), menuItem);
    }

    /**
     * Empty holder with a private constructor; its only instance is the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

    }

    public NearSearchView(Context context) {
        this(context, null, 0);
    }

    public NearSearchView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public interface OnCancelButtonClickListener {
        /**
         * Returning true keeps the view in EDIT; if any listener returns true, the default close
         * does not run.
         */
        boolean onClickCancel();
    }

    public interface OnStateChangeListener {
        void onStateChange(int oldState, int newState);
    }

    public interface OnAnimationListener {
        void onAnimationStart(int state);

        void onAnimationEnd(int state);
    }

    public interface OnSearchViewClickListener {
        void onSearchViewClick();
    }
}
