/*
 * Row holder for an empty-state message: initView caches the message TextView once, then bind
 * casts each item to MemberEmptyEntity and shows its message.
 */
package com.platform.usercenter.member.ui.vh;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.platform.usercenter.member.R;
import com.platform.usercenter.member.data.entity.MemberEmptyEntity;
import com.platform.usercenter.tools.ui.ViewFinder;

public class MemberEmptyVH extends MemberBaseVH {
    private TextView messageView;

    public MemberEmptyVH(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public void bind(Object instance, int position) {
        // Binding an item of any other type throws ClassCastException, so the adapter must pair
        // this holder with MemberEmptyEntity items only.
        MemberEmptyEntity entity = (MemberEmptyEntity) instance;
        messageView.setText(entity.message);
    }

    @Override
    protected void initView() {
        messageView = (TextView) ViewFinder.findView(itemView, R.id.tv_message);
    }
}
