/*
 * Starts ModifyUserPwdActivity with the screen-lock check's process token and pass key as extras,
 * which the page reads to pick its path.
 */
package com.platform.usercenter.service.navigation;

import android.app.Activity;
import android.content.Intent;

import com.platform.usercenter.account.presentation.modify.ModifyUserPwdActivity;

/**
 * Opens the password change page after the screen-lock check: the check's process token and pass
 * key go with it (empty when the check did not run, and the page then asks for the old password).
 */
public final class ScreenPassNavigator {
    private ScreenPassNavigator() {
    }

    public static void navigate(Activity activity, String processToken, String passKey) {
        Intent intent = new Intent(activity, ModifyUserPwdActivity.class);
        // Both values go in unchanged, null or empty included; the page, not this method, decides
        // what an empty value means.
        intent.putExtra(ModifyUserPwdActivity.EXTRA_PROCESS_TOKEN, processToken);
        intent.putExtra(ModifyUserPwdActivity.EXTRA_SECRET_KEY, passKey);
        activity.startActivity(intent);
    }
}
