/*
 * Puts the cloud guide's privacy statement text into the given view.
 */
package com.platform.usercenter.ui;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.platform.usercenter.account.cloud.R;

/** The cloud guide's privacy statement under the turn-on button. */
public final class PrivacyTextHelper {
    private PrivacyTextHelper() {
    }

    public static void bind(Fragment fragment, TextView statementView) {
        // Resolved through the fragment, which must be attached for getString to work.
        statementView.setText(fragment.getString(R.string.cloud_switch_guide_private_statement));
    }
}
