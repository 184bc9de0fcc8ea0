/*
 * Holds a list row that is either a dynamic rapid view or a plain empty-layout view, and routes
 * taps on the rapid view's root to an ICustomClick along with the row position given at bind time.
 */
package com.heytap.nearx.dynamicui.uikit.view.recycleview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.dynamicui.deobfuscated.IRapidView;
import com.heytap.nearx.dynamicui.deobfuscated.control.ICustomClick;

class RapidRecyclerViewHolder extends RecyclerView.ViewHolder {

    private IRapidView mView = null;

    // 空布局
    private View mEmptyView = null;

    public RapidRecyclerViewHolder(Context context, IRapidView rapidView) {
        super(rapidView.getView());
        mView = rapidView;
    }

    public IRapidView getView() {
        return mView;
    }

    // 用于标记某子view的点击事件,获取到的便是子view在列表中的位置
    public void setClickByPosition(ICustomClick customClick, int pos) {
        // Empty-layout holders keep mView null, so no listener is attached to them.
        if (mView != null && mView.getView() != null && customClick != null) {
            mView.getView().setOnClickListener(new NearRecyclerClickListener(customClick, pos));
        }
    }

    /**
     * Tags the view with "NONE" and leaves mView null.
     */
    public RapidRecyclerViewHolder(Context context, View view) {
        super(view);
        view.setTag("NONE");
        mEmptyView = view;
    }

    static class NearRecyclerClickListener implements View.OnClickListener {
        private final ICustomClick customClick;
        /**
         * Final, so a recycled holder reports its new row only after setClickByPosition is called
         * again.
         */
        private final int pos;

        public NearRecyclerClickListener(ICustomClick customClick, int pos) {
            this.customClick = customClick;
            this.pos = pos;
        }

        @Override
        public void onClick(View v) {
            if (customClick != null) {
                customClick.onClick(pos);
            }
        }
    }
}
