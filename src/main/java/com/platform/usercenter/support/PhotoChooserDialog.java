package com.platform.usercenter.support;

import android.app.Activity;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.platform.usercenter.data.R;

public class PhotoChooserDialog {


    /**
     * Builds the photo source list and a cancel button, then shows it through the builder.
     */
    public static void showPhotoChooser(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setLayoutResId(3);
        builder.setItems(activity.getResources().getTextArray(R.array.choose_photake_dialog_list),
                new PhotoChooserListener(activity), null);
        builder.setNegativeButton(R.string.cancel, new NoOpClickListener());
        builder.show();
    }

}
