/*
 * Records analytics events for a product detail page. A shared instance caches values derived from
 * a GoodsDetailForm whenever goodsDetailForm is assigned. The click, reserve, share, exception and
 * exposure methods copy those cached values, or read the form directly, into a SensorsBean and
 * send it through StatisticsUtil.sensorsStatistics, or attach exposure data to a View through
 * ExposureUtil. reserveClick, reserveSuccess, shareResult and attachExposure read only cached
 * fields, so goodsDetailForm must be assigned first or they send empty strings and false. The
 * companion's attachLiteExposure builds its payload from the form it is given and reads no
 * instance state.
 */
package com.heytap.store.util.exposure

import android.view.View
import com.heytap.store.protobuf.productdetail.GoodsDetailForm
import com.heytap.store.protobuf.productdetail.ReferFrom
import com.heytap.store.protobuf.productdetail.ResourceForm
import com.heytap.store.protobuf.productdetail.ShareInfoFrom
import com.heytap.store.util.SkuConvertUtil
import com.heytap.store.util.statistics.StatisticsUtil
import com.heytap.store.util.statistics.bean.SensorsBean
import com.heytap.store.util.statistics.exposure.Exposure
import com.heytap.store.util.statistics.exposure.ExposureUtil

/**
 * 描述：商品商详页埋点
 */
class ProductStatisticsUtils {
    /**
     * Assigning the form recomputes every derived field in one pass, and assigning null resets
     * most of them to "". color and config change only when the form's attributes are non-null, so
     * otherwise they keep the values from the previous form.
     */
    var goodsDetailForm: GoodsDetailForm? = null
        set(value) {
            field = value
            product_ID = value?.goodsSkuId?.toString() ?: ""
            product_ID_SPU = value?.goodsSpuId?.toString() ?: ""
            first_category = value?.goodsTopCategoryName ?: ""
            second_category = value?.goodsCategoryName ?: ""
            // price is taken from priceTag.originalPrice and market_price from priceTag.price, and
            // the same pairing is used in attachLiteExposure.
            price = value?.priceTag?.originalPrice?.toString() ?: ""
            market_price = value?.priceTag?.price?.toString() ?: ""
            val attributes = value?.attributes


            if (attributes != null) {
                val sku = SkuConvertUtil.attributesToSku(attributes)
                // The SKU is looked up by product_ID, already assigned above, so this must stay
                // after that assignment; if no SKU has that id, color and config become "".
                val attributesSku = sku.filter { it.id == product_ID }.firstOrNull()?.attributes
                    ?.filter { it.key == "颜色" }?.let {
                        if (it.isNotEmpty()) it[0].value else ""
                    } ?: ""
                color = attributesSku


                val configSku = sku.filter { it.id == product_ID }.firstOrNull()?.attributes
                    ?.filter { it.key == "配置" }?.let {
                        if (it.isNotEmpty()) it[0].value else ""
                    } ?: ""

                config = configSku
            }

            val activity = value?.activity
            // The first non-null activity in this order decides the label, so a form with both
            // reduce and flashSale set is reported as "立减". A form with no activity, or a null
            // form, gives "无".
            promotion_type = when {
                activity?.reduce != null -> "立减"
                activity?.deposit != null -> "定金预售"
                activity?.flashSale != null -> "秒杀"
                activity?.crowdFunding != null -> "众筹"
                activity?.pingou != null -> "拼团"
                else -> "无"
            }
            galleryResource = value?.galleryResource
            shareInfoFrom = value?.shareInfo
            referInfo = value?.referer
            hasRefer = referInfo?.rebateId != null
            // The referral suffix is added to whichever label was chosen: a flash sale with
            // referer.rebateId set becomes "秒杀,推荐返利".
            if (hasRefer) promotion_type += ",推荐返利"
        }

    var isJfConvertProduct = false
    var shareInfoFrom: ShareInfoFrom? = null
    var referInfo: ReferFrom? = null
    var galleryResource: List<ResourceForm>? = null
    var originalSkuid = "" //页面的skuId
    /**
     * Set by callers and read only by viewProductPage, which sends it unchanged.
     */
    var is_redirect = ""
    var product_ID = ""
    var product_ID_SPU = ""
    var first_category = ""
    var second_category = ""
    var price = ""
    var market_price = ""
    var color = ""
    var config = ""
    var promotion_type = ""
    var referrer_id = ""
    /**
     * Set by callers and sent as share_url by shareClick and shareResult.
     */
    var productLink: String = ""
    /**
     * Derived in the goodsDetailForm setter. It decides the title and position that shareResult
     * reports.
     */
    var hasRefer: Boolean = false

    var shopWindowAdUrl = "" //视窗位广告的url

    /**
     * Callers fill these before shareResult, which copies them as they are.
     */
    var share_type: String = "" //默认为空
    var share_channel: String = "" //默认为空

    companion object {
        /**
         * Created on the first getInstance call; Kotlin's default lazy is synchronized. Every
         * caller shares this one object, so assigning a new form replaces the cached values for
         * all of them.
         */
        private val single: ProductStatisticsUtils by lazy { ProductStatisticsUtils() }

        @JvmStatic
        fun getInstance() = single

        /**
         * 埋点商品曝光
         */
        @JvmStatic
        fun attachLiteExposure(view: View, form: GoodsDetailForm?){
            // With a null form, run does nothing and no exposure is attached to the view.
            form?.run {
                val productExposureJson = ProductPageExposureJson().apply {
                    productpage_category = "微商详"
                    // Joins the current time in milliseconds and the distinct id with a literal
                    // plus sign, giving a value of the form "<millis>+<distinctId>".
                    track_id =
                        "${System.currentTimeMillis()}+${StatisticsUtil.getDistinctId()}"
                    product_ID_SPU = form.goodsSpuId?.toString() ?: ""
                    product_ID = form.goodsSkuId?.toString() ?: ""
                    first_category = form.goodsTopCategoryName ?: ""
                    second_category = form.goodsCategoryName ?: ""
                    price = form.priceTag?.originalPrice?.toString() ?: ""
                    market_price = form.priceTag?.price?.toString() ?: ""
                    color =
                        getColor(
                            form
                        )
                    config =
                        getConfig(
                            form
                        )
                    promotion_type =
                        getPromotionType(
                            form
                        )
                    bty_type = form.button?.mainText ?: ""
                    product_name = form.name ?: ""
                }
                // Registers the event under "viewProductPage" with the lite JSON variant, as
                // opposed to the full variant that the instance method attachExposure uses.
                ExposureUtil.attachExposure(
                    view,
                    Exposure("viewProductPage", productExposureJson.getProductLiteExposureJson())
                )
            }
        }

        /**
         * Does the same lookup as the setter but for the form passed in, without touching instance
         * fields. It returns "" for a null form, null attributes, no SKU whose id equals
         * goodsSkuId, or a SKU without a "颜色" entry. When several entries match, the first one
         * wins.
         */
        @JvmStatic
        private fun getColor(form: GoodsDetailForm?): String {
            if (form == null) return ""
            val attributes = form.attributes ?: return ""
            val productId = form.goodsSkuId?.toString() ?: ""
            val sku = SkuConvertUtil.attributesToSku(attributes)
            val selectedSku = sku.filter { it.id == productId }
            return if (selectedSku.isNotEmpty()) {
                selectedSku[0].attributes
                    .filter { it.key == "颜色" }.let {
                        if (it.isNotEmpty()) it[0].value else ""
                    }
            } else {
                ""
            }
        }

        /**
         * Same lookup as getColor, except that it keeps the "配置" entry.
         */
        @JvmStatic
        private fun getConfig(form: GoodsDetailForm?): String {
            if (form == null) return ""
            val attributes = form.attributes ?: return ""
            val productId = form.goodsSkuId?.toString() ?: ""
            val sku = SkuConvertUtil.attributesToSku(attributes)
            val selectedSku = sku.filter { it.id == productId }
            return if (selectedSku.isNotEmpty()) {
                selectedSku[0].attributes
                    .filter { it.key == "配置" }.let {
                        if (it.isNotEmpty()) it[0].value else ""
                    }
            } else {
                ""
            }
        }

        /**
         * Repeats the setter's label logic for a form passed in. The one difference is that a null
         * form returns "" here, where the setter would produce "无".
         */
        @JvmStatic
        private fun getPromotionType(form: GoodsDetailForm?): String {
            if (form == null) return ""
            val activity = form.activity
            var promotion_type = when {
                activity?.reduce != null -> "立减"
                activity?.deposit != null -> "定金预售"
                activity?.flashSale != null -> "秒杀"
                activity?.crowdFunding != null -> "众筹"
                activity?.pingou != null -> "拼团"
                else -> "无"
            }
            val referInfo = form.referer;
            val hasRefer = referInfo?.rebateId != null
            if (hasRefer) promotion_type += ",推荐返利"
            return promotion_type
        }
    }

    /**
     * Sends the named event with its bean. shareClick and shareResult call StatisticsUtil directly
     * instead, with the same effect.
     */
    private fun convert(
        action:String,
        bean: SensorsBean
    ){
        StatisticsUtil.sensorsStatistics(action,bean)
    }

    /**
     * 商品商详曝光
     */
    fun viewProductPage(productpage_category: String = "商详页") {
        // Without a form no event is sent. Identity, category, button and name come straight from
        // the form, while price, market_price, promotion_type, is_redirect and galleryResource
        // come from fields cached by the setter or set by callers.
        val form = goodsDetailForm ?: return
        // Any exception drops the whole event without a trace; a form whose SKU is not among its
        // attributes reports empty color and config.
        try {
            val productInfo = SensorsBean().apply {
                setValue("product_ID", form.goodsSkuId?.toString() ?: "")
                setValue("is_redirect", if (is_redirect.isNotEmpty()) is_redirect else "")
                setValue("product_ID_SPU", form.goodsSpuId?.toString() ?: "")
                // The SKU id to match is re-read from the goodsDetailForm property rather than the
                // local form. When no SKU matches, orEmpty yields an empty list, so both filters
                // below give "".
                val attributes =
                    SkuConvertUtil.attributesToSku(form.attributes).filter {
                        it.id == goodsDetailForm?.goodsSkuId?.toString() ?: ""
                    }.firstOrNull()?.attributes.orEmpty()
                setValue(
                    "color",
                    attributes.filter { it.key == "颜色" }.let {
                        if (it.isNotEmpty()) it[0].value else ""
                    })
                setValue("config",
                    attributes.filter { it.key == "配置" }.let {
                        if (it.isNotEmpty()) it[0].value else ""
                    })
                setValue("bty_type", form.button.mainText ?: "")
                setValue("first_category", form.goodsTopCategoryName ?: "")
                setValue("second_category", form.goodsCategoryName ?: "")
                setValue("price", price)
                setValue("market_price", market_price)
                setValue("heytap_discount",form.activity?.heytap?.heytapDiscountPercent?.toString()?:"")
                setValue("membership_level",form.activity?.heytap?.vipCode?:"")
                setValue("heytap_discount_amount",form.activity?.heytap?.heytapDiscountAmount?.toString()?:"")
                // is_coupon is true only when getCoupons equals exactly 1. Any other value,
                // including 2, reports false.
                setValue("is_coupon",form.getCoupons == 1)
                setValue("promotion_type", promotion_type)
                setValue("product_name", form.name ?: "")
                setValue("productpage_category", productpage_category)
                // is_video is omitted entirely when galleryResource is null. Otherwise it is true
                // if at least one resource has type "video".
                galleryResource?.let { resources ->
                    setValue("is_video", resources.filter { it.type == "video" }.isNotEmpty())
                }
            }
            convert("viewProductPage",productInfo)
        } catch (e: Exception) {}
    }

    /**
     * 点击封装埋点
     */
    @JvmOverloads
    fun productPageClick(
        module: String,
        attach: String?,
        attach2: String,
        productpage_category: String = "商详页",
        form: GoodsDetailForm? = null
    ) {
        try {
            // A form passed in takes precedence over the cached one. When both are null, nothing
            // is sent and no exception is raised.
            val currentForm = form ?: goodsDetailForm
            if (currentForm != null) {
                val productInfo = SensorsBean().apply {
                    setValue("product_ID_SPU", currentForm.goodsSpuId?.toString() ?: "")
                    setValue("product_ID", currentForm.goodsSkuId?.toString() ?: "")
                    setValue("first_category", currentForm.goodsTopCategoryName ?: "")
                    setValue("second_category", currentForm.goodsCategoryName ?: "")
                    setValue("heytap_discount",currentForm.activity?.heytap?.heytapDiscountPercent?.toString()?:"")
                    setValue("membership_level",currentForm.activity?.heytap?.vipCode?:"")
                    setValue("heytap_discount_amount",currentForm.activity?.heytap?.heytapDiscountAmount?.toString()?:"")
                    // True whenever a discount percent is present, whatever its value, so a
                    // percent of 0 still reports true.
                    setValue("is_heytap_discount",
                        currentForm.activity?.heytap?.heytapDiscountPercent != null
                    )
                    setValue("module", module)
                    // attach may be null and is passed through without substitution.
                    setValue("attach", attach)
                    setValue("attach2", attach2)
                    setValue("toolid", "00000000")
                    setValue("productpage_category", productpage_category)
                }
                convert("ProductPageClick",productInfo)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 预约点击埋点
     */
    fun reserveClick(
        reserveType: String,
        reservePlace: String = "商详页",
        attach2: String = "",
    ) {
        // Uses only the cached identity and category fields, so calling this before
        // goodsDetailForm is assigned sends empty strings for all four.
        val productInfo = SensorsBean().apply {
            setValue("module", "商品")
            setValue("product_ID", product_ID)
            setValue("product_ID_SPU", product_ID_SPU)
            setValue("first_category", first_category)
            setValue("second_category", second_category)
            setValue("reserve_type", reserveType)
            setValue("reserve_place", reservePlace)
        }
        convert("ReserveClick",productInfo)
    }

    /**
     * 预约成功曝光埋点
     */
    fun reserveSuccess(
        reserveType: String,
        reservePlace: String = "商详页",
    ) {
        // Sends the same fields as reserveClick under a different event name.
        val productInfo = SensorsBean().apply {
            setValue("module", "商品")
            setValue("product_ID", product_ID)
            setValue("product_ID_SPU", product_ID_SPU)
            setValue("first_category", first_category)
            setValue("second_category", second_category)
            setValue("reserve_type", reserveType)
            setValue("reserve_place", reservePlace)
        }
        convert("ReserveSuccess",productInfo)
    }

    /**
     * 领券埋点
     */
    fun getCoupon(coupons: SensorsBean){
        // The caller builds the whole coupon bean, and it is sent unchanged.
        convert("coupon_get",coupons)
    }

    /**
     * 埋点分享相关
     */
    fun shareClick(page_title: String, share_position: String) {
        // productLink is sent as share_url even if it is still "". The page title and position
        // come from the caller.
        val productInfo = SensorsBean().apply {
            setValue("share_url", productLink)
            setValue("page_title", page_title)
            setValue("share_position", share_position)
        }
        StatisticsUtil.sensorsStatistics("ShareClick", productInfo)
    }


    fun shareResult(
        page_title: String = "商品详情",
        module: String = "分享结果",
        result: Boolean,
    ) {
        // When hasRefer is true, both the title and the position are fixed and the page_title
        // argument is ignored. For example, shareResult(page_title = "X", result = true) on a
        // referral product reports "商品详情-推荐返利" and "推荐返利（商详页）".
        val finalPage_title = if (hasRefer) "商品详情-推荐返利" else page_title
        val finalShare_position = if (hasRefer) "推荐返利（商详页）" else "右上角"
        val productInfo = SensorsBean().apply {
            setValue("share_url", productLink)
            setValue("page_title", finalPage_title)
            setValue("share_type", share_type)
            setValue("share_channel", share_channel)
            setValue("share_position", finalShare_position)
            setValue("is_success", result)
        }
        StatisticsUtil.sensorsStatistics("ShareResult", productInfo)
    }


    /**
     * 商详页异常埋点
     */
    fun exceptionMonitoring(
        exception_type: String = "商城",
        module_title: String = "商详页",
        toolid: String = "000000",
        module: String,//资源位
        fail_reason: String//异常信息
    ) {
        // Only module and fail_reason must be given. The other three fields fall back to their
        // declared defaults.
        val productInfo = SensorsBean().apply {
            setValue("exception_type", exception_type)
            setValue("module_title", module_title)
            setValue("toolid", toolid)
            setValue("module", module)
            setValue("fail_reason", fail_reason)
        }
        convert("ExceptionMonitoring",productInfo)
    }


    /**
     * 对view添加曝光数据
     */
    fun attachExposure(view: View, dot_type: String, dot_number: String) {
        // Mixes cached fields with the name and button text read live from goodsDetailForm. The
        // payload is sent as "ProductPageExposure" using the full JSON variant.
        val productPageExposureJson = ProductPageExposureJson().apply {
            product_ID = this@ProductStatisticsUtils.product_ID
            product_ID_SPU = this@ProductStatisticsUtils.product_ID_SPU
            first_category = this@ProductStatisticsUtils.first_category
            second_category = this@ProductStatisticsUtils.second_category
            product_name = goodsDetailForm?.name ?: ""
            bty_type = goodsDetailForm?.button?.mainText ?: ""
            promotion_type = this@ProductStatisticsUtils.promotion_type
            this.dot_type = dot_type
            this.dot_number = dot_number
        }

        ExposureUtil.attachExposure(view, Exposure("ProductPageExposure",productPageExposureJson.getProductExposureJson()))
    }
}
