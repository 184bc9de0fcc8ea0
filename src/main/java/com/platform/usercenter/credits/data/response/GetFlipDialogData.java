package com.platform.usercenter.credits.data.response;

import com.torlevex.usercenter.api.credit.entity.LinkDataCredit;
import com.platform.usercenter.basic.annotation.Keep;

/**
 * Promotion popup config. startTime, endTime and serverTime are longs, so visibility checks should
 * compare against serverTime rather than the device clock.
 */
@Keep
public class GetFlipDialogData {
    public String id;

    /**
     * 用户ssoId
     */
    public String ssoid;
    /**
     * 目标用户 promotion活动目标用户
     */

    public String targetUser;
    /**
     * 目标值 promotion活动目标值
     */

    public String targetValues;
    /**
     * 弹窗状态 status，0 待发布 1 待启动 2 已发布
     * */

    public String status;
    /**
     * location_type 弹窗内容
     */
    public String locationType;
    /**
     * 最低版本 app_low_version
     */
    public int appLowVersion;
    /**
     * url: app标准跳转链接
     */
    public LinkDataCredit linkInfo;

    /**
     * 开始时间 start_time
     */
    public long startTime;
    /**
     * 结束时间 end_time
     */
    public long endTime;
    /**
     * frequency_type
     */
    public String frequencyType;
    /**
     * fixed_pre_day
     */
    public int fixedPreDay;
    /**
     * fixed_times
     */
    public int fixedTimes;
    /**
     * button_content
     */
    public String buttonContent;
    /**
     * show_button
     */
    public boolean showButton;
    /**
     * show_jump
     */
    public boolean showJump;
    /**
     * content
     */
    public String content;
    /**
     * create_time
     */
    public long createTime;
    /**
     * update_time
     */
    public long updateTime;
    /**
     * 动态参数请求类型
     */
    public String dynamicParamHttpType;
    /**
     * 动态参数
     */
    public String dynamicParamUrl;
    /**
     * 是否有动态参数
     */
    public boolean hasDynamicParam;

    /**
     * 服务器时间
     */
    public long serverTime;
}
