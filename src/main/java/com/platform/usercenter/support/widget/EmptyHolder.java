/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.platform.usercenter.support.widget;

class EmptyHolder {
}
