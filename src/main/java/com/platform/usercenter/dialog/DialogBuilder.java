/*
 * Builds the half-screen page's dialog in an order the caller must keep: createDialog inflates the
 * layout and makes the dialog, and only after that may setViewBackground, setSize and
 * setCancelable be called, since they work on the view and dialog it stores. The DialogType fixed
 * at construction decides the window's gravity and whether the width is forced to full screen.
 * Instances come from DialogFactory, the constructor being package-private.
 */
package com.platform.usercenter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Builds a half-screen page's dialog from its layout: at the bottom of the screen for
 * {@link DialogType#BOTTOM}, in its centre otherwise.
 */
public class DialogBuilder {
    private final DialogType type;
    /**
     * Both stay null until createDialog runs; the later methods use them without null checks.
     */
    private AppCompatDialog dialog;
    private View view;

    DialogBuilder(DialogType type) {
        this.type = type;
    }

    public DialogType getType() {
        return type;
    }

    public Dialog createDialog(Context context, @LayoutRes int layoutId) {
        // Inflated with no parent, so the root's own layout size attributes are not applied;
        // setSize sets the window's size instead.
        view = LayoutInflater.from(context).inflate(layoutId, null, false);
        dialog = new AppCompatDialog(context);
        // The no-title feature must be requested before setContentView, because Android rejects
        // window features once content is set.
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // Only the gravity is set here; the size is left to setSize.
            window.setGravity(type == DialogType.BOTTOM ? Gravity.BOTTOM : Gravity.CENTER);
        }
        return dialog;
    }

    /** The page's view (the inflated layout). */
    public View getView() {
        return view;
    }

    /** Gives the view with that id the drawable as its background. */
    public void setViewBackground(@IdRes int viewId, @DrawableRes int drawableId) {
        // Looks in the stored root only, and an id that is not found is ignored.
        View target = view.findViewById(viewId);
        if (target != null) {
            target.setBackgroundResource(drawableId);
        }
    }

    /**
     * The dialog's size: a zero dimension is the full width (bottom sheet) or the given width
     * (centred), and the content's height.
     */
    public void setSize(@DimenRes int widthId, @DimenRes int heightId) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // Example: a CENTER dialog with widthId 0 gets MATCH_PARENT, and with a 360dp dimension it
        // gets that many pixels at the device density; a BOTTOM dialog always gets MATCH_PARENT,
        // whatever widthId is.
        int width = type == DialogType.BOTTOM || widthId == 0 ? ViewGroup.LayoutParams.MATCH_PARENT
                : view.getResources().getDimensionPixelSize(widthId);
        // heightId 0 lets the window wrap its content; any other id is read as a pixel size.
        int height = heightId == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : view.getResources().getDimensionPixelSize(heightId);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        window.setAttributes(params);
    }

    public void setCancelable(boolean cancelable) {
        // Tying touch-outside to the same flag means a non-cancelable dialog ignores both the back
        // key and taps outside it.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }
}
