/*
 * Holds 129 int constants, each equal to the number in its own name, which together use every
 * value from 2131427328 to 2131427456 exactly once. They are static final ints set from literals,
 * so javac places each value directly into the bytecode of any class that reads it. Renaming a
 * field fails those callers at compile time, while changing a value leaves them with the old
 * number until they are rebuilt. Because no two values match, any of them can share a switch as
 * case labels. Declaration order follows no numeric pattern.
 */
package com.nearme.mcs;

/**
 * The class is final and has only the implicit public no-argument constructor. An instance holds
 * nothing, so code reads the fields through the class name.
 */
public final class StringRes {
    /**
     * The first listed value is offset 87 from the base 2131427328 (2131427415 - 2131427328).
     */
    public static final int stringRes2131427415 = 2131427415;
    public static final int stringRes2131427375 = 2131427375;
    public static final int stringRes2131427388 = 2131427388;
    public static final int stringRes2131427376 = 2131427376;
    public static final int stringRes2131427380 = 2131427380;
    public static final int stringRes2131427377 = 2131427377;
    public static final int stringRes2131427361 = 2131427361;
    public static final int stringRes2131427402 = 2131427402;
    public static final int stringRes2131427362 = 2131427362;
    public static final int stringRes2131427363 = 2131427363;
    public static final int stringRes2131427364 = 2131427364;
    public static final int stringRes2131427418 = 2131427418;
    /**
     * Offset 125 (2131427453) is near the top of the range, yet it sits between offset 90 above
     * and offset 37 below.
     */
    public static final int stringRes2131427453 = 2131427453;
    public static final int stringRes2131427365 = 2131427365;
    public static final int stringRes2131427366 = 2131427366;
    public static final int stringRes2131427389 = 2131427389;
    public static final int stringRes2131427405 = 2131427405;
    public static final int stringRes2131427412 = 2131427412;
    public static final int stringRes2131427411 = 2131427411;
    public static final int stringRes2131427425 = 2131427425;
    public static final int stringRes2131427399 = 2131427399;
    /**
     * 2131427346 is offset 18, one of many low offsets mixed among high ones, such as offset 71
     * just above and offset 101 just below.
     */
    public static final int stringRes2131427346 = 2131427346;
    public static final int stringRes2131427429 = 2131427429;
    public static final int stringRes2131427367 = 2131427367;
    public static final int stringRes2131427397 = 2131427397;
    public static final int stringRes2131427417 = 2131427417;
    public static final int stringRes2131427382 = 2131427382;
    public static final int stringRes2131427404 = 2131427404;
    /**
     * Offsets 7 and 8 sit here, far from offset 0, which is declared much later.
     */
    public static final int stringRes2131427335 = 2131427335;
    public static final int stringRes2131427336 = 2131427336;
    public static final int stringRes2131427420 = 2131427420;
    public static final int stringRes2131427372 = 2131427372;
    public static final int stringRes2131427450 = 2131427450;
    public static final int stringRes2131427448 = 2131427448;
    public static final int stringRes2131427355 = 2131427355;
    public static final int stringRes2131427410 = 2131427410;
    public static final int stringRes2131427406 = 2131427406;
    public static final int stringRes2131427407 = 2131427407;
    public static final int stringRes2131427431 = 2131427431;
    public static final int stringRes2131427430 = 2131427430;
    public static final int stringRes2131427432 = 2131427432;
    /**
     * Offsets 103 to 113 appear in shuffled order in this block; for example, offset 109
     * (2131427437) comes before offset 105 (2131427433).
     */
    public static final int stringRes2131427437 = 2131427437;
    public static final int stringRes2131427433 = 2131427433;
    public static final int stringRes2131427439 = 2131427439;
    public static final int stringRes2131427434 = 2131427434;
    public static final int stringRes2131427435 = 2131427435;
    public static final int stringRes2131427436 = 2131427436;
    public static final int stringRes2131427440 = 2131427440;
    public static final int stringRes2131427441 = 2131427441;
    public static final int stringRes2131427419 = 2131427419;
    public static final int stringRes2131427349 = 2131427349;
    public static final int stringRes2131427350 = 2131427350;
    public static final int stringRes2131427351 = 2131427351;
    public static final int stringRes2131427368 = 2131427368;
    public static final int stringRes2131427369 = 2131427369;
    public static final int stringRes2131427370 = 2131427370;
    public static final int stringRes2131427378 = 2131427378;
    /**
     * 2131427332 is offset 4; offsets 5 and 6 appear a few lines below, not beside it.
     */
    public static final int stringRes2131427332 = 2131427332;
    public static final int stringRes2131427347 = 2131427347;
    public static final int stringRes2131427401 = 2131427401;
    /**
     * 2131427456 is the largest value, at offset 128, which is the field count of 129 minus one.
     * Since every name, and so every value, is distinct, no value in the range is skipped.
     */
    public static final int stringRes2131427456 = 2131427456;
    public static final int stringRes2131427390 = 2131427390;
    public static final int stringRes2131427398 = 2131427398;
    public static final int stringRes2131427449 = 2131427449;
    public static final int stringRes2131427379 = 2131427379;
    public static final int stringRes2131427371 = 2131427371;
    public static final int stringRes2131427333 = 2131427333;
    public static final int stringRes2131427334 = 2131427334;
    public static final int stringRes2131427343 = 2131427343;
    public static final int stringRes2131427400 = 2131427400;
    public static final int stringRes2131427442 = 2131427442;
    public static final int stringRes2131427381 = 2131427381;
    public static final int stringRes2131427354 = 2131427354;
    public static final int stringRes2131427391 = 2131427391;
    public static final int stringRes2131427348 = 2131427348;
    public static final int stringRes2131427344 = 2131427344;
    /**
     * Offsets 123, 119 and 118 are declared in descending order here, so the ordering is neither
     * ascending nor descending throughout.
     */
    public static final int stringRes2131427451 = 2131427451;
    public static final int stringRes2131427447 = 2131427447;
    public static final int stringRes2131427446 = 2131427446;
    public static final int stringRes2131427383 = 2131427383;
    public static final int stringRes2131427403 = 2131427403;
    public static final int stringRes2131427337 = 2131427337;
    public static final int stringRes2131427356 = 2131427356;
    public static final int stringRes2131427357 = 2131427357;
    public static final int stringRes2131427358 = 2131427358;
    public static final int stringRes2131427373 = 2131427373;
    public static final int stringRes2131427421 = 2131427421;
    public static final int stringRes2131427438 = 2131427438;
    public static final int stringRes2131427345 = 2131427345;
    public static final int stringRes2131427338 = 2131427338;
    public static final int stringRes2131427339 = 2131427339;
    public static final int stringRes2131427340 = 2131427340;
    public static final int stringRes2131427409 = 2131427409;
    public static final int stringRes2131427408 = 2131427408;
    /**
     * 2131427452 is offset 124, placed between offsets 80 and 13.
     */
    public static final int stringRes2131427452 = 2131427452;
    public static final int stringRes2131427341 = 2131427341;
    public static final int stringRes2131427416 = 2131427416;
    public static final int stringRes2131427414 = 2131427414;
    public static final int stringRes2131427374 = 2131427374;
    public static final int stringRes2131427413 = 2131427413;
    public static final int stringRes2131427359 = 2131427359;
    public static final int stringRes2131427342 = 2131427342;
    public static final int stringRes2131427352 = 2131427352;
    public static final int stringRes2131427392 = 2131427392;
    public static final int stringRes2131427360 = 2131427360;
    public static final int stringRes2131427384 = 2131427384;
    public static final int stringRes2131427385 = 2131427385;
    public static final int stringRes2131427386 = 2131427386;
    public static final int stringRes2131427387 = 2131427387;
    public static final int stringRes2131427427 = 2131427427;
    /**
     * 2131427328 is the smallest value, offset 0, and an exact multiple of 65536 (65536 × 32523).
     */
    public static final int stringRes2131427328 = 2131427328;
    public static final int stringRes2131427426 = 2131427426;
    public static final int stringRes2131427422 = 2131427422;
    /**
     * Offset 1 comes after offsets 0, 98 and 94, with nothing ordering them.
     */
    public static final int stringRes2131427329 = 2131427329;
    public static final int stringRes2131427394 = 2131427394;
    public static final int stringRes2131427393 = 2131427393;
    public static final int stringRes2131427443 = 2131427443;
    public static final int stringRes2131427428 = 2131427428;
    public static final int stringRes2131427454 = 2131427454;
    public static final int stringRes2131427444 = 2131427444;
    /**
     * Offsets 2 and 3 complete the low end of the range here, near the bottom of the list.
     */
    public static final int stringRes2131427330 = 2131427330;
    public static final int stringRes2131427331 = 2131427331;
    public static final int stringRes2131427424 = 2131427424;
    public static final int stringRes2131427423 = 2131427423;
    public static final int stringRes2131427395 = 2131427395;
    public static final int stringRes2131427445 = 2131427445;
    /**
     * 2131427455 is offset 127, one below the largest value.
     */
    public static final int stringRes2131427455 = 2131427455;
    public static final int stringRes2131427396 = 2131427396;
    /**
     * This is the last field, at offset 25 (2131427353 - 2131427328). Each constant, whether
     * declared first or last, is independent of the others.
     */
    public static final int stringRes2131427353 = 2131427353;
}
