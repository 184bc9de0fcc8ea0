/*
 * Retrofit endpoints for family sharing: listing invites and members, sending, accepting, ignoring
 * and revoking invites, setting roles, removing members, quitting and dissolving the family. Each
 * method takes the nested Request class of its bean as the POST body. The two list queries return
 * typed lists in CoreResponse, and every other method returns only a String payload. All paths
 * share the relative family-share prefix under the base URL.
 */
package com.platform.usercenter.api;

import androidx.lifecycle.LiveData;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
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

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @Describe: 用户中心API请求
 */
public interface FamilyShareApi {
    /**
     * Each list element is an InviteInfo nested in FamilyShareGetInviteList.
     */
    @POST("family-share/invite-list")
    public LiveData<ApiResponse<CoreResponse<List<FamilyShareGetInviteList.InviteInfo>>>> getFamilyInviteInfoList(@Body FamilyShareGetInviteList.Request requestBean);

    /**
     * Each list element is a FamilyMember nested in FamilyShareGetFamilyMembers.
     */
    @POST("family-share/member-list")
    public LiveData<ApiResponse<CoreResponse<List<FamilyShareGetFamilyMembers.FamilyMember>>>> getFamilyMemberList(@Body FamilyShareGetFamilyMembers.Request requestBean);

    /**
     * Dissolving the family and quitting it are separate endpoints with separate request types.
     */
    @POST("family-share/dissolved")
    public LiveData<ApiResponse<CoreResponse<String>>> dissolvedFamily(@Body FamilyShareDissolvedFamily.Request request);

    @POST("family-share/ignore-invite")
    public LiveData<ApiResponse<CoreResponse<String>>> ignoreInvite(@Body FamilyShareIgnoreInvite.Request request);

    @POST("family-share/accept-invite")
    public LiveData<ApiResponse<CoreResponse<String>>> acceptInvite(@Body FamilyShareAcceptInvite.Request request);

    /**
     * The method is named revoke, but it posts to the family-share/cancel-invite path.
     */
    @POST("family-share/cancel-invite")
    public LiveData<ApiResponse<CoreResponse<String>>> revokeInvite(@Body FamilyShareRevokeInvite.Request request);

    @POST("family-share/remove-member")
    public LiveData<ApiResponse<CoreResponse<String>>> removeMember(@Body FamilyShareRemoveMember.Request request);

    /**
     * Quitting affects only the caller's membership, through its own request type, whereas
     * dissolvedFamily posts to a different path.
     */
    @POST("family-share/quit")
    public LiveData<ApiResponse<CoreResponse<String>>> quitFamily(@Body FamilyShareQuitFamily.Request request);

    @POST("family-share/send-invite")
    public LiveData<ApiResponse<CoreResponse<String>>> sendInvite(@Body FamilyShareSendInvite.Request request);

    /**
     * The member's role is changed here, and like the other mutations this returns only a String
     * payload.
     */
    @POST("family-share/set-member-role")
    public LiveData<ApiResponse<CoreResponse<String>>> setMemberRole(@Body FamilyShareSetMemberRole.Request request);

}
