/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.platform.usercenter.user.verification.mvp;

public interface VerificationMarker {
}
