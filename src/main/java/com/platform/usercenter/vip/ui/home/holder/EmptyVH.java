package com.platform.usercenter.vip.ui.home.holder;

import android.content.Context;
import android.view.View;

/** A row the list does not know: it shows nothing. */
public class EmptyVH<T> extends BaseVH<T> {
    public EmptyVH(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public void bindData(T item) {
    }
}
