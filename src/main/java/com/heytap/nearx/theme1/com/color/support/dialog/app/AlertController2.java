/*
 * Builds and styles the contents of an alert dialog window. The constructor reads layout resource
 * ids from the AlertDialog style, and callers store the title, message, icon, custom view, list
 * and button texts. installContent then requests a window without a title bar, installs the layout
 * that selectLayout picks, sizes and places the window under Theme1 themes, and runs setupViews.
 * setupViews fills the message, buttons, title and custom panel; for dialog types 2 and 3 it then
 * gives each visible section a top, middle or bottom background. Button clicks go through
 * buttonClickListener, and ButtonHandler delivers the stored Messages.
 */
package com.heytap.nearx.theme1.com.color.support.dialog.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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

import com.heytap.nearx.theme1.color.support.v7.internal.widget.ColorGradientLinearLayout;
import com.heytap.nearx.theme1.com.color.support.util.ColorAttrUtils;
import com.heytap.nearx.theme1.com.color.support.util.DrawableLoader;
import com.heytap.nearx.theme1.com.color.support.util.FontScaleHelper;
import com.heytap.nearx.theme1.com.color.support.util.ViewUtils2;
import com.brivozo.R;

import app.util.ConfigAccess;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class AlertController2 {
    protected final Context context;
    public final AppCompatDialog dialog;
    protected final Window window;
    protected CharSequence title;
    protected CharSequence message;
    protected ListView listView;
    protected View view;
    protected int viewLayoutResId;
    protected int viewSpacingLeft;
    protected int viewSpacingTop;
    protected int viewSpacingRight;
    protected int viewSpacingBottom;
    protected boolean viewSpacingSpecified = false;
    protected Button negativeButton;
    protected CharSequence negativeButtonText;
    protected Message negativeButtonMessage;
    protected Button positiveButton;
    protected CharSequence positiveButtonText;
    protected Message positiveButtonMessage;
    protected Button neutralButton;
    protected CharSequence neutralButtonText;
    protected Message neutralButtonMessage;
    protected ScrollView scrollView;
    protected int iconId = 0;
    protected Drawable icon;
    protected ImageView iconView;
    protected TextView titleView;
    protected TextView messageView;
    protected View customTitleView;

    protected ListAdapter adapter;
    protected int checkedItem = -1;
    protected int layoutMode = 0;

    /**
     * Dialog style. 0 is the plain alert. The four-argument constructor swaps in a delete-dialog
     * layout for 1, 2 and 3. Types 2 and 3 also get sectioned backgrounds in setupViews, and type
     * 3 clears the padding of the last visible section.
     */
    int type = 0;

    /**
     * Bit flags ORed into a whichButtons mask. With values 1, 2 and 4, each subset of the three
     * buttons maps to its own int from 0 to 7, so masks can be compared with ==.
     */
    private static int POSITIVE_BUTTON_BIT = 1;
    private static int NEGATIVE_BUTTON_BIT = 2;
    private static int NEUTRAL_BUTTON_BIT = 4;

    /**
     * Reads the layouts from the style behind R.attr.alertDialogStyle. Any attribute that is
     * absent reads as 0. A buttonPanelSideLayoutResId of 0 makes selectLayout fall back to
     * layoutResId.
     */
    public AlertController2(Context context, AppCompatDialog di, Window window) {
        this.context = context;
        dialog = di;
        this.window = window;
        // The handler holds the dialog only through a WeakReference (see ButtonHandler).
        handler = new ButtonHandler(di);

        TypedArray a = context.obtainStyledAttributes(null, R.styleable.AlertDialog, R.attr.alertDialogStyle, 0);

        layoutResId = a.getResourceId(R.styleable.AlertDialog_android_layout, 0);
        buttonPanelSideLayoutResId = a.getResourceId(R.styleable.AlertDialog_buttonPanelSideLayout, 0);

        listLayoutResId = a.getResourceId(R.styleable.AlertDialog_listLayout, 0);
        multiChoiceItemLayoutResId = a.getResourceId(R.styleable.AlertDialog_multiChoiceItemLayout, 0);
        singleChoiceItemLayoutResId = a.getResourceId(R.styleable.AlertDialog_singleChoiceItemLayout, 0);
        listItemLayoutResId = a.getResourceId(R.styleable.AlertDialog_listItemLayout, 0);

        singleButtonPadding = (int) this.context.getResources().getDimension(
                R.dimen.color_alert_dialog_single_button_padding);
        extraPadding = 0;

        a.recycle();
    }

    Handler handler;

    protected int layoutResId;
    protected int buttonPanelSideLayoutResId;
    protected int listLayoutResId;
    protected int multiChoiceItemLayoutResId;
    protected int singleChoiceItemLayoutResId;
    protected int listItemLayoutResId;
    protected int singleButtonPadding;

    protected int extraPadding;

    /**
     * True only when two or three buttons are set. For example, 3 (positive|negative) and 7 return
     * true, while 1, 2, 4 and 0 return false.
     */
    final boolean hasButtonsSet(int button) {
        if (button == (POSITIVE_BUTTON_BIT | NEGATIVE_BUTTON_BIT)
                || button == (POSITIVE_BUTTON_BIT | NEUTRAL_BUTTON_BIT)
                || button == (NEGATIVE_BUTTON_BIT | NEUTRAL_BUTTON_BIT)
                || button == (POSITIVE_BUTTON_BIT | NEGATIVE_BUTTON_BIT | NEUTRAL_BUTTON_BIT)) {
            return true;
        }
        return false;
    }

    /**
     * Finds the three buttons by id in the installed layout, so it must run after setContentView.
     * A button with null or empty text is hidden. Every other button gets its text, is shown, and
     * adds its bit to the mask. Returns true if any button is visible.
     */
    private boolean setupButtons() {
        positiveButton = (Button) window.findViewById(android.R.id.button1);
        positiveButton.setOnClickListener(buttonClickListener);
        setTextButtonSize(context, positiveButton);
        int whichButtons = 0;
        if (TextUtils.isEmpty(positiveButtonText)) {
            positiveButton.setVisibility(View.GONE);
        } else {
            positiveButton.setText(positiveButtonText);
            positiveButton.setVisibility(View.VISIBLE);
            whichButtons = whichButtons | POSITIVE_BUTTON_BIT;
        }

        negativeButton = (Button) window.findViewById(android.R.id.button2);
        negativeButton.setOnClickListener(buttonClickListener);
        setTextButtonSize(context, negativeButton);
        if (TextUtils.isEmpty(negativeButtonText)) {
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setText(negativeButtonText);
            negativeButton.setVisibility(View.VISIBLE);
            whichButtons = whichButtons | NEGATIVE_BUTTON_BIT;
        }

        neutralButton = (Button) window.findViewById(android.R.id.button3);
        neutralButton.setOnClickListener(buttonClickListener);
        setTextButtonSize(context, neutralButton);
        if (TextUtils.isEmpty(neutralButtonText)) {
            neutralButton.setVisibility(View.GONE);
        } else {
            neutralButton.setText(neutralButtonText);
            neutralButton.setVisibility(View.VISIBLE);
            whichButtons = whichButtons | NEUTRAL_BUTTON_BIT;
        }

        // Positive and negative always take this color list. Neutral takes it only for type 0.
        ColorStateList colorStateList = AppCompatResources.getColorStateList(context,
                R.color.theme1_dialog_button_text_color_center);
        positiveButton.setTextColor(colorStateList);
        negativeButton.setTextColor(colorStateList);

        ViewUtils2.setForceDark(positiveButton, false);
        ViewUtils2.setForceDark(negativeButton, false);

        // Type 0 bolds only the positive button, and every other type bolds all three.
        if (this.type == 0) {
            ViewUtils2.setForceDark(neutralButton, false);
            neutralButton.setTextColor(colorStateList);

            applyPositiveButtonStyle();
        } else {
            applyButtonEffects();
        }

        int resId_right_top = R.drawable.color_alert_button_right;
        int resId_left_top = R.drawable.color_alert_button_left;

        // In RTL locales the left and right drawables are swapped, so each outer corner shape
        // still lands on the matching visual edge.
        if (this.isRtl()) {
            resId_right_top = R.drawable.color_alert_button_left;
            resId_left_top = R.drawable.color_alert_button_right;
        }

        // A lone button gets the single-button layout and a bottom background. The progress
        // variant is used when the brand config equals "BP".
        if (whichButtons == POSITIVE_BUTTON_BIT) {
            this.setButtonLayout(positiveButton, true);
            positiveButton.setBackgroundResource(ConfigAccess.getBrandConfig().equals("BP")
                    ? R.drawable.near_alert_button_progress_background
                    : R.drawable.color_alert_button_bottom_background);
        } else if (whichButtons == NEGATIVE_BUTTON_BIT) {
            this.setButtonLayout(negativeButton, true);
            negativeButton.setBackgroundResource(ConfigAccess.getBrandConfig().equals("BP")
                    ? R.drawable.near_alert_button_progress_background
                    : R.drawable.color_alert_button_bottom_background);
        } else if (whichButtons == NEUTRAL_BUTTON_BIT) {
            this.setButtonLayout(neutralButton, true);
            neutralButton.setBackgroundResource(ConfigAccess.getBrandConfig().equals("BP")
                    ? R.drawable.near_alert_button_progress_background
                    : R.drawable.color_alert_button_bottom_background);
        } else if (whichButtons == (POSITIVE_BUTTON_BIT | NEGATIVE_BUTTON_BIT)) {
            // The two- and three-button backgrounds below apply only to type 0. Other types keep
            // the backgrounds their layout declares.
            if (this.type == 0) {
                positiveButton.setBackgroundResource(resId_right_top);
                negativeButton.setBackgroundResource(resId_left_top);
            }
        } else if (whichButtons == (POSITIVE_BUTTON_BIT | NEUTRAL_BUTTON_BIT)) {
            if (this.type == 0) {
                positiveButton.setBackgroundResource(resId_right_top);
                neutralButton.setBackgroundResource(resId_left_top);
            }
        } else if (whichButtons == (NEGATIVE_BUTTON_BIT | NEUTRAL_BUTTON_BIT)) {
            if (this.type == 0) {
                negativeButton.setBackgroundResource(resId_left_top);
                neutralButton.setBackgroundResource(resId_right_top);
            }
        } else if (whichButtons == (POSITIVE_BUTTON_BIT | NEGATIVE_BUTTON_BIT | NEUTRAL_BUTTON_BIT)) {
            // With all three buttons, negative takes the start-side drawable, neutral the middle
            // one and positive the end-side one.
            if (this.type == 0) {
                negativeButton.setBackgroundResource(resId_left_top);
                neutralButton.setBackgroundResource(R.drawable.color_btn_colorful_white_middle);
                positiveButton.setBackgroundResource(resId_right_top);
            }
        }

        // The listener receives the final mask, so it sees the same set of visible buttons that
        // was computed here.
        addButtonLayoutListener(whichButtons);

        return whichButtons != 0;
    }

    /**
     * The type 2/3 background pass near the end reads the visibility that the message, button,
     * title and custom-panel steps set, so it must stay after them.
     */
    private void setupViews() {

        ViewGroup contentPanel = (ViewGroup) window.findViewById(R.id.contentPanel);
        setupMessage(contentPanel);

        boolean hasButtons = setupButtons();

        ViewGroup topPanel = (ViewGroup) window.findViewById(R.id.topPanel);
        setupTitle(topPanel);

        View buttonPanel = window.findViewById(R.id.buttonPanel);
        // With no visible button the whole panel is hidden and the optional spacer is shown in its
        // place.
        if (!hasButtons) {
            buttonPanel.setVisibility(View.GONE);
            View spacer = window.findViewById(R.id.textSpacerNoButtons);
            if (spacer != null) {
                spacer.setVisibility(View.VISIBLE);
            }
        }

        FrameLayout customPanel = (FrameLayout) window.findViewById(R.id.customPanel);
        View customView;
        // An explicit view takes precedence over a layout id. The inflated view gets customPanel's
        // layout params but is not attached to it (false).
        if (view != null) {
            customView = view;
        } else if (viewLayoutResId != 0) {
            LayoutInflater inflater = LayoutInflater.from(context);
            customView = inflater.inflate(viewLayoutResId, customPanel, false);
        } else {
            customView = null;
        }

        boolean hasCustomView = customView != null;
        // FLAG_ALT_FOCUSABLE_IM is left clear only when the custom view holds a text editor
        // somewhere in its tree.
        if (!hasCustomView || !containsTextEditor(customView)) {
            window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }

        if (hasCustomView) {
            FrameLayout custom = (FrameLayout) window.findViewById(R.id.custom);
            custom.addView(customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (viewSpacingSpecified) {
                custom.setPadding(viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom);
            }
            // With a list present, weight 0 keeps the custom panel at its measured height instead
            // of sharing the remaining height with the list.
            if (listView != null) {
                ((LinearLayout.LayoutParams) customPanel.getLayoutParams()).weight = 0;
            }
        } else {
            customPanel.setVisibility(View.GONE);
        }

        if (listView != null && adapter != null) {
            listView.setAdapter(adapter);
            // -1 means no preselection. Any index of 0 or more is checked and scrolled into view.
            int checkedItem = this.checkedItem;
            if (checkedItem > -1) {
                listView.setItemChecked(checkedItem, true);
                listView.setSelection(checkedItem);
            }
        }

        // For types 2 and 3, the first visible section of the five gets the top drawable, the last
        // gets the bottom drawable, and every index between gets the middle drawable. For example:
        // title hidden, content shown, custom hidden, positive and neutral shown gives startPos 1
        // and lastPos 4, so content gets top, indices 2 and 3 get middle and neutral gets bottom.
        if (this.type == 2 || this.type == 3) {
            if (buttonPanel != null) {
                buttonPanel.setBackgroundDrawable(null);
            }
            boolean hasTitle = topPanel != null && topPanel.getVisibility() == View.VISIBLE;

            // negativeButton is not part of this list, so its background is never changed here.
            View[] childrenList = new View[]{topPanel, contentPanel, customPanel, positiveButton, neutralButton};
            // With a visible title the top drawable has no divider.
            int drawableId_top = hasTitle ? R.drawable.color_delete_alert_dialog_top_no_divider : R.drawable.color_delete_alert_dialog_top;
            int drawableId_middle = R.drawable.color_delete_alert_dialog_middle;
            int drawableId_bottom = R.drawable.color_delete_alert_dialog_bottom;
            int drawableId_default = R.drawable.color_delete_alert_dialog_default;

            int startPos = -1;
            int lastPos = -1;
            for (int i = 0; i < childrenList.length; i++) {
                View view = childrenList[i];
                if (view != null && view.getVisibility() == View.VISIBLE) {
                    startPos = i;
                    break;
                }
            }

            for (int i = childrenList.length - 1; i >= 0; i--) {
                View view = childrenList[i];
                if (view != null && view.getVisibility() == View.VISIBLE) {
                    lastPos = i;
                    break;
                }
            }

            if (startPos == lastPos && startPos != -1) {
                setViewBackground(childrenList[startPos], drawableId_default);
            } else if (startPos != lastPos || startPos != -1) {
                setViewBackground(childrenList[startPos], drawableId_top);
                setViewBackground(childrenList[lastPos], drawableId_bottom);

                for (int i = startPos + 1; i < lastPos; i++) {
                    setViewBackground(childrenList[i], drawableId_middle);
                }
            }

            // Type 3 clears all padding on the last visible section in the list.
            if (contentPanel != null && this.type == 3) {
                childrenList[lastPos].setPadding(0, 0, 0, 0);
            }
        }

        // 判断Dialog的位置是否处于居中位置，来设置阴影值和圆角样式。
        View parentPanel = window.findViewById(R.id.parentPanel);
        if (parentPanel instanceof ColorGradientLinearLayout) {
            ColorGradientLinearLayout layout = (ColorGradientLinearLayout) parentPanel;
            int gravity = window.getAttributes().gravity;
            // Only an exact Gravity.CENTER counts as centered. The BOTTOM|CENTER_HORIZONTAL
            // gravity that installContent sets takes the bottom corner style without a shadow.
            if (gravity == Gravity.CENTER) {
                layout.setHasShadow(true);
                layout.setCornerStyle(ColorGradientLinearLayout.CORNER_STYLE_CENTER);
            } else {
                layout.setHasShadow(false);
                layout.setCornerStyle(ColorGradientLinearLayout.CORNER_STYLE_BOTTOM);
            }
        }
    }

    /**
     * Call once, after all setters and before the dialog is shown. Subclasses change the layout by
     * overriding selectLayout.
     */
    public void installContent() {
        // It must be requested before setContentView.
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        int contentView = selectLayout();
        dialog.setContentView(contentView);
        int dimenResourceId = 0;
        // Window size, dim, animation and gravity are set only under Theme1 themes. Otherwise the
        // window keeps its existing attributes.
        if (ColorAttrUtils.isTheme1Theme(context)) {
            WindowManager.LayoutParams p = window.getAttributes();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            TypedArray a = context.obtainStyledAttributes(null, R.styleable.ColorAlertDialog, android.R.attr.alertDialogStyle, 0);
            dimenResourceId = (int) context.getResources().getDimension(R.dimen.color_dialog_width);

            // Width is the smaller of the dialog-width dimension and the screen width. For
            // example, a 1000px dimension on a 720px-wide screen gives 720.
            int finalWidth = Math.min(dimenResourceId, metrics.widthPixels);
            // Height falls back to WRAP_CONTENT when the theme does not set it.
            int resHeight = a.getLayoutDimension(R.styleable.ColorAlertDialog_colorWindowLayoutHeight, WindowManager.LayoutParams.WRAP_CONTENT);

            // A 0.6 dim is applied only when no brand config is set.
            if (ConfigAccess.isBrandConfigUnset()) {
                window.setDimAmount(0.6f);
            }

            // Type 0 dialogs that are not using the share theme get the alpha animation and the
            // theme's gravity, which defaults to CENTER. All other dialogs are anchored to the
            // bottom and centered horizontally.
            if (getDialogType() == 0 && context != null && getThemeResId2(context) != R.style.Theme_ColorSupport_Dialog_Alert_Share) {
                p.windowAnimations = R.style.Animation_ColorSupport_Dialog_Alpha;
                window.setAttributes(p);
                int gravity = a.getInt(R.styleable.ColorAlertDialog_colorWindowGravity, Gravity.CENTER);
                window.setGravity(gravity);
            } else {
                window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            }

            window.setLayout(finalWidth, resHeight);
            a.recycle();
        }
        // Views are looked up in the content that setContentView installed above.
        setupViews();
    }

    /**
     * Clears any drawable so the resource id wins in setupTitle. Before setup iconView is null,
     * and the id is only stored. After setup, an id of 0 hides the icon.
     */
    public void setIcon(int resId) {
        icon = null;
        iconId = resId;
        if (iconView != null) {
            if (resId != 0) {
                iconView.setImageResource(iconId);
            } else {
                iconView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Turns the button row into a full-width vertical stack. The row is positiveButton's parent,
     * so all buttons must share that parent.
     */
    public void setupButtonPanel(int whichButtons) {
        View buttonPanel = window.findViewById(R.id.buttonPanel);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) buttonPanel.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int buttonPanelMarginTop = context.getResources().getDimensionPixelSize(R.dimen.color_alert_dialog_divider_margin_top);
        // The divider-margin dimension is used as the panel's bottom padding.
        buttonPanel.setPadding(0, 0, 0, buttonPanelMarginTop);

        LinearLayout buttonLayout = (LinearLayout) positiveButton.getParent();
        buttonLayout.setOrientation(LinearLayout.VERTICAL);
        buttonLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        this.arrangeButtons(buttonLayout, whichButtons);

        final View divider = window.findViewById(R.id.iv_button_content_divider);
        final View securityDivider = window.findViewById(R.id.iv_security_button_content_divider);
        // A security divider, if present, is simply shown. Otherwise the regular divider gets an
        // M8 top margin and is shown only when a message or custom view is set. If neither is set,
        // the divider keeps its space but becomes invisible with no margin.
        if (securityDivider != null) {
            securityDivider.setVisibility(View.VISIBLE);
        } else if (divider != null) {
            final int topMargin = context.getResources().getDimensionPixelSize(R.dimen.M8);
            LinearLayout.LayoutParams dividerLayoutParams = (LinearLayout.LayoutParams) divider.getLayoutParams();
            if (this.message == null && this.view == null) {
                dividerLayoutParams.topMargin = 0;
                divider.setVisibility(View.INVISIBLE);
            } else {
                dividerLayoutParams.topMargin = topMargin;
                divider.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Gives a button the stacked form: full width, minimum height, message-aligned horizontal
     * padding, the vertical middle background and the scaled font size.
     */
    public void styleButton(Button button) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        button.setMinHeight(context.getResources().getDimensionPixelSize(R.dimen.color_delete_alert_dialog_button_height));
        int paddingHorizontal = context.getResources().getDimensionPixelSize(R.dimen.color_alert_dialog_message_padding_left);
        int paddingVertical = context.getResources().getDimensionPixelSize(R.dimen.color_alert_dialog_button_padding_top);
        button.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        button.setLayoutParams(layoutParams);
        button.setBackgroundDrawable(DrawableLoader.getDrawableSafely(context, R.drawable.color_vertical_alert_dialog_middle));
        setTextButtonSize(this.context, button);
    }

    public int getDialogType() {
        return type;
    }

    /**
     * Clears the row and re-adds only the visible buttons, in a fixed top-to-bottom order.
     * Positive+negative gives negative above positive. Positive+neutral gives positive then
     * neutral. Negative+neutral gives negative then neutral. All three give positive, negative,
     * neutral. A mask with zero or one button leaves the row untouched.
     */
    public void arrangeButtons(LinearLayout linearLayout, int whichButtons) {
        if (whichButtons == (POSITIVE_BUTTON_BIT | NEGATIVE_BUTTON_BIT)) {
            styleButton(positiveButton);
            styleButton(negativeButton);;
            linearLayout.removeAllViews();
            linearLayout.addView(negativeButton);
            linearLayout.addView(positiveButton);
        } else if (whichButtons == (POSITIVE_BUTTON_BIT | NEUTRAL_BUTTON_BIT)) {
            styleButton(positiveButton);
            styleButton(neutralButton);;
            linearLayout.removeAllViews();
            linearLayout.addView(positiveButton);
            linearLayout.addView(neutralButton);
        } else if (whichButtons == (NEGATIVE_BUTTON_BIT | NEUTRAL_BUTTON_BIT)) {
            styleButton(negativeButton);
            styleButton(neutralButton);;
            linearLayout.removeAllViews();
            linearLayout.addView(negativeButton);
            linearLayout.addView(neutralButton);
        } else if (whichButtons == (POSITIVE_BUTTON_BIT | NEGATIVE_BUTTON_BIT | NEUTRAL_BUTTON_BIT)) {
            styleButton(negativeButton);
            styleButton(neutralButton);;
            styleButton(positiveButton);
            linearLayout.removeAllViews();
            linearLayout.addView(positiveButton);
            linearLayout.addView(negativeButton);
            linearLayout.addView(neutralButton);
        }
    }

    public int selectLayout() {
        int usedLayout;
        // The side layout is used only when the style defines one and layoutMode is 1.
        if (buttonPanelSideLayoutResId == 0) {
            usedLayout = layoutResId;
        } else if (layoutMode == 1) {
            usedLayout = buttonPanelSideLayoutResId;
        } else {
            usedLayout = layoutResId;
        }
        return usedLayout;
    }

    public void applyButtonEffects() {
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

    private void applyPositiveButtonStyle() {
        if (positiveButton != null) {
            FontScaleHelper.setBoldText(positiveButton, true);
        }
    }

    /**
     * Clears any layout id and earlier spacing, so the view is used as given with no custom
     * padding.
     */
    public void setCustomView(View view) {
        this.view = view;
        this.viewLayoutResId = 0;
        this.viewSpacingSpecified = false;
    }

    /**
     * For type 0 with a lone button, sets equal left and right margins of singleButtonPadding. For
     * other types it centers the button. For type 0 with several buttons, the existing params are
     * reapplied unchanged.
     */
    protected void setButtonLayout(Button button, boolean singleButton) {
        LinearLayout.LayoutParams buttonLayoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
        if (singleButton && this.type == 0) {
            buttonLayoutParams.rightMargin = buttonLayoutParams.leftMargin = singleButtonPadding;
        } else if (this.type != 0) {
            buttonLayoutParams.gravity = Gravity.CENTER;
        }
        button.setLayoutParams(buttonLayoutParams);
    }

    /**
     * Depth-first search that walks the children from last to first and stops at the first view
     * reporting itself as a text editor. A non-group view that is not an editor returns false.
     */
    static boolean containsTextEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        } else {
            if (!(view instanceof ViewGroup)) {
                return false;
            } else {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = viewGroup.getChildCount(); i > 0; --i) {
                    View child = viewGroup.getChildAt(i - 1);
                    if (containsTextEditor(child)) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    private void addButtonLayoutListener(int whichButtons) {
        // The listener is attached to the positive button's view tree, so positiveButton must
        // already be set by setupButtons.
        ViewTreeObserver viewTreeObserver = positiveButton.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ButtonLayoutListener(this, whichButtons));
    }

    /**
     * Forwards the key to the message scroll view so keys can scroll it. Returns false before
     * setupMessage has run, when scrollView is still null.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return scrollView != null && scrollView.executeKeyEvent(event);
    }

    /**
     * Created during construction, so it exists before setupButtons attaches it to each button.
     */
    private final View.OnClickListener buttonClickListener = new ButtonClickListener(this);

    /**
     * A custom title is inserted first in topPanel, and the template is hidden. Otherwise the
     * title text gets the icon in this order: resource id, then drawable, then none. With no icon,
     * the title takes the icon's padding. An empty title hides the template, the icon and
     * topPanel, and returns false.
     */
    private boolean setupTitle(ViewGroup topPanel) {
        boolean hasTitle = true;

        if (customTitleView != null) {
            ViewGroup.LayoutParams topPanelParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            topPanel.addView(customTitleView, 0, topPanelParams);
            View titleTemplateView = window.findViewById(R.id.title_template);
            titleTemplateView.setVisibility(View.GONE);
        } else {
            iconView = (ImageView) window.findViewById(android.R.id.icon);
            if (!TextUtils.isEmpty(title)) {
                titleView = (TextView) window.findViewById(R.id.alertTitle);
                titleView.setText(title);

                setTextSizeFromDimen(context, titleView, R.dimen.theme1_dialog_title_text_size);

                if (iconId != 0) {
                    iconView.setImageResource(iconId);
                } else if (icon != null) {
                    iconView.setImageDrawable(icon);
                } else {
                    titleView.setPadding(iconView.getPaddingLeft(),
                            iconView.getPaddingTop(),
                            iconView.getPaddingRight(),
                            iconView.getPaddingBottom());
                    iconView.setVisibility(View.GONE);
                }
            } else {
                window.findViewById(R.id.title_template).setVisibility(View.GONE);
                iconView.setVisibility(View.GONE);
                topPanel.setVisibility(View.GONE);
                hasTitle = false;
            }
        }
        return hasTitle;
    }

    /**
     * Direction comes from the default locale, not from the view's layout direction. Always false
     * on JELLY_BEAN and earlier.
     */
    public boolean isRtl() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN
                && TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View
                .LAYOUT_DIRECTION_RTL;
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return scrollView != null && scrollView.executeKeyEvent(event);
    }

    /**
     * After setup the title view is updated directly. Before setup the text is only stored for
     * setupTitle.
     */
    public void setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Sets the text and the click message of a dialog button.
     */
    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener, Message msg) {

        // A listener is wrapped in a handler Message whose what is whichButton and whose obj is
        // the listener. An explicit msg takes precedence, and the listener is then not used.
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
     * Returns null before setupButtons has run and for unknown ids.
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

    public AlertController2(Context context, AppCompatDialog di, Window window, int type) {
        this(context, di, window);
        setDialogType(type);

        // Types other than 1, 2 and 3 keep the layout read from the style.
        if (this.type == 1) {
            layoutResId = R.layout.color_support_delete_alert_dialog_one;
        } else if (this.type == 2) {
            layoutResId = R.layout.color_support_delete_alert_dialog_two;
        } else if (this.type == 3) {
            layoutResId = R.layout.color_support_delete_alert_dialog_three;
        }
    }

    public void setDialogType(int type) {
        this.type = type;
    }

    /**
     * Finds the scroll view first, and unconditionally. If there is a message, it is shown with a
     * type-dependent text size. If not, the message view is removed. A list then takes the scroll
     * view's exact index in its parent. With no list, the whole content panel is hidden.
     */
    private void setupMessage(ViewGroup contentPanel) {
        scrollView = (ScrollView) window.findViewById(R.id.scrollView);
        scrollView.setFocusable(false);

        messageView = (TextView) window.findViewById(android.R.id.message);
        if (messageView == null) {
            return;
        }
        if (message != null) {
            messageView.setText(message);
            if (this.type == 0) {
                setTextSizeFromDimen(context, messageView, R.dimen.TD07);
            } else {
                setTextSizeFromDimen(context, messageView, R.dimen.color_font_size_15);
            }
        } else {
            messageView.setVisibility(View.GONE);
            scrollView.removeView(messageView);

            if (listView != null) {
                ViewGroup scrollParent = (ViewGroup) scrollView.getParent();
                int childIndex = scrollParent.indexOfChild(scrollView);
                scrollParent.removeViewAt(childIndex);
                scrollParent.addView(listView, childIndex,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                contentPanel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holding the dialog weakly means a pending message does not keep it reachable. Button
     * messages call the stored listener with the dialog, which may be null if it was collected,
     * and with the button id. what == 1 dismisses the dialog carried in obj.
     */
    private static final class ButtonHandler extends Handler {
        // Button clicks have Message.what as the BUTTON{1,2,3} constant
        private WeakReference<DialogInterface> dialogRef;

        public ButtonHandler(DialogInterface dialog) {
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
                case 1:
                    ((DialogInterface) msg.obj).dismiss();
            }
        }
    }

    /**
     * Padding is saved and restored because setBackgroundResource can replace it with the new
     * drawable's padding.
     */
    private void setViewBackground(View v, int resId) {
        if (v != null) {
            int left = v.getPaddingLeft();
            int top = v.getPaddingTop();
            int right = v.getPaddingRight();
            int bottom = v.getPaddingBottom();
            v.setBackgroundResource(resId);
            v.setPadding(left, top, right, bottom);
        }
    }

    /**
     * An appcompat ContextThemeWrapper reports its theme id directly. Any other context resolves
     * alertDialogTheme, which leaves 0 when the attribute does not resolve.
     */
    private int getThemeResId2(Context context) {
        int systemId;
        if (context instanceof ContextThemeWrapper) {
            systemId = ((ContextThemeWrapper) context).getThemeResId();
        } else {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(com.oppo.usercenter.R.attr.alertDialogTheme, outValue, true);
            systemId = outValue.resourceId;
        }
        return systemId;
    }

    /**
     * Scales the button text dimension by the configuration's fontScale through FontScaleHelper,
     * then truncates it to whole pixels. Null buttons are ignored.
     */
    static void setTextButtonSize(Context context, Button button) {
        if (button != null) {
            float scale = context.getResources().getConfiguration().fontScale;
            int baseFontSize = context.getResources().getDimensionPixelSize(R.dimen.theme1_dialog_button_text_size);
            int fontSize = (int) FontScaleHelper.scaleByFontLevel(baseFontSize, scale, 5);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        }
    }

    /**
     * Same scaling as setTextButtonSize, applied to any dimension resource and text view.
     */
    static void setTextSizeFromDimen(Context context, TextView textView, int dimenRes) {
        if (textView != null) {
            float scale = context.getResources().getConfiguration().fontScale;
            int baseFontSize = context.getResources().getDimensionPixelSize(dimenRes);
            int fontSize = (int) FontScaleHelper.scaleByFontLevel(baseFontSize, scale, 5);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        }
    }
}
