/*
 * Stand-in for the NearX UI kit's com.heytap.nearx.uikit.widget.panel.NearBottomSheetDialog (a maker
 * UI library that no registry serves): the Material bottom sheet it builds on, keeping its content.
 */
package com.heytap.nearx.uikit.widget.panel;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class NearBottomSheetDialog extends BottomSheetDialog {
    private View contentView;

    public NearBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void setContentView(View view) {
        contentView = view;
        super.setContentView(view);
    }

    public View getContentView() {
        return contentView;
    }

    /** Touches outside the sheet go to the listener (true keeps the sheet open). */
    public void setOutSideViewTouchListener(View.OnTouchListener listener) {
        View outside = findViewById(com.google.android.material.R.id.touch_outside);
        if (outside != null) {
            outside.setOnTouchListener(listener);
        }
    }
}
