/*
 * Wraps the token-refresh and account-login calls of RefreshTokenRepository: some results come
 * straight from the repository, others go through a RequestExecutor keyed by the ticket or by
 * version plus token. refreshSecondaryToken also sends a sorted map from package name to secondary
 * token, rebuilt from the supported login packages and the database on every call. The public
 * counter, token value and LiveData fields are not written by this class and carry state between
 * callers.
 */
package com.platform.usercenter.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.basic.core.mvvm.RequestExecutor;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.GetTicketBean;
import com.platform.usercenter.data.QueryUserinfoTokenBean;
import com.platform.usercenter.data.RefreshSecondaryTokenBean;
import com.platform.usercenter.data.SendVerifyCodeBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.repository.RefreshTokenRepository;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBSecondaryTokenEntity;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.utils.PackageUtil;

import java.util.List;
import java.util.TreeMap;

public class RefreshTokenViewModel extends ViewModel {
    private final RefreshTokenRepository refreshTokenRepository;
    /**
     * Created here instead of injected, so this executor belongs to this ViewModel instance alone.
     */
    private final RequestExecutor resourceLoader = new RequestExecutor();
    public int retryCount;
    public String secondaryTokenValue;
    public MutableLiveData<QueryUserinfoTokenBean.Response> userinfoTokenLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> tokenValidLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> logoutLiveData = new MutableLiveData<>();

    public RefreshTokenViewModel(RefreshTokenRepository refreshTokenRepository) {
        this.refreshTokenRepository = refreshTokenRepository;
    }

    /**
     * Each supported login package is first put with an empty string, then stored tokens from the
     * database overwrite or add entries. The order matters: with supported {a, b} and stored
     * {b=t1, c=t2}, the result is {a=, b=t1, c=t2}, sorted by key as TreeMap keeps it, so packages
     * with no stored token still appear with an empty value.
     */
    private TreeMap buildSecondaryTokenMap() {
        TreeMap secondaryTokenMap = new TreeMap<String, String>();

        //检查所有支持登录的平台
        String[] supportAccountPackages = PackageUtil.getSupportLoginPkgs(HtClient.get().getContext());
        if (supportAccountPackages.length > 0) {
            for (String accountPackage : supportAccountPackages) {
                secondaryTokenMap.put(accountPackage, "");
            }
        }

        List<DBSecondaryTokenEntity> lstSecondary = NewDBHandlerHelper.queryAllSecondrayToken();
        if (lstSecondary != null && lstSecondary.size() > 0) {
            for (DBSecondaryTokenEntity dbSecondaryTokenEntity : lstSecondary) {
                secondaryTokenMap.put(dbSecondaryTokenEntity.pkgName, dbSecondaryTokenEntity.secondaryToken);
            }
        }
        return secondaryTokenMap;
    }

    public LiveData<Resource<GetTicketBean.Response>> getTicket() {
        return refreshTokenRepository.getTicket();
    }

    public LiveData<Resource<QueryUserinfoTokenBean.Response>> queryUserinfoToken(String ticket, String packageName, String ssoToken) {
        return refreshTokenRepository.queryUserinfoToken(ticket, packageName, ssoToken);

    }

    public LiveData<Resource<RefreshSecondaryTokenBean.Response>> refreshSecondaryToken(String ticket, String packageName, String ssoToken) {
        // The map is rebuilt on each call, so database changes show up in the next refresh; the
        // key is the ticket alone.
        return resourceLoader.load(ticket, refreshTokenRepository.refreshSecondaryToken(ticket, packageName, buildSecondaryTokenMap(), ssoToken));

    }

    public LiveData<Resource<LoginResult>> loginWithAppInfo(String passwdKey, String newVersion, String userName, String oldVersion, String userToken, boolean tokenExpired, AppInfo tokenInfo) {
        // The key is oldVersion followed by userToken; the other arguments, including tokenExpired
        // and tokenInfo, do not affect it.
        return resourceLoader.load(oldVersion + userToken, refreshTokenRepository.loginWithAppInfo(passwdKey, newVersion, userName, oldVersion, userToken, tokenExpired, tokenInfo));
    }

    public LiveData<Resource<SendVerifyCodeBean.Response>> sendVerifyCode(String phoneNum, String areaCode) {
        return refreshTokenRepository.sendVerifyCode(phoneNum, areaCode);
    }

    public LiveData<Resource<UserInfo>> fetchUserInfoWithToken(String pkgName, String extraStr, String passwdKey, String userToken, String ticket) {
        return refreshTokenRepository.fetchUserInfoWithToken(pkgName, extraStr, passwdKey, userToken, ticket);
    }

    public LiveData<Resource<UserInfo>> fetchUserInfo(String passwdKey, String token, String userName, String passwd) {
        return refreshTokenRepository.fetchUserInfo(passwdKey, token, userName, passwd);
    }

}
