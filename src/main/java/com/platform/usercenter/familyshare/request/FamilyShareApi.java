/*
 * Sends the family-sharing calls to the mobile account server. Every public method starts from
 * buildParams, adds its own fields, and passes the map to buildSignedBody, which hashes the sorted
 * non-empty pairs, stores the hash under sign and turns the map into a JSON body. The body,
 * endpoint path and listener go into a GsonSecurityRequest, which is queued on the shared HTTP
 * client. Each call returns at once, and results arrive later through the listener.
 */
package com.platform.usercenter.familyshare.request;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.familyshare.bean.FamilyMember;
import com.platform.usercenter.familyshare.bean.InviteInfo;
import com.platform.usercenter.familyshare.request.util.Md5Util;
import com.platform.usercenter.familyshare.request.resp.ListResp;
import com.platform.usercenter.familyshare.request.resp.ObjectResp;
import com.platform.usercenter.support.net.BaseNetListener;
import com.platform.usercenter.support.net.core.HttpClientHolder;
import com.platform.usercenter.support.network.ApiUrls;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FamilyShareApi {
    
    /**
     * Read once when the class loads, so every endpoint URL below is this base followed by a
     * relative family-share path.
     */
    private static final String baseUrl = ApiUrls.getMobileBaseUrl();
    
    private static final String tag = "c";

    /**
     * Returns a new map on each call, so endpoints can add fields without affecting one another.
     * The keys stay sorted, which fixes the order used for the signature. When no default account
     * can be read, the token is an empty string and is left out of the signed string.
     */
    private static TreeMap<String, String> buildParams() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("userToken", AccountUtil2.getAuthToken());
        
        return map;
    }
    
    /**
     * Sends only the common fields. The listener's type argument decides how the reply is parsed,
     * here as a list of FamilyMember.
     */
    public static void getFamilyMemberList(BaseNetListener<ListResp<FamilyMember>> listener) {
        UCLogUtil.d(tag, "getFamilyMemberList: start request");
        TreeMap<String, String> params = buildParams();
        GsonSecurityRequest<ListResp<FamilyMember>> accountListRequest =
                new GsonSecurityRequest<>(baseUrl + "family-share/member-list", buildSignedBody(params), listener);

        HttpClientHolder.getHttpClient().add(accountListRequest);
    }
    
    public static void getInviteList(BaseNetListener<ListResp<InviteInfo>> listener) {
        UCLogUtil.d(tag, "getInviteList: start request");
        TreeMap<String, String> params = buildParams();
        GsonSecurityRequest<ListResp<InviteInfo>> accountListRequest =
                new GsonSecurityRequest<>(baseUrl + "family-share/invite-list", buildSignedBody(params), listener);
        
        HttpClientHolder.getHttpClient().add(accountListRequest);
    }

    /**
     * The member ID is added before signing, so the hash covers it; a null or empty ID is skipped
     * in the signed string.
     */
    public static void removeMember(String memberSsoid, BaseNetListener<ObjectResp<String>> listener) {
        UCLogUtil.d(tag, "removeMember: start request");
        TreeMap<String, String> params = buildParams();
        params.put("memberSsoid", memberSsoid);
        GsonSecurityRequest<ObjectResp<String>> accountListRequest =
                new GsonSecurityRequest<>(baseUrl + "family-share/remove-member", buildSignedBody(params), listener);

        HttpClientHolder.getHttpClient().add(accountListRequest);
    }

    /**
     * Builds the same body as removeMember, a memberSsoid plus the common fields, but posts it to
     * the cancel-invite path.
     */
    public static void revokeInvite(String memberSsoid, BaseNetListener<ObjectResp<String>> listener) {
        UCLogUtil.d(tag, "revokeInvite: start request");
        TreeMap<String, String> params = buildParams();
        params.put("memberSsoid", memberSsoid);
        GsonSecurityRequest<ObjectResp<String>> accountListRequest =
                new GsonSecurityRequest<>(baseUrl + "family-share/cancel-invite", buildSignedBody(params), listener);

        HttpClientHolder.getHttpClient().add(accountListRequest);
    }

    /**
     * Walks the sorted map and writes key=value& for each pair whose value is neither null nor
     * empty, keeping the trailing ampersand. For example, timestamp 42 and token abc hash as
     * timestamp=42&userToken=abc&. The hash is put into the caller's map only after the string is
     * built, so sign never covers itself. Empty strings are still serialized into the body.
     */
    private static JSONObject buildSignedBody(TreeMap<String, String> map) {
        StringBuilder signBuilder = new StringBuilder();
        for (Map.Entry<String, String> entry: map.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                signBuilder.append(entry.getKey());
                signBuilder.append("=");
                signBuilder.append(entry.getValue());
                signBuilder.append("&");
            }
        }
        
        String sign = Md5Util.md5(signBuilder.toString());
        map.put("sign", sign);

        Gson gson = new Gson();
        
        // Gson writes the map as a flat JSON object of string fields, which is then parsed again
        // into the JSONObject the request expects.
        String jsonString = gson.toJson(map);
        JSONObject obj = null;
        try {
            obj = new JSONObject(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
    
    /**
     * The signed string orders these keys as familyId, memberSsoid, role, timestamp, userToken,
     * because the TreeMap sorts keys regardless of insertion order.
     */
    public static void setMemberRole(String familyId, String memberSsoid, String role, BaseNetListener<ObjectResp<String>> listener) {
        
        UCLogUtil.d(tag, "setMemberRole: start request");
        
        TreeMap<String, String> params = buildParams();
        params.put("memberSsoid", memberSsoid);
        params.put("familyId", familyId);
        params.put("role", role);
        
        GsonSecurityRequest<ObjectResp<String>> accountListRequest =
                new GsonSecurityRequest<>(baseUrl + "family-share/set-member-role", buildSignedBody(params), listener);
        
        HttpClientHolder.getHttpClient().add(accountListRequest);
    }
    
    public static void quitFamily(String familyId, BaseNetListener<ObjectResp<String>> listener) {
        UCLogUtil.d(tag, "quitFamily: start request");
        TreeMap<String, String> params = buildParams();
        params.put("familyId", familyId);
        GsonSecurityRequest<ObjectResp<String>> accountListRequest =
                new GsonSecurityRequest<>(baseUrl + "family-share/quit", buildSignedBody(params), listener);

        HttpClientHolder.getHttpClient().add(accountListRequest);
    }

    /**
     * Sends only the timestamp, token and sign, and unlike the other calls writes no start log.
     */
    public static void dissolveFamily(BaseNetListener<ObjectResp<String>> listener) {
        TreeMap<String, String> params = buildParams();
        GsonSecurityRequest<ObjectResp<String>> accountListRequest =
                new GsonSecurityRequest<>(baseUrl + "family-share/dissolved", buildSignedBody(params), listener);

        HttpClientHolder.getHttpClient().add(accountListRequest);
    }

    public static void ignoreInvite(String familyId, BaseNetListener<ObjectResp<String>> listener) {
        UCLogUtil.d(tag, "ignoreInvite: start request");
        TreeMap<String, String> params = buildParams();
        params.put("familyId", familyId);
        GsonSecurityRequest<ObjectResp<String>> accountListRequest =
                new GsonSecurityRequest<>(baseUrl + "family-share/ignore-invite", buildSignedBody(params), listener);

        HttpClientHolder.getHttpClient().add(accountListRequest);
    }

    /**
     * Any of the three contact fields may be null or empty and is then skipped in the signed
     * string, whose key order starts countryCallingCode, email, mobile.
     */
    public static void sendInvite(String areaCode, String phone, String email, BaseNetListener<ListResp<String>> listener) {
        UCLogUtil.d(tag, "sendInvite: start request");
        TreeMap<String, String> params = buildParams();
        params.put("countryCallingCode", areaCode);
        params.put("mobile", phone);
        params.put("email", email);
        GsonSecurityRequest<ListResp<String>> accountListRequest =
                new GsonSecurityRequest<>(baseUrl + "family-share/send-invite", buildSignedBody(params), listener);

        HttpClientHolder.getHttpClient().add(accountListRequest);
    }

    /**
     * Same body as ignoreInvite, a familyId plus the common fields; only the endpoint path
     * differs.
     */
    public static void acceptInvite(String familyId, BaseNetListener<ObjectResp<String>> listener) {
        UCLogUtil.d(tag, "acceptInvite: start request");
        TreeMap<String, String> params = buildParams();
        params.put("familyId", familyId);
        GsonSecurityRequest<ObjectResp<String>> accountListRequest =
                new GsonSecurityRequest<>(baseUrl + "family-share/accept-invite", buildSignedBody(params), listener);

        HttpClientHolder.getHttpClient().add(accountListRequest);
    }
}
