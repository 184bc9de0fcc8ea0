/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.heytap.nearx.theme1.com.color.support.rebound.ui;

class ReboundPlaceholder {
}
