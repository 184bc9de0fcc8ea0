/*
 * A class with no fields, methods or behavior of its own.
 */
package com.fenrenia.oaps;

public class EmptyHolder {
}
