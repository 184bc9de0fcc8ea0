/*
 * For each setPhoneNumber call, FindPhoneHelper's if/else invokes exactly one of these two
 * methods.
 */
package com.platform.usercenter.findphone;

/**
 * Hears whether the find-phone app let a logout ticket (the "phone number" handed to
 * {@link FindPhoneHelper#setPhoneNumber}) close find-phone.
 */
public interface PhoneNumberListener {
    void onPhoneNumberRejected();

    void onPhoneNumberAccepted();
}
