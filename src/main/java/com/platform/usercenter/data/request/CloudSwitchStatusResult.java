/*
 * Carries the switch state as a primitive boolean, so a missing value reads as false. toString
 * prints it.
 */
package com.platform.usercenter.data.request;

/** Whether the account has turned the mixed-data cloud switch on before (the guide then warns first). */
public class CloudSwitchStatusResult {
    private boolean status;

    public boolean getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "CloudSwitchStatusResult{status=" + status + '}';
    }
}
