/*
 * Callback type that Banner calls from each page's click listener.
 */
package com.platform.usercenter.newcommon.widget.banner.listener;

/** Hears taps on the banner's pages; position is the index of the tapped image. */
public interface OnBannerClickListener {
    void onBannerClick(int position);
}
