package com.platform.usercenter.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Range;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.heytap.nearx.uikit.widget.preference.NearPreferenceCategory;
import com.heytap.nearx.uikit.widget.preference.NearPreference;
import com.platform.usercenter.ac.config.AppIntentConfig;
import com.platform.usercenter.ac.support.constant.BootRegConstants;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.account.userinfo.LoginSafeTrace;
import com.platform.usercenter.account.userinfo.MyTrace;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.account.userinfo.SelfPageTrace;
import com.platform.usercenter.account.userinfo.TechnologyTrace;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.CloudStatusBean;
import com.platform.usercenter.data.FindPhoneStatusBean;
import com.platform.usercenter.data.OnlineBean;
import com.platform.usercenter.data.ServiceListResultBean;
import com.platform.usercenter.data.db.UserProfileInfo;
import com.platform.usercenter.helper.profile.LabelHelper;
import com.platform.usercenter.account.store.UserProfileStore;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.router.LinkInfoHelp;
import com.platform.usercenter.newcommon.router.LinkDataAccount;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.statistics.trace.TraceReporter;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;
import com.platform.usercenter.widget.SubscriptPreference;
import com.platform.usercenter.widget.UCBadgeStatusJumpPreference;

import java.util.List;

public class UserSettingBodyFragment extends BaseUserInfoInjectPreferenceFragment
        implements Preference.OnPreferenceClickListener {
    private final Range<Integer> countRange = new Range<>(3, 10085);
    boolean isExp;
    /**
     * 为 true 时退出账号项不显示摘要
     */
    boolean logoutSummaryHidden;
    /**
     * 是否允许显示查找手机
     */
    boolean findPhoneEnabled;
    IAccountProvider mAccountProvider;
    ViewModelProvider.Factory viewModelFactory;
    private SettingGuildViewModel viewModel;
    private PreferenceCategory mServiceCategory;
    private SubscriptPreference mMyInfoPreference;
    private SubscriptPreference mLoginSecurityPreference;
    private SubscriptPreference mFindPhonePreference;
    private SubscriptPreference mCloudPreference;
    private UCBadgeStatusJumpPreference familySharePreference;
    private NearPreferenceCategory mOnlineDeviceCategory;
    private NearPreference mOnlineDevicePreference;


    private NearPreferenceCategory mLogoutCategory;
    private NearPreference mLogoutPreference;
    private NearPreference footerPreference;

    private StringBuilder mStringBuilder;
    private int onlineDeviceCount;
    private String pageTitle;
    private String cloudStatusText;
    private String findPhoneStatusText;
    private List<OnlineBean.OnlineDevicesResult> onlineDeviceList;

    private final Observer<Resource<CloudStatusBean>> cloudStatusObserver = resource -> {
        if (Resource.isSuccess(resource.status)) {
            if (resource.data != null) {
                updateCloudStatus(resource.data);
            }
        }
    };

    private void updateCloudStatus(CloudStatusBean bean) {
        String status = "";
        String content = "";
        if (mCloudPreference != null) {
            if ("0".equals(bean.getIsCloudOpen())) {
                status = getString(R.string.setting_user_guide_preference_findphone_jump_status1_closed);
                content = bean.getCloudTitle();
            } else if ("1".equals(bean.getIsCloudOpen())) {
                status = getString(R.string.setting_user_guide_preference_findphone_jump_status1_opened);
                content = bean.getCloudTitle();
            }
            cloudStatusText = status;
            mCloudPreference.setSummary(content);
            mCloudPreference.setSubSummary(status);
        }
        if (!TextUtils.isEmpty(status) && !TextUtils.isEmpty(content)) {
            TraceReporter.Companion.get().upload(SelfPageTrace.page(status, content, "", "", "", ""));
        }
    }

    private final Observer<FindPhoneStatusBean> findPhoneStatusObserver = bean -> {
        if (bean != null) {
            String status = "";
            String content = "";
            if (mFindPhonePreference != null) {
                if ("0".equals(bean.getIsFindPhoneOpen())) {
                    status = getString(R.string.setting_user_guide_preference_findphone_jump_status1_closed);
                    content = bean.getFindPhoneTitle();
                } else if ("1".equals(bean.getIsFindPhoneOpen())) {
                    status = getString(R.string.setting_user_guide_preference_findphone_jump_status1_opened);
                    content = bean.getFindPhoneTitle();
                }
                findPhoneStatusText = status;
                mFindPhonePreference.setSummary(content);
                mFindPhonePreference.setSubSummary(status);
            }
            if (!TextUtils.isEmpty(status) && !TextUtils.isEmpty(content)) {
                TraceReporter.Companion.get().upload(SelfPageTrace.page("", "", "", "", content, status));
            }
        }
    };

    private void saveUserProfile(UserProfileInfo info) {
        viewModel.userProfileLiveData.setValue(info); //修改UI
        UserProfileStore.save(requireContext(), info, isExp);//更新缓存
    }

    private void setupOnlineDevices() {
        mOnlineDeviceCategory = findPreference("preference_category_setting_guide_online_device");
        if (!isExp && !viewModel.isLoginSecurityUnavailable()) {
            viewModel.getOnlineStatus().observe(getViewLifecycleOwner(), resource -> {
                Logger2.debug("UserSettingBodyFragment", "mViewModel.updateOnline() result onChange =" + resource.status);
                if (Resource.isSuccess(resource.status)) {
                    if (resource.data != null && resource.data.getOnlineDeviceList() != null) {
                        if (mOnlineDeviceCategory == null) {
                            mOnlineDeviceCategory = new NearPreferenceCategory(requireContext());
                            getPreferenceScreen().addPreference(mOnlineDeviceCategory);
                        }
                        mOnlineDevicePreference = mOnlineDeviceCategory.findPreference("key_preference_setting_guide_online_device");
                        if (mOnlineDevicePreference == null) {
                            mOnlineDevicePreference = new NearPreference(requireContext());
                            mOnlineDeviceCategory.addPreference(mOnlineDevicePreference);
                            mOnlineDevicePreference.setKey("key_preference_setting_guide_online_device");
                        }
                        onlineDeviceList = resource.data.getOnlineDeviceList();
                        List<OnlineBean.OnlineDevicesResult> onlineIotDeviceList = resource.data.getOnlineIotDeviceList();
                        int deviceCount = 0;
                        if (onlineDeviceList != null) {
                            deviceCount += onlineDeviceList.size();
                        }
                        if (onlineIotDeviceList != null && onlineIotDeviceList.size() > 0 && onlineDeviceList != null) {
                            onlineDeviceList.addAll(onlineIotDeviceList);
                            deviceCount += onlineIotDeviceList.size();
                        }
                        String desc = getResources().getQuantityString(R.plurals.uc_setting_guide_device_count,
                                deviceCount, deviceCount);
                        mOnlineDevicePreference.setSummary(desc);
                        mOnlineDevicePreference.setTitle(R.string.user_login_status_manager_device_title);
                        mOnlineDevicePreference.setOnPreferenceClickListener(this);
                        onlineDeviceCount = deviceCount;
                        updateAccountSection();
                    }
                } else if (Resource.isError(resource.status)) {
                    if (mOnlineDeviceCategory == null) {
                        mOnlineDeviceCategory = new NearPreferenceCategory(requireContext());
                        getPreferenceScreen().addPreference(mOnlineDeviceCategory);
                    }
                    mOnlineDevicePreference = mOnlineDeviceCategory.findPreference("key_preference_setting_guide_online_device");
                    if (mOnlineDevicePreference == null) {
                        mOnlineDevicePreference = new NearPreference(requireContext());
                        mOnlineDeviceCategory.addPreference(mOnlineDevicePreference);
                        mOnlineDevicePreference.setKey("key_preference_setting_guide_online_device");
                    }
                    String desc = getResources().getQuantityString(R.plurals.uc_setting_guide_device_count,
                            0, 0);
                    mOnlineDevicePreference.setSummary(desc);
                    mOnlineDevicePreference.setTitle(R.string.user_login_status_manager_device_title);
                    mOnlineDevicePreference.setOnPreferenceClickListener(this);
                    updateAccountSection();
                }
            });
        } else {
            if (mOnlineDeviceCategory != null) {
                getPreferenceScreen().removePreference(mOnlineDeviceCategory);
            }
        }
    }

    private void setupServices(List<ServiceListResultBean.ServiceGroup> serviceGroupList) {
        if (CollectionUtils.isEmpty(serviceGroupList)) {
            return;
        }
        int groupCount = serviceGroupList.size();
        if (groupCount < 2) {
            return;
        }
        /** 设置缺省项标题副标题 */
        //第一组
        ServiceListResultBean.ServiceGroup myInfoGroup = serviceGroupList.get(0);
        List<ServiceListResultBean.Server> myInfoServices = myInfoGroup.getServiceList();
        for (int i = 0; i < myInfoServices.size(); i++) {
            ServiceListResultBean.Server server = myInfoServices.get(i);
            if (i == 0) {
                mMyInfoPreference.setLabel(server.getLabelContent());
            } else if (i == 1) {
                mLoginSecurityPreference.setLabel(server.getLabelContent());
            }
        }
        //第二组
        ServiceListResultBean.ServiceGroup serviceGroup = serviceGroupList.get(1);
        List<ServiceListResultBean.Server> services = serviceGroup.getServiceList();
        for (int i = 0; i < services.size(); i++) {
            ServiceListResultBean.Server server = services.get(i);
            if (i == 0) {
                if (mCloudPreference != null) {
                    mCloudPreference.setLabel(server.getLabelContent());
                }
            } else if (i == 1) {
                if (mFindPhonePreference != null) {
                    mFindPhonePreference.setLabel(server.getLabelContent());
                }
            }
        }
        //第三组开始
        for (int j = 2; j < groupCount; j++) {
            String key = "key_preference_setting_guide_dynamic_config" + String.valueOf(j);
            NearPreferenceCategory categoryPreference = (NearPreferenceCategory) getPreferenceScreen().findPreference(key);
            if (categoryPreference == null) {
                ServiceListResultBean.ServiceGroup group = serviceGroupList.get(j);

                categoryPreference = new NearPreferenceCategory(requireContext());
                categoryPreference.setKey(key);
                categoryPreference.setOrder(countRange.getLower() + j + 1);
                categoryPreference.setFirstCategory(false);
                final List<ServiceListResultBean.Server> serverList = group.getServiceList();
                if (!CollectionUtils.isEmpty(serverList)) {
                    getPreferenceScreen().addPreference(categoryPreference);
                    for (final ServiceListResultBean.Server server : serverList) {
                        final SubscriptPreference preference = new SubscriptPreference(requireContext());
                        preference.setTitle(server.getServiceName());
                        preference.setSummary(server.getServiceDetail());
                        preference.setLabel(server.getLabelContent());
                        final LinkDataAccount linkInfo = server.getLinkInfo();
                        if (linkInfo != null) {
                            preference.setOnPreferenceClickListener(p -> {
                                LinkInfo info = LinkInfoHelp.getLinkInfoFromAccount(getContext(), linkInfo);
                                if (info != null) {
                                    traceServiceClick(server.getServiceName());
                                    info.open(getContext());
                                    return true;
                                }
                                return false;
                            });
                        }
                        Glide.with(this).asDrawable()
                                .load(server.getImgUrl()) // 加载图片地址
                                .override(Math.round(TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP, 30,
                                        requireContext().getResources().getDisplayMetrics()))) // 加载图片大小
                                .into(new CustomTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        preference.setIcon(resource);
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                    }
                                });
                        categoryPreference.addPreference(preference);
                        mStringBuilder.append(",").append(server.getServiceName());
                    }
                    TraceReporter.Companion.get().upload(SelfPageTrace.page("", "", pageTitle, mStringBuilder.toString(), "", ""));
                }
            }
        }
        viewModel.queryFlag.setValue(true);
    }

    private void updateAccountSection() {
        boolean hasAccount = NewDBHandlerHelper.getDefaultAccount() != null;
        // 设置退出账号显示
        mLogoutPreference.setVisible(hasAccount);
        if (mOnlineDeviceCategory == null) {
            mOnlineDeviceCategory = (NearPreferenceCategory) findPreference("preference_category_setting_guide_online_device");
        }
        if (mOnlineDeviceCategory != null) {
            mOnlineDeviceCategory.setVisible(hasAccount);
        }
        mLogoutCategory.setFirstCategory(!hasAccount);
    }

    private void observeFamilyShareBadge() {
        if (familySharePreference == null) {
            return;
        }
        viewModel.getFamilyShareStatus().observe(getViewLifecycleOwner(), resource -> {
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                familySharePreference.hasBadge(resource.data > 0);
            } else if (Resource.isError(resource.status)) {
                familySharePreference.hasBadge(false);
            }
        });
    }

    private void updateLabels() {
        if (mLoginSecurityPreference != null) {
            mLoginSecurityPreference.setLabelState(LabelHelper.getLabelState(UserProfileStore.LOGIN_SECURITY));
        }
        if (mMyInfoPreference != null) {
            mMyInfoPreference.setLabelState(LabelHelper.getLabelState(UserProfileStore.MY_INFO));
        }
    }

    private void traceAbilityClick(String abilityStr) {
        TraceReporter.Companion.get().upload(SelfPageTrace.abilityBtn(abilityStr));
    }

    private void initTrace() {
        mStringBuilder = new StringBuilder();
        pageTitle = "我的信息,登录与安全";
        TraceReporter.Companion.get().upload(SelfPageTrace.page("", "", pageTitle, "", "", ""));
    }

    private void traceServiceClick(String serviceStr) {
        if ("云服务".equals(serviceStr)) {
            String status = (String) mCloudPreference.getSummary();
            if (!TextUtils.isEmpty(cloudStatusText) && !TextUtils.isEmpty(status)) {
                TraceReporter.Companion.get().upload(SelfPageTrace.serviceBtn(cloudStatusText, status, serviceStr, "", ""));
            }
        } else if ("查找手机".equals(serviceStr)) {
            String status = (String) mFindPhonePreference.getSummary();
            if (!TextUtils.isEmpty(findPhoneStatusText) && !TextUtils.isEmpty(status)) {
                TraceReporter.Companion.get().upload(SelfPageTrace.serviceBtn("", "", serviceStr, status, findPhoneStatusText));
            }
        } else {
            TraceReporter.Companion.get().upload(SelfPageTrace.serviceBtn("", "", serviceStr, "", ""));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel.userProfileResult.observe(getViewLifecycleOwner(), resource -> {
            if (Resource.isSuccess(resource.status)) {
                if (resource.data != null) {
                    saveUserProfile(resource.data);
                }
            } else if (Resource.isLoading(resource.status)) {
                if (resource.data != null) {
                    saveUserProfile(resource.data);
                    observeFamilyShareBadge();
                }
            }
        });
        viewModel.getSecurityList("USER_CENTER").observe(getViewLifecycleOwner(), resource -> {
            if (Resource.isSuccess(resource.status)) {
                if (resource.data != null) {
                    setupServices(resource.data.getServiceGroups());
                }
            } else if (Resource.isError(resource.status)) {
                TraceReporter.Companion.get().upload(SelfPageTrace.page("", "", pageTitle, mStringBuilder.toString(), "", ""));
            }
        });
        updateLabels();
        LabelHelper.labelChanged.observe(getViewLifecycleOwner(), labels -> {
            updateLabels();
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingGuildViewModel.class);
        initTrace();
        if (this.viewModel.getFamilyShareProvider() != null) {
            this.viewModel.getFamilyShareProvider().init(requireContext());
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        if (isExp) {
            setPreferencesFromResource(R.xml.preference_user_setting_guild_exp, rootKey);
        } else {
            setPreferencesFromResource(R.xml.preference_user_setting_guild, rootKey);
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        String pageId = "";
        String btnId = "";
        String preferenceKey = preference.getKey();
        if ("key_preference_setting_guide_findphone".equals(preferenceKey)) {
            btnId = "100";
            // 查找手机
            Intent intent = new Intent(AppIntentConfig.getFindPhoneAction());
            // 包名
            intent.setPackage("com.coloros.findmyphone");
            //标志
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            try {
                this.startActivity(intent);
            } catch (Exception e) {
            }
            pageId = "10006000007";
            traceServiceClick("查找手机");
        } else if ("key_preference_setting_guide_familyshare".equals(preferenceKey)) {
            btnId = "100";
            traceServiceClick("家庭共享");
            traceServiceClick("家庭共享");
            pageId = "10006000008";
            //跳转家庭共享
            Postcard postcard = ARouter.getInstance()
                    .build("/family/home");
            postcard.navigation(requireContext());
        } else if ("key_preference_setting_guide_ocloud".equals(preferenceKey)) {
            btnId = "100";
            // 我的云服务
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.setPackage(BootRegConstants.CLOUD_PACKAGE);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.putExtra("enter_from", "setting\u0001account");
            try {
                startActivity(intent);
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } catch (Exception e) {
            }
            pageId = "10006000006";
            traceServiceClick("云服务");
        } else if ("key_preference_setting_guide_info".equals(preferenceKey)) {
            btnId = "100";
            // 我的信息
            getNavController().navigate(R.id.action_fragment_setting_guild_to_setting_user_info);
            pageId = "10006000004";
            traceAbilityClick("我的信息");
        } else if ("key_preference_setting_guide_login_and_security".equals(preferenceKey)) {
            btnId = "100";
            // 登录与安全
            TraceReporter.Companion.get().upload(LoginSafeTrace.click());
            getNavController().navigate(R.id.action_fragment_setting_guild_to_fragment_login_security);
            pageId = "10006000005";
            traceAbilityClick("登录与安全");
        } else if (getString(R.string.user_setting_logout).equals(preferenceKey)) {
            btnId = "100";
            // 退出账号
            viewModel.bindFlag.setValue(true);
            TraceReporter.Companion.get().upload(SelfPageTrace.quitAccount());
            pageId = "10006000010";
        } else if ("key_preference_setting_guide_online_device".equals(preferenceKey)) {
            // 登录设备
            TraceReporter.Companion.get().upload(SelfPageTrace.loginDevice(String.valueOf(onlineDeviceCount)));
            Postcard postcard = ARouter.getInstance()
                    .build("/login_security/home")
                    .withString("dl_name", "/user_info/device_online")
                    .withString("onlineDeviceResults", JsonUtils.toJson(onlineDeviceList));
            postcard.navigation(requireContext());
        }

        String content = String.valueOf(System.currentTimeMillis());
        TraceReporter.Companion.get().upload(TechnologyTrace.userSettingBodyClick(pageId, btnId, content));
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.getLocalService().observe(getViewLifecycleOwner(), localServiceEntity -> {
            if (localServiceEntity.isHasService()) {
                if (localServiceEntity.isSupportFindPhone() && findPhoneEnabled) {
                    if (mFindPhonePreference != null) {
                        mFindPhonePreference.setIcon(localServiceEntity.getFindPhoneIcon());
                        mFindPhonePreference.setOnPreferenceClickListener(this);
                    }
                    mStringBuilder.append("查找手机,");
                } else {
                    if (mServiceCategory != null && mFindPhonePreference != null) {
                        mServiceCategory.removePreference(mFindPhonePreference);
                    }
                }

                // 我的云服务
                if (localServiceEntity.isSupportCloud()) {
                    mCloudPreference.setIcon(localServiceEntity.getCloudIcon());
                    mCloudPreference.setOnPreferenceClickListener(this);
                    mStringBuilder.append("云服务,");
                } else {
                    if (mServiceCategory != null && mCloudPreference != null) {
                        mServiceCategory.removePreference(mCloudPreference);
                    }
                }
                // 家庭共享
                if (localServiceEntity.isSupportFamilyShare()) {
                    familySharePreference.setIcon(localServiceEntity.getFamilyShareIcon());
                    familySharePreference.setOnPreferenceClickListener(this);
                    mStringBuilder.append("家庭共享");
                } else {
                    if (mServiceCategory != null && familySharePreference != null) {
                        mServiceCategory.removePreference(familySharePreference);
                    }
                }
            } else {
                if (mServiceCategory != null) {
                    getPreferenceScreen().removePreference(mServiceCategory);
                }
            }
        });

        // MyTrace
        TraceReporter.Companion.get().upload(MyTrace.accountPage());
        if (mStringBuilder != null) {
            TraceReporter.Companion.get().upload(SelfPageTrace.page("", "", pageTitle, mStringBuilder.toString(), "", ""));
        }

        setupOnlineDevices();
        observeFamilyShareBadge();
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.observeCloudStatus().observe(getViewLifecycleOwner(), cloudStatusObserver);
        viewModel.observeFindPhoneStatus().observe(getViewLifecycleOwner(), findPhoneStatusObserver);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListView().setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.transparent));

        mLogoutCategory = (NearPreferenceCategory) findPreference("preference_category_setting_logout");//按钮
        mLogoutPreference = (NearPreference) findPreference(getString(R.string.user_setting_logout));
        mServiceCategory = (PreferenceCategory) findPreference("key_preference_setting_guide_categery_service");
        mMyInfoPreference = (SubscriptPreference) findPreference("key_preference_setting_guide_info");
        mLoginSecurityPreference = (SubscriptPreference) findPreference("key_preference_setting_guide_login_and_security");
        if (mServiceCategory != null) {
            mFindPhonePreference = (SubscriptPreference) mServiceCategory.findPreference("key_preference_setting_guide_findphone");//查找手机
            mCloudPreference = (SubscriptPreference) mServiceCategory.findPreference("key_preference_setting_guide_ocloud");//云服务
            familySharePreference = (UCBadgeStatusJumpPreference) mServiceCategory.findPreference("key_preference_setting_guide_familyshare");//家庭共享
        }

        if (familySharePreference != null) {
            familySharePreference.hasBadge(false);//默认不显示
        }
        if (isExp) {
            if (mMyInfoPreference != null) {
                mMyInfoPreference.setSummary(R.string.setting_user_guide_preference_myinfo_jump_status1_ex);
                mMyInfoPreference.setOnPreferenceClickListener(this);
            }
        } else {
            if (mMyInfoPreference != null) {
                mMyInfoPreference.setSummary(R.string.setting_user_guide_preference_myinfo_jump_status1);
                mMyInfoPreference.setOnPreferenceClickListener(this);
            }
        }

        if (mLoginSecurityPreference != null) {
            mLoginSecurityPreference.setOnPreferenceClickListener(this);
        }

        if (mLogoutPreference != null) {
            mLogoutPreference.setOnPreferenceClickListener(this);
        }

        getListView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        footerPreference = new NearPreference(requireActivity());
        footerPreference.setSelectable(false);
        footerPreference.setLayoutResource(R.layout.nx_color_pager_footer_preference);
        footerPreference.setOrder(101);

        Transformations.distinctUntilChanged(viewModel.userProfileLiveData).observe(getViewLifecycleOwner(), userProfileInfo -> {
            boolean isPasswordSet = TextUtils.equals("FREE_PWD", userProfileInfo.getStatus());
            if (logoutSummaryHidden) {
                mLogoutPreference.setSummary(null);
            } else {
                if (isPasswordSet) {
                    Logger2.info("UserSettingBodyFragment", "info.getStatus()=FREE_PWD");
                    mLogoutPreference.setSummary(R.string.activity_user_setting_logout_summary);
                } else {
                    Logger2.info("UserSettingBodyFragment", "info.getStatus()= NO FREE_PWD");
                    mLogoutPreference.setSummary(null);
                }
            }
        });
    }
}
