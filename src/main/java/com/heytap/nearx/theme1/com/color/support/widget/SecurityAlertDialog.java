/*
 * Builds and holds a confirmation dialog with a message, an optional check box and an optional
 * statement line that contains a clickable privacy link. SecurityAlertDialogBuilder inflates one
 * of two layouts in its constructor, depending on ConfigAccess.isBrandConfigUnset, and collects
 * texts and flags through chained setters. create() then styles the views, wires click, touch, key
 * and check listeners, and stores the resulting AlertDialog in dialogHolder. The caller shows it
 * through show() on the returned holder; before create has run, show does nothing.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ConfigAccess;
import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.heytap.nearx.theme1.com.color.support.util.FontScaleHelper;
import com.brivozo.R;
import com.brivozo.widget.NearCheckBox;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public class SecurityAlertDialog {
    private TextView messageText;
    TextView statementText;
    private NearCheckBox checkBox;
    /**
     * AlertDialog
     */
    public AlertDialog dialog;
    /**
     * checkBox和statement view
     */
    public View contentView;

    /**
     * CheckBox监听
     */
    public OnCheckChangedListener checkListener;
    /**
     * No builder method assigns this, so it stays null unless other code in the package sets it.
     */
    OnDialogActionListener actionListener;
    /**
     * System property key read once in each builder's constructor to decide whether the statement
     * line is shown.
     */
    private static final String regionMarkProperty = "ro." + new String(new byte[]{111, 112, 112, 111}, StandardCharsets.UTF_8) + ".regionmark";

    /**
     * Protected, so outside the package only subclasses can create one; each builder creates its
     * own as dialogHolder.
     */
    protected SecurityAlertDialog() {
    }

    /**
     * show
     */
    public void show() {
        // The dialog is null until the builder's create() has run.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.show();
        }

    }

    /**
     * Each builder owns one SecurityAlertDialog from construction onward. Setters only store
     * values, except setCheckListener, which writes straight into the holder. Views are changed
     * only in the constructor and in create, and calling create twice reuses the same holder and
     * views.
     */
    public static class SecurityAlertDialogBuilder {
        //checkbox状态
        public boolean checked;
        //dialog拒绝按钮文字
        protected String rejectText;
        //dialog允许按钮文字
        protected String allowText;
        //dialog主题id
        protected int themeResId;
        //控制statement显示
        private boolean statementEnabled;
        private String message;
        /**
         * Starts true and no builder method changes it, so create shows the check box.
         */
        private boolean showCheckBox = true;
        public SecurityAlertDialog dialogHolder = new SecurityAlertDialog();
        protected Context context;
        protected String title;
        private int privacyResId;
        private int statementResId;
        /**
         * create installs this on the AlertDialog, which is made non-cancelable, so key events are
         * handled through this listener.
         */
        protected DialogInterface.OnKeyListener keyListener = new DialogKeyListener(this);

        public SecurityAlertDialogBuilder(Context context) {
            this.context = context;
            // The same brand-config flag later picks margins and text-size dimensions in create.
            // Because the view is inflated with no parent, it is attached only when the dialog
            // takes it as its view.
            this.dialogHolder.contentView = LayoutInflater.from(context).inflate(ConfigAccess.isBrandConfigUnset() ? R.layout.theme2_security_alert_dialog : R.layout.color_security_alert_dialog, null);
            this.dialogHolder.messageText = (TextView) this.dialogHolder.contentView.findViewById(R.id.color_security_alertdailog_message);
            this.dialogHolder.statementText = (TextView) this.dialogHolder.contentView.findViewById(R.id.color_security_alertdialog_statement);
            this.dialogHolder.checkBox = (NearCheckBox) this.dialogHolder.contentView.findViewById(R.id.color_security_alertdailog_checkbox);
            // -1 marks "no custom resource"; create treats any value at or below 0 as a request
            // for the library's default string.
            this.statementResId = -1;
            this.privacyResId = -1;
            ClassLoader cl = context.getClassLoader();

            // SystemProperties is not part of the public SDK, so it is reached through reflection.
            // The static get(key, default) ignores the receiver passed to invoke. On any failure
            // the stack trace is printed and statementEnabled stays false unless
            // setStatementEnabled sets it later.
            try {
                Class<?> cl1 = cl.loadClass("android.os.SystemProperties");
                Method get = cl1.getDeclaredMethod("get", String.class, String.class);
                // The statement is enabled only when the property equals EUEX, ignoring case; the
                // empty default gives false.
                this.statementEnabled = ((String) get.invoke(cl1, SecurityAlertDialog.regionMarkProperty, "")).equalsIgnoreCase("EUEX");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * 设置提示信息
         */
        public SecurityAlertDialog.SecurityAlertDialogBuilder setMessage(int resId) {
            // The string is resolved at once from the builder's context; an unknown id throws
            // Resources.NotFoundException here rather than in create.
            this.message = this.context.getString(resId);
            return this;
        }

        /**
         * 设置不允许按钮提示
         */
        public SecurityAlertDialog.SecurityAlertDialogBuilder setRejectText(int resId) {
            this.rejectText = this.context.getString(resId);
            return this;
        }

        /**
         * 设置允许按钮提示
         */
        public SecurityAlertDialog.SecurityAlertDialogBuilder setAllowText(int resId) {
            this.allowText = this.context.getString(resId);
            return this;
        }

        /**
         * 设置标题
         */
        public SecurityAlertDialog.SecurityAlertDialogBuilder setTitle(int resId) {
            this.title = this.context.getString(resId);
            return this;
        }

        /**
         * 设置checkBox的状态
         */
        public SecurityAlertDialog.SecurityAlertDialogBuilder setChecked(boolean checked) {
            this.checked = checked;
            return this;
        }

        /**
         * 是否启用Statement
         */
        public SecurityAlertDialog.SecurityAlertDialogBuilder setStatementEnabled(boolean enabled) {
            // Overrides the value derived from the system property, because the property is read
            // only once, in the constructor.
            this.statementEnabled = enabled;
            return this;
        }

        /**
         * CheckBox的监听
         */
        public SecurityAlertDialog.SecurityAlertDialogBuilder setCheckListener(SecurityAlertDialog.OnCheckChangedListener checkListener) {
            // Stored on the holder rather than the builder, so it is already in place before
            // create builds the dialog.
            this.dialogHolder.checkListener = checkListener;
            return this;
        }

        /**
         * create
         */
        public SecurityAlertDialog create() {
            String privacyString;
            // Statement visibility is decided first. When it is hidden under the theme2 layout,
            // the check box gets equal top and bottom margins plus theme2 side margins.
            if (this.statementEnabled) {
                this.dialogHolder.statementText.setVisibility(View.VISIBLE);
            } else {
                this.dialogHolder.statementText.setVisibility(View.GONE);
                if (ConfigAccess.isBrandConfigUnset()) {
                    int margin = this.context.getResources().getDimensionPixelSize(R.dimen.color_alert_dialog_msg_theme2_margin_top);
                    int left = this.context.getResources().getDimensionPixelSize(R.dimen.theme2_alert_dialog_checkbox_margin_left);
                    int right = this.context.getResources().getDimensionPixelSize(R.dimen.color_alert_dialog_message_theme2_margin_left);
                    // The cast requires the check box's parent in the theme2 layout to be a
                    // LinearLayout; any other parent type would throw ClassCastException.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.dialogHolder.checkBox.getLayoutParams();
                    layoutParams.setMargins(left, margin, right, margin);
                    this.dialogHolder.checkBox.setLayoutParams(layoutParams);
                }
            }

            // The privacy text defaults to the library string. The statement resource is formatted
            // with it as its single argument, so a custom statement must contain a placeholder for
            // it.
            if (this.privacyResId <= 0) {
                privacyString = this.context.getString(R.string.color_security_alertdailog_privacy);
            } else {
                privacyString = this.context.getString(this.privacyResId);
            }

            String statement;
            if (this.statementResId <= 0) {
                statement = this.context.getString(R.string.color_security_alertdailog_statement, privacyString);
            } else {
                statement = this.context.getString(this.statementResId, privacyString);
            }

            // The span covers the first occurrence of the privacy text in the statement. For "Read
            // the Privacy Policy" with "Privacy Policy", start is 9 and the span ends at 23. If
            // the formatted statement lacks the text, indexOf returns -1 and setSpan throws.
            int start = statement.indexOf(privacyString);
            // Despite its name, end holds a length: it is added to start for setSpan and passed
            // unchanged to StatementTouchListener.
            int end = privacyString.length();
            SpannableStringBuilder style = new SpannableStringBuilder(statement);
            ClickableTextSpan privacySpan = new ClickableTextSpan(this.context);
            privacySpan.setOnSpanClickListener(new PrivacyClickListener(this));
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge would not
            // extend the link.
            style.setSpan(privacySpan, start, start + end, 33);
            // A transparent highlight stops LinkMovementMethod from painting a colored block over
            // the link while it is pressed.
            this.dialogHolder.statementText.setHighlightColor(this.context.getResources().getColor(android.R.color.transparent));
            this.dialogHolder.statementText.setText(style);
            // Without a movement method, the ClickableSpan would never receive clicks.
            this.dialogHolder.statementText.setMovementMethod(LinkMovementMethod.getInstance());
            int dimen = this.context.getResources().getDimensionPixelSize(ConfigAccess.isBrandConfigUnset() ? R.dimen.TD06 : R.dimen.TD05);
            float scale = this.context.getResources().getConfiguration().fontScale;
            // Each text size starts from a pixel dimension, is scaled by the system font scale
            // through FontScaleHelper with argument 5, and is truncated to whole pixels before
            // being applied in px units.
            float resultScale = FontScaleHelper.scaleByFontLevel(dimen, scale, 5);
            int scaleDimen = (int) resultScale;
            this.dialogHolder.statementText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) scaleDimen);
            this.dialogHolder.statementText.setOnTouchListener(new StatementTouchListener(this, start, end));
            this.dialogHolder.messageText.setText(this.message);

            // The message uses TD06 under the theme2 layout and TD07 otherwise, while the
            // statement and the check box use TD05 outside theme2.
            int dimen2 = this.context.getResources().getDimensionPixelSize(ConfigAccess.isBrandConfigUnset() ? R.dimen.TD06 : R.dimen.TD07);
            float resultScale2 = FontScaleHelper.scaleByFontLevel(dimen2, scale, 5);
            int scaledimen2 = (int) resultScale2;
            this.dialogHolder.messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) scaledimen2);
            AlertDialog.Builder builder;
            // The check box is reset to the builder's checked value on every create, and its later
            // state changes go to CheckBoxStateListener.
            if (this.showCheckBox) {
                this.dialogHolder.checkBox.setVisibility(View.VISIBLE);
                this.dialogHolder.checkBox.setChecked(this.checked);
                int dimen3 = this.context.getResources().getDimensionPixelSize(ConfigAccess.isBrandConfigUnset() ? R.dimen.TD06 : R.dimen.TD05);
                float resultScale3 = FontScaleHelper.scaleByFontLevel(dimen3, scale, 5);
                int scaledimen3 = (int) resultScale3;
                this.dialogHolder.checkBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) scaledimen3);
                this.dialogHolder.checkBox.setOnStateChangeListener(new CheckBoxStateListener(this));
            } else {
                this.dialogHolder.checkBox.setVisibility(View.GONE);
            }

            builder = new AlertDialog.Builder(this.context).setTitle(this.title).setView(this.dialogHolder.contentView);
            builder.setThemeResId(this.themeResId);
            // A null button text falls back to the library's allow or reject string; any text set
            // through the setters is used as given.
            String message = this.allowText == null ? this.context.getString(R.string.color_allow_text) : this.allowText;
            builder.setPositiveButton(message, new AllowClickListener(this));
            message = this.rejectText == null ? this.context.getString(R.string.color_reject_text) : this.rejectText;
            builder.setNegativeButton(message, new RejectClickListener(this));
            // Back presses and outside touches do not dismiss the dialog; the key listener
            // installed next still receives key events.
            builder.setCancelable(false);
            builder.setOnKeyListener(this.keyListener);
            // The dialog is only built and stored, not shown; the caller must call show() on the
            // returned holder.
            this.dialogHolder.dialog = builder.create();
            return this.dialogHolder;
        }
    }

    /**
     * No-argument callback for a dialog action, kept in the holder's actionListener field.
     */
    public interface OnDialogActionListener {
        void onAction();
    }

    public interface OnCheckChangedListener {
        void onCheckChanged(int position, boolean isChecked);
    }
}
