/*
 * Checks the name when its field loses focus, stores the text as the fragment's realName, and
 * shows a toast if it is empty or not made only of letters.
 */
package com.platform.usercenter.authentication;

import android.text.TextUtils;
import android.view.View;

import com.platform.usercenter.common.lib.utils.CustomToast;

class NameFocusChangeListener implements View.OnFocusChangeListener {
    final AuthenticationFragment fragment;

    NameFocusChangeListener(AuthenticationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Returning on focus gain means the check runs once per focus loss, and never while the
        // activity is finishing.
        if(hasFocus || fragment.getActivity().isFinishing()){
            return;
        }
        fragment.realName = fragment.nameEdit.getText().toString();
        if(TextUtils.isEmpty(fragment.realName)|| !fragment.isValidRealName(fragment.realName)){
            CustomToast.showToast(fragment.getActivity(), R.string.auth_input_correct_realname);
        }
    }
}
