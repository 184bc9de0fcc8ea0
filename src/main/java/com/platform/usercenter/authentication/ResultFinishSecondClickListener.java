/*
 * Click listener on the result screen that finishes the host activity, ending the whole activity
 * rather than only the result fragment.
 */
package com.platform.usercenter.authentication;

import android.view.View;

class ResultFinishSecondClickListener implements View.OnClickListener {
    final AuthResultFragment resultFragment;

    ResultFinishSecondClickListener(AuthResultFragment resultFragment) {
        this.resultFragment = resultFragment;
    }

    @Override
    public void onClick(View v) {
        resultFragment.activity.finish();
    }
}
