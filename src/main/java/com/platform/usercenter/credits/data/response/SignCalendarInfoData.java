/*
 * Describes the sign-in calendar: images, a timeline whose entries add giftName to BaseTimeLine,
 * status fields and one link. parseLinkInfo must be called with a Context before clickInfo is
 * read, since nothing else in this class fills it.
 */
package com.platform.usercenter.credits.data.response;

import android.content.Context;

import com.torlevex.usercenter.api.credit.entity.LinkDataCredit;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.util.LinkResolver;
import com.platform.usercenter.newcommon.router.LinkInfo;

import java.util.List;

@Keep
public class SignCalendarInfoData {

    public long id;

    private LinkDataCredit linkInfo;
    public LinkInfo clickInfo;
    /**
     * 时间轴图片
     */
    public String signTimeLineImg;
    /**
     * 日历 带背景图的全图
     */
    public String calendarBgimgUrl;
    /**
     * 浮动图片
     */
    public String floatImg;

    /**
     * 签到时间线列表
     */
    public List<TimeLine> timeLineList;

    public String country;
    public String createTime;
    public String updateTime;
    /**
     * 1 生效 2未生效
     */
    public String status;

    /**
     * An exception from LinkResolver is printed and swallowed, leaving clickInfo as it was.
     */
    public void parseLinkInfo(Context context) {
        try {
            clickInfo = LinkResolver.resolve(context,linkInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Keep
    public static class TimeLine  extends BaseTimeLine{

        /**
         * [1]签到礼品名称
         * */
        public String giftName;

    }



}
