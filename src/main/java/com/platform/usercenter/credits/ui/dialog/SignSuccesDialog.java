/*
 * Shows the dialog that follows a successful sign-in, choosing one of four SignResultView layouts
 * from the CreditSignData it receives. showSuccessDialog stores the data as JSON in the arguments.
 * onCreateView first obtains the activity-scoped SignViewModel. initView then parses the data,
 * picks a popup type and wraps the matching ViewStub, and fillSignView hands the data to that
 * view. Closing from the X button or from the sign view goes through dismiss, which also sets the
 * view model's isLoadingE to true.
 */
package com.platform.usercenter.credits.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.data.response.CreditSignData;
import com.platform.usercenter.credits.ui.dialog.sign.BannerSignView;
import com.platform.usercenter.credits.ui.dialog.sign.DefaultSignView;
import com.platform.usercenter.credits.ui.dialog.sign.GiftSignView;
import com.platform.usercenter.credits.ui.dialog.sign.GoodsSignView;
import com.platform.usercenter.credits.ui.dialog.sign.SignResultView;
import com.platform.usercenter.credits.ui.vm.SignViewModel;
import com.platform.usercenter.credits.util.CreditStatistics;
import com.platform.usercenter.tools.ui.DensityUtils;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.analytics.track.annotation.PageId;

@PageId(pid = "credit_sign_success_dialog")
public class SignSuccesDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Argument key for the JSON form of CreditSignData.
     */
    public static final String KEY_SIGN_GIFT = "KEY_SIGN_GIFT";
    /**
     * Factory handed to ViewModelProviders when SignViewModel is obtained.
     */
    ViewModelProvider.Factory viewModelFactory;
    /**
     * The layout chosen in createSignView; it stays null if initView dismisses before reaching
     * that step.
     */
    private SignResultView signView;
    private CreditSignData signData;
    private ImageView closeButton;
    /**
     * Scoped to the host activity, so this instance is shared with that activity.
     */
    private SignViewModel viewModel;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, so data
     * comes in only through the arguments.
     */
    public SignSuccesDialog() {
    }

    /**
     * Assigns signView as well as returning it. Any unknown type, like DEFAULT, falls to
     * DefaultSignView, and each type uses its own ViewStub id in the dialog layout.
     */
    private SignResultView createSignView(View rootView, String signType) {
        switch (signType) {
            case "BANNER":
                return signView = new BannerSignView((ViewStub) ViewFinder.findView(rootView, R.id.sign_banner));
            case "GIFT":
                return signView = new GiftSignView((ViewStub) ViewFinder.findView(rootView, R.id.sign_gift));
            case "COMMODITY":
                return signView = new GoodsSignView((ViewStub) ViewFinder.findView(rootView, R.id.sign_goods));
            case "DEFAULT":
            default:
                return signView = new DefaultSignView((ViewStub) ViewFinder.findView(rootView, R.id.sign_default));
        }

    }

    /**
     * Does nothing when initView dismissed early, because signView or signData is then null.
     */
    private void fillSignView(View rootView) {
        if (signView != null && signData != null) {
            signView.setData(signData);
        }
    }

    /**
     * The success-show statistic is reported even when no dialog appears, either because the
     * context is not a FragmentActivity or because the activity is finishing.
     */
    public static void showSuccessDialog(Context context, CreditSignData data) {
        Gson gson = new Gson();
        String signGiftStr = gson.toJson(data);
        SignSuccesDialog signDialog = new SignSuccesDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SIGN_GIFT, signGiftStr);
        signDialog.setArguments(bundle);
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            if (!activity.isFinishing()) {
                // The tag is null, and the overridden show swallows IllegalStateException from a
                // manager whose state is already saved.
                signDialog.show(activity.getSupportFragmentManager(), null);
            }
        }
        CreditStatistics.reportSignSuccessShow(context);
    }


    private void initView(View rootView) {
        // Empty arguments, or JSON that parses to null, dismiss the dialog at once and leave
        // signView unset.
        String signGiftStr = getArguments().getString(KEY_SIGN_GIFT);
        if (TextUtils.isEmpty(signGiftStr)) {
            dismiss();
            return;
        }
        signData = new Gson().fromJson(signGiftStr, CreditSignData.class);
        if(signData == null){
            dismiss();
            return;
        }
        // SIGN_GIFT_NO_INVENTORY or HAVE_SIGN_GIFT gives GIFT. NO_SIGN_GIFT uses
        // signPopupInfo.popupInfo.popupType, keeping BANNER and COMMODITY and giving DEFAULT for
        // anything else or a missing popupInfo. An empty or other status gives DEFAULT. For
        // example, status NO_SIGN_GIFT with popupType COMMODITY wraps the goods stub.
        String popupType;
        String status = signData.signGiftStatus;
        if (!TextUtils.isEmpty(status)) {
            if ("SIGN_GIFT_NO_INVENTORY".equals(status)
                    || "HAVE_SIGN_GIFT".equals(status)) {
                popupType = "GIFT";
            } else if ("NO_SIGN_GIFT".equals(status)) {
                CreditSignData.PopupInfo popupInfo = signData.signPopupInfo != null ? signData.signPopupInfo.popupInfo : null;
                if (popupInfo == null) {
                    popupType = "DEFAULT";
                } else {
                    if ("BANNER".equals(popupInfo.popupType)) {
                        popupType = "BANNER";
                    } else if ("COMMODITY".equals(signData.signPopupInfo.popupInfo.popupType)) {
                        popupType = "COMMODITY";
                    } else {
                        popupType = "DEFAULT";
                    }
                }
            } else {
                popupType = "DEFAULT";
            }
        } else {
            popupType = "DEFAULT";
        }
        createSignView(rootView, popupType);
        // The sign view's own close action reaches the same dismiss path as the X button, but it
        // does not report the close statistic.
        signView.setOnCloseListener(new SignResultView.OnCloseListener() {
            @Override
            public void onClose(View view) {
                dismiss();
            }
        });

        closeButton = (ImageView) ViewFinder.findView(rootView, R.id.close);
        closeButton.setOnClickListener(this);
    }

    /**
     * isAdded guards against calls that arrive while the fragment is not attached. The isLoadingE
     * update runs either way and needs viewModel to have been set in onCreateView.
     */
    @Override
    public void dismiss() {
        if (isAdded()) {
            super.dismissAllowingStateLoss();
        }
        viewModel.isLoadingE.setValue(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close) {
            // Only the X button reports the close statistic before dismissing.
            CreditStatistics.reportSignDialogClose(v.getContext());
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is obtained before initView because initView may call dismiss, which uses
        // viewModel.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(SignViewModel.class);
        View layoutView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_sign_success, container);
        // A transparent window background replaces the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 去除黑色背景
        // Back presses and outside touches are ignored, so closing goes through the close paths
        // wired in initView.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        initView(layoutView);
        // Runs after initView so that signView and signData are set, unless initView already
        // dismissed.
        fillSignView(layoutView);
        return layoutView;
    }

    /**
     * Width is set in onStart, once the dialog window exists, to the screen width minus 40dp. For
     * example, if dip2px turns 40dp into 120px on a 1080px-wide screen, the window is 960px wide
     * with wrap-content height.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            float paddings = DensityUtils.dip2px(dialog.getContext(), 40.0F);
            int width = (int) (DensityUtils.getDisplayMetrics(dialog.getContext()).widthPixels - paddings);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // Showing after state is saved throws IllegalStateException. It is caught and logged, and
        // the dialog does not appear.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

}
