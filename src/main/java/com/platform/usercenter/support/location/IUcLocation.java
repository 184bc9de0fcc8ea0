/*
 * Contract for a location provider resolved through ARouter: set it up with a Context, start
 * locating when needed, stop it, and register a completion callback.
 */
package com.platform.usercenter.support.location;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.basic.annotation.Keep;

@Keep
public interface IUcLocation extends IProvider {

    @Override
    void init(Context context);

    void startLocationIfNeed(Context context);

    void stopLocation();

    void setLocationCompleteListener(LocationCallback locationComplete);
}
