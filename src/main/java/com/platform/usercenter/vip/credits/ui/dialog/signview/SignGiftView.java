/*
 * Shows the sign-in success header with a physical-prize result: a gift headline, an optional
 * button that opens the result's link, and a gift picture. bindData picks the headline and the
 * button state from signGiftStatus. It then starts an asynchronous image load whose
 * GiftImageCallback posts ImageSizeRunnable to size giftImage to the bitmap. giftImage is
 * package-private so those two classes can reach it.
 */
package com.platform.usercenter.vip.credits.ui.dialog.signview;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.support.image.ImageLoader;
import com.platform.usercenter.vip.credits.R;
import com.platform.usercenter.vip.credits.net.SignProtocol;
import com.platform.usercenter.newcommon.router.LinkInfo;

/**
 * <p>签到成功实物抽奖View</p>
 */
public class SignGiftView extends BaseSignView implements View.OnClickListener {

    private ImageView image;
    private TextView title;
    private TextView credit;
    private TextView giftTitle;
    /**
     * Written by ImageSizeRunnable after the bitmap arrives: its width is kept and its height
     * recomputed.
     */
    ImageView giftImage;
    private TextView giftDetail;

    private SignProtocol.SignResult signResult;

    public SignGiftView(ViewStub viewStub) {
        super(viewStub);
    }

    @Override
    protected void initViews() {
        image = Views.findViewById(view, R.id.image);
        title = Views.findViewById(view, R.id.title);
        credit = Views.findViewById(view, R.id.credit);
        giftTitle = Views.findViewById(view, R.id.gift_title);
        giftImage = Views.findViewById(view, R.id.gift_image);
        giftDetail = Views.findViewById(view, R.id.gift_detail);
        giftDetail.setOnClickListener(this);
    }

    @Override
    public void bindData(SignProtocol.SignResult signResult) {
        this.signResult = signResult;
        image.setImageResource(R.drawable.ic_sign_success_gift_header);
        title.setText(R.string.sign_success);
        String creditReward = credit.getContext().getString(R.string.sign_get_credit, signResult.signCredit);
        credit.setText(creditReward);
        // Only the exact status string SIGN_GIFT_NO_INVENTORY hides the button; a null or any
        // other status takes the prize branch.
        if ("SIGN_GIFT_NO_INVENTORY".equals(signResult.signGiftStatus)) {
            giftTitle.setText(R.string.sorry_for_gift_out);
            giftDetail.setVisibility(View.GONE);
        } else {
            giftTitle.setText(R.string.sign_success_and_get_gift);
            giftDetail.setVisibility(View.VISIBLE);
            String buttonText = signResult.buttonText;
            // A null or empty buttonText falls back to the check_my_prizes string.
            if (TextUtils.isEmpty(buttonText)) {
                giftDetail.setText(R.string.check_my_prizes);
            } else {
                giftDetail.setText(buttonText);
            }
        }

        String giftImgUrl = signResult.giftImgUrl;
        // With no image URL, no load starts and giftImage keeps whatever it showed before.
        if (!TextUtils.isEmpty(giftImgUrl)) {
            ImageLoader.getInstance()
                    .loadImage(giftImage.getContext(), giftImgUrl, new GiftImageCallback(this));
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Only the detail button is wired here; it opens clickInfo when present and notifies the
        // listener either way.
        if (id == R.id.gift_detail) {
            if (signResult != null) {
                LinkInfo linkInfo = signResult.clickInfo;
                if (null != linkInfo) {
                    linkInfo.open(giftDetail.getContext());
                }
            }
            if (listener != null) {
                listener.onAction(v);
            }
        }
    }
}
