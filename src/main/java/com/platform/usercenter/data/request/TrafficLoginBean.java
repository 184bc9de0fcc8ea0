/*
 * Login request holding a process token and a ticket number, both final, and signed once they are
 * assigned.
 */
package com.platform.usercenter.data.request;

/**
 * Derscription : 账号登录
 */
public class TrafficLoginBean extends BasePackageRequest<TrafficLoginBean> {

    private final String processToken;
    private final String ticketNo;

    public TrafficLoginBean(String processToken, String ticketNo) {
        this.processToken = processToken;
        this.ticketNo = ticketNo;
        super.sign(this);
    }
}
