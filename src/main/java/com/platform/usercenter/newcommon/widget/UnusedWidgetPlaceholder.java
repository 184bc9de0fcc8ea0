/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.platform.usercenter.newcommon.widget;

@SuppressWarnings("unused")
class UnusedWidgetPlaceholder {

}
