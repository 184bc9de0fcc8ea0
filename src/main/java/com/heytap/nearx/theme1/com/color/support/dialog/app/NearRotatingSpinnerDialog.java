/*
 * Indeterminate loading dialog that inflates one of two layouts depending on whether the brand
 * configuration is unset, sets the body padding according to cancelability, and can add a cancel
 * button wired to a cancel listener. Titles given before onCreate are stored and reapplied at its
 * end. They go to the layout's own title view when the brand configuration is unset, and to the
 * base dialog title otherwise.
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
import android.widget.TextView;

import app.util.ConfigAccess;

import com.brivozo.R;

public class NearRotatingSpinnerDialog extends NearSpinnerDialog{
    protected LinearLayout body;
    protected boolean cancelable = false;
    protected DialogInterface.OnCancelListener cancelListener;
    private TextView titleText;
    private CharSequence title;
    private int titleResId;

    public NearRotatingSpinnerDialog(Context context) {
        super(context);
    }

    public NearRotatingSpinnerDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * resolveDialogTheme with 0 looks up the theme's alertDialogTheme attribute. The superclass
     * constructor then passes the resulting id through resolveDialogTheme again, and an id at or
     * above 0x01000000 comes back unchanged.
     */
    public NearRotatingSpinnerDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, resolveDialogTheme(context, 0));
        this.cancelable = cancelable;
        this.cancelListener = cancelListener;
    }

    protected void onCreate(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Only the unset-brand layout provides tv_title; otherwise titleText stays null and the
        // title setters use the base dialog title.
        View view = inflater.inflate(ConfigAccess.isBrandConfigUnset() ? R.layout.near_loading_circle_layout : R.layout.color_progress_dialog_rotating, null);
        body = view.findViewById(R.id.body);
        if (ConfigAccess.isBrandConfigUnset()) {
            titleText = view.findViewById(R.id.tv_title);
        }
        Resources resources = getContext().getResources();
        // The cancelable case uses its own bottom padding dimension.
        if (cancelable) {
            body.setPadding(0, resources.getDimensionPixelSize(R.dimen.color_loading_dialog_padding_top), 0, resources.getDimensionPixelSize(R.dimen.color_loading_cancelable_dialog_padding_bottom));
        } else {
            body.setPadding(0, resources.getDimensionPixelSize(R.dimen.color_loading_dialog_padding_top), 0, resources.getDimensionPixelSize(R.dimen.color_loading_dialog_padding_bottom));
        }

        setView(view);
        if (cancelable) {
            // Registered before super.onCreate so the controller holds the button when it installs
            // content; a click forwards to cancelListener.
            setButton(DialogInterface.BUTTON_POSITIVE, getContext().getString(android.R.string.cancel), new RotatingCancelListener(this));
        }
        super.onCreate(savedInstanceState);
        // The restyling runs after super.onCreate, which installs the controller's content; here
        // the button is centred.
        if (ConfigAccess.isBrandConfigUnset()) {
            controller.positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.TD06));
            controller.positiveButton.setTextColor(Color.BLACK);
            controller.positiveButton.setBackgroundResource(R.drawable.theme2_loading_dialog_button_bg);
            controller.positiveButton.setAllCaps(true);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) controller.positiveButton.getLayoutParams();
            params.gravity = Gravity.CENTER;
            controller.positiveButton.setLayoutParams(params);
        }
        updateTitle();
    }

    public void setTitle(CharSequence title) {
        // The title is stored so that updateTitle can apply it once onCreate has found titleText.
        this.title = title;
        if (ConfigAccess.isBrandConfigUnset()) {
            if (titleText != null) {
                titleText.setText(this.title);
            }
        } else {
            super.setTitle(this.title);
        }
    }

    /**
     * A stored CharSequence title takes priority over a resource id; when neither is set, nothing
     * changes.
     */
    private void updateTitle() {
        if (this.title != null) {
            if (ConfigAccess.isBrandConfigUnset()) {
                if (titleText != null) {
                    titleText.setText(title);
                }
            } else {
                super.setTitle(title);

            }

        } else if (titleResId != 0) {
            if (ConfigAccess.isBrandConfigUnset()) {
                if (titleText != null) {
                    titleText.setText(titleResId);
                }
            } else {
                super.setTitle(titleResId);

            }
        }
    }

    @Override
    public void setTitle(int titleResId) {
        this.titleResId = titleResId;
        if (ConfigAccess.isBrandConfigUnset()) {
            if (titleText != null) {
                titleText.setText(this.titleResId);
            }
        } else {
            super.setTitle(this.titleResId);
        }

    }


}
