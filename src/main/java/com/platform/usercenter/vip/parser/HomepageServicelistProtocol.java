/*
 * Requests the homepage service list, decodes it, resolves link info into click info, then filters
 * out services that cannot be shown and caches the result. parseData runs three steps in a fixed
 * order: decode into the response field, attachClickInfo, then filterAvailableServices. That last
 * step replaces response.data with a rebuilt copy, which getParserResult returns. Filtering reads
 * clickInfo, so it must come after attachClickInfo. ServiceListParam builds the signed request,
 * setting token and timestamp before the sign.
 */
package com.platform.usercenter.vip.parser;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.config2.RegionHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.newcommon.router.LinkDataAccount;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.router.LinkInfoHelp;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.vip.parser.HomepageServicelistProtocol.ServiceListResult.ServiceGroup;

import java.util.ArrayList;
import java.util.List;

public class HomepageServicelistProtocol extends JsonRequestSender<CommonResponse<HomepageServicelistProtocol.ServiceListResult>> {

    /**
     * Assigned by parseData; after filtering, its data holds only the services that passed the
     * checks.
     */
    private CommonResponse<ServiceListResult> response;
    public HomepageServicelistProtocol() {
        super();
    }

    /**
     * Resolves the credit and kb click info, then each service's clickInfo from its linkInfo. Null
     * groups, null service arrays and null services are skipped. An exception is printed and ends
     * the walk, leaving later services without clickInfo, which the filter then drops.
     */
    private void attachClickInfo(Context context) {
        if (response == null || response.data == null) {
            return;
        }
        try {
            ServiceListResult serviceListResult = response.data;
            serviceListResult.creditClickInfo = LinkInfoHelp.getLinkInfoFromAccount(context, serviceListResult.creditLinkInfo);
            serviceListResult.kbClickInfo = LinkInfoHelp.getLinkInfoFromAccount(context, serviceListResult.kbLinkInfo);
            /*service*/
            ServiceListResult.ServiceGroup[] serviceGroups = response.data.serviceGroup;
            if (serviceGroups != null) {
                for (int i = 0; i < serviceGroups.length; i++) {
                    if (serviceGroups[i] == null) {
                        continue;
                    }
                    ServiceGroup.ServiceList[] services = serviceGroups[i].serviceList;
                    if (services == null) {
                        continue;
                    }
                    for (int j = 0; j < services.length; j++) {
                        if (services[j] == null) {
                            continue;
                        }
                        services[j].clickInfo = LinkInfoHelp.getLinkInfoFromAccount(context, services[j].linkInfo);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void parseData(String result) {
        response = CommonResponse.fromJson(result, new HomepageServicelistTypeToken().getType());
        attachClickInfo(BaseApp.mContext);
        // Runs last and passes the same object as the response field, so its replacement of data
        // is what callers see.
        filterAvailableServices(response);
    }

    @Override
    protected CommonResponse<ServiceListResult> getParserResult() {
        return response;
    }

    /**
     * Keeps only services that have clickInfo, meet the minimum OS version when one is given, and
     * whose linkUrl parses as an intent URI. Returns without changes when the reply is null, not a
     * success, or has no data.
     */
    private void filterAvailableServices(CommonResponse<ServiceListResult> result) {
        UCLogUtil.detailE("mResult:" + (response != null ? response.data : null));
        if (result == null || !result.isSuccess() || result.data == null) {
            return;
        }
        // Balances and their click info are copied unchanged; only serviceGroup is filtered.
        // creditLinkInfo and kbLinkInfo are not copied, so the rebuilt result and its cached JSON
        // lack them.
        ServiceListResult resultData = new ServiceListResult();
        resultData.creditBalance = result.data.creditBalance;
        resultData.creditClickInfo = result.data.creditClickInfo;
        resultData.kbBalance = result.data.kbBalance;
        resultData.kbClickInfo = result.data.kbClickInfo;

        List<ServiceGroup> groupList = new ArrayList<>();
        // A null serviceGroup array ends the loop at once and yields an empty group array.
        for (int n = 0; result.data.serviceGroup != null && n < result.data.serviceGroup.length; n++) {
            if (result.data.serviceGroup[n] == null || result.data.serviceGroup[n].serviceList == null) {
                continue;
            }
            List<ServiceGroup.ServiceList> serviceLists = new ArrayList<>();
            for (int i = 0; i < result.data.serviceGroup[n].serviceList.length; i++) {
                // The try sits inside the per-service loop, so a bad version string or malformed
                // link drops only that one service.
                try {
                    ServiceGroup.ServiceList serviceList = result.data.serviceGroup[n].serviceList[i];
                    if (serviceList == null) {
                        continue;
                    }
                    // A service whose link could not be resolved by attachClickInfo is dropped
                    // here.
                    if (serviceList.clickInfo == null) {
                        continue;
                    }
                    String minOsVersion = serviceList.clickInfo.osVersion;
                    if (!TextUtils.isEmpty(minOsVersion)) {
                        // The version is parsed as a float and truncated to int before comparing.
                        // For example, osVersion "9.5" becomes 9, so a ROM version of 9 passes. A
                        // non-numeric value throws and the service is skipped.
                        float version = Float.parseFloat(minOsVersion);
                        if (RegionHelper.getRomVersion() >= (int) version) {
                            //大于最低支持时，判断家里链接是否正确
                            Intent.parseUri(serviceList.clickInfo.linkUrl, Intent.URI_INTENT_SCHEME);
                            serviceLists.add(serviceList);
                        }
                    } else {
                        // With no minimum version, only the link check applies.
                        Intent.parseUri(serviceList.clickInfo.linkUrl, Intent.URI_INTENT_SCHEME);
                        serviceLists.add(serviceList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            /*全过滤了*/
            if (serviceLists.size() == 0) {
                continue;
            }
            // A new group copies only id and name, plus the services that survived, so the
            // original group object is not modified.
            ServiceGroup group = new ServiceGroup();
            group.groupID = result.data.serviceGroup[n].groupID;
            group.groupName = result.data.serviceGroup[n].groupName;
            group.serviceList = serviceLists.toArray(new ServiceGroup.ServiceList[serviceLists.size()]);
            groupList.add(group);
        }
        // If no group survives, serviceGroup becomes an empty array, not null.
        resultData.serviceGroup = groupList.toArray(new ServiceGroup[groupList.size()]);
        /*缓存*/
        SPreferenceCommonHelper.setString(BaseApp.mContext, "key_homepage_services_cache", new Gson().toJson(resultData));
        // Swaps in the filtered copy on the response object itself, which getParserResult then
        // returns.
        result.data = resultData;
    }

    @Keep
    public static class ServiceListResult {

        public String creditBalance;
        /**
         * Not read from the filtered JSON path; filled by attachClickInfo from creditLinkInfo.
         */
        public LinkInfo creditClickInfo;
        /**
         * Read from the reply and used only by attachClickInfo to build creditClickInfo.
         */
        private LinkDataAccount creditLinkInfo;
        public String kbBalance;
        public LinkInfo kbClickInfo;
        private LinkDataAccount kbLinkInfo;
        public ServiceGroup[] serviceGroup;

        @Keep
        public static class ServiceGroup {
            public String groupID;
            public String groupName;
            public ServiceList[] serviceList;

            @Keep
            public static class ServiceList {
                public String serviceId;
                public String serviceName;
                public String serviceIcon;
                public String serviceTag;
                public String serviceDes;
                public String minVersion;
                public String serviceMark;
                /*本地控制是否启用*/
                public boolean localControl;
                /*用户是否启用*/
                public boolean isUserEnable = true;
                /*服务动态详细内容页面*/
                public String serviceDetail;
                /*是否是会员服务*/
                public boolean memberService;
                /*服务链接地址-统一*/
                public LinkDataAccount linkInfo;
                /**
                 * Filled by attachClickInfo from linkInfo. filterAvailableServices drops the
                 * service when it is null and reads osVersion and linkUrl from it.
                 */
                public LinkInfo clickInfo;
                /*需要登陆？，true是需要登录，false不需要*/
                public boolean needLogin;
                /*排序值*/
                public int serviceOrder;

                @Override
                public String toString() {
                    // Leaves out linkInfo and clickInfo, so the logged text does not show the link
                    // a service resolves to.
                    return "ServiceList{" +
                            "serviceId='" + serviceId + '\'' +
                            ", serviceName='" + serviceName + '\'' +
                            ", serviceIcon='" + serviceIcon + '\'' +
                            ", serviceTag='" + serviceTag + '\'' +
                            ", serviceDes='" + serviceDes + '\'' +
                            ", minVersion='" + minVersion + '\'' +
                            ", serviceMark='" + serviceMark + '\'' +
                            ", localControl=" + localControl +
                            "', isUserEnable=" + isUserEnable +
                            "', serviceDetail=" + serviceDetail +
                            "', memberService=" + memberService +
                            "', needLogin=" + needLogin +
                            "', serviceOrder=" + serviceOrder +
                            '}';
                }
            }

        }

    }

    /**
     * Signs through signStrOrderByString with a field-name list instead of an annotation on sign.
     */
    public static class ServiceListParam extends ServerParam {

        private String sign;
        private long timestamp;
        private String userToken;

        public ServiceListParam(String userToken) {
            this.userToken = userToken;
            this.timestamp = System.currentTimeMillis();
            // The name "sign" is passed to the signer with this object. The sign field is still
            // null while the signer runs and is then assigned its encoded result.
            ArrayList<String> fieldsList = new ArrayList<>(1);
            fieldsList.add("sign");
            sign = SignEncoder.encode(UCSignHelper.signStrOrderByString(this, fieldsList));
        }


        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            // Operation id that getUrl passes to ApiUrls to build the request URL.
            return 3000039;
        }
    }
}
