package com.platform.usercenter.support;

import android.app.Activity;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.platform.usercenter.data.R;

public class PhotoChooserDialog {


    /**
     * Builds the photo source list and a cancel button, then shows it through the builder's
     * short-named methods.
     */
    public static void showPhotoChooser(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.b(3);
        builder.a(activity.getResources().getTextArray(R.array.choose_photake_dialog_list),
                new PhotoChooserListener(activity), null);
        builder.a(R.string.cancel, new NoOpClickListener());
        builder.c();
    }

}
