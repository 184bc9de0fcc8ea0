/*
 * Plain mutable fields that the sender fills in; reqHashCode lets a receiver act only on the
 * answer to its own request.
 */
package com.platform.usercenter.support.eventbus;

import androidx.annotation.Keep;

/**
 * A Google authorization that finished: the identity the third-party sign-in sends, for the screen
 * (by hash code) that asked for it.
 */
@Keep
public class GoogleAuthorizationEvent {
    public int reqHashCode;
    public String thirdPartyToken;
    public String thirdPartyType;
    public String thirdPartyId;
    public String loginUsername;
    public String birthday;
}
