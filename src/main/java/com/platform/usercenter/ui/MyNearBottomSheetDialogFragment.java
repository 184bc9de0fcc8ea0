/*
 * Bottom-sheet dialog fragment that runs the base dismiss handling first and then forwards the
 * dismiss event to one optional listener.
 */
package com.platform.usercenter.ui;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.heytap.nearx.uikit.widget.panel.NearBottomSheetDialogFragment;

public class MyNearBottomSheetDialogFragment extends NearBottomSheetDialogFragment {

    private DialogInterface.OnDismissListener onDismissListener;

    @Override
    public void onDismiss(@NonNull DialogInterface di) {
        super.onDismiss(di);
        if (this.onDismissListener != null) {
            this.onDismissListener.onDismiss(di);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns forwarding off.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
