/*
 * Authentication outcomes. The view receives their ordinals, so reordering the constants changes
 * those values.
 */
package com.platform.usercenter.authentication.model.action;

public enum AuthAction {
    AUTH_SUCCESS,
    AUTH_FAIL,
    REMOVE_AUTH_INFO_SUCCESS,
    REMOVE_AUTH_INFO_FAIL_DEVELOPER,
    REMOVE_AUTH_INFO_FAIL_UNBIND_MOBILE,
}
