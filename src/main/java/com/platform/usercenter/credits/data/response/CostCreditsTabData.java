/*
 * Models the cost-credits tab response as a description plus a list of CostModule entries, each
 * tagged by moduleType with one of the four key constants below. A module may carry banners,
 * commodities, a view-more link or a single CreditsTreasure. Nothing here ties the type to which
 * of these is filled, so readers must null-check each one. Commodity nests its promotion, activity
 * and label objects. Banner, CostModule, CreditsTreasure and Commodity extend BaseResultDto, while
 * the three innermost classes do not.
 */
package com.platform.usercenter.credits.data.response;

import com.torlevex.usercenter.api.credit.entity.BaseResultDto;
import com.torlevex.usercenter.api.credit.entity.LinkDataCredit;
import com.platform.usercenter.basic.annotation.Keep;

import java.util.List;

@Keep
public class CostCreditsTabData extends BaseResultDto {
    // 消耗积分：模块类型key
    /**
     * 签到页banner
     */
    public static final String SIGN_PAGE_BANNER = "SIGN_PAGE_BANNER";
    /**
     * 积分珍宝
     */
    public static final String SIGN_PAGE_CREDITS_TREASURE = "SIGN_PAGE_CREDITS_TREASURE";
    /**
     * 猜你喜欢
     */
    public static final String SIGN_PAGE_I_CAN_EXCHANGE = "SIGN_PAGE_I_CAN_EXCHANGE";
    /**
     * 热门兑换
     */
    public static final String SIGN_PAGE_HOT_COMMODITY = "SIGN_PAGE_HOT_COMMODITY";

    public String costCreditsDescription;

    /**
     * cost_credits_modules -- 消耗积分
     */
    public List<CostModule> costCreditsModules;


    /**
     * cost_credits_Module -- 消耗积分
     */
    @Keep
    public static class CostModule extends BaseResultDto {
        public String moduleTitle; //模块标题,如果有说明这个字段
        /**
         * Holds one of SIGN_PAGE_BANNER, SIGN_PAGE_CREDITS_TREASURE, SIGN_PAGE_I_CAN_EXCHANGE or
         * SIGN_PAGE_HOT_COMMODITY as a plain String, so comparisons must be exact and an unknown
         * value matches none of them.
         */
        public String moduleType;
        public List<Banner> banners; //banner信息,如果有值
        public List<Commodity> commodities; //商品信息,如果有值
        public LinkDataCredit clickForMore;   //查看更多  如果有值
        /**
         * A single object, not a list like banners and commodities.
         */
        public CreditsTreasure creditsTreasure;

    }

    /**
     * credits_treasure -- 消耗积分
     */
    @Keep
    public static class CreditsTreasure  extends BaseResultDto {

        public String activityId;  //活动Id
        public String period;  //期次
        public String marketPrice;  //市场价格
        public String commodityName;  //商品名称
        public String commodityImgUrl;  //商品图片
        /**
         * Kept as a String while the headcounts below are ints, so it must be parsed before any
         * arithmetic.
         */
        public String creditsLot;  //参与积分积分数
        public int totalLot;  //抽奖人数
        /**
         * Read together with totalLot; for example, nowLot 30 and totalLot 50 leave a gap of 20.
         */
        public int nowLot;  //当前参与人数
        public long startTime;  //开始时间
        /**
         * 1.抢号中 ActivityStatusPending
         * 2.预热中 ActivityStatusPreheating
         * 3.活动中 ActivityStatusActivity
         * 4.开奖中 ActivityStatusDrawing
         * 5.已结束 ActivityStatusFinish  ,其他字段不返回,只包括activityStatus
         * 6.下一期 ActivityStatusNextPeriod
         */
        public String activityStatus;  //抢号中、预热中、活动中、开奖中、已结束，下一期
        public String buttonContent;  //按钮文案
        public String commodityId;  //商品ID
    }


    /**
     * commodity -- 消耗积分
     */
    @Keep
    public static class Commodity  extends BaseResultDto
    {
        /**
         * Matched against commodityType; items of this kind have their own base image in
         * tljImageUrl.
         */
        public static final String COMMODITY_TYPE_TLJ = "TLJ"; //待尝类型
        /**
         * 积分折现
         */
        public static final String PRICE_TYPE_INTEGRAL_CASH="INTEGRAL_CASH";
        /**
         * 浮动价格
         */
        public static final String PRICE_TYPE_FLOAT_PRICE="FLOAT_PRICE";
        /**
         * 商品所属类型
         */
        public String commodityBelongType;
        /**
             * pricingType : FLOAT_PRICE
             耗积分上架商品是浮动价格的预估积分价格和范围时返回浮动积分价格范围：
             浮动换购： FLOAT_PRICE
             积分折现：INTEGRAL_CASH
             普通换购： NORMAL
             空为普通换购
             minCredits + "~" + MaxCredits+ "积分" +"（预估）
             *
             */
            public String pricingType;
            /**
             * 基准价格，现金
             */
            public int cashAmount;
            public String currency;
            public int benchmarkPricing;
            /**
             * With minCredits, bounds the estimated range shown for FLOAT_PRICE items; for
             * example, minCredits 100 and maxCredits 300 give "100~300 credits (estimated)".
             */
            public int maxCredits;
            public int minCredits;


                /**
                 * A separate pair from maxCredits and minCredits; this class does not relate the
                 * two.
                 */
                public int maxExchangeCredits;
            public int minExchangeCredits;
        public String commodityId;
        public String commodityName; //商品名称
        public String commodityImgUrl; //商品图URL
        public LinkDataCredit linkInfo; //跳转链接，app或者web
        /**
         * Credits as an int, while marketPrice below is a double, so mixing them in one
         * calculation needs a conversion.
         */
        public int exchangePrice; // 兑换价格
            public String exchangePriceType; // 商品兑换类型
            public boolean allowExchange;  //是否允许兑换
            public String forbiddenType; //不允许兑换类型:nb_level,used_number
            public int  commodityInventory; //商品库存
        public double marketPrice;  //市场价格
        public String exchangeType; //商品兑换类别
        public String commodityType; //商品类别
        /**
         * Boxed Long, so it can be null and must be checked before unboxing; CreditsTreasure keeps
         * its activityId as a String instead.
         */
        public Long activityId; //活动id
        public List<CommodityLable> commodityLabels;

        public String secondCategoryId;  //二级分类Id
        public String supplierImageUrl;  //前面加底图
        public String tljImageUrl;       //待尝商品底图
        /**
         * Its promotionPrice, promotionCashAmount and promotion credit range mirror exchangePrice,
         * cashAmount and the credit range of the enclosing item.
         */
        public PromotionActivity promotionActivityInfo;   //促销活动中商品信息
        public ThreeActivityInfo threeActivityInfo;       //常态3+活动商品信息
        public boolean activityHasOver;               //是否结束




        /**
         * promotion_activity -- 消耗积分
         */
        @Keep
        public static class PromotionActivity
        {
            public Long id; //活动id
            public String promotionTitle; //促销标题，如：限时促销
            public String promotionState;    // 促销活动状态
            public int promotionCashAmount;     //促销活动商品基准价格，现金
            public String startDate;  //活动开始时间
            public String endDate;   //活动截止时间
            public String startTime;  //活动开始时间
            public String endTime;   //活动截止时间
            public CommodityLable commodityLabel;   //商品的角标，可不用
            public int promotionPrice;   //促销活动商品兑换价格
            public int promotionDiscount;  //促销活动商品折扣，1到99,
            /**
             * Boxed Boolean with three states: null is distinct from false, and unboxing it in a
             * condition throws NullPointerException.
             */
            public Boolean needRoundingDown;
            public int promotionBenchmarkPricing;  //浮动积分,基准价，如果是浮动价格，要用这个商品基准价格
            public int promotionMaxCredits;          //浮动积分,
            public int promotionMinCredits;          //浮动积分,

        }

        /**
         * three_activity_info -- 消耗积分
         */
        @Keep
        public static class ThreeActivityInfo
        {


            public String remark;        //常态活动商品推荐语
            public String imgUrl;       // 常态/促销活动图片 如果有值，展示此图 ，如果没有试原商品图
            public String linkUrl;      //常态活动商品跳转url ,如果有,跳转到活动通用页面,如果没有试原商品跳转
            public String title;         //首页 常态活动商品的主题信息标题
        }

        /**
         * commodity_labels -- 消耗积分
         */
        @Keep
        public static class CommodityLable
        {

            public Long id;
            /**
             * A Long here while Commodity.commodityId is a String, so matching a label to its item
             * needs a conversion.
             */
            public Long commodityId;
            public String labelId;
            public String labelType; //标签类型:3-快销品  5-推荐
            public String labelColor;
            public String labelWord;
            public String ext;
            /**
             * A plain long, so an unset value reads as 0 rather than null, unlike the boxed id
             * fields.
             */
            public long insertTime;
            public long updateTime;

        }

    }

    /**
     * banner -- 消耗积分
     */
    @Keep
    public static class Banner extends BaseResultDto {
        public String imgUrl;
        public LinkDataCredit linkInfo; //跳转后端统一返回linkInfo
    }
}
