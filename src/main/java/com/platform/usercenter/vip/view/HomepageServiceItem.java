/*
 * Homepage service row built on RelativeLayout. Every constructor chains to the three-argument
 * one, which inflates the service item layout into this view and keeps its icon, name, description
 * and spacer views as fields.
 */
package com.platform.usercenter.vip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oppo.usercenter.R;

public class HomepageServiceItem extends RelativeLayout {

    private ImageView icon;
    private TextView serviceName;
    private TextView serviceDes;
    private View space;

    public HomepageServiceItem(Context context) {
        this(context, null);
    }

    public HomepageServiceItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomepageServiceItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflation must come first, because findViewById below can only find the children once
        // they are attached to this view.
        LayoutInflater.from(getContext()).inflate(R.layout.item_homepage_service, this, true);
        icon = findViewById(R.id.niv_icon);
        serviceName = findViewById(R.id.tv_service_name);
        serviceDes = findViewById(R.id.tv_service_des);
        space = findViewById(R.id.space);

    }
}
