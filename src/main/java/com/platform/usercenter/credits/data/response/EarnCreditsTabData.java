/*
 * Describes the earn-credits tab: a description, a process token and a list of modules, each
 * listing EarnTask entries whose taskStatus holds one of the three TASK_STATUS_* values. A task
 * may carry a ShowLimit that lists, per AppPackageLimit, an install flag and version ranges by
 * package. Nothing in these classes applies those limits.
 */
package com.platform.usercenter.credits.data.response;

import com.torlevex.usercenter.api.credit.entity.BaseResultDto;
import com.torlevex.usercenter.api.credit.entity.LinkDataCredit;
import com.platform.usercenter.basic.annotation.Keep;

import java.util.List;

@Keep
public class EarnCreditsTabData extends BaseResultDto {
    /**
     * 积分任务：新建任务
     */
    public static final String TASK_STATUS_INITIAL = "INITIAL";
    /**
     * 积分任务：完成任务，未领取积分
     */
    public static final String TASK_STATUS_FINISHED = "FINISHED";
    /**
     * 积分任务：领取任务积分
     */
    public static final String TASK_STATUS_REWARDED = "REWARDED";


    /**
     * 获取积分任务tab描述文案
     */
    public String earnCreditsDescription;
    /**
     * 获取积分任务信息的一个token，领取任务积分时使用【get_earn_credits_info】
     */
    public String processToken;

    /**
     * 任务模块列表【get_earn_credits_info】
     */
    public List<EarnModule> signTaskModuleDTOList;

    /**
     * 任务模块 earn_module
     */
    @Keep
    public static class EarnModule extends BaseResultDto {
        public String moduleTitle;
        public String moduleType;
        public List<EarnTask> tasks;
        public String totalCanGetAwardDesc;
    }

    /**
     * 积分任务 earn_task
     */
    @Keep
    public static class EarnTask {

        public String systemTaskId;

        /**
         * Compared as a String against the TASK_STATUS_* constants; going by their comments, a
         * task runs INITIAL, then FINISHED once done but unclaimed, then REWARDED.
         */
        public String taskStatus;
        public String taskStatusDescription;

        public String title;
        public String description;

        public String buttonText;
        public String iconUrl;
        public String awardType;
        public int awardValue;

        public LinkDataCredit linkInfo;

        public ShowLimit showLimit;
    }

    /**
     * ShowLimit EarnTask
     */
    @Keep
    public static class ShowLimit{
        public List<AppPackageLimit> appPackageLimits;
    }
    @Keep
    public static class AppPackageLimit{
        public boolean appInstallStatus;
        public List<AppVersionLimit> appVersionLimits;
    }
    @Keep
    public static class AppVersionLimit{
        public String appPackage;
        /**
         * Both bounds start at 0 and keep that value when nothing sets them; how 0 is read is up
         * to the code that checks the limit.
         */
        public int maxVersion = 0;
        public int minVersion = 0;
    }
}
