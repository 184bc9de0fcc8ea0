/*
 * Implements a search bar with two states: 0 shows a tappable hint with a search icon, and 1 shows
 * an editable search field with a cancel button and divider. initView inflates the layout into the
 * host and styles each child from NearSearchView attributes, so it must run before any other
 * method touches the view fields. runStateChangeAnimation cross-fades between the two sets of
 * views, guarded by the delegate's shared isAnimating flag and state value.
 * changeStateWithOutAnimation sets the same end visibilities at once. Both paths fire the
 * delegate's start and end runnables, so listeners get the same callbacks either way.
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

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.internal.utils.ChangeTextUtil;
import com.heytap.nearx.uikit.utils.NearDrawableUtil;
import com.heytap.nearx.uikit.utils.NearViewUtil;
import com.heytap.nearx.uikit.widget.NearSearchView;

import java.util.ArrayList;
import java.util.List;

public final class NearSearchViewTheme3 extends NearSearchViewDelegate {
    /**
     * Visible only in state 0; it is the click target that asks to enter editing, and its margin
     * is widened to clear a toolbar action menu.
     */
    private TextView hintTextView;
    /**
     * Shown and hidden together with cancelButton in every path.
     */
    private ImageView mCancelDivider;
    private Button cancelButton;
    /**
     * Shown in state 0 and set INVISIBLE rather than GONE in state 1, so it keeps its space in the
     * layout.
     */
    private ImageView searchIcon;
    private InnerSearchView mSearchView;

    //=======startAnimation=========================

    private void startToEditAnimator() {
        // compareAndSet makes this a no-op while the flag is already set, so overlapping requests
        // are dropped. The state is written before any animation starts, so a repeated
        // runStateChangeAnimation(1) is rejected by its same-state check even mid-fade.
        if (!isAnimating().compareAndSet(false, true)) {
            return;
        }
        getState().set(1);

        // All four animations run in parallel with the same duration. Only the cancel button's
        // listener fires the edit runnables, so its start and end stand for the whole transition.
        startSearchIconFadeOutAnimator();
        startBackgroundExitAnimator();
        startSearchViewEnterAnimator();
        startCancelButtonEnterAnimator();
    }

    private void startToNormalAnimator() {
        if (!isAnimating().compareAndSet(false, true)) {
            return;
        }
        getState().set(0);

        // Mirrors startToEditAnimator; the normal-state runnables are likewise driven only by the
        // cancel button's exit animation.
        startSearchIconFadeInAnimator();
        startBackgroundEnterAnimator();
        startSearchViewExitAnimator();
        startCancelButtonExitAnimator();
    }

    private void startSearchIconFadeInAnimator() {
        // Pivot and rotation are reset so no leftover flip shows. The fade-out only sets INVISIBLE
        // without touching alpha, so this fade is visible only if alpha was lowered elsewhere.
        searchIcon.setPivotX(0);
        searchIcon.setRotationY(0);
        searchIcon.setVisibility(View.VISIBLE);
        searchIcon.animate().setDuration(getDuration()).alpha(1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                searchIcon.setVisibility(View.VISIBLE);
            }
        }).start();
    }

    private void startSearchIconFadeOutAnimator() {
        // The icon vanishes at once instead of fading, while the other views animate.
        searchIcon.setVisibility(View.INVISIBLE);
    }

    private void startBackgroundEnterAnimator() {
        // View.animate() returns the same animator each time, and its listener persists across
        // calls. setListener(null) drops the GONE listener left by the exit animation, which would
        // otherwise hide the hint again when this fade-in ends.
        hintTextView.setAlpha(0f);
        hintTextView.setVisibility(View.VISIBLE);
        hintTextView.animate().alpha(1).setDuration(getDuration()).setListener(null).start();
    }

    private void startBackgroundExitAnimator() {
        // Visibility becomes GONE only after alpha reaches 0, so the hint keeps its place during
        // the fade instead of collapsing at once.
        hintTextView.animate().alpha(0).setDuration(getDuration()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                hintTextView.setVisibility(View.GONE);
            }
        }).start();
    }

    private void startSearchViewEnterAnimator() {
        // Starts from alpha 0 so the fade-in is seen even if the view was left opaque.
        // setListener(null) clears the exit animation's GONE listener, for the same reason as in
        // the hint fade-in.
        getSearchView().setAlpha(0f);
        getSearchView().setVisibility(View.VISIBLE);
        getSearchView().animate().alpha(1).setDuration(getDuration()).setListener(null).start();
    }

    private void startSearchViewExitAnimator() {
        // The view starts at full alpha and is kept VISIBLE during the fade; when the fade ends it
        // becomes GONE, as in the non-animated path.
        getSearchView().setAlpha(1f);
        getSearchView().setVisibility(View.VISIBLE);
        getSearchView().animate().alpha(0).setDuration(getDuration()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                getSearchView().setVisibility(View.GONE);
            }
        }).start();
    }

    private void startCancelButtonEnterAnimator() {
        // The divider appears immediately while only the button fades in. onAnimationStart and
        // onAnimationEnd fire the edit start and end runnables around the fade.
        cancelButton.setAlpha(0f);
        cancelButton.setVisibility(View.VISIBLE);
        mCancelDivider.setVisibility(View.VISIBLE);
        cancelButton.animate().alpha(1).setDuration(getDuration()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                getToEditEndRunnable().run();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                getToEditStartRunnable().run();
            }
        }).start();
    }

    private void startCancelButtonExitAnimator() {
        // Starts from full alpha whatever the current value. The divider stays visible until the
        // fade ends; then both views go GONE before the normal end runnable runs.
        cancelButton.setAlpha(1f);
        cancelButton.setVisibility(View.VISIBLE);
        mCancelDivider.setVisibility(View.VISIBLE);
        cancelButton.animate().alpha(0).setDuration(getDuration()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                cancelButton.setVisibility(View.GONE);
                mCancelDivider.setVisibility(View.GONE);
                getToNormalEndRunnable().run();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                getToNormalStartRunnable().run();
            }
        }).start();
    }

    //===================================================================
    @Override
    public int getDefaultGravity() {
        return Gravity.CENTER_VERTICAL;
    }

    @Override
    public void addOnAnimationListener(NearSearchView.OnAnimationListener listener) {
        // Forwards to the single-listener setter, unlike addOnStateChangeListener, which appends
        // to a list.
        setOnAnimationListener(listener);
    }

    @Override
    public void addOnStateChangeListener(NearSearchView.OnStateChangeListener onStateChangeListener) {
        // The list is created lazily on the first call and stored through the setter before the
        // add, so later calls append to that same list. Duplicates are not filtered.
        List<NearSearchView.OnStateChangeListener> onStateChangeListeners = getOnStateChangeListeners();
        if (onStateChangeListeners != null)
            onStateChangeListeners.add(onStateChangeListener);
        else {
            onStateChangeListeners = new ArrayList<>();
            setOnStateChangeListeners(onStateChangeListeners);
            onStateChangeListeners.add(onStateChangeListener);
        }

    }

    @Override
    public void changeStateWithOutAnimation(int state) {
        // A request for the current state returns early, so no runnables fire. Any value other
        // than 1 takes the normal branch. For example, 2 is stored as the state but shows the
        // normal layout.
        if (getState().get() == state)
            return;
        getState().set(state);
        if (state == 1) {
            // Alphas are forced to 1 because an earlier fade may have left these views
            // transparent.
            getSearchView().setAlpha(1);
            cancelButton.setAlpha(1);
            getSearchView().setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            mCancelDivider.setVisibility(View.VISIBLE);
            hintTextView.setVisibility(View.GONE);
            searchIcon.setVisibility(View.INVISIBLE);

            // Start and end run back to back, so listeners see the same pair of callbacks as in
            // the animated path.
            getToEditStartRunnable().run();
            getToEditEndRunnable().run();
        } else {
            // Alpha and rotation are reset to undo any half-run animation. The query is cleared
            // without submitting, since the false argument suppresses submission.
            getSearchView().setAlpha(1);
            searchIcon.setRotationY(0);
            hintTextView.setAlpha(1);
            getSearchView().setQuery("", false);
            getSearchView().setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
            mCancelDivider.setVisibility(View.GONE);
            hintTextView.setVisibility(View.VISIBLE);
            searchIcon.setVisibility(View.VISIBLE);
            getToNormalStartRunnable().run();
            getToNormalEndRunnable().run();
        }
    }

    @Override
    public InnerSearchView getSearchView() {
        return mSearchView;
    }

    @Override
    public <T extends ViewGroup> void initView(Context context, AttributeSet attrs, int defStyleAttr, T target) {
        // View.inflate attaches the layout to target and returns target, so the lookups below
        // search the whole host hierarchy.
        View view = View.inflate(context, R.layout.nx_search_view_layout_theme3, target);
        mSearchView = view.findViewById(R.id.animated_search_view);
        searchIcon = view.findViewById(R.id.animated_search_icon);
        hintTextView = view.findViewById(R.id.animated_hint);
        cancelButton = view.findViewById(R.id.animated_cancel_button);
        mCancelDivider = view.findViewById(R.id.cancel_divider);

        TypedArray a;
        // Attributes are read from the XML attrs and defStyleAttr; the array is recycled at the
        // end of this method.
        a = context.obtainStyledAttributes(attrs, R.styleable.NearSearchView, defStyleAttr, 0);

        if (a.hasValue(R.styleable.NearSearchView_nxSearchBackground)) {
            getSearchView().setBackground(NearDrawableUtil.getCompatDrawable(context, a, R.styleable.NearSearchView_nxSearchBackground));
        } else {
            getSearchView().setBackgroundColor(context.getResources().getColor(R.color.NXcolor_search_view_search_background));
        }

        AutoCompleteTextView autoCompleteTextView = getSearchView().getSearchAutoComplete();
        // TextView.setTextCursorDrawable(int) exists only from API 29, so older devices keep the
        // default cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (autoCompleteTextView != null)
                autoCompleteTextView.setTextCursorDrawable(R.drawable.nx_cursor_default);
        }

        // The attribute takes priority over the dimen fallback. getDimensionPixelSize already
        // returns pixels, so the size is applied in PX units to avoid a second scaling.
        int inputTextSize = a.getDimensionPixelSize(R.styleable.NearSearchView_nxInputTextSize,
                context.getResources().getDimensionPixelSize(R.dimen.NXcolor_search_view_input_text_size));
        if (autoCompleteTextView != null)
            autoCompleteTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize);

        // End padding uses the cancel margin dimen, so typed text stops short of the end edge.
        int inputTextPaddingEnd = context.getResources().getDimensionPixelSize(R.dimen.NXcolor_search_view_cancel_margin);
        if (autoCompleteTextView != null)
            autoCompleteTextView.setPaddingRelative(0, 0, inputTextPaddingEnd, 0);

        int inputTextColor = a.getColor(R.styleable.NearSearchView_nxInputTextColor,
                context.getResources().getColor(R.color.NXcolor_search_view_input_text_color));
        if (autoCompleteTextView != null)
            autoCompleteTextView.setTextColor(inputTextColor);

        int inputHintTextColor = a.getColor(R.styleable.NearSearchView_nxInputHintTextColor,
                context.getResources().getColor(R.color.NXcolor_search_view_hint_color));
        if (autoCompleteTextView != null)
            autoCompleteTextView.setHintTextColor(inputHintTextColor);

        // The same color list drives both the hint and the text of the hint view, so both follow
        // the same state colors.
        ColorStateList normalHintColorStateList;
        if (a.hasValue(R.styleable.NearSearchView_nxNormalHintColor)) {
            normalHintColorStateList = a.getColorStateList(R.styleable.NearSearchView_nxNormalHintColor);
        } else {
            normalHintColorStateList = context.getResources().getColorStateList(R.color.nx_color_search_view_hint_color_selector);
        }
        hintTextView.setHintTextColor(normalHintColorStateList);
        hintTextView.setTextColor(normalHintColorStateList);
        float hintTextFontSize = hintTextView.getTextSize();
        // The size is recomputed from the current pixel size and the configuration fontScale, then
        // set back in PX units so it is not scaled again as sp.
        hintTextFontSize = ChangeTextUtil.getSuitableFontSize(hintTextFontSize, context.getResources().getConfiguration().fontScale, 2);
        hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextFontSize);

        if (a.hasValue(R.styleable.NearSearchView_nxNormalBackground)) {
            hintTextView.setBackgroundDrawable(NearDrawableUtil.getCompatDrawable(context, a, R.styleable.NearSearchView_nxNormalBackground));
        } else {
            hintTextView.setBackgroundResource(R.drawable.nx_color_searchview_ex_background);
        }
        if (a.hasValue(R.styleable.NearSearchView_nxSearchHint)) {
            // setQueryHint writes the hint to both the hint view and the inner search view.
            setQueryHint(a.getString(R.styleable.NearSearchView_nxSearchHint));
        }
        if (a.hasValue(R.styleable.NearSearchView_nxColorSearchIcon)) {
            searchIcon.setImageDrawable(NearDrawableUtil.getCompatDrawable(context, a, R.styleable.NearSearchView_nxColorSearchIcon));
        } else {
            searchIcon.setImageDrawable(NearDrawableUtil.getCompatDrawable(context, R.drawable.nx_ic_search));
        }

        // Without this attribute the button keeps the text color from the layout.
        if (a.hasValue(R.styleable.NearSearchView_nxCancelTextColor)) {
            cancelButton.setTextColor(a.getColor(
                    R.styleable.NearSearchView_nxCancelTextColor, 0));
        }
        if (a.hasValue(R.styleable.NearSearchView_nxCancelText)) {
            cancelButton.setText(a.getString(
                    R.styleable.NearSearchView_nxCancelText));
        } else {
            cancelButton.setText(R.string.NXcolor_search_view_text);
        }
        float cancelFontSize = cancelButton.getTextSize();
        cancelFontSize = ChangeTextUtil.getSuitableFontSize(cancelFontSize, context.getResources().getConfiguration().fontScale, 2);
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, cancelFontSize);

        if (a.hasValue(R.styleable.NearSearchView_nxCancelDivider)) {
            // A null drawable leaves the layout's divider image in place.
            Drawable cancelDivider = NearDrawableUtil.getCompatDrawable(context, a, R.styleable.NearSearchView_nxCancelDivider);
            if (cancelDivider != null)
                mCancelDivider.setImageDrawable(cancelDivider);
        }
        // The clear button is looked up inside the search view and skipped if that id is absent.
        ImageView closeBtn = getSearchView().findViewById(R.id.search_close_btn);
        if (closeBtn != null) {
            closeBtn.setImageDrawable(NearDrawableUtil.getCompatDrawable(context, R.drawable.nx_search_clear_selector));
        }
        a.recycle();

    }

    @Override
    public void onHideInToolbar(int state) {
        // The state argument is ignored; hiding only drops focus from the input field.
        setSearchAutoCompleteUnFocus();
    }

    @Override
    public void onSetupWithToolbar(View target, Toolbar toolbar) {
        // Posting defers the measurement until after layout. Before layout, getWidth() returns 0
        // and the check below would skip the margin.
        target.post(new Runnable() {
            @Override
            public void run() {
                if (toolbar == null)
                    return;
                ActionMenuView actionMenuView = null;
                int actionViewWidth = -1;
                // Only the first ActionMenuView child is used. The width stays -1 when none
                // exists, so the > 0 check skips both a missing menu and an unmeasured one.
                for (int i = 0, N = toolbar.getChildCount(); i < N; i++) {
                    View childAt = toolbar.getChildAt(i);
                    if (childAt instanceof ActionMenuView) {
                        actionMenuView = (ActionMenuView) childAt;
                        actionViewWidth = actionMenuView.getWidth();
                        break;
                    }
                }
                // keep the hint text clear of the toolbar's action menu
                if (actionViewWidth > 0) {
                    // Margin = menu width + item spacing. For example, a 96 px menu with 8 px
                    // spacing gives a 104 px margin.
                    int mActionMenuViewWidth = actionViewWidth + target.getResources().getDimensionPixelSize(R.dimen.NXcolor_actionbar_menuitemview_item_spacing);
                    final ViewGroup.LayoutParams largeLayoutParams = hintTextView.getLayoutParams();
                    if (largeLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                        // In right-to-left layouts the menu sits on the left, so the left margin
                        // is widened instead of the right.
                        if (NearViewUtil.isRtl(toolbar)) {
                            ((ViewGroup.MarginLayoutParams) largeLayoutParams).leftMargin = mActionMenuViewWidth;
                        } else {
                            ((ViewGroup.MarginLayoutParams) largeLayoutParams).rightMargin = mActionMenuViewWidth;
                        }
                    }
                    // Reassigning the params requests a new layout so the changed margin takes
                    // effect.
                    hintTextView.setLayoutParams(largeLayoutParams);
                }
            }
        });
    }

    @Override
    public void onShowInToolbar(int state) {
        // Only state 1 re-shows the cancel controls; focus is requested in either state.
        if (state == 1) {
            cancelButton.setVisibility(View.VISIBLE);
            mCancelDivider.setVisibility(View.VISIBLE);
        }
        setSearchAutoCompleteFocus();
    }

    @Override
    public void onSetStyle(int style) {
        //do nothing
    }

    @Override
    public void runStateChangeAnimation(int state) {
        // Equal states are ignored. Values other than 0 and 1 start no animation and leave the
        // state unchanged.
        if (getState().get() == state)
            return;
        if (state == 1) {
            startToEditAnimator();
        } else if (state == 0) {
            startToNormalAnimator();
        }
    }

    @Override
    public void setCancelButtonColor(int color) {
        cancelButton.setTextColor(color);
    }

    @Override
    public void setEditHintColor(int color) {
        // Changes only the hint color of the editable field; the state-0 hint view is styled by
        // setTextHintColor.
        getSearchView().getSearchAutoComplete().setHintTextColor(color);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The inner search field is not enabled or disabled here; only these three views follow
        // the flag.
        searchIcon.setEnabled(enabled);
        hintTextView.setEnabled(enabled);
        cancelButton.setEnabled(enabled);
    }

    @Override
    public void setOnclickListener(View.OnClickListener listener) {
        // One listener serves the hint view, the cancel button and the nav button, so it must tell
        // them apart by the View it receives.
        hintTextView.setClickable(true);
        hintTextView.setOnClickListener(listener);
        cancelButton.setOnClickListener(listener);
        ImageView navButtonView = getSearchView().getNavButton();
        navButtonView.setClickable(true);
        navButtonView.setOnClickListener(listener);
    }

    @Override
    public void setQueryHint(CharSequence hint) {
        // The hint string becomes the actual text of the hint view, while the search view gets it
        // as its query hint.
        hintTextView.setText(hint);
        getSearchView().setQueryHint(hint);
    }

    @Override
    public void setTextHintColor(int color) {
        // Replaces the color state list set in initView with a single color for the hint view's
        // text.
        hintTextView.setTextColor(color);
    }


}
