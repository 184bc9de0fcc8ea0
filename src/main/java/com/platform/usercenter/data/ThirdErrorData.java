/*
 * Plain public-field holder for the account, user and redirect details that come with a
 * third-party error, including two process tokens.
 */
package com.platform.usercenter.data;

public class ThirdErrorData {
    public String accountName;
    public String processToken;
    public String loginProcessToken;

    public String createTime;
    public String redirectUrl;
    public String redirectType;
    public String userId;
    public String avatarUrl;
    public String userName;
    public String countryCallingCode;
}
