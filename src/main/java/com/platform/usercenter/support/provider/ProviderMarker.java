/*
 * Empty package-private class with no members or behavior.
 */
package com.platform.usercenter.support.provider;

class ProviderMarker {

}
