package com.platform.usercenter.ac.ui.api;

/**
 * The account info that {@link IHeytapProvider} hands out.
 */
public class HeytapAccountInfo {
}
