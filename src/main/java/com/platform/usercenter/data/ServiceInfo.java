/*
 * Describes one dynamic service item with its label, link, image and login flags. It also has
 * isUserEnable, which starts as true, unlike the primitive booleans localControl and needLogin,
 * which default to false.
 */
package com.platform.usercenter.data;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.newcommon.router.LinkDataAccount;

/**
 * 动态功能项
 */
@Keep
public class ServiceInfo {
    public String serviceMark;
    public String serviceName;
    public String labelType;
    public String labelContent;
    public LinkDataAccount linkInfo;
    public String imgUrl;
    public boolean localControl;
    public boolean needLogin;
    public String serviceDetail;

    //是否能操作 账户中心
    public boolean isUserEnable = true;
}
