/*
 * Builds and lays out a themed alert dialog inside a given Window. The constructor reads layout
 * ids and background drawables from the theme. Callers then store texts, buttons, icon, custom
 * view and list data through the setters or through AlertParams.applyTo, which also builds the
 * ListView and its adapter. installContent must come after that: it picks the layout, sizes and
 * positions the window, may append a bottom spacer tied to navigation-bar settings, and then
 * setupContent fills message, buttons, title, custom view and list into it. Button clicks travel
 * as Messages through AlertHandler, which also receives dismiss and bottom-space refresh requests.
 */
package com.heytap.nearx.theme1.color.support.v7.app;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatImageView;

import app.util.ConfigAccess;
import com.heytap.nearx.theme1.color.support.v7.internal.widget.ColorGradientLinearLayout;
import com.heytap.nearx.theme1.com.color.support.util.ColorAttrUtils;
import com.heytap.nearx.theme1.com.color.support.util.DrawableLoader;
import com.heytap.nearx.theme1.com.color.support.util.FontScaleHelper;
import com.heytap.nearx.theme1.com.color.support.util.LogUtil2;
import com.heytap.nearx.theme1.com.color.support.widget.NearAutoImageView;
import com.brivozo.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Locale;

/**
 * Fields fall into two groups: values the setters store before installContent (texts, messages,
 * icon, custom view, list adapter) and view references that installContent and its helpers look up
 * in the inflated layout. A setter called afterwards updates a view only when that reference is
 * already non-null.
 */
public class AlertController {
    /**
     * The three flags are the bits 1, 2 and 4 for positive, negative and neutral, the same values
     * as the local masks built in setupButtons. A mask from there can therefore go to
     * applyButtonBackgrounds, hasButtonFlags, arrangeButtons and setVerticalButtons. For example,
     * positive plus neutral is 1 | 4 = 5.
     */
    private static int FLAG_BUTTON1 = 1;
    private static int FLAG_BUTTON2 = 2;
    private static int FLAG_BUTTON3 = 4;
    /**
     * -1 means no row is pre-checked. createListView copies AlertParams.checkedItemPosition into
     * it, and setupContent checks and scrolls to the row only when the value is above -1.
     */
    private int checkedItemPosition = -1;
    protected final Context context;
    protected final Window window;
    protected final AppCompatDialog dialog;
    ListView listView;
    protected Handler handler;
    TextView messageView;
    protected View customView;
    /**
     * 0 selects the default alert layout and the button styling in setupButtons. The four-argument
     * constructor maps 1 to 5 to other layouts, and many branches below compare against 0, 2, 3, 4
     * or 5 specifically.
     */
    int dialogType;
    protected Button positiveButton;
    CharSequence positiveButtonText;
    /**
     * Filled by setButton. When no Message is given, one is obtained from handler with what set to
     * the DialogInterface button id and obj set to the listener, which is the shape
     * AlertHandler.handleMessage expects.
     */
    Message positiveButtonMessage;
    protected Button negativeButton;
    CharSequence negativeButtonText;
    Message negativeButtonMessage;
    protected Button neutralButton;
    CharSequence neutralButtonText;
    Message neutralButtonMessage;
    ListAdapter listAdapter;
    protected int layoutId;
    protected int sideLayoutId;
    protected int listLayoutId;
    protected int multiChoiceLayoutId;
    protected int singleChoiceLayoutId;
    protected int listItemLayoutId;
    protected int singleButtonPadding;
    protected int scrollOffset;
    protected Drawable deleteListBottomDrawable;
    protected Drawable deleteListTopDrawable;
    protected Drawable deleteListMiddleDrawable;
    protected Drawable deleteTopNoDividerDrawable;
    protected Drawable deleteTopDrawable;
    protected Drawable deleteMiddleDrawable;
    protected Drawable deleteBottomDrawable;
    protected Drawable deleteDefaultDrawable;
    protected Drawable buttonLeftDrawable;
    protected Drawable buttonRightDrawable;
    protected Drawable verticalMiddleDrawable;
    protected Drawable verticalBottomDrawable;
    private ImageView buttonDivider1;
    private ImageView buttonDivider2;
    private ScrollView scrollView;
    /**
     * Static, so one value is shared by every controller in the process. createListView writes it
     * from AlertParams.overScrollEnabled for themed types 2, 3 and 5, and setupMessage reads
     * whatever value the most recent such call left.
     */
    private static boolean sMessageScrollWeighted = false;
    private boolean customPaddingSet = false;
    private View customTitleView;
    private NearAutoImageView contentImageView;
    private AppCompatImageView closeButton;
    private CharSequence title;
    protected CharSequence message;
    private Drawable iconDrawable;
    private int iconResId = 0;
    private TextView titleView;
    private ImageView iconView;
    private int contentImageResId;
    private int checkedItem;
    private int customLayoutId;
    /**
     * Written by createListView from AlertParams.drawSelectorOnTop. setupMessage reads it only
     * when sMessageScrollWeighted is true, to decide how height is split between the message
     * scroll view and the list panel.
     */
    private boolean messageScrollable = true;
    private int customPaddingLeft;
    private int customPaddingTop;
    private int customPaddingRight;
    private int customPaddingBottom;
    private int windowType;
    /**
     * Side result of isNavigationBarShown: true only when both secure settings it reads exist,
     * meaning neither returned the -1 default. getBottomSpaceHeight relies on that call refreshing
     * it before it is read.
     */
    private boolean navigationBarShown;
    ComponentCallbacks configCallbacks = null;
    /**
     * resolveLayoutId returns sideLayoutId only when this equals 1 and the theme supplied a side
     * layout; at 0 the regular layout is used.
     */
    private int navigationBarMode = 0;
    /**
     * A single instance is attached to all three buttons in setupButtons and to the optional close
     * button in setupMessage.
     */
    private final View.OnClickListener buttonClickListener = new ButtonHandler(this);
    /**
     * Registered by registerNavObserver for the "manual_hide_navigationbar" secure setting.
     */
    ContentObserver navObserver;

    /**
     * Reads two styled attribute sets. R.styleable.AlertDialog is read through the kit's
     * alertDialogStyle attribute for layout ids, and R.styleable.ColorAlertDialog through the
     * platform's alertDialogStyle for backgrounds. The handler keeps the dialog only through a
     * weak reference; see AlertHandler.
     */
    public AlertController(Context context, AppCompatDialog di, Window window) {
        navObserver = new NavigationBarObserver(this, handler);
        dialogType = 0;
        this.context = context;
        this.dialog = di;
        this.window = window;
        handler = new AlertHandler(di);
        TypedArray a = context.obtainStyledAttributes(null, R.styleable.AlertDialog, R.attr.alertDialogStyle, 0);
        // A zero id means the theme lacked the attribute. sideLayoutId gets no fallback, and a
        // zero there makes resolveLayoutId return layoutId.
        layoutId = a.getResourceId(R.styleable.AlertDialog_android_layout, 0);
        sideLayoutId = a.getResourceId(R.styleable.AlertDialog_buttonPanelSideLayout, 0);
        listLayoutId = a.getResourceId(R.styleable.AlertDialog_listLayout, 0);
        multiChoiceLayoutId = a.getResourceId(R.styleable.AlertDialog_multiChoiceItemLayout, 0);
        singleChoiceLayoutId = a.getResourceId(R.styleable.AlertDialog_singleChoiceItemLayout, 0);
        listItemLayoutId = a.getResourceId(R.styleable.AlertDialog_listItemLayout, 0);
        // Without the kit's dialog theme the layouts fall back to the kit's own frame and the
        // platform's list rows.
        if (layoutId == 0) {
            layoutId = R.layout.color_alert_dialog;
        }
        if (listLayoutId == 0) {
            listLayoutId = R.layout.color_select_dialog_list_view;
        }
        if (multiChoiceLayoutId == 0) {
            multiChoiceLayoutId = android.R.layout.select_dialog_multichoice;
        }
        if (singleChoiceLayoutId == 0) {
            singleChoiceLayoutId = android.R.layout.select_dialog_singlechoice;
        }
        if (listItemLayoutId == 0) {
            listItemLayoutId = android.R.layout.select_dialog_item;
        }
        // setButtonMargins uses this as both side margins when a type-0 dialog shows a single
        // button. getDimension returns a float that the cast truncates, so 24.75 becomes 24.
        singleButtonPadding = (int) this.context.getResources().getDimension(R.dimen.color_alert_dialog_single_button_padding);
        scrollOffset = 0;
        // Recycled here so the variable can hold the second attribute set; a recycled TypedArray
        // must not be read again.
        a.recycle();
        a = this.context.obtainStyledAttributes(null, R.styleable.ColorAlertDialog, android.R.attr.alertDialogStyle, 0);
        // These backgrounds are loaded once and shared: setupButtons and applyButtonBackgrounds
        // put them on buttons, and OptionListAdapter copies the list ones. Where one drawable
        // would end up on two views, the code calls getConstantState().newDrawable() so each view
        // gets its own state.
        deleteListBottomDrawable = DrawableLoader.getDrawableFromAttr(context, a, R.styleable.ColorAlertDialog_colorDeleteDialogListBottom);
        deleteListTopDrawable = DrawableLoader.getDrawableFromAttr(context, a, R.styleable.ColorAlertDialog_colorDeleteDialogListTop);
        deleteListMiddleDrawable = DrawableLoader.getDrawableFromAttr(context, a, R.styleable.ColorAlertDialog_colorDeleteDialogListMiddle);
        deleteTopNoDividerDrawable = DrawableLoader.getDrawableFromAttr(context, a, R.styleable.ColorAlertDialog_colorDeleteDialogTopNoDivider);
        deleteTopDrawable = DrawableLoader.getDrawableFromAttr(context, a, R.styleable.ColorAlertDialog_colorDeleteDialogTop);
        deleteMiddleDrawable = DrawableLoader.getDrawableFromAttr(context, a, R.styleable.ColorAlertDialog_colorDeleteDialogMiddle);
        deleteBottomDrawable = DrawableLoader.getDrawableFromAttr(context, a, R.styleable.ColorAlertDialog_colorDeleteDialogBottom);
        deleteDefaultDrawable = DrawableLoader.getDrawableFromAttr(context, a, R.styleable.ColorAlertDialog_colorDeleteDialogDefault);
        buttonLeftDrawable = DrawableLoader.getDrawableFromAttr(context, a, R.styleable.ColorAlertDialog_colorDialogBtnLeft);
        buttonRightDrawable = DrawableLoader.getDrawableFromAttr(context, a, R.styleable.ColorAlertDialog_colorDialogBtnRight);
        verticalMiddleDrawable = DrawableLoader.getDrawableFromAttr(context, a, R.styleable.ColorAlertDialog_colorDialogVerticalMiddle);
        verticalBottomDrawable = DrawableLoader.getDrawableFromAttr(context, a, R.styleable.ColorAlertDialog_colorDialogVerticalBottom);
        a.recycle();
    }

    /**
     * Called from installContent for non-zero dialog types only. The false argument means changes
     * to URIs below this setting's URI are not reported.
     */
    private void registerNavObserver() {
        context.getContentResolver().registerContentObserver(Settings.Secure.getUriFor("manual_hide_navigationbar"), false, navObserver);
    }

    /**
     * Chooses the content layout for installContent. It returns the side layout only when the
     * theme supplied one and navigationBarMode is 1; otherwise it returns layoutId, which the
     * typed constructor may already have replaced.
     */
    private int resolveLayoutId() {
        if (sideLayoutId == 0) {
            return layoutId;
        } else {
            if (navigationBarMode == 1) {
                return sideLayoutId;
            } else {
                return layoutId;
            }
        }
    }

    /**
     * Fills the three buttons from the stored texts and returns true if at least one is visible;
     * empty or null text hides a button. It builds a bit mask of visible buttons, and that mask
     * then picks margins, backgrounds and dividers and is passed to addLayoutListener. For
     * example, positive and negative texts with an empty neutral give 1 | 2 = 3.
     */
    private boolean setupButtons() {
        final int BIT_BUTTON_POSITIVE = 1;
        final int BIT_BUTTON_NEGATIVE = 2;
        final int BIT_BUTTON_NEUTRAL = 4;
        int whichButtons = 0;
        // The buttons are looked up and used without a null check, so every layout installContent
        // can inflate needs android.R.id.button1, button2 and button3.
        positiveButton = (Button) window.findViewById(android.R.id.button1);
        positiveButton.setOnClickListener(buttonClickListener);
        // styleButton sets the font-scaled pixel text size before visibility and text are decided,
        // so hidden buttons are sized too.
        styleButton(context, positiveButton);
        if (TextUtils.isEmpty(positiveButtonText)) {
            positiveButton.setVisibility(View.GONE);
        } else {
            positiveButton.setText(positiveButtonText);
            positiveButton.setVisibility(View.VISIBLE);
            whichButtons = whichButtons | BIT_BUTTON_POSITIVE;
        }
        negativeButton = (Button) window.findViewById(android.R.id.button2);
        negativeButton.setOnClickListener(buttonClickListener);
        styleButton(context, negativeButton);
        if (TextUtils.isEmpty(negativeButtonText)) {
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setText(negativeButtonText);
            negativeButton.setVisibility(View.VISIBLE);
            whichButtons = whichButtons | BIT_BUTTON_NEGATIVE;
        }

        neutralButton = (Button) window.findViewById(android.R.id.button3);
        neutralButton.setOnClickListener(buttonClickListener);
        styleButton(context, neutralButton);
        // With no title and no message in a non-zero type, the neutral button's top padding and
        // View minimum height grow by the same item padding, so the added space sits above the
        // text. Example: padding 12 and minimum 56 with an item padding of 20 become padding 32
        // and minimum 76.
        if (TextUtils.isEmpty(message) && TextUtils.isEmpty(title) && dialogType != 0) {
            int top = context.getResources().getDimensionPixelSize(R.dimen.alert_dialog_item_padding_top);
            neutralButton.setPadding(neutralButton.getPaddingLeft(), neutralButton.getPaddingTop() + top, neutralButton.getPaddingRight(), neutralButton.getPaddingBottom());
            neutralButton.setMinimumHeight(neutralButton.getMinimumHeight() + top);
        }
        if (TextUtils.isEmpty(neutralButtonText)) {
            neutralButton.setVisibility(View.GONE);
        } else {
            neutralButton.setText(neutralButtonText);
            neutralButton.setVisibility(View.VISIBLE);
            whichButtons = whichButtons | BIT_BUTTON_NEUTRAL;
        }
        // Same condition as above, applied after the text is set: the neutral button also takes
        // the negative button's TextView minimum height and the top-row background resource.
        if (TextUtils.isEmpty(message) && TextUtils.isEmpty(title) && dialogType != 0) {
            neutralButton.setMinHeight(negativeButton.getMinHeight());
            neutralButton.setBackgroundResource(R.drawable.color_delete_alert_dialog_top);
        }
        ColorStateList buttonTextColor = AppCompatResources.getColorStateList(context, R.color.theme1_dialog_button_text_color_center);
        // Type 0 only: both dividers start hidden and the switch below shows one or two of them.
        // All three buttons share the centre text colour list.
        if (0 == dialogType) {
            buttonDivider1 = (ImageView) window.findViewById(R.id.iv_button_divider_1);
            buttonDivider2 = (ImageView) window.findViewById(R.id.iv_button_divider_2);
            buttonDivider1.setVisibility(View.GONE);
            buttonDivider2.setVisibility(View.GONE);
            neutralButton.setTextColor(buttonTextColor);
            positiveButton.setTextColor(buttonTextColor);
            negativeButton.setTextColor(buttonTextColor);
            // With no brand config, every button is bold and sized from TD06. Otherwise only the
            // positive button is set bold here, and the sizes stay as styleButton left them.
            if (ConfigAccess.isBrandConfigUnset()) {
                enableAllButtons();
                applyButtonTextSize(R.dimen.TD06);
            } else {
                enablePositiveButton();
            }
        }
        // In right-to-left locales the left and right backgrounds are swapped, so the drawable
        // meant for the visual left edge lands on the button drawn there.
        Drawable buttonRightBackgroud = buttonRightDrawable;
        Drawable buttonLeftBackgroud = buttonLeftDrawable;
        if (dialogType == 2 || dialogType == 3) {
            window.findViewById(R.id.color_delete_alert_dialog_divider);
        }
        if (isRtl()) {
            buttonRightBackgroud = buttonLeftDrawable;
            buttonLeftBackgroud = buttonRightDrawable;
        }

        // One visible button gets setButtonMargins; two or three get edge backgrounds and
        // dividers, but only in type 0. Example: mask 5 (positive and neutral) gives positive the
        // right background, neutral the left, and shows divider 1. A mask of 0 matches no case.
        switch (whichButtons) {
            case BIT_BUTTON_POSITIVE:
                setButtonMargins(positiveButton, true);
                break;
            case BIT_BUTTON_NEGATIVE:
                setButtonMargins(negativeButton, true);
                break;
            case BIT_BUTTON_NEUTRAL:
                setButtonMargins(neutralButton, true);
                break;
            case BIT_BUTTON_POSITIVE | BIT_BUTTON_NEGATIVE:
                if (dialogType == 0) {
                    positiveButton.setBackgroundDrawable(buttonRightBackgroud);
                    negativeButton.setBackgroundDrawable(buttonLeftBackgroud);
                    // buttonDivider1 is assigned only in the type-0 branch above, which is why
                    // every divider access here sits behind a dialogType == 0 check.
                    buttonDivider1.setVisibility(View.VISIBLE);
                }
                break;
            case BIT_BUTTON_POSITIVE | BIT_BUTTON_NEUTRAL:
                if (dialogType == 0) {
                    positiveButton.setBackgroundDrawable(buttonRightBackgroud);
                    neutralButton.setBackgroundDrawable(buttonLeftBackgroud);
                    buttonDivider1.setVisibility(View.VISIBLE);
                }
                break;
            case BIT_BUTTON_NEGATIVE | BIT_BUTTON_NEUTRAL:
                if (dialogType == 0) {
                    negativeButton.setBackgroundDrawable(buttonLeftBackgroud);
                    neutralButton.setBackgroundDrawable(buttonRightBackgroud);
                    buttonDivider1.setVisibility(View.VISIBLE);
                }
                break;
            // With all three, the neutral button sits in the middle, so it gets the middle
            // resource instead of an edge drawable, and both dividers are shown.
            case BIT_BUTTON_POSITIVE | BIT_BUTTON_NEGATIVE | BIT_BUTTON_NEUTRAL:
                if (dialogType == 0) {
                    negativeButton.setBackgroundDrawable(buttonLeftBackgroud);
                    neutralButton.setBackgroundResource(R.drawable.color_btn_colorful_white_middle);
                    positiveButton.setBackgroundDrawable(buttonRightBackgroud);
                    buttonDivider1.setVisibility(View.VISIBLE);
                    buttonDivider2.setVisibility(View.VISIBLE);
                }
                break;
        }
        // The global layout listener is added even when no button is visible, and it is
        // constructed with the mask.
        addLayoutListener(whichButtons);
        return whichButtons != 0;
    }

    /**
     * Fills the inflated layout in a fixed order. setupMessage runs first because it may move
     * listView into the content panel. Buttons come before the title and the custom view after it.
     * Only then is the adapter assigned and the checked row applied.
     */
    private void setupContent() {
        ViewGroup contentPanel = (ViewGroup) window.findViewById(
                R.id.contentPanel);
        setupMessage(contentPanel);

        // title 以下的 button panel 区域
        boolean hasButtons = setupButtons();

        ViewGroup topPanel = (ViewGroup) window.findViewById(R.id.topPanel);

        setupTitle(topPanel);

        View buttonPanel = window.findViewById(R.id.buttonPanel);

        // Without any button, the panel is hidden and a spacer view is shown in its place if the
        // layout has one.
        if (!hasButtons) {
            buttonPanel.setVisibility(View.GONE);
            View spacer = window.findViewById(R.id.textSpacerNoButtons);
            if (spacer != null) {
                spacer.setVisibility(View.VISIBLE);
            }
        }

        FrameLayout customPanel = (FrameLayout) window.findViewById(R.id.customPanel);
        View customView = this.customView;

        // Falls back to inflating customLayoutId. Passing customPanel with false gives the
        // inflated root that parent's layout params without attaching it, since it is added to
        // R.id.custom below.
        if (customView == null) {
            if (customLayoutId != 0) {
                LayoutInflater inflater = LayoutInflater.from(context);
                customView = inflater.inflate(customLayoutId, customPanel, false);
            } else {
                customView = null;
            }
        }

        boolean hasCustomView = customView != null;
        // The alternate-IME flag is set when there is no custom view, or when no view in the
        // custom view tree reports itself as a text editor; containsTextEditor walks the whole
        // tree to decide.
        if (!hasCustomView || !containsTextEditor(customView)) {
            window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }

        if (hasCustomView) {
            FrameLayout custom = (FrameLayout) window.findViewById(R.id.custom);
            custom.addView(customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.MATCH_PARENT));
            if (customPaddingSet) {
                custom.setPadding(customPaddingLeft, customPaddingTop, customPaddingRight,
                        customPaddingBottom);
            }
            // When a list is present, the custom panel's weight drops to 0, so it is sized by its
            // content. The cast assumes customPanel sits in a LinearLayout.
            if (listView != null) {
                final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) customPanel.getLayoutParams();
                lp.weight = 0;
            }
        } else {
            customPanel.setVisibility(View.GONE);
        }

        // The adapter is set only here, after setupMessage has put listView in the hierarchy. A
        // checkedItemPosition of 2, for example, checks row 2 and scrolls it into view; -1 skips
        // both.
        if (listView != null && listAdapter != null) {
            listView.setAdapter(listAdapter);
            int checkedItem = checkedItemPosition;
            if (checkedItem > -1) {
                listView.setItemChecked(checkedItem, true);
                listView.setSelection(checkedItem);
            }

            listView.setDivider(null);
            // Type 5 caps the list height through sizeListView, using the configuration
            // orientation rather than the real display size. It also gives the content panel a top
            // padding equal to the item padding.
            if (getDialogType() == 5) {
                boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
                sizeListView(listView, listAdapter, isPortrait);
                contentPanel.setPadding(0, context.getResources().getDimensionPixelSize(R.dimen.alert_dialog_item_padding_top), 0, 0);
            }
        }

        // Non-zero types get an attach-state listener on the content panel, constructed with this
        // controller and that panel.
        if (dialogType != 0) {
            contentPanel.addOnAttachStateChangeListener(new AttachStateListener(this, contentPanel));
        }
        // Types 2 and 3 clear the button panel background.
        if ((dialogType == 2 || dialogType == 3)
                && buttonPanel != null) {
            buttonPanel.setBackgroundDrawable(null);
        }
        // Runs last so the shadow and corners match the gravity that installContent has already
        // set on the window.
        updateWindowShadow();
    }

    /**
     * Returns 0 for a centred window. Otherwise it returns the platform navigation bar height when
     * the bar counts as shown, else the kit's bottom padding, and the result is forced to 0 when
     * either secure setting is missing. Example: at bottom gravity, hide_navigationbar_enable 1
     * with manual_hide_navigationbar 0 gives the bar height; if the second setting is absent (-1),
     * the answer is 0.
     */
    private int getBottomSpaceHeight() {
        int bottomSpaceHeight = 0;
        if (!isCenterGravity()) {
            if (isNavigationBarShown()) {
                bottomSpaceHeight = getNavigationBarHeight();
            } else {
                bottomSpaceHeight = context.getResources().getDimensionPixelSize(R.dimen.alert_dialog_padding_bottom);
            }
        }

        if (!navigationBarShown) {
            bottomSpaceHeight = 0;
        }

        return bottomSpaceHeight;
    }

    /**
     * A centred window gets a shadow and all corners rounded. Any other gravity, such as the
     * bottom placement from installContent, drops the shadow and rounds only the top corners.
     * Nothing happens unless parentPanel is a ColorGradientLinearLayout.
     */
    final void updateWindowShadow() {
        View parentPanel = window.findViewById(R.id.parentPanel);
        if (parentPanel != null && (parentPanel instanceof ColorGradientLinearLayout)) {
            ColorGradientLinearLayout panelView = (ColorGradientLinearLayout) parentPanel;
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes.gravity == Gravity.CENTER) {
                panelView.setHasShadow(true);
                panelView.setCornerStyle(ColorGradientLinearLayout.CORNER_STYLE_ALL);
            } else {
                panelView.setHasShadow(false);
                panelView.setCornerStyle(ColorGradientLinearLayout.CORNER_STYLE_TOP);
            }
        }
    }

    /**
     * Centred windows have the no-limits, system-bar-background and layout-in-screen flags
     * cleared. A non-centred window where the bar counts as shown gets, on API 21 and up, a white
     * navigation bar that the window draws itself and lays out under. On API 26 and up,
     * setSystemUiVisibility also replaces the decor view's visibility flags with the
     * light-navigation-bar flag alone. Otherwise the flags stay as they are.
     */
    private void applyNavigationBarFlags() {
        if (isCenterGravity()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        } else {
            if (isNavigationBarShown()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.setNavigationBarColor(Color.WHITE);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
            }
        }
    }

    /**
     * Acts only for non-zero types on a portrait display when isFreeformWindow is true. It appends
     * a view with a fixed id as the last child of parentPanel, sized by getBottomSpaceHeight, then
     * applies the navigation-bar flags. updateBottomSpace later finds this view by the same id to
     * resize it.
     */
    private void addBottomSpaceView() {
        ViewGroup parentPanel = (ViewGroup) window.findViewById(R.id.parentPanel);
        if (shouldAddBottomSpace()) {
            View bottomSpaceView = new View(context);
            bottomSpaceView.setId(R.id.alert_dialog_bottom_space);
            bottomSpaceView.setBackgroundColor(context.getResources().getColor(R.color.bottom_space_color));
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getBottomSpaceHeight());
            parentPanel.addView(bottomSpaceView, parentPanel.getChildCount(), lp);
            applyNavigationBarFlags();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The private flag is set on the same attributes object before setAttributes, so both
            // changes reach the window in one call.
            addPrivateFlag(attributes);

            // y轴偏移量根据全面屏增加虚拟导航栏高度同步
            if (attributes.type == WindowManager.LayoutParams.TYPE_SYSTEM_ALERT || attributes.type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                // For alert and overlay windows, y is reduced by the spacer height, so 0 becomes
                // -132 with a 132 px spacer. Unlike updateBottomSpace, this is relative to the
                // existing y.
                attributes.y -= getBottomSpaceHeight();
            }
            window.setAttributes(attributes);
        }
    }

    /**
     * getRealSize reports the full display, including areas used by system bars, so it can exceed
     * DisplayMetrics.widthPixels; installContent takes the minimum of the two.
     */
    final Point getRealDisplaySize() {
        Point outSize = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(outSize);
        return outSize;
    }

    private boolean isCenterGravity() {
        WindowManager.LayoutParams attributes = window.getAttributes();

        return attributes.gravity == Gravity.CENTER;
    }

    /**
     * On API 24 and up, returns true when the context activity, or else the dialog's owner
     * activity, is not in multi-window mode. Below API 24, or with no reachable activity, it
     * returns false, which also stops addBottomSpaceView.
     */
    private boolean isFreeformWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (context != null && context instanceof Activity) {
                return !((Activity) context).isInMultiWindowMode();
            } else if (dialog != null && dialog.getOwnerActivity() != null) {
                return !dialog.getOwnerActivity().isInMultiWindowMode();
            }
        }
        return false;
    }

    /**
     * Both settings default to -1 when missing. The bar counts as shown when hiding is disabled
     * (0), or enabled (1) with manual hide off (0). Example: 1 and 1 give false; 0 with a missing
     * manual setting gives true, yet navigationBarShown becomes false, so getBottomSpaceHeight
     * still yields 0.
     */
    private boolean isNavigationBarShown() {
        final int hideNavigationBarEnable = Settings.Secure.getInt(context.getContentResolver(), "hide_navigationbar_enable", -1);
        final int manualHideEnable = Settings.Secure.getInt(context.getContentResolver(), "manual_hide_navigationbar", -1);
        navigationBarShown = !((hideNavigationBarEnable == -1) || (manualHideEnable == -1));
        return hideNavigationBarEnable == 0 || (hideNavigationBarEnable == 1 && manualHideEnable == 0);
    }

    /**
     * Compares the width and height of the real display rather than the configuration orientation;
     * each call queries the display twice.
     */
    private boolean isPortrait() {
        return getRealDisplaySize().x < getRealDisplaySize().y;
    }

    /**
     * Looks up the platform dimension by name. If the name is unknown, getIdentifier returns 0 and
     * getDimensionPixelSize throws Resources.NotFoundException.
     */
    private int getNavigationBarHeight() {
        Resources resources = context.getResources();
        int resourceDimensionId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceDimensionId);
    }

    /**
     * Called from AlertHandler for messages 2 and 3, which pass the dialog type. It resizes the
     * spacer if addBottomSpaceView created one, reapplies the window flags and, for alert-type
     * windows, sets y.
     */
    final void updateBottomSpace(int oldConfig) {
        ViewGroup parentPanel = (ViewGroup) window.findViewById(R.id.parentPanel);
        if (parentPanel != null) {
            View bottomSpaceView = parentPanel.findViewById(R.id.alert_dialog_bottom_space);
            if (bottomSpaceView != null) {
                ViewGroup.LayoutParams lp = bottomSpaceView.getLayoutParams();
                lp.height = getBottomSpaceHeight();
                bottomSpaceView.setLayoutParams(lp);
            }
        }
        applyNavigationBarFlags();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Unlike the check in addBottomSpaceView, this one compares TYPE_APPLICATION_OVERLAY only
        // on API 26 and up.
        if (isAlertWindowType(attributes)) {
            if (isNavigationBarShown()) {
                if (isCenterGravity()) {
                    attributes.y = 0;
                } else {
                    // y is set to minus one navigation bar height, so repeated calls give the
                    // same offset. Centered windows and hidden bars reset y to 0 instead.
                    attributes.y = -getNavigationBarHeight();
                }
            } else {
                attributes.y = 0;
            }
        }
        window.setAttributes(attributes);
    }

    public void setWindowType(int windowType) {
        this.windowType = windowType;
    }

    /**
     * Clears any stored drawable so the resource wins in setupTitle. Before installContent,
     * iconView is null and the id is only stored. Afterwards, a non-zero id is shown at once and 0
     * hides the icon view.
     */
    public void setIconResId(int resId) {
        iconDrawable = null;
        iconResId = resId;
        if (iconView == null) {
            return;
        }
        if (iconResId != 0) {
            iconView.setImageResource(iconResId);
        } else {
            iconView.setVisibility(View.GONE);
        }
    }

    /**
     * Only stored here; setupMessage shows the image when the id is non-zero and the layout has
     * R.id.content_img.
     */
    public void setContentImageResId(int resId) {
        contentImageResId = resId;
    }

    /**
     * TYPE_APPLICATION_OVERLAY exists from API 26, so older versions match only TYPE_SYSTEM_ALERT.
     */
    private boolean isAlertWindowType(WindowManager.LayoutParams params) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return params.type == WindowManager.LayoutParams.TYPE_SYSTEM_ALERT || params.type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            return params.type == WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
    }

    /**
     * Resets every existing button to non-bold. enableButtons calls it first, so only the
     * requested buttons end up bold.
     */
    private void disableAllButtons() {
        if (positiveButton != null) {
            FontScaleHelper.setBoldText(positiveButton, false);
        }
        if (negativeButton != null) {
            FontScaleHelper.setBoldText(negativeButton, false);
        }
        if (neutralButton != null) {
            FontScaleHelper.setBoldText(neutralButton, false);
        }
    }

    /**
     * Call it after the setters or AlertParams.applyTo have stored everything, since setupContent
     * reads those fields. The window is sized and placed only when isTheme1Theme holds; otherwise
     * the layout is just set and filled.
     */
    public void installContent() {
        // The title feature is requested before setContentView because window features cannot be
        // requested once content has been added.
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        int contentLayoutId = resolveLayoutId();
        dialog.setContentView(contentLayoutId);
        if (ColorAttrUtils.isTheme1Theme(context)) {
            boolean isPortraitConfig = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            WindowManager.LayoutParams attributes = window.getAttributes();
            TypedArray a = context.obtainStyledAttributes(null, R.styleable.ColorAlertDialog,
                    android.R.attr.alertDialogStyle, 0);
            Point realSize = getRealDisplaySize();
            int width;
            // Example: a landscape display with a real size of 2400 x 1080 and widthPixels 2280
            // takes min(1080, 2280) = 1080, so the dialog is as wide as the short side, and y
            // grows by 10. Portrait compares the real width with widthPixels. Type 0 with no brand
            // config uses a fixed dimension instead.
            if (ConfigAccess.isBrandConfigUnset() && getDialogType() == 0) {
                width = context.getResources().getDimensionPixelSize(R.dimen.theme2_alert_dialog_width);
            } else if (isPortraitConfig) {
                width = Math.min(realSize.x, displayMetrics.widthPixels);
            } else {
                width = Math.min(realSize.y, displayMetrics.widthPixels);
                attributes.y += 10;
            }
            if (ConfigAccess.isBrandConfigUnset()) {
                window.setDimAmount(0.6F);
            }
            attributes.width = width;
            Point displaySize = getRealDisplaySize();
            // This orientation comes from the real display size, unlike isPortraitConfig above. In
            // landscape the window is laid out in screen, without limits and fullscreen; in
            // portrait those three flags are cleared.
            boolean isPortrait = displaySize.x < displaySize.y;
            int layoutFlags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    | WindowManager.LayoutParams.FLAG_FULLSCREEN;
            if (isPortrait) {
                window.clearFlags(layoutFlags);
            } else {
                window.addFlags(layoutFlags);
            }
            // Type-0 dialogs outside the share theme fade in and take their gravity from the
            // theme, centred by default. Everything else sits at the bottom with wrap-content
            // height in portrait, or centred with a capped height in landscape. Gravity is settled
            // here before addBottomSpaceView reads it.
            if (getDialogType() == 0 && resolveDialogThemeId(context) != R.style.Theme_ColorSupport_Dialog_Alert_Share) {
                attributes.windowAnimations = R.style.Animation_ColorSupport_Dialog_Alpha;
                window.setAttributes(attributes);
                int gravity = a.getInt(R.styleable.ColorAlertDialog_colorWindowGravity, Gravity.CENTER);
                window.setGravity(gravity);
            } else {
                if (isPortrait) {
                    window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    window.setGravity(Gravity.CENTER);
                    attributes.height = context.getResources()
                            .getDimensionPixelSize(R.dimen.alert_dialog_central_max_height);
                }
                window.setAttributes(attributes);
            }
            // Only non-zero types watch the manual-hide setting and register for configuration
            // changes.
            if (dialogType != 0) {
                registerNavObserver();
            }
            addBottomSpaceView();
            // The null check keeps a second installContent from registering another component
            // callback; the callback is built with these attributes and the computed width.
            if (dialogType != 0 && configCallbacks == null) {
                configCallbacks = new ConfigurationChangeListener(this, attributes, width);
                context.registerComponentCallbacks(configCallbacks);
            }
            a.recycle();
        }
        setupContent();
    }

    /**
     * Uses the default locale's direction, not the layout direction of any view, and reports false
     * on API 16 and below.
     */
    public boolean isRtl() {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) && (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL);
    }

    /**
     * Sets backgrounds for the vertical stack built by arrangeButtons, keyed by the FLAG_BUTTON
     * mask; masks with one button or none change nothing. In the three-button case, the neutral
     * button gets a fresh copy of the middle drawable so it does not share state with the positive
     * one.
     */
    public void applyButtonBackgrounds(int whichButtons) {
        if (whichButtons == (FLAG_BUTTON1 | FLAG_BUTTON2)) {
            positiveButton.setBackgroundDrawable(verticalMiddleDrawable);
            negativeButton.setBackgroundDrawable(verticalBottomDrawable);
        } else if (whichButtons == (FLAG_BUTTON1 | FLAG_BUTTON3)) {
            positiveButton.setBackgroundDrawable(verticalMiddleDrawable);
            neutralButton.setBackgroundDrawable(verticalBottomDrawable);
        } else if (whichButtons == (FLAG_BUTTON2 | FLAG_BUTTON3)) {
            negativeButton.setBackgroundDrawable(verticalBottomDrawable);
            neutralButton.setBackgroundDrawable(verticalMiddleDrawable);
        } else if (whichButtons == (FLAG_BUTTON1 | FLAG_BUTTON2 | FLAG_BUTTON3)) {
            positiveButton.setBackgroundDrawable(verticalMiddleDrawable);
            neutralButton.setBackgroundDrawable(verticalMiddleDrawable.getConstantState().newDrawable());
            negativeButton.setBackgroundDrawable(verticalBottomDrawable);
        }
    }

    /**
     * True for exactly the masks with two or more buttons: 3, 5, 6 and 7. Single-button masks and
     * 0 give false.
     */
    final boolean hasButtonFlags(int whichButtons) {
        return whichButtons == (FLAG_BUTTON1 | FLAG_BUTTON2)
                || whichButtons == (FLAG_BUTTON1 | FLAG_BUTTON3)
                || whichButtons == (FLAG_BUTTON2 | FLAG_BUTTON3)
                || whichButtons == (FLAG_BUTTON1 | FLAG_BUTTON2 | FLAG_BUTTON3);
    }

    /**
     * The listener is added on the positive button's tree observer and is built with this
     * controller and the mask.
     */
    private void addLayoutListener(int whichButtons) {
        ViewTreeObserver vto = positiveButton.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ButtonWidthListener(this, whichButtons));
    }

    // Applies the given text size dimension to all buttons
    private void applyButtonTextSize(int dimens) {
        if (negativeButton != null) {
            setTextSizeFromDimen(this.context, negativeButton, dimens);
        }
        if (neutralButton != null) {
            setTextSizeFromDimen(this.context, neutralButton, dimens);
        }
        if (positiveButton != null) {
            setTextSizeFromDimen(this.context, positiveButton, dimens);
        }
    }

    public void setCheckedItem(int checkedItem) {
        this.checkedItem = checkedItem;
    }

    /**
     * Before installContent, titleView is null and the value reaches the view only through
     * setupTitle, which looks the view up only for a non-empty title. Later calls update the view
     * directly.
     */
    public void setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    private void enablePositiveButton() {
        if (positiveButton != null) {
            FontScaleHelper.setBoldText(positiveButton, true);
        }
    }

    /**
     * Clears any stored view and padding, so setupContent inflates this layout into the custom
     * frame without extra padding.
     */
    public void setCustomLayoutId(int layoutResId) {
        customView = null;
        customLayoutId = layoutResId;
        customPaddingSet = false;
    }

    /**
     * Package-level entry to the private sizeListView, taking the controller explicitly.
     */
    static void resizeListView(AlertController controller, ListView listView, ListAdapter adapter, boolean isPortrait) {
        controller.sizeListView(listView, adapter, isPortrait);
    }

    public void setCustomTitleView(View customTitleView) {
        this.customTitleView = customTitleView;
    }

    /**
     * Depth-first search that returns at the first view reporting onCheckIsTextEditor, visiting
     * children from last to first. A leaf that is not an editor returns false.
     */
    static boolean containsTextEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }

        if (!(view instanceof ViewGroup)) {
            return false;
        }

        ViewGroup viewGroup = (ViewGroup) view;
        int i = viewGroup.getChildCount();
        while (i > 0) {
            i--;
            View child = viewGroup.getChildAt(i);
            if (containsTextEditor(child)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Resolves a theme attribute, following references because of the true flag. If the theme
     * lacks the attribute, resourceId keeps its default of 0.
     */
    public int resolveAttrResourceId(int attrId) {
        TypedValue temp = new TypedValue();
        context.getTheme().resolveAttribute(attrId, temp, true);
        return temp.resourceId;
    }

    /**
     * Forwards to the message scroll view. It returns false before setupMessage has found that
     * view, or when the scroll view does not handle the event.
     */
    public boolean dispatchScrollKeyEvent(int keyCode, KeyEvent event) {
        return scrollView != null && scrollView.executeKeyEvent(event);
    }

    /**
     * Returns false only when there is neither a custom title nor title text, after hiding the
     * title template, the icon and the whole top panel. With a custom title, the template is
     * hidden and the custom view goes first in topPanel.
     */
    private boolean setupTitle(ViewGroup topPanel) {
        if (customTitleView != null) {
            // Add the custom title view directly to the topPanel layout
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            topPanel.addView(customTitleView, 0, lp);
            // Setting the same params again requests a new layout pass for the panel.
            topPanel.setLayoutParams((LinearLayout.LayoutParams) topPanel.getLayoutParams());

            // Hide the title template
            View titleTemplate = window.findViewById(
                    R.id.title_template);
            titleTemplate.setVisibility(View.GONE);
        } else {
            iconView = (ImageView) window.findViewById(android.R.id.icon);
            boolean hasTitle = !TextUtils.isEmpty(title);
            if (hasTitle) {

                titleView = (TextView) window.findViewById(R.id.alertTitle);
                titleView.setText(title);
                // A fixed 17 sp comes first; type 4 then replaces it with the font-scaled TD11
                // pixel size.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17F);
                if (4 == getDialogType()) {
                    setTextSizeFromDimen(this.context, titleView, R.dimen.TD11);
                }
                // A non-zero resource id wins over a drawable. setIcon and setIconResId each clear
                // the other, so normally only one is set.
                if (iconResId != 0) {
                    iconView.setImageResource(iconResId);
                } else if (iconDrawable != null) {
                    iconView.setImageDrawable(iconDrawable);
                } else {
                    // 将 Icon 的 padding 值复制给 title view 并隐藏 Icon View.
                    titleView.setPadding(iconView.getPaddingLeft(),
                            iconView.getPaddingTop(),
                            iconView.getPaddingRight(),
                            iconView.getPaddingBottom());
                    iconView.setVisibility(View.GONE);
                }
            } else {
                // Hide the title template
                View titleTemplate = window.findViewById(R.id.title_template);
                titleTemplate.setVisibility(View.GONE);
                iconView.setVisibility(View.GONE);
                topPanel.setVisibility(View.GONE);
                return false;
            }
        }
        return true;
    }

    /**
     * Caps the list at five and a half rows in portrait or three and a half in landscape, using
     * the delete-button height as the row height; shorter lists wrap. Example: 56 px rows and 8
     * items in portrait give 56 * 5 + 28 = 308, while 5 items give wrap content.
     */
    private void sizeListView(ListView listView, ListAdapter adapter, boolean isPortrait) {
        if (listView != null && adapter != null) {
            ViewGroup.LayoutParams lp = listView.getLayoutParams();
            int count = adapter.getCount();
            int itemHeight = context.getResources()
                    .getDimensionPixelSize(R.dimen.color_delete_alert_dialog_button_height);
            if (isPortrait) {
                if (count > 5) {
                    lp.height = itemHeight * 5 + itemHeight / 2;
                } else {
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
            } else if (count > 3) {
                lp.height = itemHeight * 3 + itemHeight / 2;
            } else {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            listView.setLayoutParams(lp);
        }
    }

    /**
     * Requires a non-zero type, isFreeformWindow true and a portrait real display.
     */
    private boolean shouldAddBottomSpace() {
        return getDialogType() != 0 && isFreeformWindow() && isPortrait();
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    // Sets a hidden bit of the window's private flags through reflection
    private void addPrivateFlag(WindowManager.LayoutParams params) {
        // privateFlags is a hidden field of WindowManager.LayoutParams, read and written by
        // reflection to OR in a fixed bit. If the field is missing or access is refused, the
        // exception is logged and the attributes keep their flags.
        try {
            Field privateFlagsField = params.getClass().getDeclaredField("privateFlags");
            privateFlagsField.setAccessible(true);
            privateFlagsField.set(params, privateFlagsField.getInt(params) | 0x1000000);
        } catch (Exception e) {
            LogUtil2.error("AlertController", "addPrivateFlag failed.Fail msg is " + e.getMessage());
        }
    }

    /**
     * With no view yet, only the text is stored and setupMessage sizes it later. Afterwards, the
     * text and a font-scaled size are applied at once: TD06 or TD07 for type 0 depending on brand
     * config, and color_font_size_15 for every other type, including 4.
     */
    public void setMessage(CharSequence message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
            if (dialogType == 0) {
                if (ConfigAccess.isBrandConfigUnset()) {
                    setTextSizeFromDimen(this.context, messageView, R.dimen.TD06);
                } else {
                    setTextSizeFromDimen(this.context, messageView, R.dimen.TD07);
                }
            } else {
                setTextSizeFromDimen(this.context, messageView, R.dimen.color_font_size_15);
            }
        }
    }

    /**
     * Clears customLayoutId so the view wins in setupContent, and records padding for the
     * R.id.custom frame.
     */
    public void setCustomViewWithPadding(View view, int left, int top, int right, int bottom) {
        customView = view;
        customLayoutId = 0;
        customPaddingSet = true;
        customPaddingLeft = left;
        customPaddingTop = top;
        customPaddingRight = right;
        customPaddingBottom = bottom;
    }

    /**
     * Runs the three-argument constructor first, then replaces the layout by type. Types 1, 3 and
     * 4 each have their own layout, 2 and 5 share one, and any other value keeps the theme or
     * fallback layout.
     */
    public AlertController(Context context, AppCompatDialog di, Window window, int dialogType) {
        this(context, di, window);
        setDialogType(dialogType);
        switch (this.dialogType) {
            case 1:
                layoutId = R.layout.color_support_delete_alert_dialog_one;
                break;
            case 2:
            case 5:
                layoutId = R.layout.color_support_delete_alert_dialog_two;
                break;
            case 3:
                layoutId = R.layout.color_support_delete_alert_dialog_three;
                break;
            case 4:
                layoutId = R.layout.color_support_delete_alert_dialog_four;
                break;
            default:
                break;
        }
    }

    public int getDialogType() {
        return dialogType;
    }

    /**
     * Uses the older setter, which exists on every API level the code targets.
     */
    private static void setViewBackground(View vg, Drawable drawable) {
        vg.setBackgroundDrawable(drawable);
    }

    /**
     * Clears the layout id and the padding flag, so setupContent adds the view without touching
     * R.id.custom's padding.
     */
    public void setCustomViewNoPadding(View view) {
        customView = view;
        customLayoutId = 0;
        customPaddingSet = false;
    }

    /**
     * A listener without a Message becomes one from handler: setButton(BUTTON_NEGATIVE, "Cancel",
     * l, null) stores a Message with what -2 and obj l. An explicit Message is kept as given. Only
     * the three DialogInterface button ids are accepted; any other value throws.
     */
    public void setButton(int whichButton, CharSequence text,
                          DialogInterface.OnClickListener listener, Message msg) {
        if (msg == null && listener != null) {
            msg = handler.obtainMessage(whichButton, listener);
        }
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                positiveButtonText = text;
                positiveButtonMessage = msg;
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                negativeButtonText = text;
                negativeButtonMessage = msg;
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                neutralButtonText = text;
                neutralButtonMessage = msg;
                break;
            default:
                throw new IllegalArgumentException("Button does not exist");
        }
    }

    /**
     * Rebuilds the button row as a vertical column. It must run after setupButtons, because it
     * reads positiveButton's parent, which must be a LinearLayout. The panel gets a bottom
     * padding, arrangeButtons reorders and restyles the buttons, and applyButtonBackgrounds sets
     * the stack backgrounds.
     */
    public void setVerticalButtons(int whichButtons) {
        View buttonPanel = window.findViewById(R.id.buttonPanel);
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) buttonPanel.getLayoutParams();
        lp1.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp1.height = LinearLayout.LayoutParams.WRAP_CONTENT;

        buttonPanel.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.color_alert_dialog_divider_margin_top));
        LinearLayout buttonLayout = (LinearLayout) positiveButton.getParent();
        buttonLayout.setOrientation(LinearLayout.VERTICAL);
        buttonLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        arrangeButtons(buttonLayout, whichButtons);
        applyButtonBackgrounds(whichButtons);

        View mContentDivider = window.findViewById(R.id.iv_button_content_divider);
        View mSecurityContentDivider = window.findViewById(R.id.iv_security_button_content_divider);
        // A security divider, when the layout has one, is shown and the regular divider is left
        // alone. Otherwise, when there is neither message nor custom view, the content divider
        // loses its top margin and turns invisible while still taking its own height.
        if (mSecurityContentDivider != null) {
            mSecurityContentDivider.setVisibility(View.VISIBLE);
        } else if (mContentDivider != null) {
            int mContentDividerMargin = context.getResources().getDimensionPixelSize(R.dimen.M8);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mContentDivider.getLayoutParams();
            if (message == null && customView == null) {
                lp.topMargin = 0;
                mContentDivider.setVisibility(View.INVISIBLE);
            } else {
                lp.topMargin = mContentDividerMargin;
                mContentDivider.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The drawable replaces any resource id. After installContent, null hides the icon view at
     * once, while a non-null drawable only sets the image and leaves the visibility unchanged.
     */
    public void setIcon(Drawable drawable) {
        iconDrawable = drawable;
        iconResId = 0;
        if (iconView == null) {
            return;
        }
        if (iconDrawable != null) {
            iconView.setImageDrawable(drawable);
        } else {
            iconView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null until setupButtons has looked the buttons up, and for any id other than the
     * three button constants.
     */
    public Button getButton(int whichButton) {
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                return positiveButton;
            case DialogInterface.BUTTON_NEGATIVE:
                return negativeButton;
            case DialogInterface.BUTTON_NEUTRAL:
                return neutralButton;
            default:
                return null;
        }
    }

    /**
     * Same forwarding as dispatchScrollKeyEvent.
     */
    public boolean dispatchKeyEvent(int keyCode, KeyEvent event) {
        return scrollView != null && scrollView.executeKeyEvent(event);
    }

    /**
     * Fills or removes the message and places listView in one of three ways: in the scroll view's
     * slot, in place of scroll view, divider and list panel, or inside the list panel. For themed
     * type 3, it also splits height between message and list. The content image and close button
     * are set up last.
     */
    private void setupMessage(ViewGroup contentPanel) {
        scrollView = (ScrollView) window.findViewById(R.id.scrollView);
        // The scroll view is used without a null check, so every layout needs R.id.scrollView;
        // making it unfocusable keeps it out of focus traversal.
        scrollView.setFocusable(false);

        messageView = (TextView) window.findViewById(android.R.id.message);
        // A layout without android.R.id.message returns here, which also skips the content image
        // and close button.
        if (messageView == null) {
            return;
        }

        if (ColorAttrUtils.isTheme1Theme(context) && dialogType == 3) {
            ImageView divider = (ImageView) contentPanel.findViewById(R.id.option_dialog_divider);
            LinearLayout listPanel = (LinearLayout) contentPanel.findViewById(R.id.listPanel);
            // In weighted mode, a non-scrollable message gets a zero scroll height while the list
            // panel takes weight 1. A scrollable message gets extra bottom padding and weight 0,
            // so it is sized by its content, and the list panel still takes weight 1. The casts
            // need LinearLayout parents.
            if (sMessageScrollWeighted) {
                if (!messageScrollable) {
                    if (scrollView != null) {
                        LinearLayout.LayoutParams scrollParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
                        scrollParams.height = 0;
                    }
                    if (listPanel != null) {
                        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) listPanel.getLayoutParams();
                        linearParams.height = 0;
                        linearParams.weight = 1;
                    }
                } else {
                    if (scrollView != null) {
                        LinearLayout.LayoutParams scrollParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
                        scrollView.setPadding(scrollView.getPaddingLeft(), scrollView.getPaddingTop(), scrollView.getPaddingRight(),
                                context.getResources().getDimensionPixelSize(R.dimen.alert_dialog_message_extremly_long_padding_bottom));
                        scrollParams.weight = 0;
                    }
                    if (listPanel != null) {
                        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) listPanel.getLayoutParams();
                        linearParams.height = 0;
                        linearParams.weight = 1;
                    }
                }
            }
            // With a list and no message, the message, scroll view, divider and list panel are
            // removed and the list is appended at full size. Each index is looked up just before
            // its removal, because earlier removals shift positions.
            if (listView != null) {
                if (message == null) {
                    messageView.setVisibility(View.GONE);
                    scrollView.removeView(messageView);

                    ViewGroup parent = (ViewGroup) scrollView.getParent();
                    int scrollIndex = parent.indexOfChild(scrollView);
                    parent.removeViewAt(scrollIndex);

                    divider.setVisibility(View.GONE);
                    int dividerIndex = parent.indexOfChild(divider);
                    parent.removeViewAt(dividerIndex);

                    int listIndex = parent.indexOfChild(listPanel);
                    parent.removeViewAt(listIndex);

                    parent.addView(listView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                } else if (message != null) {
                    messageView.setText(message);
                    if (dialogType == 0) {
                        if (ConfigAccess.getBrandConfig().equals("BP")) {
                            setTextSizeFromDimen(this.context, messageView, R.dimen.TD06);
                        } else {
                            setTextSizeFromDimen(this.context, messageView, R.dimen.TD07);
                        }
                    } else {
                        if (4 == getDialogType()) {
                            setTextSizeFromDimen(this.context, messageView, R.dimen.TD07);
                        } else {
                            setTextSizeFromDimen(this.context, messageView, R.dimen.color_font_size_15);
                        }
                    }
                    // Outside weighted mode, the scroll view's weight drops to 0 so it wraps the
                    // message, and the list goes inside the list panel, filling it.
                    if (!sMessageScrollWeighted && scrollView != null) {
                        LinearLayout.LayoutParams scrollParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
                        scrollParams.weight = 0;
                    }
                    if (listPanel != null) {
                        listPanel.addView(listView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                }
            }
            // With neither message nor list, the whole content panel is hidden.
            if (message == null && listView == null) {
                contentPanel.setVisibility(View.GONE);
            }
        } else {
            // Other themes and types: the size rules match the themed branch, except that type 0
            // uses isBrandConfigUnset to choose between TD06 and TD07.
            if (message != null) {
                messageView.setText(message);
                if (dialogType == 0) {
                    if (ConfigAccess.isBrandConfigUnset()) {
                        setTextSizeFromDimen(this.context, messageView, R.dimen.TD06);
                    } else {
                        setTextSizeFromDimen(this.context, messageView, R.dimen.TD07);
                    }
                } else {
                    if (4 == getDialogType()) {
                        setTextSizeFromDimen(this.context, messageView, R.dimen.TD07);
                    } else {
                        setTextSizeFromDimen(this.context, messageView, R.dimen.color_font_size_15);
                    }
                }
                // Layout listeners are added only when a message is set: one for themed type-0
                // dialogs and one for type 4, each built with this controller.
                if (ColorAttrUtils.isTheme1Theme(context) && dialogType == 0) {
                    messageView.getViewTreeObserver().addOnGlobalLayoutListener(new MessageGravityListener(this));
                }
                if (dialogType == 4) {
                    messageView.getViewTreeObserver().addOnGlobalLayoutListener(new TitleGravityListener(this));
                }
            } else {
                // The message is empty, hide it.
                messageView.setVisibility(View.GONE);
                // A list is inserted at the scroll view's former index, so it takes the message's
                // place in the content panel; with no list, the content panel is hidden.
                scrollView.removeView(messageView);
                if (listView != null) {
                    ViewGroup parent = (ViewGroup) scrollView.getParent();
                    int index = parent.indexOfChild(scrollView);
                    parent.removeViewAt(index);
                    parent.addView(listView, index, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                } else {
                    contentPanel.setVisibility(View.GONE);
                }
            }
        }

        // The content image is optional and becomes visible only for a non-zero contentImageResId.
        // An optional close button shares the buttons' click listener.
        contentImageView = (NearAutoImageView) window.findViewById(R.id.content_img);
        if (contentImageView == null) {
            return;
        }
        if (contentImageResId != 0) {
            contentImageView.setVisibility(View.VISIBLE);
            contentImageView.setImageResource(contentImageResId);
        }
        closeButton = (AppCompatImageView) window.findViewById(R.id.dialog_close);
        if (closeButton != null) {
            closeButton.setOnClickListener(buttonClickListener);
        }
    }

    /**
     * In type 0, a single button gets singleButtonPadding on both sides; any non-zero type centres
     * the button instead. The params are set back in all cases so the change is applied.
     */
    private void setButtonMargins(Button button, boolean single) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) button.getLayoutParams();
        if (single && dialogType == 0) {
            lp.rightMargin = lp.leftMargin = singleButtonPadding;
        } else if (dialogType != 0) {
            lp.gravity = Gravity.CENTER;
        }
        button.setLayoutParams(lp);
    }

    /**
     * An appcompat ContextThemeWrapper reports its own theme id; any other context resolves the
     * alertDialogTheme attribute. installContent compares the result with the share-dialog style.
     */
    private int resolveDialogThemeId(Context context) {
        int dialogTheme;
        if (context instanceof ContextThemeWrapper) {
            dialogTheme = ((ContextThemeWrapper) context).getThemeResId();
        } else {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(com.oppo.usercenter.R.attr.alertDialogTheme, outValue, true);
            dialogTheme = outValue.resourceId;
        }
        return dialogTheme;
    }

    /**
     * Resets all buttons to regular weight, then bolds each button whose argument equals its own
     * DialogInterface constant. Example: enableButtons(BUTTON_POSITIVE, 0, BUTTON_NEUTRAL) leaves
     * positive and neutral bold and negative regular.
     */
    public void enableButtons(int positiveWhich, int negativeWhich, int neutralWhich) {
        disableAllButtons();
        if (positiveWhich == DialogInterface.BUTTON_POSITIVE) {
            if (positiveButton != null) {
                FontScaleHelper.setBoldText(positiveButton, true);
            }
        }
        if (negativeWhich == DialogInterface.BUTTON_NEGATIVE) {
            if (negativeButton != null) {
                FontScaleHelper.setBoldText(negativeButton, true);
            }
        }
        if (neutralWhich == DialogInterface.BUTTON_NEUTRAL) {
            if (neutralButton != null) {
                FontScaleHelper.setBoldText(neutralButton, true);
            }
        }
    }

    /**
     * The null checks let it run before setupButtons, in which case it changes nothing.
     */
    public void enableAllButtons() {
        if (positiveButton != null) {
            FontScaleHelper.setBoldText(positiveButton, true);
        }
        if (negativeButton != null) {
            FontScaleHelper.setBoldText(negativeButton, true);
        }
        if (neutralButton != null) {
            FontScaleHelper.setBoldText(neutralButton, true);
        }
    }

    /**
     * Both branches give the button the delete-button minimum height and the same vertical
     * padding. If the brand value equals the literal here, the button gets wrap-content width and
     * the message padding; otherwise it gets full width and the left message padding. The text
     * size is TD06 without brand config, else the general button size from styleButton.
     */
    public void styleVerticalButton(Button button) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) button.getLayoutParams();
        if (ConfigAccess.getBrandConfig().equals("BP")) {
            lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            button.setMinHeight(context.getResources()
                    .getDimensionPixelSize(R.dimen.color_delete_alert_dialog_button_height));
            int horizontalPadding = context.getResources().getDimensionPixelSize(R.dimen.near_alert_dialog_message_padding);
            int verticalPadding = context.getResources()
                    .getDimensionPixelSize(R.dimen.color_alert_dialog_button_padding_top);
            button.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            button.setLayoutParams(lp);
        } else {
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            button.setMinHeight(context.getResources()
                    .getDimensionPixelSize(R.dimen.color_delete_alert_dialog_button_height));
            int horizontalPadding = context.getResources()
                    .getDimensionPixelSize(R.dimen.color_alert_dialog_message_padding_left);
            int verticalPadding = context.getResources()
                    .getDimensionPixelSize(R.dimen.color_alert_dialog_button_padding_top);
            button.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            button.setLayoutParams(lp);
        }
        if (ConfigAccess.isBrandConfigUnset()) {
            setTextSizeFromDimen(context, button, R.dimen.TD06);
        } else {
            styleButton(context, button);
        }
    }

    /**
     * Each matching mask restyles the two or three buttons, empties the row and re-adds them top
     * to bottom. Emptying first detaches buttons that are children of this layout, since addView
     * throws for a child that still has a parent. Masks with fewer than two buttons leave the row
     * unchanged.
     */
    public void arrangeButtons(LinearLayout buttonLayout, int whichButtons) {
        if (whichButtons == (FLAG_BUTTON1 | FLAG_BUTTON2)) {
            styleVerticalButton(positiveButton);
            styleVerticalButton(negativeButton);
            buttonLayout.removeAllViews();
            buttonLayout.addView(positiveButton);
            buttonLayout.addView(negativeButton);
        } else if (whichButtons == (FLAG_BUTTON1 | FLAG_BUTTON3)) {
            styleVerticalButton(positiveButton);
            styleVerticalButton(neutralButton);
            buttonLayout.removeAllViews();
            buttonLayout.addView(positiveButton);
            buttonLayout.addView(neutralButton);
        } else if (whichButtons == (FLAG_BUTTON2 | FLAG_BUTTON3)) {
            styleVerticalButton(negativeButton);
            styleVerticalButton(neutralButton);
            buttonLayout.removeAllViews();
            buttonLayout.addView(negativeButton);
            buttonLayout.addView(neutralButton);
        } else if (whichButtons == (FLAG_BUTTON1 | FLAG_BUTTON2 | FLAG_BUTTON3)) {
            styleVerticalButton(negativeButton);
            styleVerticalButton(neutralButton);
            styleVerticalButton(positiveButton);
            buttonLayout.removeAllViews();
            buttonLayout.addView(positiveButton);
            buttonLayout.addView(negativeButton);
            buttonLayout.addView(neutralButton);
        }
    }

    /**
     * Sets the kit's button text size in pixels after FontScaleHelper.scaleByFontLevel adjusts it
     * for the system font scale with the argument 5. The int cast drops any fraction, and a null
     * button is ignored.
     */
    static void styleButton(Context context, Button button) {
        if (button != null) {
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    (int) FontScaleHelper.scaleByFontLevel(context.getResources()
                    .getDimensionPixelSize(R.dimen.theme1_dialog_button_text_size),
                    context.getResources().getConfiguration().fontScale, 5));
        }
    }

    /**
     * Same scaling for any dimension. A null view is ignored, so callers can pass findViewById
     * results straight in.
     */
    static void setTextSizeFromDimen(Context context, TextView textView, int dimenId) {
        if (textView != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    (int) FontScaleHelper.scaleByFontLevel(context.getResources()
                    .getDimensionPixelSize(dimenId), context.getResources().getConfiguration().fontScale, 5));
        }
    }

    /**
     * Row adapter for themed option lists. getView inflates a new row on every call instead of
     * reusing convertView, and bindItemViews fills texts, colours and position-based backgrounds.
     * getItem returns null, and each id is its position.
     */
    static class OptionListAdapter extends BaseAdapter {
        private Context context;
        private int listWidth;
        private boolean darkMode = false;
        private int itemLayoutId;
        private int primaryTextId;
        private int secondaryTextId;
        private boolean hasTitle;
        private CharSequence[] textItems = null;
        private CharSequence[] descriptionItems = null;
        private int[] iconIds;
        private int[] colorIds;
        private Drawable singleDrawable;
        private Drawable bottomDrawable;
        private Drawable topDrawable;
        private Drawable middleDrawable;
        private int dialogType;
        private boolean showBottomDivider;

        public OptionListAdapter(AlertController controller, Context context, int itemLayoutId, int primaryTextId,
                                 int secondaryTextId, CharSequence[] textItems, CharSequence[] descriptionItems,
                                 boolean hasTitle, int dialogType, int[] icons, int[] colors, boolean showBottomDivider) {
            this.darkMode = ColorAttrUtils.isTheme1Theme(context);
            this.context = context;
            this.hasTitle = hasTitle;
            this.dialogType = dialogType;
            this.primaryTextId = primaryTextId;
            this.secondaryTextId = secondaryTextId;
            this.iconIds = icons;
            this.colorIds = colors;
            this.textItems = textItems;
            this.descriptionItems = descriptionItems;
            this.itemLayoutId = itemLayoutId;
            this.showBottomDivider = showBottomDivider;
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // Display width minus the list padding on both sides; for example, 1080 - 2 * 24 =
            // 1032 px.
            listWidth = wm.getDefaultDisplay().getWidth() - context.getResources().getDimensionPixelSize(R.dimen.color_option_dialog_listview_padding) * 2;
            // The list backgrounds come from the controller's theme lookup, so the controller must
            // exist before the adapter is built.
            singleDrawable = controller.deleteDefaultDrawable;
            bottomDrawable = controller.deleteListBottomDrawable;
            topDrawable = controller.deleteListTopDrawable;
            middleDrawable = controller.deleteListMiddleDrawable;
        }

        private void bindItemViews(BaseAdapter baseAdapter, View v, Context context, int position,
                                   boolean darkMode, int dialogType, int primaryTextId, int secondaryTextId,
                                   int[] icons, int[] colors, boolean hasTitle, CharSequence[] textItems,
                                   CharSequence[] descriptionItems) {

            // Rows are bound only when darkMode is set and the type is 2 or 3; in every other case
            // the inflated row is returned as its layout left it.
            if (!darkMode || (dialogType != 2 && dialogType != 3)) {
                return;
            }

            TextView primaryText = null;
            TextView secondaryText = null;
            if (v != null) {
                primaryText = (TextView) v.findViewById(primaryTextId);
                secondaryText = (TextView) v.findViewById(secondaryTextId);
                setTextSizeFromDimen(this.context, primaryText, R.dimen.theme1_dialog_button_text_size);
                setTextSizeFromDimen(this.context, secondaryText, R.dimen.color_font_size_15);
            }

            // Each array is indexed only within its length, so the text and description arrays may
            // be shorter than the row count. A missing or empty description hides the secondary
            // text.
            if (textItems != null && primaryText != null) {
                if (position < textItems.length) {
                    primaryText.setText(textItems[position]);
                }
            }

            if (descriptionItems != null && secondaryText != null) {
                if (position < descriptionItems.length) {
                    CharSequence text = descriptionItems[position];
                    if (TextUtils.isEmpty(text)) {
                        secondaryText.setVisibility(View.GONE);
                    } else {
                        secondaryText.setVisibility(View.VISIBLE);
                        secondaryText.setText(text);
                    }
                } else {
                    secondaryText.setVisibility(View.GONE);
                }
            } else if (secondaryText != null) {
                secondaryText.setVisibility(View.GONE);
            }

            // Here the icons array holds colour values. A match with colors[0] or colors[1]
            // selects one of two colour lists, and any other value is used as the text colour
            // itself. colors needs at least two entries, and primaryText must be non-null in this
            // branch.
            if (icons != null && (position >= 0 && position < icons.length) && colors != null) {
                if (icons[position] == colors[0]) {
                    primaryText.setTextColor(context.getResources().getColorStateList(R.color.theme1_dialog_button_text_color_bottom));
                } else if (icons[position] == colors[1]) {
                    primaryText.setTextColor(context.getResources().getColorStateList(R.color.color_delete_alert_dialog_button_warning_color));
                } else {
                    primaryText.setTextColor(icons[position]);
                }
            }

            // In multi-row lists, the first row gets extra top padding and the top background only
            // when there is no title and showBottomDivider is false. The last row takes a copy of
            // the bottom background and the rest copies of the middle one. Example: 3 rows with a
            // title give middle, middle, bottom. A single row uses the single background without a
            // title, else the shared bottom drawable.
            int count = getCount();
            if (count > 1) {
                if (position == 0 && !hasTitle && !showBottomDivider) {
                    int top = context.getResources().getDimensionPixelSize(R.dimen.alert_dialog_item_padding_top);
                    v.setPadding(v.getPaddingLeft(), v.getPaddingTop() + top, v.getPaddingRight(), v.getPaddingBottom());
                    v.setMinimumHeight(v.getMinimumHeight() + top);
                    v.setBackgroundResource(R.drawable.color_delete_alert_dialog_list_top);
                } else if (position == count - 1) {
                    setViewBackground(v, bottomDrawable.getConstantState().newDrawable());
                } else {
                    setViewBackground(v, middleDrawable.getConstantState().newDrawable());
                }
            } else {
                if (!hasTitle && position == 0) {
                    setViewBackground(v, singleDrawable.getConstantState().newDrawable());
                } else {
                    setViewBackground(v, bottomDrawable);
                }
            }
        }

        /**
         * The row count follows textItems alone; descriptions and colours add no rows.
         */
        @Override
        public int getCount() {
            if (textItems != null) {
                return textItems.length;
            }
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View v = LayoutInflater.from(context).inflate(itemLayoutId, null);

            bindItemViews(this, v, context, position, darkMode, dialogType, primaryTextId, secondaryTextId,
                    iconIds, colorIds, hasTitle, textItems, descriptionItems);

            return v;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }
    }

    /**
     * createListView passes the dialog type as padding. At 5, each row shows the selection icon
     * and selected colour only at the chosen position.
     */
    static class SingleChoiceAdapter extends ArrayAdapter<CharSequence> {
        private int padding;
        private int selected;
        private int textColorSelected;
        private ColorStateList textColorNormal;

        public SingleChoiceAdapter(Context context, int resource, int textViewResourceId, CharSequence[] objects, int padding, int selected) {
            super(context, resource, textViewResourceId, objects);
            this.padding = padding;
            this.selected = selected;
            TypedValue t = new TypedValue();
            // The resolved data becomes the selected text colour, so the attribute has to resolve
            // to a plain colour value.
            context.getTheme().resolveAttribute(com.oppo.usercenter.R.attr.colorPrimaryColor, t, true);
            textColorSelected = t.data;
            textColorNormal = context.getResources().getColorStateList(R.color.theme1_dialog_button_text_color_bottom);
        }

        /**
         * notifyDataSetChanged makes the list rebind its rows, so the icon and colour move to the
         * new position.
         */
        public void setSelectedItem(int position) {
            selected = position;

            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // ArrayAdapter reuses convertView, so both branches set icon visibility and colour,
            // and a recycled row does not keep the previous row's state. Rows need
            // android.R.id.text1, and type-5 rows also need R.id.select_icon.
            View view = super.getView(position, convertView, parent);
            if (view != null) {
                TextView textview = (TextView) view.findViewById(android.R.id.text1);
                setTextSizeFromDimen(textview.getContext(), textview, R.dimen.theme1_dialog_button_text_size);
                if (this.padding == 5) {
                    ImageView imageView = (ImageView) view.findViewById(R.id.select_icon);
                    if (selected == position) {
                        imageView.setVisibility(View.VISIBLE);
                        textview.setTextColor(textColorSelected);
                    } else {
                        imageView.setVisibility(View.INVISIBLE);
                        textview.setTextColor(textColorNormal);
                    }
                }
            }
            return view;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }
    }

    /**
     * Builder-side holder of everything a dialog needs; applyTo copies it into a controller and
     * builds the list. By default the dialog is cancelable and cancelable on outside touch, and no
     * row is checked (-1).
     */
    public static class AlertParams {
        public final Context context;
        public final LayoutInflater inflater;
        public int iconResId = 0;
        public Drawable icon;
        public int titleResId = 0;
        public CharSequence title;
        public View customTitleView;
        public CharSequence message;
        public CharSequence positiveButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;
        public CharSequence negativeButtonText;
        public DialogInterface.OnClickListener negativeButtonListener;
        public CharSequence neutralButtonText;
        public DialogInterface.OnClickListener neutralButtonListener;
        public boolean cancelable;
        public DialogInterface.OnCancelListener cancelListener;
        public DialogInterface.OnDismissListener dismissListener;
        public DialogInterface.OnKeyListener keyListener;
        public CharSequence[] items;
        public ListAdapter adapter;
        public DialogInterface.OnClickListener itemClickListener;
        public int customLayoutId;
        public View customView;
        public int customPaddingLeft;
        public int customPaddingTop;
        public int customPaddingRight;
        public int customPaddingBottom;
        public boolean customViewPadded = false;
        public boolean[] checkedItems;
        public boolean isMultiChoice;
        public boolean isSingleChoice;
        public int checkedItemPosition = -1;
        public DialogInterface.OnMultiChoiceClickListener multiChoiceListener;
        public Cursor cursor;
        public String labelColumn;
        public String checkedColumn;
        public AdapterView.OnItemSelectedListener itemSelectedListener;
        public OnPrepareListViewListener prepareListViewListener;
        public boolean cancelableOnTouchOutside = true;
        public boolean hasHeader = false;
        public boolean hasMessage = false;
        public int[] itemColors;
        public CharSequence[] secondaryItems;
        public boolean overScrollEnabled;
        public boolean drawSelectorOnTop;
        public int windowType;
        public int contentImageResId;
        public int checkedItem;

        /**
         * The inflater comes from the context's LAYOUT_INFLATER_SERVICE and is used by
         * createListView.
         */
        public AlertParams(Context context) {
            this.context = context;
            cancelable = true;
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * Picks the list layout by type and inflates it. Themed type 3 gets one layout, and themed
         * types 2 and 5 get another. It then chooses an adapter and stores the adapter, the
         * checked position and the list on the controller. Nothing is added to the window here;
         * setupMessage and setupContent attach the list later.
         */
        private void createListView(AlertController dialog) {
            ListView listView;
            if (ColorAttrUtils.isTheme1Theme(context) && dialog.getDialogType() == 3) {
                dialog.listLayoutId = R.layout.color_select_dialog_delete_button;
            }
            if (ColorAttrUtils.isTheme1Theme(context)) {
                if (dialog.getDialogType() == 2 || dialog.getDialogType() == 5) {
                    dialog.listLayoutId = R.layout.color_select_dialog_list_view;
                }
            }
            listView = (ListView) inflater.inflate(dialog.listLayoutId, null);
            if (ColorAttrUtils.isTheme1Theme(context) && (dialog.getDialogType() == 2 ||
                    dialog.getDialogType() == 3 || dialog.getDialogType() == 5)) {
                listView.setDrawSelectorOnTop(true);
                // For themed types 2, 3 and 5, overScrollEnabled also sets the static
                // sMessageScrollWeighted, and drawSelectorOnTop sets the controller's
                // messageScrollable, besides choosing the list's over-scroll mode.
                AlertController.sMessageScrollWeighted = overScrollEnabled;
                dialog.messageScrollable = drawSelectorOnTop;
                if (overScrollEnabled) {
                    listView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
                } else {
                    listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                }
                // hasHeader is recomputed from the title here and becomes the adapter's title
                // flag; for other types it keeps the caller's value.
                hasHeader = !TextUtils.isEmpty(title);
            }
            ListAdapter adapter;
            // Multi-choice uses a checkable array adapter or a cursor adapter. Otherwise a cursor
            // gives a simple cursor adapter, and without a cursor a caller adapter wins over the
            // built-in option or single-choice adapter. The row layout comes from the theme,
            // except for themed types 3 and 5.
            if (isMultiChoice) {
                if (cursor == null) {
                    adapter = new ChoiceArrayAdapter(this, context, dialog.multiChoiceLayoutId,
                            android.R.id.text1, items, listView);
                } else {
                    adapter = new CursorChoiceAdapter(this, context, cursor, false, listView, dialog);
                }
            } else {
                int len = isSingleChoice ? dialog.singleChoiceLayoutId : dialog.listItemLayoutId;
                int layoutId = len;
                if (ColorAttrUtils.isTheme1Theme(context) && dialog.getDialogType() == 3) {
                    layoutId = R.layout.color_select_dialog_delete_item;
                }
                if (ColorAttrUtils.isTheme1Theme(context) && dialog.getDialogType() == 5) {
                    layoutId = R.layout.color_select_dialog_new_item;
                }
                if (cursor == null) {
                    if (ColorAttrUtils.isTheme1Theme(context) && dialog.getDialogType() == 3) {
                        if (this.adapter == null) {
                            // hasMessage becomes the adapter's showBottomDivider. It is true only
                            // if applyTo stored a message first, and applyTo does so before
                            // calling createListView.
                            adapter = new OptionListAdapter(dialog, context, layoutId, android.R.id.text1, R.id.summary_text2,
                                    items, secondaryItems, hasHeader, dialog.getDialogType(), itemColors, AlertDialog.DIALOG_STATE_VALUES, hasMessage);
                        } else {
                            adapter = this.adapter;
                        }
                    } else {
                        if (this.adapter == null) {
                            adapter = new SingleChoiceAdapter(context, layoutId,
                                    android.R.id.text1, items, dialog.getDialogType(), checkedItem);
                        } else {
                            adapter = this.adapter;
                        }
                    }
                } else {
                    adapter = new CursorSimpleAdapter(this, context, layoutId, cursor,
                            new String[]{labelColumn}, new int[]{android.R.id.text1});
                }
            }
            // The prepare callback sees the list before any adapter is attached; setupContent sets
            // the adapter later.
            if (prepareListViewListener != null) {
                prepareListViewListener.onPrepareListView(listView);
            }
            dialog.listAdapter = adapter;
            dialog.checkedItemPosition = checkedItemPosition;
            // An item click listener takes precedence over the multi-choice listener, so at most
            // one of them is installed.
            if (itemClickListener != null) {
                listView.setOnItemClickListener(new ItemClickListener(this, dialog, adapter));
            } else if (multiChoiceListener != null) {
                listView.setOnItemClickListener(new MultiChoiceClickListener(this, listView, dialog));
            }
            if (itemSelectedListener != null) {
                listView.setOnItemSelectedListener(itemSelectedListener);
            }

            if (isSingleChoice) {
                listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            } else if (isMultiChoice) {
                listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
            }
            // With no title, icon, title resource, custom title or message, the list gets 10 dp
            // more top padding, e.g. 30 px at density 3.
            if (title == null && icon == null && iconResId == 0 && titleResId == 0 && customTitleView == null && message == null) {
                listView.setPadding(listView.getPaddingLeft(), listView.getPaddingTop() + ((int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10.0F, listView.getResources().getDisplayMetrics())), listView.getPaddingRight(), listView.getPaddingBottom());
            }
            dialog.listView = listView;
        }

        /**
         * The message is applied before the list is built, so hasMessage is already set when
         * createListView reads it. Title and icon fields are skipped when a custom title exists. A
         * custom view beats customLayoutId, and checkedItem is passed on only when non-zero.
         */
        public void applyTo(AlertController dialog) {
            if (customTitleView != null) {
                dialog.setCustomTitleView(customTitleView);
            } else {
                if (title != null) {
                    dialog.setTitle(title);
                }
                if (icon != null) {
                    dialog.setIcon(icon);
                }
                if (iconResId != 0) {
                    dialog.setIconResId(iconResId);
                }
                if (titleResId != 0) {
                    dialog.setIconResId(dialog.resolveAttrResourceId(titleResId));
                }
            }

            if (message != null) {
                hasMessage = true;
                dialog.setMessage(message);
            }
            if (positiveButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveButtonText,
                        positiveButtonListener, null);
            }
            if (negativeButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButtonText,
                        negativeButtonListener, null);
            }
            if (neutralButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, neutralButtonText,
                        neutralButtonListener, null);
            }
            if (items != null || cursor != null || adapter != null) {
                createListView(dialog);
            }
            if (customView != null) {
                if (customViewPadded) {
                    dialog.setCustomViewWithPadding(customView, customPaddingLeft, customPaddingTop,
                            customPaddingRight, customPaddingBottom);
                } else {
                    dialog.setCustomViewNoPadding(customView);
                }
            } else if (customLayoutId != 0) {
                dialog.setCustomLayoutId(customLayoutId);
            }
            if (contentImageResId != 0) {
                dialog.setContentImageResId(contentImageResId);
            }
            if (checkedItem != 0) {
                dialog.setCheckedItem(checkedItem);
            }
            dialog.setWindowType(windowType);
        }

        public interface OnPrepareListViewListener {
            void onPrepareListView(ListView listView);
        }
    }

    public static class RecycleListView extends ListView {
        private int densityPadding = 24;

        public RecycleListView(Context paramContext) {
            this(paramContext, null);
        }

        @Override
        public void draw(Canvas paramCanvas) {
            // Each draw is wrapped in save and restore, so the canvas leaves this list in the
            // state it entered.
            paramCanvas.save();
            super.draw(paramCanvas);
            paramCanvas.restore();
        }

        public RecycleListView(Context paramContext, AttributeSet paramAttributeSet) {
            super(paramContext, paramAttributeSet);
            // Below API 21 the list is drawn on a software layer.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // Converts the 24 dp default into pixels, e.g. 48 at density 2.
            this.densityPadding = ((int) (densityPadding * paramContext.getResources().getDisplayMetrics().density));
        }
    }

    /**
     * The dialog is held through a WeakReference so the handler does not keep it alive; if it has
     * been collected, listeners receive null as the dialog. Negative what values from -1 to -3 are
     * button clicks with the listener in obj. 1 dismisses the DialogInterface in obj, and 2 and 3
     * carry an AlertController whose bottom space is refreshed.
     */
    protected static final class AlertHandler extends Handler {
        private WeakReference<DialogInterface> dialogRef;

        public AlertHandler(DialogInterface dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    ((DialogInterface.OnClickListener) msg.obj).onClick(dialogRef.get(), msg.what);
                    break;
                // dismiss request
                case 1:
                    ((DialogInterface) msg.obj).dismiss();
                    break;
                // bottom space refresh request
                case 2:
                case 3:
                    AlertController controller = (AlertController) msg.obj;
                    controller.updateBottomSpace(controller.getDialogType());
                    break;
            }
        }
    }
}
