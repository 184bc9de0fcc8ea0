/*
 * Request to log in by binding to an existing account. It pairs the account's process token with
 * the third-party flow's token and a ticket, then signs after all three are set.
 */
package com.platform.usercenter.data.request;

/**
 * Derscription : 绑定已有账号登陆
 */
public class TrafficThirdBindLoginBean extends BasePackageRequest<TrafficThirdBindLoginBean> {

    private final String processToken;
    // 第三方流程的processToken
    private final String thirdPartyProcessToken;
    // 校验票据
    private String ticketNo;

    public TrafficThirdBindLoginBean(String processToken, String thirdPartyProcessToken, String ticketNo) {
        this.processToken = processToken;
        this.thirdPartyProcessToken = thirdPartyProcessToken;
        this.ticketNo = ticketNo;
        super.sign(this);
    }
}
