/*
 * Loading a gift image posts a CoverBitmapScaleTask, built from this callback and the bitmap, onto
 * the holder's activityArea view; a failed load returns false and changes nothing.
 */
package com.platform.usercenter.vip.credits.view;

import android.graphics.Bitmap;

/**
 * Describe:签到礼品图片加载回调
 */
class SignGiftBitmapCallback implements com.platform.usercenter.support.image.BitmapLoadListener {

    final SignGiftItemVH itemHolder;

    SignGiftBitmapCallback(SignGiftItemVH holder) {
        this.itemHolder = holder;
    }

    @Override
    public boolean onBitmapLoaded(Bitmap bitmap) {
        itemHolder.activityArea.post(new CoverBitmapScaleTask(this, bitmap));
        return true;
    }

    /**
     * 加载失败时不处理
     */
    @Override
    public boolean onLoadFailed() {
        return false;
    }
}
