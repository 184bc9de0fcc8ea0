/*
 * Builds the account-center header: avatar, nickname, account name, real-name prompt, identity
 * badges, a rotating VIP entrance card and a grid of property items. onViewCreated binds the views
 * and adapters and first fills the VIP card and property grid from encrypted caches in
 * keyValueStore. onResume then observes basic info, VIP card status and extra info from the
 * activity-scoped SettingGuildViewModel, and fresh results replace and re-cache that content. An
 * avatar change leaves through onClick with request code 1536, comes back in onActivityResult and
 * is refetched and persisted by observeAvatar and saveAvatar.
 */
package com.platform.usercenter.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.config.AppIntentConfig;
import com.platform.usercenter.ac.newcommon.permission.PermissionHelper;
import com.platform.usercenter.ac.newcommon.util.DimenUtils;
import com.platform.usercenter.ac.support.security.CacheCipher;
import com.platform.usercenter.ac.support.glide.GlideManager;
import com.platform.usercenter.ac.utils.ButtonStyleUtils;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.ac.utils.ReportUtils;
import com.platform.usercenter.account.store.UserProfileStore;
import com.platform.usercenter.account.userinfo.AvatarTrace;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.account.userinfo.TechnologyTrace;
import com.platform.usercenter.adapter.IdentifyAdapter;
import com.platform.usercenter.adapter.PropertyAdapter;
import com.platform.usercenter.adapter.VipEntryAdapter;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.tools.storage.PreferenceUtil;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.base.text.StringUtils2;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.UserBasicInfoResult;
import com.platform.usercenter.data.UserExtraInfoResultBean;
import com.platform.usercenter.data.VipCardOperationResult;
import com.platform.usercenter.data.db.UserProfileInfo;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.router.LinkInfoHelp;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.storage.kv.AccountLoginHelper;
import com.platform.usercenter.support.db.DBBackUpAndRestorHelper;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.tools.device.DeviceUtils2;
import com.platform.usercenter.tools.ui.DensityUtils;
import com.platform.usercenter.statistics.trace.TraceReporter;
import com.platform.usercenter.utils.RtlUtil;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Desc : 个人中心页面的头部
 */
@PageId(pid = "account_setting_guide")
public class UserSettingHeaderFragment extends BaseUserInfoInjectFragment implements View.OnClickListener {
    private static final String TAG = UserSettingHeaderFragment.class.getSimpleName();
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Injected mode flags. Guest mode hides the real-name prompt and the VIP card and skips the
     * location permission. Guest, limited and simple modes all stop fresh property data from being
     * shown.
     */
    @Inject
    boolean isGuestMode;
    @Inject
    boolean isLimitedMode;
    @Inject
    boolean isSimpleMode;
    @Inject
    IAccountProvider accountProvider;
    /**
     * Holds the encrypted VIP card JSON under "vip_card_operation", the encrypted property list
     * under "user_seting_property" and the boolean "key_sp_user_setting_close_status".
     */
    @Inject
    AccountLoginHelper keyValueStore;
    private SettingGuildViewModel guildViewModel;

    /**
     * Last real-name status and country from a successful basic-info load. Both are null until
     * then, and updateRealNameStatus treats null as empty and hides the prompt.
     */
    private String mRealNameStatus;
    private String mCountry;
    private ImageView userAvatarImg;
    private TextView mUserNickNameView;
    private View mUserNoLoginNickNameView;
    private TextView mRealNameVerifyView;
    private TextView phoneNumberOrEmail;
    private RecyclerView mPropertyRecyclerView;

    private IdentifyAdapter identifyAdapter;
    private PropertyAdapter mPropertyAdapter;

    /**
     * Latest server property list. showPropertyInfo only sets it to a non-empty list, so when it
     * is non-null restorePropertyList uses it ahead of the cached copy.
     */
    private List<UserExtraInfoResultBean.PropertyInfo> propertyInfos;
    private GridLayoutManager gridLayoutManager;

    private View mLineBetween;
    private ImageView imgVipLogo;
    private LinearLayout vipCardArea;
    private AdapterViewFlipper vipFlipperScrollView;
    private VipEntryAdapter vipEntryAdapter;
    /**
     * Last VIP card result shown. It is kept on the fragment, so restoreVipCard uses it ahead of
     * decoding the cache when the view is recreated.
     */
    private VipCardOperationResult vipCardResult;
    /**
     * Time of the last recorded flip. The flipper's layout listener updates it no more than once
     * every 500 ms.
     */
    private long flipperTime;
    /**
     * The same list instance is given to VipEntryAdapter, so it is cleared and refilled in place
     * and then followed by notifyDataSetChanged. Assigning a new list would leave the adapter on
     * the old one.
     */
    private final List<VipCardOperationResult.VipEntranceListBean> vipEntranceList = new ArrayList<>();
    /**
     * Becomes true once the flipper's in and out animations have been set on the first layout
     * pass.
     */
    private boolean isSetSuccess = false;
    //身份信息
    private List<UserExtraInfoResultBean.IdentityInfo> identityInfos = new ArrayList<>();

    //用户缓存
    private UserProfileInfo lastUserInfo;

    /**
     * The property item whose link waits on the location permission result. It is set just before
     * the launcher is started.
     */
    private UserExtraInfoResultBean.PropertyInfo pendingPropertyInfo;

    /**
     * Registered while fields are initialised, which is before the fragment reaches STARTED. The
     * activity-result API requires registration by then.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    result -> {
                        // Read into a local so both the grant path and the PermissionHelper
                        // callback open the same item.
                        final UserExtraInfoResultBean.PropertyInfo propertyInfo = pendingPropertyInfo;
                        if (propertyInfo == null) {
                            return;
                        }
                        if (result) {
                            openPropertyLink(propertyInfo);
                        } else {
                            // When the permission is denied, the request goes to PermissionHelper
                            // with a callback that opens the same link.
                            PermissionHelper.requestPermission(requireActivity(), () ->
                                            openPropertyLink(propertyInfo),
                                    Manifest.permission.ACCESS_COARSE_LOCATION);
                        }
                    });

    /**
     * Runs on HtClient's single executor. Each call reports the avatar path and triggers a DB
     * backup. Only a non-empty URL is written to the default account entity, so an empty URL still
     * reports and backs up but changes no account row.
     */
    private void saveAvatar(@NonNull String path, @Nullable String avatarUrl) {
        HtClient.get().executeSingle(() -> {
            Context ctx = requireContext().getApplicationContext();
            ReportUtils.updateAvatarSetting(ctx, 0, "com.android.systemui", path);
            DBBackUpAndRestorHelper.getInstance().backup();
            if (TextUtils.isEmpty(avatarUrl)) {
                Logger2.warn(TAG, "avatarUrl is null or empty");
                return;
            }
            DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
            if (account != null) {
                account.avatar = avatarUrl;
                NewDBHandlerHelper.updateAccountEntity(account);
            }
        });
    }

    /**
     * Forces a fresh user-info load. On success it redraws the avatar as a 50 dp circle when the
     * URL is non-empty, then saves. On error it saves with an empty URL. Loading states are
     * ignored.
     */
    private void observeAvatar(String path) {
        guildViewModel.getUserInfo(true).observe(getViewLifecycleOwner(), listResource -> {
            if (Resource.isSuccess(listResource.status) && listResource.data != null) {
                String avatarUrl = listResource.data.getAvatarUrl();
                if (!TextUtils.isEmpty(avatarUrl)) {
                    int size = DimenUtils.dpToPx(requireContext(), 50.0F);
                    GlideManager.getInstance().setCircularImage(userAvatarImg, avatarUrl, true, size, R.drawable.uc_default_avatar_circle, false);
                }
                saveAvatar(path, avatarUrl);
            } else if (Resource.isError(listResource.status)) {
                saveAvatar(path, "");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 1536 matches the request code used when routing to the picture page in onClick. The
        // "avatarBytes" extra is passed on as the path given to saveAvatar.
        if (requestCode == 1536 && resultCode == Activity.RESULT_OK && data != null) {
            if (!TextUtils.isEmpty(data.getStringExtra("avatarBytes"))) {
                observeAvatar(data.getStringExtra("avatarBytes"));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {

        // Only the avatar view is handled here. Two traces are uploaded before the picture page
        // opens, and its result returns to onActivityResult.
        if (R.id.iv_user_avatar_img == v.getId()) {
            //头像点击上报
            TraceReporter.Companion.get().upload(TechnologyTrace.userAvatarImgClick(System.currentTimeMillis() + ""));

            traceClick("avatar");
            //头像修改点上报
            TraceReporter.Companion.get().upload(AvatarTrace.avatarClick("my"));
            ARouter.getInstance()
                    .build("/user_info/picture")
                    .withString("origin", "setting")
                    .navigation(requireActivity(), 1536);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so other fragments of the same activity share this view model
        // and its LiveData.
        guildViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingGuildViewModel.class);
        SettingUserInfoViewModel infoViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingUserInfoViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager adds the view itself.
        return inflater.inflate(R.layout.fragment_user_guide_header, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the prompt from the values already held before new data arrives. On the first
        // resume both are null, so the prompt is hidden.
        updateRealNameStatus(mRealNameStatus, mCountry);
        // On success it stores the status and country and redraws the prompt. Only after that is
        // the resulting visibility saved to UserProfileStore, so the saved flag matches what is
        // shown.
        guildViewModel.getUserBasicInfo().observe(getViewLifecycleOwner(), userInfo -> {
            if (!Resource.isSuccess(userInfo.status) || userInfo.data == null) {
                return;
            }
            mRealNameStatus = userInfo.data.getRealNameStatus();
            mCountry = userInfo.data.getCountry();
            updateRealNameStatus(mRealNameStatus, mCountry);
            //更新realNameVerifyStatus 是否显示
            UserProfileStore.setRealNameVisible(requireContext(), mRealNameVerifyView.getVisibility() == View.VISIBLE);
        });

        //处理展示会员卡逻辑
        if (!isGuestMode && !isSimpleMode) {
            // A success with a non-null entrance list shows the card. An error hides it only when
            // vipEntranceList is empty, so a card already restored from cache stays on screen.
            guildViewModel.getVipCardStatus().observe(getViewLifecycleOwner(), vipCardResultResource -> {
                if (Resource.isSuccess(vipCardResultResource.status) && vipCardResultResource.data != null &&
                        vipCardResultResource.data.vipEntranceList != null) {
                    showVipCard(vipCardResultResource.data);
                } else if (Resource.isError(vipCardResultResource.status)) {//没有缓存数据时才隐藏
                    if (vipEntranceList.size() == 0) {
                        mLineBetween.setVisibility(View.INVISIBLE);
                        vipCardArea.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Guest and simple modes never observe VIP data, so the card and its divider are
            // hidden at once.
            mLineBetween.setVisibility(View.INVISIBLE);
            vipCardArea.setVisibility(View.GONE);
        }

        //处理展示身份的逻辑
        guildViewModel.getUserExtraInfo().observe(getViewLifecycleOwner(), listResource -> {
            if (Resource.isSuccess(listResource.status) && listResource.data != null) {
                if (listResource.data.getIdentityInfo() == null) {
                    return;
                }
                // Identities are compared by serialising both lists to JSON, so the adapter is
                // reset only when the content differs. For example, a refetch with the same two
                // badges gives equal strings and leaves the adapter alone.
                if (!new Gson().toJson(listResource.data.getIdentityInfo()).equals(new Gson().toJson(identityInfos))) {
                    identityInfos = listResource.data.getIdentityInfo();
                    identifyAdapter.setIdentities(identityInfos);
                }
                // Reached only when identity info is non-null, because of the early return above.
                showPropertyInfo(listResource.data);
            } else if (Resource.isError(listResource.status)) {
                Logger2.log("load mUserExtraInfo error" + listResource.message + listResource.code);
            }
        });
    }

    private void traceClick(String element) {
        TraceReporter.Companion.get().upload(TechnologyTrace.selfPageSelfCard(element, "click"));
    }

    /**
     * A null or empty result hides the card, clears the shared list, stops flipping and stores an
     * empty string. encryptCache returns an empty input unchanged, so a later restoreVipCard sees
     * nothing and hides the card. Otherwise the result is kept in vipCardResult, cached encrypted,
     * and its logo, interval and entries are bound, and flipping starts if it has not already.
     */
    private void showVipCard(VipCardOperationResult vipCardOperationResult) {

        if (vipCardOperationResult == null || vipCardOperationResult.vipEntranceList == null
                || vipCardOperationResult.vipEntranceList.size() == 0) {
            mLineBetween.setVisibility(View.GONE);
            vipCardArea.setVisibility(View.GONE);
            vipEntranceList.clear();
            vipEntryAdapter.notifyDataSetChanged();
            if (vipFlipperScrollView.isFlipping()) {
                vipFlipperScrollView.stopFlipping();
            }
            keyValueStore.put("vip_card_operation", "");
            return;
        }
        mLineBetween.setVisibility(View.VISIBLE);
        vipCardArea.setVisibility(View.VISIBLE);

        vipCardResult = vipCardOperationResult;
        keyValueStore.put("vip_card_operation", encryptCache(JsonUtils.toJson(vipCardOperationResult)));
        String logUrl = vipCardOperationResult.vipEntranceLogoImgPath;

        setVipFlipInterval(vipCardOperationResult.vipEntranceCarouselSeconds);

        GlideManager.getInstance().loadView(requireActivity(), logUrl, R.mipmap.vip_icon_brand2, imgVipLogo);
        vipEntranceList.clear();
        vipEntranceList.addAll(vipCardOperationResult.vipEntranceList);
        vipEntryAdapter.notifyDataSetChanged();
        if (!vipFlipperScrollView.isFlipping()) {
            vipFlipperScrollView.startFlipping();
        }
    }

    /**
     * Rebuilds the card when a view is created. The in-memory result is used if present, otherwise
     * the decrypted cache. Any exception while parsing or binding is logged, and the views keep
     * their current state. An empty cache hides the card and divider.
     */
    private void restoreVipCard() {
        String cachedJson = decryptCache(keyValueStore.get("vip_card_operation", ""));
        if (!TextUtils.isEmpty(cachedJson)) {
            try {
                VipCardOperationResult vipCardOperationResult =
                        vipCardResult != null ? vipCardResult : JsonUtils.fromJson(cachedJson, VipCardOperationResult.class);
                vipCardArea.setVisibility(View.VISIBLE);
                mLineBetween.setVisibility(View.VISIBLE);
                String logUrl = vipCardOperationResult.vipEntranceLogoImgPath;
                setVipFlipInterval(vipCardOperationResult.vipEntranceCarouselSeconds);
                GlideManager.getInstance().loadView(requireActivity(), logUrl, R.mipmap.vip_icon_brand2, imgVipLogo);
                vipEntranceList.clear();
                vipEntranceList.addAll(vipCardOperationResult.vipEntranceList);
                vipEntryAdapter.notifyDataSetChanged();
                if (!vipFlipperScrollView.isFlipping()) {
                    vipFlipperScrollView.startFlipping();
                }
            } catch (Exception e) {
                Logger2.error(TAG, e);
            }
        } else {
            vipCardArea.setVisibility(View.GONE);
            mLineBetween.setVisibility(View.GONE);
        }

    }

    /**
     * 将专用权益信息的金额置为占位符后加密缓存
     *
     * @param datas 服务端返回的列表
     */
    private void cachePropertyInfos(List<UserExtraInfoResultBean.PropertyInfo> datas) {
        // The Gson round trip makes a separate copy of the list, so setting "--" changes only what
        // is cached. For example, an item showing "120" keeps it on screen while the cached copy
        // holds "--". Any failure is only logged.
        try {
            String json = new Gson().toJson(datas);
            List<UserExtraInfoResultBean.PropertyInfo> items =
                    new Gson().fromJson(json, new TypeToken<List<UserExtraInfoResultBean.PropertyInfo>>() {
                    }.getType());
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setAmount("--");
            }

            keyValueStore.put("user_seting_property", encryptCache(JsonUtils.toJson(items)));
        } catch (Exception e) {
            Logger2.warn(TAG, "saveUserPropertyInfo" + e.getMessage());
        }
    }

    /**
     * Converts the item's link info via LinkInfoHelp and opens it. When the conversion gives null,
     * nothing happens.
     */
    private void openPropertyLink(UserExtraInfoResultBean.PropertyInfo propertyInfo) {
        LinkInfo linkInfo = LinkInfoHelp.getLinkInfoFromAccount(requireActivity(), propertyInfo.getLinkInfo());
        if (linkInfo != null) {
            linkInfo.open(requireActivity());
        }
    }

    /**
     * The close flag saved by the last showPropertyInfo wins and hides the grid. Otherwise a
     * non-empty cache shows the grid, using propertyInfos when set and the cached items when not.
     * The span count is capped at 4: 6 items give 4 columns and 2 items give 2.
     */
    private void restorePropertyList() {
        final String cachedJson = decryptCache(keyValueStore.get("user_seting_property", ""));
        boolean mCloseItem = keyValueStore.get("key_sp_user_setting_close_status", false);
        // Animations are turned off before the cached items are bound, so swapping them for fresh
        // data does not animate.
        disableItemAnimations(mPropertyRecyclerView);
        if (mCloseItem) {
            mPropertyRecyclerView.setVisibility(View.GONE);

        } else if (!TextUtils.isEmpty(cachedJson)) {
            try {
                List<UserExtraInfoResultBean.PropertyInfo> items =
                        new Gson().fromJson(cachedJson, new TypeToken<List<UserExtraInfoResultBean.PropertyInfo>>() {
                        }.getType());
                mPropertyRecyclerView.setVisibility(View.VISIBLE);
                // If both lists are empty the adapter is left as it is; if either has items it is
                // refreshed.
                if (CollectionUtils.isEmpty(propertyInfos) && CollectionUtils.isEmpty(items)) {
                    //两个列表都为空，所以不刷新adapter，有一个不为空就刷新adapter
                } else {
                    int size = propertyInfos != null ? propertyInfos.size() : items.size();
                    gridLayoutManager.setSpanCount(Math.min(size, 4));
                    mPropertyAdapter.setProperties(propertyInfos != null ? propertyInfos : items);
                }

            } catch (Exception e) {
                Logger2.error(TAG, e);
            }
        } else {
            mPropertyRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * The close flag is saved before anything else, so the next restorePropertyList honours it
     * even when this method returns early. "key_mine_fortune_in_control" defaults to true.
     */
    private void showPropertyInfo(@NonNull UserExtraInfoResultBean data) {
        boolean fortuneInControl = PreferenceUtil.getBoolean(requireContext(), "key_mine_fortune_in_control", true);
        boolean mCloseItem = data.getCloseItem();
        Logger2.debug(TAG, "close=" + mCloseItem);
        keyValueStore.put("key_sp_user_setting_close_status", mCloseItem);
        if (mCloseItem) {
            mPropertyRecyclerView.setVisibility(View.GONE);
            return;
        }

        // On these returns the grid keeps whatever visibility restorePropertyList gave it.
        if (isGuestMode || isLimitedMode || isSimpleMode || !fortuneInControl
                || CollectionUtils.isEmpty(data.getPropertyInfo())) {
            return;
        }

        propertyInfos = data.getPropertyInfo();
        cachePropertyInfos(data.getPropertyInfo());
        mPropertyRecyclerView.setVisibility(View.VISIBLE);
        int size = data.getPropertyInfo().size();
        gridLayoutManager.setSpanCount(Math.min(size, 4));
        mPropertyAdapter.setProperties(data.getPropertyInfo());
    }

    /**
     * Redraws the avatar, nickname and account line from a profile. A null profile is logged and
     * ignored. An empty account name shows the not-logged-in label in place of the nickname and
     * account line.
     */
    private void showUserProfile(UserProfileInfo details) {
        if (details == null) {
            Logger2.info(TAG, "UserProfileInfo is null return ");
            return;
        }
        String avatarUrl = details.getAvatarUrl();
        int size = DimenUtils.dpToPx(requireContext(), 50.0F);
        if (!TextUtils.isEmpty(avatarUrl)) {
            GlideManager.getInstance().setCircularImage(userAvatarImg, avatarUrl, true, size, R.drawable.uc_default_avatar_circle, false);
        } else {
            userAvatarImg.setImageResource(R.drawable.uc_default_avatar_circle);
        }
        String userName = details.getUserName();
        if (!TextUtils.isEmpty(userName)) {
            mUserNickNameView.setText(userName);
        } else {
            mUserNickNameView.setText(R.string.user_setting_nickname_unset2);
            // Attached only when the nickname is empty. The click opens the modify-nickname
            // destination with the shown placeholder text and the chosen action.
            mUserNickNameView.setOnClickListener(v -> {
                traceClick("nick_name");
                // A custom action from AppIntentConfig is used when one is configured; otherwise
                // the built-in modify-accountname action is used.
                String targetAction = AppIntentConfig.isCustomAccountAction() ?
                        AppIntentConfig.getCustomAccountAction() :
                        "com.usercenter.action.activity.modify_accountname";
                UserSettingFragmentDirections.ActionFragmentSettingGuildToFragmentSettingModifyNickname action =
                        UserSettingFragmentDirections.toModifyNickname(mUserNickNameView.getText().toString(), targetAction);
                getNavigator().navigate(action);
            });
        }
        String accountName = details.getAccountName();
        // Formatted before the empty check and used only when the account name is non-empty.
        String accountNameTxt = requireContext().getString(R.string.home_area_tv_account_name,
                RtlUtil.getRtlShowName(accountName));
        if (TextUtils.isEmpty(accountName)) {
            phoneNumberOrEmail.setText("");
            phoneNumberOrEmail.setVisibility(View.INVISIBLE);
            mUserNickNameView.setVisibility(View.INVISIBLE);
            mUserNoLoginNickNameView.setVisibility(View.VISIBLE);

        } else {
            phoneNumberOrEmail.setText(accountNameTxt);
            phoneNumberOrEmail.setVisibility(View.VISIBLE);
            mUserNickNameView.setVisibility(View.VISIBLE);
            mUserNoLoginNickNameView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the prompt only when all of these hold: not guest mode, status "UNAUTHENTICATED",
     * country "CN" in any case, and a language tag equal to "zh" in any case. For example, an
     * "AUTHENTICATED" status or country "US" hides it.
     */
    private void updateRealNameStatus(String realNameStatus, String country) {
        if (isGuestMode) {
            mRealNameVerifyView.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(realNameStatus) || TextUtils.isEmpty(country) || "AUTHENTICATED".equals(realNameStatus) || !"CN".equalsIgnoreCase(country)) {
            mRealNameVerifyView.setVisibility(View.GONE);
        } else {
            String language = DeviceUtils2.getLanguageTag();
            // If this condition fails, visibility is left as it was. For example, a non-"zh"
            // language tag keeps whatever the last call set.
            if ("zh".equalsIgnoreCase(TextUtils.isEmpty(language) ? "" : language) && !TextUtils.isEmpty(realNameStatus) && "UNAUTHENTICATED".equals(realNameStatus)) {
                mRealNameVerifyView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets all four durations to zero and turns off change animations. A null animator or one that
     * is not a SimpleItemAnimator throws inside the try, and that is logged.
     */
    private void disableItemAnimations(RecyclerView recyclerView) {
        try {
            recyclerView.getItemAnimator().setChangeDuration(0);
            recyclerView.getItemAnimator().setMoveDuration(0);
            recyclerView.getItemAnimator().setRemoveDuration(0);
            recyclerView.getItemAnimator().setAddDuration(0);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (Exception e) {
            Logger2.error(TAG, e);
        }

    }

    /**
     * 解密缓存中的专用权益列表
     *
     * @param data 加密专用权益数据
     * @return 解密后的专用权益数据
     */
    private String decryptCache(String data) {
        // An empty input is returned as it is. If decryption throws, the input is logged and
        // returned unchanged.
        String result = data;
        if (!StringUtils2.isEmpty(result)) {
            try {
                result = CacheCipher.decrypt(result);
            } catch (Exception e) {
                Logger2.error(TAG, e);
            }
        }
        return result;
    }

    /**
     * 加密专用权益列表
     *
     * @param data 专用权益数据
     * @return 加密后的专用权益数据
     */
    private String encryptCache(String data) {
        // An empty input is returned as it is. If encryption throws, the stack trace is printed
        // and the input is returned unchanged.
        String result = data;
        if (!StringUtils2.isEmpty(result)) {
            try {
                result = CacheCipher.encrypt(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Each view lookup, adapter and layout manager is created here. The two restore calls
        // further down depend on them.
        super.onViewCreated(view, savedInstanceState);
        userAvatarImg = view.findViewById(R.id.iv_user_avatar_img);
        mUserNickNameView = view.findViewById(R.id.tv_user_full_name);
        mUserNoLoginNickNameView = view.findViewById(R.id.tv_user_full_name_nologin);
        phoneNumberOrEmail = view.findViewById(R.id.tv_phone_num_or_email);
        mRealNameVerifyView = view.findViewById(R.id.tv_real_name_verify);

        RecyclerView vipRecyclerView = view.findViewById(R.id.rv_vip_icons);
        mPropertyRecyclerView = view.findViewById(R.id.rv_user_setting_property);
        mLineBetween = view.findViewById(R.id.view_divider_line_uc_and_vip);
        vipCardArea = view.findViewById(R.id.linearLayout_vip_area);
        imgVipLogo = view.findViewById(R.id.img_game_logo);
        vipFlipperScrollView = view.findViewById(R.id.vf_scrolling_bottom);
        // Opens the link of the entrance currently shown by the flipper. The index is checked
        // against the list first, since the list may have changed since the child was shown.
        vipCardArea.setOnClickListener(v -> {
            traceClick("heytap_gate");
            if (vipEntranceList == null || vipEntranceList.size() <= 0) {
                return;
            }
            int pos = vipFlipperScrollView.getDisplayedChild();
            if (pos < vipEntranceList.size()) {
                VipCardOperationResult.VipEntranceListBean item = vipEntranceList.get(pos);
                LinkInfo linkInfo = LinkInfoHelp.getLinkInfoFromAccount(getContext(), item.linkInfo);
                if (linkInfo != null) {
                    linkInfo.open(requireContext());
                }
            }
        });

        // This list holds the identity badges. INVISIBLE keeps its space in the layout in guest or
        // limited mode, or when login security is unavailable.
        vipRecyclerView.setVisibility(isGuestMode || isLimitedMode ||
                guildViewModel.isLoginSecurityUnavailable() ? View.INVISIBLE : View.VISIBLE);

        vipEntryAdapter = new VipEntryAdapter(requireContext(), vipEntranceList);
        vipFlipperScrollView.setAdapter(vipEntryAdapter);

        // On each layout pass the flip time is recorded when there are several entries, at least
        // 500 ms have passed and the shown index is in range. The in and out animations are set
        // only on the first pass.
        vipFlipperScrollView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            final int pos = vipFlipperScrollView.getDisplayedChild();
            if (vipEntranceList != null) {
                if (vipEntranceList.size() > 1) {
                    if (System.currentTimeMillis() - flipperTime > 500 && pos < vipEntranceList.size()) {//两次记录间隔至少500ms
                        flipperTime = System.currentTimeMillis();
                    }
                }
            }
            if (!isSetSuccess) {
                vipFlipperScrollView.setInAnimation(getContext(), R.animator.vf_in);
                vipFlipperScrollView.setOutAnimation(getContext(), R.animator.vf_out);
                isSetSuccess = true;
            }
        });

        // Each badge gets 5 dp of spacing on its right side.
        int spacingInPixels = DensityUtils.dip2px(requireContext(), 5.0F);

        Rect rect = new Rect(0, 0, spacingInPixels, 0);

        vipRecyclerView.addItemDecoration(new IdentifyAdapter.SpacesItemDecoration(rect));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        identifyAdapter = new IdentifyAdapter(requireActivity());
        vipRecyclerView.setAdapter(identifyAdapter);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        vipRecyclerView.setLayoutManager(linearLayoutManager);

        // The identity list lives on the fragment, so identities loaded before this view was
        // created are shown at once.
        if (!CollectionUtils.isEmpty(identityInfos)) {
            identifyAdapter.setIdentities(identityInfos);
        }

        mPropertyAdapter = new PropertyAdapter(requireActivity());
        mPropertyRecyclerView.setAdapter(mPropertyAdapter);
        gridLayoutManager = new GridLayoutManager(requireActivity(), 1);
        mPropertyRecyclerView.setLayoutManager(gridLayoutManager);
        // Only items with link info react. The first item (position 0) asks for coarse location
        // before opening, except in guest mode, where it opens directly. Other positions open
        // directly.
        mPropertyAdapter.setOnItemClickListener((propertyInfo, position) -> {
            if (propertyInfo.getLinkInfo() != null) {
                traceClick(propertyInfo.getPropertyName());
                if (position == 0) {
                    if (isGuestMode) {
                        openPropertyLink(propertyInfo);
                    } else {
                        pendingPropertyInfo = propertyInfo;
                        requestPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION);
                    }
                } else {
                    openPropertyLink(propertyInfo);
                }
            }
        });

        // Cached content is bound after the adapters and grid manager exist and before the resume
        // observers deliver fresh data.
        restorePropertyList();
        restoreVipCard();

        mRealNameVerifyView.setOnClickListener(v -> {
            traceClick("real_name");
            if (accountProvider == null) {
                Logger2.info(TAG, "AccountProvider is null return ");
                return;
            }
            // The auth token from the account provider is passed as "AUTH_TOKEN" to the verify
            // route.
            accountProvider.getAuthToken().observe(getViewLifecycleOwner(), s -> ARouter.getInstance()
                    .build("/verify/home")
                    .withString("AUTH_TOKEN", s)
                    .navigation(requireContext()));
        });

        ButtonStyleUtils.applyStyle(mUserNickNameView, true);
        userAvatarImg.setOnClickListener(this);

        // Besides distinctUntilChanged, each value is compared with lastUserInfo. lastUserInfo is
        // kept on the fragment, so it also covers the first value after the view is recreated.
        Transformations.distinctUntilChanged(guildViewModel.getUserProfileLiveData()).observe(getViewLifecycleOwner(), userInfoDetails -> {
            if (lastUserInfo != null) {
                if (lastUserInfo.equals(userInfoDetails)) {
                    return;
                }
            }

            lastUserInfo = userInfoDetails;

            showUserProfile(userInfoDetails);
        });
        //缓存处理
        if (lastUserInfo != null) {
            // Redraws the last profile right away when the view is recreated, before the LiveData
            // delivers.
            showUserProfile(lastUserInfo);
        }
    }

    /**
     * Converts seconds to milliseconds, with 4000 ms used for zero or negative input. For example,
     * 3 gives 3000 and 0 gives 4000.
     */
    public void setVipFlipInterval(int vipFlipInterval) {
        if (vipFlipInterval <= 0) {
            vipFlipInterval = 4000;
        } else {
            vipFlipInterval = vipFlipInterval * 1000;
        }

        vipFlipperScrollView.setFlipInterval(vipFlipInterval);
    }
}
