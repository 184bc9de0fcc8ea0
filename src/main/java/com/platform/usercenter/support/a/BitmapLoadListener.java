package com.platform.usercenter.support.a;

import android.graphics.Bitmap;

/**
 * Implemented by callers of loadImageWithCallback; the backend reports the fetched bitmap here.
 */
public interface BitmapLoadListener {
    /**
     * 点击的时候是否可以请求
     *
     * @return boolean
     */
    boolean isReady();

    /**
     * 获取图片后的回调
     *
     * @param bitmap
     * @return true 表示逻辑已经消费完成, false 表示一些逻辑没有完成
     */
    boolean onBitmapResult(Bitmap bitmap);

}
