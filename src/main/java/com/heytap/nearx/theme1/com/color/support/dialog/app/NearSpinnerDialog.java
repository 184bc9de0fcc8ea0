/*
 * Shared base for the loading dialogs. It always uses a LoadingAlertController and tracks whether
 * the dialog is started. It keeps max, progress and message values that were set early, so
 * onCreate can replay them before the base content is installed.
 */
package com.heytap.nearx.theme1.com.color.support.dialog.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivozo.R;

public class NearSpinnerDialog extends NearSimpleAlertDialog {
    protected boolean showing;
    protected View progressView;
    protected TextView messageView;
    protected int max;
    protected int progress;
    protected CharSequence message;

    public NearSpinnerDialog(Context context) {
        super(context);
    }

    public NearSpinnerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    void initController(int progressStyle) {
        // The type argument is ignored, and touching outside never cancels these dialogs.
        controller = new LoadingAlertController(getContext(), this, getWindow());
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.ColorDialogAnimation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Zero values and a null message count as unset and are not replayed.
        if (max > 0) {
            setMax(max);
        }
        if (progress > 0) {
            setProgress(progress);
        }
        if (message != null) {
            setMessage(message);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Does nothing here; a subclass with a progress view overrides it.
     */
    public void setProgress(int val) {

    }

    public void setMax(int max) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // showing is true only between onStart and onStop, and
        // NearProgressSpinnerDialog.setProgress checks it.
        showing = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        showing = false;
    }

    public void setMessage(CharSequence message) {
        if (progressView != null) {
            messageView.setText(message);
        } else {
            this.message = message;
        }
    }

}
