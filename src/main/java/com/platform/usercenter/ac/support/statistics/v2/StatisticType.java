/*
 * Selects which statistics path is used: the default, tracking events, or both together.
 */
package com.platform.usercenter.ac.support.statistics.v2;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public enum StatisticType {
    /**
     * 默认
     */
    STATISTIC_DEFAULT,

    /**
     * 使用埋点统计
     */
    STATISTIC_TRACK,

    /**
     * 两种统计都用
     */
    BOTH

}
