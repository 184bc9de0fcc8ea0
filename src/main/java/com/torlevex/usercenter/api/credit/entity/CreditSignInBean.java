/*
 * Holds a credit sign-in result: amounts, the continuous count, country zone code, gift tips and
 * today's status. The values are read through getters and set through chainable setters that each
 * return this.
 */
package com.torlevex.usercenter.api.credit.entity;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class CreditSignInBean extends BaseResultDto {

    private int amount;
    private int continuousTimes;
    private String country;
    private int expiredAmount;
    private String signGiftTips;
    private boolean todayStatus;


    public int getAmount() {
        return amount;
    }

    public int getContinuousTimes() {
        return continuousTimes;
    }

    /**
     * The zone code accessors read and write the field named country, so anything that maps by
     * field name sees country rather than countryZoneCode.
     */
    public String getCountryZoneCode() {
        return country;
    }

    public int getExpiredAmount() {
        return expiredAmount;
    }

    public String getSignGiftTips() {
        return signGiftTips;
    }

    public boolean isTodayStatus() {
        return todayStatus;
    }

    /**
     * Returns this so calls chain, e.g. new CreditSignInBean().setAmount(5).setTodayStatus(true).
     */
    public CreditSignInBean setAmount(int amount) {
        this.amount = amount;
        return this;
    }

    public CreditSignInBean setContinuousTimes(int continuousTimes) {
        this.continuousTimes = continuousTimes;
        return this;
    }

    public CreditSignInBean setCountryZoneCode(String countryZoneCode) {
        this.country = countryZoneCode;
        return this;
    }

    public CreditSignInBean setExpiredAmount(int expiredAmount) {
        this.expiredAmount = expiredAmount;
        return this;
    }

    public CreditSignInBean setSignGiftTips(String signGiftTips) {
        this.signGiftTips = signGiftTips;
        return this;
    }

    public CreditSignInBean setTodayStatus(boolean todayStatus) {
        this.todayStatus = todayStatus;
        return this;
    }
}
