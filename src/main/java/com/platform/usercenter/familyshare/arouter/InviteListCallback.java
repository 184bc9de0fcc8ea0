/*
 * Receives the invite-list response that FamilyShareService requested and posts the number of
 * invites as a ValueHolder on EventBus's default instance, where any subscriber can pick it up.
 */
package com.platform.usercenter.familyshare.arouter;

import com.platform.usercenter.session.value.ValueHolder;
import com.platform.usercenter.familyshare.bean.InviteInfo;
import com.platform.usercenter.familyshare.request.resp.ListResp;
import com.platform.usercenter.familyshare.request.resp.VolleyCallback;

import org.greenrobot.eventbus.EventBus;

class InviteListCallback extends VolleyCallback<ListResp<InviteInfo>>{

    final FamilyShareService service;

    InviteListCallback(FamilyShareService service) {
        super();
        this.service = service;
    }

    // Posts the number of pending invites on the event bus
    @Override
    public void onSuccess(ListResp<InviteInfo> listResp) {
        // A null response or null list posts nothing, so subscribers keep whatever count they had
        // before.
        if (listResp == null || listResp.data == null) {
            return;
        }
        // Both branches post the list size, for example three invites post 3 and an empty list
        // posts 0.
        if (listResp.data.size() > 0) {
            EventBus.getDefault().post(new ValueHolder(listResp.data.size()));
        } else {
            EventBus.getDefault().post(new ValueHolder(0));
        }
    }

    /**
     * Errors and failures only run VolleyCallback's handling and post no count.
     */
    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }

    @Override
    public void onFail(String errorNo, String errorMsg) {
        super.onFail(errorNo, errorMsg);
    }
}
