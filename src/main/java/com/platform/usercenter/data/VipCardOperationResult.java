/*
 * Public-field holder for VIP entrance cards and login reminders, plus carousel timing and shared
 * logo and background images. Each entrance entry carries display text, colours, image paths and
 * link data. toString prints every top-level field.
 */
package com.platform.usercenter.data;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.newcommon.router.LinkDataAccount;

import java.util.List;

@Keep
public class VipCardOperationResult {

    public List<VipEntranceListBean> vipEntranceList;
    public List<LoginRemindListBean> loginRemindList;

    /**
     * A primitive int, so it reads 0 when not set.
     */
    public int vipEntranceCarouselSeconds;
    public String vipEntranceLogoImgPath;
    public String vipEntranceBackgroundImgPath;

    @Override
    public String toString() {
        // The label reads OperationInfo, not the class name. The lists print through their own
        // toString, and the nested beans do not override it, so each entry shows as class name and
        // hash.
        return "OperationInfo{" +
                "vipEntranceList=" + vipEntranceList +
                ", loginRemindList=" + loginRemindList +
                ", vipEntranceCarouselSeconds=" + vipEntranceCarouselSeconds +
                ", vipEntranceLogoImgPath='" + vipEntranceLogoImgPath + '\'' +
                ", vipEntranceBackgroundImgPath='" + vipEntranceBackgroundImgPath + '\'' +
                '}';
    }

    @Keep
    public static class VipEntranceListBean {
        public int id;
        public int sortNum;
        public String logoImgPath;
        public String title;
        public String titleFontColor;
        public String buttonText;
        public String buttonTextFontColor;
        public String buttonImgPath;
        public String imgPath;
        public String content;
        public String contentFontColor;
        public String contentImgPath;
        public LinkDataAccount linkInfo;
    }

    @Keep
    public static class LoginRemindListBean {
        public int id;
        public String content;
        public LinkDataAccount linkInfo;
    }
}
