/*
 * Base activity for the credit screens that passes permission results to PermissionChecker's
 * shared instance. Only results carrying the checker's request code are passed on; the framework
 * handling in super always runs first.
 */
package com.platform.usercenter.credits.core.base;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.calrario.usercenter.webview.PermissionChecker;

/**
 * The credit screens' base: hands the user's answers to permission requests to
 * {@link PermissionChecker}, which asked for them.
 */
public class CreditNewBaseActivity extends AppCompatActivity {

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code go only to the AppCompat handling above, so screens
        // asking with their own codes must handle those results themselves.
        if (requestCode == PermissionChecker.REQUEST_CODE) {
            PermissionChecker.getInstance().onRequestPermissionsResult(permissions, grantResults);
        }
    }
}
