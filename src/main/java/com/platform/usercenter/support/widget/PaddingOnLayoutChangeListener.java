/*
 * Layout-change listener that sets a WaitTimeInputView's input field end padding from the width of
 * the view it is registered on, keeping the field's text clear of that view.
 */
package com.platform.usercenter.support.widget;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.platform.usercenter.common.lib.utils.DisplayUtils;

class PaddingOnLayoutChangeListener implements View.OnLayoutChangeListener {

    final WaitTimeInputView view;
    final Context context;

    PaddingOnLayoutChangeListener(WaitTimeInputView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
                               int oldBottom) {
        // Width of the view whose layout changed, taken from its new bounds.
        int width = right - left;

        // Relative padding needs API 17 and sets the end side; older versions set the right side
        // instead. The end padding is editPaddingRight plus width plus 16 dp, for example 10 + 120
        // + 32 = 162 px when dip2px gives 32.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            view.inputEdit.setPaddingRelative(view.inputEdit.getPaddingStart(), view.inputEdit.getPaddingTop(),
                    view.editPaddingRight + width + DisplayUtils.dip2px(context, 16.0F),
                    view.inputEdit.getPaddingBottom());
        } else {
            view.inputEdit.setPadding(view.inputEdit.getPaddingLeft(), view.inputEdit.getPaddingTop(),
                    view.editPaddingRight + width + DisplayUtils.dip2px(context, 16.0F),
                    view.inputEdit.getPaddingBottom());
        }

    }
}
