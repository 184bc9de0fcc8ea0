/*
 * Holds four int constants, each equal to the number in its name, consecutive from 2131296256 to
 * 2131296259.
 */
package com.nearme.mcs;

/**
 * R.id
 */
public final class IdResources {
    public static final int resource2131296256 = 2131296256;

    public static final int resource2131296257 = 2131296257;

    public static final int resource2131296258 = 2131296258;

    public static final int resource2131296259 = 2131296259;
}
