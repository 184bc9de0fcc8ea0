/*
 * Mutable holder for one comment entry on the detail page: free comment text alongside a
 * GoodsCommentsTag and a GoodsAccurateComments protobuf object. Each field starts null and is set
 * on its own, and no setter checks or copies its argument.
 */
package com.heytap.store.product.mvp.model.bean;

import com.heytap.store.protobuf.productdetail.GoodsAccurateComments;
import com.heytap.store.protobuf.productdetail.GoodsCommentsTag;

/**
 * 商城详情评论
 */
public final class CommentsBean {
    private String commentText;
    private GoodsCommentsTag tag;
    private GoodsAccurateComments accurateComments;

    public final String getCommentText() {
        return commentText;
    }

    public final GoodsCommentsTag getTag() {
        return tag;
    }

    public final GoodsAccurateComments getAccurateComments() {
        return accurateComments;
    }

    public final void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public final void setTag(GoodsCommentsTag tag) {
        this.tag = tag;
    }

    public final void setAccurateComments(GoodsAccurateComments accurateComments) {
        this.accurateComments = accurateComments;
    }
}
