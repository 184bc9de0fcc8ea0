/*
 * Binds the sign-in card of the credits page: available credit, the consecutive-days banner, a row
 * of seven day cells and the sign button, plus a calendar popup opened from the banner. bindData
 * supplies the page module with today's status, streak and time line. requestSignInfo, sent from
 * the constructor, fetches calendar records, which bindSignRecords applies to the tips line, the
 * background image and the calendar adapter. Click listeners are only registered during binding,
 * so click paths may assume signInfo is set. doSign reads the today cell that bindDayItem stored
 * as a tag on the sign button, and applySignResult updates only the module fields, not the views.
 */
package com.platform.usercenter.vip.credits.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.device.DeviceIdProvider;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.util.FontUtil;
import com.platform.usercenter.newcommon.util.ImageLoadHelper;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.image.ImageLoader;
import com.platform.usercenter.support.webview.StatisticsManager;
import com.platform.usercenter.vip.credits.R;
import com.platform.usercenter.vip.credits.adapter.CalendarAdapter;
import com.platform.usercenter.vip.credits.net.ReqSignCalendarInfoProtocol;
import com.platform.usercenter.vip.credits.net.SignPageInfoProtocol;
import com.platform.usercenter.vip.credits.net.SignProtocol;
import com.platform.usercenter.vip.credits.statistics.CreditStatHelper;
import com.platform.usercenter.vip.credits.ui.SignGiftListActivity;
import com.platform.usercenter.webview.WebViewPreferenceHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CreditSignVH extends BaseVH implements View.OnClickListener,
        SignCalendarDialog.OnSignClickListener{

    /**
     * Page module last passed to bindSignPage; a null module is ignored there, so this keeps the
     * previous value.
     */
    SignPageInfoProtocol.SignInfoModule signInfo;
    /**
     * The seven day cells in layout order; bindSignPage and bindDayItem treat the list index as
     * the cell position, with today at index 0 or 1.
     */
    private List<View> dayViews;

    TextView myCreditView;
    private TextView signGiftView;

    ImageView signCalendarBg;
    /**
     * Latest calendar records, stored even when null; it is handed to the calendar adapter when
     * the adapter is first created.
     */
    private ReqSignCalendarInfoProtocol.SignRecords signRecords;
    /**
     * Page parameters from the last bind, forwarded to the gift list screen as an intent extra.
     */
    private HashMap<String, String> pageParams;
    /**
     * 签到连续天数
     */
    private TextView signDaysView;
    /**
     * 签到按钮
     */
    TextView signButton;
    private TextView signTipsView;

    /**
     * Created lazily on the first banner click and then reused; it stays null if no host view
     * could be found.
     */
    SignCalendarDialog calendarView;

    /**
     * Built once with the values present at first open; later, only bindSignRecords pushes new
     * records into it.
     */
    CalendarAdapter calendarAdapter;

    /**
     * Starts as the current time and is replaced by the parsed date of today's cell; a failed
     * parse keeps the earlier value.
     */
    private long signDateMillis = System.currentTimeMillis();

    public CreditSignVH( Context context, View itemView){
        super(context, itemView);
        // Sends the calendar-records request as soon as the holder is built, before any module is
        // bound.
        requestSignInfo();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; each branch also reports its own statistics event.
        int id = v.getId();
        if (id == R.id.tv_my_sign_gift) {
            // 打开签到礼物列表
            Intent intent = new Intent(context, SignGiftListActivity.class);
            intent.putExtra("KEY_PAGE_PARAM", pageParams);
            context.startActivity(intent);
            CreditStatHelper.reportCreditEvent(context, CreditStatHelper.signPageId, CreditStatHelper.signRecordEvent, null);
        } else if (id == R.id.tv_my_credit) {
            if (signInfo.clickInfo != null && !TextUtils.isEmpty(signInfo.clickInfo.getLinkUrl())) {
                DBAccountEntity dbOwnAccount = NewDBHandlerHelper.getDefaultAccount();
                // The red-dot mark is stored per account ssoid and only when some credit is
                // expiring, that is, when expiredCredit is above zero.
                if (dbOwnAccount != null && !TextUtils.isEmpty(dbOwnAccount.ssoid) && signInfo.expiredCredit > 0) {
                    WebViewPreferenceHelper.markCreditRedDotClicked(context, dbOwnAccount.ssoid);
                }
                LinkInfo linkInfo = signInfo.clickInfo;
                if (linkInfo != null) {
                    linkInfo.open(context);
                }
            }
            CreditStatHelper.reportCreditEvent(context, CreditStatHelper.signPageId, CreditStatHelper.signRewardClickEvent, null);
        } else if (id == R.id.tv_sign) {
            // 签到
            doSign(v);
            CreditStatHelper.reportCreditEvent(context, CreditStatHelper.signPageId, CreditStatHelper.signPageOpenEvent, null);
        } else if (id == R.id.tv_sign_days) {
            ///点击计算显示日历弹窗
            if (calendarView == null){
                if (context instanceof Activity){
                    ViewGroup decorView = (ViewGroup) ((Activity)context).getWindow().getDecorView();
                    if (decorView != null) {
                        // The popup is attached to the parent of the activity's container view, so
                        // it can overlay the whole page content.
                        ViewGroup contentView = Views.findViewById(decorView, R.id.container);
                        if (contentView != null) {
                            ViewParent viewParent = contentView.getParent();
                            if (viewParent instanceof ViewGroup) {
                                calendarView = new SignCalendarDialog((ViewGroup)viewParent);
                            }
                        }
                    }
                }

                // 设置日历
                if (calendarAdapter == null) {
                    calendarAdapter = new CalendarAdapter(signDateMillis);
                    calendarAdapter.setSignRecords(signRecords);
                    calendarAdapter.setSigned(signInfo.todaySignStatus);
                    calendarAdapter.setDisplayMode(signInfo.continuousTimes);
                }
                // calendarView stays null when the context is not an Activity or the container
                // view is missing, and then no popup is shown.
                if (calendarView != null) {
                    calendarView.setAdapter(calendarAdapter);
                    calendarView.setOnSignClickListener(this);
                    // Showing is deferred by 100 ms through a task posted on the banner view, not
                    // done in the click itself.
                    signDaysView.postDelayed(new ShowCalendarTask(this), 100);
                }
            } else {
                calendarView.showDialog();
            }
            CreditStatHelper.reportCreditEvent(context, CreditStatHelper.signPageId, CreditStatHelper.signBannerEvent, null);

        }
    }


    /**
     * Does nothing when there is no default account, the account name is empty or the source
     * package is empty; the button then stays enabled.
     */
    private void doSign(View v) {
        String fromPkgName = StatisticsManager.getInstance().getFromPkgName();
        DBAccountEntity dbOwnAccount = NewDBHandlerHelper.getDefaultAccount();
        if (dbOwnAccount != null && !TextUtils.isEmpty(dbOwnAccount.accountName) && !TextUtils.isEmpty(fromPkgName)) {
            // The today cell that bindDayItem saved on the sign button under this key; it is only
            // set when today is not signed yet.
            View signView = (View) v.getTag(R.id.tv_sign);
            // The button is disabled before the request is sent, so repeated taps while signing do
            // not send another request.
            signButton.setEnabled(false);
            signButton.setText(R.string.signing);
            SignProtocol.SignParam param = new SignProtocol.SignParam(dbOwnAccount.authToken, fromPkgName, Build.MODEL, signInfo.processToken);
            SignRequestCallback callback = new SignRequestCallback(this, v, signView);
            // The request is keyed by the context's hash code and reports back through the
            // callback, which holds this holder, the clicked view and the today cell.
            new SignProtocol().sendRequestByJson(context.hashCode(), param, callback);
        }
    }

    @Override
    protected void initViews() {
        myCreditView = Views.findViewById(itemView, R.id.tv_my_credit);
        signGiftView = Views.findViewById(itemView, R.id.tv_my_sign_gift);
        signCalendarBg = Views.findViewById(itemView, R.id.iv_sign_calendar_bg);
        signDaysView = Views.findViewById(itemView, R.id.tv_sign_days);
        signTipsView = Views.findViewById(itemView, R.id.tv_sign_tips);
        signButton = Views.findViewById(itemView, R.id.tv_sign);
        // Cell order matters: index 0 is day1 and index 6 is day7.
        dayViews = new ArrayList<>();
        dayViews.add(Views.findViewById(itemView, R.id.day1));
        dayViews.add(Views.findViewById(itemView, R.id.day2));
        dayViews.add(Views.findViewById(itemView, R.id.day3));
        dayViews.add(Views.findViewById(itemView, R.id.day4));
        dayViews.add(Views.findViewById(itemView, R.id.day5));
        dayViews.add(Views.findViewById(itemView, R.id.day6));
        dayViews.add(Views.findViewById(itemView, R.id.day7));
    }

    final void requestSignInfo() {
        DBAccountEntity dbOwnAccount = NewDBHandlerHelper.getDefaultAccount();
        if (dbOwnAccount != null && !TextUtils.isEmpty(dbOwnAccount.accountName)) {
            String authToken = dbOwnAccount.authToken;
            String fromPkgName = StatisticsManager.getInstance().getFromPkgName();
            String deviceId = DeviceIdProvider.getDeviceId(context);
            ReqSignCalendarInfoProtocol.ReqSignCalendarInfoParams param = new ReqSignCalendarInfoProtocol.ReqSignCalendarInfoParams(authToken, fromPkgName, deviceId);
            SignInfoCallback callback = new SignInfoCallback(this);
            new ReqSignCalendarInfoProtocol().sendRequestByJson(context.hashCode(), param, callback);
        }
    }

    @Override
    public void bindData(HashMap<String, String> pageParams, Object object){
        // The object must be a SignInfoModule; any other type fails with a ClassCastException.
        bindSignPage(pageParams, (SignPageInfoProtocol.SignInfoModule)object);
    }

    private void bindSignPage(HashMap<String, String> pageParams, SignPageInfoProtocol.SignInfoModule signModule) {
        if (signModule == null) {
            return;
        }
        this.pageParams = pageParams;

		// 绑定签到模块数据
        signInfo = signModule;
        // Listeners are set only here, after signInfo is assigned, so the click handlers can read
        // it without a null check.
        myCreditView.setOnClickListener(this);
        signGiftView.setOnClickListener(this);
        signDaysView.setOnClickListener(this);
        signButton.setOnClickListener(this);
        // 可用积分
        myCreditView.setText(String.valueOf(signModule.amount));
        FontUtil.applyAppFont(myCreditView);
        // 签到连续XX天
        showContinuousDays(signInfo.continuousTimes);
        // 签到按钮设置状态
        boolean signed = signModule.todaySignStatus;
        if (signed) {
            signButton.setText(R.string.signed);
            signButton.setBackgroundResource(R.drawable.bg_sign_btn_unenable);
            // The signed state gets a grey translucent text color and a disabled button.
            signButton.setTextColor(Color.parseColor("#33000000"));
            signButton.setEnabled(false);
        } else {
            signButton.setText(R.string.sign_in);
            signButton.setBackgroundResource(R.drawable.bg_sign_btn_enable);
        }

        // 设置签到卡片状态
        List<SignPageInfoProtocol.TimeLine> timeLineList = signModule.timeLine;
        // Decides whether the first cell shows the previous day, which shifts today to index 1.
        boolean isSignStreak = isSignStreakReached(signed, signModule.continuousTimes);
        if (!Utilities.isNullOrEmpty(timeLineList)) {
            int maxDays = dayViews.size();
            // Only as many cells as there are time line entries are filled; extra cells are
            // hidden. For example, five entries fill day1 to day5 and hide day6 and day7.
            int min = Math.min(maxDays, timeLineList.size());
            boolean hadBindGift = false;
            for (int i = 0;i < maxDays; i ++){
                if ( i < min){
                    SignPageInfoProtocol.TimeLine timeLine = timeLineList.get(i);
                    bindDayItem(dayViews.get(i), i, signed, isSignStreak, timeLine);
                    // 记录今天对应的日期
                    if ((isSignStreak && i == 1) || (!isSignStreak && i == 0)) {
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            Date parseDate = formatter.parse(timeLine.time);
                            signDateMillis = parseDate.getTime();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // Only the first entry that has gift tips and needShowGift keeps its tips.
                    // Every other entry has giftTips cleared on the shared module object, so later
                    // readers of the same objects, such as the day click listeners, see null.
                    if (!hadBindGift && !TextUtils.isEmpty(timeLine.giftTips) && timeLine.needShowGift) {
                        hadBindGift = true;
                        continue;
                    }
                    timeLine.giftTips = null;
                } else {
                    dayViews.get(i).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * For a positive count, it colors and enlarges everything from the count placeholder to the
     * end of the text. With a template "A %s B" and 12 days, the text is "A 12 B", the prefix "A "
     * gives start index 2, and the spans cover "12 B". The raw template must contain the literal
     * %s for the split to find the prefix.
     */
    private void showContinuousDays(int days) {
        if (days > 0) {
            String daysStr = context.getResources().getString(R.string.sign_in_for_x_consecutive_days, String.valueOf(days));
            String before = context.getResources().getString(R.string.sign_in_for_x_consecutive_days).split("%s")[0];
            int beforeIndex = before.length();
            int afterIndex = daysStr.length();
            SpannableString tips = new SpannableString(daysStr);
            ForegroundColorSpan contentColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.uc_color_FF931B));
            // Color and size spans share the same range; the 16 dp size is converted to pixels for
            // AbsoluteSizeSpan.
            tips.setSpan(contentColorSpan, beforeIndex, afterIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            AbsoluteSizeSpan dp12Size = new AbsoluteSizeSpan(FontUtil.dpToPx(context, 16));
            tips.setSpan(dp12Size, beforeIndex, afterIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            signDaysView.setText(tips);
        } else {
            // A zero or negative count shows the suggestion text with no spans.
            signDaysView.setText(R.string.recommand_to_sign_tips);
        }
    }

    /**
     * Chooses the background, the colors and the date label of one cell from its position, the
     * streak flag and today's status. For an unsigned today cell, it also saves the cell and its
     * time line on the sign button for doSign.
     */
    private void bindDayItem(View dayView, int dayIndex, final boolean signed, boolean isSignStreak
            , SignPageInfoProtocol.TimeLine timeLine) {
        if (timeLine == null) {
            return;
        }
        // Streak layout: index 0 is the previous day, index 1 is today, and later indexes are
        // upcoming days.
        if (isSignStreak) {
            // 签到在前
            if (dayIndex == 0) {
                // 签到后显示
                bindDayCell(dayView, timeLine, R.drawable.bg_day_sign_enable, R.color.base_sign_color_orange,
                        formatDate(timeLine.time), R.color.base_sign_text_date);
            } else if (dayIndex == 1) {
                // 今天
                if (signed) {
                    // 签到后显示
                    bindDayCell(dayView, timeLine, R.drawable.bg_day_sign_enable, R.color.base_sign_color_orange,
                            context.getString(R.string.today), R.color.base_sign_color_orange);
                } else {
                    // 未操作，显示可签到
                    if (timeLine.needShowGift && timeLine.receiveGift) {
                        bindDayCell(dayView, timeLine, R.drawable.bg_day_sign_unenable, R.color.text_sign_card_sign,
                                context.getString(R.string.today), R.color.base_sign_color_orange);
                    } else {
                        bindDayCell(dayView, timeLine, R.drawable.bg_day_sign_selected, R.color.text_sign_card_sign,
                                context.getString(R.string.today), R.color.base_sign_color_orange);
                    }
                    signButton.setTag(timeLine);
                    signButton.setTag(R.id.tv_sign, dayView);
                }
            } else if (dayIndex == 2) {
                bindDayCell(dayView, timeLine, R.drawable.bg_day_sign_unenable, R.color.base_sign_text_tomorrow,
                        formatDate(timeLine.time), R.color.base_sign_text_date);
            } else {
                // 今天之后显示月日期
                bindDayCell(dayView, timeLine, R.drawable.bg_day_sign_unenable, R.color.base_sign_text_tomorrow,
                        formatDate(timeLine.time), R.color.base_sign_text_date);
            }
        } else {
            // 今天在前
            if (dayIndex == 0) {
                // 今天
                if (signed) {
                    // 签到后显示
                    bindDayCell(dayView, timeLine, R.drawable.bg_day_sign_enable, R.color.base_sign_color_orange,
                            context.getResources().getString(R.string.today), R.color.base_sign_color_orange);
                } else {
                    // 未操作，显示可签到
                    if (timeLine.needShowGift && timeLine.receiveGift) {
                        bindDayCell(dayView, timeLine, R.drawable.bg_day_sign_unenable, R.color.text_sign_card_sign,
                                context.getResources().getString(R.string.today), R.color.base_sign_color_orange);
                    } else {
                        bindDayCell(dayView, timeLine, R.drawable.bg_day_sign_selected, R.color.text_sign_card_sign,
                                context.getString(R.string.today), R.color.base_sign_color_orange);
                    }
                    signButton.setTag(timeLine);
                    signButton.setTag(R.id.tv_sign, dayView);
                }
            } else if (dayIndex == 1) {
                bindDayCell(dayView, timeLine, R.drawable.bg_day_sign_unenable, R.color.base_sign_text_tomorrow,
                        formatDate(timeLine.time), R.color.base_sign_text_date);
            } else {
                // 今天之后显示月日期
                bindDayCell(dayView, timeLine, R.drawable.bg_day_sign_unenable, R.color.base_sign_text_tomorrow,
                        formatDate(timeLine.time), R.color.base_sign_text_date);
            }
        }
    }



    /**
     * Turns a yyyy-MM-dd string into zero-padded month/day, so month 3 and day 5 give 03/05. Empty
     * input gives an empty string, and unparsable input shows the current date.
     */
    private String formatDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }

        SimpleDateFormat formator = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        try {
            date = formator.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            date = new Date();
        }

        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd");
        return formatter.format(date);
    }

    /**
     * Fills one cell. A cell with needShowGift shows a gift icon, either the remote image or the
     * default one when no URL is set; other cells show the credit amount in the given color. The
     * date label is bold only when it equals the localized "today" text.
     */
    final void bindDayCell(View view, SignPageInfoProtocol.TimeLine timeLine, int bgRes, int creditTextColorRes,
            String dateText, int dateTextColorRes) {
        RelativeLayout dayBg = Views.findViewById(view, R.id.sign_status_bg);
        // setForceDarkAllowed exists only from Android Q, so it is guarded by the version check.
        if (Version.hasQ()) {
            // 关闭该背景的强制深色模式
            dayBg.setForceDarkAllowed(false);
        }
        TextView canEarnPoint = Views.findViewById(view, R.id.can_earn_point);
        ImageView signGiftLogo = Views.findViewById(view, R.id.sign_gift_logo);
        TextView day = Views.findViewById(view, R.id.day);

        dayBg.setBackgroundResource(bgRes);
        if (timeLine.needShowGift) {
            canEarnPoint.setVisibility(View.GONE);
            String giftImgUrl = timeLine.giftIcon;
            if (TextUtils.isEmpty(giftImgUrl)) {
                signGiftLogo.setImageResource(R.drawable.ic_index_sign_gift);
            } else {
                ImageLoadHelper.loadImage(context, signGiftLogo, giftImgUrl);
            }
            signGiftLogo.setVisibility(View.VISIBLE);
        } else {
            signGiftLogo.setVisibility(View.GONE);
            canEarnPoint.setVisibility(View.VISIBLE);
            canEarnPoint.setText(context.getString(R.string.sign_get_credit, timeLine.credit));
            canEarnPoint.setTextColor(context.getResources().getColor(creditTextColorRes));
        }

        TextPaint paint = day.getPaint();
        if (context.getResources().getString(R.string.today).equals(dateText)) {
            paint.setFakeBoldText(true);
        } else {
            paint.setFakeBoldText(false);
        }
        day.setText(dateText);
        day.setTextColor(context.getResources().getColor(dateTextColorRes));
        // A new listener holding this cell's time line replaces any earlier one on each bind.
        view.setOnClickListener(new DayClickListener(this, timeLine, view));
    }

    /**
     * The stored records are cleared when null; otherwise it loads the calendar background through
     * CalendarBgLoadListener, refreshes an already-built adapter and sets the tips line.
     */
    private void bindSignRecords(ReqSignCalendarInfoProtocol.SignRecords records) {
        signRecords = records;
        if (records == null) {
            return;
        }

        // 签到日历背景
        String signTimeLineImg = records.signTimeLineImg;
        ImageLoader.getInstance().loadImage(context, signTimeLineImg, new CalendarBgLoadListener(this));
        // 日历数据
        if (calendarAdapter != null) {
            calendarAdapter.setSignRecords(signRecords);
            calendarAdapter.notifyDataSetChanged();
        }
        // 签到规则、连续签到提示语
        String tips = null;
        List<ReqSignCalendarInfoProtocol.TimeLine> timeLines = records.timeLineList;
        if (!Utilities.isNullOrEmpty(timeLines)) {
            for (ReqSignCalendarInfoProtocol.TimeLine timeLine : timeLines) {
                if (!TextUtils.isEmpty(timeLine.giftTips)) {
                    tips =  timeLine.giftTips;
                    break;
                }
            }
        }
        if (TextUtils.isEmpty(tips)) {
            tips = context.getString(R.string.continues_sign_hint);
        }
        signTipsView.setText(tips);
    }

    /**
     * Signed today means today is already counted, so a previous signed day exists only from two
     * consecutive days on. For example, signed with 1 day gives false; unsigned with 1 day gives
     * true.
     */
    private boolean isSignStreakReached(boolean showTarget, int continuousTimes) {
        // 为 true 时第一格显示前一天，第二格为今天
        if (showTarget) {
            return continuousTimes > 1;
        }
        return continuousTimes > 0;
    }

    /**
     * Updates only the module fields; nothing in this method rebinds the views.
     */
    private void applySignResult(SignProtocol.SignResult result) {
        // 更新签到状态
        signInfo.todaySignStatus = true;
        signInfo.continuousTimes = result.continuousTimes;
    }

    @Override
    public void onSignClick(View v) {
        int vId = v.getId();
        // Only the calendar's sign view triggers signing, passing signButton so doSign finds the
        // today-cell tag stored on it.
        if (vId == R.id.tv_calendar_sign) {
            doSign(signButton);
            CreditStatHelper.reportCreditEvent(context, CreditStatHelper.signPageId, CreditStatHelper.signPageOpenEvent, null);
        }
    }


}
