/*
 * Builds a settings screen of switches that let the user show or hide tabs, fixed entries and
 * configurable services in the mine area, and saves each choice in shared preferences. onCreate
 * inflates the preference XML, creates the AppConfigViewModel and runs initData, which starts
 * observing remote app configs and reads the stored services map from JSON.
 * onCreateFragmentViewForActivity fills the servicesItem category with the fixed toggles and one
 * switch per stored service, while each successful config emission rebuilds one switch per tab
 * type. Tab switches set settingsChanged, and onDestroy reads it to refresh the view model's
 * keyword on exit.
 */
package com.platform.usercenter.vip.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.heytap.nearx.uikit.widget.preference.NearPreferenceCategory;
import com.heytap.nearx.uikit.widget.preference.NearSwitchPreference;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.support.glide.GlideManager;
import com.platform.usercenter.support.ui.UCBasePreferenceToolbarActivity;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.account.UcAccountApiProvider;
import com.platform.usercenter.vip.db.entity.AppConfigEntity;
import com.platform.usercenter.vip.proxy.entity.ServiceInfo;
import com.platform.usercenter.vip.repository.viewmodel.AppConfigViewModel;
import com.platform.usercenter.vip.ui.widget.GlideIconSwitchPreference;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 发现服务页我的区域
 *
 */
@PageId(pid = "vip_mine_services_control")
public class MineServicesControlActivity extends UCBasePreferenceToolbarActivity {

    /**
     * All switches on this screen are added to this category, so the config observer and the add
     * methods need it to be set first.
     */
    private NearPreferenceCategory servicesCategory;
    /**
     * Set only by tab switch changes; onDestroy reloads the user config only when it is true.
     */
    private boolean settingsChanged;
    /**
     * initData replaces this table with the map parsed from saved JSON, which is null when nothing
     * was stored; service switch listeners write the whole map back.
     */
    private Map<String, ServiceInfo> services = new Hashtable<>();

    private AppConfigViewModel viewModel;
    /**
     * Cached on/off state per tab type, seeded from shared preferences when a tab switch is built;
     * tab switch listeners flip this cached value instead of reading newValue.
     */
    private Map<String, Boolean> tabStates = new HashMap<>();

    /**
     * Hands the current account token to the view model as its keyword, using an empty string when
     * there is no token, so the keyword is never null.
     */
    private void reloadUserConfig() {
        String staytime = UcAccountApiProvider.getAccountBaseProvider().getToken(MineServicesControlActivity.this);
        if (!TextUtils.isEmpty(staytime)) {
            viewModel.setKeyword(staytime);
        } else {
            viewModel.setKeyword("");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preference XML must be inflated before the servicesItem category can be looked up.
        addPreferencesFromResource(R.xml.preference_mine_services_control, R.id.content_layout);

        viewModel = ViewModelProviders.of(this, new AppConfigViewModel.Factory()).get(AppConfigViewModel.class);

        // Runs after the view model exists because initData observes its config LiveData at once.
        initData();
    }

    @Override
    public void onCreateFragmentViewForActivity() {
        super.onCreateFragmentViewForActivity();


        servicesCategory = (NearPreferenceCategory) getPreferenceScreen().findPreference("servicesItem");
        // On newer versions each of the three fixed toggles appears only when its show flag is
        // stored as true; the toggle's own on/off state lives under a separate key.
        if (!AndroidVersion.isLegacyVersion) {
            boolean showHomeRapid = SPreferenceCommonHelper.getBoolean(AppContext.context, "services_in_control_rapid_SHOW ", false);
            if (showHomeRapid) {
                addToggleItem(getString(R.string.vip_home_rapid_service), R.drawable.vip_home_ic_rapid_service, "services_in_control_rapid");
            }
            boolean mineFortuneShow = SPreferenceCommonHelper.getBoolean(AppContext.context, "key_mine_fortune_in_control_show", false);
            if (mineFortuneShow) {
                addToggleItem(getString(R.string.vip_mine_fortune), R.drawable.vip_control_function_mine_fortune, "key_mine_fortune_in_control");
            }
            boolean showMineOrder = SPreferenceCommonHelper.getBoolean(AppContext.context, "key_mine_order_in_control_show", false);
            if (showMineOrder) {
                addToggleItem(getString(R.string.vip_my_order_form), R.drawable.vip_control_function_mine_order, "key_mine_order_in_control");
            }

        } else {
            servicesCategory.removeAll();/*低版本不显示*/
        }

        // Gson returns null for missing stored JSON, so without saved services no service switches
        // are built.
        if (services == null) {
            return;
        }
        initListView(getListView());

        Set<String> keySet = services.keySet();
        for (String key : keySet) {
            ServiceInfo si = services.get(key);
            if (si == null) {
                continue;
            }
            // Each stored service becomes a switch keyed by its serviceMark, checked from its
            // isUserEnable flag.
            GlideIconSwitchPreference switchPreference = new GlideIconSwitchPreference(this);
            switchPreference.setIcon(R.drawable.transparent_holder_30dp);
            switchPreference.setChecked(si.isUserEnable);
            switchPreference.setKey(si.serviceMark);
            switchPreference.setTitle(si.serviceName);
            switchPreference.setIconUrl(si.imgUrl);
            switchPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    // Flips the flag instead of using newValue, then saves the whole services map
                    // under the same key initData reads, so the next visit restores these states;
                    // the local broadcast announces the change, and returning true lets the switch
                    // show its new state.
                    si.isUserEnable = !si.isUserEnable;
                    SPreferenceCommonHelper.setString(MineServicesControlActivity.this, "services_in_control_mine",
                            new Gson().toJson(services));
                    Intent i;
                    i = new Intent("action_user_control_changed");
                    LocalBroadcastManager.getInstance(MineServicesControlActivity.this).sendBroadcast(i);
                    return true;
                }
            });
            if (servicesCategory != null) {
                servicesCategory.addPreference(switchPreference);
            }
        }
    }

    /**
     * Observation lasts for the activity's lifecycle, so every successful emission with a
     * non-empty list rebuilds the tab switches; failed or empty emissions leave the screen
     * unchanged.
     */
    private void initData() {
        LiveData<Resource<List<AppConfigEntity>>> remoteAppConfigs =
                viewModel.fetchAppConfigs(true);
        LifecycleOwner owner = MineServicesControlActivity.this;
        remoteAppConfigs.observe(owner, listResource -> {
            if (Resource.isSuccess(listResource.status)) {
                List<AppConfigEntity> list = listResource.data;

                if (list == null || list.size() == 0) {
                    return;
                }
                // Reversed because each new tab switch gets a lower order than the one before:
                // configs A, B, C become C, B, A, and in an empty category C gets order 0, B -1
                // and A -2, so the screen shows A, B, C.
                Collections.reverse(list);
                for (AppConfigEntity appConfigEntity: list) {
                    String tabType = appConfigEntity.getTabType();
                    if (TextUtils.isEmpty(tabType)) {
                        continue;
                    }
                    // Removing any switch already keyed by this tab type stops repeated emissions
                    // from adding duplicates; PROFILE is removed but never re-added, so it never
                    // shows as a switch.
                    servicesCategory.removePreferenceRecursively(tabType);
                    if (!"PROFILE".equals(tabType)) {
                        addTabPreference(appConfigEntity);
                    }
                }
            }
        });
        // Reads the JSON saved by the service switch listeners; the result feeds
        // onCreateFragmentViewForActivity.
        String message = SPreferenceCommonHelper.getString(MineServicesControlActivity.this,
                "services_in_control_mine");
        Type type = new TypeToken<Map<String, ServiceInfo>>() {
        }.getType();
        services = new Gson().fromJson(message, type);
    }

    /**
     * Lets list content draw into the padding area and respect system window insets; does nothing
     * when there is no list view.
     */
    private void initListView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.setFitsSystemWindows(true);
        recyclerView.setClipToPadding(false);
    }


    @Override
    protected void onDestroy() {
        // Fixed toggles and service switches never set this flag, so only tab switch changes
        // trigger the reload.
        if (settingsChanged) {
            reloadUserConfig();
        }
        super.onDestroy();
    }

    /**
     * Sets the resource icon, seeds the switch and tabStates from the boolean stored under the tab
     * type (true when never stored), starts a Glide load of the config's function icon with an
     * IconLoadListener, and adds the switch to servicesCategory.
     */
    private void addSwitchPreference(final NearSwitchPreference preference, AppConfigEntity appConfigEntity, String key, @DrawableRes int iconRes) {
        preference.setIcon(iconRes);
        String tabType = appConfigEntity.getTabType();

        boolean booleanValue = SPreferenceCommonHelper.getBoolean(MineServicesControlActivity.this, tabType, true);
        tabStates.put(tabType, booleanValue);

        preference.setChecked(booleanValue);
        GlideManager.getInstance().loadLister(MineServicesControlActivity.this, appConfigEntity.getFunctionIcon(), new IconLoadListener(MineServicesControlActivity.this, preference));

        // tabStates already holds this tab type before the listener can fire, so each change flips
        // the cached value, stores it under the tab type and sets settingsChanged.
        preference.setOnPreferenceChangeListener((_preference, newValue) -> {
            Boolean booleanValue1 = tabStates.get(tabType);
            if (booleanValue1 != null) {
                Boolean isChecked = !booleanValue1;
                tabStates.put(tabType, isChecked);
                SPreferenceCommonHelper.setBoolean(this, tabType, isChecked);
                settingsChanged = true;
            }
            return true;
        });

        servicesCategory.addPreference(preference);
    }

    /**
     * Title and key come from the config; the order is the negated current child count, so each
     * switch added sorts ahead of those added before it.
     */
    private void addTabPreference(AppConfigEntity appConfigEntity) {
        NearSwitchPreference preference = new NearSwitchPreference(MineServicesControlActivity.this);
        preference.setTitle(appConfigEntity.getTabName());
        preference.setOrder(-servicesCategory.getPreferenceCount());
        String tabType = appConfigEntity.getTabType();
        preference.setKey(tabType);
        int resource = -1;
        // Maps known tab types to an index for the icon choice below; any other type keeps -1 and
        // takes the default branch.
        switch (tabType) {
            case "HOME_PAGE":
                resource = 0;
                break;
            case "OVERSEA_MEMBER":
                resource = 1;
                break;
            case "HEYTAP_MEMBER":
                resource = 2;
                break;
            case "REWARDS":
                resource = 3;
                break;
            case "MALL":
                resource = 4;
                break;

            case "AFTER_SALE_SERVICE":
                resource = 5;
                break;

            default:

                break;
        }
        // Indexes 1 and 2 share one icon, and unknown types get the same icon as index 5.
        switch (resource) {
            default:
                addSwitchPreference(preference, appConfigEntity, null, R.drawable.vip_control_function_sale_service);
                break;
            case 0:
                addSwitchPreference(preference, appConfigEntity, "key_home_tab_control", R.drawable.vip_control_function_home);
                break;
            case 1:
            case 2:
                addSwitchPreference(preference, appConfigEntity, "key_heytap_vip_tab_control", R.drawable.vip_control_function_heytap_vip);
                break;
            case 3:
                addSwitchPreference(preference, appConfigEntity, "key_credit_points_tab_control", R.drawable.vip_control_function_credit_gift);
                break;
            case 4:
                addSwitchPreference(preference, appConfigEntity, null, R.drawable.vip_control_function_mall);
                break;
    		case 5:
            addSwitchPreference(preference, appConfigEntity, null, R.drawable.vip_control_function_sale_service);
            break;
        }

    }

    /**
     * Fixed toggle backed only by spKey, default true; the listener reads the stored value again
     * and writes its negation, so shared preferences stay the single source of the state.
     */
    private void addToggleItem(String title, int icon, String spKey) {
        NearSwitchPreference preference = new NearSwitchPreference(MineServicesControlActivity.this);
        preference.setIcon(icon);
        preference.setTitle(title);

        boolean isChecked = SPreferenceCommonHelper.getBoolean(MineServicesControlActivity.this, spKey, true);
        preference.setChecked(isChecked);
        preference.setOnPreferenceChangeListener((_preference, newValue) -> {
            boolean showMemCoupon = SPreferenceCommonHelper.getBoolean(MineServicesControlActivity.this, spKey, true);
            SPreferenceCommonHelper.setBoolean(MineServicesControlActivity.this, spKey, !showMemCoupon);
            return true;
        });

        servicesCategory.addPreference(preference);
    }


    /**
     * Replaces the switch icon with the bitmap wrapped in a drawable built from this activity's
     * resources, and always returns true.
     */
    public boolean setPreferenceIcon(NearSwitchPreference preference, Bitmap bitmap) {
        preference.setIcon(new BitmapDrawable(getResources(), bitmap));
        return true;
    }
}
