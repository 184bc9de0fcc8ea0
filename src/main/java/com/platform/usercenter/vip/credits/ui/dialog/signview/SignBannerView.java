/*
 * Shows the sign-in success header with the credits earned, plus a promotional banner taken from
 * the result's popup info. bindData fills the views and reports a stat event with the popup id and
 * type. A tap on the banner opens the popup's link, reports a second event from the stored result,
 * and then notifies the ActionListener. The result is kept in a field so the click handler can
 * read it later.
 */
package com.platform.usercenter.vip.credits.ui.dialog.signview;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.util.ImageLoadHelper;
import com.platform.usercenter.vip.credits.R;
import com.platform.usercenter.vip.credits.statistics.CreditStatHelper;
import com.platform.usercenter.vip.credits.net.SignProtocol;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>签到成功 Banner View</p>
 */
public class SignBannerView extends BaseSignView implements View.OnClickListener {

    private ImageView image;
    private TextView title;
    private TextView credit;
    private TextView bannerTitle;
    private ImageView bannerImage;

    /**
     * Set by bindData and null until then; in that case a banner tap reports an empty map.
     */
    private SignProtocol.SignResult signResult;

    public SignBannerView(ViewStub viewStub) {
        super(viewStub);
    }

    @Override
    protected void initViews() {
        image = Views.findViewById(view, R.id.image);
        title = Views.findViewById(view, R.id.title);
        credit = Views.findViewById(view, R.id.credit);
        bannerTitle = Views.findViewById(view, R.id.banner_title);
        bannerImage = Views.findViewById(view, R.id.banner_image);
        // Only the banner image is clickable; the header and text views get no listener.
        bannerImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.banner_image) {
            Map<String, String> mapSendToServer = new HashMap<>(2);
            if (signResult != null) {
                SignProtocol.SignPopupInfo signPopupInfo = signResult.signPopupInfo;
                if (signPopupInfo != null) {
                    LinkInfo linkInfo = signPopupInfo.clickInfo;
                    if (null != linkInfo) {
                        // The link opens before the stat report and the listener callback; a
                        // missing link still reports and notifies.
                        linkInfo.open(bannerImage.getContext());
                    }
                    mapSendToServer.put("id", signPopupInfo.id);
                    SignProtocol.PopupInfo popupInfo = signPopupInfo.popupInfo;
                    if (null != popupInfo) {
                        mapSendToServer.put("popupType", popupInfo.popupType);
                    }
                }
            }
            // Reported on every banner tap, even when there is no result or popup info, using the
            // sign page and calendar-click constants.
            CreditStatHelper.reportCreditEvent(view.getContext(), CreditStatHelper.signPageId, CreditStatHelper.signCalendarClickEvent, mapSendToServer);

            if (listener != null) {
                listener.onAction(v);
            }
        }
    }

    @Override
    public void bindData(SignProtocol.SignResult signResult) {
        this.signResult = signResult;
        image.setImageResource(R.drawable.ic_sign_success_header);
        title.setText(R.string.sign_success);
        String creditReward = credit.getContext().getString(R.string.sign_get_credit, signResult.signCredit);
        credit.setText(creditReward);
        SignProtocol.SignPopupInfo signPopupInfo = signResult.signPopupInfo;
        // Without popup info, the banner image and title stay untouched and no event is reported.
        if (signPopupInfo != null) {
            Map<String, String> mapSendToServer = new HashMap<>();
            mapSendToServer.put("id", signPopupInfo.id);
            SignProtocol.PopupInfo popupInfo = signPopupInfo.popupInfo;
            // The map still carries the id when popupInfo is absent, but then neither the image
            // nor the title is set.
            if (popupInfo != null) {
                ImageLoadHelper.loadImage(bannerImage.getContext(), bannerImage, popupInfo.imgUrl);
                bannerTitle.setText(popupInfo.title);
                mapSendToServer.put("popupType", popupInfo.popupType);
            }
            CreditStatHelper.reportCreditEvent(view.getContext(), CreditStatHelper.exchangePageId, CreditStatHelper.giftShareEvent, mapSendToServer);
        }
    }
}
