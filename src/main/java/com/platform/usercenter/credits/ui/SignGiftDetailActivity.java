/*
 * Shows the details of one sign-in gift and lets the user copy its coupon code or open its action.
 * start launches the page with the gift id under "KEY_GIFT_ID". onCreate binds the views, then
 * initData either finishes the page when the id is empty or requests the detail through
 * giftRepository. A tap on the error view repeats the request for the same id. A successful result
 * fills the views and wires the copy and use-now buttons.
 */
package com.platform.usercenter.credits.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.core.base.CreditBaseActivity;
import com.platform.usercenter.credits.repository.CreditDataSource;
import com.platform.usercenter.credits.data.request.GetSignGiftDetailRequest;
import com.platform.usercenter.credits.data.response.GetSignGiftDetailData;
import com.platform.usercenter.credits.util.DeviceContext;
import com.platform.usercenter.credits.util.CreditStatistics;
import com.platform.usercenter.common.device.DeviceUtils;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.support.webview.ApkRegionInfo;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.support.image.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 礼包详情
 */
@PageId(pid = "credit_gift_detail")
public class SignGiftDetailActivity extends CreditBaseActivity {

    public CreditDataSource giftRepository;
    private TextView titleView;
    private TextView descView;
    private ImageView couponImage;
    private TextView exchangeCodeView;
    private TextView copyView;
    private TextView useNowView;
    private TextView ruleView;
    private NetStatusErrorView errorView;

    private void initViews() {
        titleView = (TextView) Views.findViewById(this, R.id.title);
        descView = (TextView) Views.findViewById(this, R.id.desc);
        couponImage = (ImageView) Views.findViewById(this, R.id.coupon_img);
        exchangeCodeView = (TextView) Views.findViewById(this, R.id.exchange_code);
        copyView = (TextView) Views.findViewById(this, R.id.copy);
        useNowView = (TextView) Views.findViewById(this, R.id.use_now);
        ruleView = (TextView) Views.findViewById(this, R.id.rule);
        errorView = (NetStatusErrorView) Views.findViewById(this, R.id.error_loading_view);
    }

    /**
     * The request carries the app region, the gift id and the device's OS IMEI.
     */
    private void loadGiftDetail(String giftId) {
        GetSignGiftDetailRequest request = new GetSignGiftDetailRequest(ApkRegionInfo.getInstance().getRegion(), giftId, DeviceContext.getInstance(this).getOsImei());
        giftRepository.getSignGiftDetail(request).observe(this, result -> {
            if (Resource.isSuccess(result.status)) {
                errorView.endLoading();
                showGiftDetail(result.data);
            } else if (Resource.isError(result.status)) {
                // An error passes the server's result code to showErrorView and shows a fixed
                // toast; the retry listener set in initData stays active.
                showErrorView(result.code, errorView);
                getActivity();
                CustomToast.showToast(this, R.string.error_get_sign_gift_detail);
            }
        });
    }

    private void showGiftDetail(final GetSignGiftDetailData detail) {
        titleView.setText(detail.giftName);
        // grantTime is read as epoch milliseconds and formatted in the default time zone; for
        // example, 0 in UTC becomes "1970-01-01".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(detail.grantTime);
        String desc = context.getString(R.string.time_get_sign_gift, sdf.format(date));
        descView.setText(desc);
        getActivity();
        ImageLoader.getInstance().loadImage(couponImage, detail.giftImgUrl, false, 0);
        exchangeCodeView.setText(getString(R.string.exchange_code, detail.couponCode));
        // giftDesc is treated as HTML markup, so its tags are rendered, not shown as text.
        ruleView.setText(Html.fromHtml(detail.giftDesc));
        copyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the ClipData-based ClipboardManager when DeviceUtils reports support,
                // otherwise the deprecated text clipboard; the success toast appears in both
                // cases.
                if (DeviceUtils.supportsNewClipboard()) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText((CharSequence) null, detail.couponCode);
                    clipboard.setPrimaryClip(clip);
                } else {
                    @SuppressWarnings("deprecation")
                    android.text.ClipboardManager clipboardManager = (android.text.ClipboardManager) SignGiftDetailActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setText(detail.couponCode);
                }
                getActivity();
                CustomToast.showToast(SignGiftDetailActivity.this, R.string.copy_success);
            }
        });
        useNowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens when the detail has no click info.
                if (detail.getClickInfo() != null) {
                    // Instant-type targets get the instant scene set before the event is tracked
                    // and the target is opened.
                    if (detail.getClickInfo().isTypeInstant()) {
                        detail.getClickInfo().setInstantScence(CreditStatistics.SCENE_INSTANT);
                    }
                    CreditStatistics.trackEvent(SignGiftDetailActivity.this.context, CreditStatistics.EVENT_GIFT_CLICK, CreditStatistics.SCENE_INSTANT, null);
                    getActivity();
                    detail.getClickInfo().open(SignGiftDetailActivity.this);
                }
            }
        });
    }

    public static void start(Context context, String giftId) {
        // Builds an explicit intent to this activity; the gift id travels under "KEY_GIFT_ID",
        // which initData reads.
        Intent intent = new Intent();
        intent.setClass(context, SignGiftDetailActivity.class);
        intent.putExtra("KEY_GIFT_ID", giftId);
        context.startActivity(intent);
    }

    private void initData() {
        final String giftId = getIntent().getStringExtra("KEY_GIFT_ID");
        // An empty or missing gift id closes the page at once, since there is nothing to load.
        if (!TextUtils.isEmpty(giftId)) {
            loadGiftDetail(giftId);
            // The retry listener reuses the same final gift id, so each tap repeats the identical
            // request.
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadGiftDetail(giftId);
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sign_gift_detail);
        setContentContainer(false, (ScrollView) Views.findViewById(this, R.id.container));
        toolbar.setTitle(R.string.gift_detail);
        // Views are bound before initData, because the load callbacks write into them and into
        // errorView.
        initViews();
        initData();
    }
}
