/*
 * Sign result view for a server popup banner: it shows the popup's title and image and labels the
 * button with imgDesc.
 */
package com.platform.usercenter.credits.ui.dialog.sign;

import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.data.response.CreditSignData;
import com.platform.usercenter.newcommon.util.ImageLoadHelper;

/** The result with the server's popup banner; the button opens the banner's link. */
public class BannerSignView extends SignResultView {
    public BannerSignView(ViewStub stub) {
        super(stub);
    }

    @Override
    protected void bind(CreditSignData data) {
        // signPopupInfo and its popupInfo must both be non-null, or binding throws.
        CreditSignData.PopupInfo popup = data.signPopupInfo.popupInfo;
        ((TextView) view.findViewById(R.id.sign_result_gift)).setText(popup.title);
        ImageLoadHelper.loadImage(view.getContext(), (ImageView) view.findViewById(R.id.sign_result_image), popup.imgUrl);
        // The button link comes from signPopupInfo.clickInfo, not from the popup itself.
        bindButton(popup.imgDesc, data.signPopupInfo.clickInfo);
    }
}
