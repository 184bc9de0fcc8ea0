/*
 * Rounds the corners of the loaded sign-calendar background and sets it on the holder's background
 * image view. This happens directly in the load callback rather than through a posted task.
 */
package com.platform.usercenter.vip.credits.view;

import android.graphics.Bitmap;

import com.platform.usercenter.newcommon.hepler.RoundCornerHelper;
import com.platform.usercenter.support.image.BitmapLoadListener;
import com.platform.usercenter.utils.DialogSizeUtils;

class CreditSignImageCallback implements BitmapLoadListener {

    final CreditSignVH signVH;

    CreditSignImageCallback(CreditSignVH creditsignvh) {
        signVH = creditsignvh;
    }

    @Override
    public boolean handleFailure() {
        return false;
    }

    @Override
    public boolean onBitmapReady(Bitmap bitmap) {
        // The radius is 16 dp converted to pixels with the holder's context, so the rounding
        // scales with screen density.
        Bitmap bitmap1 = RoundCornerHelper.roundCorners(bitmap,
                DialogSizeUtils.dpToPx(signVH.context, 16F),
                15);
        signVH.signCalendarBg.setImageBitmap(bitmap1);
        return false;
    }
}
