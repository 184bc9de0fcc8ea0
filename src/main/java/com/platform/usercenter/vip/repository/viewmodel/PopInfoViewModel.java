/*
 * Supplies popup data for a page: getPopInfo loads the floating popup for the current account, and
 * fetchPopInfo requests a popup of a given type. The page's source, stored by setSource, is mapped
 * by getPopType to a popup type name. The shown flag is plain state that the caller sets and
 * reads; the view model never changes it itself, and it lives as long as the ViewModel does.
 * Factory reuses the PopInfoRepository singleton.
 */
package com.platform.usercenter.vip.repository.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.basic.provider.AppEnvUtil;
import com.platform.usercenter.vip.account.UcAccountApiProvider;
import com.platform.usercenter.vip.data.PopInfoRepository;
import com.platform.usercenter.vip.db.entity.HomeFloatPopEntity;
import com.platform.usercenter.vip.net.entity.home.PopInfoBean;
import com.platform.usercenter.vip.net.params.PopInfoParam;

public class PopInfoViewModel extends ViewModel {
    private final PopInfoRepository repository;

    private String source;
    private boolean shown;


    /**
     * A null or empty source maps to HOME_PAGE, but a non-empty source matching no branch maps to
     * "". For example, "vip" gives HEYTAP_MEMBER because matching ignores case, while "other"
     * gives an empty string.
     */
    private String mapSourceToPopType(String source) {
        if (TextUtils.isEmpty(source)) {
            return "HOME_PAGE";
        }
        // The home-page source name is read from app config on each call rather than fixed, and it
        // is checked only after the fixed names.
        String homePageSource = AppEnvUtil.getConfigValue("EQWGXXGWAFLMP");
        String result = "";
        if ("VIP".equalsIgnoreCase(source)) {
            result = "HEYTAP_MEMBER";
        } else if ("CREDITS".equalsIgnoreCase(source)) {
            result = "REWARDS";
        } else if ("INTEGRAL_SHOP".equalsIgnoreCase(source)) {
            result = "MALL";
        } else if (homePageSource.equalsIgnoreCase(source)) {
            result = "HOME_PAGE";
        } else if ("ACCOUNT".equalsIgnoreCase(source)) {
            result = "PROFILE";
        }
        return result;
    }

    /**
     * 获取弹窗信息
     */
    public LiveData<Resource<CoreResponse<HomeFloatPopEntity>>> getPopInfo() {
        String accountId = UcAccountApiProvider.getAccountBaseProvider().getSSOID();
        if (TextUtils.isEmpty(accountId)) {
            accountId = "";
        }

        PopInfoParam param = new PopInfoParam(accountId);
        return repository.getPopInfo(param);
    }

    public String getPopType() {
        return mapSourceToPopType(source);
    }

    /**
     * 唤起弹窗
     *
     * @param type 弹窗类型
     */
    public LiveData<Resource<PopInfoBean.Result>> fetchPopInfo(String type) {
        // getAccountId turns a missing SSO id into "", so the request always carries a non-null
        // id.
        PopInfoBean.Request request = new PopInfoBean.Request(getAccountId(), type);
        return repository.fetchPopInfo(request);
    }

    public String getAccountId() {
        String accountId = UcAccountApiProvider.getAccountBaseProvider().getSSOID();
        if (TextUtils.isEmpty(accountId)) {
            accountId = "";
        }
        return accountId;
    }

    public boolean isShown() {
        return shown;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    /**
     * Private, so instances come only from the nested Factory, which can call it as a nested
     * class.
     */
    private PopInfoViewModel(PopInfoRepository repository) {
        this.repository = repository;

    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private final PopInfoRepository repository;

        public Factory() {
            repository = PopInfoRepository.getInstance();
        }

        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new PopInfoViewModel(repository);
        }
    }
}
