/*
 * DialogFragment base that passes itself to ApkInjector in onAttach, before the superclass attach
 * runs. It offers shared helpers: a lazily built Navigator, a toast that skips empty text, and
 * event upload through TraceManager. It also forwards each activity result it receives to all of
 * its child fragments.
 */
package com.platform.usercenter.ui.base;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.platform.usercenter.ApkInjector;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.ui.Navigator;

import java.util.List;
import java.util.Map;

public class BaseApkInjectDialogFragment extends DialogFragment {

    private Navigator navActions;

    /** Built once; it looks up this fragment's NavController at each call. */
    public final Navigator getNavActions() {
        if (navActions == null) {
            navActions = new Navigator(this);
        }
        return navActions;
    }

    public void showToast(String msg) {
        // Null or empty messages are dropped. requireContext throws if the fragment is not
        // attached.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showMessage(requireContext(), msg);
        }
    }

    protected void reportEvent(Map<String, String> map) {
        TraceManager.getInstance().upload(map);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        // Child fragments would not otherwise see results delivered to this dialog, so each one
        // gets the same request code, result code and data.
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // init() comes before getInstance(), and injection comes before super.onAttach, so members
        // are in place before any attach logic runs.
        ApkInjector.init();
        ApkInjector.getInstance().inject(this);
        super.onAttach(context);
    }
}
