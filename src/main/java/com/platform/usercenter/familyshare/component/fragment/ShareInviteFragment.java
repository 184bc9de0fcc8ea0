/*
 * Hosts the invite screen built from fragment_guide_invite: a phone-or-email input, a confirm
 * button and a scroll view. setupViews wires the soft-keyboard, country-picker, link and submit
 * listeners, and those listeners reach back into the package-private fields. Submitting goes
 * through sendInvite, which shows the loading dialog, builds statistics and calls FamilyShareApi
 * with an InviteRequestCallback. While the fragment is resumed, a global layout listener on the
 * decor view resizes the scroll view's bottom margin; onResume adds it and onPause removes it, so
 * the two must stay paired.
 */
package com.platform.usercenter.familyshare.component.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Version;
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

public class ShareInviteFragment extends Fragment {
    PhoneInputView phoneInputView;
    /**
     * The scroll tasks scroll this view, and ShareInviteLayoutListener changes its bottom margin.
     */
    ListenScrollChangedScrollView scrollView;
    Button confirmButton;
    /**
     * Cached on first registration so that onPause removes the listener from the same view tree it
     * was added to.
     */
    View decorView;
    /**
     * Created once and kept, so the exact instance that was added can be removed in onPause.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private int displayHeight = 0;
    private int thirdOfDisplay = 0;
    /**
     * Bottom of the visible frame last seen by ShareInviteLayoutListener; because it starts at 0,
     * the first layout pass applies a margin unless the frame bottom is also 0.
     */
    int lastBottom = 0;
    /**
     * Set in setupViews; ShareInviteLayoutListener subtracts the frame bottom from it to get the
     * covered height.
     */
    int screenHeight = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UCLogUtil.d("requestCode=" + requestCode + " , resultCode=" + resultCode);
        // Request code 1 is the one ShareInviteCountryClickListener uses; on RESULT_OK the
        // returned Intent must carry a Country under EXTRA_SELECT_COUNTRYCODE.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            SupportCountriesProtocol.Country country = data.getParcelableExtra("EXTRA_SELECT_COUNTRYCODE");
            UCLogUtil.d("country = " + country.toString());
            // Only the country's calling code (mobilePrefix) is handed to the phone input as its country code.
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
    public void onPause() {
        super.onPause();
        // The keyboard is hidden every time the fragment pauses, before the layout listener is
        // detached.
        Utilities.hideSoftInput(getActivity());
        if (decorView != null && layoutListener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests a layout pass; the listener registered on the next line is already attached
        // when that pass reports a global layout.
        scrollView.requestLayout();
        registerKeyboardListener(getActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        displayHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        setupViews(view);
            thirdOfDisplay = displayHeight / 3;
    }


    private void setupViews(View view) {
        screenHeight = StatusBarUtil.getScreenSize(BaseApp.mContext).y;
        TextView linkHint = view.findViewById(R.id.tvLinkHint);
        phoneInputView = view.findViewById(R.id.phoneInputView);
        // The keyboard listener scrolls the form down when the keyboard shows and back to the top
        // when it hides.
        SoftKeyboardObserver.attachListener(getActivity(), new ShareInviteSoftInputListener(this));
        phoneInputView.setSelectCountryViewClickListener(new ShareInviteCountryClickListener(this));
        linkHint.setOnClickListener(new ShareInviteLinkClickListener(this));
        confirmButton.setOnClickListener(new ShareInviteSubmitListener(this));
    }


    /**
     * Depending on the branch ShareInviteSubmitListener takes, either phone or email is an empty
     * string; areaCode is passed in both cases.
     */
    final void sendInvite(String areaCode, String phone, String email) {
        // The loading dialog shows only for a LoadingView host; InviteRequestCallback hides it on
        // either outcome.
        if (getActivity() instanceof LoadingView) {
            ((LoadingView) (getActivity())).showLoadingDialog(true, R.string.sending);
        }
        // A fresh event with category 104, event 104002 and the current source; the callback fills
        // in its result.
        StatisticsEventBuilder eventBuilderRecord = new StatisticsEventBuilder();
        eventBuilderRecord.setCategoryId("104");
        eventBuilderRecord.setEventId("104002");
        eventBuilderRecord.putInfo(StatisticsHelper.KEY_SOURCE, StatisticsHelper.getSource());

        // The host must be a StartShareActivity and, for the cast below, also a LoadingView; any
        // other host throws ClassCastException.
        StatisticsEventBuilder eventBuilderCopy = ((StartShareActivity) getActivity()).statistics;

        FamilyShareApi.sendInvite(areaCode, phone, email,
            new InviteRequestCallback(this, (LoadingView) getActivity(), eventBuilderCopy, eventBuilderRecord));
    }


    // Watches the decor view's layout to move the scroll view above the soft keyboard
    private void registerKeyboardListener(Activity activity) {
        // Registration happens only when Version.hasL_MR1() is true; otherwise no margin
        // adjustment runs and onPause has nothing to remove.
        if (isLollipopMr1()) {
            if (decorView == null && activity.getWindow() != null) {
                decorView = activity.getWindow().getDecorView();
            }
            if (layoutListener == null) {
                layoutListener = new ShareInviteLayoutListener(this);
            }
            // Adding the listener on every resume is balanced by removing it in onPause, so only
            // one registration is live at a time.
            if (decorView != null && layoutListener != null) {
                decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }
        }
    }

    private boolean isLollipopMr1() {
        return Version.hasL_MR1();
    }

}
