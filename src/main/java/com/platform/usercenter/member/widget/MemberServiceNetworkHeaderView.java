/*
 * Header view for the service-network list: each constructor chains to the four-argument one,
 * which stores the context and inflates the header layout directly into this LinearLayout.
 */
package com.platform.usercenter.member.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.platform.usercenter.member.R;

public class MemberServiceNetworkHeaderView extends LinearLayout {

    Context context;

    private void inflateView() {
        LayoutInflater.from(context).inflate(R.layout.member_service_network_header, this);
    }

    public MemberServiceNetworkHeaderView(Context context) {
        this(context, null);
    }

    public MemberServiceNetworkHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MemberServiceNetworkHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MemberServiceNetworkHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Must be set before inflateView, which builds its inflater from this field.
        this.context = context;
        inflateView();
    }
}
