/*
 * Sends the user to one member page after login, with the page chosen from the launching intent's
 * page_type extra. On each start it asks LoginManager whether the user is logged in. If so, it
 * reports statistics and navigates at once. Otherwise it observes the login request, then either
 * navigates on success or finishes the activity when login is refused. The extras are read again
 * every time a destination is chosen.
 */
package com.platform.usercenter.member.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.platform.usercenter.member.R;
import com.platform.usercenter.member.core.base.MemberBaseInjectFragment;
import com.platform.usercenter.member.helper.AppStatistics;
import com.platform.usercenter.member.helper.LoginManager;

/**
 * 会员入口页：登录后根据 page_type 跳转到对应页面
 */
public class MemberMainFragment extends MemberBaseInjectFragment {

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public void onStart() {
        super.onStart();
        // This runs on every start, not only the first, so coming back to this fragment repeats
        // both the login check and the navigation.
        checkLogin();
    }

    private void checkLogin() {
        if (LoginManager.getInstance().isLogin()) {
            onLoginReady();
        } else {
            // The observer is bound to this fragment's lifecycle, so a login result that arrives
            // after the fragment is destroyed is not delivered here.
            LoginManager.getInstance().requestLogin(getFragmentManager()).observe(this, (isLogin) -> {
                if (isLogin) {
                    onLoginReady();
                } else {
                    finishActivity();
                }
            });
        }
    }

    /**
     * Returns null when the fragment has no activity or the activity has no intent; getPageType
     * treats that the same as a missing key.
     */
    private Bundle getIntentExtras() {
        Activity activity = getActivity();
        if (activity == null) {
            return null;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return null;
        }
        return intent.getExtras();
    }

    private String getPageType() {
        Bundle bundle = getIntentExtras();
        String pageType = "";
        if (bundle == null) {
            return pageType;
        }
        // A missing key gives "", which matches no case in navigateToPage and so falls to the
        // default branch.
        return bundle.containsKey("page_type") ? bundle.getString("page_type") : pageType;
    }

    private void onLoginReady() {
        AppStatistics.report();
        navigateToPage();
    }

    // 未知的 page_type 默认进入附近门店页
    private void navigateToPage() {
        switch (getPageType()) {
            case "PAGE_NEARBY_STORE":
                getNavigator().navigate(R.id.action_memberMainFragment_to_memberNearbyStoreFragment);
                break;
            case "PAGE_SERVICE_NETWORK":
                getNavigator().navigate(R.id.action_memberMainFragment_to_memberServiceNetworkFragment2);
                break;
            case "PAGE_CITY_SELECT":
                // Only the city picker gets arguments: its page_type is set to "type_dependent" in
                // a new bundle.
                Bundle bundle = new Bundle();
                bundle.putString("page_type", "type_dependent");
                getNavigator().navigate(R.id.action_memberMainFragment_to_memberCityFragment, bundle);
                break;
            default:
                getNavigator().navigate(R.id.action_memberMainFragment_to_memberNearbyStoreFragment);
                break;
        }
    }
}
