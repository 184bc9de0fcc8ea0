/*
 * A fragment base that has the account injector fill its fields on attach. It adds a lookup among
 * its own child fragments and toast helpers that do nothing when the fragment is detached or the
 * message is empty.
 */
package com.platform.usercenter.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.platform.usercenter.di.AccountInjector;

/**
 * Base of the account screens whose fields the account injector sets: injected when attached,
 * before the fragment's own onCreate reads them.
 */
public abstract class BaseInjectFragment extends BaseFragment {

    @Override
    public void onAttach(@NonNull Context context) {
        // Injected before super.onAttach, so fields are ready for onCreate and later callbacks.
        AccountInjector.inject(this);
        super.onAttach(context);
    }

    public final Fragment findChildFragment(String tag) {
        // Searches only this fragment's child manager, not the activity's; returns null when no
        // child carries the tag.
        return getChildFragmentManager().findFragmentByTag(tag);
    }

    protected void showToast(String message) {
        if (isAdded() && !TextUtils.isEmpty(message)) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    protected void showToast(int resId) {
        if (isAdded()) {
            showToast(getString(resId));
        }
    }

    protected void showMessage(String message) {
        // Behaves the same as showToast(String), so nothing shows for an empty message or a
        // detached fragment.
        showToast(message);
    }
}
