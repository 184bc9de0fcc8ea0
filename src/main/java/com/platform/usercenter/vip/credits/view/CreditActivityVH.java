/*
 * Shows one activity module: its title, the first banner's image, a "more" link when the module
 * has several activities, and a remaining-days tag. bindActivityModule stores the module and puts
 * the headers and the banner link into view tags. onClick reads these back, so binding must happen
 * before any click. Both clickable views share this holder as listener and send a stat event
 * naming the click position.
 */
package com.platform.usercenter.vip.credits.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.support.image.ImageLoader;
import com.platform.usercenter.vip.credits.R;
import com.platform.usercenter.vip.credits.statistics.CreditStatHelper;
import com.platform.usercenter.vip.credits.net.SignPageInfoProtocol;
import com.platform.usercenter.vip.credits.ui.ActivityListActivity;

import java.util.HashMap;

public class CreditActivityVH extends BaseVH implements View.OnClickListener {
    ImageView activityImage;
    private TextView moreView;
    private TextView titleView;
    private TextView remainDayTag;
    private SignPageInfoProtocol.ActivityModule activityModule;

    public CreditActivityVH(Context context, View rootView) {
        super(context, rootView);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.more) {
            String title = titleView.getText().toString();
            // The headers come from the tag set in bindActivityModule, and the whole stored list
            // is passed on, not just the banner shown here.
            ActivityListActivity.start(context, (HashMap<String, String>) moreView.getTag(), activityModule.list, title);

            HashMap<String, String> params = new HashMap<>();
            params.put(CreditStatHelper.positionKey, "more");
            CreditStatHelper.reportCreditEvent(context, CreditStatHelper.signPageId, CreditStatHelper.signShareEvent, params);
        }
        if (id == R.id.activity_img) {
            // The link is stored under the activity_img key, so it stays apart from the plain tag
            // that the more view uses.
            LinkInfo clickInfo = (LinkInfo) v.getTag(R.id.activity_img);
            if (clickInfo != null) {
                // Only instant-type links get a scene before they open.
                if (clickInfo.isTypeInstant()) {
                    clickInfo.setInstantScence(CreditStatHelper.signRuleClickEvent);
                }
                clickInfo.open(context);

                HashMap<String, String> params = new HashMap<>();
                params.put(CreditStatHelper.positionKey, "banner");
                CreditStatHelper.reportCreditEvent(context, CreditStatHelper.signPageId, CreditStatHelper.signShareEvent, params);
            }
        }
    }

    @Override
    protected void initViews() {
        titleView = Views.findViewById(itemView, R.id.title);
        moreView = Views.findViewById(itemView, R.id.more);
        activityImage = Views.findViewById(itemView, R.id.activity_img);

        remainDayTag = Views.findViewById(itemView, R.id.remain_day_tag);
    }

    @Override
    public void bindData(HashMap headers, Object dto) {
        // The dto must be an ActivityModule, or the cast fails.
        this.bindActivityModule(headers, (SignPageInfoProtocol.ActivityModule) dto);
    }

    public void bindActivityModule(HashMap<String, String> headers, SignPageInfoProtocol.ActivityModule am) {
        // A null or empty list returns before anything is stored or set, so the views keep
        // whatever they showed before.
        if (Utilities.isNullOrEmpty(am.list)) {
            return;
        }
        activityModule = am;
        // The more link appears only for two or more entries. For example, a list of 3 shows the
        // subtitle and becomes clickable, and a list of 1 hides the link.
        if (am.list.size() > 1) {
            moreView.setText(am.moduleSubtitle);
            moreView.setOnClickListener(this);
            moreView.setTag(headers);
        } else {
            moreView.setVisibility(View.GONE);
        }

        titleView.setText(am.moduleTitle);
        // Only the first entry is shown; the check above guarantees it exists.
        SignPageInfoProtocol.Banner b = am.list.get(0);
        // The bitmap comes back through ActivityImageLoadCallback, which holds this holder, not
        // straight into the view.
        ImageLoader.getInstance().loadBitmap(context, b.imgUrl, new ActivityImageLoadCallback(this));
        activityImage.setOnClickListener(this);
        activityImage.setTag(R.id.activity_img, b.clickInfo);
        // 显示剩余天数
        if (am.remainingDays > 0) {
            remainDayTag.setVisibility(View.VISIBLE);
            remainDayTag.setText(context.getResources().getString(R.string.remain_days,
                    String.valueOf(am.remainingDays)));
        }
    }

}
