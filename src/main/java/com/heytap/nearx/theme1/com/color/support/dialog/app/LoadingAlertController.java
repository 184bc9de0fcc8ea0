/*
 * Controller for loading dialogs that picks one of two loading layouts, depending on whether a
 * brand config is set, and leaves button layout params as the layout declares them.
 */
package com.heytap.nearx.theme1.com.color.support.dialog.app;

import android.content.Context;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDialog;

import app.util.ConfigAccess;

import com.brivozo.R;

public class LoadingAlertController extends AlertController2 {
    public LoadingAlertController(Context context, AppCompatDialog di, Window window) {
        super(context, di, window);
    }

    @Override
    protected void setButtonLayout(Button button, boolean singleButton) {
    }

    @Override
    public int selectLayout() {
        // Also writes layoutResId, so later reads of that field see the chosen layout.
        if (ConfigAccess.isBrandConfigUnset()) {
            layoutResId = R.layout.color_alert_dialog_loading_new;
        } else {
            layoutResId = R.layout.color_alert_dialog_loading;
        }

        return layoutResId;
    }
}
