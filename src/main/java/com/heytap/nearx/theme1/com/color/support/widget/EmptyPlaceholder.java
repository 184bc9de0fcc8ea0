/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

class EmptyPlaceholder {
}
