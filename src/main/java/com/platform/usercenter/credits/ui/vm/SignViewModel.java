/*
 * Holds the credit sign page's view state and passes each data request to the credit repository.
 * Most load methods build a request object (current region, a fixed page key or task identifiers)
 * and return the repository's LiveData unchanged for the screen to observe. The VIP check is the
 * exception: it observes the result itself and folds it into vipEnabled. The view model also trims
 * the earn-credits module list in place. Each task's show limit is checked against the versions of
 * listed apps on the device, failing tasks are removed, and modules left with no tasks are
 * dropped.
 */
package com.platform.usercenter.credits.ui.vm;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.credits.repository.CreditDataSource;
import com.platform.usercenter.credits.repository.CreditRepository;
import com.platform.usercenter.credits.data.request.CostCreditsTabRequest;
import com.platform.usercenter.credits.data.request.CreditSignRequest;
import com.platform.usercenter.credits.data.request.EarnCreditsTabRequest;
import com.platform.usercenter.credits.data.request.GetFlipDialogRequest;
import com.platform.usercenter.credits.data.request.GetSignPageInfoRequest;
import com.platform.usercenter.credits.data.request.GetVipEnableRequest;
import com.platform.usercenter.credits.data.request.GetVipTipRequest;
import com.platform.usercenter.credits.data.request.ReceiveCreditRequest;
import com.platform.usercenter.credits.data.request.SignCalendarInfoRequest;
import com.platform.usercenter.credits.data.response.CostCreditsTabData;
import com.platform.usercenter.credits.data.response.CreditSignData;
import com.platform.usercenter.credits.data.response.EarnCreditsTabData;
import com.platform.usercenter.credits.data.response.EarnCreditsTabData.AppPackageLimit;
import com.platform.usercenter.credits.data.response.EarnCreditsTabData.AppVersionLimit;
import com.platform.usercenter.credits.data.response.EarnCreditsTabData.EarnModule;
import com.platform.usercenter.credits.data.response.EarnCreditsTabData.EarnTask;
import com.platform.usercenter.credits.data.response.EarnCreditsTabData.ShowLimit;
import com.platform.usercenter.credits.data.response.GetFlipDialogData;
import com.platform.usercenter.credits.data.response.GetSignPageInfoData;
import com.platform.usercenter.credits.data.response.GetVipTipData;
import com.platform.usercenter.credits.data.response.ReceiveCreditData;
import com.platform.usercenter.credits.data.response.SignCalendarInfoData;
import com.platform.usercenter.base.PackageUtils;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.support.webview.ApkRegionInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SignViewModel extends ViewModel {
    /**
     * Declared as the data-source type but assigned the repository given to the constructor; every
     * load method goes through it.
     */
    private CreditDataSource creditRepository;

    /**
     * Set true only when the VIP-enable request reports success; every other status sets false.
     */
    public MutableLiveData<Boolean> vipEnabled = new MutableLiveData<>();

    public MutableLiveData<Boolean> isLoadingC = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoadingD = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoadingE = new MutableLiveData<>();

    /**
     * Public tab responses for the screen to read; nothing in this class assigns them.
     */
    public EarnCreditsTabData earnTabData;
    public CostCreditsTabData costTabData;

    /**
     * Public page state and flags shared with the screen; after initialization this class never
     * reads or writes them.
     */
    public String currentSignPage = "";
    public HashMap<String, String> extras;
    public boolean isVipChecked = false;
    public boolean isSigned = false;
    public boolean isFlipDialogShown = false;

    /**
     * Public LiveData for the screen; this class never posts to them.
     */
    public MutableLiveData<Boolean> isSignSuccess = new MutableLiveData<>();
    public MutableLiveData<Float> progressLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> signDaysLiveData = new MutableLiveData<>();

    public SignViewModel(CreditRepository creditRepository) {
        this.creditRepository = creditRepository;
    }

    public void observeVipEnable() {
        GetVipEnableRequest request = new GetVipEnableRequest();
        // observeForever takes no lifecycle owner, so this observer is never removed here and
        // stays attached to the returned LiveData for as long as that LiveData lives.
        creditRepository.getVipEnableInCurrDistrict(request).observeForever(resource -> {
            boolean enable;
            if (Resource.isSuccess(resource.status)) {
                enable = true;
            } else {
                Resource.isError(resource.status);
                enable = false;
            }

            vipEnabled.setValue(enable);
        });
    }

    public LiveData<Resource<GetVipTipData>> loadVipTip(String type) {
        GetVipTipRequest request = new GetVipTipRequest(type);
        return creditRepository.getVipTip(request);
    }

    public LiveData<Resource<GetSignPageInfoData>> loadSignPageInfo() {
        // The region is read from the app-wide region singleton at call time, so each call picks
        // up the current region.
        String region = ApkRegionInfo.getInstance().getRegion();
        GetSignPageInfoRequest request = new GetSignPageInfoRequest(region);
        return creditRepository.getSignPageInfo(request);
    }

    public LiveData<Resource<CreditSignData>> signIn(CreditSignRequest request) {
        return creditRepository.signIn(request);
    }

    public LiveData<Resource<EarnCreditsTabData>> loadEarnCreditsTab() {
        EarnCreditsTabRequest request = new EarnCreditsTabRequest();
        return creditRepository.earnCreditsTab(request);
    }

    /**
     * Filters the list in place and returns the same list, not a copy. It returns null, not an
     * empty list, for null or empty input. Example: modules [A: t1, t2; B: t3] where only t3 fails
     * its show limit leave [A: t1, t2], since B ends up with no tasks.
     */
    public List<EarnModule> filterModules(Context context, List<EarnModule> modules) {
        if (CollectionUtils.isEmpty(modules)) {
            return null;
        }

        // Removal goes through the iterator so the list can shrink while being walked without a
        // ConcurrentModificationException.
        Iterator<EarnModule> mIterator = modules.iterator();
        while (mIterator.hasNext()) {
            EarnModule module = mIterator.next();
            // Tasks are pruned first so the emptiness test below sees the filtered task list.
            filterTasks(context, module);
            if (CollectionUtils.isEmpty(module.tasks)) {
                mIterator.remove();
            }
        }
        return modules;
    }

    /**
     * Removes each task whose show limit fails; a null module or an empty task list is left
     * untouched.
     */
    private void filterTasks(Context context, EarnModule module) {
        if (module == null || CollectionUtils.isEmpty(module.tasks)) {
            return;
        }
        Iterator<EarnTask> mIterator = module.tasks.iterator();
        while (mIterator.hasNext()) {
            EarnTask task = mIterator.next();
            boolean show = checkShowLimit(context, task.showLimit);
            if (task == null || !show) {
                mIterator.remove();
                continue;
            }
        }
    }

    /**
     * A task with no show limit or no package limits is shown. Otherwise every package limit must
     * pass, and the first failing one ends the check with false.
     */
    private boolean checkShowLimit(Context context, ShowLimit showLimit) {
        if (showLimit == null || CollectionUtils.isEmpty(showLimit.appPackageLimits)) {
            return true;
        }
        for (AppPackageLimit appPackageLimit : showLimit.appPackageLimits) {
            boolean isValid = checkAppVersionLimit(context, appPackageLimit);
            if (!isValid) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查包名和版本号限制。
     *
     * @param context           上下文。
     * @param appPackageLimit   包名和版本号限制。
     */
    private boolean checkAppVersionLimit(Context context, AppPackageLimit appPackageLimit) {
        // A missing context, limit or version list counts as failing, which hides the task.
        if (context == null || appPackageLimit == null || appPackageLimit.appVersionLimits == null) {
            return false;
        }
        boolean showCondition = false;

        // false 未安装
        if (!appPackageLimit.appInstallStatus) {
            // Starts true and is cleared by the first package with a version code above zero, so
            // an empty version list passes this branch.
            boolean isAllUninstalled = true;
            for (int i = 0; i < appPackageLimit.appVersionLimits.size(); i++) {
                AppVersionLimit appVersionLimit = appPackageLimit.appVersionLimits.get(i);
                int versionCode = PackageUtils.getAppVersion(context.getApplicationContext(), appVersionLimit.appPackage);
                // 检测到某一个安装就不符合条件，返回false
                if (versionCode > 0) {
                    isAllUninstalled = false;
                    break;
                }
            }
            // 判断所有是否都未安装
            showCondition = isAllUninstalled;
            return showCondition;
        }

        // true 已安装
        for (int i = 0; i < appPackageLimit.appVersionLimits.size(); i++) {
            AppVersionLimit appVersionLimit = appPackageLimit.appVersionLimits.get(i);
            int versionCode = PackageUtils.getAppVersion(context.getApplicationContext(), appVersionLimit.appPackage);
            if (appVersionLimit == null) {
                continue;
            }
            // A maxVersion of zero or less means no upper bound: with minVersion 100 and
            // maxVersion 0, version 250 passes here.
            if (appVersionLimit.maxVersion <= 0 && appVersionLimit.minVersion <= versionCode) {
                showCondition = true;
                break;
            }

            // Otherwise the version must lie within minVersion to maxVersion inclusive: with 100
            // to 200, version 200 passes and 201 does not.
            if (appVersionLimit.minVersion <= versionCode && appVersionLimit.maxVersion >= versionCode) {
                showCondition = true;
                break;
            }
        }
        return showCondition;
    }

    public LiveData<Resource<CostCreditsTabData>> loadCostCreditsTab() {
        CostCreditsTabRequest request = new CostCreditsTabRequest();
        return creditRepository.costCreditsTab(request);
    }

    public LiveData<Resource<SignCalendarInfoData>> loadSignCalendarInfo(SignCalendarInfoRequest request) {
        return creditRepository.signCalendarInfo(request);
    }

    public LiveData<Resource<GetFlipDialogData>> loadFlipDialog() {
        // The page key is fixed, so this view model only ever requests the sign page's dialog.
        GetFlipDialogRequest request = new GetFlipDialogRequest("CREDITS_SIGN_PAGE");
        return creditRepository.getFlipDialogData(request);
    }

    public LiveData<Resource<ReceiveCreditData>> receiveEarnCredit(String taskTag, String moduleType, String tabId) {
        ReceiveCreditRequest request = new ReceiveCreditRequest(taskTag, moduleType, tabId);
        return creditRepository.receiveEarnCredit(request);
    }
}
