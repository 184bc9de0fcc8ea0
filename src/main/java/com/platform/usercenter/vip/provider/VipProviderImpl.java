/*
 * Exposed to ARouter at "/Vip/vip_provider" as the IVipProvider service, and each method hands its
 * work to another part of the app: preference reads, two static lookup tables, LiveEventBus posts,
 * a WebExtRouter page launch or a privacy dialog. init must run before refreshVip, because the
 * background task there reads the context that init stores. The two tables are filled once when
 * the class loads and are only read after that.
 */
package com.platform.usercenter.vip.provider;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.webview.extension.activity.WebExtRouter;
import com.torlevex.usercenter.api.IOpenProvider;
import com.torlevex.usercenter.api.constant.EventKeys;
import com.torlevex.usercenter.api.provider.IVipProvider;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.basic.core.mvvm.ThreadHelper;
import com.platform.usercenter.liveeventbus.LiveEventBus;
import com.platform.usercenter.support.eventbus.H5NotifyNativeEvent;
import com.platform.usercenter.support.eventbus.HomeJumpTabEvent;
import com.platform.usercenter.support.push.McsManager;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.tools.storage.PreferenceUtil;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.ui.main.ActivityRefHelper;
import com.platform.usercenter.vip.ui.statement.PrivacyDialogs;
import com.platform.usercenter.vip.utils.VipUtils;
import com.platform.usercenter.vip.webview.ui.VipWebExtFragment;
import com.platform.usercenter.vip.webview.ui.WebExtCompatActivity;

import java.util.WeakHashMap;

@Route(path = "/Vip/vip_provider")
public class VipProviderImpl implements IVipProvider {

    /**
     * Set only by init. refreshVip dereferences it on an executor thread, so calling refreshVip
     * first throws there instead of in the caller.
     */
    private Context appContext;

    @Override
    public void reset() {
        // Fetches the open provider through ARouter by path. The null check skips the user-info
        // sync when that lookup yields no provider.
        IOpenProvider productProvider = (IOpenProvider) ARouter.getInstance().build("/Open/open_provider").navigation();
        if (null != productProvider) {
            productProvider.syncUserInfo(AppContext.sContext);
        }
    }

    @Override
    public void refreshVip() {
        // MCS setup runs on the shared executor so the caller's thread is not held. The log line
        // runs only after initMcs returns.
        ThreadHelper.getInstance().getExecutor().execute(() -> {
            McsManager.getInstance().initMcs(appContext.getApplicationContext());
            Logger2.log("initMcs");
        });
        // Posts the code 101 on the refresh channel at once, without waiting for the background
        // task above.
        LiveEventBus.get(EventKeys.REFRESH_CHANNEL).post(101);
        openVipPage();
    }

    @Override
    public String getVipLevel() {
        return VipUtils.getVipLevelText();
    }

    @Override
    public int getVipPoints() {
        // Returns the resource id R.string.app_name_space, not a count. Callers must resolve it
        // through Resources to get its text.
        return R.string.app_name_space;
    }

    @Override
    public String getVipInfo(String key) {
        return mNames.get(key);
    }

    @Override
    public boolean isVip() {
        // Reads the boolean stored under "privacy_startup_tip_nomore2" through the global
        // AppContext.sContext, not the context given to init.
        return PreferenceUtil.getBoolean(AppContext.sContext, "privacy_startup_tip_nomore2");
    }

    @Override
    public void openVipPage() {

    }

    @Override
    public void init(Context context) {
        this.appContext = context;
    }

    @Override
    public boolean checkVipPermission(Context context, String url) {
        try {
            // Builds a WebExtRouter for the url, hosted by VipWebExtFragment inside
            // WebExtCompatActivity, and returns what startUrl reports. Any exception thrown along
            // the way becomes false.
            return new WebExtRouter().setUrl(url)
                    .setFragment(VipWebExtFragment.class, WebExtCompatActivity.class)
                    .startUrl(context);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onVipChanged(Object bizEvent) {
        // Only HomeJumpTabEvent and H5NotifyNativeEvent are forwarded, each in its own
        // ActivityRefHelper wrapper, on the main channel keyed by MainEventBusKey. Any other
        // object, null included, is dropped without notice.
        if (bizEvent instanceof HomeJumpTabEvent) {
            LiveEventBus.with(EventKeys.MAIN_CHANNEL, ActivityRefHelper.MainEventBusKey.class)
                    .post(new ActivityRefHelper.HomeJumpTabEventWrapper((HomeJumpTabEvent) bizEvent));
        } else if (bizEvent instanceof H5NotifyNativeEvent) {
            LiveEventBus.with(EventKeys.MAIN_CHANNEL, ActivityRefHelper.MainEventBusKey.class)
                    .post(new ActivityRefHelper.H5NotifyEventWrapper((H5NotifyNativeEvent) bizEvent));
        }
    }

    @Override
    public LiveData<Boolean> observeVipStatus(FragmentManager fragmentManager) {
        // A dialog already registered under PrivacyDialogs.TAG is dismissed, allowing state loss,
        // before the new one is shown under the same tag. The caller observes the returned
        // LiveData for the new dialog's Boolean result.
        DialogFragment f = (DialogFragment) fragmentManager.findFragmentByTag(PrivacyDialogs.TAG);
        PrivacyDialogs alertDialog = new PrivacyDialogs.PrivacyDialogBuilder().build();
        if (null != f) {
            fragmentManager.beginTransaction().remove(f);
            f.dismissAllowingStateLoss();
        }
        alertDialog.getFragment().show(fragmentManager, PrivacyDialogs.TAG);
        return alertDialog.getResultLiveData();
    }

    @Override
    public String getVipUrl(String page) {
        // Returns null for any page key that initPages did not add.
        return mPages.get(page);
    }

    /**
     * Every key is a string literal, and literals stay reachable while the class is loaded, so
     * these weak keys do not drop their entries.
     */
    private static WeakHashMap<String, String> mNames = new WeakHashMap<>();
    private static WeakHashMap<String, String> mPages = new WeakHashMap<>();

    static {
        // Runs once at class initialisation, so both tables are full before any instance method
        // reads them.
        initNames();
        initPages();
    }

    /**
     * Each key maps to the same text, so getVipInfo("KEY_TAB_ID") returns "KEY_TAB_ID" and an
     * unknown key returns null.
     */
    private static void initNames() {
        mNames.put("KEY_TAB_ID", "KEY_TAB_ID");
        mNames.put("KEY_TAB_TYPE", "KEY_TAB_TYPE");
        mNames.put("KEY_TAB_H5_URL", "KEY_TAB_H5_URL");
        mNames.put("KEY_TAB_FAST_INFO", "KEY_TAB_FAST_INFO");
        mNames.put("KEY_TAB_NAME", "KEY_TAB_NAME");
    }

    /**
     * Most values drop the TAB_ prefix. TAB_MINE instead maps to "PROFILE".
     */
    private static void initPages() {
        mPages.put("TAB_HOME_PAGE", "HOME_PAGE");
        mPages.put("TAB_HEYTAP_MEMBER", "HEYTAP_MEMBER");
        mPages.put("TAB_OVERSEA_MEMBER", "OVERSEA_MEMBER");
        mPages.put("TAB_REWARDS", "REWARDS");
        mPages.put("TAB_MINE", "PROFILE");
        mPages.put("TAB_SERVICES", "SERVICES");
        mPages.put("TAB_MALL", "MALL");

    }
}
