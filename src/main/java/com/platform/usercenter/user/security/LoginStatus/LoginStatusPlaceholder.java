/*
 * Declares a package-private class with no fields or methods.
 */
package com.platform.usercenter.user.security.LoginStatus;

class LoginStatusPlaceholder {

}
