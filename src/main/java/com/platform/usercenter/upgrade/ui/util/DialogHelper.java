/*
 * Builds the dialogs for an upgrade flow: a download progress dialog, a "checking" spinner, an
 * error dialog with retry and later buttons, and a dialog filled from an UpgradeInfo that
 * describes the new version. Each static method only builds and returns the dialog. The caller
 * shows it and supplies the listeners that receive button presses and cancellation. The class
 * keeps no state, so the methods can be called in any order.
 */
package com.platform.usercenter.upgrade.ui.util;

import app.upgrade.model.UpgradeInfo;
import app.upgrade2.UpgradeManager;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.heytap.nearx.theme1.com.color.support.dialog.app.NearProgressSpinnerDialog;
import com.heytap.nearx.theme1.com.color.support.dialog.app.NearRotatingSpinnerDialog;
import com.heytap.upgrade.util.CommonUtils;
import com.platform.usercenter.upgrade.R;

public class DialogHelper {


    public static NearProgressSpinnerDialog createDownloadingDialog(Context context, UpgradeManager manager, DialogInterface.OnClickListener onClickListener) {
        // The progress maximum is 100, so later progress values are read against a 0–100 scale.
        NearProgressSpinnerDialog myProgressDialog = new NearProgressSpinnerDialog(context);
        myProgressDialog.setMax(100);
        myProgressDialog.setProgress(manager.getLocalVersionCode());
        myProgressDialog.setTitle(R.string.upgrade_dialog_download_title);
        myProgressDialog.setButton(DialogInterface.BUTTON_POSITIVE,context.getString(R.string.upgrade_update_later),
                onClickListener);
        // Not cancelable, so the back key and outside taps do not dismiss it; the positive "later"
        // button, passed to onClickListener, is the way out.
        myProgressDialog.setCancelable(false);
        return myProgressDialog;
    }

    public static NearRotatingSpinnerDialog createLoadingDialog(Context context, String title, DialogInterface.OnCancelListener listener) {
        // The progress is fixed at 0 of 100 and the title comes from a fixed resource. The
        // listener is called when the dialog is cancelled rather than dismissed by code.
        NearRotatingSpinnerDialog dialog = new NearRotatingSpinnerDialog(context);
        dialog.setMax(100);
        dialog.setProgress(0);
        dialog.setTitle(R.string.upgrade_update_checking);
        dialog.setOnCancelListener(listener);
        return  dialog;
    }

    public static AlertDialog createUpgradeErrorDialog(Context context, String title, String message, DialogInterface.OnClickListener posListener, DialogInterface.OnClickListener negListener) {

        // The positive button retries and the negative button postpones. Which action follows is
        // left to posListener and negListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton(R.string.upgrade_update_later, negListener);
        return builder.setPositiveButton(R.string.upgrade_try_again, posListener).create();
    }


    public static AlertDialog createUpgradeInfoSAUDialog(Context context, UpgradeInfo resultBean, DialogInterface.OnClickListener posListener, DialogInterface.OnClickListener negListner, DialogInterface.OnCancelListener cancelListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null root, so the layout is not attached to any parent here; setView
        // below places it inside the dialog.
        View layout = inflater.inflate(R.layout.color_sau_alertdialog_layout, null);

        TextView networkPrompt = (TextView) layout.findViewById(R.id.color_sau_dialog_network_prompt);
        //检测到新版本：
        TextView versionNameView = (TextView) layout.findViewById(R.id.color_sau_dialog_vername);
        TextView versionSizeView = (TextView) layout.findViewById(R.id.color_sau_dialog_size);
        TextView versionDescriptionView = (TextView) layout.findViewById(R.id.color_sau_dialog_descrpition);

        String updateMode;
        String negText;
        // An upgradeFlag of 2 selects the forced-upgrade label and an exit button; any other
        // value, for example 1, gets the normal label and a "later" button.
        if (resultBean.upgradeFlag == 2) {
            updateMode = context.getString(R.string.upgrade_dialog_force_upgrade_label);
            negText = context.getString(R.string.force_exit);
        } else {
            updateMode = context.getString(R.string.upgrade_dialog_upgrade_label);
            negText = context.getString(R.string.upgrade_update_later);
        }

        networkPrompt.setText(updateMode);
        String version = context.getString(R.string.upgrade_app_version, resultBean.versionName);


        // The download size goes through CommonUtils.formatSize before it is put into the size string.
        String versionSize = context.getString(R.string.upgrade_upgrade_size, CommonUtils.formatSize(resultBean.getDownloadFileSize()));
        versionNameView.setText(version);// R.string.upgrade_app_version
        versionSizeView.setText(versionSize);// R.string.upgrade_upgrade_size


        versionDescriptionView.setText(resultBean.upgradeComment);

        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(R.string.upgrade_check_title).setView(layout)
                .setPositiveButton(R.string.upgrade_update_now, posListener);


        builder.setNegativeButton(negText, negListner);
        // Forced upgrades (flag 2) cannot be cancelled by back or an outside tap, so the user must
        // press one of the two buttons. Other upgrades can be cancelled, and cancellation reaches
        // cancelListener.
        if (resultBean.upgradeFlag == 2) {
            builder.setCancelable(false);
        } else {
            builder.setCancelable(true);
        }
        builder.setOnCancelListener(cancelListener);

        return builder.create();
    }

}
