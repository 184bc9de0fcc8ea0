/*
 * Maps a cloud guide type to the fragment that shows it, its layout style and its report style,
 * and gives the turn-on button its cloud look. Types 2 to 5 have dedicated pages. Any other type
 * falls back to a page chosen by the Android version. The class has static helpers only and cannot
 * be instantiated.
 */
package com.platform.usercenter.ui;

import android.os.Build;

import androidx.fragment.app.Fragment;

import com.heytap.nearx.uikit.widget.NearButton;
import com.platform.usercenter.account.cloud.R;

/**
 * The cloud guide's styles: which page shows a guide type ({@code CloudProvider.cloudGuideType}: 2
 * to 5 the other styles, any other the switch page, on Android 6 and older its short form) and how
 * each style is reported.
 */
public final class CloudSwitchStyleMapper {
    private CloudSwitchStyleMapper() {
    }

    /**
     * A new fragment is built on each call. Example: type 5 gives CloudGuideFragment5, while type
     * 7 gives CloudGuideFragmentForM on API 23 (M) or lower and CloudSwitchGuideFragment above it.
     */
    public static Fragment createFragment(int guideType) {
        switch (guideType) {
            case 2:
                return new CloudGuideFragment2();
            case 3:
                return new CloudGuideFragment3();
            case 4:
                return new CloudGuideFragment4();
            case 5:
                return new CloudGuideFragment5();
            default:
                return Build.VERSION.SDK_INT <= Build.VERSION_CODES.M ? new CloudGuideFragmentForM() : new CloudSwitchGuideFragment();
        }
    }

    /** The layout style a guide type shows (style 5 is style 3 with a skip button). */
    public static int toStyle(int guideType) {
        // Example: 4 gives 4, 5 gives 3, and any other type gives -1 on API 23 or lower, else 0.
        switch (guideType) {
            case 2:
            case 3:
            case 4:
                return guideType;
            case 5:
                return 3;
            default:
                return Build.VERSION.SDK_INT <= Build.VERSION_CODES.M ? -1 : 0;
        }
    }

    /** The style a skip or close is reported under: the guide type, 0 for the switch page. */
    public static int toReportStyle(int guideType) {
        // Example: 3 gives 3, while 1 or 6 give 0; unlike toStyle, the Android version plays no
        // part.
        return guideType >= 2 && guideType <= 5 ? guideType : 0;
    }

    /** The guide's turn-on button in the cloud colour. */
    public static void styleButton(NearButton button) {
        button.setBackgroundResource(R.drawable.cloud_bg_turn_on_button);
        // The colour is read through the button's own resources.
        button.setTextColor(button.getResources().getColor(R.color.cloud_turn_on_text));
    }
}
