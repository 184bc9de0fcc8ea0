package com.platform.usercenter.credits.data.response;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * Response model for one day on the sign-in calendar timeline, shared by both TimeLine subclasses.
 * Field names must match the server JSON keys, so renaming a field silently leaves it at its
 * default.
 */
@Keep
public class BaseTimeLine {
    /**
     * Origin:签到日历签到时间线
     * [1]是否显示赠品
     * */
    public boolean needShowGift;
    /**
     * Origin:签到日历签到时间线
     * [1]签到日历时间
     * --- 不一定是 days 时间天数
     * */
    public String time;
    /**
     * Origin:签到日历签到时间线
     * [1]获取积分数
     * */
    public int credit;

    /**
     * Origin:签到日历签到时间线
     * [1]签到礼品名称
     * */
    public String giftTips;

    /**
     * Origin:签到日历签到时间线
     * [1]签到礼品图标
     * */
    public String giftIcon;

    /**
     * Origin:签到日历签到时间线
     * [1]签到礼品详情图片
     * */
    public String giftImgUrl;

    /**
     * Origin:签到日历签到时间线
     * [1]签到礼品ID
     * */
    public String signGiftId;

    /**
     * @deprecated Origin:签到日历签到时间线
     * [1]签到礼品是否已领
     * */
    @Deprecated
    public boolean receiveGift;

    /**
     * 是否处于活动期间 ( = 预约期 + 抢号期)
     */
    public boolean inActivityTime;
    /**
     * 是否处于预热期
     */
    public boolean inPreheatTime;

    /**
     * 预热期开始时间 时间戳
     */
    @Deprecated public long preheatStartTime;
    /**
     * 预热期结束时间 时间戳
     */
    @Deprecated public long preheatEndTime;

    /**
     *  预热期文案
     */
    public String preheatDesc;



}
