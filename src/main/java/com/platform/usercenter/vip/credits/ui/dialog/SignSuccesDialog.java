/*
 * Shows the outcome of a sign-in as a dialog whose body is one of four views, chosen from a
 * SignResult passed in as JSON. launch serializes the result under "KEY_SIGN_GIFT" and shows the
 * dialog only for a SignActivity that is not finishing. On view creation, initData parses the
 * result, picks a type, builds the matching view on its stub and wires dismissal. Then bindResult
 * hands the result to that view. initData must run first, because bindResult uses the signView and
 * signResult it sets.
 */
package com.platform.usercenter.vip.credits.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.vip.credits.R;
import com.platform.usercenter.vip.credits.net.SignProtocol;
import com.platform.usercenter.vip.credits.ui.SignActivity;
import com.platform.usercenter.vip.credits.ui.dialog.signview.BaseSignView;
import com.platform.usercenter.vip.credits.ui.dialog.signview.SignBannerView;
import com.platform.usercenter.vip.credits.ui.dialog.signview.SignCreditView;
import com.platform.usercenter.vip.credits.ui.dialog.signview.SignGiftView;
import com.platform.usercenter.vip.credits.ui.dialog.signview.SignGoodsView;

public class SignSuccesDialog extends DialogFragment implements View.OnClickListener {


    private SignProtocol.SignResult signResult;
    private ImageView closeButton;
    private BaseSignView signView;
    public static void launch(Context context, SignProtocol.SignResult signResult) {
        Gson gson = new Gson();
        String json = gson.toJson(signResult);
        SignSuccesDialog signSuccesDialog = new SignSuccesDialog();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_SIGN_GIFT", json);
        signSuccesDialog.setArguments(bundle);
        if (context instanceof SignActivity) {
            SignActivity activity = (SignActivity) context;
            if (!activity.isFinishing()) {
                signSuccesDialog.show(activity.getSupportFragmentManager(), null);
            }
        }
    }
    private void initData(View view) {
        String giftInfoJson = getArguments().getString("KEY_SIGN_GIFT");
        if (TextUtils.isEmpty(giftInfoJson)) {
            dismiss();
            return;
        }
        Gson gson = new Gson();
        signResult = gson.fromJson(giftInfoJson, SignProtocol.SignResult.class);
        if (signResult == null) {
            dismiss();
            return;
        }
        String signGiftStatus = signResult.signGiftStatus;
        // Type selection: NO_SIGN_GIFT with popupType BANNER or COMMODITY picks that type, and
        // HAVE_SIGN_GIFT or SIGN_GIFT_NO_INVENTORY picks GIFT. An empty or other status stays
        // DEFAULT, as does NO_SIGN_GIFT without popup info or with another popup type. For
        // example, status NO_SIGN_GIFT with popupType BANNER gives BANNER.
        String type = "DEFAULT";
        if (!TextUtils.isEmpty(signGiftStatus)) {
            if ("NO_SIGN_GIFT".equals(signGiftStatus)) {
                SignProtocol.SignPopupInfo signPopupInfo = signResult.signPopupInfo;
                if (signPopupInfo != null && signPopupInfo.popupInfo != null) {
                    if ("BANNER".equals(signResult.signPopupInfo.popupInfo.popupType)) {
                        type = "BANNER";
                    } else if ("COMMODITY".equals(signResult.signPopupInfo.popupInfo.popupType)) {
                        type = "COMMODITY";
                    }
                }
            } else if ("HAVE_SIGN_GIFT".equals(signGiftStatus) || "SIGN_GIFT_NO_INVENTORY".equals(signGiftStatus)) {
                type = "GIFT";
            }
        }
        signView = createSignView(view, type);
        // Any action reported by the chosen view closes the dialog.
        signView.setActionListener(new DismissActionListener(this));
        closeButton = Views.findViewById(view, R.id.close);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        // Dismissing only while the fragment is added skips calls made when it is not attached to
        // an activity.
        if (isAdded()) {
            this.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_sign_success, container);
        // Transparent background, and back presses or outside taps cannot cancel; only the close
        // button or the sign view's action dismisses it.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        initData(rootView);
        bindResult(rootView);
        return rootView;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // IllegalStateException from showing after state was saved is caught and logged instead of
        // crashing the caller.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException exception) {
            exception.printStackTrace();
        }
    }
    private BaseSignView createSignView(View rootView, String type) {
        // Each type has its own ViewStub in the layout; any other type, including DEFAULT, falls
        // to the credit view, so a view is always created.
        switch (type) {
            case "BANNER":
                ViewStub bannerStub = Views.findViewById(rootView, R.id.sign_banner);
                signView = new SignBannerView(bannerStub);
                break;
            case "GIFT":
                ViewStub giftStub = Views.findViewById(rootView, R.id.sign_gift);
                signView = new SignGiftView(giftStub);
                break;
            case "COMMODITY":
                ViewStub goodStub = Views.findViewById(rootView, R.id.sign_goods);
                signView = new SignGoodsView(goodStub);
                break;
            default:
                ViewStub creditStub = Views.findViewById(rootView, R.id.sign_default);
                signView = new SignCreditView(creditStub);
                break;
        }
        return signView;
    }

    private void bindResult(View view) {
        // Both are null when initData dismissed early; in that case nothing is bound.
        if (signView != null && signResult != null) {
            signView.bindData(signResult);
        }
    }
}
