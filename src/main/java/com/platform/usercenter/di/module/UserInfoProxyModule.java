/*
 * Resolves component providers from HtClient's component service by interface type. When the
 * lookup throws, it logs the exception through Logger2 and returns a do-nothing implementation
 * instead. Each of the four getters follows the same try/catch shape and works on its own. None of
 * them caches its result, so every call repeats the lookup.
 */
package com.platform.usercenter.di.module;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.torlevex.usercenter.api.provider.IVipProvider;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.components.ComponentException;
import com.platform.usercenter.ac.diff.EmptyDiffProvider;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.accountbase.api.provider.EmptyAccountCoreProvider;
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.provider.EmptyAccountProvider;

/**
 * 提供各组件的provider，获取失败时返回空实现
 */
public class UserInfoProxyModule {

    IAccountProvider getAccountProvider() {
        try {
            // An exception of any type lands in the catch below. A provider returned normally is
            // passed straight through, whatever it is.
            return HtClient.get().getComponentService().getProvider(IAccountProvider.class);
        } catch (Exception e) {
            Logger2.logException(e);
            return new EmptyAccountProvider();
        }
    }

    IAccountCoreProvider getAccountCoreProvider() {
        try {
            return HtClient.get().getComponentService().getProvider(IAccountCoreProvider.class);
        } catch (Exception e) {
            Logger2.logException(e);
            return new EmptyAccountCoreProvider();
        }
    }


    IDiffProvider getDiffProvider() {
        try {
            return HtClient.get().getComponentService().getProvider(IDiffProvider.class);
        } catch (Exception e) {
            Logger2.logException(e);
            return new EmptyDiffProvider();
        }
    }

    /**
     * Unlike the other three getters, this one catches only ComponentException; any other
     * exception from the lookup propagates to the caller.
     */
    IVipProvider getVipProvider() {
        try {
            return HtClient.get().getComponentService().getProvider(IVipProvider.class);
        } catch (ComponentException e) {
            Logger2.logException(e);
            // This fallback is an inline stub: isVip reports false and every void method does
            // nothing. getVipInfo, getVipUrl and observeVipStatus return null, so callers of those
            // three must handle null.
            return new IVipProvider() {
                @Override
                public void refreshVip() {
                }

                @Override
                public boolean isVip() {
                    return false;
                }

                @Override
                public void reset() {
                }

                @Override
                public void init(Context context) {
                }

                @Override
                public String getVipInfo(String imagPath) {
                    return null;
                }

                @Override
                public void openVipPage() {
                }

                @Override
                public String getVipUrl(String imagPath) {
                    return null;
                }

                @Override
                public LiveData<Boolean> observeVipStatus(FragmentManager mFragmentManager) {
                    return null;
                }
            };
        }
    }
}
