/*
 * Row holder for one city name in a picker list. bind shows the name and wires a row click. The
 * click forwards the name and the clicked view to a listener that the owner sets through
 * setNetItemClickListener.
 */
package com.platform.usercenter.member.ui.vh;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.platform.usercenter.member.R;
import com.platform.usercenter.tools.ui.ViewFinder;

public class MemberNetCityVH extends MemberBaseVH {
    private TextView cityText;
    private OnItemClickListener itemClickListener;
    public interface OnItemClickListener {
        void onItemClick(String itemName, View view);
    }
    public MemberNetCityVH(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void initView() {
        cityText = (TextView) ViewFinder.findView(itemView, R.id.city_check_item);
    }

    @Override
    public void bind(Object instance, int position) {
        final String text = (String) instance;
        // A null item leaves the text and click listener from the holder's previous binding in
        // place.
        if(text != null) {
            cityText.setText(text);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at tap time, so a listener set after bind still receives
                    // the click; with none set the tap does nothing.
                    if(itemClickListener != null) {
                        itemClickListener.onItemClick(text, v);
                    }
                }
            });
        }
    }

    public void setNetItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
