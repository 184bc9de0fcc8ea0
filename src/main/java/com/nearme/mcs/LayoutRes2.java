/*
 * Two int constants, 2130903040 and 2130903041, each equal to its name's number.
 */
package com.nearme.mcs;

public final class LayoutRes2 {
    public static final int layoutRes2130903040 = 2130903040;
    public static final int layoutRes2130903041 = 2130903041;
}
