/*
 * Holds one fixed source tag; the private constructor keeps the class from being instantiated.
 */
package com.platform.usercenter.constants;

/** The "enter_from" value this app hands to the pages of other apps it opens. */
public final class EnterFromConstants {
    public static final String SOURCE = "usercenter";

    private EnterFromConstants() {
    }
}
