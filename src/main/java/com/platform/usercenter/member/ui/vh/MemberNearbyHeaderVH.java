/*
 * Binds the header row of the nearby list. initView caches the address label, the reserve button
 * and the layout around it. bind then picks the label text from the entity type and shows or hides
 * the reserve action from showReserve. A tap on the button opens the link from MemberNearbyUtils
 * through MemberNavigator.
 */
package com.platform.usercenter.member.ui.vh;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.platform.usercenter.member.R;
import com.platform.usercenter.member.helper.MemberNearbyUtils;
import com.platform.usercenter.member.router.MemberNavigator;
import com.platform.usercenter.member.data.entity.MemberNearbyHeaderEntity;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.tools.ui.ViewFinder;

public class MemberNearbyHeaderVH extends MemberBaseVH {
    TextView addressText;
    TextView reserveButton;
    RelativeLayout reserveLayout;

    public MemberNearbyHeaderVH(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void initView() {
        this.addressText = (TextView) ViewFinder.findView(itemView, R.id.net_or_station_information);
        this.reserveButton = (TextView) ViewFinder.findView(itemView, R.id.send_reserve_button);
        this.reserveLayout = (RelativeLayout) ViewFinder.findView(itemView, R.id.send_reserve_rl);
    }

    @Override
    public void bind(Object instance, int position) {
        MemberNearbyHeaderEntity entity = (MemberNearbyHeaderEntity) instance;
        // Type 2 selects the service-net text; any other type value gets the station text.
        if(entity.type == 2) {
            addressText.setText(context.getString(R.string.member_service_net_information));
        }else{
            addressText.setText(context.getString(R.string.member_service_station_information));
        }
        if(entity.showReserve) {
            reserveLayout.setVisibility(View.VISIBLE);
            // A new listener is set on every bind, replacing the one left by the holder's previous
            // item.
            reserveButton.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    MemberNavigator.getInstance().navigate(context,
                            MemberNearbyUtils.getReserveLink());
                }
            });
        }else{
            // GONE also removes the layout's space, so the header shrinks when no reservation is
            // offered.
            reserveLayout.setVisibility(View.GONE);
        }
    }
}
