/*
 * Holds an error code and message as public fields; toString puts quotes around the message only.
 */
package com.platform.usercenter.familyshare.bean;

public class CommonError {
    public String code;
    public String message;

    @Override
    public String toString() {
        return "CommonError{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
