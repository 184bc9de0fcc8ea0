/*
 * Turns each family-share API call into a LiveData of Resource that starts at loading and ends
 * with one success or one error. Every request is built with the auth token read from AccountUtil2
 * at the moment of the call, so a new sign-in is used by the next request. All methods but
 * getProgress go through resource, which maps the HTTP result and the server's success flag to a
 * Resource. getProgress repeats that mapping but reports only the size of the list.
 */
package com.platform.usercenter.family.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.platform.usercenter.api.FamilyShareApi;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.FamilyShareInvite;
import com.platform.usercenter.data.request.FamilyShareAcceptInvite;
import com.platform.usercenter.data.request.FamilyShareDissolvedFamily;
import com.platform.usercenter.data.request.FamilyShareGetFamilyMembers;
import com.platform.usercenter.data.request.FamilyShareGetInviteList;
import com.platform.usercenter.data.request.FamilyShareIgnoreInvite;
import com.platform.usercenter.data.request.FamilyShareQuitFamily;
import com.platform.usercenter.data.request.FamilyShareRemoveMember;
import com.platform.usercenter.data.request.FamilyShareRevokeInvite;
import com.platform.usercenter.data.request.FamilyShareSendInvite;
import com.platform.usercenter.data.request.FamilyShareSetMemberRole;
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
        // A MediatorLiveData, so loading can be set at once while the API's LiveData is observed
        // as a source.
        MediatorLiveData<Resource<Integer>> result = new MediatorLiveData<>();
        result.setValue(Resource.loading(null));
        // A source is observed only while the result has an active observer, so no reply is
        // handled until someone observes the returned LiveData.
        result.addSource(call, response -> {
            // Removed on the first reply, so later emissions of the same call are ignored and the
            // result holds a single final value.
            result.removeSource(call);
            CoreResponse<List<FamilyShareGetInviteList.InviteInfo>> body = response.body;
            // A transport failure or an empty body carries the HTTP-level code and message.
            if (!response.isSuccessful() || body == null) {
                result.setValue(Resource.error(response.code, response.errorMessage, null));
            } else if (body.isSuccess()) {
                // A null list counts as 0. Example: three invites give success(3).
                result.setValue(Resource.success(body.data == null ? 0 : body.data.size()));
            } else {
                // A server failure with no error object is reported as code -1 with no message.
                result.setValue(Resource.error(body.error == null ? -1 : body.error.code,
                        body.error == null ? null : body.error.message, null));
            }
        });
        return result;
    }

    /** The signed-in account's family: its members, then those invited (loading, then the list or the error). */
    public LiveData<Resource<List<FamilyShareGetFamilyMembers.FamilyMember>>> loadFamilyMembers() {
        // The API call is made when this method runs, not when the result is first observed.
        return resource(api.getFamilyMemberList(new FamilyShareGetFamilyMembers.Request(AccountUtil2.getAuthToken())));
    }

    /** The family invites waiting for the signed-in account's answer. */
    public LiveData<Resource<List<FamilyShareGetInviteList.InviteInfo>>> loadInviteList() {
        return resource(api.getFamilyInviteInfoList(new FamilyShareGetInviteList.Request(AccountUtil2.getAuthToken())));
    }

    /** Invites the account with this phone (and calling code) or e-mail into the signed-in account's family. */
    public LiveData<Resource<String>> sendInvite(String regionCode, String phone, String mail) {
        return resource(api.sendInvite(new FamilyShareSendInvite.Request(AccountUtil2.getAuthToken(), regionCode, phone, mail)));
    }

    public LiveData<Resource<String>> acceptInvite(FamilyShareInvite invite) {
        // invite must be non-null, because its familyId is read here.
        return resource(api.acceptInvite(new FamilyShareAcceptInvite.Request(AccountUtil2.getAuthToken(), invite.familyId)));
    }

    public LiveData<Resource<String>> ignoreInvite(FamilyShareInvite invite) {
        // The invite's familyId names the family whose invite is ignored; invite must not be null.
        return resource(api.ignoreInvite(new FamilyShareIgnoreInvite.Request(AccountUtil2.getAuthToken(), invite.familyId)));
    }

    /** The manager takes back the invite sent to this account. */
    public LiveData<Resource<String>> revokeInvite(String memberSsoid) {
        return resource(api.revokeInvite(new FamilyShareRevokeInvite.Request(AccountUtil2.getAuthToken(), memberSsoid)));
    }

    /** The manager removes this member from the family. */
    public LiveData<Resource<String>> checkInvite(String memberSsoid) {
        return resource(api.removeMember(new FamilyShareRemoveMember.Request(AccountUtil2.getAuthToken(), memberSsoid)));
    }

    /** The signed-in member leaves this family. */
    public LiveData<Resource<String>> removeMember(String familyId) {
        return resource(api.quitFamily(new FamilyShareQuitFamily.Request(AccountUtil2.getAuthToken(), familyId)));
    }

    /** The manager ends the family share. */
    public LiveData<Resource<String>> quitFamily() {
        return resource(api.dissolvedFamily(new FamilyShareDissolvedFamily.Request(AccountUtil2.getAuthToken())));
    }

    /** The manager sets this member's role (GROWNUP or CHILD). */
    public LiveData<Resource<String>> sendInviteByLink(String memberSsoid, String familyId, String role) {
        // The role text is sent as given, with no check here.
        return resource(api.setMemberRole(new FamilyShareSetMemberRole.Request(AccountUtil2.getAuthToken(), memberSsoid, familyId, role)));
    }

    /** Loading first, then the server's data or its error code and message. */
    private static <T> LiveData<Resource<T>> resource(LiveData<ApiResponse<CoreResponse<T>>> call) {
        MediatorLiveData<Resource<T>> result = new MediatorLiveData<>();
        // loading is set before the source is added, so observers always see loading first.
        result.setValue(Resource.loading(null));
        result.addSource(call, response -> {
            // The same one-reply rule as getProgress: only the first value from the call is used.
            result.removeSource(call);
            CoreResponse<T> body = response.body;
            if (!response.isSuccessful() || body == null) {
                result.setValue(Resource.error(response.code, response.errorMessage, null));
            } else if (body.isSuccess()) {
                // body.data is passed on as it is, and may be null even on success.
                result.setValue(Resource.success(body.data));
            } else {
                result.setValue(Resource.error(body.error == null ? -1 : body.error.code,
                        body.error == null ? null : body.error.message, null));
            }
        });
        return result;
    }
}
