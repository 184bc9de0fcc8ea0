/*
 * Shows the login-and-security settings screen. An outer fragment holds the toolbar, a help footer
 * and a child fragment that fills a list of service rows. The child builds its rows from the user
 * profile in an activity-scoped SettingGuildViewModel and appends remote rows after them. On each
 * resume it reloads the profile to refresh the row the user last opened. Web links go through the
 * outer fragment's AdapterViewModel: the child writes a link to its inputUrl, and the outer
 * fragment's urlResult observer opens the page or shows the footer.
 */
package com.platform.usercenter.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.theme1.androidx.recyclerview.widget.NearLinearLayoutManager;
import com.heytap.nearx.uikit.widget.NearRecyclerView;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.adapter.LoginSecurityAdapter;
import com.platform.usercenter.helper.profile.LabelHelper;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.data.ServiceGroup;
import com.platform.usercenter.data.ServiceParseInfo;
import com.platform.usercenter.data.db.UserProfileInfo;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.router.LinkInfoHelp;
import com.platform.usercenter.observer.PdObserver;
import com.platform.usercenter.newcommon.router.LinkDataAccount;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.support.web.WebNavigator;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.viewmodel.AdapterViewModel;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;
import com.platform.usercenter.DetailUpdater;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Hosts the content fragment in R.id.container and owns the toolbar, back handling and the help
 * footer; the shared SettingGuildViewModel decides whether going back closes the activity.
 */
public class LoginSecurityFragment extends BaseUserInfoInjectFragment {

    ViewModelProvider.Factory viewModelFactory;

    private TextView footerText;
    private SettingGuildViewModel guildViewModel;
    boolean isResumeFlag;

    boolean isReturnFlag;

    /**
     * When loginFlag is set, back closes the whole activity; otherwise it pops this destination.
     * The system back callback and the toolbar arrow both call this, so they behave the same.
     */
    private void goBack() {
        if (guildViewModel.loginFlag) {
            requireActivity().finish();
        } else {
            getNavigator().navigateUp();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this fragment and the content fragment share one instance and
        // its loginFlag.
        guildViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingGuildViewModel.class);
        // Registered with this fragment as lifecycle owner, so it only intercepts back presses
        // while this fragment is at least started.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                goBack();
            }
        });
        // Scoped to this fragment; the content fragment gets the same instance through
        // requireParentFragment, so links it writes to inputUrl reach the urlResult observer
        // below.
        AdapterViewModel adapterViewModel = ViewModelProviders.of(this, viewModelFactory).get(AdapterViewModel.class);
        adapterViewModel.urlResult.observe(this, result -> {
            if (Resource.isSuccess(result.status) && result.data != null) {
                // A "morehelp" result only reveals the footer; its page opens when the user taps
                // it.
                if (result.data.getType().equalsIgnoreCase("morehelp")) {
                    footerText.setVisibility(View.VISIBLE);
                    footerText.setOnClickListener(view -> {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(result.data.getRequestUrl());
                        intent.setData(content_url);
                        startActivity(intent);
                    });
                } else {
                    // After recreation the saved bundle holds select_mode true, so the first
                    // non-help result after that opens no page. The flag is then cleared in that
                    // same bundle, so later results open pages again.
                    if (savedInstanceState != null && savedInstanceState.getBoolean("select_mode", false)) {
                        savedInstanceState.putBoolean("select_mode", false);
                    } else {
                        WebNavigator.openWebPage(requireActivity(), false, result.data.getRequestUrl(), true, 652, false);
                    }
                }
            }
            if (Resource.isError(result.status)) {
                ToastUtils.show(requireActivity(), result.message);
            }
        });
        // The content fragment raises "more_help" on this child fragment manager when remote rows
        // are empty or fail to load, which requests the help link and leads to the footer branch
        // above.
        getChildFragmentManager().setFragmentResultListener("more_help", this, (requestKey, result)
                -> adapterViewModel.inputUrl.setValue("morehelp"));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new content fragment replaces the container each time the view is created; the commit
        // runs asynchronously, so the container inflated on the next line exists when it executes.
        getChildFragmentManager().beginTransaction().replace(R.id.container, new LoginSecurityContentFragment()).commit();
        return inflater.inflate(R.layout.fragment_login_security, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back by the urlResult observer in onCreate to suppress one page launch after the
        // fragment is recreated.
        outState.putBoolean("select_mode", true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.user_settings_login_and_security_lable);
        toolbar.setNavigationIcon(R.drawable.color_actionbar_back_white);
        toolbar.setNavigationOnClickListener(v -> goBack());
        footerText = (TextView) view.findViewById(R.id.text_foot);
        // Hidden until a "morehelp" result arrives.
        footerText.setVisibility(View.GONE);
    }

    public static class LoginSecurityContentFragment extends BaseUserInfoInjectFragment {

        ViewModelProvider.Factory viewModelFactory;

        /**
         * Position of the row whose page the user opened and that must be refreshed on the next
         * resume; -1 means no row is pending.
         */
        private int clickedIndex = -1;
        /**
         * The parent fragment's instance, not this fragment's; see onCreate.
         */
        private AdapterViewModel adapterViewModel;
        private SettingGuildViewModel guildViewModel;
        private LoginSecurityAdapter adapter;
        private UserProfileInfo userProfile;
        /**
         * Set once third-account observation has started, so reloading the service items doesn't
         * start it again.
         */
        private boolean isHandlingServices;
        private PdObserver pdObserver;
        boolean selectMode;
        boolean isCountryBlocked;
        boolean isRegionBlocked;
        /**
         * Runs for every parsed list. Items and listeners are reset each time, but third-account
         * observation starts at most once through isHandlingServices, and never when the region or
         * country is blocked.
         */
        private final Observer<Resource<ServiceParseInfo>> serviceParseObserver = result -> {
            if (result.data == null || result.data.serviceItems == null) {
                Logger2.warn("LoginSecurityFragment", "local data is null finish");
                return;
            }
            adapter.setServiceItems(result.data.serviceItems);
            adapter.setOnJumpListener(this::onServiceItemClick);
            adapter.setOnConflictClickListener(this::handleConflictClick);
            if (isHandlingServices) {
                Logger2.debug("LoginSecurityFragment", "already handle");
                return;
            }
            if (!isRegionBlocked && !isCountryBlocked) {
                observeThirdAccountState();
            } else {
                Logger2.debug("LoginSecurityFragment", "area not show third");
            }
        };

        /**
         * Assumes the third-account row sits at index 3 and the row above it at index 2. An empty
         * url removes row 3 when it is the -103 row and turns on the divider of row 2, which is
         * now the group's last row. A non-empty url is stored with a fragment name after '#':
         * "abc" becomes "abc#ThirdAccountListFragment", which onServiceItemClick splits again.
         */
        private void updateThirdAccountLink(String url) {
            List<ServiceParseInfo.ServiceParseItem> arrayList = adapter.getItems();
            ServiceParseInfo.ServiceParseItem thirdAccountParseItem = arrayList.get(3);
            if (TextUtils.isEmpty(url)) {
                if (null != thirdAccountParseItem && thirdAccountParseItem.serviceItem.serviceId == -103) {
                    arrayList.remove(3);
                    adapter.notifyItemRemoved(3);
                }
                ServiceGroup.ServiceListBean lastServiceItemInGroup = arrayList.get(2).serviceItem;
                if (!lastServiceItemInGroup.showLine) {
                    lastServiceItemInGroup.showLine = true;
                    adapter.notifyItemChanged(2);
                }
            } else {
                thirdAccountParseItem.serviceItem.linkInfo.linkDetail.get(0).linkUrl = url + "#" + "ThirdAccountListFragment";
            }
        }

        /**
         * Records the label key through LabelHelper, then marks the bean's label as cleared ("0")
         * and redraws only that row.
         */
        private void clearConflictLabel(ServiceGroup.ServiceListBean bean, int position, String mobileConflict) {
            LabelHelper.setLabel(requireContext(), mobileConflict);
            bean.labelStatus = "0";
            adapter.notifyItemChanged(position);
        }

        /**
         * On success with items, the last local row gets its divider turned on before the remote
         * rows are appended after it. Success without items, or an error, asks the outer fragment
         * for the help link instead.
         */
        private void observeRemoteServices() {
            guildViewModel.getRemoteSecurityList().observe(this.getViewLifecycleOwner(), result -> {
                if (Resource.isSuccess(result.status)) {
                    if (result.data != null && result.data.serviceItems != null) {
                        Logger2.debug("LoginSecurityFragment", "remote size is " + result.data.serviceItems.size());
                        int localDataSize = adapter.getItems().size();
                        if (localDataSize > 0) {
                            ServiceParseInfo.ServiceParseItem lastLocalSecurityItem = adapter.getItems().get(localDataSize - 1);
                            lastLocalSecurityItem.serviceItem.showLine = true;
                            adapter.notifyItemChanged(localDataSize - 1);
                        }
                        adapter.addRemoteItems(result.data.serviceItems);
                    } else {
                        getParentFragmentManager().setFragmentResult("more_help", Bundle.EMPTY);
                    }
                } else if (Resource.isError(result.status)) {
                    getParentFragmentManager().setFragmentResult("more_help", Bundle.EMPTY);
                    Logger2.error("LoginSecurityFragmentremote data is null");
                }
            });
        }


        /**
         * Loading states are ignored. Success with a non-empty value stores the third-account
         * link, while empty data or an error passes an empty string, which removes the row.
         */
        private void observeThirdAccountState() {
            isHandlingServices = true;
            guildViewModel.getThirdAccountToken().observe(getViewLifecycleOwner(), result -> {
                if (Resource.isLoading(result.status)) {
                    return;
                }
                if (Resource.isSuccess(result.status)) {
                    if (result.data != null && !TextUtils.isEmpty(result.data)) {
                        updateThirdAccountLink(result.data);
                    } else {
                        updateThirdAccountLink("");
                    }
                } else if (Resource.isError(result.status)) {
                    updateThirdAccountLink("");
                }
            });
        }

        /**
         * The conflict label keys differ from the MOBILE and EMAIL keys used on a normal click.
         * The conflict page opens through the inner browser route whenever conflictUrl is set, for
         * any service id.
         */
        private void handleConflictClick(ServiceGroup.ServiceListBean bean, int position) {
            if (bean.serviceId == -100) {
                clearConflictLabel(bean, position, "MOBILE_CONFLICT");
            } else if (bean.serviceId == -101) {
                clearConflictLabel(bean, position, "EMAIL_CONFLICT");
            }
            if (!TextUtils.isEmpty(bean.conflictUrl)) {
                Logger2.info("conflictUrl is " + "exist");
                ARouter.getInstance().build("/webloading/innerbrowser").withString("extra_url", bean.conflictUrl).navigation(requireContext());
            }
        }

        /**
         * Rejects rows without a usable first link detail, then dispatches on serviceId; only
         * branches that set clickedIndex cause the row to be refreshed on the next resume.
         */
        private void onServiceItemClick(ServiceGroup.ServiceListBean bean, int position) {
            LinkDataAccount linkInfo = bean.linkInfo;
            if (linkInfo == null) {
                Logger2.warn("LoginSecurityFragment", "link info is null");
                return;
            }
            List<LinkDataAccount.LinkDetail> detailList = linkInfo.linkDetail;
            if (detailList == null || detailList.size() == 0) {
                Logger2.warn("LoginSecurityFragment", "bean.linkInfo.linkDetail is null or 0");
                return;
            }
            String linkType = bean.linkInfo.linkDetail.get(0).linkType;
            String linkUrl = bean.linkInfo.linkDetail.get(0).linkUrl;

            if (TextUtils.isEmpty(linkUrl) || TextUtils.isEmpty(linkType)) {
                Logger2.warn("LoginSecurityFragment", "linkUrl is null or linkType is null");
                return;
            }
            // A mobile or email row whose labelStatus is "1" loses its label on a normal click
            // too.
            if (bean.serviceId == -100 && "1".equals(bean.labelStatus)) {
                clearConflictLabel(bean, position, "MOBILE");
            } else if (bean.serviceId == -101 && "1".equals(bean.labelStatus)) {
                clearConflictLabel(bean, position, "EMAIL");
            }
            // Reset first, so rows that don't set it, such as -105 or -107, leave nothing to
            // refresh.
            clickedIndex = -1;
            Logger2.debug("LoginSecurityFragment", "serviceId is " + bean.serviceId + " linkType is " + linkType);

            // Password row: the web form marks the row for refresh and clears the SET_PWD label.
            // Both modes go through pdObserver with the screen-lock tip.
            if (bean.serviceId == -104) {
                String pdTip = getString(R.string.uc_verify_screen_pass_tips2);
                String pdMode;
                if ("custom_webview".equals(linkType)) {
                    clickedIndex = position;
                    clearConflictLabel(bean, position, "SET_PWD");
                    pdMode = "web";
                } else {
                    pdMode = "native";
                }
                pdObserver.start(pdTip, pdMode, "modifyPassword");
                return;
            }
            if (bean.serviceId == -105) {
                String pdTip = getString(R.string.uc_verify_screen_pass_tips2);
                pdObserver.start(pdTip, "web", "modifyPassword");
                return;
            }
            if (bean.serviceId == -103) {
                // The '#' only appears after updateThirdAccountLink stored a link, so taps before
                // the token arrives do nothing. Example: "abc#ThirdAccountListFragment" splits
                // into "abc" for bind_account_info and "ThirdAccountListFragment" for
                // FIRST_FRAGMENT.
                if (linkUrl.contains("#")) {
                    clickedIndex = position;
                    Logger2.debug("LoginSecurityFragment", "third is data exist");
                    String[] urlAndFragment = linkUrl.split("#");
                    ARouter.getInstance().build("/third_login/third_login_page").withString("bind_account_info", urlAndFragment[0]).withString("FIRST_FRAGMENT", urlAndFragment[1]).withBoolean("FULL_SCREEN", true).navigation(requireActivity());
                }
                return;
            }
            if (bean.serviceId == -106) {
                clickedIndex = position;
                // Needs userProfile to be set. It is assigned in the userProfileLiveData observer
                // before any list is loaded, so a clickable row implies a profile. isNeedSetPwd is
                // true only when the profile status is "FREE_PWD".
                ARouter.getInstance().build("/login_security/home").withString("dl_name", linkUrl).withBoolean("isNeedSetPwd", TextUtils.equals("FREE_PWD", userProfile.getStatus())).withLong("extra_key_latest_login_record_stamp", AppPreferences.getLatestLoginRecordStamp(requireContext(), userProfile.getAccountName())).withBoolean("extra_key_is_show_red_dot", false).navigation(requireActivity());
                return;
            }
            if (bean.serviceId == -107) {
                ARouter.getInstance().build("/login_security/home").withString("dl_name", linkUrl).navigation(requireActivity());
                return;
            }
            // Web links go to the parent's inputUrl, whose urlResult observer opens the page;
            // other link types open directly through LinkInfo.
            if ("custom_webview".equals(linkType)) {
                clickedIndex = position;
                adapterViewModel.inputUrl.setValue(linkUrl);
            } else {
                LinkInfo linkInfo1 = LinkInfoHelp.getLinkInfoFromAccount(requireActivity(), bean.linkInfo);
                if (linkInfo1 != null) {
                    linkInfo1.open(requireActivity());
                }
            }
        }

        /**
         * Called on resume when the profile has changed, and updates only the row at clickedIndex.
         * clickedIndex is not reset here, so a later changed profile refreshes the same row again.
         */
        private void refreshServiceItem(@NonNull UserProfileInfo userProfileInfo) {
            if (clickedIndex == -1) {
                Logger2.debug("LoginSecurityFragment", "click is not update item");
                return;
            }
            List<ServiceParseInfo.ServiceParseItem> arrayList = adapter.getItems();
            ServiceParseInfo.ServiceParseItem targetItem = arrayList.get(clickedIndex);
            if (targetItem.serviceItem.serviceId == -100) {
                // The old detail is passed before it is overwritten, so DetailUpdater receives
                // both the previous and the new value.
                DetailUpdater.updateDetail(requireContext(), targetItem.serviceItem.serviceDetail, userProfileInfo.getMaskedMobile());
                targetItem.serviceItem.serviceDetail = userProfileInfo.getMaskedMobile();
                adapter.notifyItemChanged(clickedIndex);
            } else if (targetItem.serviceItem.serviceId == -101) {
                DetailUpdater.updateDetail(requireContext(), targetItem.serviceItem.serviceDetail, userProfileInfo.getMaskedEmail());
                targetItem.serviceItem.serviceDetail = userProfileInfo.getMaskedEmail();
                adapter.notifyItemChanged(clickedIndex);
            } else if (targetItem.serviceItem.serviceId == -102) {
                boolean buttonState = userProfileInfo.getEmergencyContactHasRebind();
                // The emergency-contact row shows the set or unset text, depending on whether the
                // contact was rebound.
                targetItem.serviceItem.serviceDetail = buttonState ? getString(R.string.activity_show_user_profile_use_seted) : getString(R.string.activity_show_user_profile_usertab_unset);
                adapter.notifyItemChanged(clickedIndex);
            } else if (targetItem.serviceItem.serviceId == -104) {
                ServiceGroup.ServiceListBean login = targetItem.serviceItem;
                // A native password change leaves the row layout as is; only the web flow rebuilds
                // the row.
                if (!"custom_webview".equals(login.linkInfo.linkDetail.get(0).linkType)) {
                    return;
                }
                // Example: if parsing returns two items for row 5, row 5 is replaced by rows 5 and
                // 6 and every later row moves down by one.
                ServiceParseInfo updateServiceList = guildViewModel.parseServiceInfo(userProfileInfo);
                arrayList.remove(clickedIndex);
                arrayList.addAll(clickedIndex, updateServiceList.serviceItems);
                // The row at clickedIndex is swapped for every item that parseServiceInfo returns,
                // so the list can grow; the removal and the inserted rows are notified from that
                // position.
                adapter.notifyItemRemoved(clickedIndex);
                adapter.notifyItemRangeInserted(clickedIndex, updateServiceList.serviceItems.size());
            } else if (targetItem.serviceItem.serviceId == -106) {
                // This scans for the password row (-104, custom_webview, "modifyPassword"). If no
                // row matches, no row is replaced.
                int itemIndex = -1;
                boolean found = false;
                // Reads the first link detail of each row up to the match, so each of those rows
                // needs a linkInfo with at least one detail. itemIndex is incremented before the
                // test, so it ends equal to the matching row's position.
                for (ServiceParseInfo.ServiceParseItem localItem : arrayList) {
                    ServiceGroup.ServiceListBean serviceItem = localItem.serviceItem;
                    int serviceId = serviceItem.serviceId;
                    String linkType = serviceItem.linkInfo.linkDetail.get(0).linkType;
                    String linkUrl = localItem.serviceItem.linkInfo.linkDetail.get(0).linkUrl;

                    itemIndex++;
                    if (serviceId == -104 && "custom_webview".equals(linkType) && "modifyPassword".equals(linkUrl)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    return;
                }
                ServiceParseInfo updateServiceList = guildViewModel.parseServiceInfo(userProfileInfo);
                arrayList.remove(itemIndex);
                arrayList.addAll(itemIndex, updateServiceList.serviceItems);
                // The removal and the inserted rows are notified from itemIndex.
                adapter.notifyItemRemoved(itemIndex);
                adapter.notifyItemRangeInserted(itemIndex, updateServiceList.serviceItems.size());
            }
        }

        /**
         * Used when the profile is unchanged or failed to load. Only a tapped third-account row
         * needs work here, and it re-observes the token to update or remove that row.
         */
        private void refreshOtherItem() {
            if (clickedIndex == -1) {
                Logger2.debug("LoginSecurityFragment", "click updateOtherItem is not update item");
                return;
            }
            List<ServiceParseInfo.ServiceParseItem> arrayList = adapter.getItems();
            ServiceParseInfo.ServiceParseItem targetItem = arrayList.get(clickedIndex);
            if (targetItem.serviceItem.serviceId == -103) {
                observeThirdAccountState();
            }
        }


        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Activity-scoped and shared with the outer fragment.
            guildViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingGuildViewModel.class);
            // The parent's AdapterViewModel, so links written to inputUrl here are handled by the
            // outer fragment's urlResult observer.
            adapterViewModel = ViewModelProviders.of(requireParentFragment(), viewModelFactory).get(AdapterViewModel.class);
            // A separate instance scoped to this fragment. Its urlResult, the parent's inputUrl
            // and selectMode go to pdObserver; selectMode is a primitive passed by value, so later
            // changes to it don't reach pdObserver.
            AdapterViewModel adapterViewModel = ViewModelProviders.of(this, viewModelFactory).get(AdapterViewModel.class);
            pdObserver = new PdObserver(this, adapterViewModel.urlResult, this.adapterViewModel.inputUrl, selectMode);
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_login_security_content, container, false);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Clears the activity-scoped view model, which is the same instance the outer fragment
            // holds.
            guildViewModel.clear();
            adapter = null;
        }

        @Override
        public void onResume() {
            super.onResume();
            // A new observer is added on every resume, with the view lifecycle as owner. The
            // success value decides between three paths: refreshing a third-account row (same
            // profile), seeding an empty list, or refreshing the tapped row (new profile).
            guildViewModel.getUserInfo(true).observe(getViewLifecycleOwner(), result -> {
                int localDataSize = adapter.getItems().size();
                if (Resource.isLoading(result.status)) {
                    // Cached data during loading seeds the list only when it is empty; otherwise
                    // it is ignored and the success value does the refresh.
                    if (result.data != null) {
                        if (localDataSize == 0) {
                            guildViewModel.userProfileLiveData.setValue(result.data);
                        }
                        return;
                    }
                }
                if (Resource.isSuccess(result.status) && result.data != null) {
                    // userProfile is not set in the empty-list branch below; the userProfileLiveData
                    // observer in onViewCreated sets it and loads the list.
                    if (Objects.equals(userProfile, result.data)) {
                        refreshOtherItem();
                        return;
                    }
                    if (localDataSize == 0) {
                        guildViewModel.userProfileLiveData.setValue(result.data);
                        return;
                    }
                    userProfile = result.data;
                    refreshServiceItem(result.data);
                    return;
                }
                if (Resource.isError(result.status)) {
                    // With no rows there is nothing to refresh, so only the warning is logged.
                    if (localDataSize > 0) {
                        refreshOtherItem();
                    }
                    Logger2.warn("LoginSecurityFragment", "user info data is null");
                }
            });
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            NearRecyclerView recyclerLayout = (NearRecyclerView) view.findViewById(R.id.nearrecyclerview);
            recyclerLayout.setLayoutManager(new NearLinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
            // The adapter starts empty; rows arrive from serviceParseObserver and
            // observeRemoteServices.
            recyclerLayout.setAdapter(adapter = new LoginSecurityAdapter(requireContext(), R.layout.layout_item_preference, new ArrayList<>()));
            guildViewModel.userProfileLiveData.observe(getViewLifecycleOwner(), userProfileInfo -> {
                // Equal profiles are skipped, so the same profile delivered again from onResume
                // doesn't reload the list.
                if (Objects.equals(userProfile, userProfileInfo)) {
                    return;
                }
                userProfile = userProfileInfo;
                guildViewModel.loadServiceParseInfo(userProfileInfo).observe(getViewLifecycleOwner(), serviceParseObserver);
                observeRemoteServices();
            });
        }
    }
}
