/*
 * Shows a full-screen dialog that lists up to two active SIM cards so the user can pick one for
 * one-key login or registration, chosen by the business type passed as a navigation argument. Both
 * view models are scoped to the hosting activity, so the SIM list read here and the index and
 * account written here are shared with other screens in that activity. Rows are filled from the
 * platform's active subscription list and tagged with list positions. A tap copies SIM data into
 * the session view model and records the index, then returns to the login or register main screen
 * and posts a navigation id through errorCodeLiveData. Closing or dismissing instead either sets
 * loginSuccessLiveData or routes to the new-user page.
 */
package com.platform.usercenter.ui.onkey;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.account.LoginFullTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.data.SimCardInfoBean;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.ui.BaseInjectDialogFragment;
import com.platform.usercenter.viewmodel.OneKeyViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

import java.util.List;

@PageId
/**
 * 选择 sim 卡
 */
public class SelectSimInfoDialogFragment extends BaseInjectDialogFragment {
    /**
     * Must be set before onCreate runs, because both view models are obtained through it there.
     */
    ViewModelProvider.Factory viewModelFactory;
    private static final String TAG = SelectSimInfoDialogFragment.class.getSimpleName();

    /**
     * Kept as a field because the click listener later looks up entries by the position stored in
     * a row's tag, so it has to be the same list those tags were computed from.
     */
    List<SubscriptionInfo> simInfoList;
    private OneKeyViewModel oneKeyViewModel;
    private SessionViewModel sessionViewModel;
    /**
     * Compared case-insensitively against "LOGIN" and "REGISTER"; any other value gets the login
     * title and back arrow, but the navigation methods below then do nothing.
     */
    private String businessType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
        // fromBundle throws IllegalArgumentException if type_business is missing or null, so this
        // dialog must always be opened with that argument.
        SelectSimInfoDialogFragmentArgs factoryArgs = SelectSimInfoDialogFragmentArgs.fromBundle(requireArguments());
        businessType = factoryArgs.getTypeBusiness();
        // simCardInfos is read from this shared instance in onViewCreated, so it has to be filled
        // before the view is created.
        oneKeyViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(OneKeyViewModel.class);
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_phone_sim_list, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the dialog reports the page again.
        if ("REGISTER".equalsIgnoreCase(businessType)) {
            // 自注册 页面统计
            TraceManager.getInstance().report(LoginFullTrace.selfRegisterSelectPhone());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog can be null when the fragment is not shown as a dialog; in that case no
        // dismiss handling is set up.
        if (dialog != null) {
            // Dismissal by any route, such as the back key, ends in handleDismiss just like the
            // close icon does.
            dialog.setOnDismissListener(dialog1 -> {
                handleDismiss();
            });
        }
    }

    /**
     * getActiveSubscriptionInfoList and getSimSlotIndex need API 22.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        ImageView tvClose = view.findViewById(R.id.ivClose);
        ImageView ivBack = view.findViewById(R.id.iv_back);
        ConstraintLayout vConstraintContaint0 = view.findViewById(R.id.v_constraint_containt0);
        ConstraintLayout vConstraintContaint1 = view.findViewById(R.id.v_constraint_containt1);
        TextView tvPhoneMsg = view.findViewById(R.id.tv_phone_msg);
        TextView tvPhoneTitle0 = view.findViewById(R.id.tv_phone_title0);
        TextView tvPhoneTitle1 = view.findViewById(R.id.tv_phone_title1);
        TextView tvPhoneCard0 = view.findViewById(R.id.tv_phone0);
        TextView tvPhoneCard1 = view.findViewById(R.id.tv_phone1);
        // The register flow hides the back arrow, leaving close as the only way out.
        if ("REGISTER".equalsIgnoreCase(businessType)) {
            ivBack.setVisibility(View.GONE);
            tvTitle.setText(R.string.tel_one_click_registration);
        } else {
            ivBack.setVisibility(View.VISIBLE);
            tvTitle.setText(R.string.onekey_login_location_telphone);
        }

        // i is used to index simInfoList while looping over simCardInfos, so simInfoList must
        // hold at least as many entries as simCardInfos, or get(i) throws.
        simInfoList = SubscriptionManager.from(requireContext()).getActiveSubscriptionInfoList();
        // Example: with two entries where the first SIM sits in slot 1 and the second in slot 0,
        // row 1 gets tag 0 and row 0 gets tag 1.
        int i = 0;
        for (SimCardInfoBean simCardInfoBean : oneKeyViewModel.simCardInfos) {
            SubscriptionInfo simInfo = simInfoList.get(i);
            int slotIndex = simInfo.getSimSlotIndex();
            // The two rows are filled by physical slot rather than list position, and each row
            // keeps the list position of the SIM it shows; a SIM reporting any other slot index is
            // not shown.
            if (slotIndex == 0) {
                tvPhoneTitle0.setText(simInfo.getCarrierName());
                tvPhoneCard0.setText(simInfo.getNumber());
                vConstraintContaint0.setTag(i);
            } else if (slotIndex == 1) {
                tvPhoneTitle1.setText(simInfo.getCarrierName());
                tvPhoneCard1.setText(simInfo.getNumber());
                vConstraintContaint1.setTag(i);
            }
            i++;
        }

        // One listener serves both rows; which SIM was tapped comes from the row's tag, not from
        // its view id.
        ViewFinder.setClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The tapped row selects the list position of the SIM it shows; a row that shows
                // no SIM selects nothing.
                if (!(v.getTag() instanceof Integer)) {
                    return;
                }
                // This position indexes both simInfoList here and simCardInfos in onSimSelected,
                // so the two lists are taken to be in the same order.
                int index = (Integer) v.getTag();
                sessionViewModel.countryCode = (simInfoList.get(index).getNumber());
                onSimSelected(index);
            }
        }, vConstraintContaint0, vConstraintContaint1);
        // The close icon runs the dismiss routing directly.
        tvClose.setOnClickListener(v -> {
            handleDismiss();
        });
        ivBack.setOnClickListener(v -> {
            navigateBack();
        });
    }

    /**
     * LOGIN pops back to the multi-login main screen and keeps it, navigating there fresh if it is
     * not on the stack, then posts action_fragment_choose_login. REGISTER pops with inclusive set
     * to true, so the register main screen is removed as well.
     */
    private void navigateBack() {
        if ("LOGIN".equalsIgnoreCase(businessType)) {
            // 登录一键登录页面
            if (!(getNavigator().popBackStack(R.id.fragment_mul_login_main, false))) {
                getNavigator().navigate(R.id.fragment_mul_login_main);
            }
            oneKeyViewModel.errorCodeLiveData.setValue(R.id.action_fragment_choose_login);
        } else if ("REGISTER".equalsIgnoreCase(businessType)) {
            // 跳转一键注册首页
            if (!(getNavigator().popBackStack(R.id.fragment_onekey_register_main, true))) {
                getNavigator().navigate(R.id.fragment_onekey_register_main);
            }
        }
    }

    /**
     * LOGIN only sets loginSuccessLiveData to true and leaves navigation to whoever observes it.
     * REGISTER returns to the new-user page, pushing it if it is not on the back stack.
     */
    private void handleDismiss() {
        if ("LOGIN".equalsIgnoreCase(businessType)) {
            oneKeyViewModel.loginSuccessLiveData.setValue(true);
        } else if ("REGISTER".equalsIgnoreCase(businessType)) {
            if (!(getNavigator().popBackStack(R.id.register_new_user, false))) {
                getNavigator().navigate(R.id.register_new_user);
            }
        }
    }

    boolean simSelected;

    /**
     * Stores the index, then sets the session account from the matching SimCardInfoBean. Any
     * exception, such as an out-of-range index, falls back to "+86". If simCardInfos is null, the
     * account is left unchanged.
     */
    private void onSimSelected(int index){
        oneKeyViewModel.selectedSimIndex = index;
        if (oneKeyViewModel.simCardInfos != null) {
            try {
                SimCardInfoBean simCardInfoBean = oneKeyViewModel.simCardInfos.get(index);
                sessionViewModel.account = simCardInfoBean.mCountryCallingCode;
            } catch (Exception e) {
                Logger2.error(TAG, e.getLocalizedMessage());
                sessionViewModel.account = ("+86");//86，国家区号
            }
        }
        Logger2.info(TAG, "mCountryCallingCode=" + sessionViewModel.account);
        if ("LOGIN".equalsIgnoreCase(businessType)) {
            // 登录一键登录页面
            if (!(getNavigator().popBackStack(R.id.fragment_mul_login_main, false))) {
                getNavigator().navigate(R.id.fragment_mul_login_main);
            }
            // The value posted is a navigation resource id, not an error code.
            oneKeyViewModel.errorCodeLiveData.setValue(R.id.action_fragment_mul_login_main_to_fragment_onekey_login);
        } else if ("REGISTER".equalsIgnoreCase(businessType)) {
            // 跳转一键注册首页
            if (!(getNavigator().popBackStack(R.id.fragment_onekey_register_main, false))) {
                getNavigator().navigate(R.id.fragment_onekey_register_main);
            }
            // Unlike LOGIN, this posts a destination id directly instead of an action id.
            oneKeyViewModel.errorCodeLiveData.setValue(R.id.fragment_mul_onekey_register_tip);
        }
    }
}
