/*
 * Builds the sign-in calendar overlay inside a parent view and keeps it in step with a
 * CalendarAdapter. refreshCalendar fills the title, streak text, tips, sign button and background
 * image, and runs again on each adapter change through AdapterChangeObserver. showDialog shows the
 * mask and plays the enter animation; dismissWithAnimation plays the exit animation, after which
 * AnimationEndListener calls hideDialog. The parent's context must be a SignActivity, since
 * showing and hiding cast it.
 */
package com.platform.usercenter.vip.credits.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.newcommon.util.FontUtil;
import com.platform.usercenter.support.image.ImageLoader;
import com.platform.usercenter.utils.StatusBarUtil;
import com.platform.usercenter.vip.credits.R;
import com.platform.usercenter.vip.credits.adapter.CalendarAdapter;
import com.platform.usercenter.vip.credits.net.ReqSignCalendarInfoProtocol;
import com.platform.usercenter.vip.credits.ui.SignActivity;

import java.util.Calendar;

public class SignCalendarDialog implements View.OnClickListener {

    ImageView calendarBg;
    /**
     * Holds the image last delivered by DialogBlurCallback. applyBackgroundBitmap scales it to the
     * panel, and because it is kept, later calls can rescale it.
     */
    Bitmap blurredBackground;
    private View rootView;
    private RelativeLayout maskLayout;
    RelativeLayout calendarContainer;
    private RelativeLayout dragHandle;
    private GridView calendarGrid;
    private TextView signDaysView;
    private TextView signTipsView;
    private TextView signButton; // 签到

    private TextView titleView;
    private CalendarAdapter adapter;
    private OnSignClickListener signClickListener;
    /**
     * Shrinks the panel while the handle is dragged and decides on release whether to dismiss it.
     */
    private View.OnTouchListener dragTouchListener = new DragResizeTouchListener(this);

    public interface OnSignClickListener {
        void onSignClick(View view);
    }

    public SignCalendarDialog(ViewGroup parent) {
        // With attachToRoot true, inflate returns the parent itself, so rootView is the parent and
        // its context is the parent's context.
        this.rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_sign_calendar, parent, true);
        bindViews(rootView);
        // The adapter is still null here, so refreshCalendar returns early and the grid gets no
        // adapter. Content appears only after setAdapter.
        initCalendar(rootView);
    }

    final void applyBackgroundBitmap() {
        // Measured sizes are 0 before the first layout. The image view is still sized to them, but
        // the bitmap is applied only when both sizes are positive.
        int height = this.calendarContainer.getMeasuredHeight();
        int width = this.calendarContainer.getMeasuredWidth();
        {
            ViewGroup.LayoutParams layoutParams = this.calendarBg.getLayoutParams();
            layoutParams.height = height;
            layoutParams.width = width;
            this.calendarBg.setLayoutParams(layoutParams);
        }
        if (blurredBackground != null && height > 0 && width > 0) {
            // Width and height are scaled separately, so the bitmap exactly fills the panel
            // instead of keeping its aspect ratio. For example, a 540×300 bitmap in a 1080×900
            // panel scales by 2.0 and 3.0.
            float heightScale = height * 1f / blurredBackground.getHeight();
            float widthScale = width * 1f / blurredBackground.getWidth();
            Matrix matrix = new Matrix();
            matrix.setScale(widthScale, heightScale);
            Bitmap targetBitmap = Bitmap.createBitmap(blurredBackground, 0, 0
                    , blurredBackground.getWidth(), blurredBackground.getHeight(), matrix, true);
            this.calendarBg.setImageBitmap(targetBitmap);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_drag) {
            this.dismissWithAnimation();
        } else if (v.getId() == R.id.tv_calendar_sign) { // 点击签到按钮
            // The button shows the signing text and is disabled to block repeat taps.
            // refreshCalendar re-enables it only when the adapter reports that the user has not
            // signed.
            signButton.setText(R.string.signing);
            signButton.setEnabled(false);

            if (signClickListener != null) {
                signClickListener.onSignClick(signButton);
            }
        } else if (v.getId() == R.id.rl_container) {
            this.dismissWithAnimation();
        }
    }

    public void setOnSignClickListener(OnSignClickListener listener) {
        this.signClickListener = listener;
    }

    private void bindViews(View view) {
        maskLayout = (RelativeLayout) Views.findViewById(view, R.id.rl_container);
        maskLayout.setBackgroundColor(view.getResources().getColor(R.color.transparent_60));
        calendarContainer = (RelativeLayout) Views.findViewById(view, R.id.rl_calendar_container);
        calendarBg = (ImageView) Views.findViewById(view, R.id.iv_calendar_dialog_bg);

        dragHandle = (RelativeLayout) Views.findViewById(view, R.id.rl_drag);
        titleView = (TextView) Views.findViewById(view, R.id.tv_title);
        calendarGrid = (GridView) Views.findViewById(view, R.id.gv_sign_calendar);
        signDaysView = (TextView) Views.findViewById(view, R.id.tv_calendar_sign_days);
        signTipsView = (TextView) Views.findViewById(view, R.id.tv_calendar_sign_tips);
        signButton = (TextView) Views.findViewById(view, R.id.tv_calendar_sign);

        maskLayout.setOnClickListener(this);
        // Setting a listener makes the panel clickable. Its id matches no branch in onClick, so
        // taps on the panel are consumed and never reach the mask's dismiss.
        calendarContainer.setOnClickListener(this);
        signButton.setOnClickListener(this);

        // Posted so the background is applied after construction finishes, by which time measured
        // sizes may exist.
        maskLayout.post(new BitmapRefreshTask(this));

        dragHandle.setOnTouchListener(dragTouchListener);
    }

    final void hideDialog() {
        // Throws ClassCastException if the parent's context is not a SignActivity.
        SignActivity containerActivity = (SignActivity) (this.getRootView().getContext());
        StatusBarUtil.setStatusBarColorRes(containerActivity, R.color.transparent);
        // The panel height left by a drag is not reset here; showDialog restores WRAP_CONTENT.
        maskLayout.setVisibility(View.GONE);
    }

    final void refreshCalendar() {
        if (this.adapter == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(this.adapter.getTodayMillis());
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so January (0) becomes 1 in the title.
        int month = (calendar.get(Calendar.MONTH) + 1);

        titleView.setText(this.titleView.getResources().getString(R.string.sign_calendar_title, year, month));

        // The adapter's display mode is passed as the consecutive-day count. A value of zero or
        // below shows the recommend tip instead.
        bindConsecutiveDays(adapter.getDisplayMode());

        String giftTips = adapter.getGiftTips();
        if (TextUtils.isEmpty(giftTips)) {
            giftTips = this.signTipsView.getContext().getString(R.string.continues_sign_hint);
        }
        this.signTipsView.setText(giftTips);

        // When signed, the button is disabled and shows the signed text in a faint grey. Otherwise
        // it is enabled and shows the sign-in text.
        if (adapter.isSigned()) {
            signButton.setEnabled(false);
            signButton.setText(R.string.signed);
            signButton.setTextColor(Color.parseColor("#33000000"));
        } else {
            signButton.setEnabled(true);
            signButton.setText(R.string.sign_in);
        }

        ReqSignCalendarInfoProtocol.SignRecords records = adapter.getSignRecords();
        if (records != null) {
            // The background image is requested on every refresh that has a URL, and the result
            // arrives through DialogBlurCallback.
            if (!TextUtils.isEmpty(records.calendarBgimgUrl)) {
                ImageLoader.getInstance().loadImage(this.rootView.getContext(), records.calendarBgimgUrl, new DialogBlurCallback(this));
            }
        }
    }

    /**
     * 显示日历对话框
     */
    public void showDialog() {
        SignActivity containerActivity = (SignActivity) (this.getRootView().getContext());
        StatusBarUtil.setStatusBarColorRes(containerActivity, R.color.transparent_60);

        ViewGroup.LayoutParams params = this.calendarContainer.getLayoutParams();
        // Undoes any height left by an earlier drag, so the panel sizes to its content again.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.calendarContainer.setLayoutParams(params);

        maskLayout.setVisibility(View.VISIBLE);
        Animation enterAnim = AnimationUtils.loadAnimation(calendarContainer.getContext(), R.anim.theme1_push_up_enter_activitydialog);
        calendarContainer.startAnimation(enterAnim);
    }

    private void initCalendar(View rootView) {
        refreshCalendar();
        calendarGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        calendarGrid.setAdapter(this.adapter);
    }

    /**
     * 设置适配器并观察变化
     */
    public void setAdapter(CalendarAdapter adapter) {
        this.adapter = adapter;
        this.adapter.registerDataSetObserver(new AdapterChangeObserver(this));
        if (this.calendarGrid != null) {
            this.calendarGrid.setAdapter(this.adapter);
            this.refreshCalendar();
        }
    }

    private void bindConsecutiveDays(int day) {
        if (day > 0) {
            String value = String.valueOf(day);
            String signDaysStr = this.signDaysView.getResources().getString(R.string.sign_in_for_x_consecutive_days, value);
            String hintStr = this.signDaysView.getResources().getString(R.string.sign_in_for_x_consecutive_days);
            // 获取格式化字符串中 %s 之前的字数
            int start = hintStr.split("%s")[0].length();
            int end = signDaysStr.length();
            SpannableString spannableString = new SpannableString(signDaysStr);
            // The orange colour and the 16 dp size both run from the number to the end of the
            // text.
            spannableString.setSpan(new ForegroundColorSpan(this.signDaysView.getResources().getColor(R.color.uc_color_FF931B))
                    , start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(FontUtil.dpToPx(this.signDaysView.getContext(), 16.0f))
                    , start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.signDaysView.setText(spannableString);
        } else {
            this.signDaysView.setText(R.string.recommand_to_sign_tips);
        }
    }

    public View getRootView() {
        return this.rootView;
    }

    public void dismissWithAnimation() {
        Animation exitAnim = AnimationUtils.loadAnimation(calendarContainer.getContext(), R.anim.theme1_push_down_exit_activitydialog);
        // The panel stays on screen until the exit animation ends, and the listener then calls
        // hideDialog.
        exitAnim.setAnimationListener(new AnimationEndListener(this));
        calendarContainer.startAnimation(exitAnim);
    }
}
