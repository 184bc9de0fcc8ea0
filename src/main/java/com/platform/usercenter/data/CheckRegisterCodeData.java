/*
 * Single public processToken field with an empty constructor. It is null until assigned.
 */
package com.platform.usercenter.data;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class CheckRegisterCodeData {
    public String processToken;
    public CheckRegisterCodeData() {
    }
}
