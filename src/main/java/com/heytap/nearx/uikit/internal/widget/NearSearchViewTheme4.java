/*
 * Gives NearSearchView a search-bar look with two states. In the normal state a clickable hint and
 * a search icon show; in the edit state the search input, a cancel button and a divider show.
 * initView must run first: it inflates the layout, stores the child views in fields and applies
 * styled attributes, using resource defaults when an attribute is absent. Calls to
 * runStateChangeAnimation fade views over getDuration() and run the inherited edit and normal
 * runnables from the cancel button's animation callbacks. Calls to changeStateWithOutAnimation
 * reach the same visibilities at once. The state, the animating flag and the listeners belong to
 * the parent delegate.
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

import h.l;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: Near search view delegate implement
 *
 * @hide
 */
public final class NearSearchViewTheme4 extends NearSearchViewDelegate {
    /**
     * Input view for the edit state; it is hidden in the normal state by both state-change paths.
     */
    private InnerSearchView mSearchView;
    private ImageView searchIcon;
    /**
     * Placeholder for the normal state; it carries the query hint, the normal background and the
     * shared click listener.
     */
    private TextView hintTextView;
    private Button cancelButton;
    /**
     * Divider shown and hidden together with the cancel button.
     */
    private ImageView mCancelDivider;

    @Override
    public <T extends ViewGroup> void initView(Context context, AttributeSet attrs, int defStyleAttr, T container) {
        // Because the container is passed as the root, the layout is attached to it and the
        // returned view is the container, so the lookups below search the inflated children.
        View view = View.inflate(context, R.layout.nx_search_view_layout_theme1, container);
        this.mSearchView = (InnerSearchView) view.findViewById(R.id.animated_search_view);
        this.searchIcon = (ImageView) view.findViewById(R.id.animated_search_icon);
        this.hintTextView = (TextView) view.findViewById(R.id.animated_hint);
        this.cancelButton = (Button) view.findViewById(R.id.animated_cancel_button);
        this.mCancelDivider = (ImageView) view.findViewById(R.id.cancel_divider);
        // Each attribute read below follows one pattern: the styled value if present, otherwise a
        // library resource; the array is recycled at the end and must not be read after that.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NearSearchView, defStyleAttr, 0);
        if (a.hasValue(R.styleable.NearSearchView_nxSearchBackground)) {
            Drawable drawable = NearDrawableUtil.getCompatDrawable(context, a, R.styleable.NearSearchView_nxSearchBackground);
            mSearchView.setBackground(drawable);
        } else {
            mSearchView.setBackgroundColor(context.getResources().getColor(R.color.NXcolor_search_view_search_background));
        }
        AutoCompleteTextView searchAutoComplete = mSearchView.getSearchAutoComplete();
        // setTextCursorDrawable exists only from API 29, so older devices keep the default cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (searchAutoComplete != null) {
                searchAutoComplete.setTextCursorDrawable(R.drawable.nx_cursor_default);
            }
        }

        int inputTextSize = a.getDimensionPixelSize(R.styleable.NearSearchView_nxInputTextSize, context.getResources().getDimensionPixelSize(R.dimen.NXcolor_search_view_input_text_size));
        if (searchAutoComplete != null) {
            searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize);
        }

        int cancelButtonMarginEnd = context.getResources().getDimensionPixelSize(R.dimen.NXcolor_search_view_cancel_margin);
        if (searchAutoComplete != null) {
            // Pads only the end edge by the cancel margin, so typed text stops that far short of
            // the field's end.
            searchAutoComplete.setPaddingRelative(0, 0, cancelButtonMarginEnd, 0);
        }

        int inputTextColor = a.getColor(R.styleable.NearSearchView_nxInputTextColor, context.getResources().getColor(R.color.NXcolor_search_view_input_text_color));
        if (searchAutoComplete != null) {
            searchAutoComplete.setTextColor(inputTextColor);
        }
        int inputHintColor = a.getColor(R.styleable.NearSearchView_nxInputHintTextColor, context.getResources().getColor(R.color.NXcolor_search_view_hint_color));
        if (searchAutoComplete != null) {
            searchAutoComplete.setHintTextColor(inputHintColor);
        }
        ColorStateList colorStateList;
        // One color list serves as both the hint color and the text color of the placeholder, so
        // both follow its state-dependent colors.
        if (a.hasValue(R.styleable.NearSearchView_nxNormalHintColor)) {
            colorStateList = a.getColorStateList(R.styleable.NearSearchView_nxNormalHintColor);
        } else if (!a.hasValue(R.styleable.NearSearchView_nxNormalHintColor)) {
            colorStateList = context.getResources().getColorStateList(R.color.nx_color_search_view_hint_color_selector);
        } else {
            throw new l();
        }
        hintTextView.setHintTextColor(colorStateList);
        hintTextView.setTextColor(colorStateList);
        float hintTextSize = hintTextView.getTextSize();
        // Rescales the placeholder's current pixel size for the system font scale; the result is
        // applied in pixels so it is not scaled a second time.
        float newHintTextSize = ChangeTextUtil.getSuitableFontSize(hintTextSize,
                context.getResources().getConfiguration().fontScale, 2);
        hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newHintTextSize);

        if (a.hasValue(R.styleable.NearSearchView_nxNormalBackground)) {
            Drawable searchViewBackground = NearDrawableUtil.getCompatDrawable(context, a, R.styleable.NearSearchView_nxNormalBackground);
            hintTextView.setBackgroundDrawable(searchViewBackground);
        } else {
            hintTextView.setBackgroundResource(R.drawable.nx_color_searchview_ex_background);
        }

        // Goes through setQueryHint so the placeholder and the search input get the same hint.
        if (a.hasValue(R.styleable.NearSearchView_nxSearchHint)) {
            String hint = a.getString(R.styleable.NearSearchView_nxSearchHint);
            setQueryHint(hint);
        }

        if (a.hasValue(R.styleable.NearSearchView_nxColorSearchIcon)) {
            Drawable iconDrawable = NearDrawableUtil.getCompatDrawable(context, a, R.styleable.NearSearchView_nxColorSearchIcon);
            searchIcon.setImageDrawable(iconDrawable);
        } else {
            Drawable drawable = NearDrawableUtil.getCompatDrawable(context, R.drawable.nx_ic_search);
            searchIcon.setImageDrawable(drawable);
        }
        // Without this attribute the cancel button keeps the text color from the inflated layout.
        if (a.hasValue(R.styleable.NearSearchView_nxCancelTextColor)) {
            @ColorInt int colorInt = a.getColor(R.styleable.NearSearchView_nxCancelTextColor, 0);
            cancelButton.setTextColor(colorInt);
        }
        if (a.hasValue(R.styleable.NearSearchView_nxCancelText)) {
            String cancelButtonText = a.getString(R.styleable.NearSearchView_nxCancelText);
            cancelButton.setText(cancelButtonText);
        } else {
            cancelButton.setText(R.string.NXcolor_search_view_text);
        }
        float cancelTextSize = cancelButton.getTextSize();
        float newCancelFontSize = ChangeTextUtil.getSuitableFontSize(cancelTextSize,
                context.getResources().getConfiguration().fontScale, 2);
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, newCancelFontSize);
        // The divider image is replaced only when the attribute resolves to a non-null drawable;
        // otherwise the layout's image stays.
        if (a.hasValue(R.styleable.NearSearchView_nxCancelDivider)) {
            Drawable divider = NearDrawableUtil.getCompatDrawable(context, a, R.styleable.NearSearchView_nxCancelDivider);
            if (divider != null) {
                mCancelDivider.setImageDrawable(divider);
            }
        }
        // The clear button is looked up inside the search view by id and is left untouched if that
        // id is not found.
        ImageView closeButton = (ImageView) mSearchView.findViewById(R.id.search_close_btn);
        if (closeButton != null) {
            Drawable drawable = NearDrawableUtil.getCompatDrawable(context, R.drawable.nx_search_clear_selector);
            closeButton.setImageDrawable(drawable);
        }
        a.recycle();
    }

    @Override
    public InnerSearchView getSearchView() {
        return mSearchView;
    }

    // State 1 is the edit state, state 0 the normal state.
    @Override
    public void runStateChangeAnimation(int newState) {
        // Requesting the current state does nothing. Values other than 0 and 1 also start no
        // animation.
        if (getState().get() == newState) {
            return;
        }
        if (newState == 1) {
            startToEditAnimator();
        } else if (newState == 0) {
            startToNormalAnimator();
        }
    }

    @Override
    public void changeStateWithOutAnimation(int newState) {
        if (getState().get() == newState) {
            return;
        }
        // The state is stored before views change, so the runnables below already see the new
        // state.
        getState().set(newState);
        if (newState == 1) {
            getSearchView().setAlpha(1f);
            cancelButton.setAlpha(1f);
            getSearchView().setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            mCancelDivider.setVisibility(View.VISIBLE);
            hintTextView.setVisibility(View.GONE);
            searchIcon.setVisibility(View.INVISIBLE);
            // Start and end runnables run back to back, so listeners get both callbacks
            // synchronously with no animation between them.
            getToEditStartRunnable().run();
            getToEditEndRunnable().run();
        } else {
            getSearchView().setAlpha(1f);
            // Resets any Y rotation and alpha left on the icon and hint, so the normal state looks
            // the same however it was reached.
            searchIcon.setRotationY(0);
            hintTextView.setAlpha(1f);
            // The query is cleared on every return to the normal state.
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
    public int getDefaultGravity() {
        return Gravity.CENTER_VERTICAL;
    }

    @Override
    public void onShowInToolbar(int gravity) {
        // Only gravity 1 reveals the cancel button and divider; focus is requested for any
        // gravity.
        if (gravity == 1) {
            cancelButton.setVisibility(View.VISIBLE);
            mCancelDivider.setVisibility(View.VISIBLE);
        }
        setSearchAutoCompleteFocus();
    }

    @Override
    public void onHideInToolbar(int gravity) {
        setSearchAutoCompleteUnFocus();
    }

    @Override
    public void setEnabled(boolean enable) {
        // Only these three views change; the search input's enabled state is left as it is.
        searchIcon.setEnabled(enable);
        hintTextView.setEnabled(enable);
        cancelButton.setEnabled(enable);
    }

    @Override
    public void setTextHintColor(int color) {
        hintTextView.setTextColor(color);
    }

    @Override
    public void setEditHintColor(int color) {
        getSearchView().getSearchAutoComplete().setHintTextColor(color);
    }

    @Override
    public void onSetStyle(int style) {

    }

    @Override
    public void setOnclickListener(View.OnClickListener listener) {
        // One listener is shared by the placeholder, cancel button and navigation button, so it
        // must tell them apart by the view it receives.
        hintTextView.setClickable(true);
        hintTextView.setOnClickListener(listener);
        cancelButton.setOnClickListener(listener);
        ImageView navButton = getSearchView().getNavButton();
        navButton.setClickable(true);
        navButton.setOnClickListener(listener);
    }

    @Override
    public void setQueryHint(CharSequence hint) {
        hintTextView.setText(hint);
        getSearchView().setQueryHint(hint);
    }

    @Override
    public void addOnAnimationListener(NearSearchView.OnAnimationListener onAnimationListener) {
        setOnAnimationListener(onAnimationListener);
    }

    @Override
    public void addOnStateChangeListener(NearSearchView.OnStateChangeListener onStateChangeListener) {
        // The list is created lazily on first add. Adding a listener that is already in it stores
        // it again, so it is then called twice.
        List<NearSearchView.OnStateChangeListener> onStateChangeListeners = getOnStateChangeListeners();
        if (onStateChangeListeners != null) {
            onStateChangeListeners.add(onStateChangeListener);
        } else {
            List<NearSearchView.OnStateChangeListener> arrayListOf = new ArrayList<>();
            setOnStateChangeListeners(arrayListOf);
            arrayListOf.add(onStateChangeListener);
        }
    }

    @Override
    public void setCancelButtonColor(int cancelTextColor) {
        cancelButton.setTextColor(cancelTextColor);
    }

    @Override
    public void onSetupWithToolbar(View view, Toolbar toolbar) {
        // Posted so it runs after layout, when the action menu has its measured width; before
        // layout getWidth() would be 0 and no margin would be set.
        view.post(new Runnable() {
            public final void run() {
                ViewGroup toolbarGroup = (ViewGroup) toolbar;
                if (toolbarGroup == null) {
                    return;
                }
                int size = toolbarGroup.getChildCount();
                int maxWidth = -1;
                // Only the first ActionMenuView child counts; with none, or with a zero width, the
                // margins are left unchanged.
                for (int index = 0; index < size; ++index) {
                    View actionMenuView = ((Toolbar) toolbar).getChildAt(index);
                    if (actionMenuView instanceof ActionMenuView) {
                        maxWidth = ((ActionMenuView) actionMenuView).getWidth();
                        break;
                    }
                }
                // Example: a menu 120 px wide plus an item spacing of 8 px gives a 128 px margin,
                // which keeps the placeholder clear of the menu.
                if (maxWidth > 0) {
                    int offset = view.getResources().getDimensionPixelSize(R.dimen.NXcolor_actionbar_menuitemview_item_spacing);
                    maxWidth += offset;
                    ViewGroup.LayoutParams layoutParams = hintTextView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        // The margin goes on the side where the menu sits: left for right-to-left
                        // toolbars, right otherwise.
                        if (NearViewUtil.isRtl(toolbar)) {
                            ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = maxWidth;
                        } else {
                            ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = maxWidth;
                        }
                    }

                    hintTextView.setLayoutParams(layoutParams);
                }
            }
        });
    }

    private final void startToEditAnimator() {
        // compareAndSet(false, true) lets a transition start only when no animation is flagged, so
        // a second request during an animation is dropped.
        if (!isAnimating().compareAndSet(false, true)) {
            return;
        }
        // The state changes before the fades begin, so getState() reports the target state for the
        // whole animation.
        getState().set(1);
        startSearchIconFadeOutAnimator();
        startBackgroundExitAnimator();
        // All four parts run in parallel with the same duration; only the cancel button's listener
        // calls the edit runnables.
        startSearchViewEnterAnimator();
        startCancelButtonEnterAnimator();
    }

    private final void startToNormalAnimator() {
        if (!this.isAnimating().compareAndSet(false, true)) {
            return;
        }
        getState().set(0);
        this.startSearchIconFadeInAnimator();
        this.startBackgroundEnterAnimator();
        this.startSearchViewExitAnimator();
        this.startCancelButtonExitAnimator();
    }

    private final void startSearchIconFadeInAnimator() {
        // Resets pivot and rotation so the icon comes back unrotated however it was hidden.
        searchIcon.setPivotX(0f);
        searchIcon.setRotationY(0f);
        searchIcon.setVisibility(View.VISIBLE);
        searchIcon.animate().setDuration(getDuration()).alpha(1f).setListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Visibility is set again at the end in case another change hid the icon while it
                // faded.
                searchIcon.setVisibility(View.VISIBLE);
            }
        }).start();
    }

    private final void startBackgroundEnterAnimator() {
        hintTextView.setAlpha(0.0f);
        hintTextView.setVisibility(View.VISIBLE);
        // setListener(null) clears the listener set by the exit fade; the animator keeps its
        // listener between animations, so without this the old listener would hide the placeholder
        // again when this fade ends.
        hintTextView.animate().alpha(1f).setDuration(getDuration()).setListener(null).start();
    }

    private final void startSearchViewEnterAnimator() {
        getSearchView().setAlpha(0.0f);
        getSearchView().setVisibility(View.VISIBLE);
        // The null listener likewise drops the exit fade's listener, which would otherwise set the
        // search view to GONE when the enter fade ends.
        getSearchView().animate().alpha(1f).setDuration(getDuration()).setListener(null).start();
    }

    private final void startCancelButtonEnterAnimator() {
        cancelButton.setAlpha(0.0f);
        cancelButton.setVisibility(View.VISIBLE);
        mCancelDivider.setVisibility(View.VISIBLE);
        cancelButton.animate().alpha(1f).setDuration(getDuration()).setListener(new AnimatorListenerAdapter() {
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The edit-start runnable runs when the cancel fade begins, and the edit-end
                // runnable runs when it finishes.
                getToEditStartRunnable().run();
            }

            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                getToEditEndRunnable().run();
            }
        }).start();
    }

    private final void startBackgroundExitAnimator() {
        hintTextView.animate().alpha(0.0f).setDuration(getDuration()).setListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Set to GONE only after the fade, so the placeholder stays visible while its
                // alpha falls and then takes no layout space.
                hintTextView.setVisibility(View.GONE);
            }
        }).start();
    }

    private final void startSearchViewExitAnimator() {
        // This starts from full alpha so the fade-out is visible. The search view becomes GONE
        // when the fade ends, as in the non-animated path.
        getSearchView().setAlpha(1f);
        getSearchView().setVisibility(View.VISIBLE);
        getSearchView().animate().alpha(0.0f).setDuration(getDuration()).setListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                getSearchView().setVisibility(View.GONE);
            }
        }).start();
    }

    private final void  startCancelButtonExitAnimator() {
        cancelButton.setAlpha(1f);
        // Shown at full alpha first so the fade-out is visible even if the button was hidden
        // before.
        cancelButton.setVisibility(View.VISIBLE);
        mCancelDivider.setVisibility(View.VISIBLE);
        cancelButton.animate().alpha(0.0f).setDuration(getDuration()).setListener(new AnimatorListenerAdapter() {
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                getToNormalStartRunnable().run();
            }

            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Button and divider are hidden before the normal-end runnable runs, so that
                // runnable sees the final layout.
                cancelButton.setVisibility(View.GONE);
                mCancelDivider.setVisibility(View.GONE);
                getToNormalEndRunnable().run();
            }
        }).start();
    }

    private final void startSearchIconFadeOutAnimator() {
        // Hides the icon at once, with no animation, when entering the edit state.
        searchIcon.setVisibility(View.INVISIBLE);
    }
}
