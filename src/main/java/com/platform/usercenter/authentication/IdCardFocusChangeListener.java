/*
 * Checks the ID card when its field loses focus, stores the text as the fragment's idCard, and
 * shows a toast if it fails isValidIdCard.
 */
package com.platform.usercenter.authentication;

import android.view.View;

import com.platform.usercenter.common.lib.utils.CustomToast;

class IdCardFocusChangeListener implements View.OnFocusChangeListener {
    final AuthenticationFragment fragment;

    IdCardFocusChangeListener(AuthenticationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus || fragment.getActivity().isFinishing()){
            return;
        }
        fragment.idCard = fragment.idCardEdit.getText().toString();
        // An empty field fails the pattern too, so it also shows the toast.
        if(!fragment.isValidIdCard(fragment.idCard)){
            CustomToast.showToast(fragment.getActivity(), R.string.auth_input_correct_idcard);
        }

    }
}
