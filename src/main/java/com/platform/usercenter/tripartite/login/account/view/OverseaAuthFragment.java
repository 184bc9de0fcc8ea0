/*
 * Shows Facebook, Google and Line sign-in icons for the overseas build and runs their third-party
 * authorization. Which icons appear comes from the "showThird" config value, decoded by
 * addIconsForType. A click stores the request code in the shared static AuthState before
 * startAuthorize from the base class runs. Results return through onActivityResult: authorize
 * request codes go to AuthorizeManager's current authorizer, and a login-state sync result is
 * saved through IAccountProvider and then posted on EventBus. reportLoginResult and
 * reportLoginSuccess read AuthState.currentType to pick the Facebook, Line or Google trace event.
 */
package com.platform.usercenter.tripartite.login.account.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.components.ComponentException;
import com.platform.usercenter.ac.support.statistics.ErrorCodeFormatter;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.trace.core.manager.TraceManager;
import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.tripartite.login.FullLoginTrack;
import com.platform.usercenter.tripartite.login.HalfLoginEventBuilder;
import com.platform.usercenter.tripartite.login.R;
import com.platform.usercenter.tripartite.login.account.statistics.LoginStatistics;
import com.platform.usercenter.tripartite.login.auth.AuthState;
import com.platform.usercenter.tripartite.login.auth.AuthorizeManager;

import org.greenrobot.eventbus.EventBus;

public class OverseaAuthFragment extends BaseAuthFragment {
    private static final String TAG = OverseaAuthFragment.class.getSimpleName();
    /**
     * Each stays null unless the chosen strategy added its icon; the click listener checks for
     * null before comparing ids.
     */
    private View facebookView, googleView, lineView;
    /**
     * A single listener for all icons, which tells them apart by their generated ids.
     */
    private View.OnClickListener clickListener = new OverseaClickListener();

    private class OverseaClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            // Clears shared static state left by any earlier attempt before the new request code
            // is written.
            AuthState.reset();
            int viewId = view.getId();
            if (null != facebookView && facebookView.getId() == viewId) {
                AuthState.requestCode = 64206;
                TraceManager.getInstance().upload(halfLogin? HalfLoginEventBuilder.facebookLogin(traceSource, "loading"): FullLoginTrack.facebookLogin("loading"));
                startAuthorize( AuthState.FACEBOOK);
            } else if (null != googleView && googleView.getId() == viewId) {
                // The Google and Line branches also leave currentType unset after
                // AuthState.reset().
                AuthState.requestCode = 1003;
                TraceManager.getInstance().upload(halfLogin? HalfLoginEventBuilder.googleLogin(traceSource, "loading"):FullLoginTrack.googleLogin("loading"));
                startAuthorize(AuthState.GOOGLE);
            } else if (null != lineView && lineView.getId() == viewId) {
                AuthState.requestCode = 1005;
                TraceManager.getInstance().upload(halfLogin?HalfLoginEventBuilder.lineLogin(traceSource, "loading"):FullLoginTrack.lineLogin("loading"));
                startAuthorize(AuthState.LINE);
            }


        }

    }

    /**
     * Posts the raw login result on the default EventBus for String subscribers; it runs only
     * after the provider reports a successful save.
     */
    private void notifyLoginComplete(String loginResult) {
        Logger2.info(TAG, "loginComplete");
        EventBus.getDefault().post(loginResult);
    }

    /**
     * Builds a plain ImageView, appends it to layoutIcons and returns it. The first child gets no
     * start margin and every later one gets uc_40_dp, so with three icons the second and third are
     * spaced.
     */
    private View createIconView(ViewGroup layoutIcons, int drawableId) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(drawableId);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (layoutIcons.getChildCount() != 0) {
            layoutParams.setMarginStart(getResources().getDimensionPixelOffset(R.dimen.uc_40_dp));
        }
        imageView.setLayoutParams(layoutParams);
        imageView.setOnClickListener(clickListener);
        // The generated id is what lets the shared listener tell this icon apart from the others.
        imageView.setId(View.generateViewId());
        layoutIcons.addView(imageView);
        return imageView;
    }

    private void setupThirdPartyIcons(ViewGroup layoutIcons) {
        // Forced visible first, so strategy 111 is the only case that leaves the row hidden.
        layoutIcons.setVisibility(View.VISIBLE);
        // Reads the strategy as a string, with "0" passed as the fallback; strategy 0 shows all
        // three icons.
        String showThird = ConfigManager.getInstance().getValue("showThird", "0", String.class);
        try {
            // A non-numeric value such as "abc" throws NumberFormatException, which is logged
            // before falling back to strategy 0, so all three icons are shown.
            int showThirdIconsStrategy = Integer.parseInt(showThird);
            addIconsForType(layoutIcons, showThirdIconsStrategy);
        } catch (Exception e) {
            Logger2.logException(e);
            addIconsForType(layoutIcons, 0);
        }
    }

    /**
     * @param showThirdIconsStrategy
     *                               showThirdIconsStrategy ：
     *                               0：全部显示，facebook google line
     *                               1：google line
     *                               10：facebook line
     *                               11：line
     *                               100：facebook google
     *                               101：google
     *                               110：facebook
     *                               111：都不显示
     */
    private void addIconsForType(ViewGroup layoutIcons, int showThirdIconsStrategy) {
        // Each decimal digit hides one provider: the ones digit hides Facebook, the tens digit
        // hides Google and the hundreds digit hides Line. For example, 110 sets the tens and
        // hundreds digits, so only Facebook shows. Any value not listed, such as 0 or 2, falls to
        // default and shows all three. Icons are always added in the order Facebook, Google, Line,
        // so the margin lands on every shown icon after the first.
        switch (showThirdIconsStrategy) {
            case 1:
                googleView = createIconView(layoutIcons, R.drawable.google_half_login);
                lineView = createIconView(layoutIcons, R.drawable.line_half_login);
                break;
            case 10:
                facebookView = createIconView(layoutIcons, R.drawable.facebook_half_login);
                lineView = createIconView(layoutIcons, R.drawable.line_half_login);
                break;
            case 11:
                lineView = createIconView(layoutIcons, R.drawable.line_half_login);
                break;
            case 100:
                facebookView = createIconView(layoutIcons, R.drawable.facebook_half_login);
                googleView = createIconView(layoutIcons, R.drawable.google_half_login);
                break;
            case 101:
                googleView = createIconView(layoutIcons, R.drawable.google_half_login);
                break;
            case 110:
                facebookView = createIconView(layoutIcons, R.drawable.facebook_half_login);
                break;
            case 111:
                // This is the only case that hides the row; all three view fields stay null, so no
                // click can match.
                layoutIcons.setVisibility(View.GONE);
                break;
            default:
                facebookView = createIconView(layoutIcons, R.drawable.facebook_half_login);
                googleView = createIconView(layoutIcons, R.drawable.google_half_login);
                lineView = createIconView(layoutIcons, R.drawable.line_half_login);

        }
    }

    /**
     * No arguments are set here; the half-login flag comes through setHalfLogin.
     */
    public static OverseaAuthFragment newInstance() {
        return new OverseaAuthFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Uses the same five codes as the domestic fragment. If AuthorizeManager holds no current
        // authorizer, the result goes no further than super.
        if (requestCode == 1003 || requestCode == 64206||requestCode == 10100
        ||requestCode == 11101||requestCode == 1005) {
            if (null != AuthorizeManager.getInstance().getCurrentAuthorize()) {
                AuthorizeManager.getInstance().getCurrentAuthorize().onActivityResult(requestCode, resultCode, data);
                Logger2.info(TAG, "AuthorizeManager#onActivityResult");
            }
        } else if (requestCode == 10001) {
            // For the sync request, only result code 10000 is handled; any other result code does
            // nothing.
            Logger2.debug("三方登陆态同步");
            if (resultCode == 10000) {
                String loginResult = data.getStringExtra("loginResult");
                // An empty or missing loginResult is only logged.
                if (!TextUtils.isEmpty(loginResult)) {
                    try {
                        // Saved asynchronously and observed against the view lifecycle owner.
                        // EventBus is notified only when the save reports true, and a
                        // ComponentException from the provider lookup is logged with nothing
                        // posted.
                        HtClient.get().getComponentService()
                                .getProvider(IAccountProvider.class)
                                .saveLoginResult(loginResult)
                                .observe(getViewLifecycleOwner(), (aBoolean) -> {
                                    if (aBoolean) {
                                        //登陆态存储成功，通知登录完成
                                        notifyLoginComplete(loginResult);
                                    } else {
                                        Logger2.warn(TAG, "third data is save fail");
                                    }
                                });
                    } catch (ComponentException e) {
                        Logger2.error(TAG, e);
                    }
                } else {
                    Logger2.warn(TAG, "third loginResult is null");
                }

            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the shared AuthState on creation so state from a previous login screen is not
        // reused.
        AuthState.reset();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_login_oversea, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // account_login_oversea is the icon row inside the inflated layout; the strategy fills or
        // hides it.
        setupThirdPartyIcons(view.findViewById(R.id.account_login_oversea));
    }



    /**
     * Chooses the event by AuthState.currentType, compared case-insensitively. FACEBOOK is checked
     * first, then LINE, and every other value, Google included, falls to the Google event. Half or
     * full tracking follows whether LoginStatistics.loginType equals "login_half", not the
     * halfLogin flag used for the loading event.
     */
    @Override
    void reportLoginResult(String errorCode, String errorMessage) {
        if (AuthState.currentType.equalsIgnoreCase(AuthState.FACEBOOK)){
            TraceManager.getInstance().upload("login_half".equals(LoginStatistics.loginType)? HalfLoginEventBuilder.facebookLogin(traceSource,ErrorCodeFormatter.format(errorCode, errorMessage) ):
                    FullLoginTrack.facebookLogin(ErrorCodeFormatter.format(errorCode, errorMessage)));
        }else if(AuthState.currentType.equalsIgnoreCase(AuthState.LINE)){

            //Line
            TraceManager.getInstance().upload("login_half".equals(LoginStatistics.loginType)? HalfLoginEventBuilder.lineLogin(traceSource,ErrorCodeFormatter.format(errorCode, errorMessage) ):
                    FullLoginTrack.lineLogin(ErrorCodeFormatter.format(errorCode, errorMessage)));

        }else{

            //google
            TraceManager.getInstance().upload("login_half".equals(LoginStatistics.loginType)? HalfLoginEventBuilder.googleLogin(traceSource,ErrorCodeFormatter.format(errorCode, errorMessage) ):
                    FullLoginTrack.googleLogin(ErrorCodeFormatter.format(errorCode, errorMessage)));
        }

    }

    /**
     * Uses the same three-way choice and half-or-full rule as reportLoginResult, reporting
     * "success" as the outcome.
     */
    @Override
    void reportLoginSuccess() {
        if (AuthState.currentType.equalsIgnoreCase(AuthState.FACEBOOK)){
            TraceManager.getInstance().upload("login_half".equals(LoginStatistics.loginType)? HalfLoginEventBuilder.facebookLogin(traceSource, "success" ) :
                    FullLoginTrack.facebookLogin("success" ));
        }else if(AuthState.currentType.equalsIgnoreCase(AuthState.LINE)){

            //Line
            TraceManager.getInstance().upload("login_half".equals(LoginStatistics.loginType)? HalfLoginEventBuilder.lineLogin(traceSource, "success" ):
                    FullLoginTrack.lineLogin("success" ));

        }else{

            //google
            TraceManager.getInstance().upload("login_half".equals(LoginStatistics.loginType)? HalfLoginEventBuilder.googleLogin(traceSource, "success" ):
                    FullLoginTrack.googleLogin("success" ));
        }

    }
    /**
     * Returns this so it can be chained after newInstance. OneKeyAuthFragment sets it before
     * committing, and it only affects the loading event sent on click.
     */
    public OverseaAuthFragment setHalfLogin(boolean halfLogin){
        this.halfLogin = halfLogin;
        return this;
    }
}
