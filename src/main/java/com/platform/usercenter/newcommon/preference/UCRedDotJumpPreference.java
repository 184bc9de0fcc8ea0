/*
 * A jump preference row with a left title and a red dot whose visibility is set from code. The
 * setters ignore negative or unchanged values and otherwise ask for a rebind, and onBindView
 * applies the stored title and red dot state.
 */
package com.platform.usercenter.newcommon.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.heytap.nearx.theme1.com.color.support.widget.NearHintRedDot;
import com.brivozo.preference.NearJumpPreference;
import com.platform.usercenter.newcommon.R;

/**
 * 带左侧标题及红点展示的补间样式
 */

public class UCRedDotJumpPreference extends NearJumpPreference {

    /**
     * 左侧标题
     */
    private int mLeftTitle;

    /**
     * 是否展示红点 gone:不展示
     */
    private int mRedDotVisibility;


    /**
     * 是否展示底部分割线
     */
    private int mBottomDividerLineVisibility;

    public UCRedDotJumpPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Uses the red-dot jump layout, which holds the title and red dot views looked up in
        // onBindView.
        setLayoutResource(R.layout.color_preference_widget_red_dot_jump);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        TextView titleTextView = (TextView) view.findViewById(R.id.preference_left_title);
        // A title id of zero leaves the layout's title text as it is.
        if (titleTextView != null && mLeftTitle > 0) {
            titleTextView.setText(mLeftTitle);
        }
        NearHintRedDot hintRedDot = (NearHintRedDot) view.findViewById(R.id.preference_red_dot);
        if (hintRedDot != null && mRedDotVisibility >= 0) {
            // mRedDotVisibility starts at 0, which is View.VISIBLE, so the dot shows until another
            // value is set.
            hintRedDot.setVisibility(mRedDotVisibility);
        }
    }

    /**
     * 左侧名称
     *
     * @param titleStringId 名称
     */
    public void setLeftTitle(int titleStringId) {
        // Zero, negative and repeated ids are ignored, which avoids needless rebinds.
        if (titleStringId > 0 && mLeftTitle != titleStringId) {
            mLeftTitle = titleStringId;
            notifyChanged();
        }
    }

    /**
     * 设置底部分割线可见状态
     *
     * @param visibility 底部分割线可见状态
     */
    public void setBottomDividerLineVisibility(int visibility) {
        if (visibility >= 0 && mBottomDividerLineVisibility != visibility) {
            mBottomDividerLineVisibility = visibility;
            notifyChanged();
        }
    }

    /**
     * 设置红点文案，当前为设置Visibility
     *
     * @param hintRedDotNubVisibility show/hide
     */
    public void setRedDotVisibility(int hintRedDotNubVisibility) {
        // Expects View visibility constants; negative values and a repeat of the current value
        // change nothing.
        if (hintRedDotNubVisibility >= 0 && mRedDotVisibility != hintRedDotNubVisibility) {
            mRedDotVisibility = hintRedDotNubVisibility;
            notifyChanged();
        }
    }
}
