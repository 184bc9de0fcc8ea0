/*
 * Exposes a Boolean LiveData that is filled when its lifecycle owner is created, using the VIP
 * provider looked up through ARouter at /Vip/vip_provider.
 */
package com.platform.usercenter.credits.ui.observer;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torlevex.usercenter.api.provider.IVipProvider;

public class CtaObserver extends LiveData<Boolean> implements DefaultLifecycleObserver {
    private final FragmentManager fragmentManager;

    public CtaObserver(@NonNull FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        IVipProvider iVipProvider = (IVipProvider) ARouter.getInstance().build("/Vip/vip_provider").navigation();
        // A VIP user yields true at once. Otherwise the value mirrors the provider's
        // observeVipStatus stream, observed with the same owner so the stream stops when that
        // owner is destroyed.
        if(!iVipProvider.isVip()){
            iVipProvider.observeVipStatus(fragmentManager).observe(owner, aBoolean -> {
                setValue(aBoolean);
            });
        }else{
            setValue(true);
        }
    }
}
