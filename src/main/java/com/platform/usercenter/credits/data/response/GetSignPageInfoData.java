/*
 * Models the sign-in page: streak, today's status, a process token, balance and expiring credits,
 * the timeline entries built on BaseTimeLine, and member sign-in text. The credit-detail link is
 * resolved on demand from creditDetailUrl. The open-member link has no raw field here and is
 * supplied through its setter.
 */
package com.platform.usercenter.credits.data.response;

import com.torlevex.usercenter.api.credit.entity.BaseResultDto;
import com.torlevex.usercenter.api.credit.entity.LinkDataCredit;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.util.LinkResolver;
import com.platform.usercenter.newcommon.router.LinkInfo;

import java.util.List;

@Keep
public class GetSignPageInfoData  extends BaseResultDto {
    /**
     * 连续天数
     */
    public int continuousTimes;

    /**
     * 签到说明
     */
    public String signDesc;

    /**
     *  当天签到状态：true已签到 false未签到
     *  */
    public boolean todaySignStatus;

    /**
     * 签到处理令牌
     * 查询签到详情，签到，兑换时带此令牌已校验非法请求
     * */
    public String processToken;
    /**
     * 积分详情跳转地址
     */
    private LinkDataCredit creditDetailUrl;

    /**
     * 积分详情跳转地址
     */
    private LinkInfo clickInfo;

    /**
     * 积分余额
     */
    public int  amount;

    /**
     * 即将过期积分
     */
    public int  expiredCredit;

    /**
     * 签到时间轴信息
     * */
    public List<TimeLine> timeLine;

    /**
     * ---------------------- 会员签到
     */
    /**
     * Origin:签到页面 [1]是否显示会员标志
     */
    public boolean heytapVip;

    /**
     * Origin:签到页面 [1]会员专享签到文案，该文案可以基于clickInfo调起落地页url
     * 申请会员标志 Open Vip
     */
    private LinkInfo openVipLinkInfoClickInfo;

    /**
     * Origin:签到页面 [1]点击会员签到领积分文案可调起Vip，对应openVipLinkInfoClickInfo这个字段
     * 用于点击开通会员按钮
     */
    public String vipSignPrivilegeButtonDesc;
    /**
     * Origin:签到页面 [1]会员专享签到文案
     */
    public String vipSignPrivilegeDesc;


    /**
     * Resolves creditDetailUrl once and caches it. There is no try/catch, so an exception from
     * LinkResolver reaches the caller, and a null result is retried on the next call.
     */
    public LinkInfo getClickInfo() {
        if(clickInfo == null){
            clickInfo = LinkResolver.resolve(AppContext.context,creditDetailUrl);
        }
        return clickInfo;
    }

    /**
     * Within this class, only the setter below assigns this field.
     */
    public LinkInfo getOpenVipLinkInfoClickInfo() {
        return openVipLinkInfoClickInfo;
    }

    public void setOpenVipLinkInfoClickInfo(LinkInfo openVipLinkInfoClickInfo) {
        this.openVipLinkInfoClickInfo = openVipLinkInfoClickInfo;
    }

    /**
     *   时间轴信息
     * */
    @Keep
    public static class TimeLine extends BaseTimeLine{
    }
}
