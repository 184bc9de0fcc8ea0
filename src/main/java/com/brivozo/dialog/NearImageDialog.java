/*
 * Simple alert dialog driven by an ImageDialogController: the constructor installs it, setTopImage
 * feeds it, and onCreate wires its views and buttons once the content exists.
 */
package com.brivozo.dialog;

import android.content.Context;
import android.os.Bundle;

import com.heytap.nearx.theme1.com.color.support.dialog.app.NearSimpleAlertDialog;
import com.brivozo.R;

public class NearImageDialog extends NearSimpleAlertDialog {

    /**
     * The layout argument is ignored; the controller always reads its layout from
     * ImageDialogTheme.
     */
    void initController(int layoutRes) {
        controller = new ImageDialogController(getContext(),this,getWindow());
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.ColorDialogAnimation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageDialogController dialog = (ImageDialogController)controller;
        dialog.setupViews();
        dialog.setupButtons();
        dialog.applyPositiveButtonStyle();
    }

    /**
     * Takes effect only if called before the dialog is first created.
     */
    public void setTopImage(int resId) {
        ((ImageDialogController) controller).setTopImage(resId);
    }

    protected NearImageDialog(Context context) {
        super(context);
        initController(0);
    }
}
