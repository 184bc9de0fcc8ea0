/*
 * Builds an alert dialog from a custom layout with version, size, network-prompt and description
 * text. Callers fill the texts, pick one of four button pairs, set a DialogButtonListener and then
 * show it. Both buttons go through the Negative/PositiveButtonListener adapters, which read the
 * listener field at click time. Theme and optional text color come from UpdateSdkHelper when the
 * dialog is constructed.
 */
package com.heytap.sauaar.update;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.heytap.sauaar.R;
import com.heytap.sauaar.core.UpdateSdkHelper;

public final class UpdateDialog {
    private Context context;
    private AlertDialog dialog;
    private TextView sizeView;
    private TextView networkPromptView;
    private TextView descriptionView;
    /**
     * Package-private so the button adapters can read it; null until setListener is called.
     */
    DialogButtonListener listener;
    private TextView versionNameView;

    public final AlertDialog getDialog() {
        return this.dialog;
    }

    public static interface DialogButtonListener {
        /**
         * Receives the platform button id: -2 for negative, -1 for positive.
         */
        public void onDialogButtonClick(int buttonType);
    }

    private void setDialogButtons(String buttonName1, String buttonName2) {
        if (this.dialog != null) {
            // buttonName1 goes on the negative button (-2) and buttonName2 on the positive one
            // (-1).
            this.dialog.setButton(-2, buttonName1, new NegativeButtonListener(this));
            this.dialog.setButton(-1, buttonName2, new PositiveButtonListener(this));
        }
    }

    // 0 hides the prompt, 1 shows the mobile network prompt, 2 the already downloaded prompt
    public final void setNetworkPromptState(int networkPromptState) {
        switch (networkPromptState) {
            case 0: {
                this.networkPromptView.setVisibility(View.GONE);
                break;
            }
            case 1: {
                // States 1 and 2 only set the text and leave visibility alone. After state 0 has
                // hidden the view, a later 1 or 2 won't show it. Other values do nothing.
                this.networkPromptView.setText(R.string.sau_dialog_mobile_propmt);
                break;
            }
            case 2: {
                this.networkPromptView.setText(R.string.sau_dialog_downloaded_prompt);
                break;
            }
        }
    }

    public final void setDescription(String description) {
        this.descriptionView.setText(description);
    }

    public final void setListener(DialogButtonListener listener) {
        this.listener = listener;
    }

    public final void appendSize(String size) {
        // Appends to whatever text the layout or an earlier call left, such as a label followed by
        // the formatted size. A second call appends again instead of replacing.
        String lastStr = (String)this.sizeView.getText();
        this.sizeView.setText(lastStr + size);
    }

    public final void appendVersionName(String versionName) {
        String lastStr = (String)this.versionNameView.getText();
        this.versionNameView.setText(lastStr + versionName);
    }

    public final void show() {
        if (this.dialog != null) {
            this.dialog.show();
        }
    }

    public final void setCancelable(boolean isCancelable) {
        if (this.dialog != null) {
            this.dialog.setCancelable(isCancelable);
        }
    }

    /**
     * 9 gives exit / upgrade now, 8 upgrade later / upgrade now, 6 install later / install now,
     * and 7 exit / install now. Any other value adds no buttons.
     */
    public final void setButtonsForState(int state) {
        if (this.dialog != null) {
            switch (state) {
                case 9: {
                    this.setDialogButtons(this.context.getString(R.string.sau_dialog_upgrade_exit), this.context.getString(R.string.sau_dialog_upgrade_now));
                    break;
                }
                case 8: {
                    this.setDialogButtons(this.context.getString(R.string.sau_dialog_upgrade_later), this.context.getString(R.string.sau_dialog_upgrade_now));
                    break;
                }
                case 6: {
                    this.setDialogButtons(this.context.getString(R.string.sau_dialog_install_later), this.context.getString(R.string.sau_dialog_install_now));
                    break;
                }
                case 7: {
                    this.setDialogButtons(this.context.getString(R.string.sau_dialog_upgrade_exit), this.context.getString(R.string.sau_dialog_install_now));
                    break;
                }
            }
        }
    }

    public final void dismiss() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    public UpdateDialog(Context context) {
        this.context = context;
        View dialogLayout = LayoutInflater.from(this.context).inflate(R.layout.sau_dialog_layout, null);
        this.versionNameView = (TextView)dialogLayout.findViewById(R.id.sau_dialog_vername);
        this.sizeView = (TextView)dialogLayout.findViewById(R.id.sau_dialog_size);
        this.networkPromptView = (TextView)dialogLayout.findViewById(R.id.sau_dialog_network_prompt);
        this.descriptionView = (TextView)dialogLayout.findViewById(R.id.sau_dialog_description);
        // A value of 0 means no custom color. Otherwise the resource is resolved once and applied
        // to all four text views.
        if (UpdateSdkHelper.getTextColorId() != 0) {
            int color = context.getResources().getColor(UpdateSdkHelper.getTextColorId());
            for (TextView view : new TextView[]{versionNameView, sizeView, networkPromptView, descriptionView}) {
                view.setTextColor(color);
            }
        }
        int theme = UpdateSdkHelper.getDialogTheme();
        // The dialog is created once here, so every later setter changes this same instance before
        // show().
        this.dialog = new AlertDialog.Builder(this.context, theme).setTitle(R.string.sau_dialog_new_version).setView(dialogLayout).create();
    }
}
