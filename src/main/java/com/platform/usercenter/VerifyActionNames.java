/*
 * Action name strings for the verification, binding and setting steps. They are static but not
 * final, so a read sees whatever value was last assigned.
 */
package com.platform.usercenter;

public class VerifyActionNames {
    public static String validateMobileAction = "validateMobile";
    public static String validateEmailAction = "validateEmail";
    public static String validatePasswordAction = "validatePassword";
    public static String validateEmergencyAction = "validateEmergency";
    public static String bindMobileAction = "bindMobile";
    public static String bindEmailAction = "bindEmail";
    public static String setEmergencyContactAction = "setEmergencyContact";
    public static String setPasswordAction = "setPassword";
}
