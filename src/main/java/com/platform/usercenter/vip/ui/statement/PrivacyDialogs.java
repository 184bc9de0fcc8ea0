/*
 * Wraps one BottomStatementFragment so the caller gets both the dialog to show and the live data
 * of the user's answer from the same object. Instances come only from PrivacyDialogBuilder, whose
 * configure step sets nothing and only returns the builder, and each build makes a new fragment.
 */
package com.platform.usercenter.vip.ui.statement;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;

import com.platform.usercenter.vip.ui.statement.fragment.BottomStatementFragment;

/**
 * The privacy statement dialog the VIP module shows before a first use, with the user's choice:
 * true once agreed, false once refused.
 */
public final class PrivacyDialogs {
    public static final String TAG = "PrivacyDialogs";

    private final BottomStatementFragment fragment;

    private PrivacyDialogs(BottomStatementFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Typed as DialogFragment, so callers show it with the usual DialogFragment show methods.
     */
    public DialogFragment getFragment() {
        return fragment;
    }

    public LiveData<Boolean> getResultLiveData() {
        return fragment.getResultLiveData();
    }

    public static final class PrivacyDialogBuilder {
        /** The statement as configured for this app (the bottom sheet). */
        public PrivacyDialogBuilder configure() {
            return this;
        }

        public PrivacyDialogs build() {
            return new PrivacyDialogs(BottomStatementFragment.newInstance());
        }
    }
}
