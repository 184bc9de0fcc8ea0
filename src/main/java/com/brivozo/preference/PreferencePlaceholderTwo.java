/*
 * Declares an empty package-private class with no members.
 */
package com.brivozo.preference;

class PreferencePlaceholderTwo {
}
