/*
 * Mutable holder for three string fields: binded, passkey and processToken. Each is null until set
 * and passes through its getter and setter unchanged.
 */
package com.platform.usercenter.data;

public class CheckBindScreenPassBean {
    private String binded;

    private String passkey;

    private String processToken;

    public String getBinded() {
        return binded;
    }

    public String getPasskey() {
        return passkey;
    }

    public String getProcessToken() {
        return processToken;
    }

    public void setBinded(String binded) {
        this.binded = binded;
    }

    public void setPasskey(String passkey) {
        this.passkey = passkey;
    }

    public void setProcessToken(String processToken) {
        this.processToken = processToken;
    }
}
