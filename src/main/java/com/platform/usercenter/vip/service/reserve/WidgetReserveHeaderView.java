/*
 * A horizontal header for a reservation detail that shows either a progress image or an error
 * title and tips on a colored background. setType picks the mode: 4 gives the normal background
 * with the image, while 5 and 6 give the timeout background with the error texts. setStatus picks
 * step image 1, 2 or 3, and setErrorText fills the texts. Values outside these cases leave the
 * views unchanged.
 */
package com.platform.usercenter.vip.service.reserve;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.vip.R;

public class WidgetReserveHeaderView extends LinearLayout
{
    private View headerView;
    private ImageView percentImage;
    private TextView errorTitle;
    private TextView errorTips;

    public WidgetReserveHeaderView(Context context)
    {
        super(context);
        initViews(context);
    }

    private void initViews(Context context)
    {
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.widget_reserve_detail_header, this);
        headerView = Views.findViewById(this, R.id.reserve_detail_header);
        percentImage = Views.findViewById(this, R.id.reserve_percent_img);
        errorTitle = Views.findViewById(this, R.id.reseve_detail_error_title);
        errorTips = Views.findViewById(this, R.id.reseve_detail_error_tips);
    }

    /**
     * Values other than 1 to 3 keep the previous image.
     */
    public void setStatus(int status)
    {
        if (status == 1)
        {
            percentImage.setImageResource(R.drawable.icon_reserve_percent_step_done_1);
        }
        else if (status == 2)
        {
            percentImage.setImageResource(R.drawable.icon_reserve_percent_step_done_2);
        }
        else if (status == 3)
        {
            percentImage.setImageResource(R.drawable.icon_reserve_percent_step_done_3);
        }
    }

    /**
     * The argument is a type code despite its name. Codes 5 and 6 produce the same result.
     */
    public void setType(int status)
    {
        if (status == 4)
        {
            headerView.setBackgroundResource(R.drawable.bg_reserve_detail_header_normal);
            percentImage.setVisibility(View.VISIBLE);
            errorTitle.setVisibility(View.GONE);
            errorTips.setVisibility(View.GONE);
        }
        else if (status == 5)
        {
            headerView.setBackgroundResource(R.drawable.bg_reserve_detail_header_timeout);
            percentImage.setVisibility(View.GONE);
            errorTitle.setVisibility(View.VISIBLE);
            errorTips.setVisibility(View.VISIBLE);
        }
        else if (status == 6)
        {
            headerView.setBackgroundResource(R.drawable.bg_reserve_detail_header_timeout);
            percentImage.setVisibility(View.GONE);
            errorTitle.setVisibility(View.VISIBLE);
            errorTips.setVisibility(View.VISIBLE);
        }
    }

    public WidgetReserveHeaderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews(context);
    }

    public WidgetReserveHeaderView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * The texts are set whatever their visibility, and they appear only after setType(5) or
     * setType(6).
     */
    public void setErrorText(String title, String tips)
    {
        errorTitle.setText(title);
        errorTips.setText(tips);
    }
}
