/*
 * Renders one cell of the sign-in calendar from a DayInfo. The cell shows the day number or a
 * today label, the credit or gift text, an optional gift icon, and a background strip that joins
 * consecutive in-range days by looking at the neighbouring DayInfo links. bind stores the info,
 * fills the texts and then calls updateViews, which sets visibility, colours and backgrounds.
 * updateViews can also be called alone to restyle the stored info. Tapping a gift day shows the
 * gift tips as a toast.
 */
package com.platform.usercenter.vip.credits.view;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.newcommon.util.ImageLoadHelper;
import com.platform.usercenter.vip.credits.R;
import com.platform.usercenter.vip.credits.net.ReqSignCalendarInfoProtocol;

/**
 * 日历中具体一天的 ViewHolder
 */
public class SignCalendarDayVH implements View.OnClickListener {

    /**
     * Cell root; this holder is registered as its click listener.
     */
    private View itemView;
    private TextView tvDay;
    private TextView tvLeft;
    private TextView tvRight;
    private ImageView ivGift;

    private TextView tvCredit;

    /**
     * Holds the last non-null DayInfo passed to bind. onClick and updateViews do nothing while it
     * is null.
     */
    private DayInfo info;

    public SignCalendarDayVH(View itemView) {
        this.itemView = itemView;
        initViews();
    }

    private void initViews() {
        tvDay = itemView.findViewById(R.id.tv_day);
        tvLeft = itemView.findViewById(R.id.tv_left);
        tvRight = itemView.findViewById(R.id.tv_right);
        ivGift = itemView.findViewById(R.id.iv_gift);
        tvCredit = itemView.findViewById(R.id.tv_credit);

        // onClick acts only when the clicked view's id is rl_item_container, so the cell root
        // needs that id for the gift toast to appear.
        itemView.setOnClickListener(this);
    }

    // 置最左
    private void setRangeStartBackground() {
        // The strip starts here. The day is rounded on the left, and the right filler is filled so
        // the strip joins the next cell.
        tvDay.setBackgroundResource(R.drawable.shape_calendar_day_bg_left);
        tvLeft.setBackgroundDrawable(null);
        tvRight.setBackgroundResource(R.drawable.shape_calendar_day_bg_full);
    }

    // 置最右
    private void setRangeEndBackground() {
        // The strip ends here. The left filler joins the previous cell, and the day is rounded on
        // the right.
        tvDay.setBackgroundResource(R.drawable.shape_calendar_day_bg_right);
        tvLeft.setBackgroundResource(R.drawable.shape_calendar_day_bg_full);
        tvRight.setBackgroundDrawable(null);
    }

    // 置全填充
    private void setRangeFullBackground() {
        // This day is inside a run, so the day and both fillers are filled and the strip passes
        // through the cell unbroken.
        tvDay.setBackgroundResource(R.drawable.shape_calendar_day_bg_full);
        tvLeft.setBackgroundResource(R.drawable.shape_calendar_day_bg_full);
        tvRight.setBackgroundResource(R.drawable.shape_calendar_day_bg_full);
    }

    // 清空所有背景
    private void clearBackgrounds() {
        tvDay.setBackgroundDrawable(null);
        tvLeft.setBackgroundDrawable(null);
        tvRight.setBackgroundDrawable(null);
    }

    // 只在日期本身置背景
    private void setRangeCenterBackground() {
        // An in-range day with no in-range neighbour gets only its own centred shape.
        tvDay.setBackgroundResource(R.drawable.shape_calendar_day_bg_center);
        tvLeft.setBackgroundDrawable(null);
        tvRight.setBackgroundDrawable(null);
    }

    private void bindDayInfo() {
        if (info == null) {
            return;
        }

        // Without a timeline the credit text is left as it was. updateViews hides the credit view
        // in that case, so earlier text stays invisible.
        ReqSignCalendarInfoProtocol.TimeLine timeLine = null;
        if (info.timeLine != null) {
            timeLine = info.timeLine;
            if (timeLine.needShowGift) {
                this.tvCredit.setText(timeLine.giftName);
            } else {
                if (timeLine.credit == 0) {
                    this.tvCredit.setText("");
                } else {
                    this.tvCredit.setText(this.tvCredit.getResources().getString(R.string.sign_get_credit, timeLine.credit));
                }
            }
        }

        String dayText;
        if (info.state == 0) {// 今天
            dayText = this.tvDay.getResources().getString(R.string.today);
        } else {
            dayText = String.valueOf(info.day);
        }
        this.tvDay.setText(dayText);
    }

    public void bind(DayInfo info) {
        // A null argument is ignored, so the cell keeps showing its previous day.
        if (info == null) {
            return;
        }
        // The texts are filled before updateViews because updateViews clears the day text on gift
        // days. The reverse order would put the day number back over the gift icon.
        this.info = info;

        bindDayInfo();

        updateViews();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_item_container) { // 点击当前的日期
            if (this.info == null) {
                return;
            }
            ReqSignCalendarInfoProtocol.TimeLine timeLine = this.info.timeLine;
            // Only gift days with non-empty tips show a toast; other taps do nothing.
            if (timeLine != null && timeLine.needShowGift) {// 有礼品则触发 Toast 显示
                String giftTips = timeLine.giftTips;
                if (!TextUtils.isEmpty(giftTips)) {
                    CustomToast.showToast(itemView.getContext(), giftTips);
                }
            }
        }
    }

    public void updateViews() {
        if (this.info == null) {
            return;
        }

        // Any state other than 0, 1 or -1 blanks the cell. INVISIBLE is used rather than GONE, so
        // the views keep their layout space.
        if (info.state != 0 && info.state != 1 && info.state != -1) {
            clearBackgrounds();
            tvDay.setVisibility(View.INVISIBLE);
            tvCredit.setVisibility(View.INVISIBLE);
            ivGift.setVisibility(View.INVISIBLE);
        } else {
            // Alpha and text colour are set on every call because an earlier bind may have changed
            // them. Today is drawn orange and other days black.
            tvDay.setAlpha(1);
            tvDay.setVisibility(View.VISIBLE);
            if (info.state == 0) {
                tvDay.setTextColor(Color.parseColor("#FF931B"));
            } else {
                tvDay.setTextColor(Color.parseColor("#000000"));
            }
            ReqSignCalendarInfoProtocol.TimeLine timeLine = info.timeLine;
            if (timeLine == null) {
                tvCredit.setVisibility(View.INVISIBLE);
                ivGift.setVisibility(View.INVISIBLE);
                clearBackgrounds();
            } else {
                // A neighbour counts as in range only if it exists, has a timeline and is itself
                // in range. For example, a previous day out of range and a next day in range
                // selects the start shape.
                if (info.inRange) { //周期内
                    DayInfo prevInfo = info.prevDay;
                    DayInfo nextInfo = info.nextDay;
                    if (prevInfo == null || prevInfo.timeLine == null || !prevInfo.inRange) {
                        if (nextInfo == null || nextInfo.timeLine == null || !nextInfo.inRange) {// 前一天不在范围内，后一天不在范围内，色块置中
                            setRangeCenterBackground();
                        } else {// 前一天不在范围内，后一天在范围内，色块置最左
                            setRangeStartBackground();
                        }
                    } else if (nextInfo == null || nextInfo.timeLine == null || !nextInfo.inRange) {// 前一天在范围内，后一天不在范围内，色块置最右
                        setRangeEndBackground();
                    } else {// 前一天在范围内， 后一天也在范围内，色块全填充
                        setRangeFullBackground();
                    }
                    tvCredit.setVisibility(View.VISIBLE);
                    tvCredit.setTextColor(Color.parseColor("#FF931B"));
                    tvCredit.setAlpha(1);
                } else { // 周期外
                    // Outside the range, the credit stays visible for today and for positive
                    // states but is hidden for negative ones. It is always dimmed to 0.3 and drawn
                    // black, with no strip.
                    if (info.state == 0) {
                        tvCredit.setVisibility(View.VISIBLE);
                    } else if (info.state > 0) {
                        tvCredit.setVisibility(View.VISIBLE);
                    } else {
                        tvCredit.setVisibility(View.INVISIBLE);
                    }
                    tvCredit.setAlpha(0.3f);
                    tvCredit.setTextColor(Color.parseColor("#000000"));
                    clearBackgrounds();
                }

                // Gift days replace the day number with an icon. The icon is the bundled gift
                // drawable when giftIcon is empty, otherwise the image loaded from giftIcon.
                if (timeLine.needShowGift) {
                    tvDay.setText("");

                    String giftIconUrl = timeLine.giftIcon;
                    if (TextUtils.isEmpty(giftIconUrl)) {
                        ivGift.setImageResource(R.drawable.ic_calendar_sign_gift);
                    } else {
                        ImageLoadHelper.loadImage(ivGift.getContext(), ivGift, giftIconUrl);
                    }
                    ivGift.setVisibility(View.VISIBLE);
                } else {
                    ivGift.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Holds the data for one calendar cell. prevDay and nextDay link to the neighbouring cells and
     * decide the strip shape, and a null timeLine hides the credit, the gift and the strip.
     */
    public static class DayInfo {

        public DayInfo prevDay;
        public DayInfo nextDay;
        public ReqSignCalendarInfoProtocol.TimeLine timeLine;

        public boolean inRange;

        /**
         * 0 表示今天
         */
        public int state;

        public int day;

        public int index;
    }
}
