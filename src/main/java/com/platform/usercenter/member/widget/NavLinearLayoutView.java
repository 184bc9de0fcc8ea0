/*
 * Icon-and-label item: the layout is inflated into this LinearLayout and the icon and label are
 * looked up once. The setters then change the icon background, label text, label color and label
 * top gap, while the whole item takes clicks.
 */
package com.platform.usercenter.member.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.platform.usercenter.member.R;

public class NavLinearLayoutView extends LinearLayout {

    private ImageView iconImage;
    private TextView labelText;

    public NavLinearLayoutView(Context context) {
        super(context);
        initView(context);
    }

    public NavLinearLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.member_widget_share_item_view, this);
        iconImage = view.findViewById(R.id.dialog_btn);
        labelText = view.findViewById(R.id.dialog_txt);

    }

    public void setImageBtnBg(int resId) {
        iconImage.setBackgroundResource(resId);
    }

    public void setTextView(String text) {
        labelText.setText(text);
    }

    /**
     * Registers the listener on the whole item, not only on the icon.
     */
    public void setOnClick(OnClickListener onClickListener) {
        this.setOnClickListener(onClickListener);
    }

    public void setTextColor(int textColor) {
        labelText.setTextColor(textColor);
    }

    public void setTextMarginImg(int distance) {
        // Replaces the label's layout params entirely, making it WRAP_CONTENT both ways, so any
        // width, weight or other margins from the layout file are lost; for example, 8 gives only
        // an 8 px top margin.
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.topMargin = distance;
        labelText.setLayoutParams(params);

    }
}
