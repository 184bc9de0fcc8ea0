/*
 * Binds each comment keyword into the item layout's text view, one list row per GoodsCommentsInfo.
 */
package com.heytap.store.product.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.heytap.store.product.R;
import com.heytap.store.protobuf.productdetail.GoodsCommentsInfo;

/** The comment keyword bubbles of the product page ("good value" ...): one bubble a keyword. */
public class CommentTagAdapter extends BaseQuickAdapter<GoodsCommentsInfo, BaseViewHolder> {
    public CommentTagAdapter() {
        // All rows share this one layout, so no view types are needed.
        super(R.layout.product_comment_tag_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCommentsInfo item) {
        helper.setText(R.id.tv_comment_tag, item.name);
    }
}
