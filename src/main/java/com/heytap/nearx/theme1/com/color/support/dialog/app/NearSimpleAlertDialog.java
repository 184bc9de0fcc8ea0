/*
 * Base dialog that hands its buttons, title, icon, custom view and key handling to an
 * AlertController2 created in the constructor. The theme id is resolved before construction.
 * initController chooses the controller and the outside-touch behaviour, and onCreate calls
 * controller.installContent after the platform setup.
 */
package com.heytap.nearx.theme1.com.color.support.dialog.app;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDialog;

import com.brivozo.R;

public class NearSimpleAlertDialog extends AppCompatDialog implements DialogInterface {
    /**
     * Visibility states: hidden (0) and visible (1).
     */
    public static final int[] VISIBILITY_STATES =
            new int[]{0, 1};

    public AlertController2 controller;

    protected NearSimpleAlertDialog(Context context) {
        this(context, resolveDialogTheme(context, 0), true);
    }

    protected NearSimpleAlertDialog(Context context, int themeResId) {
        this(context, themeResId, true);
    }

    /**
     * Ids below 0x01000000, such as 0, are replaced by the theme's alertDialogTheme attribute. The
     * result is 0 when that attribute does not resolve.
     */
    protected static int resolveDialogTheme(Context context, int resid) {
        if (resid >= 0x01000000) {   // start of real resource IDs.
            return resid;
        } else {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(com.oppo.usercenter.R.attr.alertDialogTheme, outValue, true);
            return outValue.resourceId;
        }
    }

    protected NearSimpleAlertDialog(Context context, int themeResId, boolean progressDialog) {
        super(context, resolveDialogTheme(context, themeResId));
        // initController is called from the constructor, so a subclass override such as
        // NearSpinnerDialog's runs before the subclass's own field initializers.
        initController(0);
    }

    void initController(int type) {
        // A positive type builds a typed controller and lets a touch outside cancel the dialog; 0
        // or less builds the default controller and keeps the dialog open.
        if (type > 0) {
            controller = new AlertController2(getContext(), this, getWindow(), type);
            setCanceledOnTouchOutside(true);
        } else {
            controller = new AlertController2(getContext(), this, getWindow());
            setCanceledOnTouchOutside(false);
        }

        getWindow().setWindowAnimations(R.style.ColorDialogAnimation);
    }

     public Button getButton(int whichButton) {
        return controller.getButton(whichButton);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller.installContent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The controller sees each key event first; only events it does not consume reach the
        // default dialog handling.
        if (controller.onKeyDown(keyCode, event))
            return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (controller.onKeyUp(keyCode, event))
            return true;
        return super.onKeyUp(keyCode, event);
    }

     /**
      * The Message form and the listener form each pass null for the other argument to the
      * controller.
      */
     public void setButton(int whichButton, CharSequence text, Message msg) {
        controller.setButton(whichButton, text, null, msg);
    }

     public void setButton(int whichButton, CharSequence text,
                            OnClickListener listener) {
        controller.setButton(whichButton, text, listener, null);
    }

    public void setIconAttribute(int attrId) {
        // The attribute is resolved through the dialog's theme to a resource id, which is then
        // passed to the controller.
        TypedValue out = new TypedValue();
        getContext().getTheme().resolveAttribute(attrId, out, true);
        controller.setIcon(out.resourceId);
    }

    @Override
    public void setTitle(CharSequence title) {
        // The title goes both to the base dialog and to the controller.
        super.setTitle(title);
        controller.setTitle(title);
    }

     public void setView(View view) {
        controller.setCustomView(view);
    }
}
