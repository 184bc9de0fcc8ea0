/*
 * Pairs a floating-entry channel, kept as a bare Object that callers must cast, with a pop-up
 * channel typed as DynamicUIBusinessResult; with no Room annotations it is not a table.
 */
package com.platform.usercenter.vip.db.entity;

import androidx.annotation.Keep;

import com.platform.usercenter.vip.net.entity.home.DynamicUIBusinessResult;

@Keep
public class HomeFloatPopEntity {
    private Object floatChannel;
    private DynamicUIBusinessResult popUpChannel;


    public Object getFloatChannel() {
        return floatChannel;
    }

    public DynamicUIBusinessResult getPopUpChannel() {
        return popUpChannel;
    }

    public void setFloatChannel(Object floatChannel) {
        this.floatChannel = floatChannel;
    }

    public void setPopUpChannel(DynamicUIBusinessResult popUpChannel) {
        this.popUpChannel = popUpChannel;
    }
}
