/*
 * A dialog base whose fields FragmentInjector fills on attach, ahead of super.onAttach and so
 * before onCreate reads them.
 */
package com.platform.usercenter.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.platform.usercenter.inject.FragmentInjector;

/**
 * Base of the user-info dialogs: the module's objects are handed in when the dialog is attached.
 */
public class BaseUserInfoInjectDialogFragment extends DialogFragment {

    @Override
    public void onAttach(@NonNull Context context) {
        FragmentInjector.getInstance().inject(this);
        super.onAttach(context);
    }
}
