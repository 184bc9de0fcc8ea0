/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.platform.usercenter.support.webview;

class EmptyHolder {

}
