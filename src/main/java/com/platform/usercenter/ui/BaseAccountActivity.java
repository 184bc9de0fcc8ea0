/*
 * Shared AppCompat base whose only addition is a lookup of fragments by tag in the support
 * fragment manager.
 */
package com.platform.usercenter.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/** Base of the account screens (register, login, family share): an AppCompat screen. */
public class BaseAccountActivity extends AppCompatActivity {

    /** The fragment added to this screen under the tag, or null. */
    protected Fragment findFragment(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }
}
