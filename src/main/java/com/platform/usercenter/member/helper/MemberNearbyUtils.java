/*
 * Appends the fixed path service/reserve to ApiUrls.getHtmlBaseUrl on every call, so a changed
 * base URL is picked up at once.
 */
package com.platform.usercenter.member.helper;

import com.platform.usercenter.support.network.ApiUrls;

/** Links the service-network list offers. */
public class MemberNearbyUtils {
    /** The after-sales reservation page. */
    public static String getReserveLink() {
        return ApiUrls.getHtmlBaseUrl() + "service/reserve";
    }
}
