/*
 * Binds one sign-in gift record into a row: the grant date goes into a localized label, and the
 * gift type chooses between a coupon image that opens the gift detail page when tapped and an
 * activity area that opens the record's click target. Each image URL is loaded into its view and
 * also through GlideManager with a listener that holds this holder. The two adjust methods set an
 * image view's height so it follows a bitmap's aspect ratio at the view's current width.
 */
package com.platform.usercenter.credits.ui.viewHolder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlevex.usercenter.api.credit.entity.BaseResultDto;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.data.response.SignGiftRecord;
import com.platform.usercenter.credits.ui.SignGiftDetailActivity;
import com.platform.usercenter.credits.util.ClickTracker;
import com.platform.usercenter.credits.util.CreditStatistics;
import com.platform.usercenter.newcommon.util.ImageLoadHelper;
import com.platform.usercenter.support.glide.GlideManager;
import com.platform.usercenter.tools.ui.ViewFinder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class SignGiftItemVH extends BaseVH {

    private TextView getTimeView;
    private TextView remainDayTagView;
    private ImageView couponImageView, activityImageView;
    private RelativeLayout activityArea;


    public SignGiftItemVH(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bind(HashMap extraParams, Object dataObject, int position) {
        // The cast requires a SignGiftRecord or null; any other type throws ClassCastException.
        bindGift(extraParams, (SignGiftRecord) dataObject);

    }

    @Override
    protected void initViews() {
        getTimeView = (TextView) ViewFinder.find(itemView, R.id.get_time);
        remainDayTagView = (TextView) ViewFinder.find(itemView, R.id.remain_day_tag);
        couponImageView = (ImageView) ViewFinder.find(itemView, R.id.coupon_img);
        activityImageView = (ImageView) ViewFinder.find(itemView, R.id.activity_img);
        activityArea = (RelativeLayout) ViewFinder.find(itemView, R.id.activity_area);
    }

    public void bindGift(HashMap<String, String> extraParams, BaseResultDto dataObject) {
        final SignGiftRecord record = (SignGiftRecord) dataObject;
        if (record == null) {
            return;
        }
        // grantTime is read as milliseconds since the epoch and shown as year-month-day in the
        // device's default time zone; a new formatter is built on each bind.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(record.grantTime);

        String time = context.getString(R.string.time_get_sign_gift, dateFormat.format(date));
        getTimeView.setText(time);
        // Only COUPON, ACTIVITY and CREDIT change the row; any other type leaves visibility and
        // the click listener as the last bind set them.
        if (TextUtils.equals("COUPON", record.giftType)) {
            couponImageView.setVisibility(View.VISIBLE);
            activityArea.setVisibility(View.GONE);
            GlideManager.getInstance().loadLister(context, record.giftImgUrl, new CouponImageListener(this));
            ImageLoadHelper.loadImage(AppContext.context, couponImageView, record.giftImgUrl);

            // A coupon tap reports the click through both CreditStatistics and ClickTracker, then
            // opens the detail page for the record's giftId.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CreditStatistics.trackGiftClick(context,
                            CreditStatistics.EVENT_GIFT_CLICK, CreditStatistics.PAGE_SIGN_GIFT, null);
                    ClickTracker.trackGiftDetailClick(context);
                    SignGiftDetailActivity.start(context, record.giftId);
                }
            });
        } else if (TextUtils.equals("ACTIVITY", record.giftType) ||
                TextUtils.equals("CREDIT", record.giftType)) {
            couponImageView.setVisibility(View.GONE);
            activityArea.setVisibility(View.VISIBLE);
            GlideManager.getInstance().loadLister(context, record.giftImgUrl, new ActivityImageListener(this));
            ImageLoadHelper.loadImage(AppContext.context, activityImageView, record.giftImgUrl);
            // The remaining-days tag appears only for ACTIVITY gifts with a positive count. Its
            // visibility is set on every binding, so a rebound row shows it again when it applies.
            if (record.remainderDays <= 0 || !TextUtils.equals("ACTIVITY", record.giftType)) {
                remainDayTagView.setVisibility(View.GONE);
            } else {
                remainDayTagView.setVisibility(View.VISIBLE);
                remainDayTagView.setText(context.getString(R.string.remain_days, String.valueOf(record.remainderDays)));
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A record without click info ignores the tap and sends no event.
                    if (record.getClickInfo() != null) {
                        record.getClickInfo().open(context);
                        CreditStatistics.trackGiftClick(context,
                                CreditStatistics.EVENT_GIFT_CLICK, CreditStatistics.PAGE_SIGN_GIFT, null);
                    }
                }
            });
        }
    }

    /**
     * 调整优惠券高度
     */
    public boolean adjustCouponHeight(Bitmap bitmap) {
        // The resize is posted so it runs after layout, when getWidth returns the real width. The
        // height is width times bitmap height over bitmap width in integer math: a 1080 px wide
        // view showing a 600 by 200 bitmap gets 360 px.
        couponImageView.post(() -> {
            int bmpWidth = bitmap.getWidth();
            int bmpHeight = bitmap.getHeight();
            int width = couponImageView.getWidth();
            int height = width * bmpHeight / bmpWidth;
            ViewGroup.LayoutParams lp = couponImageView.getLayoutParams();
            lp.height = height;
            couponImageView.setLayoutParams(lp);
        });
        // Returns true at once, before the posted resize has run.
        return true;
    }

    /**
     * 调整活动高度
     */
    public boolean adjustActivityHeight(Bitmap bitmap) {
        // Same scaling as the coupon case, but it is posted on the activity area, while the width
        // is read from and the height set on the activity image inside it.
        activityArea.post(() -> {
            int bmpWidth = bitmap.getWidth();
            int bmpHeight = bitmap.getHeight();
            int width = activityImageView.getWidth();
            int height = width * bmpHeight / bmpWidth;
            ViewGroup.LayoutParams lp = activityImageView.getLayoutParams();
            lp.height = height;
            activityImageView.setLayoutParams(lp);
        });
        return true;
    }

}
