/*
 * Clickable text span for cloud guide fragments that draws link text in the fragment's primary
 * theme color.
 */
package com.platform.usercenter.open.cloud;

import android.content.Context;
import android.text.TextPaint;

import com.oppo.usercenter.R;

class CloudGuideLinkSpan extends com.heytap.nearx.theme1.com.color.support.widget.ClickableTextSpan {

  final CloudGuideActivity.BaseCloudGuideFragment fragment;

  CloudGuideLinkSpan(CloudGuideActivity.BaseCloudGuideFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    super.updateDrawState(ds);
    // This is set after the superclass draw state, so this color replaces whatever color the
    // superclass applied.
    ds.setColor(fragment.getResources().getColor(R.color.colorPrimaryColor));
  }
}
