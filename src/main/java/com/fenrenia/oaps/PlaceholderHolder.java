/*
 * Final class with no fields, methods or other members.
 */
package com.fenrenia.oaps;

public final class PlaceholderHolder {
}
