/*
 * Names the statistics reporting target: default, track, or both at once.
 */
package com.platform.usercenter.support.statistics.v2;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public enum StatisticType {
    STATISTIC_DEFAULT,
    STATISTIC_TRACK,
    /**
     * 两边都上报
     */
    BOTH
}
