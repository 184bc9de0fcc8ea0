/*
 * One callback taking the viewer's new status as an int constant.
 */
package com.heytap.store.product.ui.gallerypager.listener;

/** Told when the gallery opens ({@link com.heytap.store.product.ui.gallerypager.ProductViewPager#STATUS_OPENED}) or closes ({@code STATUS_CLOSED}). */
public interface OnBrowseStatusListener {
    void onBrowseStatus(int nowStatus);
}
