/*
 * Drives the account page of the vip module. Once the host activity exists it finds its views and
 * builds a service list from service groups supplied by an activity-scoped AppConfigViewModel. It
 * shows or hides the asset grid, divider and logout views depending on whether an account is
 * present. loadData runs on every resume and after a successful return from the avatar page. It
 * observes the service groups and, for a signed-in user, the asset info; when an account is
 * present on a non-legacy OS, the list is rebuilt only after the online device count arrives.
 * Logout goes through a routed page, and if that route is not found an unbound account is offered
 * a dialog to bind a phone first.
 */
package com.platform.usercenter.vip.ui.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.utils.NearDrawableUtil;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;
import com.heytap.vip.sdk.mvvm.model.data.VIPAccount;
import com.heytap.vip.sdk.mvvm.model.data.VIPCardOperationResult;
import com.heytap.vip.sdk.mvvm.model.net.callback.VipAccountResultCallback;
import com.heytap.vip.sdk.mvvm.view.ui.HeyTapVipCard;
import com.dormefen.usercenter.account.userinfo.api.IUserInfoProvider;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.core.mvvm.ResultStatus;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.common.util.DeviceUtils3;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.common.net.NetworkUtils;
import com.platform.usercenter.tools.storage.PreferenceUtil;
import com.platform.usercenter.domain.interactor.screenpass.CheckBindScreenPassProtocol;
import com.platform.usercenter.domain.interactor.screenpass.ScreenPassInteractor;
import com.platform.usercenter.analytics.track.EventTracker;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.support.StatusBarUtils;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.eventbus.UserLoginOutEvent;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.protocol.GetBusinessUrlProtocol;
import com.platform.usercenter.support.ui.BaseToolbarFragment;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.support.webview.WebStatistics;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.account.UcAccountApiProvider;
import com.platform.usercenter.vip.account.UcAccountEntity;
import com.platform.usercenter.vip.db.entity.ServiceGroups;
import com.platform.usercenter.vip.db.entity.UserInfoAppendInfoList;
import com.platform.usercenter.vip.proxy.entity.ServiceInfo;
import com.platform.usercenter.vip.proxy.entity.UserProfileInfo;
import com.platform.usercenter.vip.repository.viewmodel.AppConfigViewModel;
import com.platform.usercenter.vip.repository.viewmodel.DevicesViewModel;
import com.platform.usercenter.vip.ui.main.DataSyncHelper;
import com.platform.usercenter.vip.ui.main.VipMainActivity;
import com.platform.usercenter.vip.ui.mine.adapter.PropertyAdapter;
import com.platform.usercenter.vip.ui.mine.adapter.VipMineRecyclerViewAdapter;
import com.platform.usercenter.vip.ui.mine.custom.ObservableScrollView;
import com.platform.usercenter.vip.ui.widget.DialogItemAdapter;
import com.platform.usercenter.vip.utils.ScreenPassUtils;
import com.platform.usercenter.vip.utils.pop.PopActionHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Vip模块我的页面
 */
@PageId(pid = "vip_main_mine_fragment")
public class VipMineFragment2 extends BaseToolbarFragment {
    /**
     * Request code for the avatar page navigation; onActivityResult reloads data and refreshes the
     * card only when a result arrives with this code and RESULT_OK.
     */
    private static final int REQUESTCODE_LOGIN = 1536;

    private RecyclerView propertyRecyclerView;
    private VipMineRecyclerViewAdapter<Object> serviceAdapter;
    private PropertyAdapter propertyAdapter;
    private TextView logoutDescView;
    private ConstraintLayout logoutLayout;
    private ObservableScrollView scrollView;
    private AppConfigViewModel appConfigViewModel;
    /**
     * Handed to serviceAdapter in initView; refreshItems clears and refills this same list object
     * and then calls notifyDataSetChanged, so the list must keep being the one the adapter was
     * built with.
     */
    private List<Object> listItems = new ArrayList<>();
    private DevicesViewModel devicesViewModel;
    /**
     * Last service groups accepted by observeServiceGroups; null until then, so the first
     * refreshItems call from init only adds the two fixed rows.
     */
    private ServiceGroups serviceGroups;
    /**
     * Sum of online phone and IoT devices from the last successful device fetch; stays 0 until
     * then, and addDeviceItems shows that 0 through the plural resource.
     */
    private int onlineDeviceCount = 0;
    private IUserInfoProvider userInfoProvider;
    private View dividerView;
    /**
     * Status bar flag captured when the fragment is hidden and restored when it is shown again in
     * onHiddenChanged.
     */
    private boolean savedStatusBarFlag = false;
    private UserProfileInfo userProfileInfo;
    private HeyTapVipCard vipCard;

    /**
     * Created lazily on the first device fetch and scoped to this fragment, so repeated
     * loadDeviceCount calls reuse the same instance.
     */
    private void initDevicesViewModel() {
        if (devicesViewModel == null) {
            DevicesViewModel.Factory factory = new DevicesViewModel.Factory();
            devicesViewModel = ViewModelProviders.of(this, factory).get(DevicesViewModel.class);
        }
    }

    /**
     * 获取用户Token值，为空时返回空串
     */
    private String getAccountToken() {
        String token = UcAccountApiProvider.getAccountBaseProvider().getToken(activity);
        // Never returns null: a null or empty token becomes an empty string, so callers test it
        // with TextUtils.isEmpty alone.
        return TextUtils.isEmpty(token) ? "" : token;
    }

    private void initToolbarMenu() {
        // Clearing first keeps the repeated calls, from onResume and onCreateOptionsMenu, from
        // inflating the menu items a second time.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.vip_mine_menu);
        Menu menu = toolbar.getMenu();
        int mColorId = getResources().getColor(R.color.color_ff000000);
        MenuItem item = menu.findItem(R.id.menu_vip_mine_setting);
        // Tints the settings item's icon with the color resource read above.
        item.setIcon(NearDrawableUtil.tintDrawable(item.getIcon(), mColorId));
    }

    private void bindListeners() {
        // 退出按钮点击事件
        logoutLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onLogoutClick();
            }
        });
        // 顶部工具栏随滑动状态改变
        scrollView.setOnScrollListener(scrollY -> {
            // The title appears only once the scroll offset passes the app bar height; with a
            // 168px bar, scrollY 169 shows the tab title and 168 clears it.
            if (scrollY > appBarLayout.getMeasuredHeight()) {
                toolbar.setTitle(getResources().getString(R.string.vip_main_tab_mine));
            } else {
                toolbar.setTitle("");
            }
        });
    }

    private void initUserInfoProvider() {
        // A routing failure is only logged; userInfoProvider then stays null and is passed as null
        // to createAccountItems in refreshItems.
        try {
            userInfoProvider = ARouter.getInstance().navigation(IUserInfoProvider.class);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    private void initVipCard() {
        // Hides the sign-in button once the card reports a logged-in account; operation results
        // and errors are ignored.
        vipCard.setCardDataResultCallback(new VipAccountResultCallback() {
            @Override
            public void onVipAccountResult(VIPAccount vipAccount) {
                if (vipAccount != null && vipAccount.isLogin) {
                    vipCard.hideSignInBtn();
                }
            }
            @Override
            public void onVipOperationResult(VIPCardOperationResult response) {
            }
            @Override
            public void onError(Call call, Throwable t, String msg) {
            }
        });
        vipCard.mAccountInfoView.setOnClickListener(null);
        vipCard.setAreaClickListener(null);
        // Sign-in opens the login page only when no account is present; with an account the tap
        // does nothing.
        vipCard.setSignInBtnClickListener(v -> {
            if (!UcAccountApiProvider.getAccountBaseProvider().checkHasAccount()) {
                ImagePickerUtil.openLoginPage(getContext(), null);
            }
        });
        // Without an account the avatar opens login; with one it routes to the avatar page for a
        // result under REQUESTCODE_LOGIN and records two statistics events, an edit-button click
        // and a timestamped click event.
        vipCard.setAvatarClickListener(v -> {
            if (!UcAccountApiProvider.getAccountBaseProvider().checkHasAccount()) {
                ImagePickerUtil.openLoginPage(getContext(), null);
            } else {
                ARouter.getInstance()
                        .build("/user_info/picture")
                        .withString("origin", "my")
                        .navigation(requireActivity(), REQUESTCODE_LOGIN);
                WebStatistics.EventBuilder editEvent = new WebStatistics.EventBuilder();
                editEvent.setCategory("avatar_modification");
                editEvent.setEventId("avatar_edit_btn");
                editEvent.putInfo("type", "click").putInfo("event_result", "page")
                        .putInfo("page_mode", "native_page").putInfo("origin", "my").commit();
                WebStatistics.EventBuilder clickEvent = new WebStatistics.EventBuilder();
                clickEvent.setCategory("100");
                clickEvent.setEventId("10006000003");
                clickEvent.putInfo(WebStatistics.KEY_TIMESTAMP, String.valueOf(System.currentTimeMillis())).commit();
            }
        });
    }

    private boolean shouldHandleResource(Resource resource) {

        // Accepts a resource only when it carries data and is a success, still loading, or an
        // error while the network is down. An ERROR with data while online is dropped, so the page
        // keeps what it showed before, while the same ERROR offline is handled.
        boolean hasData = resource != null && resource.data != null;
        if (hasData) {
            boolean isSuccess = resource.status == ResultStatus.SUCCESS;
            boolean isError = resource.status == ResultStatus.ERROR;
            boolean isNetError = isError && !NetworkUtils.isNetworkAvailable(activity);
            boolean isLoading = resource.status == ResultStatus.LOADING;
            return isSuccess || isNetError || isLoading;
        }
        return false;
    }

    private static boolean isBindSuccess(
            CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult> r) {
        // A bind check counts as usable only when the response succeeded and has a data body; the
        // caller checks r for null before calling this.
        return r.isSuccess() && r.data != null;
    }


    private void loadUnbindUrl() {
        // Requests the business URL for the current token and opens it in the loading web
        // activity. It returns at once without a token, does nothing when the result has no URL,
        // and only logs the code on error.
        String token = getAccountToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        GetBusinessUrlProtocol.GetUrlParam getUrlParam = new GetBusinessUrlProtocol.GetUrlParam(token,
                "mobilePassiveUnbind");
        new GetBusinessUrlProtocol().sendRequestByJson(hashCode(), getUrlParam,
                new ResponseCallback<CommonResponse<GetBusinessUrlProtocol.GetUrlResult>>() {
                    @Override
                    public void onSuccess(CommonResponse<GetBusinessUrlProtocol.GetUrlResult> result) {
                        if (result != null && result.data != null
                                && !TextUtils.isEmpty(result.data.requestUrl)) {
                            Intent intent = new Intent(getActivity(), UcLoadingWebActivity.class);
                            Logger2.info("content url:" + result.data.requestUrl);
                            intent.putExtra("extra_url", result.data.requestUrl);
                            Logger2.info("intent:" + intent.toUri(Intent.URI_INTENT_SCHEME));
                            startActivity(intent);

                        }
                    }

                    @Override
                    public void onError(int errCode) {
                        Logger2.logError("errorCode" + errCode);
                    }
                });
    }

    private void jumpToBindMobile() {
        Logger2.info("jump to bind mobile webview");
        // 数据上报
        UcAccountEntity accountEntity = UcAccountApiProvider.getAccountEntity();
        if (accountEntity != null) {
            WebStatistics.EventBuilder builder = new WebStatistics.EventBuilder();
            builder.setCategory("101");
            builder.setEventId("10105800301");
            builder.putInfo(WebStatistics.KEY_TIMESTAMP, String.valueOf(System.currentTimeMillis()));
            builder.putInfo(WebStatistics.KEY_SSOID, accountEntity.ssoid);
            builder.commit();
        }

        loadUnbindUrl();
    }

    private void observePropertyInfo() {
        // Shows the asset grid only for a signed-in account whose append info has a non-empty
        // property list, and only while the stored fortune control flag is true, which defaults to
        // true.
        appConfigViewModel.getUserInfoAppendInfo().observe(this, resource -> {
            if (shouldHandleResource(resource)) {
                if (UcAccountApiProvider.getAccountBaseProvider().checkHasAccount()) {
                    UserInfoAppendInfoList data = null;
                    if (resource.data != null) {
                        data = (UserInfoAppendInfoList) resource.data.getData();
                    }
                    if (data != null) {
                        boolean isFortuneInControl = PreferenceUtil.getBoolean(AppContext.context, "key_mine_fortune_in_control", true);
                        if (data.getPropertyInfo() == null || data.getPropertyInfo().isEmpty() || !isFortuneInControl) {
                            propertyRecyclerView.setVisibility(View.GONE);
                        } else {
                            propertyRecyclerView.setVisibility(View.VISIBLE);
                            // One column per property, so three properties fill a single row of
                            // three; after the grid is shown, the shown flag is stored as true.
                            propertyRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),
                                    data.getPropertyInfo().size()));
                            propertyAdapter.setProperties(data.getPropertyInfo());
                            PreferenceUtil.setBoolean(AppContext.context, "key_mine_fortune_in_control_show", true);
                        }
                    }
                }
            }
        });
    }

    public static VipMineFragment2 newInstance() {
        // The fragment is created with an empty arguments bundle.
        Bundle args = new Bundle();
        VipMineFragment2 fragment = new VipMineFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    private void refreshVipCard() {
        // The null check covers calls made before initView has found the card, such as an intent
        // from the host activity's LiveData observed since onCreate.
        if (vipCard != null) {
            vipCard.refresh();
        }
    }

    private void observeServiceGroups() {
        // Observed with the view lifecycle owner, so updates stop with the view. For a signed-in
        // user on a non-legacy OS the rebuild waits for the device count; otherwise the list is
        // rebuilt at once, with no device rows, since addDeviceItems checks the same condition.
        appConfigViewModel.getServiceGroups().observe(getViewLifecycleOwner(), resource -> {
            if (shouldHandleResource(resource)) {
                serviceGroups = resource.data;
                if (!AndroidVersion.isLegacyVersion
                        && UcAccountApiProvider.getAccountBaseProvider().checkHasAccount()) {
                    loadDeviceCount(serviceGroups);
                } else {
                    refreshItems(serviceGroups);
                }
            }
        });
    }

    private void showContent() {
        // Used only when an account is present: shows the logout views and the set-password hint
        // as the profile requires.
        showLogoutViews();
        updateSetPswVisibility();
    }

    /**
     * 刷新退出登录到页面的刷新
     */
    private void observeRefreshEvent() {
        ((VipMainActivity) getActivity()).intentLiveData.observe(this, intent -> {
            if (intent == null) {
                return;
            }
            refreshVipCard();
        });
    }

    private void hideLogoutViews() {
        // Used when no account is present; the asset grid hidden here becomes visible again only
        // through observePropertyInfo.
        propertyRecyclerView.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);
        logoutLayout.setVisibility(View.GONE);
    }

    private void showLogoutViews() {
        logoutLayout.setVisibility(View.VISIBLE);
        dividerView.setVisibility(View.VISIBLE);
    }

    private void updateSetPswVisibility() {
        // The description under logout is shown only when the profile says a password still has to
        // be set; a null profile hides it.
        if (userProfileInfo != null && userProfileInfo.isNeedSetPsw()) {
            logoutDescView.setVisibility(View.VISIBLE);
        } else {
            logoutDescView.setVisibility(View.GONE);
        }
    }

    private void onLogoutClick() {
        // The click is reported first, then nothing more happens without an account entity;
        // otherwise logout is tracked and the logout page is routed to.
        WebStatistics.report("42205");
        UcAccountEntity ent = UcAccountApiProvider.getAccountEntity();
        if (ent == null) {
            return;
        }
        PopActionHelper.trackLogout();
        ARouter.getInstance()
                .build("/apk/cloud_logout")
                .navigation(requireActivity(), new NavCallback() {
                    @Override
                    public void onLost(Postcard postcard) {
                        // 找不到登出页面时，未绑定手机号/邮箱则提示绑定
                        boolean isChinaAccount = "CN".equalsIgnoreCase(ent.country);
                        String phoneNumber = ent.boundMobile;
                        String mail = ent.boundEmail;
                        // China accounts need a bound phone, others need either a phone or an
                        // email; an overseas account with only an email bound gets no dialog.
                        if (isChinaAccount) {
                            // 国内账号未绑定手机号则提示绑定
                            if (TextUtils.isEmpty(phoneNumber)) {
                                showLogoutDialog();
                            }
                        } else {
                            // 海外账号未绑定邮箱和手机号则提示绑定
                            if (TextUtils.isEmpty(mail) && TextUtils.isEmpty(phoneNumber)) {
                                showLogoutDialog();
                            }
                        }
                    }

                    @Override
                    public void onArrival(Postcard postcard) {
                    }
                });
    }

    private void loadDeviceCount(final ServiceGroups serviceGroups) {
        initDevicesViewModel();

        // Observed with the view lifecycle owner; a failed or empty result leaves
        // onlineDeviceCount and the list unchanged. The groups passed in are captured, so the
        // rebuild uses the groups that started this fetch.
        devicesViewModel.getOnlineDevices(getAccountToken())
                .observe(getViewLifecycleOwner(), deviceResour -> {
                    // Skips results that arrive after the fragment was detached.
                    if (isDetached()) {
                        return;
                    }

                    if (deviceResour != null && deviceResour.isSuccess() && deviceResour.data != null) {
                        // 登录设备
                        onlineDeviceCount = deviceResour.data.getOnlineDeviceList().size() +
                                deviceResour.data.getOnlineIotDeviceList().size();
                        refreshItems(serviceGroups);

                    }
                });
    }

    private void checkScreenPassAndBind() {
        UcAccountEntity accountEntity = UcAccountApiProvider.getAccountEntity();
        String token = getAccountToken();
        // Needs both an account entity and a token, else returns at once.
        if (accountEntity == null || TextUtils.isEmpty(token)) {
            return;
        }
        // 先查询是否已绑定锁屏密码
        ScreenPassInteractor.checkBindScreenPass(token, "RESET_PASSWD",
                r -> {
                    // If the server reports the lock screen password as bound and one is also set
                    // on the device, nothing happens. In every other case, including a failed or
                    // empty check, it falls through to the bind mobile flow.
                    if (r != null && isBindSuccess(r) && "binded".equals(r.data.binded)) {
                        // 已绑定锁屏密码
                        boolean passSet = ScreenPassUtils.isPassSet(getActivity(), "");
                        if (!passSet) {
                            // 密码未设置
                            jumpToBindMobile();
                        }
                    } else {
                        jumpToBindMobile();
                    }

                });
    }


    private void init() {
        // The card callbacks are set first. The view model is scoped to the activity, so the same
        // instance is shared with anything else that asks that activity for it.
        initVipCard();
        AppConfigViewModel.Factory factory = new AppConfigViewModel.Factory();
        appConfigViewModel = ViewModelProviders.of(activity, factory).get(AppConfigViewModel.class);
        // serviceGroups is still null on the first run, so only the two fixed rows appear until
        // the groups arrive; serviceAdapter must already exist from initView.
        refreshItems(serviceGroups);
        initUserInfoProvider();
    }

    private void initView() {
        // Runs from onActivityCreated, so rootView must already be inflated; every view found here
        // is used by the later listener and data methods.
        setToolbarDivider(false);
        getToolbar().setTitle("");
        getViewLifecycleOwner().getLifecycle();
        RecyclerView rvRoleMine = (RecyclerView) ViewFinder.find(rootView, R.id.rv_vip_fragment_mine_servers);
        logoutDescView = (TextView) ViewFinder.find(rootView, R.id.tv_logout_desc);
        logoutLayout = (ConstraintLayout) ViewFinder.find(rootView, R.id.cl_vip_fragment_mine_logout);
        scrollView = (ObservableScrollView) ViewFinder.find(rootView, R.id.sv_vip_fragment_mine);
        dividerView = ViewFinder.find(rootView, R.id.view_vip_fragment_mine_divider);
        propertyRecyclerView = (RecyclerView) ViewFinder.find(rootView, R.id.rv_vip_fragment_mine_property);
        vipCard = (HeyTapVipCard) ViewFinder.find(rootView, R.id.vip_account_plate);
        // 初始化服务列表
        serviceAdapter = new VipMineRecyclerViewAdapter<>(listItems, getContext());
        rvRoleMine.setAdapter(serviceAdapter);
        rvRoleMine.setLayoutManager(new LinearLayoutManager(activity));
        // 初始化资产列表
        propertyAdapter = new PropertyAdapter(getActivity());
        propertyRecyclerView.setAdapter(propertyAdapter);
    }


    /**
     * 填充ListItem中设备信息
     */
    public void addDeviceItems() {
        // 登录设备
        if (!AndroidVersion.isLegacyVersion
                && UcAccountApiProvider.getAccountBaseProvider().checkHasAccount()) {
            // 添加头布局
            listItems.add(MineItemFactory.createHeader("", getString(R.string.vip_mine_online_device)));

            // The count string comes from a plural resource with onlineDeviceCount as both
            // selector and argument, so 1 gives the singular wording and 3 the plural.
            String countStr = getResources().getQuantityString(R.plurals.uc_setting_guide_device_count,
                    onlineDeviceCount, onlineDeviceCount);
            // This row and the header above are appended without clearing, so the method depends
            // on refreshItems both to reset the list and to notify the adapter.
            listItems.add(MineItemFactory.createItem(getString(R.string.user_login_status_manager_device_title), countStr, R.drawable.icon_phone_login, "online_device"));
        }

    }

    /**
     * 退出对话框
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showLogoutDialog() {

        // The three rows are matched by index to textColors, so the first row gets the primary
        // color. Only position 0 does anything beyond dismissing the dialog.
        List<String> searchHotWordList = CollectionUtils.newArrayList();
        searchHotWordList.add(getString(R.string.fuc_bind_mobile_tips_lable));
        searchHotWordList.add(getString(R.string.user_settings_user_logout_lable));
        searchHotWordList.add(getString(R.string.cancel));
        int color1 = ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color);
        int color2 = requireContext().getResources().getColor(R.color.color_ff000000);
        int color3 = requireContext().getResources().getColor(R.color.color_ff000000);
        int[] textColors = new int[]{color1, color2, color3,};
        NearAlertDialog.Builder builder = new NearAlertDialog.Builder(activity);
        builder.setTitle(R.string.string_safe_tips);

        //填充数据
        View view = getLayoutInflater().inflate(R.layout.vip_widget_dialog_color_system_update, null);
        TextView message = (TextView) view.findViewById(R.id.tv_dialog_color_system_update_message);
        message.setText(R.string.string_bind_mobile_message);
        ListView listView = (ListView) view.findViewById(R.id.lv_dialog_color_system_update);
        //处理ListView与ScrollView滑动事件冲突问题，让其ListView滑动
        listView.setOnTouchListener((v, event) -> event.getAction() == MotionEvent.ACTION_MOVE);
        DialogItemAdapter searchHotWordAdapter = new DialogItemAdapter(searchHotWordList, textColors, getActivity());
        listView.setAdapter(searchHotWordAdapter);
        builder.setView(view);
        // The dialog is created before the item listener is set so that the listener can dismiss
        // it for every choice.
        AlertDialog clearHisDialog = builder.create();
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            if (position == 0) {
                // Below sdkVersion 10 on a device DeviceUtils3 does not support, the bind mobile
                // flow starts directly; all others first check the lock screen password binding.
                if (AndroidVersion.sdkVersion < 10 && !DeviceUtils3.isSupported()){
                    jumpToBindMobile();
                } else {
                    checkScreenPassAndBind();
                }
            }
            clearHisDialog.dismiss();
        });
        clearHisDialog.show();
    }

    public void loadData() {
        // Service groups are observed for every user. With an account the logout views and asset
        // grid are set up; without one they are hidden.
        observeServiceGroups();

        if (!UcAccountApiProvider.getAccountBaseProvider().checkHasAccount()) {
            hideLogoutViews();
        } else {
            showContent();
            observePropertyInfo();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.vip_fragment_mine2;
    }

    @Override
    protected boolean isToolbarVisible() {
        return true;
    }

    @Override
    protected boolean isBackIconVisible() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // initView, init and bindListeners must run in this order: init's refreshItems uses
        // serviceAdapter, and bindListeners uses views found by initView.
        super.onActivityCreated(savedInstanceState);
        initView();
        init();
        bindListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode && REQUESTCODE_LOGIN == requestCode) {
            loadData();
            refreshVipCard();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeakReference<VipMainActivity> weak = new WeakReference<>((VipMainActivity) getActivity());
        setHasOptionsMenu(true);
        // Registered here and unregistered in onDestroy, so logout events arrive for as long as
        // the fragment exists, even without a view.
        EventBus.getDefault().register(this);
        // Runs with this as owner while getActivity must already be a VipMainActivity.
        observeRefreshEvent();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        initToolbarMenu();
    }

    @Override
    public void onDestroy() {
        // The isRegistered check avoids unregistering a subscriber that is not registered.
        // activity is cleared after super.onDestroy, and the card is destroyed last.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        activity = null;
        if (vipCard != null) {
            vipCard.destroy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again, a page view is tracked if the root view is visible, the account views
        // are refreshed, and the status bar flag saved on hiding is restored; hiding only saves
        // that flag.
        if (!hidden) {
            if (rootView != null && rootView.getVisibility() == View.VISIBLE) {
                EventTracker.getInstance().trackPage(this);
            }
            if (UcAccountApiProvider.getAccountBaseProvider().checkHasAccount()) {
                showContent();
                observePropertyInfo();
            }

            StatusBarUtils.restoreStatusBar(getActivity().getWindow(), savedStatusBarFlag);
        } else {
            savedStatusBarFlag = StatusBarUtils.getStatusBarFlag(getActivity().getWindow());
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int i = item.getItemId();
        // Only the settings item is handled here; returning false leaves any other item to other
        // handlers.
        if (i == R.id.menu_vip_mine_setting) {
            PopActionHelper.trackSettingsClick();
            startActivity(new Intent(getActivity(), VipSettingsActivity.class));
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume rebuilds the toolbar menu and reloads data, so returning from settings or
        // login refreshes the page.
        initToolbarMenu();
        loadData();
        PopActionHelper.trackPageView(null);
        StatusBarUtils.setStatusBarStyle(activity.getWindow(), getContext());
    }

    /**
     * Delivered on the main thread, which resetPropertyPrefs needs because it scrolls a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogoutEvent(UserLoginOutEvent event) {
        resetPropertyPrefs();
        // activity is set to null in onDestroy and instanceof fails on null, so the tab reset and
        // resync are skipped then.
        if (activity instanceof VipMainActivity) {
            VipMainActivity vipMainActivity = (VipMainActivity) activity;
            vipMainActivity.tabController.reset();
            DataSyncHelper.refresh(vipMainActivity.appConfigViewModel);
        }
    }


    public void refreshItems(ServiceGroups serviceGroups) {
        // Rebuilds from scratch: the my info and login-and-security rows always come first. With
        // groups present, it then adds the first group's services, the account items and the
        // device rows.
        listItems.clear();
        // 我的资料
        listItems.add(MineItemFactory.createItem(getString(R.string.setting_user_guide_preference_myinfo_title),
                getString(R.string.setting_user_guide_preference_myinfo_jump_status1), R.drawable.icon_setting_guide_info, "myinfo"));

        // 登录与安全
        listItems.add(MineItemFactory.
                createItem(getString(R.string.setting_user_guide_preference_security_title),
                        getString(R.string.setting_user_guide_preference_security_jump_status1),
                        R.drawable.icon_guide_login_and_security,
                        "login_and_safety"));

        if (serviceGroups != null) {
            // 第一个服务分组
            listItems.addAll(MineItemFactory.createServiceItems(serviceGroups.firstServiceGroup, "mine_myorder"));
            listItems.addAll(MineItemFactory.createAccountItems(serviceGroups, userInfoProvider));

            // 个人设备
            addDeviceItems();

            // 最后一个服务分组
            if (serviceGroups.lastServiceGroup != null && serviceGroups.lastServiceGroup.serviceList.size() > 0) {
                listItems.add(MineItemFactory.createHeader("", ""));
                List<ServiceInfo> serviceList = serviceGroups.lastServiceGroup.serviceList;
                MineItemFactory.setServiceTag(serviceList, "mine_help");
                listItems.addAll(serviceList);
            }

        }
        serviceAdapter.notifyDataSetChanged();
    }

    public void resetPropertyPrefs() {
        // Returns the scroll to the top and sets the three stored shown flags to false;
        // observePropertyInfo sets the fortune flag back to true when it next shows the grid.
        scrollView.scrollTo(0, 0);
        PreferenceUtil.setBoolean(AppContext.context, "key_mine_fortune_in_control_show", false);
        PreferenceUtil.setBoolean(AppContext.context, "key_mine_order_in_control_show", false);
        PreferenceUtil.setBoolean(AppContext.context, "services_in_control_rapid_SHOW ", false);
    }
}
