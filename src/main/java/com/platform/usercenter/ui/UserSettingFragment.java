/*
 * Runs the account settings page. It reads a deep-link name from the activity intent, may jump
 * straight to one of four destinations, and stores whether it did on the activity-shared
 * SettingGuildViewModel. Observers registered in onCreate turn view-model events into screens: the
 * country token sets the query key, profile results are cached in userProfileInfo for the logout
 * and bind-trace paths, the bind flag starts the logout page, URL results open a web page, and
 * unbind events may pass screen-pass verification first. The toolbar scan item registers a result
 * listener and then asks for camera permission; a scanned URL opens in the app or after a
 * confirmation dialog. Scroll position switches the app bar and status bar colours, and EventBus
 * registration lasts from view creation to view destruction.
 */
package com.platform.usercenter.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavOptions;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;
import com.platform.usercenter.ac.support.security.TrustedUrlChecker;
import com.platform.usercenter.ac.utils.ScreenPassUtils;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.account.userinfo.SelfPageTrace;
import com.platform.usercenter.account.userinfo.TechnologyTrace;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.data.LogoutUserInfoBean;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.UnBindBean;
import com.platform.usercenter.data.db.UserProfileInfo;
import com.platform.usercenter.observer.CaptureObserver;
import com.platform.usercenter.support.eventbus.JSFinishEvent;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.tools.ui.DensityUtils;
import com.platform.usercenter.tools.ui.DensityUtils2;
import com.platform.usercenter.support.color.preference.StatusBarUtils;
import com.platform.usercenter.statistics.trace.TraceReporter;
import com.platform.usercenter.common.lib.utils.Preconditions;
import com.platform.usercenter.viewmodel.AdapterViewModel;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置导览页
 */
public class UserSettingFragment extends BaseUserInfoInjectFragment {

    private static final String TAG = UserSettingFragment.class.getSimpleName();

    /**
     * Passed to both ViewModelProviders calls in onCreate.
     */
    ViewModelProvider.Factory viewModelFactory;
    /**
     * When true, handleUnBind first asks whether a screen pass is bound before opening the unbind
     * URL; when false the URL opens at once.
     */
    boolean needCheckBind;
    String linkUrl;
    String pageTitle;

    private SettingGuildViewModel settingGuildViewModel;
    private AdapterViewModel adapterViewModel;

    private UserProfileInfo userProfileInfo;

    /**
     * Last bean given to handleUnBind, kept so the screen-pass result in onActivityResult can
     * still open its URL.
     */
    private UnBindBean unBindBean;
    /**
     * Set in onAttach; the toolbar back button reports the whole seconds elapsed since then.
     */
    private long attachTime;
    /**
     * Created and added as a lifecycle observer in onCreate; startScan uses it to request camera
     * permission.
     */
    private CaptureObserver captureObserver;
    private NearAppBarLayout appBarLayout;
    private NestedScrollView contentLayout;

    /**
     * Shows the scanned URL appended to the warning text and lets the user open it in an external
     * app or close the dialog.
     */
    @SuppressLint("QueryPermissionsNeeded")
    private void showScanSafeDialog(String url) {
        new NearAlertDialog.Builder(requireContext())
                .setTitle(R.string.scan_safe_tips)
                .setMessage(getString(R.string.scan_safe_detail) + url)
                .setPositiveButton(R.string.dialog_scan_open, (dialog, which) -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse(url));
                    // resolveActivity returns null when no installed app handles the URI, and
                    // skipping startActivity then avoids an ActivityNotFoundException; the dialog
                    // is dismissed either way.
                    ComponentName componentName = intent.resolveActivity(requireActivity().getPackageManager());
                    if (componentName != null) {
                        requireActivity().startActivity(intent);
                    }
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.dialog_scan_close, (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * Registers the "scan_result" listener on the parent fragment manager, tied to the view
     * lifecycle, before asking for camera permission, so a result posted under that key is
     * delivered while the view exists. A later call registers again under the same key, replacing
     * the earlier listener.
     */
    private void startScan() {
        getParentFragmentManager().setFragmentResultListener("scan_result", getViewLifecycleOwner(), (requestKey, bundle) -> {
            if ("scan_result".equals(requestKey)) {
                String url = bundle.getString("scan_result");
                // A result bundle without a URL is ignored.
                if (url == null) {
                    return;
                }
                // URLs the checker rejects go through the confirmation dialog; accepted ones open
                // in the in-app browser route with the URL as "extra_url".
                if (!TrustedUrlChecker.getInstance().isTrusted(url)) {
                    showScanSafeDialog(url);
                } else {
                    ARouter
                            .getInstance()
                            .build("/webloading/innerbrowser")
                            .withString("extra_url", url)
                            .navigation(requireContext());
                }
            }
        });
        captureObserver.requestCameraPermission();
    }

    /**
     * Maps the intent's "dl_name" extra to a target index and navigates there, returning true only
     * when it navigated. For example "/user_info/modify/name" gives target 2, which opens the
     * nickname screen with empty nickname and action and returns true. Missing extras or any other
     * name return false and the page stays.
     */
    private boolean navigateByDeepLink() {
        /* 0: 家庭共享, 1: 登录安全, 2: 修改昵称, 3: 个人信息 */
        int target = -1;
        String dlName = "/user_info/setting_guild";
        // Without extras the default name is kept, and it matches no case below.
        if (requireActivity().getIntent().getExtras() == null) {
            new Bundle();
        } else {
            dlName = Preconditions
                    .checkNotNull(requireActivity().getIntent().getExtras())
                    .getString("dl_name", dlName);
        }

        switch (dlName) {
            case "/user_info/login_security":
                target = 1;
                break;
            case "/user_info/modify/name":
                target = 2;
                break;
            case "/user_info/user_info":
                target = 3;
                break;
            case "/account/family_share":
                target = 0;
                break;
            default:
                break;
        }
        if (target != -1) {
            switch (target) {
                case 0:
                    getNavigator().navigate(R.id.action_fragment_setting_guild_to_nav_setting_family_share);
                    return true;
                case 1:
                    getNavigator().navigate(R.id.action_fragment_setting_guild_to_fragment_login_security, null, new NavOptions.Builder().build());
                    return true;
                case 2:
                    getNavigator().navigate(UserSettingFragmentDirections.toModifyNickname("", ""), new NavOptions.Builder().build());
                    return true;
                case 3:
                    getNavigator().navigate(R.id.action_fragment_setting_guild_to_setting_user_info, null, new NavOptions.Builder().build());
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }

    private void openBindUrl(UnBindBean bean) {
        if (bean == null) {
            Logger2.warn(TAG, "bindBean is null return ");
            return;
        }
        if (TextUtils.equals(bean.getType(), "MOBILE")) {
            TraceReporter.Companion.get().upload(TechnologyTrace.jumpBindByBusinessType(userProfileInfo.getSsoid(), System.currentTimeMillis() + ""));
        }
        adapterViewModel.inputUrl.setValue(bean.getUrl());
    }

    /**
     * The bean is stored before the check so both the observer and the verification result can
     * reach it. A success response with data opens the URL unless a bound screen pass starts
     * verification. A loading response shows progress, and any other response only hides progress.
     */
    private void handleUnBind(UnBindBean bean) {
        unBindBean = bean;
        if (needCheckBind) {
            adapterViewModel
                    .checkBindScreenPass("RESET_PASSWD")
                    .observe(getViewLifecycleOwner(), it -> {
                        if (Resource.isSuccess(it.status) && it.data != null) {
                            if (TextUtils.equals("binded", it.data.getBinded())) {
                                // When a screen pass is bound, verification starts and the URL
                                // opens later through the screen-pass result; the URL opens right away
                                // only when verification could not be started.
                                if (!ScreenPassUtils.startVerify(requireActivity(), "")) {
                                    if (unBindBean != null) {
                                        openBindUrl(unBindBean);
                                    }
                                }
                            } else {
                                openBindUrl(unBindBean);
                            }
                            // Progress is hidden after every successful check, whichever branch
                            // ran.
                            settingGuildViewModel.progressLiveData.setValue(ProgressBean.create(R.string.loading, false));
                        } else if (Resource.isLoading(it.status)) {
                            settingGuildViewModel.progressLiveData.setValue(ProgressBean.create(R.string.loading, true));
                        } else {
                            settingGuildViewModel.progressLiveData.setValue(ProgressBean.create(R.string.loading, false));
                        }
                    });
        } else {
            openBindUrl(bean);
        }
    }

    /**
     * Request code 1280 is the one the bindFlag observer passes when it starts the logout page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The screen-pass result: on success the saved unbind URL opens, and the call
        // returns without passing this code to super.
        if (requestCode == ScreenPassUtils.REQUEST_CODE_VERIFY) {
            if (resultCode == Activity.RESULT_OK) {
                openBindUrl(unBindBean);
            }
            return;
        } else if (requestCode == 1280) {
            if (resultCode == Activity.RESULT_OK) {
                Logger2.warn(TAG, "user info logout, but not go here");
                requireActivity().finish();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Start point for the elapsed time the back button reports.
        attachTime = System.currentTimeMillis();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so other fragments of the same activity that use the same
        // factory and class get this instance.
        settingGuildViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingGuildViewModel.class);
        // Added to the lifecycle in onCreate, before any view exists, so it is in place before
        // startScan can run.
        captureObserver = new CaptureObserver(this);
        getLifecycle().addObserver(captureObserver);

        // An empty token ends the activity; a non-empty one becomes the query key for the profile
        // request.
        settingGuildViewModel.countryLiveData.observe(this, token -> {
            if (!TextUtils.isEmpty(token)) {
                settingGuildViewModel.setQueryKey(token);
            } else {
                Logger2.info(TAG, "user token is invalid");
                requireActivity().finish();
            }
        });
        // These observers use the fragment as owner, so they outlive view recreation. A success
        // with data may show the unbind dialog and caches the profile. A loading result with data
        // only caches it, and a loading result without data returns early. Any other status just
        // logs when nothing has been cached.
        settingGuildViewModel.userProfileResult.observe(this, userProfileInfoResult -> {
            if (Resource.isSuccess(userProfileInfoResult.status) && userProfileInfoResult.data != null) {
                handleUserProfile(userProfileInfoResult.data);
            } else if (Resource.isLoading(userProfileInfoResult.status)) {
                if (userProfileInfoResult.data == null) return;
                userProfileInfo = userProfileInfoResult.data;
            }
            if (userProfileInfo == null) {
                Logger2.info(TAG, "data is null, finish");
            }
        });

        // The emitted value is ignored. Without a cached profile nothing opens; otherwise the
        // logout page starts with request code 1280, handled in onActivityResult.
        settingGuildViewModel.bindFlag.observe(this, ignore -> {
            if (userProfileInfo == null) {
                Logger2.info(TAG, "logout data is null, finish");
                return;
            }
            LogoutUserInfoBean logoutUserInfoBean = LogoutUserInfoBean.parse(userProfileInfo);
            ARouter.
                    getInstance().build("/apk/cloud_logout")
                    .withParcelable("user_info_data", logoutUserInfoBean)
                    .navigation(requireActivity(), 1280);
        });

        // Scoped to this fragment, unlike settingGuildViewModel.
        adapterViewModel = ViewModelProviders.of(this, viewModelFactory).get(AdapterViewModel.class);
        // Non-success results are ignored. The "freeLogout" type goes through WebViewLauncher, and
        // every other type opens UcLoadingWebActivity with the request URL.
        adapterViewModel.urlResult.observe(this, result -> {
            if (Resource.isSuccess(result.status) && result.data != null) {
                if (TextUtils.equals(result.data.getType(), "freeLogout")) {
                    /* 带业务码拉起 webview */
                    com.platform.usercenter.support.web.WebViewLauncher.start(requireActivity(), false, result.data.getRequestUrl(), true, 652, false);
                } else {
                    Intent intent = new Intent(requireActivity(), UcLoadingWebActivity.class);
                    intent.putExtra("extra_url", result.data.getRequestUrl());
                    startActivity(intent);
                }
            }
        });
        settingGuildViewModel.linkInfoLiveData.observe(this, linkInfo -> linkInfo.open(requireContext()));
        settingGuildViewModel.unBindLiveData.observe(this, this::handleUnBind);
    }

    /**
     * Any contact value other than "NONE" opens the unbind dialog with that value as its type
     * argument. The profile is cached either way, after the navigation call.
     */
    private void handleUserProfile(UserProfileInfo userProfileInfo) {
        String contact = userProfileInfo.getUnbindContact();
        if (!TextUtils.equals(contact, "NONE")) {
            UserSettingFragmentDirections.ActionFragmentSettingGuildToDialogUnbind toDialogUnbind = UserSettingFragmentDirections.toDialogUnbind(contact);
            getNavigator().navigate(toDialogUnbind);
        }
        this.userProfileInfo = userProfileInfo;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs on every view creation, so returning to this page from a deep-linked screen
        // evaluates the intent again.
        settingGuildViewModel.loginFlag = navigateByDeepLink();
        // Paired with unregister in onDestroyView, so events reach this fragment only while its
        // view exists.
        EventBus.getDefault().register(this);
        return inflater.inflate(R.layout.fragment_setting_guild, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(UserSettingFragment.this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            // Sets a grey status bar while started; onStop resets it to transparent.
            StatusBarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(requireContext(), R.color.color_setting_guild_bg_grey));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getActivity() != null) {
            StatusBarUtils.setStatusBarColor(requireActivity(), ContextCompat.getColor(requireContext(), R.color.transparent));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /* 设置背景 */
        CoordinatorLayout mainContent = view.findViewById(R.id.main_content);
        // Three-colour vertical gradient behind the whole page.
        mainContent.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{ContextCompat.getColor(view.getContext(), R.color.account_setting_bg1),
                        ContextCompat.getColor(view.getContext(), R.color.account_setting_bg2),
                        ContextCompat.getColor(view.getContext(), R.color.account_setting_bg3)}));
        NearToolbar toolbar = view.findViewById(R.id.toolbar);
        appBarLayout = view.findViewById(R.id.appbar);
        contentLayout = view.findViewById(R.id.content_layout);

        // Past 56 dp of scroll, the app bar and status bar turn white and the toolbar divider
        // shows; at or above that point they return to the page colours and the divider hides. The
        // cast needs the scroll view's context to be an Activity.
        contentLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > DensityUtils2.dpToPx(56.0F)) {
                appBarLayout.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.col_white));
                StatusBarUtils.setStatusBarColor((Activity) v.getContext(), ContextCompat.getColor(view.getContext(), R.color.col_white));
                toolbar.setDividerColor(Color.argb(32, 255, 255, 255));
                toolbar.showDivider();
            } else {
                appBarLayout.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.color_setting_guild_bg));
                StatusBarUtils.setStatusBarColor((Activity) v.getContext(), ContextCompat.getColor(view.getContext(), R.color.color_setting_guild_bg_grey));
                toolbar.hideDivider();
            }
        });
        if (contentLayout != null) {
            // Each queryFlag emission smoothly scrolls the content back to the top while the view
            // exists.
            settingGuildViewModel.queryFlag.observe(getViewLifecycleOwner(), aBoolean -> contentLayout.smoothScrollTo(0, 0));
            toolbar.hideDivider();
        }

        if (toolbar != null) {
            toolbar.setTitle(R.string.heytap_id_space);
            toolbar.setNavigationIcon(R.drawable.color_actionbar_back_white);
            toolbar.setBottomDividerHeight(DensityUtils.dip2px(requireContext(), 1));
            toolbar.setDividerMargin(0);
            toolbar.setNavigationOnClickListener(v -> {
                // Integer division drops the fraction, so 125400 ms since attach is reported as
                // "125".
                long processTime = (System.currentTimeMillis() - attachTime) / 1000;
                String processTimeStr = String.valueOf(processTime);
                TraceReporter.Companion.get().upload(SelfPageTrace.backBtn(processTimeStr));
                requireActivity().finish();
            });
            toolbar.inflateMenu(R.menu.menu_setting_guide);
            toolbar.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.scanner) {
                    startScan();
                }
                // Returning false leaves the menu click unconsumed after starting the scan.
                return false;
            });
        }
    }

    /**
     * Delivered on the main thread only while registered; a "needReScan" operation type starts a
     * new scan, and other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startCaptureActivity(JSFinishEvent event) {
        if (event == null) {
            return;
        }
        if (event.operate != null && "needReScan".equals(event.operate.operateType)) {
            startScan();
        }
    }
}
