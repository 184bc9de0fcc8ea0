/*
 * Sign result view for a sign-in that earned a gift. It shows either a note that the gifts have
 * run out, with the image hidden, or a note that the gift was received, with its image.
 */
package com.platform.usercenter.credits.ui.dialog.sign;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.data.response.CreditSignData;
import com.platform.usercenter.newcommon.util.ImageLoadHelper;

/** A sign-in that earned a gift: the gift's picture, or the note that the gifts are gone. */
public class GiftSignView extends SignResultView {
    public GiftSignView(ViewStub stub) {
        super(stub);
    }

    @Override
    protected void bind(CreditSignData data) {
        TextView giftText = view.findViewById(R.id.sign_result_gift);
        ImageView giftImage = view.findViewById(R.id.sign_result_image);
        // Calling equals on the constant makes a null status fall to the gift-received branch.
        if ("SIGN_GIFT_NO_INVENTORY".equals(data.signGiftStatus)) {
            giftText.setText(R.string.sign_gift_no_inventory);
            giftImage.setVisibility(View.GONE);
        } else {
            giftText.setText(R.string.sign_gift_got);
            // giftImgUrl takes priority; signGiftIconUrl is used only when it is null, so an empty
            // giftImgUrl is still passed to the loader.
            ImageLoadHelper.loadImage(view.getContext(), giftImage,
                    data.giftImgUrl != null ? data.giftImgUrl : data.signGiftIconUrl);
        }
        bindButton(data.buttonText, data.clickInfo);
    }
}
