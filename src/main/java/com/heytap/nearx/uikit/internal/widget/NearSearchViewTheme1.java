/*
 * Builds a search bar with two states. In the normal state it shows a search icon and a clickable
 * hint label; in the edit state it shows the inner search view, a cancel button and a divider.
 * initView inflates the layout, stores the five child views in fields and styles them from the
 * NearSearchView attributes, and every other method relies on it having run first.
 * runStateChangeAnimation cross-fades between the states, while changeStateWithOutAnimation sets
 * visibilities directly. Both record the state (0 normal, 1 edit) in the inherited holder and run
 * the inherited start and end runnables.
 */
package com.heytap.nearx.uikit.internal.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.internal.utils.ChangeTextUtil;
import com.heytap.nearx.uikit.utils.NearDrawableUtil;
import com.heytap.nearx.uikit.utils.NearViewUtil;
import com.heytap.nearx.uikit.widget.NearSearchView;

import h.e0.d.n;
import h.l;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索框统一样式处理
 * 该版本中含取消按钮
 */
public final class NearSearchViewTheme1 extends NearSearchViewDelegate {

    /**
     * Edit-state search view returned by getSearchView; it stays null until initView assigns it.
     */
    private InnerSearchView mSearchView;

    /**
     * Icon shown in the normal state; it is hidden with INVISIBLE rather than GONE, so it keeps
     * its layout space.
     */
    private ImageView searchIcon;

    /**
     * Normal-state label showing the query hint; it also acts as the tap target for entering edit
     * mode through setOnclickListener.
     */
    private TextView hintTextView;

    /**
     * Cancel button shown only in the edit state; its enter and exit fades are the ones that fire
     * the state runnables.
     */
    private Button cancelButton;

    /**
     * Divider next to the cancel button; it is shown and hidden together with the button, without
     * a fade.
     */
    private ImageView mCancelDivider;

    /**
     * 常态向编辑态转换的动画。
     */
    private final void startToEditAnimator() {
        // compareAndSet claims the inherited animating flag atomically. If another transition
        // already holds it, this request is dropped rather than queued, and this method does not
        // release the flag.
        if (!isAnimating().compareAndSet(false, true)) {
            return;
        }
        // The state is written before any fade starts, so a repeated request for edit state is
        // ignored by runStateChangeAnimation while this transition is still running.
        getState().set(1);
        // All four animations start together with the same getDuration, so they finish together.
        startSearchIconFadeOutAnimator();
        startBackgroundExitAnimator();
        startSearchViewEnterAnimator();
        startCancelButtonEnterAnimator();
    }


    /**
     * 编辑态向常态转换的动画。
     */
    private final void startToNormalAnimator() {
        if (!isAnimating().compareAndSet(false, true)) {
            return;
        }
        // State 0 is recorded before the fades, mirroring startToEditAnimator.
        getState().set(0);
        startSearchIconFadeInAnimator();
        startBackgroundEnterAnimator();
        startSearchViewExitAnimator();
        startCancelButtonExitAnimator();
    }


    private final void startBackgroundEnterAnimator() {
        // Alpha is reset to 0 before the label is made visible, so the fade always starts from
        // transparent, even if an earlier exit fade was cut short.
        this.hintTextView.setAlpha(0);
        this.hintTextView.setVisibility(View.VISIBLE);
        // A ViewPropertyAnimator keeps its listener for later animations. Clearing it here stops
        // the exit listener from setting the label to GONE when this fade ends.
        this.hintTextView.animate().alpha(1)
                .setDuration(getDuration())
                .setListener(null)
                .start();
    }


    private final void startBackgroundExitAnimator() {
        // After fading out, the label becomes GONE so it no longer takes space or receives taps.
        this.hintTextView.animate().alpha(0)
                .setDuration(getDuration())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        hintTextView.setVisibility(View.GONE);
                    }
                })
                .start();
    }


    private final void startSearchIconFadeInAnimator() {
        // Pivot and rotation are reset before showing the icon. The fade-out only changes
        // visibility, so the alpha is normally already 1 and this animation mainly re-asserts
        // visibility when it ends.
        this.searchIcon.setPivotX(0);
        this.searchIcon.setRotationY(0);
        this.searchIcon.setVisibility(View.VISIBLE);
        this.searchIcon.animate().setDuration(getDuration())
                .alpha(1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                searchIcon.setVisibility(View.VISIBLE);
            }
        }).start();
    }


    private final void startSearchIconFadeOutAnimator() {
        // No animation is used here: the icon vanishes at once but keeps its space, so
        // neighbouring views do not shift.
        this.searchIcon.setVisibility(View.INVISIBLE);
    }


    private final void startCancelButtonEnterAnimator() {
        // Only the cancel button fades; the divider appears immediately.
        this.cancelButton.setAlpha(0);
        this.cancelButton.setVisibility(View.VISIBLE);
        this.mCancelDivider.setVisibility(View.VISIBLE);
        // This animation carries the edit-state callbacks. The inherited toEdit start runnable
        // runs when the fade begins and the end runnable runs when it finishes.
        this.cancelButton.animate().alpha(1)
                .setDuration(getDuration())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        getToEditStartRunnable().run();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        getToEditEndRunnable().run();
                    }
                })
                .start();
    }


    private final void startSearchViewEnterAnimator() {
        // Starting from alpha 0 and clearing the listener keeps a pending exit listener from
        // setting the view to GONE after it has faded in.
        getSearchView().setAlpha(0);
        getSearchView().setVisibility(View.VISIBLE);
        getSearchView().animate().alpha(1)
                .setDuration(getDuration())
                .setListener(null)
                .start();

    }


    private final void startCancelButtonExitAnimator() {
        // Forcing the button to opaque and visible makes the fade-out start from a consistent
        // look, whatever state the views were left in.
        this.cancelButton.setAlpha(1);
        this.cancelButton.setVisibility(View.VISIBLE);
        this.mCancelDivider.setVisibility(View.VISIBLE);
        this.cancelButton.animate().alpha(0)
                .setDuration(getDuration())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        getToNormalStartRunnable().run();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The button and divider are hidden before the toNormal end runnable runs,
                        // so that callback sees the final normal layout.
                        cancelButton.setVisibility(View.GONE);
                        mCancelDivider.setVisibility(View.GONE);
                        getToNormalEndRunnable().run();
                    }
                })
                .start();

    }


    private final void startSearchViewExitAnimator() {
        // Same reset as for the cancel button: the view fades from opaque and becomes GONE only
        // when the fade ends.
        getSearchView().setAlpha(1);
        getSearchView().setVisibility(View.VISIBLE);
        getSearchView().animate().alpha(0)
                .setDuration(getDuration())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        getSearchView().setVisibility(View.GONE);
                    }
                })
                .start();
    }


    @Override
    public InnerSearchView getSearchView() {
        return this.mSearchView;
    }


    @Override
    public void onHideInToolbar(int state) {
        // Hiding from the toolbar only takes focus away from the text field; view visibilities are
        // left as they are.
        setSearchAutoCompleteUnFocus();
    }


    @Override
    public void setOnclickListener(View.OnClickListener listener) {
        n.g(listener, "listener");

        // One listener is shared by the hint label, the cancel button and the nav button, so the
        // caller must tell them apart by the View it receives.
        this.hintTextView.setClickable(true);
        this.hintTextView.setOnClickListener(listener);

        this.cancelButton.setOnClickListener(listener);

        ImageView navButton = getSearchView().getNavButton();
        navButton.setClickable(true);
        navButton.setOnClickListener(listener);

    }


    @Override
    public void onShowInToolbar(int state) {

        // In the edit state, the cancel button and divider are made visible again before focus is
        // requested. In the normal state, visibilities are left untouched.
        if (state == 1) {
            this.cancelButton.setVisibility(View.VISIBLE);
            this.mCancelDivider.setVisibility(View.VISIBLE);
        }
        setSearchAutoCompleteFocus();
    }


    @Override
    public void runStateChangeAnimation(int state) {

        // A request for the current state does nothing. Values other than 0 and 1 also do nothing.
        // For example, asking for 1 while the state is 0 calls startToEditAnimator.
        if (getState().get() == state) {
            return;
        }

        if (state == 1) {
            startToEditAnimator();
        } else if (state == 0) {
            startToNormalAnimator();
        }

    }


    @Override
    public void onSetStyle(int style) {
    }


    @Override
    public void changeStateWithOutAnimation(int state) {

        // Unlike the animated path, this method neither checks nor sets the animating flag.
        if (getState().get() == state) {
            return;
        }

        getState().set(state);

        // Any state other than 1 takes the normal branch. For example, 2 is stored as the state
        // but produces the normal layout.
        if (state == 1) {
            this.getSearchView().setAlpha(1);

            this.cancelButton.setAlpha(1);

            this.getSearchView().setVisibility(View.VISIBLE);
            this.cancelButton.setVisibility(View.VISIBLE);
            this.mCancelDivider.setVisibility(View.VISIBLE);
            this.hintTextView.setVisibility(View.GONE);
            this.searchIcon.setVisibility(View.INVISIBLE);

            // The start and end runnables run back to back, so listeners get the same callback
            // order as in the animated transition.
            this.getToEditStartRunnable().run();
            this.getToEditEndRunnable().run();
        } else {
            this.getSearchView().setAlpha(1);

            // Rotation and alpha are reset to undo values an interrupted animation may have left
            // behind.
            this.searchIcon.setRotationY(0);
            this.hintTextView.setAlpha(1);

            // The query is cleared with submit set to false, so returning to the normal state
            // drops the text without submitting it.
            this.getSearchView().setQuery("", false);

            this.getSearchView().setVisibility(View.GONE);
            this.cancelButton.setVisibility(View.GONE);
            this.mCancelDivider.setVisibility(View.GONE);
            this.hintTextView.setVisibility(View.VISIBLE);
            this.searchIcon.setVisibility(View.VISIBLE);

            this.getToNormalStartRunnable().run();
            this.getToNormalEndRunnable().run();
        }
    }


    @Override
    public <T extends ViewGroup> void initView(Context context,
                                               AttributeSet attrs, int defStyleAttr, T target) {
        Context mContext = context;

        // Inflating with target as the root attaches the layout to target and returns target, so
        // the lookups below search inside target.
        View view = View.inflate(mContext, R.layout.nx_search_view_layout_theme1, target);

        View mRootView = view;
        InnerSearchView mainSearchView = mRootView.findViewById(R.id.animated_search_view);
        n.c(mainSearchView, "view.animated_search_view");
        this.mSearchView = mainSearchView;

        ImageView searchIconView = mRootView
                .findViewById(R.id.animated_search_icon);
        n.c(searchIconView, "view.animated_search_icon");
        this.searchIcon = searchIconView;
        TextView hintView = mRootView.findViewById(R.id.animated_hint);
        n.c(hintView, "view.animated_hint");
        this.hintTextView = hintView;
        Button cancelButtonView = mRootView
                .findViewById(R.id.animated_cancel_button);
        n.c(cancelButtonView, "view.animated_cancel_button");
        this.cancelButton = cancelButtonView;
        ImageView divider = mRootView.findViewById(R.id.cancel_divider);
        n.c(divider, "view.cancel_divider");
        this.mCancelDivider = divider;

        // The TypedArray is recycled at the end of this method, so every attribute read must
        // happen before that call.
        TypedArray ta = context
                .obtainStyledAttributes(attrs, R.styleable.NearSearchView, defStyleAttr, 0);
        n.c(ta, "context.obtainStyledAttr…rchView, defStyleAttr, 0)");

        Drawable searchBackground;
        // A custom search background drawable takes precedence; otherwise a plain colour from
        // resources is used.
        if (ta.hasValue(R.styleable.NearSearchView_nxSearchBackground)) {
            searchBackground = NearDrawableUtil
                    .getCompatDrawable(context, ta, R.styleable.NearSearchView_nxSearchBackground);
            getSearchView().setBackground(searchBackground);
        } else {
            getSearchView().setBackgroundColor(context.getResources()
                    .getColor(R.color.NXcolor_search_view_search_background));
        }

        AutoCompleteTextView editTextView = getSearchView().getSearchAutoComplete();
        // support android q
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && editTextView != null) {
            editTextView.setTextCursorDrawable(R.drawable.nx_cursor_default);
        }

        // getDimensionPixelSize already returns pixels, so the size is applied in COMPLEX_UNIT_PX
        // to avoid being scaled a second time.
        float inputTextSize = ta.getDimensionPixelSize(R.styleable.NearSearchView_nxInputTextSize,
                mContext.getResources().getDimensionPixelSize(R.dimen.NXcolor_search_view_input_text_size));

        if (editTextView != null) {
            editTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize);
        }

        // Relative end padding lands on the right in LTR layouts and on the left in RTL layouts,
        // matching the side where the cancel button sits.
        int inputTextMarginRight = context.getResources()
                .getDimensionPixelSize(R.dimen.NXcolor_search_view_cancel_margin);
        // 输入框末尾留出与取消按钮之间的间距
        if (editTextView != null) {
            editTextView.setPaddingRelative(
                    0, 0, inputTextMarginRight, 0
            );
        }

        // Both the input text colour and the input hint colour fall back to resource colours when
        // the attribute is absent.
        @ColorInt int inputTextColor = ta.getColor(R.styleable.NearSearchView_nxInputTextColor,
                context.getResources().getColor(R.color.NXcolor_search_view_input_text_color));
        if (editTextView != null) {
            editTextView.setTextColor(inputTextColor);
        }

        @ColorInt int hintTextColor = ta.getColor(R.styleable.NearSearchView_nxInputHintTextColor,
                context.getResources().getColor(R.color.NXcolor_search_view_hint_color));

        if (editTextView != null) {
            editTextView.setHintTextColor(hintTextColor);
        }

        ColorStateList colorStateListRes;
        if (ta.hasValue(R.styleable.NearSearchView_nxNormalHintColor)) {
            colorStateListRes = ta
                    .getColorStateList(R.styleable.NearSearchView_nxNormalHintColor);
        } else {
            if (ta.hasValue(R.styleable.NearSearchView_nxNormalHintColor)) {
                throw new l();
            }
            colorStateListRes = context.getResources()
                    .getColorStateList(R.color.nx_color_search_view_hint_color_selector);
        }

        // The same colour list is used for both the hint colour and the text colour, so the label
        // looks the same whether or not it has text.
        this.hintTextView.setHintTextColor(colorStateListRes);
        this.hintTextView.setTextColor(colorStateListRes);

        // The current pixel size is passed to the helper together with the system font scale and
        // 2, and the result is set back in pixels.
        float hintTextSize = this.hintTextView.getTextSize();
        hintTextSize = ChangeTextUtil.getSuitableFontSize(hintTextSize,
                context.getResources().getConfiguration().fontScale, 2);
        this.hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextSize);

        // The label's background comes from the attribute if one is given, otherwise from a
        // default drawable.
        if (ta.hasValue(R.styleable.NearSearchView_nxNormalBackground)) {
            Drawable layoutBackgroundDrawable = NearDrawableUtil
                    .getCompatDrawable(context, ta, R.styleable.NearSearchView_nxNormalBackground);
            this.hintTextView.setBackgroundDrawable(layoutBackgroundDrawable);
        } else {
            this.hintTextView.setBackgroundResource(R.drawable.nx_color_searchview_ex_background);
        }

        // Without this attribute, neither hint is set here; setQueryHint updates both hints
        // together.
        if (ta.hasValue(R.styleable.NearSearchView_nxSearchHint)) {
            setQueryHint(ta.getString(R.styleable.NearSearchView_nxSearchHint));
        }

        if (ta.hasValue(R.styleable.NearSearchView_nxColorSearchIcon)) {
            this.searchIcon.setImageDrawable(
                    NearDrawableUtil.getCompatDrawable(context,
                            ta, R.styleable.NearSearchView_nxColorSearchIcon));
        } else {
            this.searchIcon.setImageDrawable(NearDrawableUtil
                    .getCompatDrawable(context, R.drawable.nx_ic_search));
        }

        // The default of 0 is never used, because the colour is read only when the attribute has a
        // value.
        if (ta.hasValue(R.styleable.NearSearchView_nxCancelTextColor)) {
            this.cancelButton.setTextColor(ta.getColor(
                    R.styleable.NearSearchView_nxCancelTextColor, 0));
        }

        if (ta.hasValue(R.styleable.NearSearchView_nxCancelText)) {
            this.cancelButton.setText(ta.getString(R.styleable.NearSearchView_nxCancelText));
        } else {
            this.cancelButton.setText(R.string.NXcolor_search_view_text);
        }

        // The cancel text size gets the same font-scale adjustment as the hint label.
        float cancelTextSize = this.cancelButton.getTextSize();
        cancelTextSize = ChangeTextUtil.getSuitableFontSize(cancelTextSize,
                context.getResources().getConfiguration().fontScale, 2);
        this.cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, cancelTextSize);

        // The divider image is replaced only when the attribute resolves to a non-null drawable;
        // otherwise the layout's own image stays.
        if (ta.hasValue(R.styleable.NearSearchView_nxCancelDivider)) {
            Drawable dividerDrawable = NearDrawableUtil.getCompatDrawable(context, ta,
                    R.styleable.NearSearchView_nxCancelDivider);
            if (dividerDrawable != null) {
                this.mCancelDivider.setImageDrawable(dividerDrawable);
            }
        }

        //close btn
        ImageView closeButton = getSearchView().findViewById(R.id.search_close_btn);
        // The close button is looked up by id, so it may be absent. When it is found, its image is
        // replaced by the clear selector.
        if (closeButton != null) {
            Drawable drawable = NearDrawableUtil.getCompatDrawable(context,
                    R.drawable.nx_search_clear_selector);
            closeButton.setImageDrawable(drawable);
        }
        ta.recycle();
    }


    @Override
    public int getDefaultGravity() {
        return Gravity.CENTER_VERTICAL;
    }


    @Override
    public void setQueryHint(CharSequence hint) {
        this.hintTextView.setText(hint);
        getSearchView().setQueryHint(hint);
    }


    @Override
    public void onSetupWithToolbar(View target, Toolbar toolbar) {
        n.g(target, "target");

        // Posting defers the measurement until after layout; before layout, the ActionMenuView
        // width would read as 0.
        target.post(new Runnable() {
            @Override
            public final void run() {
                if (toolbar == null) {
                    return;
                }
                // A value of -1 means no ActionMenuView was found, and a width of 0 is also
                // skipped by the check below.
                int actionMenuViewWidth = -1;
                int childCount = toolbar.getChildCount();
                int index = 0;

                while (index < childCount) {
                    View child = toolbar.getChildAt(index);
                    if (child instanceof ActionMenuView) {
                        actionMenuViewWidth = child.getWidth();
                        break;
                    }
                    ++index;
                }

                // Example: a 96px menu plus 8px of spacing gives a 104px margin on the right in
                // LTR, or on the left in RTL, so the hint label ends before the menu items.
                if (actionMenuViewWidth > 0) {
                    int spacing = actionMenuViewWidth
                            + target.getResources().getDimensionPixelSize(R.dimen.NXcolor_actionbar_menuitemview_item_spacing);
                    ViewGroup.LayoutParams searchViewParams = hintTextView.getLayoutParams();
                    if (searchViewParams instanceof ViewGroup.MarginLayoutParams) {
                        if (NearViewUtil.isRtl(toolbar)) {
                            ((ViewGroup.MarginLayoutParams) searchViewParams).leftMargin = spacing;
                        } else {
                            ((ViewGroup.MarginLayoutParams) searchViewParams).rightMargin = spacing;
                        }
                    }

                    // Reassigning the layout params makes the view lay itself out again with the
                    // changed margin.
                    hintTextView.setLayoutParams(searchViewParams);
                }
            }
        });
    }


    @Override
    public void setTextHintColor(int color) {
        // This sets the text colour of the normal-state label, not the hint colour of the edit
        // field.
        this.hintTextView.setTextColor(color);
    }


    @Override
    public void setCancelButtonColor(int color) {
        this.cancelButton.setTextColor(color);
    }


    @Override
    public void setEditHintColor(int color) {
        // This applies only to the edit field's hint; the normal-state label keeps its colour
        // list.
        getSearchView().getSearchAutoComplete().setHintTextColor(color);
    }


    @Override
    public void addOnStateChangeListener(NearSearchView.OnStateChangeListener onStateChangeListener) {
        n.g(onStateChangeListener, "onStateChangeListener");
        List<NearSearchView.OnStateChangeListener> onStateChangeListeners = getOnStateChangeListeners();

        // The list is created on the first add. Adding the same listener twice stores it twice.
        if (onStateChangeListeners != null) {
            onStateChangeListeners.add(onStateChangeListener);
        } else {
            ArrayList<NearSearchView.OnStateChangeListener> arrayList = new ArrayList<>();
            setOnStateChangeListeners(arrayList);
            arrayList.add(onStateChangeListener);
        }
    }


    @Override
    public void addOnAnimationListener(NearSearchView.OnAnimationListener listener) {
        n.g(listener, "listener");

        // Only one animation listener is kept, so each call replaces the previous one.
        setOnAnimationListener(listener);
    }


    @Override
    public void setEnabled(boolean enabled) {
        // Only the icon, the label and the cancel button are toggled; the search view and the
        // divider keep their enabled state.
        this.searchIcon.setEnabled(enabled);
        this.hintTextView.setEnabled(enabled);
        this.cancelButton.setEnabled(enabled);
    }

}
