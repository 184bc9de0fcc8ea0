/*
 * Turns a product-detail buy, add-to-cart or reserve action into a request and reacts to the
 * results. submitOrder is the entry point: it stores the reserve place and a quick-buy link, then
 * routes by orderParams.status to the sub-status or main-status handler. Those handlers pick
 * requestOrderParams, saveOrSubmitOrderParams or reserveGoods, all of which pass the work to a
 * lazily created ProductPresenter that has this object attached as its view. The fields
 * jumpAfterSuccess, quickBuyUrl, reservePlace, reserveType and addToCart are written while a
 * request is built and read later by the onResponse callbacks, so each result is judged against
 * the state left by the latest submitOrder call.
 */
package com.heytap.store.product.mvp.presenter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.heytap.store.bean.OrderParamsBean
import com.heytap.store.config.ContextGetter
import com.heytap.store.db.entity.bean.ProductInfosBean
import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.product.R
import com.heytap.store.protobuf.Operation
import com.heytap.store.protobuf.TypeCount
import com.heytap.store.protobuf.productdetail.GoodsCouponsForm
import com.heytap.store.protobuf.productdetail.GoodsDetailForm
import com.heytap.store.protobuf.productdetail.OrderCartInsertForm
import com.heytap.store.protobuf.productdetail.PingouQuickInfo
import com.heytap.store.protobuf.productdetail.SeckillStockFlashForm
import com.heytap.store.protobuf.productdetail.SkuLive
import com.heytap.store.util.ToastUtil
import com.heytap.store.util.exposure.ProductStatisticsUtils

/**
 * Receives ProductPresenter results as an IProductContact.View. The context must be an Activity
 * whenever a quick-buy jump can happen, because the order callbacks cast it to one.
 */
class ProductOrderPresenter(var context: Context) :
    IProductContact.View {

    /**
     * init touches this property, so the presenter is created and attachView runs exactly once,
     * when this object is built.
     */
    private val productPresenter: ProductPresenter by lazy { ProductPresenter() }

    /**
     * Only buildOrderParams sets this to true, and only for a by-id request that is not an
     * add-to-cart; each submitOrder call resets it. It decides whether a successful
     * onResponseOrder opens quickBuyUrl or shows the cart toast.
     */
    private var jumpAfterSuccess = false
    /**
     * Built from form.quickBuyPage with quickbuy=1, or quickbuy=2 on the deposit paths. If
     * quickBuyPage is empty, the previous value is left unchanged.
     */
    private var quickBuyUrl: String = ""
    /**
     * Copied from orderParams in submitOrder. The 微商详 value adds sourceSort=microproduct both to
     * the request map and to the jump link, and it is also passed to reserveSuccess.
     */
    private var reservePlace: String = ""
    /**
     * Label chosen by reserveGoods and reported by onResponseGoodsSubscribe when a reservation
     * succeeds.
     */
    private var reserveType: String = ""
    // 是否为加入购物车操作，决定成功吐司和异常埋点的文案
    private var addToCart = false
    /**
     * Together with microproductValue this forms the sourceSort=microproduct pair added for the
     * 微商详 place.
     */
    private val sourceSortKey = "sourceSort"
    private val microproductValue = "microproduct"

    init {
        productPresenter.attachView(this)
    }

    /**
     * Only delegates to the interface's own implementation; nothing in this class reacts to a
     * failed order request.
     */
    override fun onResponsenFailure(e: Throwable?) {
        super.onResponsenFailure(e)
    }

    /**
     * With code 200, a by-id buy opens quickBuyUrl and an add-to-cart shows a success toast. With
     * 1000005 and a non-empty message, the message is toasted and logged through
     * exceptionMonitoring under the cart or buy module, chosen by addToCart. A null form, any
     * other code, or 1000005 with an empty message does nothing.
     */
    override fun onResponseOrder(masterForm: OrderCartInsertForm?) {
        if (masterForm?.meta?.code != null && masterForm.meta.code == 200) {
            if (jumpAfterSuccess) {
                if (!TextUtils.isEmpty(quickBuyUrl)) {
                    if ("微商详" == reservePlace) {
                        // For example, page?quickbuy=1 becomes
                        // page?quickbuy=1&sourceSort=microproduct before it is handed to
                        // DeepLinkInterpreter.
                        quickBuyUrl = quickBuyUrl + "&" + sourceSortKey + "=" + microproductValue
                    }
                    val deepLinkInterpreter =
                        DeepLinkInterpreter(quickBuyUrl)
                    // The cast throws ClassCastException if the context is not an Activity.
                    deepLinkInterpreter.operate(context as Activity, null)
                }
            } else {
                // When neither flag is set, as after a buy by skuId, a success shows nothing.
                if (addToCart) {
                    ToastUtil.show(context, "加入购物车成功")
                }
            }

        } else if (masterForm?.meta?.code != null && masterForm.meta.code == 1000005 && !TextUtils.isEmpty(
                masterForm.meta.errorMessage
            )
        ) {
            ToastUtil.show(context, masterForm.meta.errorMessage)
            if(addToCart){
                ProductStatisticsUtils.getInstance()
                    .exceptionMonitoring(module = "加入购物车", fail_reason = masterForm.meta.errorMessage)
            }else{
                ProductStatisticsUtils.getInstance()
                    .exceptionMonitoring(module = "立即购买", fail_reason = masterForm.meta.errorMessage)
            }
        }
    }

    /**
     * Unlike onResponseOrder, this does not check jumpAfterSuccess: any 200 opens quickBuyUrl when
     * it is non-empty. A 1000005 with an empty message returns before any toast or log, and every
     * other code is ignored.
     */
    override fun onResponseOrderDownpay(op: OrderCartInsertForm) {
        if (op.meta.code != null && op.meta.code == 200) {
            if (!TextUtils.isEmpty(quickBuyUrl)) {
                if("微商详" == reservePlace){
                    quickBuyUrl = quickBuyUrl+"&"+sourceSortKey+"="+microproductValue
                }
                val deepLinkInterpreter =
                    DeepLinkInterpreter(quickBuyUrl)
                deepLinkInterpreter.operate(context as Activity, null)
            }
        } else if (op.meta.code != null && op.meta.code == 1000005) {
            if (TextUtils.isEmpty(op.meta.errorMessage)) {
                return
            }
            ToastUtil.show(context, op.meta.errorMessage)
            if(addToCart){
                ProductStatisticsUtils.getInstance()
                    .exceptionMonitoring(module = "加入购物车", fail_reason = op.meta.errorMessage)
            }else{
                ProductStatisticsUtils.getInstance()
                    .exceptionMonitoring(module = "立即购买", fail_reason = op.meta.errorMessage)
            }
        }
    }

    override fun onResponseData() {
        super.onResponseData()
    }

    override fun onResponsePingouQuick(pg: PingouQuickInfo) {
        super.onResponsePingouQuick(pg)
    }

    /**
     * For a non-200 code, a message containing 您已经预约过了 shows the same reminder toast as a success,
     * any other message goes to ToastUtil with the application context, and an empty message shows
     * nothing. Only a 200 reports reserveSuccess, using the reserveType and reservePlace left by
     * the latest reserveGoods and submitOrder calls.
     */
    override fun onResponseGoodsSubscribe(op: Operation) {
        if (op.meta.code == null || op.meta.code != 200) {
            if (TextUtils.isEmpty(op.meta.errorMessage)) return
            if (op.meta.errorMessage.contains("您已经预约过了")) {
                showToast("商品开售后，会通过短信或消息中心提醒你")
            } else {
                ToastUtil.show(ContextGetter.getContext(), op.meta.errorMessage)
            }
        } else {
            showToast("商品开售后，会通过短信或消息中心提醒你")
            ProductStatisticsUtils.getInstance().reserveSuccess(reserveType,reservePlace)

        }
    }

    /**
     * Every failure, whatever the throwable, shows the same retry toast.
     */
    override fun onResponseGoodsSubscribeFailure(e: Throwable?) {
        ToastUtil.show(ContextGetter.getContext(), "预约失败，请检查网络后重试")
    }

    override fun onResponseGetCoupon(op: Operation) {
        super.onResponseGetCoupon(op)
    }

    override fun onResponseRecommendForYou(t: List<List<ProductInfosBean>>) {
        super.onResponseRecommendForYou(t)
    }

    override fun onResponseBottomRecommend(followedForm: List<ProductInfosBean>?, isRefresh: Boolean) {
        super.onResponseBottomRecommend(followedForm, isRefresh)
    }

    override fun onResponseCartCount(cartForm: TypeCount?) {
        super.onResponseCartCount(cartForm)
    }

    override fun onResponseCouponsData(goodsCouponsForm: GoodsCouponsForm) {
        super.onResponseCouponsData(goodsCouponsForm)
    }

    override fun onResponseSkuLiving(t: SkuLive) {
        super.onResponseSkuLiving(t)
    }

    override fun onResponseSecKillRefresh(ssf: SeckillStockFlashForm) {
        super.onResponseSecKillRefresh(ssf)
    }

    /**
     * Reached for mainStatus 0 when form.activity exists. Activity kinds are checked in a fixed
     * order, pingou, flashSale, crowdFunding, deposit, so a form with several kinds gets only the
     * first match. For example, with both pingou and flashSale the request carries pingouEnable=1
     * and no secKillRoundId. Deposit goes to saveOrSubmitOrderParams with a skuId map and a
     * quickbuy=2 link; every other case is a by-id buy request.
     */
    private fun handleActivityOrder(
        form: GoodsDetailForm?,
        orderParams: OrderParamsBean
    ) {
        // A null or empty text is passed on as an empty string.
        val text = if (TextUtils.isEmpty(orderParams.text)) "" else orderParams.text
        if (form?.activity?.pingou != null) {
            requestOrderParams(
                1,
                text,
                buildOrderParams(form, orderParams, false, true, 1),
                orderParams.attach2
            )
        } else if(form?.activity?.flashSale != null){
            requestOrderParams(
                1,
                text,
                buildOrderParams(form, orderParams, false, true, 2),
                orderParams.attach2
            )
        }else if(form?.activity?.crowdFunding != null){
            requestOrderParams(
                1,
                text,
                buildOrderParams(form, orderParams, false, true, 3),
                orderParams.attach2
            )
        } else if(form?.activity?.deposit != null){
            if (!TextUtils.isEmpty(form?.quickBuyPage)) {
                quickBuyUrl = form?.quickBuyPage+"?quickbuy=2"
            }
            saveOrSubmitOrderParams(
                buildOrderParams(form, orderParams, false,  false, 0),
                orderParams.attach2
            )
        } else {
            requestOrderParams(
                1,
                text,
                buildOrderParams(form, orderParams, false, true, 0),
                orderParams.attach2
            )
        }
    }

    /**
     * Routes status-0 orders by button.subStatus, logging the first three request cases under the
     * add-to-cart label (actionType 0). Value 0 adds to the cart by id, 1 starts a reservation, 2
     * is a by-id buy that jumps after success, and 15 is a crowdfunding request with cfType 2. A
     * null form or button, or any other value, sends nothing.
     */
    private fun handleSubStatusOrder(
        form: GoodsDetailForm?,
        orderParams: OrderParamsBean
    ) {
        val subStatus = form?.button?.subStatus
        val text = if (TextUtils.isEmpty(orderParams.text)) "" else orderParams.text
        if (!TextUtils.isEmpty(form?.quickBuyPage)) {
            quickBuyUrl = form?.quickBuyPage+"?quickbuy=1"
        }
        if (subStatus == 0) {
            requestOrderParams(
                0,
                text,
                buildOrderParams(form, orderParams, true, true, 0),
                orderParams.attach2
            )
        } else if (subStatus == 1) {
            // The !! cannot fail here because subStatus has just been compared equal to 1.
            reserveGoods(
                0,
                subStatus!!,
                "1",
                orderParams.goodsSkuId,
                orderParams.reservePlace,
                 orderParams.attach2
            )
        } else if (subStatus == 2) {
                requestOrderParams(
                    0,
                    text,
                    buildOrderParams(form, orderParams, false,  true, 0),
                    orderParams.attach2
                )
        } else if(subStatus == 15){
            // Without a crowdFunding activity the order is dropped silently instead of being sent
            // without a cfId.
            form?.activity?.crowdFunding ?: return
            requestOrderParams(
                0,
                text,
                buildOrderParams(form, orderParams, false, true, 4),
                orderParams.attach2
            )
        }
    }

    /**
     * Routes status-1 orders by button.mainStatus; buy requests are logged under the buy-now label
     * (actionType 1). Value 0 buys, directly or through handleActivityOrder; 1 and 2 reserve with
     * reserveType 1, and 5 with reserveType 2. Value 9 is a flash-sale request, 13 a deposit
     * order, and 16 and 19 are crowdfunding requests with cfType 1 and 2. A null or any other
     * value sends nothing.
     */
    private fun handleMainStatusOrder(
        form: GoodsDetailForm?,
        orderParams: OrderParamsBean
    ) {
        val mainStatus = form?.button?.mainStatus
        val text = if (TextUtils.isEmpty(orderParams.text)) "" else orderParams.text
        if (!TextUtils.isEmpty(form?.quickBuyPage)) {
            quickBuyUrl = form?.quickBuyPage+"?quickbuy=1"
        }
        when (mainStatus) {
            0 -> {
                if (form?.activity == null) {
                    requestOrderParams(
                        1,
                        text,
                        buildOrderParams(form, orderParams, false, true, 0),
                        orderParams.attach2
                    )
                }else{
                    handleActivityOrder(form, orderParams)
                }
            }
            // mainStatus is passed on as subStatus, so reserveGoods labels 1 as 立即预约 and 2 as
            // 短信预约.
            1, 2 -> {
                reserveGoods(
                    1,
                    mainStatus!!,
                    "1",
                    orderParams.goodsSkuId,
                    orderParams.reservePlace,
                    orderParams.attach2
                )
            }
            // reserveGoods labels this case 到货通知.
            5 -> {
                reserveGoods(
                    1,
                    mainStatus!!,
                    "2",
                    orderParams.goodsSkuId,
                    orderParams.reservePlace,
                    orderParams.attach2
                )
            }
            // activityType 2 reads form.activity.flashSale.fsId; without a flash sale, no
            // secKillRoundId is added.
            9 -> {
                requestOrderParams(
                    1,
                    text,
                    buildOrderParams(form, orderParams, false, true, 2),
                    orderParams.attach2
                )
            }
            13 -> {
                if (!TextUtils.isEmpty(form?.quickBuyPage)) {
                    // Replaces the quickbuy=1 link set just above, so a deposit jump uses
                    // quickbuy=2.
                    quickBuyUrl = form?.quickBuyPage+"?quickbuy=2"
                }
                saveOrSubmitOrderParams(
                    buildOrderParams(form, orderParams, false, false, 0),
                    orderParams.attach2
                )
            }
            16 -> {
                form?.activity?.crowdFunding ?: return
                requestOrderParams(
                    1,
                    text,
                    buildOrderParams(form, orderParams, false, true, 3),
                    orderParams.attach2
                )
            }
            19 -> {
                form?.activity?.crowdFunding ?: return
                requestOrderParams(
                    1,
                    text,
                    buildOrderParams(form, orderParams, false, true, 4),
                    orderParams.attach2
                )
            }
        }
    }

    /**
     * Builds the string map sent with the order. As a side effect it stores addToCart and may set
     * jumpAfterSuccess, so it must run before the request whose response reads them. byId sends id
     * and quickbuy instead of skuId. activityType 1 to 4 adds pingou, flash-sale or crowdfunding
     * keys, and 0 adds none. Empty inputs are left out rather than sent as empty values.
     */
    private fun buildOrderParams(
        form: GoodsDetailForm?,
        orderParams: OrderParamsBean,
        addToCart: Boolean,
        byId: Boolean,
        activityType: Int
    ): Map<String, String> {
        this.addToCart = addToCart
        val params: MutableMap<String, String> = mutableMapOf()
        if (!TextUtils.isEmpty(orderParams.quantity)) {
            params["quantity"] = orderParams.quantity
        }
        if (byId) {
            if (!TextUtils.isEmpty(orderParams.goodsSkuId)) {
                params["id"] = orderParams.goodsSkuId
            }
            if (addToCart) {
                // Cart additions send quickbuy=0 and leave jumpAfterSuccess untouched, so a
                // success only shows the toast.
                params["quickbuy"] = "0"
            } else {
                params["quickbuy"] = "1"
                jumpAfterSuccess = true
            }
        } else {
            if (!TextUtils.isEmpty(orderParams.goodsSkuId)) {
                params["skuId"] = orderParams.goodsSkuId
            }
        }
        if (activityType == 1) {
            params["pingouEnable"] = "1"
        } else if (activityType == 2) {
            val fsId = form?.activity?.flashSale?.fsId
            // A null fsId becomes an empty string and the key is left out; for example, fsId 42
            // gives secKillRoundId=42.
            val stringId = fsId?.toString() ?: ""
            if(!TextUtils.isEmpty(stringId)){
                params["secKillRoundId"] = stringId
            }
        }else if(activityType == 3){
            val cfId = form?.activity?.crowdFunding?.cfId
            val stringId = cfId?.toString() ?: ""
            // cfType is sent even when cfId is missing: activityType 3 sends 1 and activityType 4
            // sends 2.
            params["cfType"] = "1"
            if (!TextUtils.isEmpty(stringId)) {
                params["cfId"] = stringId
            }
        }else if(activityType == 4){
            val cfId = form?.activity?.crowdFunding?.cfId
            val stringId = cfId?.toString() ?: ""
            params["cfType"] = "2"
            if (!TextUtils.isEmpty(stringId)) {
                params["cfId"] = stringId
            }
        }
        if (!TextUtils.isEmpty(orderParams.services)) {
            params["services"] = orderParams.services
        }
        // Each gift becomes an object with id and price inside one JSON array string. An empty
        // gifts list still yields [], which is not empty, so the gifts key is still sent.
        val gifts = form?.promotions?.gifts
        if (gifts != null) {
            val array = JsonArray()
            for (gift in gifts) {
                val giftJsonObj = JsonObject()
                giftJsonObj.addProperty("id", gift.goodsSkuId)
                giftJsonObj.addProperty("price", gift.price)
                array.add(giftJsonObj)
            }
            val giftsJsonObj = array.toString()
            if (!TextUtils.isEmpty(giftsJsonObj)) {
                params["gifts"] = giftsJsonObj
            }
        }
        // Reads the field written at the start of submitOrder, which is why submitOrder stores
        // reservePlace before any handler builds the map.
        if ("微商详" == reservePlace) {
            params[sourceSortKey] = microproductValue
        }
        return params
    }

    /**
     * The click is logged straight after the request is handed to the presenter, before any
     * response arrives. actionType 1 logs 立即购买 and any other value logs 加入购物车, each with the
     * button text and attach2.
     */
    private fun requestOrderParams(
        actionType: Int,
        text: String,
        orderParams: Map<String, String>,
        attach2: String
    ) {

        productPresenter.requestWithParams(orderParams)
        if (1 == actionType) {
            ProductStatisticsUtils.getInstance()
                .productPageClick(
                    "立即购买",
                    text,
                    attach2
                )
        } else {
            ProductStatisticsUtils.getInstance()
                .productPageClick(
                    "加入购物车",
                    text,
                    attach2
                )
        }

    }

    /**
     * The sku detail is requested only when goodsSkuId is non-empty, while the label and click log
     * do not depend on it. The reserveType parameter is sent to the presenter, whereas
     * this.reserveType is the field read on success. With orderType 0, only subStatus 1 is
     * labelled 预约; otherwise 1, 2 and 5 map to 立即预约, 短信预约 and 到货通知. For any other status, the
     * field keeps its previous value and no click is logged.
     */
    private fun reserveGoods(
        orderType: Int,
        subStatus: Int,
        reserveType: String,
        goodsSkuId: String,
        reservePlace: String,
        attach2:String
    ) {
        if (!TextUtils.isEmpty(goodsSkuId)) {
            productPresenter.loadSkuDetail(
                goodsSkuId,
                reserveType
            )
        }
        if (orderType == 0) {
            if (subStatus == 1) {
                this.reserveType = "预约"
                ProductStatisticsUtils.getInstance()
                    .reserveClick(
                        this.reserveType,
                        reservePlace,attach2
                    )
            }
        } else {
            if (subStatus == 1) {
                this.reserveType = "立即预约"
                ProductStatisticsUtils.getInstance()
                    .reserveClick(this.reserveType, reservePlace,attach2)
            } else if (subStatus == 2) {
                this.reserveType = "短信预约"
                ProductStatisticsUtils.getInstance()
                    .reserveClick(this.reserveType, reservePlace,attach2)
            } else if (subStatus == 5) {
                this.reserveType = "到货通知"
                ProductStatisticsUtils.getInstance()
                    .reserveClick(this.reserveType, reservePlace,attach2)
            }
        }
    }


    /**
     * Always logs an add-to-cart click labelled 定金预售, whatever the button text was.
     */
    private fun saveOrSubmitOrderParams(params: Map<String, String>, attach2: String) {
        productPresenter.submitOrder(params)
        ProductStatisticsUtils.getInstance().productPageClick("加入购物车", "定金预售", attach2)
    }


    /**
     * The form reaches ProductStatisticsUtils before any click or reserve event is logged.
     * jumpAfterSuccess is cleared so a flag left by an earlier buy cannot cause a jump. Status 0
     * goes to sub-status routing, 1 to main-status routing, and any other value sends nothing.
     */
    fun submitOrder(orderParams: OrderParamsBean, form: GoodsDetailForm?) {
        reservePlace = orderParams.reservePlace
        ProductStatisticsUtils.getInstance().setGoodsDetailForm(form)
        jumpAfterSuccess = false
        if (!TextUtils.isEmpty(form?.quickBuyPage)) {
            quickBuyUrl = form?.quickBuyPage+"?quickbuy=1"
        }
        if (0 == orderParams.status) {
            handleSubStatusOrder(form, orderParams)
        } else if (1 == orderParams.status) {
            handleMainStatusOrder(form, orderParams)
        }
    }



    /**
     * Inflates product_toast and writes content into its toast_content TextView for a short custom
     * toast. Only the reservation reminder uses it; other messages go through ToastUtil.
     */
    private fun showToast(content: String) {
        val toast = Toast(context)
        val inflater = LayoutInflater.from(context)
        val toastView: View = inflater.inflate(R.layout.product_toast, null)
        val tvContent = toastView.findViewById<TextView>(R.id.toast_content)
        toast.view = toastView
        toast.setDuration(Toast.LENGTH_SHORT)
        tvContent.text = content
        toast.show()
    }
}
