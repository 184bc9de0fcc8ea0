package com.platform.usercenter.sim;

/**
 * A SIM slot on Android 5.0, where the slot's subscription is reached the same way as on 5.1 (see
 * {@link Qualcomm5_1Utils}).
 */
class Qualcomm5_0Utils extends Qualcomm5_1Utils {
}
