/*
 * Implements one visual theme of a search widget that switches between a normal state, with a hint
 * label and a search icon, and an edit state, with an input search view and its back button.
 * initView inflates the layout, binds the three views and styles them from attributes, so it must
 * run before anything else here. runStateChangeAnimation cross-fades the two groups of views,
 * guarded by the inherited animating flag, and changeStateWithOutAnimation sets their visibilities
 * directly. Both paths fire the inherited to-edit or to-normal runnables, the start runnable
 * before the end runnable.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.utils.NearDisplayUtil;
import com.heytap.nearx.uikit.utils.NearDrawableUtil;
import com.heytap.nearx.uikit.utils.NearViewUtil;
import com.heytap.nearx.uikit.widget.NearSearchView;

import java.util.ArrayList;
import java.util.List;

public final class NearSearchViewTheme2 extends NearSearchViewDelegate {

    /**
     * Hint label shown in the normal state; it ends GONE once the edit transition completes.
     */
    private TextView hintTextView;

    private ImageView searchIcon;

    /**
     * Assigned only in initView; every other method reaches it through getSearchView.
     */
    private InnerSearchView mSearchView;

    /**
     * The hint fades in only after a delay of one duration, so it follows the search view's
     * fade-out, which starts at the same moment with no delay. If getDuration() returned 150 ms,
     * the search view would fade from 0 to 150 ms and the hint from 150 to 300 ms.
     */
    private void startBackgroundEnterAnimator() {
        hintTextView.setAlpha(0f);
        hintTextView.setVisibility(View.VISIBLE);
        hintTextView.animate().alpha(1f).setDuration(getDuration()).setStartDelay(getDuration()).setInterpolator(PathInterpolatorCompat.create(0.4f, 0f, 0.6f, 1f)).start();
    }

    /**
     * No delay, so this runs in the first half of the edit transition; the hint stays VISIBLE at
     * alpha 0 until startSearchViewEnterAnimator sets it GONE.
     */
    private void startBackgroundExitAnimator() {
        hintTextView.setAlpha(1f);
        hintTextView.animate().alpha(0f).setDuration(getDuration()).setStartDelay(0).setInterpolator(PathInterpolatorCompat.create(0.4f, 0f, 0.6f, 1f)).start();
    }

    /**
     * Starts the icon transparent at half size and grows it to full size after a one-duration
     * delay.
     */
    private void startSearchIconFadeInAnimator() {
        searchIcon.setVisibility(View.VISIBLE);
        searchIcon.setScaleX(0.5f);
        searchIcon.setScaleY(0.5f);
        searchIcon.setAlpha(0f);
        searchIcon.setRotationY(0);
        searchIcon.animate().setDuration(getDuration()).alpha(1f).scaleX(1f).scaleY(1f)
                .setStartDelay(getDuration()).setInterpolator(PathInterpolatorCompat.create(0.4f, 0f, 0.6f, 1f))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The to-normal end runnable is tied to this delayed animation because it
                        // is the last to finish in the normal transition.
                        getToNormalEndRunnable().run();
                    }
                }).start();
    }

    /**
     * Scale, alpha and rotation are reset first so the shrink always starts from full size, even
     * if a fade-in was cut short.
     */
    private void startSearchIconFadeOutAnimator() {
        searchIcon.setScaleX(1f);
        searchIcon.setScaleY(1f);
        searchIcon.setAlpha(1f);
        searchIcon.setRotationY(0);
        searchIcon.animate().setDuration(getDuration()).alpha(0f).scaleX(0.5f).scaleY(0.5f)
                .setStartDelay(0).setInterpolator(PathInterpolatorCompat.create(0.4f, 0f, 0.6f, 1f))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // INVISIBLE rather than GONE keeps the icon's space in the layout.
                        searchIcon.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        // The edit transition's start runnable fires here, as the first animations
                        // of startToEditAnimator begin.
                        getToEditStartRunnable().run();
                    }
                }).start();
    }

    /**
     * The search view fades in and its back button grows from half size, both after a one-duration
     * delay so they follow the hint and icon fade-outs.
     */
    private void startSearchViewEnterAnimator() {
        getSearchView().setAlpha(0f);
        getSearchView().setVisibility(View.VISIBLE);
        getSearchView().animate().alpha(1f).setDuration(getDuration()).setStartDelay(getDuration())
                .setInterpolator(PathInterpolatorCompat.create(0.4f, 0f, 0.6f, 1f))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The hint leaves the layout only once the search view is fully shown, and
                        // the edit end runnable fires after that.
                        hintTextView.setVisibility(View.GONE);
                        getToEditEndRunnable().run();
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                    }
                }).start();
        getSearchView().getNavButton().setScaleX(0.5f);
        getSearchView().getNavButton().setScaleY(0.5f);
        getSearchView().getNavButton().animate().setDuration(getDuration()).scaleX(1f).scaleY(1f)
                .setStartDelay(getDuration()).setInterpolator(PathInterpolatorCompat.create(0.4f, 0f, 0.6f, 1f)).start();
    }

    /**
     * Runs with no delay: the search view fades out first and is set GONE at the end, and the
     * to-normal start runnable fires as the fade begins.
     */
    private void startSearchViewExitAnimator() {
        getSearchView().setAlpha(1f);
        // Visibility is forced on so the fade-out is seen even if the view was hidden. It is set
        // to GONE once the fade-out ends.
        getSearchView().setVisibility(View.VISIBLE);
        getSearchView().animate().alpha(0f).setDuration(getDuration()).setStartDelay(0)
                .setInterpolator(PathInterpolatorCompat.create(0.4f, 0f, 0.6f, 1f))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        getSearchView().setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        getToNormalStartRunnable().run();
                    }
                }).start();
        // The back button shrinks with the fade; startSearchViewEnterAnimator restores it to full
        // scale.
        getSearchView().getNavButton().setScaleX(1f);
        getSearchView().getNavButton().setScaleY(1f);
        getSearchView().getNavButton().animate().setDuration(getDuration()).scaleX(0.5f).scaleY(0.5f)
                .setStartDelay(0).setInterpolator(PathInterpolatorCompat.create(0.4f, 0f, 0.6f, 1f)).start();
    }

    private void startToEditAnimator() {
        // If an animation already holds the flag, the request is dropped rather than queued.
        if (!isAnimating().compareAndSet(false, true)) return;
        // edit state
        getState().set(1);
        // All three animations start together; their delays set the order, so the icon and hint
        // fade out first, then the search view fades in.
        startSearchIconFadeOutAnimator();
        startBackgroundExitAnimator();
        startSearchViewEnterAnimator();
    }

    private void startToNormalAnimator() {
        if (!isAnimating().compareAndSet(false, true)) return;
        // normal state
        getState().set(0);
        // The icon and hint fade in only after the search view has faded out.
        startSearchIconFadeInAnimator();
        startBackgroundEnterAnimator();
        startSearchViewExitAnimator();
    }


    @Override
    public void addOnAnimationListener(@NonNull NearSearchView.OnAnimationListener listener) {
        // No listener list is kept here, unlike state change listeners; the listener goes to
        // setOnAnimationListener.
        setOnAnimationListener(listener);
    }

    @Override
    public void addOnStateChangeListener(@NonNull NearSearchView.OnStateChangeListener onStateChangeListener) {
        // Creates the list on first use; a listener added twice is stored twice.
        List<NearSearchView.OnStateChangeListener> onStateChangeListeners = getOnStateChangeListeners();
        if (onStateChangeListeners != null) {
            onStateChangeListeners.add(onStateChangeListener);
        } else {
            List<NearSearchView.OnStateChangeListener> list = new ArrayList<>();
            setOnStateChangeListeners(list);
            list.add(onStateChangeListener);
        }
    }

    @Override
    public void changeStateWithOutAnimation(int state) {
        // Returns early if the state is unchanged; any value other than 1 is treated as the normal
        // state.
        if (getState().get() == state) return;
        getState().set(state);
        if (state == 1) {
            // Alpha is reset to 1 because a cut-short fade-out can leave it at 0.
            getSearchView().setAlpha(1f);
            getSearchView().setVisibility(View.VISIBLE);
            hintTextView.setVisibility(View.GONE);
            searchIcon.setVisibility(View.INVISIBLE);
            // The start and end runnables run back to back, so listeners get the same callbacks as
            // on the animated path.
            getToEditStartRunnable().run();
            getToEditEndRunnable().run();
        } else {
            getSearchView().setAlpha(1f);
            searchIcon.setRotationY(0);
            hintTextView.setAlpha(1f);
            // Leaving the edit state clears the typed query.
            getSearchView().setQuery("", false);
            getSearchView().setVisibility(View.GONE);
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

    @NonNull
    @Override
    public InnerSearchView getSearchView() {
        return mSearchView;
    }

    @Override
    public <T extends ViewGroup> void initView(@NonNull Context context, @Nullable AttributeSet set, int defStyleAttr, @NonNull T target) {
        // Passing target as root attaches the inflated layout to target, so the views are looked
        // up in the returned view.
        View view = View.inflate(context, R.layout.nx_search_view_layout_theme2, target);
        mSearchView = view.findViewById(R.id.animated_search_view);
        searchIcon = view.findViewById(R.id.animated_search_icon);
        hintTextView = view.findViewById(R.id.animated_hint);
        // The TypedArray is read through the rest of the method and recycled at its end, so any
        // new attribute lookup must come before a.recycle().
        TypedArray a = context.obtainStyledAttributes(set, R.styleable.NearSearchView, defStyleAttr, 0);

        Drawable drawable = NearDrawableUtil.getCompatDrawable(context, R.drawable.nx_search_view_back_theme2);
        if (drawable != null) {
            // The back arrow is tinted with a fixed color resource; if the drawable cannot be
            // loaded, the button keeps the image from the layout.
            getSearchView().getNavButton().setImageDrawable(NearDrawableUtil.tintDrawable(drawable, context.getResources().getColor(R.color.nx_toolbar_popup_window_color)));
        }

        if (a.hasValue(R.styleable.NearSearchView_nxSearchBackground)) {
            getSearchView().getContainer().setBackground(NearDrawableUtil.getCompatDrawable(context, a, R.styleable.NearSearchView_nxSearchBackground));
        }

        //text
        AutoCompleteTextView searchAutoComplete = getSearchView().getSearchAutoComplete();
        // setTextCursorDrawable(int) exists only from API 29, so older versions keep the default
        // cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && searchAutoComplete != null) {
            searchAutoComplete.setTextCursorDrawable(R.drawable.nx_cursor_default);
        }
        // The size is read in pixels and applied with COMPLEX_UNIT_PX, so it is not scaled a
        // second time.
        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(R.styleable.NearSearchView_nxInputTextSize, context.getResources().getDimensionPixelSize(R.dimen.NXcolor_search_view_input_text_size)));
        int searchInputTextColor = a.getColor(R.styleable.NearSearchView_nxInputTextColor, context.getResources().getColor(R.color.NXcolor_search_view_input_text_color));
        searchAutoComplete.setTextColor(searchInputTextColor);
        int searchInputHintTextColor = a.getColor(R.styleable.NearSearchView_nxInputHintTextColor, context.getResources().getColor(R.color.nx_search_view_hint_text_color));
        searchAutoComplete.setHintTextColor(searchInputHintTextColor);

        //hint
        ColorStateList colorStateList;
        // One color state list, from the attribute or a default selector, is used for both the
        // text and the hint color of the label.
        if (a.hasValue(R.styleable.NearSearchView_nxNormalHintColor)) {
            colorStateList = a.getColorStateList(R.styleable.NearSearchView_nxNormalHintColor);
        } else {
            colorStateList = context.getResources().getColorStateList(R.color.nx_color_search_view_hint_color_selector);
        }
        hintTextView.setHintTextColor(colorStateList);
        hintTextView.setTextColor(colorStateList);
        if (a.hasValue(R.styleable.NearSearchView_nxSearchHint)) {
            // setQueryHint writes the hint to both the label and the search view.
            setQueryHint(a.getString(R.styleable.NearSearchView_nxSearchHint));
        }
        if (a.hasValue(R.styleable.NearSearchView_nxNormalBackground)) {
            hintTextView.setBackground(NearDrawableUtil.getCompatDrawable(context, a, R.styleable.NearSearchView_nxNormalBackground));
        }
        if (a.hasValue(R.styleable.NearSearchView_nxColorSearchIcon)) {
            searchIcon.setImageDrawable(NearDrawableUtil.getCompatDrawable(context, a, R.styleable.NearSearchView_nxColorSearchIcon));
        }
        ImageView closeButton = getSearchView().findViewById(R.id.search_close_btn);
        if (closeButton != null) {
            closeButton.setImageDrawable(NearDrawableUtil.getCompatDrawable(context, R.drawable.nx_search_view_close_theme2));
        }
        a.recycle();
    }

    @Override
    public void onHideInToolbar(int type) {
        setSearchAutoCompleteUnFocus();
    }

    /**
     * Only type 1 changes anything: it drops the container background and makes both buttons 36 dp
     * squares with no start or end margin. The 6 dp padding leaves the back icon 24 dp (36 - 2 x
     * 6) and the 10 dp padding leaves the close icon 16 dp (36 - 2 x 10).
     */
    @Override
    public void onSetStyle(int type) {
        if (type == 1) {
            getSearchView().getContainer().setBackground(null);
            ViewGroup.LayoutParams layoutParams = getSearchView().getNavButton().getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams)layoutParams).setMarginStart(0);
                ((ViewGroup.MarginLayoutParams)layoutParams).setMarginEnd(0);
                layoutParams.width = NearDisplayUtil.dpToPx(36);
                layoutParams.height = NearDisplayUtil.dpToPx(36);
            }

            getSearchView().getNavButton().setPadding(NearDisplayUtil.dpToPx(6), NearDisplayUtil.dpToPx(6), NearDisplayUtil.dpToPx(6), NearDisplayUtil.dpToPx(6));
            layoutParams = getSearchView().getCloseButton().getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams)layoutParams).setMarginStart(0);
                ((ViewGroup.MarginLayoutParams)layoutParams).setMarginEnd(0);
                layoutParams.width = NearDisplayUtil.dpToPx(36);
                layoutParams.height = NearDisplayUtil.dpToPx(36);
            }
            getSearchView().getCloseButton().setPadding(NearDisplayUtil.dpToPx(10), NearDisplayUtil.dpToPx(10), NearDisplayUtil.dpToPx(10), NearDisplayUtil.dpToPx(10));
        }
    }

    @Override
    public void onSetupWithToolbar(@NonNull View target, @Nullable final Toolbar toolbar) {
        // The work is posted so it runs after layout, when the toolbar's ActionMenuView has a
        // measured width.
        target.post(new Runnable() {
            @Override
            public void run() {
                if (toolbar == null) return;
                // -1 marks that no ActionMenuView was found; widths of 0 or -1 leave the margins
                // untouched.
                int width = -1;
                for (int i = 0, count = toolbar.getChildCount(); i < count; i++) {
                    View childAt = toolbar.getChildAt(i);
                    if (childAt instanceof ActionMenuView) {
                        width = ((ActionMenuView)childAt).getWidth();
                        break;
                    }
                }
                if (width > 0) {
                    ViewGroup.LayoutParams layoutParams = hintTextView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        // The margin goes on the side where the menu sits, left in RTL and right
                        // otherwise, so the hint does not run under the menu; a 96 px menu in LTR
                        // gives a 96 px right margin.
                        if (NearViewUtil.isRtl(toolbar)) {
                            ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = width;
                        } else {
                            ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = width;
                        }
                    }
                    // Setting the params again makes the changed margin take effect in the next
                    // layout.
                    hintTextView.setLayoutParams(layoutParams);
                }
            }
        });
    }

    @Override
    public void onShowInToolbar(int type) {
        setSearchAutoCompleteFocus();
    }

    @Override
    public void runStateChangeAnimation(int state) {
        if (getState().get() == state) return;
        // Values other than 0 and 1 are ignored here, unlike in changeStateWithOutAnimation.
        if (state == 1) {
            startToEditAnimator();
        } else if (state == 0) {
            startToNormalAnimator();
        }
    }

    @Override
    public void setCancelButtonColor(int color) {
        //no-op
    }

    @Override
    public void setEditHintColor(int color) {
        getSearchView().getSearchAutoComplete().setHintTextColor(color);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the normal-state views follow the enabled flag; the search view is left unchanged.
        searchIcon.setEnabled(enabled);
        hintTextView.setEnabled(enabled);
    }

    @Override
    public void setOnclickListener(@NonNull View.OnClickListener listener) {
        // The same listener serves the hint in the normal state and the back button in the edit
        // state.
        hintTextView.setClickable(true);
        hintTextView.setOnClickListener(listener);
        ImageView navButton = getSearchView().getNavButton();
        navButton.setClickable(true);
        navButton.setOnClickListener(listener);
    }

    @Override
    public void setQueryHint(@Nullable CharSequence sequence) {
        hintTextView.setText(sequence);
        getSearchView().setQueryHint(sequence);
    }

    @Override
    public void setTextHintColor(int color) {
        hintTextView.setTextColor(color);
    }
}
