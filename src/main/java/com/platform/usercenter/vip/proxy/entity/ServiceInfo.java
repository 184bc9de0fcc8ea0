/*
 * Describes one service entry with public fields only: its name, icon address, jump type, login
 * need and a LinkDataAccount whose meaning depends on the jump type. serviceMark relates services
 * to each other, and labelType, labelContent and serviceDetail carry descriptive text.
 * isUserEnable starts as true and the rest start as null or false, so an entry whose data omits a
 * field keeps those defaults. The class holds no behaviour.
 */
package com.platform.usercenter.vip.proxy.entity;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.newcommon.router.LinkDataAccount;

@Keep
public class ServiceInfo {

    /**
     * - 服务对象Id
     */
    public String nodeId;

    /**
     * - 服务名称
     */
    public String serviceName;

    /**
     * - 图标地址
     */
    public String imgUrl;

    /**
     * - 跳转类型
     * - PROVIDER && BROWSER
     * @hide
     */
    public String type;

    /**
     * - 跳转登录类型
     * - false:无需登录  true: 需要登录
     * @hide
     */
    public boolean needLogin;

    /**
     * - 跳转信息
     * - 跳转类型为BROWSER时为H5地址
     * - 跳转类型为PROVIDER时为跳转应用对应的路由地址
     */
    public LinkDataAccount linkInfo;

    public boolean localControl;
    /**
     * - 服务间的关联关系
     */
    public String serviceMark;
    /**
     * - 服务类型
     */
    public String labelType;
    /**
     * - 服务的描述
     */
    public String labelContent;
    /**
     * - 服务的描述
     */
    public String serviceDetail;
    /**
     * - true：其他情况
     * <br/>
     * - false：已卸载或版本未升级
     */
    public boolean isUserEnable = true;

    /**
     * These keys and the MARK_ values below are plain strings. Nothing inside this class reads
     * them, so callers compare against them with equals.
     */
    public static final String MINE_HELP = "mine_help";
    public static final String MINE_SERVICE = "mine_service";
    public static final String MINE_MYORDER = "mine_myorder";

    /**
     * - 我的订单
     */
    public static final String MARK_ORDER = "ORDER";

    /**
     * - 云服务
     */
    public static final String MARK_CLOUD_SERVICE = "CLOUD_SERVICE";

    /**
     * - 寻找我的手机
     */
    public static final String MARK_FIND_MY_MOBILE = "FIND_MY_MOBILE";

    /**
     * - 家庭共享
     */
    public static final String MARK_FAIMLY_SHARING = "FAIMLY_SHARING";

}
