/*
 * Holds 32 int constants, each equal to the number in its own name, which fill 2131099648 to
 * 2131099679 with no gap or repeat. As compile-time constants they are inlined wherever they are
 * used, so a changed value reaches callers only after those are rebuilt. Because the values are
 * distinct, they can also serve together as case labels in one switch.
 */
package com.nearme.mcs;

public final class ColorRes2 {
    public static final int colorRes2131099662 = 2131099662;
    public static final int colorRes2131099663 = 2131099663;
    public static final int colorRes2131099664 = 2131099664;
    /**
     * 2131099679 is the largest value, offset 31 from the base 2131099648, yet it is declared
     * between offsets 16 and 17.
     */
    public static final int colorRes2131099679 = 2131099679;
    public static final int colorRes2131099665 = 2131099665;
    public static final int colorRes2131099666 = 2131099666;
    /**
     * This is the base of the range and a multiple of 65536 (65536 × 32518); offsets 0 to 7 run in
     * order from here.
     */
    public static final int colorRes2131099648 = 2131099648;
    public static final int colorRes2131099649 = 2131099649;
    public static final int colorRes2131099650 = 2131099650;
    public static final int colorRes2131099651 = 2131099651;
    public static final int colorRes2131099652 = 2131099652;
    public static final int colorRes2131099653 = 2131099653;
    public static final int colorRes2131099654 = 2131099654;
    public static final int colorRes2131099655 = 2131099655;
    public static final int colorRes2131099667 = 2131099667;
    public static final int colorRes2131099668 = 2131099668;
    public static final int colorRes2131099669 = 2131099669;
    public static final int colorRes2131099670 = 2131099670;
    public static final int colorRes2131099671 = 2131099671;
    public static final int colorRes2131099672 = 2131099672;
    public static final int colorRes2131099673 = 2131099673;
    public static final int colorRes2131099674 = 2131099674;
    public static final int colorRes2131099675 = 2131099675;
    public static final int colorRes2131099676 = 2131099676;
    public static final int colorRes2131099677 = 2131099677;
    public static final int colorRes2131099678 = 2131099678;
    public static final int colorRes2131099656 = 2131099656;
    public static final int colorRes2131099657 = 2131099657;
    public static final int colorRes2131099658 = 2131099658;
    public static final int colorRes2131099659 = 2131099659;
    public static final int colorRes2131099660 = 2131099660;
    public static final int colorRes2131099661 = 2131099661;
}
