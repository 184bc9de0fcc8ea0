/*
 * Route path constants for ARouter, each built by appending a name to GROUP, so HOME resolves to
 * "/address/home".
 */
package com.platform.usercenter.address.api.router;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class AddressRouter  {

    public static final String GROUP = "/address/";
    public static final String HOME = GROUP + "home";
    public static final String FEEDBACK = GROUP + "feedback";
    public static final String ADDRESS_PROVIDER = GROUP + "address_provider";

}
