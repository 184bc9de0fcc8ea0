/*
 * Drives the daily sign-in card of a credits page: it shows the credit balance, the streak text,
 * up to seven day cells and a VIP tip row, and sends the sign-in request. The host calls bind with
 * a GetSignPageInfoData, which reaches bindData. bindData fills the views and picks each day
 * cell's style from whether today is signed and whether a streak is running. When today is
 * unsigned and the button is enabled, it schedules an automatic doSign 500 ms later. doSign goes
 * through the activity-scoped SignViewModel and, on success, updates signPageInfo, the today cell,
 * the button, the balance, the streak and the calendar adapter. A captcha error opens a captcha
 * page whose result returns on captchaHandler and retries doSign with the token.
 */
package com.platform.usercenter.credits.ui.viewHolder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.common.handler.HandlerFactory;
import com.platform.usercenter.common.handler.WeakHandler2;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.common.util.DeviceUtils3;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.adapter.CalendarAdapter;
import com.platform.usercenter.credits.data.request.CreditSignRequest;
import com.platform.usercenter.credits.data.request.SignCalendarInfoRequest;
import com.platform.usercenter.credits.data.response.CreditSignData;
import com.platform.usercenter.credits.data.response.GetSignPageInfoData;
import com.platform.usercenter.credits.data.response.GetVipTipData;
import com.platform.usercenter.credits.data.response.SignCalendarInfoData;
import com.platform.usercenter.credits.ui.dialog.PreSignGiftDialog;
import com.platform.usercenter.credits.ui.dialog.SignSuccesDialog;
import com.platform.usercenter.credits.ui.vm.SignViewModel;
import com.platform.usercenter.credits.util.CreditAccount;
import com.platform.usercenter.credits.util.CreditHelper;
import com.platform.usercenter.credits.util.CreditStatistics;
import com.platform.usercenter.credits.util.TextStyleUtils;
import com.platform.usercenter.newcommon.util.ImageLoadHelper;
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;
import com.platform.usercenter.support.webview.ApkRegionInfo;
import com.platform.usercenter.ac.utils.PermissionUtils;
import com.platform.usercenter.tools.ui.DensityUtils;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.ui.ViewFinder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Every LiveData observer here is bound to the context cast to FragmentActivity, so the holder
 * must be created with such an activity as its context.
 */
public class CreditSignVH extends BaseVH<Object> implements View.OnClickListener {

    /**
     * Factory passed to ViewModelProviders.of when the SignViewModel is fetched; it is read once,
     * in the constructor.
     */
    ViewModelProvider.Factory viewModelFactory;

    private TextView myCreditView;
    private TextView signDaysView;
    /**
     * Besides its click role, the button carries two tags set by setSignedState: the plain tag is
     * today's TimeLine and the R.id.tv_sign tag is today's day cell, both read back in doSign.
     */
    private TextView signButton;
    // Day 1-7's view
    private List<View> dayViews;

    /**
     * Kept from bind only to be handed to calendarPopup.show.
     */
    private HashMap<String, String> signParams;
    /**
     * Set by bindData and then mutated by doSign and loadVipTip; onClick and the delayed sign
     * dereference it, so they rely on bindData having received non-null data.
     */
    private GetSignPageInfoData signPageInfo;
    /**
     * Latest calendar data from loadSignCalendar, possibly null until that request succeeds; it is
     * given to the adapter when the adapter is first created.
     */
    private SignCalendarInfoData calendarInfo;

    private View calendarLayout;
    private View myInfoLayout;

    private View vipLayout;
    private TextView vipInfoView;
    private ImageView vipIconView;

    /**
     * Built lazily on the first tap of the streak text and reused after that.
     */
    private CalendarPopup calendarPopup;

    /**
     * Defaults to construction time; bindData replaces it with the parsed date of the first cell
     * of the current streak window, and it is read only when calendarAdapter is created.
     */
    private long startTime = System.currentTimeMillis();
    /**
     * Created on the first calendar open; until then doSign and setCalendarInfo skip adapter
     * updates, and the later constructor call picks up the current signPageInfo values instead.
     */
    private CalendarAdapter calendarAdapter;

    private SignViewModel signViewModel;

    /**
     * Receives the captcha result started by showCaptcha.
     */
    private WeakHandler2<CreditSignVH> captchaHandler;

    public CreditSignVH(Context context, View itemView) {
        super(context, itemView);

        // ViewModelProviders.of with an activity returns the same SignViewModel instance to every
        // caller scoped to that activity, so LiveData such as vipEnabled and isLoadingD can be
        // driven from outside this holder.
        signViewModel = ViewModelProviders.of((FragmentActivity) context, viewModelFactory)
                .get(SignViewModel.class);

        // Started during construction so calendarInfo is usually present before the user opens the
        // calendar; it needs signViewModel, which is assigned just above.
        loadSignCalendar();

        // The callback receives the holder as vh and does nothing when vh is null.
        captchaHandler = HandlerFactory.create(this, (msg, vh) -> {
            if (vh == null) {
                return;
            }

            // Only message 111 is handled: a successful result retries sign-in, passing the
            // captcha's result string as dyToken; a failure is tracked with failReson, or an empty
            // string when no result object arrived.
            if (msg.what == 111) {
                UCVerifyCaptcha.UCCaptchaVerifyResult result = (UCVerifyCaptcha.UCCaptchaVerifyResult) msg.obj;
                if (result != null && result.success) {
                    vh.doSign(signButton, result.result);
                    CreditStatistics.trackCaptchaResult(vh.context, true, "");
                } else {
                    CreditStatistics.trackCaptchaResult(vh.context, false,
                            result != null ? result.failReson : "");
                }
            }
        });

        // Progress fades the calendar and info rows inversely: 0 leaves alpha 1, 0.25 gives 0.75,
        // 1 hides them; the null checks cover emissions arriving before the views are found.
        signViewModel.progressLiveData.observe((FragmentActivity) this.context,
                new Observer<Float>() {
                    @Override
                    public void onChanged(Float progress) {
                        if (calendarLayout != null) {
                            calendarLayout.setAlpha(1.0f - progress);
                        }

                        if (myInfoLayout != null) {
                            myInfoLayout.setAlpha(1.0f - progress);
                        }
                    }
                });
    }

    /**
     * Builds the request from the region and device id, and each call attaches a new observer to
     * the returned LiveData. Only a success with non-null data updates state, by parsing link info
     * and then calling setCalendarInfo; an error leaves calendarInfo as it was.
     */
    private void loadSignCalendar() {
        String region = ApkRegionInfo.getInstance().getRegion();
        String deviceId = PermissionUtils.getDeviceId(context);
        SignCalendarInfoRequest request = new SignCalendarInfoRequest(region, deviceId);
        signViewModel.loadSignCalendarInfo(request).observe((FragmentActivity) context,
                res -> {
                    if (Resource.isSuccess(res.status)) {
                        SignCalendarInfoData data = res.data;
                        if (data != null) {
                            data.parseLinkInfo(context);
                            setCalendarInfo(data);
                        }
                    } else {
                        Resource.isError(res.status);
                    }
                });
    }

    /**
     * Called after a successful sign to mark today signed and copy the streak count from the
     * server result.
     */
    private void updateSignStatus(CreditSignData result) {
        signPageInfo.todaySignStatus = true;
        signPageInfo.continuousTimes = result.continuousTimes;
    }

    /**
     * Binding Day 1-7's views.
     */
    private void bindDayView(View dayView, GetSignPageInfoData.TimeLine timeLine,
                             int statusRes, int creditColorRes, String date, int dateColorRes) {
        ImageView signStatusBg = (ImageView) ViewFinder.find(dayView, R.id.iv_sign_status_bg);
        TextView canEarnPoint = (TextView) ViewFinder.find(dayView, R.id.can_earn_point);
        ImageView giftIcon = (ImageView) ViewFinder.find(dayView, R.id.sign_gift_logo);
        TextView dayTv = (TextView) ViewFinder.find(dayView, R.id.day);

        // setForceDarkAllowed exists only from API 29, hence the version check. For the greyed
        // history style the container loses its background and allows forced dark, while the
        // credit text is excluded from it.
        if (DeviceUtils3.hasQ() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (statusRes == R.drawable.bg_day_sign_unenable) {
                View signStatusBgContainer = ViewFinder.find(dayView,
                        R.id.sign_status_bg);
                signStatusBgContainer.setForceDarkAllowed(true);
                signStatusBgContainer.setBackground(null);
                canEarnPoint.setForceDarkAllowed(false);
            }
        }

        // bg color
        signStatusBg.setBackgroundResource(statusRes);
        // what to earn -> credit number or giftIcon
        if (timeLine != null && timeLine.needShowGift) {
            // Gift days replace the credit number with an icon: an empty URL uses the bundled gift
            // drawable, and a remote icon loads only while the host activity is not finishing.
            canEarnPoint.setVisibility(View.GONE);
            String giftIconUrl = timeLine.giftIcon;
            if (TextUtils.isEmpty(giftIconUrl)) {
                giftIcon.setImageResource(R.drawable.ic_index_sign_gift);
            } else {
                if (this.context != null && this.context instanceof Activity) {
                    if (!((Activity) this.context).isFinishing()) {
                        ImageLoadHelper.loadImage(this.context, giftIcon, giftIconUrl);
                    }
                }
            }
            giftIcon.setVisibility(View.VISIBLE);

            // A show event with the gift id is logged on every binding of a gift cell, so
            // rebinding the same cell logs again.
            HashMap<String, String> ids = new HashMap<>();
            ids.put("gift_id", timeLine.signGiftId);
            CreditStatistics.trackEvent(this.context,
                    CreditStatistics.PAGE_SIGN_GIFT,
                    CreditStatistics.EVENT_SIGN_GIFT_SHOW,
                    ids);
        } else {
            // Non-gift days show the formatted credit count in creditColorRes; setSignedState
            // passes the colour named transparent for a signed today cell, which hides the number.
            giftIcon.setVisibility(View.GONE);
            canEarnPoint.setVisibility(View.VISIBLE);
            canEarnPoint.setText(this.context.getString(R.string.sign_get_credit, timeLine.credit));
            canEarnPoint.setTextColor(this.context.getResources().getColor(creditColorRes));
        }


        // date
        dayTv.setText(date);
        dayTv.setTextColor(this.context.getResources().getColor(dateColorRes));

        // The listener is replaced on each bind and opens PreSignGiftDialog.showIfNeeded for this
        // cell's TimeLine; the cell's context must be an AppCompatActivity for the cast to
        // succeed.
        dayView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                PreSignGiftDialog.showIfNeeded(
                        (AppCompatActivity) dayView.getContext(),
                        timeLine);
            }
        });
    }

    /**
     * A positive count fills the consecutive-days template, so 3 yields the string with "3"
     * inserted; zero or negative shows the recommendation tip instead.
     */
    private void showContinuousDays(int days) {
        if (days > 0) {
            String daysStr = context.getResources().getString(
                    R.string.sign_in_for_x_consecutive_days, String.valueOf(days));
            signDaysView.setText(daysStr);
        } else {
            signDaysView.setText(R.string.recommand_to_sign_tips);
        }
    }

    /**
     * Also records the balance in CreditStatistics.currentCredit for later statistics.
     */
    private void showCreditPoints(int points) {
        // credit points
        CreditStatistics.currentCredit = points;
        String creditPointsStr = String.valueOf(points);
        String pointsText = myCreditView.getResources().getString(
                R.string.uc_credit_points_all,
                creditPointsStr);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(
                DensityUtils.dip2px(context, 28.0f));
        // The 28dp size span covers the first occurrence of the number in the template: for 1250,
        // i is where "1250" starts and end is i + 4, so only those four characters are enlarged.
        int i = pointsText.indexOf(creditPointsStr);
        int len = creditPointsStr.length();
        int start = i;
        int end = i + len;
        SpannableString span = new SpannableString(pointsText);
        span.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        myCreditView.setText(span);
    }

    /**
     * Each call registers another observer on vipEnabled; a true value shows the VIP row and
     * requests the tip, false hides it. bindData and every doSign result call this.
     */
    private void observeVipLayout() {
        signViewModel.vipEnabled.observe(
                (FragmentActivity) context,
                vipEnable -> {
                    if (vipEnable) {
                        vipLayout.setVisibility(View.VISIBLE);
                        loadVipTip();
                    } else {
                        vipLayout.setVisibility(View.GONE);
                    }
                });
    }

    // show dialog for abnormal result
    private void showAbnormalDialog(String msg) {
        // An empty message shows nothing, and the dialog is only shown while the activity is not
        // finishing.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        Dialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.abnormal_behavior)
                .setMessage(msg)
                .setPositiveButton(R.string.get_it, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        if (isActivityAlive()) {
            dialog.show();
        }
    }

    private void showCaptcha(CaptchaPageResponse captchaPageResponse) {
        // Without a response or its HTML no captcha opens and no show event is logged; the result
        // is delivered to captchaHandler as message 111.
        if (captchaPageResponse == null
                || TextUtils.isEmpty(captchaPageResponse.html)) {
            return;
        }

        UCVerifyCaptcha.getVerifyCaptcha().startCaptchaDialogActivity(context,
                captchaHandler,
                captchaPageResponse.dialogSize,
                captchaPageResponse.html,
                true);
        CreditStatistics.trackCaptchaShow(context);
    }


    /**
     * Callers pass signButton, whose tags setSignedState set, so the clicked view yields today's
     * cell and TimeLine. dyToken is null for taps and the automatic sign and carries the captcha
     * result on a retry.
     */
    private void doSign(View clickedBtnView, String dyToken) {
        String region = ApkRegionInfo.getInstance().getRegion();
        // day view
        View dayView = (View) clickedBtnView.getTag(R.id.tv_sign);

        // Disabling the button first keeps a second tap from sending another request while this
        // one is pending.
        signButton.setText(R.string.signing);
        signButton.setEnabled(false);
        signButton.setTextColor(ContextCompat.getColor(context,
                R.color.credit_color_btn_disable_text));
        // The request carries the region, the device model, the processToken from the page data
        // and the optional dyToken.
        CreditSignRequest creditSignRequest = new CreditSignRequest(
                region,
                Build.MODEL,
                signPageInfo.processToken,
                dyToken);
        signViewModel.signIn(creditSignRequest)
                .observe((FragmentActivity) context, res -> {
                    if (Resource.isSuccess(res.status)) {
                        signButton.setVisibility(View.VISIBLE);
                        CreditSignData signData = res.data;
                        if (signData != null) {
                            signData.parseLinkInfo(this.context);

                            // When the activity is finishing the lambda returns here, so no views
                            // change and observeVipLayout at the end is skipped too.
                            if (this.context instanceof Activity && ((Activity) this.context).isFinishing()) {
                                return;
                            }

                            signPageInfo.todaySignStatus = true;
                            // creditBalance must be a decimal integer string, otherwise
                            // Integer.parseInt throws inside the observer.
                            signPageInfo.amount = Integer.parseInt(signData.creditBalance);
                            // Today's TimeLine comes from the button tag and gains the VIP bonus,
                            // so a base of 5 with vipSignScore 2 becomes 7 before the cell is
                            // redrawn.
                            GetSignPageInfoData.TimeLine tagLine = ((GetSignPageInfoData.TimeLine) clickedBtnView.getTag());
                            tagLine.credit += signData.vipSignScore;
                            tagLine.receiveGift = false;

                            if (signData.signGiftStatus == "HAVE_SIGN_GIFT") {
                                tagLine.needShowGift = true;
                            } else {
                                tagLine.needShowGift = false;
                            }

                            // Redraws today's cell in the signed style and re-sets the button tags
                            // to the same cell and TimeLine.
                            setSignedState(dayView, tagLine, true);

                            // Button
                            signButton.setText(R.string.uc_vip_home_signed);
                            signButton.setEnabled(false);
                            signButton.setTextColor(ContextCompat.getColor(this.context,
                                    R.color.credit_color_btn_disable_text));
                            // credit number
                            showCreditPoints(signPageInfo.amount);

                            // sign days
                            showContinuousDays(signData.continuousTimes);

                            // Success dialog
                            SignSuccesDialog.showSuccessDialog(this.context, signData);

                            updateSignStatus(signData);

                            CreditStatistics.trackEvent(this.context,
                                    CreditStatistics.PAGE_CREDIT_SIGN,
                                    CreditStatistics.EVENT_SIGN_SUCCESS,
                                    null);
                            CreditStatistics.trackSignResult(this.context, true, "");
                            // The gift-receive event is logged only when the status equals
                            // HAVE_SIGN_GIFT.
                            if ("HAVE_SIGN_GIFT".equals(signData.signGiftStatus)) {
                                // Get sign gift
                                CreditStatistics.trackEvent(this.context,
                                        CreditStatistics.PAGE_CREDIT_SIGN,
                                        CreditStatistics.EVENT_SIGN_GIFT_RECEIVE,
                                        null);
                            }

                            // Update calendar
                            if (calendarAdapter != null) {
                                // Only an adapter created by an earlier calendar open is updated
                                // here.
                                calendarAdapter.setSignedToday(true);
                                calendarAdapter.setContinuousDays(signData.continuousTimes);
                                calendarAdapter.notifyDataSetChanged();
                            }

                            // Reloads the calendar so calendarInfo includes today's sign.
                            loadSignCalendar();

                            // Stores the VIP description from the sign result on the page data.
                            signPageInfo.vipSignPrivilegeDesc = signData.vipSignDesc;
                        }
                    } else if (Resource.isError(res.status)) {
                        CreditStatistics.trackSignResult(this.context,
                                false, res.code + "");

                        signButton.setVisibility(View.VISIBLE);
                        signButton.setText(R.string.sign_in);
                        signButton.setEnabled(true);
                        signButton.setTextColor(ContextCompat.getColor(this.context,
                                R.color.white_no_forceDarkAllowed));
                        // Error codes map to feedback: 1 and 3 show the sign_failed_for_no_network
                        // toast, 101017 opens the captcha when the response carries one, 10104 and
                        // 10105 show the abnormal dialog, and any other code shows the server
                        // message or the generic failure text.
                        if (res.code == 3 || res.code == 1) {
                            ToastUtils.showToast(this.context, R.string.sign_failed_for_no_network);
                        } else if (res.code == 101017) {
                            if (res.data != null && res.data.getCaptchaResponse() != null) {
                                showCaptcha(res.data.getCaptchaResponse());
                            }
                        } else if (res.code == 10104
                                || res.code == 10105) {
                            showAbnormalDialog(res.message);
                        } else {
                            if (!TextUtils.isEmpty(res.message)) {
                                ToastUtils.showToast(this.context, res.message);
                            } else {
                                ToastUtils.showToast(this.context, R.string.sign_failed);
                            }
                        }

                        // Tells an open calendar that today is still unsigned.
                        if (calendarAdapter != null) {
                            calendarAdapter.setSignedToday(false);
                            calendarAdapter.notifyDataSetChanged();
                        }
                    }

                    // Runs for every emission that reaches this point, whatever its status, adding
                    // another vipEnabled observer each time.
                    observeVipLayout();
                });
    }

    /**
     * Either branch labels the cell as today; the tags set at the end are what doSign reads on the
     * next sign.
     */
    private void setSignedState(View dayView, GetSignPageInfoData.TimeLine tagLine, boolean signedState) {
        if (signedState) {
            // The gift flag is cleared before binding, so a signed today cell always shows the
            // signed drawable rather than a gift, whatever doSign set just before.
            tagLine.needShowGift = false;
            bindDayView(dayView, tagLine,
                    R.drawable.credit_icon_sign_day_signed_no_gift,
                    R.color.transparent,
                    context.getString(R.string.today),
                    R.color.uc_color_FF931B);
        } else {
            // Unsigned today uses the enabled background with black credit text, like future days.
            bindDayView(dayView, tagLine, R.drawable.bg_day_sign_enable,
                    R.color.black,
                    context.getString(R.string.today),
                    R.color.color_8c000000);
        }

        signButton.setTag(tagLine);
        signButton.setTag(R.id.tv_sign, dayView);
    }

    /**
     * Bind views marked 'not signed yet'(days view)
     */
    private void bindUnsignedDay(View day, GetSignPageInfoData.TimeLine day1) {
        // Future days show their date as month/day via formatDate.
        bindDayView(day, day1, R.drawable.bg_day_sign_enable,
                R.color.black,
                formatDate(day1.time),
                R.color.color_8c000000);
    }

    private void setCalendarInfo(SignCalendarInfoData signCalendarInfo) {
        // Null is stored too, replacing earlier data, but the adapter only receives non-null info.
        this.calendarInfo = signCalendarInfo;

        if (signCalendarInfo == null) {
            return;
        }

        if (calendarAdapter != null) {
            calendarAdapter.setCalendarInfo(signCalendarInfo);
            calendarAdapter.notifyDataSetChanged();
        }
    }

    private void bindData(HashMap<String, String> params, GetSignPageInfoData signPageInfo) {
        // Null page data returns before anything is stored, so earlier signParams and signPageInfo
        // stay in place.
        if (signPageInfo == null) {
            return;
        }

        this.signParams = params;
        this.signPageInfo = signPageInfo;

        myCreditView.setOnClickListener(this);
        signDaysView.setOnClickListener(this);
        signButton.setOnClickListener(this);
        vipLayout.setOnClickListener(this);

        // credit
        showCreditPoints(signPageInfo.amount);

        TextStyleUtils.setBold(myCreditView, true);

        // sign days
        showContinuousDays(this.signPageInfo.continuousTimes);

        // Sign button
        if (signPageInfo.todaySignStatus) {
            // "Signed" button
            signButton.setVisibility(View.VISIBLE);
            signButton.setText(R.string.uc_vip_home_signed);
            signButton.setEnabled(false);
            signButton.setTextColor(ContextCompat.getColor(context,
                    R.color.credit_color_btn_disable_text));
        } else {
            // The unsigned button stays invisible while the automatic sign scheduled below runs;
            // both result branches of doSign make it visible again.
            signButton.setVisibility(View.INVISIBLE);
            signButton.setText(R.string.sign_in);
        }

        // sign timeline
        List<GetSignPageInfoData.TimeLine> signDays = signPageInfo.timeLine;

        // The streak counts as reached when days before today exist in it: signed today with 3
        // gives true and with 1 gives false, unsigned with 2 gives true and with 0 gives false.
        // When reached, cell 0 shows yesterday as history and cell 1 is today, otherwise cell 0 is
        // today.
        boolean exist = isStreakReached(
                signPageInfo.todaySignStatus, signPageInfo.continuousTimes);

        if (!CollectionUtils.isEmpty(signDays)) {
            int viewSize = dayViews.size();
            int timeLineSize = signDays.size();
            // Only min(7, timeline size) cells are bound; with 5 entries, cells 5 and 6 become
            // GONE. An empty timeline leaves all cells as they were.
            int size = Math.min(viewSize, timeLineSize);

            boolean hasGift = false;
            for (int i = 0; i < viewSize; i++) {
                if (i < size) {
                    GetSignPageInfoData.TimeLine day = signDays.get(i);
                    View dayView = dayViews.get(i);

                    bindTimeLine(dayView,
                            i,
                            signPageInfo.todaySignStatus,
                            exist,
                            day);

                    // Record the start time passed to the calendar:
                    // streak reached, starts from the second day
                    if (exist && i == 1) {
                        // A date that fails to parse leaves startTime at its earlier value.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            startTime = sdf.parse(day.time).getTime();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // streak not reached, starts from the first day
                    else if (!exist && i == 0) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            startTime = sdf.parse(day.time).getTime();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    if (!hasGift
                            && !TextUtils.isEmpty(day.giftTips)
                            && day.needShowGift) {
                        hasGift = true;
                    }
                } else {
                    dayViews.get(i).setVisibility(View.GONE);
                }
            }

        }

        if (isActivityAlive()) {
            // The sign is delayed 500 ms and the conditions are re-checked inside the runnable: if
            // a tap started a sign meanwhile, the button is disabled and the automatic sign is
            // skipped. Otherwise the VIP row is wired at once.
            if (!signPageInfo.todaySignStatus && signButton.isEnabled()) {
                captchaHandler.postDelayed(() -> {
                    if (isActivityAlive()) {
                        if (!signPageInfo.todaySignStatus) {
                            if (signButton.isEnabled()) {
                                doSign(signButton, null);
                            }
                        }
                    }
                }, 500);
            } else {
                observeVipLayout();
            }
        }

        // refresh credit points when the page is returned to (isLoadingD, set by the activity)
        signViewModel.isLoadingD.observe((FragmentActivity) context,
                isLoading -> {
                    if (isLoading) {
                        signViewModel.loadSignPageInfo()
                                .observe((FragmentActivity) context,
                                        res -> {
                                            if (Resource.isSuccess(res.status)) {
                                                showCreditPoints(res.data.amount);
                                            }
                                        });
                    }
                });

        signViewModel.signDaysLiveData.observe((FragmentActivity) context,
                amount -> {
                    // Only positive values replace the stored amount and refresh the balance; null
                    // or zero is ignored.
                    if (amount != null && amount > 0) {
                        this.signPageInfo.amount = amount;
                        showCreditPoints(this.signPageInfo.amount);
                    }
                });
    }

    private void bindTimeLine(View dayView,
                              int position,
                              boolean todaySignStatus,
                              boolean exist,
                              GetSignPageInfoData.TimeLine day) {
        // A null entry leaves the cell showing whatever it had before.
        if (day == null) {
            return;
        }

        if (exist) {
            if (position == 0) {
                bindHistoryDay(dayView, day);
            } else if (position == 1) {
                setSignedState(dayView,
                        day,
                        todaySignStatus);
            } else {
                bindUnsignedDay(dayView, day);
            }
        } else {
            if (position == 0) {
                setSignedState(dayView,
                        day,
                        todaySignStatus);
            } else {
                bindUnsignedDay(dayView, day);
            }
        }
    }

    private boolean isStreakReached(boolean signedToday, int continuousTimes) {
        // Today counts as one streak day once signed, so the threshold is 1 when signed and 0 when
        // not.
        return signedToday ? continuousTimes > 1 : continuousTimes > 0;
    }

    private String formatDate(String dateStr) {
        // Turns a yyyy-MM-dd string into month/day; empty input gives an empty label, and
        // unparseable input falls back to the current date.
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            date = new Date();
        }

        SimpleDateFormat secondSdf = new SimpleDateFormat("MM/dd");

        return secondSdf.format(date);
    }

    private void loadVipTip() {
        String region = ApkRegionInfo.getInstance().getRegion();
        signViewModel.loadVipTip(region)
                .observe((FragmentActivity) context, res -> {
                    if (Resource.isSuccess(res.status)) {
                        GetVipTipData data = res.data;
                        if (data != null) {
                            // The HTML description is reduced to plain text; an empty one keeps
                            // the previous text.
                            if (!TextUtils.isEmpty(data.description)) {
                                vipInfoView.setText(Html.fromHtml(data.description)
                                        .toString());
                            }

                            // The icon loads only while the activity is not finishing.
                            if (this.context != null && this.context instanceof Activity) {
                                if (!((Activity) this.context).isFinishing()) {
                                    ImageLoadHelper.loadImage(this.context, vipIconView, data.vipIcon);
                                }
                            }

                            // The open-VIP link is stored on the page data so a later tap on the
                            // VIP row can open it.
                            if (data.getOpenVipLinkInfoClickInfo() != null) {
                                signPageInfo.setOpenVipLinkInfoClickInfo(data.getOpenVipLinkInfoClickInfo());
                            }
                        }
                    }
                });
    }

    private void bindHistoryDay(View day, GetSignPageInfoData.TimeLine day1) {
        // History days use the greyed background, which bindDayView also treats specially on API
        // 29 and above.
        bindDayView(day, day1, R.drawable.bg_day_sign_unenable,
                R.color.credit_calendar_day_history_credit_text,
                formatDate(day1.time),
                R.color.color_8c000000);
    }

    private boolean isActivityAlive() {
        // True only for an Activity context that is not finishing; any other context counts as not
        // alive, which blocks dialogs and the automatic sign.
        return this.context != null
                && this.context instanceof Activity
                && !((Activity) this.context).isFinishing();
    }

    @Override
    public void bind(HashMap<String, String> params, Object data, int pos) {
        // Data of another type throws ClassCastException, while null passes the cast and bindData
        // ignores it.
        GetSignPageInfoData signPageInfo = (GetSignPageInfoData) data;

        bindData(params, signPageInfo);
    }

    @Override
    protected void initViews() {
        this.myCreditView = (TextView) ViewFinder.find(itemView, R.id.tv_my_credit);
        this.signDaysView = (TextView) ViewFinder.find(itemView, R.id.tv_sign_days);
        this.signButton = (TextView) ViewFinder.find(itemView, R.id.tv_sign);

        this.calendarLayout = ViewFinder.find(itemView, R.id.rl_sign_calendar);
        this.myInfoLayout = ViewFinder.find(itemView, R.id.rl_my_info);

        this.vipLayout = ViewFinder.find(itemView, R.id.layout_credit_sign_vip);
        this.vipInfoView = (TextView) ViewFinder.find(itemView, R.id.tv_credit_sign_vip_info);
        this.vipIconView = (ImageView) ViewFinder.find(itemView, R.id.iv_credit_vip);

        // 1-7
        this.dayViews = new ArrayList<>();
        dayViews.add(ViewFinder.find(itemView, R.id.day1));
        dayViews.add(ViewFinder.find(itemView, R.id.day2));
        dayViews.add(ViewFinder.find(itemView, R.id.day3));
        dayViews.add(ViewFinder.find(itemView, R.id.day4));
        dayViews.add(ViewFinder.find(itemView, R.id.day5));
        dayViews.add(ViewFinder.find(itemView, R.id.day6));
        dayViews.add(ViewFinder.find(itemView, R.id.day7));

        // On overseas devices the VIP row is hidden at setup; the vipEnabled observer may show it
        // again later.
        if (AndroidVersion.isOverseas) {
            vipLayout.setVisibility(View.GONE);
        }
    }

    // OnClick: Statistics included
    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.tv_my_credit) {
            // The credit tap acts only when a click link with a URL exists. With a non-empty
            // account id and expired credit above zero it also calls CreditHelper.openUrl before
            // opening the link. Both statistics events are logged on every tap.
            if (signPageInfo.getClickInfo() != null
                    && !TextUtils.isEmpty(signPageInfo.getClickInfo().linkUrl)) {

                String psw = CreditAccount.getInstance().getAccountId();
                if (!TextUtils.isEmpty(psw) && signPageInfo.expiredCredit > 0) {
                    CreditHelper.openUrl(this.context, psw);
                }

                if (signPageInfo.getClickInfo() != null) {
                    signPageInfo.getClickInfo().open(this.context);
                }
            }
            CreditStatistics.trackEvent(this.context,
                    CreditStatistics.PAGE_CREDIT_SIGN,
                    CreditStatistics.EVENT_MY_CREDIT_CLICK,
                    null);
            CreditStatistics.trackMyCreditClick(this.context);
        } else if (id == R.id.tv_sign) {
            // A manual tap passes the button itself, which holds the tags doSign needs, and no
            // captcha token.
            doSign(view, null);
            CreditStatistics.trackEvent(this.context,
                    CreditStatistics.PAGE_CREDIT_SIGN,
                    CreditStatistics.EVENT_SIGN_BUTTON_CLICK,
                    null);
            CreditStatistics.trackSignButtonClick(this.context, "tv_sign");
            // The calendar source is also tracked when the page was opened with KEY_FROM_TYPE set
            // to ht_uc_calendar.
            if (signViewModel.extras != null
                    && "ht_uc_calendar".equals(signViewModel.extras.get("KEY_FROM_TYPE"))) {
                CreditStatistics.trackCalendarSource(this.context, signViewModel.currentSignPage);
            }
        } else if (id == R.id.tv_sign_days) {
            if (calendarPopup == null) {
                if (this.context instanceof Activity) {
                    // On the first open the popup is attached to the parent of the decor view's
                    // container, and the adapter is built from startTime and the current sign
                    // state.
                    ViewGroup decorView = (ViewGroup) ((Activity) context)
                            .getWindow()
                            .getDecorView();
                    if (decorView != null) {
                        ViewGroup container = (ViewGroup) ViewFinder.find(decorView, R.id.container);
                        if (container != null) {
                            ViewParent viewParent = container.getParent();
                            if (viewParent instanceof ViewGroup) {
                                calendarPopup =
                                        new CalendarPopup((ViewGroup) viewParent);
                            }
                        }
                    }
                }

                if (calendarAdapter == null) {
                    calendarAdapter = new CalendarAdapter(startTime);
                    calendarAdapter.mode = CalendarAdapter.MODE_SIGN;
                    calendarAdapter.setCalendarInfo(calendarInfo);
                    calendarAdapter.setSignedToday(signPageInfo.todaySignStatus);
                    calendarAdapter.setContinuousDays(signPageInfo.continuousTimes);
                }

                calendarPopup.setAdapter(calendarAdapter);

                // The first show waits 100 ms after creation; later opens show the same popup and
                // adapter at once.
                signDaysView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        calendarPopup.show(signParams);
                    }
                }, 100);
            } else {
                calendarPopup.show(signParams);
            }
            CreditStatistics.trackEvent(this.context,
                    CreditStatistics.PAGE_CREDIT_SIGN,
                    CreditStatistics.EVENT_CALENDAR_CLICK,
                    null);
            CreditStatistics.trackCalendarOpen(this.context);
        } else if (id == R.id.layout_credit_sign_vip) {
            // The VIP row opens only a link stored with a non-empty URL, such as the one set by
            // loadVipTip.
            if (signPageInfo.getOpenVipLinkInfoClickInfo() != null
                    && !TextUtils.isEmpty(signPageInfo.getOpenVipLinkInfoClickInfo().linkUrl)) {
                signPageInfo.getOpenVipLinkInfoClickInfo()
                        .open(this.context);
                CreditStatistics.trackVipPrivilegeClick(this.context, signPageInfo.vipSignPrivilegeButtonDesc);
            }
        }
    }
}
