/*
 * Declares an empty package-private class with no members.
 */
package com.platform.usercenter.support.protocol;

class ProtocolMarker {
}
