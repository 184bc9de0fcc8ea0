/*
 * Loading dialog with a determinate progress indicator whose layout depends on the brand
 * configuration: the "BP" brand gets a horizontal bar with title, byte and percentage texts, and
 * any other brand gets a circular bar. Values given before the views exist are kept in the
 * inherited max and progress fields or in the local title fields. They are applied once onCreate
 * has inflated the layout and run the base class setup. When the brand configuration is unset, the
 * positive button is restyled after the controller installs its content.
 */
package com.heytap.nearx.theme1.com.color.support.dialog.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.ConfigAccess;

import com.heytap.nearx.theme1.com.color.support.widget.Theme1CircleProgressBar;
import com.brivozo.R;

import java.text.NumberFormat;

public class NearProgressSpinnerDialog extends NearSpinnerDialog{
    /**
     * The formatter and the progress pattern are created only for the "BP" brand and stay null
     * otherwise.
     */
    private NumberFormat percentFormat;
    private String progressFormat;
    private Theme1CircleProgressBar circleProgress;
    private ProgressBar horizontalProgress;
    private AppCompatTextView percentageText;
    private AppCompatTextView byteText;
    private AppCompatTextView titleText;
    private LinearLayout body;
    private CharSequence title;
    private int titleResId;
    /**
     * Starts false and is read in onCreate to choose the body padding and to decide whether a
     * cancel button is added.
     */
    private boolean cancelable = false;
    DialogInterface.OnCancelListener cancelListener;

    public NearProgressSpinnerDialog(Context context) {
        super(context);
        setupPercentFormat();

    }
    private void setupPercentFormat() {
        if (ConfigAccess.getBrandConfig().equals("BP")) {
            this.progressFormat = "%1d/%2d";
            this.percentFormat = NumberFormat.getPercentInstance();
            this.percentFormat.setMaximumFractionDigits(0);
        }
    }

    @Override
    public void setProgress(int val) {
        // Between onStart and onStop the value goes straight to the brand's progress view.
        // Otherwise it is kept in progress, which the base onCreate replays only when it is
        // greater than 0.
        if (showing) {
            if (!ConfigAccess.getBrandConfig().equals("BP")) {
                circleProgress.setProgress(val);
            } else {
                horizontalProgress.setProgress(val);
            }
        } else {
            this.progress = val;
        }
    }
    protected void onCreate(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Both layouts use R.id.progress, so the field that receives it must follow the same brand
        // check that chose the layout.
        View view = inflater.inflate(ConfigAccess.getBrandConfig().equals("BP") ? R.layout.near_loading_horizontal_layout : R.layout.color_progress_dialog_circle, null);
        if (!ConfigAccess.getBrandConfig().equals("BP")) {
            circleProgress = view.findViewById(R.id.progress);
        } else {
            horizontalProgress = view.findViewById(R.id.progress);
            byteText = view.findViewById(R.id.tv_byte);
            titleText = view.findViewById(R.id.tv_title);
            percentageText = view.findViewById(R.id.tv_percentage);
        }
        body = view.findViewById(R.id.body);
        Resources resources = getContext().getResources();
        // Body padding is only adjusted for the circular layout; the cancelable case uses its own
        // bottom padding dimension.
        if (!ConfigAccess.getBrandConfig().equals("BP")) {
            if (cancelable) {
                body.setPadding(0, resources.getDimensionPixelSize(R.dimen.color_loading_dialog_padding_top), 0, resources.getDimensionPixelSize(R.dimen.color_loading_cancelable_dialog_padding_bottom));
            } else {
                body.setPadding(0, resources.getDimensionPixelSize(R.dimen.color_loading_dialog_padding_top), 0, resources.getDimensionPixelSize(R.dimen.color_loading_dialog_padding_bottom));
            }
        }

        // The custom view and the cancel button are registered before super.onCreate, which ends
        // in controller.installContent.
        setView(view);
        if (cancelable) {
            setButton(DialogInterface.BUTTON_POSITIVE, getContext().getString(android.R.string.cancel), new ProgressCancelListener(this));
        }
        // The base onCreate replays any stored max, progress and message before installing
        // content; the progress views are already found by this point, so a stored max reaches the
        // bar.
        super.onCreate(savedInstanceState);
        if (ConfigAccess.isBrandConfigUnset()) {
            controller.positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.TD06));
            controller.positiveButton.setTextColor(Color.BLACK);
            controller.positiveButton.setBackgroundResource(R.drawable.theme2_loading_dialog_button_bg);
            controller.positiveButton.setAllCaps(true);
            // The button panel gets side padding from the theme2 message margin and top padding
            // from the loading margin, and the button is aligned to the end.
            View buttonPanel = controller.window.findViewById(R.id.buttonPanel);
            int marginTop = controller.context.getResources().getDimensionPixelSize(R.dimen.theme2_loading_dialog_margin_top);
            int marginLeft = controller.context.getResources().getDimensionPixelSize(R.dimen.color_alert_dialog_message_theme2_margin_left);
            buttonPanel.setPadding(marginLeft, marginTop, marginLeft, 0);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) controller.positiveButton.getLayoutParams();
            params.gravity = Gravity.END;
            controller.positiveButton.setLayoutParams(params);
        }
        // Applies a title set before the views existed. titleText is only found in the "BP"
        // layout, so otherwise the base dialog title is used.
        updateTitle();
    }
    @Override
    public void setTitle(CharSequence title) {
        // The title is stored even when it cannot be shown yet, so that updateTitle can apply it
        // at the end of onCreate.
        this.title = title;
        if (!ConfigAccess.getBrandConfig().equals("BP")) {
            super.setTitle(this.title);
        } else {
            if (titleText != null) {
                titleText.setText(this.title);
            }
        }
    }

    /**
     * A stored CharSequence title takes priority over a resource id; when neither is set, nothing
     * changes.
     */
    private void updateTitle() {
        if (this.title != null) {
            if (!ConfigAccess.getBrandConfig().equals("BP")) {
                super.setTitle(title);
            } else {
                if (titleText != null) {
                    titleText.setText(title);
                }
            }
        } else if (titleResId != 0) {
            if (!ConfigAccess.getBrandConfig().equals("BP")) {
                super.setTitle(titleResId);
            } else {
                if (titleText != null) {
                    titleText.setText(titleResId);
                }
            }
        }
    }

    @Override
    public void setTitle(int titleId) {
        this.titleResId = titleId;
        if(!ConfigAccess.getBrandConfig().equals("BP")) {
            super.setTitle(this.titleResId);
        } else {
            if(titleText != null) {
                titleText.setText(this.titleResId);
            }
        }
    }


     @Override
     public void setMax(int max) {
        // Until the brand's progress view is found, max is stored for the base onCreate to replay;
        // after that, the view's max is set directly.
        if (!ConfigAccess.getBrandConfig().equals("BP")) {
            if (circleProgress != null) {
                circleProgress.setMax(max);
            } else {
                this.max = max;
            }
        } else {
            if (horizontalProgress != null) {
                horizontalProgress.setMax(max);
            } else {
                this.max = max;
            }
        }
    }
}
