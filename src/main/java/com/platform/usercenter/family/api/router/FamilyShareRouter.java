/*
 * Holds the router paths of the family-share module, each built under the shared "/family/" group
 * prefix; for example, HOME is "/family/home".
 */
package com.platform.usercenter.family.api.router;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class FamilyShareRouter {
    private static final String GROUP = "/family/";

    public static final String HOME = GROUP + "home";

    public static final String FAMILY_PROVIDER = GROUP + "family_share_provider";
}
