/*
 * Mutable holder pairing a list of uploaded comment images with a separate image count. The setter
 * stores the given list reference as is, and nothing keeps the count equal to the list size.
 */
package com.heytap.store.product.mvp.model.bean;

import com.heytap.store.protobuf.productdetail.UploadImageForms;

import java.util.List;

/**
 * 评论图片的bean类
 */
public final class CommentImgBean {

    private List<UploadImageForms> uploadImages;
    private int imageCount;

    public final List<UploadImageForms> getUploadImages() {
        return uploadImages;
    }

    public final int getImageCount() {
        return imageCount;
    }

    public final void setUploadImages(List<UploadImageForms> uploadImages) {
        this.uploadImages = uploadImages;
    }

    public final void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }
}
