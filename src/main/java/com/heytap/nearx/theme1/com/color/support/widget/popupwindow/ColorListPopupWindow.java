/*
 * A list popup that measures its adapter's rows, places itself next to an anchor view inside the
 * window's visible frame, and scales and fades in and out around the point nearest that anchor.
 * showAnchoredTo and showAtOffset run the same chain: they pick the custom adapter over the
 * default one, read the window frame and the anchor rectangle, then call computeAnchorOffset,
 * measureContent and computePosition. Only when both fit flags are still true do they set the
 * content, call computePivot, start the show animation and show the window. windowFrame,
 * anchorRect, anchorOffset, offset and the fit flags are shared state filled in that order, so
 * each step relies on the one before it. dismiss plays a reverse animation whose listener closes
 * the window when it ends, and any layout change of the decor view while the popup is showing
 * dismisses it.
 */
package com.heytap.nearx.theme1.com.color.support.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import app.util.ConfigAccess;

import com.heytap.nearx.theme1.com.color.support.util.DrawableLoader;
import com.heytap.nearx.theme1.com.color.support.util.TintUtil;
import com.brivozo.R;

import java.util.ArrayList;
import java.util.List;

public class ColorListPopupWindow extends PopupWindow implements View.OnLayoutChangeListener {
    private Context context;
    private ViewGroup contentView;
    private ListView contentList;
    private View anchorView;
    private BaseAdapter defaultAdapter;
    private BaseAdapter customAdapter;
    private BaseAdapter currentAdapter;
    private AdapterView.OnItemClickListener itemClickListener;
    private ListView listView;
    private List<PopupItem> items;
    /**
     * Holds the root view's screen position minus its in-window position, and is used to turn
     * screen coordinates into window coordinates. computeAnchorOffset fills it.
     */
    private int[] anchorOffset = new int[2];
    private int[] windowLocation = new int[2];
    /**
     * The popup's top-left corner in window coordinates. computePosition sets it, and computePivot
     * and showAtOffset read it.
     */
    private Point offset = new Point();
    private Rect windowFrame;
    private Rect backgroundPadding;
    private Interpolator interpolator;
    private Interpolator alphaInterpolator;
    private int moveDuration;
    private int fadeDuration;
    private float pivotX;
    private float pivotY;
    private int minWidth;
    private int maxWidth;
    /**
     * computePosition reads index 1 as the gap above the anchor and index 3 as the gap below it;
     * index 2 minus index 0 shifts the popup horizontally.
     */
    private int[] margins = new int[4];
    private Rect anchorRect;
    /**
     * computePosition sets both flags, and a show call stops without showing the popup when either
     * one is false.
     */
    private boolean verticalFit = true;
    private boolean horizontalFit = true;

    public ColorListPopupWindow(Context context) {
        super(context);
        this.context = context;
        // The anchor used for window geometry is the activity's decor view, not the view passed to
        // a show call. findActivity returns null when the context leads to no Activity, and then
        // getWindow fails, so the context must be backed by an Activity.
        anchorView = findActivity(context).getWindow().getDecorView();
        items = new ArrayList<>();

        Resources res = context.getResources();
        moveDuration = res.getInteger(R.integer.theme1_animation_time_move_veryfast);
        // fadeDuration reads the same resource as moveDuration, so the scale and the fade run for
        // the same length of time.
        fadeDuration = res.getInteger(R.integer.theme1_animation_time_move_veryfast);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            interpolator = AnimationUtils.loadInterpolator(context, R.anim.theme1_curve_opacity_inout);
        } else {
            interpolator = new LinearInterpolator();
        }
        // The scale and the fade share one interpolator.
        alphaInterpolator = interpolator;
        maxWidth = res.getDimensionPixelSize(R.dimen.color_popup_list_window_max_width);
        minWidth = res.getDimensionPixelSize(R.dimen.color_popup_list_window_min_width);

        contentList = new ListView(context);
        contentList.setDivider(null);
        contentList.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        contentView = createContentView(context);

        // The window's own background is a transparent ColorDrawable, and the visible background
        // is set on contentView. Turning clipping off lets the window be placed at coordinates
        // outside the screen bounds.
        setBackgroundDrawable(new ColorDrawable(0));
        setClippingEnabled(false);

        // Above M the framework enter and exit transitions are cleared, so only the view
        // animations from animateShow and animateDismiss play.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            setExitTransition(null);
            setEnterTransition(null);
        }
    }

    /**
     * Unwraps ContextWrapper layers recursively until it reaches an Activity. Returns null for a
     * null context or for a chain that has no Activity.
     */
    private Activity findActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    private void computePosition() {
        horizontalFit = true;
        verticalFit = true;
        // If the popup is wider than the frame, horizontalFit becomes false and the method returns
        // before offset is set.
        if (windowFrame.right - windowFrame.left < getWidth()) {
            horizontalFit = false;
            return;
        }

        int marginLeft = margins[2] - margins[0];
        int right = windowFrame.right;
        int width = getWidth();
        int start = anchorRect.centerX() - width / 2 + marginLeft;

        // The popup is centered on the anchor, then clamped so it stays inside the frame. For
        // example, with a frame 0 to 1080, width 400, anchor centerX 1000 and zero margins: start
        // is 800, min(800, 680) is 680, max(0, 680) is 680, and anchorOffset[0] is then
        // subtracted.
        int xpos = Math.min(start, right - width);
        xpos = Math.max(windowFrame.left, xpos) - anchorOffset[0];

        int spaceOnTop = anchorRect.top - margins[1] - windowFrame.top;
        int spaceOnBottom = windowFrame.bottom - anchorRect.bottom - margins[3];

        // The height from measureContent may be lowered here when neither side of the anchor has
        // room for it.
        int height = getHeight();
        // verticalFit and horizontalFit are set back to true on each call, so a popup that
        // failed to fit once can show again when space frees up.
        if (spaceOnBottom <= 0 && spaceOnTop <= 0) {
            verticalFit = false;
            return;
        }

        int ypos = 0;
        // Below the anchor is preferred, then above. For example, with frame top 0 and bottom
        // 2000, anchor top 1800 and bottom 1900, height 500 and zero margins: spaceOnBottom is 100
        // and spaceOnTop is 1800, so ypos is 1800 - 500 = 1300.
        if (spaceOnBottom >= height) {
            ypos = anchorRect.bottom + margins[3];
        } else if (spaceOnTop >= height) {
            ypos = anchorRect.top - margins[1] - height;
        } else if (spaceOnTop > spaceOnBottom) {
            // When neither side fits, the popup takes the larger side and shrinks to that space.
            // On top it starts at the frame top, so it ends just at the gap above the anchor.
            ypos = windowFrame.top;
            setHeight(spaceOnTop);
        } else {
            ypos = anchorRect.bottom + margins[3];
            setHeight(spaceOnBottom);
        }
        // Only y still needs anchorOffset[1] subtracted, because x already had anchorOffset[0]
        // taken off.
        offset.set(xpos, ypos - anchorOffset[1]);
    }


    /**
     * pivotX is the anchor's center as a fraction of the popup width, capped at 1.0. For example,
     * anchor center 500 in window coordinates, offset.x 300 and width 400 give 0.5. pivotY is 0
     * when the popup sits at or below the anchor's top, so it grows downward, and 1 when it sits
     * above.
     */
    private void computePivot() {
        if (anchorRect.centerX() - anchorOffset[0] - offset.x >= getWidth()) {
            pivotX = 1.0f;
        } else {
            pivotX = ((float) (anchorRect.centerX() - anchorOffset[0] - offset.x)) / getWidth();
        }

        if (offset.y >= anchorRect.top - anchorOffset[1]) {
            pivotY = 0.0f;
        } else {
            pivotY = 1.0f;
        }
    }


    /**
     * The difference is zero when the root view starts at the screen origin. It is nonzero when
     * the window is placed elsewhere on the screen.
     */
    private void computeAnchorOffset() {
        anchorView.getRootView().getLocationOnScreen(windowLocation);
        int x1 = windowLocation[0];
        int y1 = windowLocation[1];

        anchorView.getRootView().getLocationInWindow(windowLocation);
        int x2 = windowLocation[0];
        int y2 = windowLocation[1];
        anchorOffset[0] = x1 - x2;
        anchorOffset[1] = y1 - y2;
    }


    /**
     * Calls super.dismiss directly, so no animation runs. Clearing the content view matches the
     * show calls, which set it again only once the popup fits. The dismiss animation's listener
     * calls this method when the animation ends.
     */
    final void dismissPopup() {
        super.dismiss();
        setContentView(null);
    }


    /**
     * Measures every adapter row with its width capped at maxWidth, keeps the widest row and the
     * sum of the heights, and then adds the background padding. For example, rows 200, 300 and 250
     * wide and 48 tall, with minWidth 280 and padding 16 on every side, give width 300 + 32 = 332
     * and height 144 + 32 = 176.
     */
    private void measureContent() {
        ListAdapter adapter = currentAdapter;
        int childViewType = 0;
        View itemView = null;
        int maxItemWidth = 0;
        int maxItemHeight = 0;

        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int positionType = adapter.getItemViewType(i);

            // A row view is reused only between rows of the same view type, as ListView does when
            // it recycles rows.
            if (positionType != childViewType) {
                itemView = null;
                childViewType = positionType;
            }
            itemView = adapter.getView(i, itemView, contentList);

            AbsListView.LayoutParams itemParams = (AbsListView.LayoutParams) itemView.getLayoutParams();
            // A row with a fixed height is measured exactly at that height instead of being left
            // unbounded.
            if (itemParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(itemParams.height, View.MeasureSpec.EXACTLY);
            }


            itemView.measure(widthMeasureSpec, heightMeasureSpec);


            int itemWidth = itemView.getMeasuredWidth();
            int itemHeight = itemView.getMeasuredHeight();
            if (itemWidth > maxItemWidth) {
                maxItemWidth = itemWidth;
            }
            maxItemHeight += itemHeight;
        }

        maxItemWidth = Math.max(maxItemWidth, minWidth);
        setWidth(maxItemWidth + backgroundPadding.left + backgroundPadding.right);
        setHeight(maxItemHeight + backgroundPadding.top + backgroundPadding.bottom);
    }


    @Override
    public void dismiss() {
        // From Jelly Bean on, the window closes only when the dismiss animation ends; on earlier
        // versions it closes at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            animateDismiss(); //动画
        } else {
            dismissPopup();
        }
    }


    /**
     * The show calls register this on the decor view. Any change to its bounds while the popup is
     * showing, such as a resize, closes the popup because the computed position would be out of
     * date.
     */
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
                               int oldBottom) {
        Rect newRect = new Rect(left, top, right, bottom);
        Rect oldRect = new Rect(oldLeft, oldTop, oldRight, oldBottom);
        if (isShowing() && !newRect.equals(oldRect)) {
            dismiss();
        }
    }


    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }


    /**
     * For brand config "BP" on Lollipop and later, uses the theme2 layout with elevation and a
     * tinted background; otherwise uses the default layout and background. Both branches look up
     * listView in the inflated layout and record the background padding.
     */
    private ViewGroup createContentView(Context context) {

        ViewGroup contentView;
        Drawable background;
        if (ConfigAccess.getBrandConfig().equals("BP") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            contentView = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.color_popup_list_window_layout_theme2, null);
            contentView.setElevation(10f);
            background = DrawableLoader.getDrawableSafely(context, R.drawable.color_popup_bg);
            TintUtil.tintDrawable(background, contentView.getResources().getColor(R.color.toolbar_popupwindowbrckground));
        } else {
            contentView = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.color_popup_list_window_layout, null);
            background = DrawableLoader.getDrawableSafely(context, R.drawable.color_popup_list_window_bg);
        }
      listView = (ListView) contentView.findViewById(R.id.color_popup_list_view);

        backgroundPadding = new Rect();
        // measureContent adds this padding to the content's width and height.
        background.getPadding(backgroundPadding);
        contentView.setBackgroundDrawable(background);

        return contentView;
    }


    /**
     * Does nothing for a null view, when no adapter is set, or when the popup is already showing.
     * Unlike showAtOffset it does not use offset.x: it lines up the popup's left edge with the
     * anchor in RTL and its right edge otherwise, and it places y at offset.y minus the anchor
     * view's height.
     */
    public void showAnchoredTo(View view) {
        if (null == view || (defaultAdapter == null && customAdapter == null) || isShowing()) {
            return;
        }
        // Removing the listener before adding it stops repeated show calls from registering it
        // twice.
        anchorView.removeOnLayoutChangeListener(this);
        anchorView.addOnLayoutChangeListener(this);

        currentAdapter = null == customAdapter ? defaultAdapter : customAdapter;
        listView.setAdapter(currentAdapter);

        if (null != itemClickListener) {
            listView.setOnItemClickListener(itemClickListener);
        }

        windowFrame = new Rect();
        anchorRect = new Rect();
        anchorView.getWindowVisibleDisplayFrame(windowFrame);
        view.getGlobalVisibleRect(anchorRect);

        anchorView.getRootView().getLocationOnScreen(windowLocation);
        // getGlobalVisibleRect gives coordinates relative to the root view. Adding the root's
        // screen location moves anchorRect into screen coordinates, the same space as windowFrame.
        anchorRect.offset(windowLocation[0], windowLocation[1]);
        computeAnchorOffset();
        measureContent();
        computePosition();
        // A popup that does not fit returns here without being shown and without a content view.
        if (!verticalFit || !horizontalFit) {
            return;
        }

        // computePivot has to run after computePosition, because it reads offset.
        setContentView(contentView);
        computePivot();
        animateShow();
        if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) { // rtl
            showAtLocation(anchorView, Gravity.NO_GRAVITY, anchorRect.left, offset.y - view.getHeight());
        } else {
            showAtLocation(anchorView, Gravity.NO_GRAVITY, anchorRect.right - getWidth(), offset.y - view.getHeight());
        }
    }


    /**
     * Same preparation as showAnchoredTo, but the window is placed exactly at the computed offset.
     */
    public void showAtOffset(View view) {
        if (null == view || (defaultAdapter == null && customAdapter == null) || isShowing()) {
            return;
        }
        anchorView.removeOnLayoutChangeListener(this);
        anchorView.addOnLayoutChangeListener(this);

        currentAdapter = null == customAdapter ? defaultAdapter : customAdapter;
        listView.setAdapter(currentAdapter);

        if (null != itemClickListener) {
            listView.setOnItemClickListener(itemClickListener);
        }

        windowFrame = new Rect();
        anchorRect = new Rect();
        anchorView.getWindowVisibleDisplayFrame(windowFrame);
        view.getGlobalVisibleRect(anchorRect);

        anchorView.getRootView().getLocationOnScreen(windowLocation);
        anchorRect.offset(windowLocation[0], windowLocation[1]);
        computeAnchorOffset();
        measureContent();
        computePosition();
        if (!verticalFit || !horizontalFit) {
            return;
        }

        setContentView(contentView);
        computePivot();
        animateShow();
        showAtLocation(anchorView, Gravity.NO_GRAVITY, offset.x, offset.y);
    }


    /**
     * Shrinks the popup to half its size and fades it out around the pivot. AnimationSet(false)
     * keeps each child animation's own interpolator, and dismissListener closes the window when
     * the set ends.
     */
    private void animateDismiss() {

        ScaleAnimation animation = new ScaleAnimation(1.0F, 0.5F, 1.0F, 0.5F, Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, pivotY);
        AlphaAnimation alpha = new AlphaAnimation(1.0F, 0.0F);

        animation.setDuration((long) moveDuration);
        animation.setInterpolator(interpolator);
        alpha.setDuration((long) fadeDuration);
        alpha.setInterpolator(alphaInterpolator);

        AnimationSet set = new AnimationSet(false);
        set.addAnimation(animation);
        set.addAnimation(alpha);
        set.setAnimationListener(dismissListener);

        contentView.startAnimation(set);
    }

    /**
     * A single listener instance is created once and reused for every dismissal.
     */
    private Animation.AnimationListener dismissListener = new DismissAnimationListener(this);


    /**
     * The reverse of animateDismiss: the popup grows from half size to full size and fades in. It
     * is started before showAtLocation, so the animation is already set on the content view when
     * the content view is first drawn.
     */
    private void animateShow() {

        ScaleAnimation animation = new ScaleAnimation(0.5F, 1.0F, 0.5F, 1.0F, Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, pivotY);
        AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);

        animation.setDuration((long) moveDuration);
        animation.setInterpolator(interpolator);
        alpha.setDuration((long) fadeDuration);
        alpha.setInterpolator(alphaInterpolator);

        AnimationSet set = new AnimationSet(false);
        set.addAnimation(animation);
        set.addAnimation(alpha);

        contentView.startAnimation(set);
    }


    /**
     * A null list is ignored and the previous items are kept. A new default adapter is built each
     * time, but a custom adapter still takes priority, and the change shows at the next show call.
     */
    public void setItems(List<PopupItem> items) {
        if (items != null) {
            this.items = items;
            defaultAdapter = new PopupItemAdapter(context, items);
        }
    }


    /**
     * true makes the popup touchable, focusable and outside-touchable. false clears focus and
     * outside touch but leaves the touchable setting unchanged. update applies the change to a
     * window that is already showing.
     */
    public void setInteractive(boolean focus) {
        if (focus) {
            setTouchable(true);
            setFocusable(true);
            setOutsideTouchable(true);
        } else {
            setFocusable(false);
            setOutsideTouchable(false);
        }

        update();
    }



}
