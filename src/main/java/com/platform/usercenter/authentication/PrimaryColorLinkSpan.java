/*
 * Clickable text span for the result screen that draws its text in the app's primary color. The
 * color is set after the parent updates the draw state, so it overrides the parent's color.
 */
package com.platform.usercenter.authentication;

import android.content.Context;
import android.text.TextPaint;

class PrimaryColorLinkSpan extends com.heytap.nearx.theme1.com.color.support.widget.ClickableTextSpan {
    final AuthResultFragment resultFragment;

    PrimaryColorLinkSpan(AuthResultFragment resultFragment, Context context) {
        super(context);
        this.resultFragment = resultFragment;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(resultFragment.getActivity().getResources().getColor(R.color.colorPrimaryColor));
    }
}
