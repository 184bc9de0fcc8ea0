/*
 * Receives the loaded calendar background image and passes it, with a 22 dp radius converted to
 * pixels, to RoundCornerHelper.roundCorners. It stores the result on the dialog and asks the
 * dialog to scale it onto its background view. A failed load changes nothing, so any earlier
 * background stays.
 */
package com.platform.usercenter.vip.credits.view;

import android.graphics.Bitmap;

import com.platform.usercenter.newcommon.hepler.RoundCornerHelper;
import com.platform.usercenter.support.image.BitmapLoadListener;
import com.platform.usercenter.utils.DialogSizeUtils;

class DialogBlurCallback implements BitmapLoadListener {
    final SignCalendarDialog owner;

    DialogBlurCallback(SignCalendarDialog owner) {
        this.owner = owner;
    }

    @Override
    public boolean onBitmapLoaded(Bitmap bitmap) {
        int px = DialogSizeUtils.dip2px(owner.calendarBg.getContext(), 22.0f);
        Bitmap targetBitmap = RoundCornerHelper.roundCorners(bitmap, px, 0x00000003);

        owner.blurredBackground = targetBitmap;
        owner.applyBackgroundBitmap();
        return false;
    }

    @Override
    public boolean onLoadFailed() {
        return false;
    }
}
