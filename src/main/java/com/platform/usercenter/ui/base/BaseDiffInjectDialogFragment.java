/*
 * DialogFragment base that passes itself to DiffInjector.inject in onAttach, ahead of the
 * superclass attach. It also forwards each activity result to all of its child fragments. Unlike
 * the activity base, it calls DiffInjector.getInstance() with no init() call of its own.
 */
package com.platform.usercenter.ui.base;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.platform.usercenter.DiffInjector;

import java.util.List;

public class BaseDiffInjectDialogFragment extends DialogFragment {
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        // Child fragments receive the same request code, result code and data that this dialog
        // received.
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        DiffInjector.getInstance().inject(this);
        super.onAttach(context);
    }
}
