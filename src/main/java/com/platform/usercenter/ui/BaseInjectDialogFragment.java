/*
 * A dialog base that has the account injector fill its fields on attach. It also offers subclasses
 * navigation, short toasts that skip detached or empty cases, and event upload through the shared
 * TraceManager.
 */
package com.platform.usercenter.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.platform.usercenter.di.AccountInjector;
import com.platform.usercenter.trace.core.manager.TraceManager;

import java.util.Map;

/**
 * Base of the account module's dialogs and half-screen pages whose fields the account injector
 * sets: injected when attached, before the fragment's own onCreate reads them.
 */
public abstract class BaseInjectDialogFragment extends DialogFragment {

    @Override
    public void onAttach(@NonNull Context context) {
        // Runs ahead of super.onAttach, so injected fields are already set when later callbacks
        // such as onCreate read them.
        AccountInjector.inject(this);
        super.onAttach(context);
    }

    /** Moves this fragment's navigation graph. */
    protected Navigator getNavigator() {
        return new Navigator(this);
    }

    public void showToast(String message) {
        // Skips the toast when the fragment is detached, since requireContext would throw, or when
        // the message is null or empty.
        if (isAdded() && !TextUtils.isEmpty(message)) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToast(int resId) {
        if (isAdded()) {
            // The isAdded check guards getString, which needs an attached fragment; the string
            // overload then checks again.
            showToast(getString(resId));
        }
    }

    protected void reportEvent(Map<String, String> event) {
        // Hands the event map unchanged to the TraceManager singleton.
        TraceManager.getInstance().upload(event);
    }
}
