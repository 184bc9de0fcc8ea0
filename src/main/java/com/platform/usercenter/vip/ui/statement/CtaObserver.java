/*
 * Reports whether the user accepted the privacy prompt, as a LiveData Boolean, when the lifecycle
 * owner it observes is created. If the "privacy_startup_tip_nomore2" preference is unset, it shows
 * the PrivacyDialogs fragment and waits for a fragment result under "PRIVACY_FRAGMENT_REQUEST".
 * That result is turned into true or false. If the preference is already set, it emits true at
 * once without any dialog. The statement fragments in this package set that preference to true
 * when the user agrees.
 */
package com.platform.usercenter.vip.ui.statement;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.common.storage.PreferenceUtil;

/**
 * 获取CTA 弹窗
 */
@Deprecated
public class CtaObserver extends LiveData<Boolean> implements DefaultLifecycleObserver {
    private static final String TAG = "CtaObserver";
    private final FragmentManager fragmentManager;

    public CtaObserver(@NonNull FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // A missing preference reads as false here, so a first run always goes down the dialog
        // path.
        if (!PreferenceUtil.getBoolean(AppContext.context, "privacy_startup_tip_nomore2")) {
            // Reusing a dialog found by tag keeps a recreated owner from stacking a second copy on
            // top of the one the fragment manager restored.
            DialogFragment dialogFragment = (DialogFragment) fragmentManager.findFragmentByTag(
                    PrivacyDialogs.TAG);
            if (dialogFragment == null) {
                dialogFragment = new PrivacyDialogs.PrivacyDialogBuilder()
                        .configure().build().getFragment();
            }
            // Showing only when not yet added avoids a second add of the same fragment instance.
            if (!dialogFragment.isAdded()) {
                dialogFragment.show(fragmentManager, PrivacyDialogs.TAG);
            }
            // The listener is registered even when the dialog was reused, so a recreated owner
            // still receives the result; it is tied to the owner's lifecycle.
            fragmentManager.setFragmentResultListener("PRIVACY_FRAGMENT_REQUEST", owner,
                    (requestKey, result) -> {
                        if (TextUtils.equals("PRIVACY_FRAGMENT_REQUEST", requestKey)) {
                            // A result bundle without the key defaults to false and so counts as
                            // denied.
                            boolean isAgreed = result.getBoolean("PRIVACY_AUTHORIZATION_RESULT", false);
                            if (isAgreed) {
                                Logger2.debug(TAG, "privacy onGranted");
                                setValue(true);
                            } else {
                                Logger2.debug(TAG, "privacy onDenied");
                                setValue(false);
                            }
                        }
                    });
        } else {
            setValue(true);
        }
    }

}
