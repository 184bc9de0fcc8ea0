/*
 * Click handler that hands a button click on the add-info guide fragment to its submitDetail step.
 */
package com.platform.usercenter.safe;

import android.view.View;

class SafeAddInfoGuideClickListener implements View.OnClickListener {
    final FragmentSafeAddInfoGuide guide;

    SafeAddInfoGuideClickListener(FragmentSafeAddInfoGuide guide) {
        this.guide = guide;
    }

    @Override
    public void onClick(View v) {
        guide.submitDetail();
    }
}
