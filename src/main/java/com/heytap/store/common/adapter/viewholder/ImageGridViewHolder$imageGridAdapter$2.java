/*
 * Single shared factory whose invoke builds a new ImageGridAdapter on each call.
 * ImageGridViewHolder passes INSTANCE in when it creates its imageGridAdapter$delegate.
 */
package com.heytap.store.common.adapter.viewholder;

import com.heytap.store.common.adapter.childadapter.ImageGridAdapter;

import h.e0.c.a;
import h.e0.d.o;

final class ImageGridViewHolder$imageGridAdapter$2 extends o<ImageGridAdapter> implements a<ImageGridAdapter> {
    public static final ImageGridViewHolder$imageGridAdapter$2 INSTANCE = new ImageGridViewHolder$imageGridAdapter$2();

    ImageGridViewHolder$imageGridAdapter$2() {
        super(0);
    }

    @Override
    public final ImageGridAdapter invoke() {
        return new ImageGridAdapter();
    }
}
