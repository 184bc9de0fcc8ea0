/*
 * Footer row holder with no views to cache and nothing to bind; the row shows its inflated layout
 * unchanged.
 */
package com.platform.usercenter.member.ui.vh;

import android.content.Context;
import android.view.View;

public class MemberNearbyFootVH extends MemberBaseVH {
    public MemberNearbyFootVH(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void bind(Object instance, int position) {

    }
}
