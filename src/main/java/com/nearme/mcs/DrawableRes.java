/*
 * Holds 100 int constants, each equal to the number in its own name, which cover 2130837504 to
 * 2130837603 and use every value once. All are static final ints set from literals, so javac
 * copies each value into any class that reads it, and changes here need those callers recompiled.
 * Because the values are distinct, they can share one switch as case labels without a
 * duplicate-label error. Nothing is computed and no state changes at run time, so reading the
 * fields from any thread gives the same numbers.
 */
package com.nearme.mcs;

/**
 * The class is final, so no subclass can add or hide constants. The implicit public constructor
 * builds an object with no instance state.
 */
public final class DrawableRes {
    /**
     * The list opens at offset 26 from the base 2130837504 and runs in order to offset 51 at
     * 2130837555.
     */
    public static final int drawableRes2130837530 = 2130837530;
    public static final int drawableRes2130837531 = 2130837531;
    public static final int drawableRes2130837532 = 2130837532;
    public static final int drawableRes2130837533 = 2130837533;
    public static final int drawableRes2130837534 = 2130837534;
    public static final int drawableRes2130837535 = 2130837535;
    public static final int drawableRes2130837536 = 2130837536;
    public static final int drawableRes2130837537 = 2130837537;
    public static final int drawableRes2130837538 = 2130837538;
    public static final int drawableRes2130837539 = 2130837539;
    public static final int drawableRes2130837540 = 2130837540;
    public static final int drawableRes2130837541 = 2130837541;
    public static final int drawableRes2130837542 = 2130837542;
    public static final int drawableRes2130837543 = 2130837543;
    public static final int drawableRes2130837544 = 2130837544;
    public static final int drawableRes2130837545 = 2130837545;
    public static final int drawableRes2130837546 = 2130837546;
    public static final int drawableRes2130837547 = 2130837547;
    public static final int drawableRes2130837548 = 2130837548;
    public static final int drawableRes2130837549 = 2130837549;
    public static final int drawableRes2130837550 = 2130837550;
    public static final int drawableRes2130837551 = 2130837551;
    public static final int drawableRes2130837552 = 2130837552;
    public static final int drawableRes2130837553 = 2130837553;
    public static final int drawableRes2130837554 = 2130837554;
    public static final int drawableRes2130837555 = 2130837555;
    /**
     * 2130837504 is the smallest value and an exact multiple of 65536 (65536 × 32514). It is
     * offset 0, the point from which every other entry's offset is measured.
     */
    public static final int drawableRes2130837504 = 2130837504;
    /**
     * Offsets 78 to 84 start here: 2130837582 minus the base 2130837504 gives 78.
     */
    public static final int drawableRes2130837582 = 2130837582;
    public static final int drawableRes2130837583 = 2130837583;
    public static final int drawableRes2130837584 = 2130837584;
    public static final int drawableRes2130837585 = 2130837585;
    public static final int drawableRes2130837586 = 2130837586;
    public static final int drawableRes2130837587 = 2130837587;
    public static final int drawableRes2130837588 = 2130837588;
    /**
     * 2130837603 is the largest value, at offset 99, so the 100 distinct values fill offsets 0 to
     * 99 with nothing skipped. It interrupts the ascending run between offsets 84 and 85.
     */
    public static final int drawableRes2130837603 = 2130837603;
    /**
     * Offset 85 (2130837589) resumes the ascending run that 2130837603 interrupted.
     */
    public static final int drawableRes2130837589 = 2130837589;
    public static final int drawableRes2130837590 = 2130837590;
    public static final int drawableRes2130837591 = 2130837591;
    public static final int drawableRes2130837592 = 2130837592;
    public static final int drawableRes2130837593 = 2130837593;
    public static final int drawableRes2130837594 = 2130837594;
    public static final int drawableRes2130837595 = 2130837595;
    public static final int drawableRes2130837596 = 2130837596;
    /**
     * Offsets 97 and 98 are declared before offsets 93 to 96 below, another place where
     * declaration order and value differ.
     */
    public static final int drawableRes2130837601 = 2130837601;
    public static final int drawableRes2130837602 = 2130837602;
    public static final int drawableRes2130837597 = 2130837597;
    public static final int drawableRes2130837598 = 2130837598;
    public static final int drawableRes2130837599 = 2130837599;
    public static final int drawableRes2130837600 = 2130837600;
    /**
     * Offsets 52 to 77 (2130837556 to 2130837581) run in order from here, carrying on the opening
     * run's sequence after offset 51.
     */
    public static final int drawableRes2130837556 = 2130837556;
    public static final int drawableRes2130837557 = 2130837557;
    public static final int drawableRes2130837558 = 2130837558;
    public static final int drawableRes2130837559 = 2130837559;
    public static final int drawableRes2130837560 = 2130837560;
    public static final int drawableRes2130837561 = 2130837561;
    public static final int drawableRes2130837562 = 2130837562;
    public static final int drawableRes2130837563 = 2130837563;
    public static final int drawableRes2130837564 = 2130837564;
    public static final int drawableRes2130837565 = 2130837565;
    public static final int drawableRes2130837566 = 2130837566;
    public static final int drawableRes2130837567 = 2130837567;
    public static final int drawableRes2130837568 = 2130837568;
    public static final int drawableRes2130837569 = 2130837569;
    public static final int drawableRes2130837570 = 2130837570;
    public static final int drawableRes2130837571 = 2130837571;
    public static final int drawableRes2130837572 = 2130837572;
    public static final int drawableRes2130837573 = 2130837573;
    public static final int drawableRes2130837574 = 2130837574;
    public static final int drawableRes2130837575 = 2130837575;
    public static final int drawableRes2130837576 = 2130837576;
    public static final int drawableRes2130837577 = 2130837577;
    public static final int drawableRes2130837578 = 2130837578;
    public static final int drawableRes2130837579 = 2130837579;
    public static final int drawableRes2130837580 = 2130837580;
    public static final int drawableRes2130837581 = 2130837581;
    /**
     * Offsets 1 to 25 close the list in ascending order, so the lowest values after the base are
     * declared last.
     */
    public static final int drawableRes2130837505 = 2130837505;
    public static final int drawableRes2130837506 = 2130837506;
    public static final int drawableRes2130837507 = 2130837507;
    public static final int drawableRes2130837508 = 2130837508;
    public static final int drawableRes2130837509 = 2130837509;
    public static final int drawableRes2130837510 = 2130837510;
    public static final int drawableRes2130837511 = 2130837511;
    public static final int drawableRes2130837512 = 2130837512;
    public static final int drawableRes2130837513 = 2130837513;
    public static final int drawableRes2130837514 = 2130837514;
    public static final int drawableRes2130837515 = 2130837515;
    public static final int drawableRes2130837516 = 2130837516;
    public static final int drawableRes2130837517 = 2130837517;
    public static final int drawableRes2130837518 = 2130837518;
    public static final int drawableRes2130837519 = 2130837519;
    public static final int drawableRes2130837520 = 2130837520;
    public static final int drawableRes2130837521 = 2130837521;
    public static final int drawableRes2130837522 = 2130837522;
    public static final int drawableRes2130837523 = 2130837523;
    public static final int drawableRes2130837524 = 2130837524;
    public static final int drawableRes2130837525 = 2130837525;
    public static final int drawableRes2130837526 = 2130837526;
    public static final int drawableRes2130837527 = 2130837527;
    public static final int drawableRes2130837528 = 2130837528;
    /**
     * This is the last field, 2130837529, at offset 25, directly below the first listed field at
     * offset 26.
     */
    public static final int drawableRes2130837529 = 2130837529;
}
