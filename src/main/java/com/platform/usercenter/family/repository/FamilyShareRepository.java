package com.platform.usercenter.family.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.platform.usercenter.api.FamilyShareApi;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.request.FamilyShareGetInviteList;
import com.platform.usercenter.familyshare.request.AccountUtil2;

import java.util.List;

/**
 * The family-share data of the signed-in account, read from the family-share server.
 */
public class FamilyShareRepository {
    private final FamilyShareApi api;

    public FamilyShareRepository(FamilyShareApi api) {
        this.api = api;
    }

    /** How many family invites wait for the signed-in account's answer (loading, then the count or the error). */
    public LiveData<Resource<Integer>> getProgress() {
        LiveData<ApiResponse<CoreResponse<List<FamilyShareGetInviteList.InviteInfo>>>> call =
                api.getFamilyInviteInfoList(new FamilyShareGetInviteList.Request(AccountUtil2.getAuthToken()));
        MediatorLiveData<Resource<Integer>> result = new MediatorLiveData<>();
        result.setValue(Resource.loading(null));
        result.addSource(call, response -> {
            result.removeSource(call);
            CoreResponse<List<FamilyShareGetInviteList.InviteInfo>> body = response.body;
            if (!response.isSuccessful() || body == null) {
                result.setValue(Resource.error(response.code, response.errorMessage, null));
            } else if (body.isSuccess()) {
                result.setValue(Resource.success(body.data == null ? 0 : body.data.size()));
            } else {
                result.setValue(Resource.error(body.error == null ? -1 : body.error.code,
                        body.error == null ? null : body.error.message, null));
            }
        });
        return result;
    }
}
