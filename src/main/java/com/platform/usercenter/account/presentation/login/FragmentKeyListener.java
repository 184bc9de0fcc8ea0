/*
 * Finishes the host activity when the back key is released on the dialog and consumes that event;
 * key-down, other keys, or a detached fragment return false so default handling continues.
 */
package com.platform.usercenter.account.presentation.login;

import android.content.DialogInterface;
import android.view.KeyEvent;

class FragmentKeyListener implements DialogInterface.OnKeyListener{
    final MulChooseLoginFragment fragment;

    FragmentKeyListener(MulChooseLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP
                && keyCode == KeyEvent.KEYCODE_BACK
                && fragment.isAdded()) {
            fragment.getActivity().finish();
            return true;
        }
        return false;
    }
}
