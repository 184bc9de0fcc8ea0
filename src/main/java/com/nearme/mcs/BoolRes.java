/*
 * Five int constants, 2131492864 through 2131492868 with no gaps, each equal to its own name's
 * number and inlined into callers by javac.
 */
package com.nearme.mcs;

public final class BoolRes {
    public static final int boolRes2131492864 = 2131492864;
    public static final int boolRes2131492865 = 2131492865;
    public static final int boolRes2131492866 = 2131492866;
    public static final int boolRes2131492867 = 2131492867;
    public static final int boolRes2131492868 = 2131492868;
}
