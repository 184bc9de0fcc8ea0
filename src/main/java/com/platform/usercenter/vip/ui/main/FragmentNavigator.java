/*
 * Switches the main screen's container between tab fragments inside one transaction. Every other
 * fragment in the container is hidden, and the requested one is shown or, when the manager has
 * none under its tag, made by the factory and added. Fragments are hidden rather than removed, so
 * a tab's page keeps its state while another tab is shown. currentTag records the last shown tag
 * and is what getCurrentFragment looks up; restoreFragment sets it after a restart without
 * touching the manager.
 */
package com.platform.usercenter.vip.ui.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.platform.usercenter.vip.R;

import java.util.function.Supplier;

/**
 * Shows one tab's fragment at a time in the main screen's container: a tab's fragment is made once
 * (under its tag) and then hidden and shown again.
 */
public class FragmentNavigator {
    private final VipMainActivity activity;
    private String currentTag;

    FragmentNavigator(VipMainActivity activity) {
        this.activity = activity;
    }

    /** Shows the fragment under tag, making it with factory the first time; the others are hidden. */
    void show(String tag, Supplier<Fragment> factory) {
        FragmentManager manager = activity.getSupportFragmentManager();
        // Committing after state is saved would throw, so the switch is skipped and currentTag
        // keeps its old value.
        if (manager.isStateSaved()) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : manager.getFragments()) {
            // Only fragments placed in vip_container are touched; any other fragment the activity
            // holds keeps its visibility.
            if (fragment.getId() == R.id.vip_container && !tag.equals(fragment.getTag())) {
                transaction.hide(fragment);
            }
        }
        Fragment target = manager.findFragmentByTag(tag);
        if (target == null) {
            // The factory runs only here, so each tag's fragment is made once while the manager
            // still holds it.
            transaction.add(R.id.vip_container, factory.get(), tag);
        } else {
            transaction.show(target);
        }
        // commitNow applies the change before returning, so getCurrentFragment called right after
        // sees the new fragment.
        transaction.commitNow();
        currentTag = tag;
    }

    /** The fragment shown now, or null before the first tab. */
    Fragment getCurrentFragment() {
        // Looked up by tag on each call rather than kept, so a fragment the manager recreated
        // after a restart is still found.
        return currentTag == null ? null : activity.getSupportFragmentManager().findFragmentByTag(currentTag);
    }

    public String getCurrentFragmentTag() {
        return currentTag;
    }

    /** After a restart from saved state: the fragment saved as current is the current one again. */
    public void restoreFragment(String tag) {
        currentTag = tag;
    }
}
