/*
 * ConstraintLayout for the VIP service area of the homepage. Each constructor chains to the
 * three-argument one, which inflates the VIP area layout into this view and keeps references to
 * its icon, name, description and detail text views.
 */
package com.platform.usercenter.vip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.oppo.usercenter.R;

public class HomepageServiceVIPItem extends ConstraintLayout {

    private ImageView icon;
    private TextView serviceName;
    private TextView serviceDes;
    private TextView serviceDetail;

    public HomepageServiceVIPItem(Context context) {
        this(context, null);
    }

    public HomepageServiceVIPItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomepageServiceVIPItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Passing true as the third argument attaches the inflated children to this view, and the
        // lookups below rely on that.
        LayoutInflater.from(getContext()).inflate(R.layout.area_homepage_service_vip, this, true);
        icon = findViewById(R.id.niv_icon);
        serviceName = findViewById(R.id.tv_service_name);
        serviceDes = findViewById(R.id.tv_service_des);
        serviceDetail = findViewById(R.id.tv_service_detail);

    }
}
