package com.platform.usercenter.account.presentation.sms;

/**
 * The SMS login details a SIM check can hand its view (the chooser's onLoginInfoLoaded); the check
 * here reports none yet.
 */
public class SmsLoginInfo {
}
