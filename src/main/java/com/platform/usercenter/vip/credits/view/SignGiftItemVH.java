/*
 * Shows one received sign-in gift: its grant date and, by gift type, either a coupon image or an
 * activity area with a remaining-days tag. bindData casts the record and passes it to bindGift.
 * bindGift starts the image load with a type-specific callback and sets a type-specific click
 * listener on the whole row.
 */
package com.platform.usercenter.vip.credits.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.support.image.ImageLoader;
import com.platform.usercenter.vip.credits.R;
import com.platform.usercenter.vip.credits.net.BaseResultDto;
import com.platform.usercenter.vip.credits.net.ReqSignGiftsListProtocol;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class SignGiftItemVH extends BaseVH {
    RelativeLayout activityArea;
    ImageView activityImage;
    ImageView couponImage;
    private TextView remainDayView;
    private TextView timeView;

    public SignGiftItemVH(Context context, View v) {
        super(context, v);
    }

    @Override
    protected void initViews() {
        timeView = Views.findViewById(itemView, R.id.get_time);
        remainDayView = Views.findViewById(itemView, R.id.remain_day_tag);
        couponImage = Views.findViewById(itemView, R.id.coupon_img);
        activityImage = Views.findViewById(itemView, R.id.activity_img);
        activityArea = Views.findViewById(itemView, R.id.activity_area);
    }

    @Override
    public void bindData(HashMap pageInfo, Object result) {
        // Any object other than a SignGiftRecord throws ClassCastException here; null passes
        // through and bindGift ignores it.
        bindGift(pageInfo, (ReqSignGiftsListProtocol.SignGiftRecord) result);
    }

    public void bindGift(HashMap<String, String> pageInfo, BaseResultDto result) {
        ReqSignGiftsListProtocol.SignGiftRecord giftInfo = (ReqSignGiftsListProtocol.SignGiftRecord) result;
        if (giftInfo != null) {
            // grantTime is read as epoch milliseconds and formatted in the device's default time
            // zone, so the shown day follows that zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date(giftInfo.grantTime);
            String finalStr = context.getString(R.string.time_get_sign_gift, format.format(date));
            timeView.setText(finalStr);

            // Gift types other than COUPON, ACTIVITY and CREDIT only get the date. Their
            // visibility and click listener stay as a previous bind of this view left them.
            if (TextUtils.equals("COUPON", giftInfo.giftType)) {
                couponImage.setVisibility(View.VISIBLE);
                activityArea.setVisibility(View.GONE);

                ImageLoader.getInstance().loadBitmap(context, giftInfo.giftImgUrl, new GiftBitmapCallback(SignGiftItemVH.this));
                itemView.setOnClickListener(new GiftItemClickListener(SignGiftItemVH.this, giftInfo));
            } else if (TextUtils.equals("ACTIVITY", giftInfo.giftType)
                    || TextUtils.equals("CREDIT", giftInfo.giftType)) {
                couponImage.setVisibility(View.GONE);
                activityArea.setVisibility(View.VISIBLE);

                ImageLoader.getInstance().loadBitmap(context, giftInfo.giftImgUrl, new SignGiftBitmapCallback(SignGiftItemVH.this));

                // CREDIT gifts never show the tag. ACTIVITY shows it only for a positive count;
                // for example, 3 fills the remain_days string with "3".
                if (giftInfo.remainderDays > 0 && TextUtils.equals("ACTIVITY", giftInfo.giftType)) {
                    remainDayView.setText(context.getString(R.string.remain_days, String.valueOf(giftInfo.remainderDays)));
                    remainDayView.setVisibility(View.VISIBLE);
                } else {
                    remainDayView.setVisibility(View.GONE);
                }

                itemView.setOnClickListener(new SignGiftClickListener(SignGiftItemVH.this, giftInfo));
            }
        }
    }
}
