/*
 * Screen for one sign-in gift, showing its name, grant date, image, exchange code and rules, with
 * buttons to copy the code and use the gift. onCreate binds the views before reading the gift id,
 * so initView must run before initData, which uses errorLoadingView. loadGiftDetail sends the
 * detail request with the default account's auth token. GiftDetailCallback then calls
 * showGiftDetail or clientFailStatus on this activity. A click on the error view repeats the same
 * request through GiftRetryClickListener.
 */
package com.platform.usercenter.vip.credits.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.newcommon.util.ImageLoadHelper;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.support.webview.StatisticsManager;
import com.platform.usercenter.utils.DeviceContext;
import com.platform.usercenter.vip.credits.R;
import com.platform.usercenter.vip.credits.net.GetSignGiftDetailProtocol;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SignGiftDetailActivity extends BaseCommonActivity {

    /**
     * Package-private so GiftDetailCallback can end loading or show the failure state on it.
     */
    NetStatusErrorView errorLoadingView;
    private TextView titleText, descText;
    private ImageView couponImage;
    private TextView copyButton, useNowButton, exchangeCodeText, ruleText;

    private void initData() {
        String id = getIntent().getStringExtra("KEY_GIFT_ID");
        // A missing or empty id closes the screen at once, since there is nothing to load; start()
        // is what puts this extra.
        if (!TextUtils.isEmpty(id)) {
            loadGiftDetail(id);
            errorLoadingView.setOnClickListener(new GiftRetryClickListener(this, id));
        } else {
            finish();
        }
    }

    private void initView() {
        titleText = Views.findViewById(this, R.id.title);
        descText = Views.findViewById(this, R.id.desc);
        couponImage = Views.findViewById(this, R.id.coupon_img);
        exchangeCodeText = Views.findViewById(this, R.id.exchange_code);
        copyButton = Views.findViewById(this, R.id.copy);
        useNowButton = Views.findViewById(this, R.id.use_now);
        ruleText = Views.findViewById(this, R.id.rule);
        errorLoadingView = Views.findViewById(this, R.id.error_loading_view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_sign_gift_detail);

        setToolBar(false, (ScrollView) Views.findViewById(this, R.id.container));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.color_actionbar_back_normal);
        mToolbar.setTitle(R.string.gift_detail);
        initView();
        initData();

    }

    final void loadGiftDetail(String id) {
        DBAccountEntity accountEntity = NewDBHandlerHelper.getDefaultAccount();
        // Without a default account or with an empty token, no request is sent and the screen is
        // left as it is.
        if (accountEntity != null && !TextUtils.isEmpty(accountEntity.authToken)) {
            GetSignGiftDetailProtocol.GetSignGiftDetailParam param = new GetSignGiftDetailProtocol.GetSignGiftDetailParam(accountEntity.authToken,
                    StatisticsManager.getInstance().getFromPkgName(), id, DeviceContext.getInstance(this).getOsImei());
            GiftDetailCallback callback = new GiftDetailCallback(this);
            new GetSignGiftDetailProtocol().sendRequestByJson(hashCode(), param, callback);
        }
    }

    public static void start(Context context, String id) {
        Intent intent = new Intent();
        intent.setClass(context, SignGiftDetailActivity.class);
        intent.putExtra("KEY_GIFT_ID", id);
        context.startActivity(intent);
    }

    final void showGiftDetail(GetSignGiftDetailProtocol.GetSignGiftDetailResult data) {
        titleText.setText(data.giftName);
        // grantTime is read as epoch milliseconds by new Date(long) and formatted in the device's
        // default time zone; for example, 0 shows as 1970-01-01 in UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(data.grantTime);
        String dateStr = mContext.getString(R.string.time_get_sign_gift, sdf.format(date));
        descText.setText(dateStr);
        ImageLoadHelper.loadImage(getSelfContext(), couponImage, data.giftImgUrl);
        exchangeCodeText.setText(getString(R.string.exchange_code, data.couponCode));
        // giftDesc is parsed as HTML, so its markup shows as styled text.
        ruleText.setText(Html.fromHtml(data.giftDesc));
        // Both listeners keep this data, so copy and use act on the gift last shown.
        copyButton.setOnClickListener(new CouponCopyClickListener(this, data));
        useNowButton.setOnClickListener(new GiftUseClickListener(this, data));
    }
}
