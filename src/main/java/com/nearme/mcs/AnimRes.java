/*
 * Holds 37 int constants, each equal to the number in its own name, which between them use every
 * value from 2130968576 to 2130968612 exactly once. Each field is static final and set from a
 * literal, so javac copies its value into any class that reads it, and a changed value reaches
 * those classes only after they are recompiled. Nothing here is computed or changes at run time.
 */
package com.nearme.mcs;

public final class AnimRes {
    /**
     * Declaration order is not numeric: the list opens at offset 26 above the smallest value
     * (2130968602 - 2130968576), and offsets 0 to 25 are declared after offset 36.
     */
    public static final int animRes2130968602 = 2130968602;
    public static final int animRes2130968603 = 2130968603;
    public static final int animRes2130968604 = 2130968604;
    public static final int animRes2130968605 = 2130968605;
    public static final int animRes2130968606 = 2130968606;
    public static final int animRes2130968607 = 2130968607;
    public static final int animRes2130968608 = 2130968608;
    public static final int animRes2130968609 = 2130968609;
    public static final int animRes2130968610 = 2130968610;
    public static final int animRes2130968611 = 2130968611;
    public static final int animRes2130968612 = 2130968612;
    /**
     * 2130968576 is the smallest value and an exact multiple of 65536 (65536 × 32516); every other
     * constant lies 1 to 36 above it, so all 37 share one 65536-wide block.
     */
    public static final int animRes2130968576 = 2130968576;
    public static final int animRes2130968577 = 2130968577;
    public static final int animRes2130968578 = 2130968578;
    public static final int animRes2130968579 = 2130968579;
    public static final int animRes2130968580 = 2130968580;
    public static final int animRes2130968581 = 2130968581;
    public static final int animRes2130968582 = 2130968582;
    public static final int animRes2130968583 = 2130968583;
    public static final int animRes2130968584 = 2130968584;
    public static final int animRes2130968585 = 2130968585;
    public static final int animRes2130968586 = 2130968586;
    public static final int animRes2130968587 = 2130968587;
    public static final int animRes2130968588 = 2130968588;
    public static final int animRes2130968589 = 2130968589;
    public static final int animRes2130968590 = 2130968590;
    public static final int animRes2130968591 = 2130968591;
    public static final int animRes2130968592 = 2130968592;
    public static final int animRes2130968593 = 2130968593;
    public static final int animRes2130968594 = 2130968594;
    public static final int animRes2130968595 = 2130968595;
    public static final int animRes2130968596 = 2130968596;
    public static final int animRes2130968597 = 2130968597;
    public static final int animRes2130968598 = 2130968598;
    public static final int animRes2130968599 = 2130968599;
    public static final int animRes2130968600 = 2130968600;
    public static final int animRes2130968601 = 2130968601;
}
