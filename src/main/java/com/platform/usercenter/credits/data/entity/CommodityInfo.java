/*
 * Store item data with stock, prices, labels and links, plus two helpers: one returns the currency
 * or an empty string, and one builds the click target from linkInfo on first use and caches it.
 */
package com.platform.usercenter.credits.data.entity;

import android.text.TextUtils;

import com.torlevex.usercenter.api.credit.entity.LinkDataCredit;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.util.LinkResolver;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.newcommon.router.LinkInfo;

import java.util.List;

@Keep
public class CommodityInfo {
    public int commodityInventory; //商品库存
    public String commodityTypeDetail; //商品子类 nodilute充值类 normal普通购物
    public PromotionActivity promotionActivity; // 优惠信息
    public int creditPrice; //原始积分
    public int discountExchangePrice; //可折抵积分
    public String imgUrl;
    public String commodityName;
    public String commodityType; //商品类型
    /**
     * Boxed, so it can be null when the value is absent.
     */
    public Long commodityId;

    public String currency; //货币类型
    public int costPrice; //原始售价
    public double discountCashAmt;     //实际售价
    public double marketPrice;    //市场价
    public int cashAmount;    //原价
    public LinkInfo clickInfo;
    public int exchangePrice;


    public List<CommodityLable> lables;

    public LinkDataCredit linkInfo;
    public String exchangePriceType; //0 实际售价 1基准售价 2最高优惠价 3仅直接显示优惠价

    /**
     * Boxed Integers, unlike the int price fields, so these four can be null when not set.
     */
    public Integer maxCredits;
    public Integer minCredits;
    public Integer promotionDiscount;
    public Integer benchmarkPricing;

    public String forbbidenType; //1 正常 2:限量商品售罄  3：此商品仅每个用户购买一次 4：此商品限量售罄 5：此用户购买次数已达上限
    public String commodityBelongType; //商品从属类型 1仅参与活动 2仅仅参与新人节活动 3两者都参加
    public String pricingType;// 活动类型


    public String getCertainCurrency() {
        String getCurrency = "";

        // Null or empty currency yields an empty string; otherwise currency is returned as is.
        if (!TextUtils.isEmpty(currency)) {
            getCurrency = "".equals(currency) ? AppContext.INSTANCE.getResources().getString(R.string.cash_unit) : currency;
        }
        return getCurrency;
    }

    //-------------点击--------------
    public LinkInfo getClickInfo() {
        // Converted only on first call and cached in clickInfo; a clickInfo already set skips
        // conversion.
        if (clickInfo == null) {
            try {
                clickInfo = LinkResolver.toLinkInfo(AppContext.INSTANCE, linkInfo);
            } catch (Exception e) {
                // A failed conversion is printed and leaves clickInfo null, so the next call tries
                // again.
                e.printStackTrace();
            }
        }
        return clickInfo;
    }

    @Keep
    public static class PromotionActivity {
        public int promitionPrice;  //积分折价
        public int promotionDiscount;   //折扣
        public int promotionMaxCredits;   //最大积分价
        public int promotionMinCredits;    //最小积分价
        public int promotionBenchmarkPricing;    //基准售价
        public int promotionCashAmount;
    }

    @Keep
    public class CommodityLable {
        public String lableType;//1正常，2销售，3处理，4热点
        public String lableColor;
        public String lableWord;
    }
}
