/*
 * Plain holder filled from the error data of a refused login, exposing a single token.
 */
package com.platform.usercenter.tripartite.login.data;

/** A refused third-party login: the process the next step (bind or register) continues. */
public class LoginErrorData {
    public String processToken;

    public String getProcessToken() {
        return processToken;
    }
}
