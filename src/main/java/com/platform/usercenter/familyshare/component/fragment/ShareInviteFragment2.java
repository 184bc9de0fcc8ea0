/*
 * A second variant of the invite screen, built on the same fragment_guide_invite layout and wired
 * to the listener classes ending in 2. It has no global layout listener. Keyboard handling is done
 * only by ShareInviteSoftInputListener2, which posts scroll tasks through this fragment's shared
 * handler: a fixed offset when the keyboard shows, the top when it hides. Submitting goes through
 * sendInvite, which shows the loading dialog, builds statistics and hands the request to
 * FamilyShareApi with an InviteResultCallback.
 */
package com.platform.usercenter.familyshare.component.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.familyshare.R;
import com.platform.usercenter.familyshare.component.activity.StartShareActivity;
import com.platform.usercenter.familyshare.request.FamilyShareApi;
import com.platform.usercenter.support.country.SupportCountriesProtocol;
import com.platform.usercenter.support.webview.LoadingView;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.StatisticsHelper.StatisticsEventBuilder;
import com.platform.usercenter.support.widget.ListenScrollChangedScrollView;
import com.platform.usercenter.support.widget.PhoneInputView;
import com.platform.usercenter.utils.SoftKeyboardObserver;
import com.platform.usercenter.utils.StatusBarUtil;

public class ShareInviteFragment2 extends Fragment {
    PhoneInputView phoneInputView;
    /**
     * ScrollToOffsetTask and ResetScrollTask scroll this view through
     * ShareInviteSoftInputListener2.
     */
    ListenScrollChangedScrollView scrollView;
    Button confirmButton;
    private int displayHeight = 0;
    private int thirdOfDisplay = 0;
    /**
     * Created along with the fragment, so it is bound to the Looper of the thread that constructs
     * it; ShareInviteSoftInputListener2 posts through it.
     */
    Handler handler = new Handler();
    private int keyboardHeight = 0;
    private int screenHeight = 0;//当前屏幕高度

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UCLogUtil.d("requestCode=" + requestCode + " , resultCode=" + resultCode);
        // Request code 1 matches ShareInviteCountryClickListener2; the returned Intent must carry
        // a Country under EXTRA_SELECT_COUNTRYCODE.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            SupportCountriesProtocol.Country country = data.getParcelableExtra("EXTRA_SELECT_COUNTRYCODE");
            UCLogUtil.d("country = " + country.toString());
            phoneInputView.setCountryCode(country.mobilePrefix);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_invite, container, false);
        confirmButton = view.findViewById(R.id.btnConfirm);
        scrollView = view.findViewById(R.id.scroll_family);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        displayHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        setupViews(view);
        thirdOfDisplay = displayHeight / 3;
    }


    /**
     * A plain factory that sets no arguments Bundle.
     */
    public static ShareInviteFragment2 newInstance() {
        return new ShareInviteFragment2();
    }

    private void setupViews(View view) {
        screenHeight = StatusBarUtil.getScreenSize(BaseApp.mContext).y;
        TextView linkHint = view.findViewById(R.id.tvLinkHint);
        phoneInputView = view.findViewById(R.id.phoneInputView);
        // STATE_HIDDEN stops the keyboard from opening by itself when the window gains focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        SoftKeyboardObserver.attachListener(getActivity(), new ShareInviteSoftInputListener2(this));
        phoneInputView.setSelectCountryViewClickListener(new ShareInviteCountryClickListener2(this));
        linkHint.setOnClickListener(new ShareInviteLinkClickListener2(this));
        confirmButton.setOnClickListener(new ShareInviteSubmitListener2(this));
    }


    /**
     * The same flow as ShareInviteFragment.sendInvite: phone or email is empty depending on the
     * submit branch.
     */
    final void sendInvite(String areaCode, String phone, String email) {
        if (getActivity() instanceof LoadingView) {
            ((LoadingView) (getActivity())).showLoadingDialog(true, R.string.sending);
        }
        StatisticsEventBuilder eventBuilderRecord = new StatisticsEventBuilder();
        eventBuilderRecord.setCategoryId("104");
        eventBuilderRecord.setEventId("104002");
        eventBuilderRecord.putInfo(StatisticsHelper.KEY_SOURCE, StatisticsHelper.getSource());

        // Because of the casts here and below, the host must be a StartShareActivity that is also
        // a LoadingView.
        StatisticsEventBuilder eventBuilderCopy = ((StartShareActivity) getActivity()).statistics;

        FamilyShareApi.sendInvite(areaCode, phone, email,
            new InviteResultCallback(this, (LoadingView) getActivity(), eventBuilderCopy, eventBuilderRecord));
    }


}
