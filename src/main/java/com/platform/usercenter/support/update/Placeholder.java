/*
 * Empty package-private class with no members or behaviour.
 */
package com.platform.usercenter.support.update;

class Placeholder {
}
