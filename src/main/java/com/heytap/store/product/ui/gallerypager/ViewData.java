/*
 * Immutable description of one gallery picture; every field is final and set in the only
 * constructor.
 */
package com.heytap.store.product.ui.gallerypager;

/** One picture of the full-screen gallery: its URL and where and how large it is shown from. */
public class ViewData {
    /**
     * The pager's pages load this through the PhotoLoader.
     */
    public final String imageSrc;
    public final float targetX;
    public final float targetY;
    public final int targetWidth;
    public final int targetHeight;

    public ViewData(String imageSrc, float targetX, float targetY, int targetWidth, int targetHeight) {
        this.imageSrc = imageSrc;
        this.targetX = targetX;
        this.targetY = targetY;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
    }
}
