/*
 * Requests the sign-in page data and turns the reply into ready-to-use click targets.
 * SignPageInfoParams builds the request body, stamping region and time, and then a signature over
 * the finished object. When the reply arrives, parseData decodes the text into a
 * CreditCommonResponse of SignPageInfoResult and then walks its four modules, converting each raw
 * LinkDataCredit into a LinkInfo stored on the matching public clickInfo field. Callers read
 * clickInfo; the source link fields are private and are only read by this protocol.
 */
package com.platform.usercenter.vip.credits.net;

import android.content.Context;

import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.torlevex.usercenter.api.credit.entity.LinkDataCredit;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.router.LinkInfoHelp;
import com.platform.usercenter.support.network.proto.ResultParam;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.support.webview.StatisticsManager;

import java.util.List;

/**
 * 获取签到页面信息
 */
public class SignPageInfoProtocol extends ResultParam<CreditCommonResponse<SignPageInfoProtocol.SignPageInfoResult>> {


    /**
     * Hook from ResultParam that receives the raw reply text; the resolve step must come after the
     * assignment because it reads parsedResult.
     */
    @Override
    protected void parseData(String data) {
        // The type token supplies the full generic type, so the data payload can be decoded as
        // SignPageInfoResult, which a raw class literal could not express.
        parsedResult = CreditCommonResponse.fromJson(data, new SignPageInfoTypeToken(this).getType());
        // Uses the app-wide static context, since parseData is given no context of its own.
        resolveClickInfo(BaseApp.mContext);
    }

    /**
     * Each module and list is optional: a null module or list is skipped and its clickInfo stays
     * null. A null element inside the banner, task or game list throws inside the try, and because
     * one catch covers the whole walk, every module after that point is left unresolved while
     * earlier ones keep their values.
     */
    private void resolveClickInfo(Context context) {
        // A failed parse or a reply without data leaves every clickInfo null.
        if (parsedResult != null && parsedResult.data != null) {
            try {
                //签到信息
                SignInfoModule signInfoModule = parsedResult.data.signInfoModule;
                if (signInfoModule != null) {
                    LinkDataCredit linkInfo = signInfoModule.creditDetailUrl;
                    signInfoModule.clickInfo = LinkInfoHelp.getLinkInfoFromCredit(context, linkInfo);
                }
                //活动信息
                ActivityModule activityModule = parsedResult.data.activityModule;
                if (activityModule != null) {
                    activityModule.clickInfo = LinkInfoHelp.getLinkInfoFromCredit(context, activityModule.clickForMore);
                    //活动列表
                    List<Banner> banners = activityModule.list;
                    if (banners != null) {
                        for (Banner banner : banners) {
                            banner.clickInfo = LinkInfoHelp.getLinkInfoFromCredit(context, banner.linkInfo);
                        }
                    }
                }
                //赚积分任务列表
                EarnCreditsModule earnCreditsModule = parsedResult.data.earnCreditsModule;
                if (earnCreditsModule != null) {
                    earnCreditsModule.clickInfo = LinkInfoHelp.getLinkInfoFromCredit(context, earnCreditsModule.clickForMore);
                    List<TaskInfo> taskInfos = earnCreditsModule.list;
                    if (taskInfos != null) {
                        for (TaskInfo taskInfo : taskInfos) {
                            taskInfo.clickInfo = LinkInfoHelp.getLinkInfoFromCredit(context, taskInfo.linkInfo);
                        }
                    }
                }
                //进入游戏中心
                SignGameInfoModule signGameInfoModule = parsedResult.data.signGameInfoModule;
                if (signGameInfoModule != null) {
                    List<SignGameInfo> signGameInfos = signGameInfoModule.list;
                    if (signGameInfos != null) {
                        for (SignGameInfo signGameInfo : signGameInfos) {
                            signGameInfo.clickInfo = LinkInfoHelp.getLinkInfoFromCredit(context, signGameInfo.linkInfo);
                        }
                    }

                }
            } catch (Exception e) {
                // Errors are only printed; parsedResult is still kept, so callers get the decoded
                // data with whatever clickInfo values were set before the exception.
                e.printStackTrace();
            }
        }
    }

    /**
     * Request body for this protocol; all fields are set in the constructor so that the signature
     * is taken over final values.
     */
    public static class SignPageInfoParams extends ServerParam {
        private String token;

        @FieldAnnotation
        private String country;
        private String appPackage;
        private long timestamp;
        @FieldAnnotation
        private String sign;

        public SignPageInfoParams(String token, String appPackage) {
            this.token = token;
            // Region comes from the statistics singleton, not from the caller.
            this.country = StatisticsManager.getInstance().getBuzRegion();
            this.appPackage = appPackage;
            // The timestamp is taken at construction, so an object built earlier and sent later
            // carries the earlier time.
            this.timestamp = System.currentTimeMillis();
            // Signature is computed last: signWithAnnotation receives this with token, country,
            // appPackage and timestamp already set and sign itself still null; moving it earlier
            // would pass those fields unset.
            this.sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        protected int getOpID() {
            // Fixed operation id for this request; SignProtocol.SignParam uses 68.
            return 67;
        }
    }

    @Keep
    public static class SignPageInfoResult {
        public SignInfoModule signInfoModule;
        public ActivityModule activityModule;
        public EarnCreditsModule earnCreditsModule;
        public SignGameInfoModule signGameInfoModule;
    }

    @Keep
    public static class SignInfoModule extends BaseResultDto {
        /**
         * Derived from creditDetailUrl by resolveClickInfo; stays null until parseData has run.
         */
        public LinkInfo clickInfo;
        /**
         * Private raw link, read only by the enclosing protocol when building clickInfo.
         */
        private LinkDataCredit creditDetailUrl;
        public String signDesc; //连签还有2天可获得
        public String processToken;
        public int amount;
        public int expiredCredit;
        public int continuousTimes;

        public boolean todaySignStatus;

        public List<TimeLine> timeLine;


    }

    @Keep
    public static class TimeLine {

        @Deprecated
        public boolean receiveGift;
        public String time;
        public int credit;
        public boolean needShowGift;
        public String giftTips;
        public String giftIcon;
    }


    @Keep
    public static class ActivityModule extends BaseResultDto {
        /**
         * Built from clickForMore; each Banner in list gets its own clickInfo from its linkInfo.
         */
        public LinkInfo clickInfo;
        public String moduleTitle;
        public String moduleSubtitle;
        public int remainingDays;
        private LinkDataCredit clickForMore;
        public List<Banner> list;

    }

    @Keep
    public static class Banner extends BaseResultDto {
        public LinkInfo clickInfo;
        public String activityStatus;
        public String imgUrl; //背景图片
        public String imgDesc;
        private LinkDataCredit linkInfo;
        public int remainingDays;
    }

    @Keep
    public static class EarnCreditsModule extends BaseResultDto {
        /**
         * Built from clickForMore; each TaskInfo in list gets its own clickInfo from its linkInfo.
         */
        public LinkInfo clickInfo;
        private LinkDataCredit clickForMore;
        public String moduleTitle;
        public String moduleSubtitle;
        public List<TaskInfo> list;
    }

    @Keep
    public static class TaskInfo {
        public LinkInfo clickInfo;
        public String subtitle;
        public String imgUrl;
        public String buttonText;
        public String taskDesc;
        public String title;
        private LinkDataCredit linkInfo;
    }


    /**
     * Unlike the other modules it has no module-level clickInfo; only each SignGameInfo in list
     * gets one.
     */
    @Keep
    public static class SignGameInfoModule extends BaseResultDto {
        public List<SignGameInfo> list;
    }

    @Keep
    public static class SignGameInfo {
        public LinkInfo clickInfo;
        public String imgUrl;
        public String gameId;
        private LinkDataCredit linkInfo;
        @Deprecated
        public String appDesc;
        public String shelves; // 运营标签
        public String recommend; // 运营标签
        public PropagandaInfo propagandaInfo; //推广信息

    }

    @Keep
    public static class PropagandaInfo {
        public String propagandaTitle;
        public String propagandaDesc;
        public String propagandaImgUrl;
    }


}
