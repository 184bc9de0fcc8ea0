/*
 * Exposes the family-share module as an ARouter provider; opening it requests the pending invite
 * list, and InviteListCallback turns the answer into a count on the event bus.
 */
package com.platform.usercenter.familyshare.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.familyshare.request.FamilyShareApi;
import com.platform.usercenter.ultro.arouter.IFamilyShareService;

@Route(path = "/FamilyShare/provider")
public class FamilyShareService implements IFamilyShareService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void openFamilyShare() {
        FamilyShareApi.getInviteList(new InviteListCallback(this));
    }
}
