/*
 * Shows a dialog for choosing between two SIM cards and publishes the choice through
 * activity-scoped view models and a fragment result. Picking a card records its index, stores that
 * card's calling code in SessionViewModel and in the calling-code picker, sends "select_result" to
 * the parent fragment manager and dismisses. The close button and the hardware back key each
 * install a dismiss listener before dismissing, so dismissal posts true or false to
 * loginSuccessLiveData. The back arrow only traces and dismisses.
 */
package com.platform.usercenter.ui.onkey.loginhalf;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.ac.ui.api.CallingCodeCallback;
import com.platform.usercenter.account.LoginHalfTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.data.SimCardInfoBean;
import com.platform.usercenter.dialog.DialogBuilder;
import com.platform.usercenter.dialog.DialogFactory;
import com.platform.usercenter.dialog.DialogStyleHelper;
import com.platform.usercenter.dialog.DialogType;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.ui.BaseInjectDialogFragment;
import com.platform.usercenter.ui.onkey.SelectSimInfoDialogFragment;
import com.platform.usercenter.viewmodel.OneKeyViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

import java.util.List;

@PageId(pid = "HalfLoginSimsFragment")
public class HalfLoginSimsFragment extends BaseInjectDialogFragment {

    private final static String TAG = SelectSimInfoDialogFragment.class.getSimpleName();
    /**
     * Not assigned in this class; both activity-scoped view models are created from it in
     * onCreate.
     */
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Receives the chosen card's calling code in onSimSelected; it is not assigned in this class.
     */
    CallingCodeCallback callingCodePicker;
    private SessionViewModel sessionViewModel;
    private OneKeyViewModel oneKeyViewModel;
    /**
     * Read when a card is picked, to copy that subscription's number into countryCode.
     */
    List<SubscriptionInfo> subscriptions;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        oneKeyViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(OneKeyViewModel.class);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        DialogBuilder builder = DialogFactory.newBuilder();
        Dialog dialog;
        // Bottom-style dialogs use their own layout, and both layouts then get the same background
        // and width from the builder.
        if (DialogStyleHelper.getDialogType() == DialogType.BOTTOM) {
            dialog = builder.createDialog(requireContext(), R.layout.dialog_half_login_sim_list_bottom);
        } else {
            dialog = builder.createDialog(requireContext(), R.layout.dialog_half_login_sim_list);
        }
        builder.setViewBackground(R.id.out_view, R.drawable.shape_big);
        builder.setSize(R.dimen.uc_320_dp, 0);
        // Views are wired from the builder's inflated view, because this fragment supplies only a
        // dialog.
        initSimViews(builder.getView(), savedInstanceState);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The trace records which dialog style was shown: "B" for bottom and "A" otherwise.
        if (DialogStyleHelper.getDialogType() == DialogType.BOTTOM) {
            reportEvent(LoginHalfTrace.selectSim("B"));
        } else {
            reportEvent(LoginHalfTrace.selectSim("A"));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 使用了setOnKeyListener，此时点back键弹出限制
        if (getDialog() != null) {
            Dialog dialog = getDialog();
            // Only the release of the back key is handled: it installs a dismiss listener that
            // posts false, then dismisses and consumes the event; the key press and other keys
            // return false.
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    setDismissListener(false);
                    dialog.dismiss();
                    return true; // event handled
                }
                return false;
            });
        }
    }

    private void initSimViews(@NonNull View view, @Nullable Bundle savedInstanceState) {

        ImageButton iBtnClose = view.findViewById(R.id.ivClose);
        View iBtnBack = view.findViewById(R.id.ivBack);
        ConstraintLayout layoutOne = view.findViewById(R.id.layoutOne);
        ConstraintLayout layoutTwo = view.findViewById(R.id.layoutTwo);
        TextView tvPhoneTitle0 = view.findViewById(R.id.tv_phone_title0);
        TextView tvPhoneTitle1 = view.findViewById(R.id.tv_phone_title1);
        CheckedTextView cboxOne = view.findViewById(R.id.cboxOne);
        CheckedTextView cboxTwo = view.findViewById(R.id.cboxTwo);

        // Each title is the localized card label followed by 1 or 2.
        tvPhoneTitle0.setText(getText(R.string.card) + "1");
        tvPhoneTitle1.setText(getText(R.string.card) + "2");



        // Installs the dismiss listener with true before dismissing, so closing posts true to
        // loginSuccessLiveData.
        iBtnClose.setOnClickListener(v -> {
            setDismissListener(true);
            requireDialog().dismiss();
        });
        // This path installs no dismiss listener, so it posts nothing to loginSuccessLiveData
        // unless a listener was already attached.
        iBtnBack.setOnClickListener(v -> {
            reportEvent(LoginHalfTrace.selectSimReturnBtn());
            requireDialog().dismiss();
        });
        ViewFinder.setClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                int selectIndex;
                // layoutOne or cboxOne selects index 0, and any other of the four registered views
                // selects index 1; the two check marks are always set opposite to each other.
                if (v.getId() == R.id.layoutOne || v.getId() == R.id.cboxOne) {
                    cboxOne.setChecked(true);
                    cboxTwo.setChecked(false);
                    selectIndex = 0;
                } else {
                    cboxOne.setChecked(false);
                    cboxTwo.setChecked(true);
                    selectIndex = 1;
                }
                try {
                    // Runs only on API 22 and later with a non-empty list. A null list or an index
                    // past the end, for example index 1 with one subscription, throws; the
                    // exception is logged and the selection still goes ahead.
                    if (subscriptions.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        sessionViewModel.countryCode = subscriptions.get(selectIndex).getNumber();
                    }
                } catch (Exception e) {
                    Logger2.warn(TAG, e.getMessage());
                }
                onSimSelected(selectIndex);
            }
        }, layoutOne, layoutTwo, cboxOne, cboxTwo);

    }

    /**
     * The close and back-key paths call this right before dismissing, so the flag decides what
     * onSimSelectionCancelled posts.
     */
    private void setDismissListener(boolean isNeedResult) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnDismissListener(dialog1 -> onSimSelectionCancelled(isNeedResult));
        }
    }

    /**
     * Posts the flag to the shared loginSuccessLiveData and traces the return button, whichever
     * flag is passed.
     */
    private void onSimSelectionCancelled(boolean isNeedResult) {
        oneKeyViewModel.loginSuccessLiveData.setValue(isNeedResult);
        reportEvent(LoginHalfTrace.selectSimReturnBtn());
    }

    /**
     * 关闭弹窗，通知调用fragment，SIM卡的操作结果
     *
     * @param selectIndex 点击序号
     */
    private void onSimSelected(int selectIndex) {
        oneKeyViewModel.selectedSimIndex = selectIndex;
        List<SimCardInfoBean> data = oneKeyViewModel.simCardInfos;
        // With no SIM info list, account is left unchanged. If the lookup or the picker call
        // throws, account falls back to "+86".
        if (data != null) {
            try {
                sessionViewModel.account = (data.get(selectIndex)).mCountryCallingCode;
                callingCodePicker.setCallingCode(sessionViewModel.account);
            } catch (Exception ex) {
                Logger2.error(TAG, ex.getLocalizedMessage());
                sessionViewModel.account = "+86";
            }
        }
        // The stored index is sent under "select_result", which is used as both the request key
        // and the bundle key.
        Bundle result = new Bundle();
        result.putInt("select_result", oneKeyViewModel.selectedSimIndex);
        getParentFragmentManager().setFragmentResult("select_result", result);

        Logger2.info(TAG, "mCountryCallingCode=" + sessionViewModel.account);
        // This path installs no dismiss listener, so loginSuccessLiveData is not set when the
        // dialog closes here.
        requireDialog().dismiss();
    }
}
