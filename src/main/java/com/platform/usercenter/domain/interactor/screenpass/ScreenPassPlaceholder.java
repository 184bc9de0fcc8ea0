/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.platform.usercenter.domain.interactor.screenpass;

class ScreenPassPlaceholder {
}
