/*
 * Response holder pairing optional third-party error data with a next process token.
 */
package com.platform.usercenter.data;

public class TrafficThirdBindResponse {

    public ThirdErrorData errorData;

    public String nextProcessToken;

}
