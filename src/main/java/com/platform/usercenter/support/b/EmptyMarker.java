/*
 * Package-private class with no fields or methods.
 */
package com.platform.usercenter.support.b;

class EmptyMarker {
}
