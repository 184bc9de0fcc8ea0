/*
 * Base RecyclerView holder that keeps a Context and calls initView from its constructor, so
 * subclasses cache views before bind fills them.
 */
package com.platform.usercenter.member.ui.vh;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MemberBaseVH<DTO> extends RecyclerView.ViewHolder {
    protected Context context;

    public MemberBaseVH(Context context, View itemView) {
        super(itemView);
        this.context = context;
        initView();
    }

    protected abstract void initView();

    public abstract void bind(DTO instance, int position);
}
