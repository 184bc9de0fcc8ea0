/*
 * Groups int constants named color followed by a number, each equal to the number in its own name.
 * The values run consecutively from 2131034112 to 2131034123. As static final literals, they are
 * copied into each class that reads them.
 */
package com.nearme.mcs;

/**
 * R.color
 */
public final class ColorResources {
    public static final int color2131034112 = 2131034112;

    public static final int color2131034113 = 2131034113;

    public static final int color2131034114 = 2131034114;

    public static final int color2131034115 = 2131034115;

    public static final int color2131034116 = 2131034116;

    public static final int color2131034117 = 2131034117;

    public static final int color2131034118 = 2131034118;

    public static final int color2131034119 = 2131034119;

    public static final int color2131034120 = 2131034120;

    public static final int color2131034121 = 2131034121;

    public static final int color2131034122 = 2131034122;

    public static final int color2131034123 = 2131034123;

}
