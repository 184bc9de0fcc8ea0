/*
 * Holder whose item view is itself a MemberNearbyStoreView; bind hands each store entity to that
 * view after stamping it with its adapter position.
 */
package com.platform.usercenter.member.ui.vh;

import android.content.Context;

import com.platform.usercenter.member.data.entity.MemberStoreEntity;
import com.platform.usercenter.member.widget.MemberNearbyStoreView;

public class MemberNearbyStoreVH extends MemberBaseVH {
    MemberNearbyStoreView storeView;

    public MemberNearbyStoreVH(Context context, MemberNearbyStoreView storeView) {
        super(context, storeView);
        this.storeView = storeView;
    }

    /**
     * initView runs inside the super constructor, before storeView is assigned, so it could not
     * use that field.
     */
    @Override
    protected void initView() {

    }

    @Override
    public void bind(Object instance, int position) {
        if(instance instanceof MemberStoreEntity) {
            MemberStoreEntity entity = (MemberStoreEntity) instance;
            // The entity is changed in place, so its index follows the latest position it was
            // bound at; non-store items are ignored.
            entity.index = position;
            storeView.setData(entity);
        }
    }
}
