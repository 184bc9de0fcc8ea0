/*
 * Loads the data behind a store home screen and returns most of it as RxJava Observables
 * subscribed on the io scheduler. The main product list comes from the network, goes through
 * pb2Bean and handleType7, loses the types 5, 17, 27 and 22, is cached in the local database, and
 * then has its type-12 entries cleaned by handleIconsIfExist. getHomeProductList tries that
 * network path first and reads the cache back when the result is empty or the request fails. Ad
 * handling is split in two: getAdvertisement checks the stored announce banners, and
 * insertAdvertisementDetailIntoDB records a banner there. handleType7 reads and writes the two
 * instance fields, so their values carry over from one call to the next on the same instance.
 */
package com.heytap.store.home.model

import android.graphics.Bitmap
import android.graphics.Matrix

import com.heytap.http.HttpResultSubscriber
import com.heytap.http.RetrofitManager
import com.heytap.store.config.CodeConstants
import com.heytap.store.config.ContextGetter
import com.heytap.store.db.entity.bean.IconsDetailsBean
import com.heytap.store.db.entity.bean.ProductDetailsBean
import com.heytap.store.db.entity.home.HomeProductsEntity
import com.heytap.store.db.entity.main.AnnounceBanners
import com.heytap.store.db.manager.DaoManager
import com.heytap.store.entity.DeviceRecycleBean
import com.heytap.store.entity.TypeWithValue
import com.heytap.store.home.api.StoreApiService
import com.heytap.store.http.api.ServerApiService
import com.heytap.store.protobuf.BannerDetails
import com.heytap.store.protobuf.Banners
import com.heytap.store.protobuf.HomePageLive
import com.heytap.store.protobuf.LiveGoodsVT
import com.heytap.store.protobuf.Products
import com.heytap.store.protobuf.TypeCount
import com.heytap.store.util.LogUtil
import com.heytap.store.util.NullObjectUtil
import com.heytap.store.util.PriceUtil
import com.heytap.store.util.ThemeInfo
import com.heytap.store.util.ThemeUtil
import com.heytap.store.util.TransformUtils

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Holds no state of its own beyond the device-card fields below, which handleType7 reads and
 * writes on each network load.
 */
class StoreHomeModel {

    companion object {
        const val TAG = "StoreMainContentModel"
        private const val RESPONSE_OK = 200
    }

    /**
     * Index of the device card (type 27) in the list handleType7 last built; -1 means no card was
     * recorded or the card has been removed.
     */
    private var homeRecyclerDeviceCardPosition = -1
    /**
     * Data attached to the device card by handleType7. While this is null, the card's slot is
     * removed from the result.
     */
    private var recyclerData: DeviceRecycleBean.Data? = null

    /** 商城首页主content数据获取
     * 先从网络获取，失败或无数据时从数据库获取
     */
    fun getHomeProductList(observable: HttpResultSubscriber<List<TypeWithValue<Any>>>) {
        // The network result is switched to the main thread before it is checked, so both the
        // fallback and the caller's onNext start from there.
        getHomeProductListFromNet()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpResultSubscriber<List<TypeWithValue<Any>>>() {
                override fun onSuccess(tvs: List<TypeWithValue<Any>>?) {
                    LogUtil.d(TAG, "getHomeProductList-onSuccess: ${tvs?.size}")
                    // A null or empty result from the network, including the non-200 case, falls
                    // back to the database.
                    if (tvs.isNullOrEmpty()) {
                        getHomeProductListFromDB(observable)
                    } else {
                        observable.onNext(tvs)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    super.onFailure(e)
                    LogUtil.d(TAG, "getHomeProductList: error [$e] happened")
                    // The network error is passed on so the database step can still report it if
                    // the cache turns out to be empty.
                    getHomeProductListFromDB(observable, e)
                }

            })
    }

    /**
     * 从数据库读取首页数据并回调；数据库为空时回调网络错误或空列表
     */
    private fun getHomeProductListFromDB(
        observable: HttpResultSubscriber<List<TypeWithValue<Any>>>,
        error: Throwable? = null,
    ) {
        // Outcomes: non-empty cache gives onNext(cache); empty cache after a network error gives
        // onError(that error); empty cache with no error gives onNext of an empty list; a database
        // failure with a non-null exception gives onError.
        getHomeProductListFromDB()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpResultSubscriber<List<TypeWithValue<Any>>>() {
                override fun onFailure(e: Throwable?) {
                    super.onFailure(e)
                    LogUtil.d(TAG, "load data from db: error [$e] happened")
                    if (e != null) {
                        observable.onError(e)
                    }
                }

                override fun onSuccess(tvs: List<TypeWithValue<Any>>?) {
                    LogUtil.d(TAG, "load data from db: result is ${tvs?.size}")
                    if (!tvs.isNullOrEmpty()) {
                        observable.onNext(tvs)
                    } else if (error != null) {
                        observable.onError(error)
                    } else {
                        observable.onNext(ArrayList())
                    }
                }
            })
    }

    /**
     * 从数据库获取首页配置列表信息
     */
    fun getHomeProductListFromDB(): Observable<List<TypeWithValue<Any>>> {
        // Emits a single list on the io thread and calls no onComplete, so subscribers only ever
        // see onNext or an error.
        return Observable.create(
            ObservableOnSubscribe<List<TypeWithValue<Any>>> { emitter ->
                val list = ArrayList<ProductDetailsBean>()
                val daoSession = DaoManager.getDaoSession(ContextGetter.getContext())
                val homeProductDao = daoSession.homeProductsEntityDao
                if (homeProductDao != null) {
                    // Each stored entity carries a whole details list. insertHomeProductListToDB
                    // clears the table before inserting, so normally there is one entity here.
                    val products = homeProductDao.loadAll()
                    if (products != null) {
                        for (i in products.indices) {
                            val p = products[i] as HomeProductsEntity
                            val details = p.details
                            val iterator = details.iterator()
                            while (iterator.hasNext()) {
                                val item = iterator.next()
                                // This is the same type filter the network path uses, so data read
                                // from the cache matches what a network load returns. The removal
                                // changes the loaded entity's list in place.
                                if (item.type == 5 || item.type == 17 || item.type == 27 || item.type==22) {
                                    iterator.remove()
                                }
                            }
                            list.addAll(details)
                        }
                    }
                }


               // Cached beans are converted and their type-12 entries cleaned exactly as on the
               // network path.
               val  mSelect=  handleIconsIfExist( TransformUtils.productsToTypeWithValue(list))

                emitter.onNext(mSelect)
            }
        )
            .subscribeOn(Schedulers.io())
    }

    /** 获取精选数据，返回数据，并存库
     */
    fun getHomeProductListFromNet(): Observable<List<TypeWithValue<Any>>> {
        LogUtil.d(TAG, "getHomeProductListFromNet: ")
        // Requests the product config for HOME_PRODUCT and maps the protobuf response to display
        // items on the io thread.
        return RetrofitManager
            .getInstance()
            .getApiService(StoreApiService::class.java)
            .getRecommendProducts(CodeConstants.HOME_PRODUCT)
            .map<List<TypeWithValue<Any>>> { products ->
                LogUtil.d(TAG, "getHomeProductListFromNet: $products")
                LogUtil.d(TAG, "getHomeProductListFromNet: " + products.details.size)
                // Any meta code other than 200 falls through to an empty list, which
                // getHomeProductList treats as a reason to read the cache.
                if (RESPONSE_OK == products.meta.code) {
                    val detailsBeanList = pb2Bean(products)
                    LogUtil.d(
                        TAG,
                        "getHomeProductListFromNet detailsBeanList: ${detailsBeanList?.size}",
                    )
                    if (!detailsBeanList.isNullOrEmpty()) {
                        LogUtil.d(
                            TAG,
                            "getHomeProductListFromNet detailsBeanList.isNullOrEmpty() ",
                        )
                        // pb2Bean has already run handleType7 on these beans. This filter then
                        // drops types 5, 17, 27 and 22 from the list that is both cached and
                        // returned.
                        val iterator = detailsBeanList!!.iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            if (item.type == 5 || item.type == 17 || item.type == 27 || item.type==22) {
                                iterator.remove()
                            }
                        }
                        // The list is cached before conversion. The insert runs on its own io
                        // subscription, so the value returned here does not wait for it.
                        insertHomeProductListToDB(detailsBeanList)
                        val tvs = TransformUtils.productsToTypeWithValue(detailsBeanList)
                        val tvs2 = handleIconsIfExist(tvs)
                        LogUtil.d(
                            TAG,
                            "getHomeProductListFromNet productsToTypeWithValue: ${tvs.size}",
                        )
                        LogUtil.d(
                            TAG,
                            "getHomeProductListFromNet handleIconsIfExist: ${tvs2.size}",
                        )

                        // The returned list is built by a fresh conversion of detailsBeanList and
                        // is run through handleIconsIfExist again.
                        val mSelectProduct =
                            handleIconsIfExist(
                                TransformUtils.productsToTypeWithValue(detailsBeanList),
                            )
                        return@map mSelectProduct
                    }
                }
                return@map ArrayList()
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Mutates the list in place and returns it. Only entries of type 12 whose value is a
     * ProductDetailsBean are replaced, with the result of TransformUtils.removeProductDot; all
     * other entries and an empty list pass through unchanged.
     */
    private fun handleIconsIfExist(list: MutableList<TypeWithValue<Any>>): MutableList<TypeWithValue<Any>> {
        if (list.isNotEmpty()) {
            LogUtil.d(TAG, "getHomeProductListFromNet removeProductDot ")
            val sizee = list.size
            for (i in 0 until sizee){
                if (list[i].type ==12){
                    (list[i].value as? ProductDetailsBean)?.let { pl->
                        val productStateModel= DaoManager.getDaoSession(ContextGetter.getContext()).productClickEntityDao
                        list[i].value=TransformUtils.removeProductDot(pl)
                    }
                }
            }
        }
        LogUtil.d(TAG, "getHomeProductListFromNet tvs :${list.size}")

        return list
    }

    /**
     *插入精选商品信息到数据库
     * @param detailsBeanList 需要插入的信息列表
     */
    private fun insertHomeProductListToDB(detailsBeanList: List<ProductDetailsBean>) {
        // Fire-and-forget write on the io scheduler. An empty list or a missing DAO leaves the
        // existing cache untouched.
        Observable.create(
            ObservableOnSubscribe<Any> { emitter ->
                val daoSession = DaoManager.getDaoSession(ContextGetter.getContext())
                val homeProductDao = daoSession.homeProductsEntityDao
                if (homeProductDao != null && detailsBeanList.isNotEmpty()) {
                    // The table is cleared first, so only the newest list survives and
                    // getHomeProductListFromDB reads one entity.
                    homeProductDao.deleteAll()
                    val entity = HomeProductsEntity()
                    entity.details = detailsBeanList
                    homeProductDao.insert(entity)
                }
            },
        )
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Converts the protobuf products to beans, then applies the per-type rules in handleType7; it
     * returns null or empty exactly when the conversion did.
     */
    private fun pb2Bean(products: Products): MutableList<ProductDetailsBean>? {
        val bills = TransformUtils.productsPbToBean(
            products,
        )
        return handleType7(bills)
    }

    /**
     * Scales by independent factors, for example 200x100 to 100x50 gives postScale(0.5, 0.5). A
     * null bitmap returns null, and filtering is off.
     */
    private fun scaleBitmap(bitmap: Bitmap?, newWidth: Int, newHeight: Int): Bitmap? {
        if (bitmap == null) {
            return null
        }
        val height = bitmap.height
        val width = bitmap.width
        val matrix = Matrix()
        matrix.postScale(newWidth.toFloat() / width, newHeight.toFloat() / height)
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false)
    }

    /**
     * 获取首页添加购物车列表数据
     */
    fun getCartConfigDetail(): Observable<List<IconsDetailsBean>> {
        // Each protobuf detail of the cart-link config is converted into an IconsDetailsBean.
        return RetrofitManager.getInstance()
            .getApiService(ServerApiService::class.java)
            .getCartLinkApi(CodeConstants.HOME_CART_LINK)
            .map { icons -> TransformUtils.iconsPbToBean(icons) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * 获取首页顶部菜单数据
     */
    fun getPopupMenu(): Observable<List<IconsDetailsBean>> {
        // Same conversion as getCartConfigDetail, applied to the top-menu config.
        return RetrofitManager.getInstance()
            .getApiService(ServerApiService::class.java)
            .getPopupMenuApi(CodeConstants.HOME_TOP_MENU)
            .map { icons -> TransformUtils.iconsPbToBean(icons) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * @return 是否支持搜索
     */
    fun getSearchViewSwitch(): Observable<Boolean> {
        // Emits true only when the first detail exists and its link equals "1"; missing or empty
        // details give false.
        return RetrofitManager.getInstance()
            .getApiService(StoreApiService::class.java)
            .getSearchSwitchApi(CodeConstants.SDK_SEARCH_SWITCH)
            .map { icons ->
                var searchSwitch = false
                if (icons.details != null && icons.details.isNotEmpty()) {
                    searchSwitch = "1" == icons.details[0]?.link
                }
                searchSwitch
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * 获取热词配置
     *
     * @return 热词列表
     */
    fun getHotWords(): Observable<List<IconsDetailsBean>> {
        // An empty result gets one placeholder entry titled 搜一搜, and longer lists are cut to the
        // first 8.
        return RetrofitManager.getInstance()
            .getApiService(ServerApiService::class.java)
            .getHotWord(CodeConstants.SDK_HOT_WORD)
            .map { icons ->
                val iconsDetailsBeanList = TransformUtils.iconsPbToBean(icons).apply {
                    if (size == 0) {
                        add(IconsDetailsBean().apply { title = "搜一搜" })
                    } else if (size > 8) {
                        // Removal runs from the end downward so the remaining indexes stay valid;
                        // a size of 11 removes indexes 10, 9 and 8.
                        for (index in size - 1 downTo 8) {
                            removeAt(index)
                        }
                    }
                }
                iconsDetailsBeanList
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * 获取广告信息（只判断第一条广告是否已展示过）
     *
     * @return 需要展示的广告列表
     */
    fun getAdvertisement(): Observable<List<Banners>> {
        // Network announce request for HOME_AD; it is paired below with a snapshot of the stored
        // banners.
        val netAd =
            RetrofitManager.getInstance().getApiService(ServerApiService::class.java).getAnnounce(
                CodeConstants.HOME_AD,
            )
        // Reads every stored announce banner, then completes, so zip receives exactly one database
        // list.
        val dbAd = Observable.create(
            ObservableOnSubscribe<List<AnnounceBanners>> { emitter ->

                val daoSession = DaoManager.getDaoSession(ContextGetter.getContext())
                emitter.onNext(daoSession.announceBannersDao.loadAll())
                emitter.onComplete()
            },
        )

        // Only the first detail decides. With no stored banners, the response is shown if that
        // detail is non-null. Otherwise it is shown only if its id is not already stored. The
        // whole Banners object is emitted, and the list holds zero or one element.
        return Observable.zip<Banners, List<AnnounceBanners>, List<Banners>>(netAd, dbAd) { adFromNet, adFromDB ->
            val jobsTemp = ArrayList<Banners>()
            if (adFromDB!!.isEmpty()) {
                if (adFromNet.details != null && adFromNet.details.isNotEmpty()) {
                    if (adFromNet.details[0] != null) {
                        jobsTemp.add(adFromNet)
                    }
                }
            } else {
                if (adFromNet.details != null && adFromNet.details.isNotEmpty() &&
                    !hasShownAd(adFromDB, adFromNet.details[0].id)
                ) {
                    jobsTemp.add(adFromNet)
                }
            }
            jobsTemp
        }.subscribeOn(Schedulers.io())

    }
     /**
      * Only a 200 response is parsed into ThemeInfo and saved through ThemeUtil; any other code
      * leaves themeInfo null.
      */
     fun getThemeConfig(): Observable<ThemeInfo?> {
        return RetrofitManager.getInstance()
            .getApiService(StoreApiService::class.java)
            .getHomeTheme(CodeConstants.SDK_HOME_THEME)
            .map { icons ->
                var themeInfo: ThemeInfo? = null
                if (icons.meta.code == RESPONSE_OK) {
                    themeInfo = ThemeInfo.fromIconDetails(icons.details)
                    ThemeUtil.saveHomeTheme(themeInfo)
                }
                themeInfo
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Copies the banner's id, urls, order, login flag and time window into the database entity.
     */
    private fun getAnnounceBanners(adData: BannerDetails): AnnounceBanners {
        val announceBanners = AnnounceBanners()
        announceBanners.announceId = adData.id
        announceBanners.url = adData.url
        announceBanners.link = adData.link
        announceBanners.seq = adData.seq
        announceBanners.isLogin = adData.isLogin
        announceBanners.beginAt = adData.beginAt
        announceBanners.endAt = adData.endAt
        return announceBanners
    }

    /** @description 本地没有广告记录，或本地未展示过该广告时，将广告信息存入数据库
     *
     *@param  bannerDetails 广告信息。
     */
    fun insertAdvertisementDetailIntoDB(bannerDetails: BannerDetails) {

        // Reads the stored banners on the io thread; the insert then runs in onNext on that same
        // thread.
        val dbAd = Observable.create(  ObservableOnSubscribe<List<AnnounceBanners>> { emitter ->
            val daoSession = DaoManager.getDaoSession(ContextGetter.getContext())
            emitter.onNext(daoSession.announceBannersDao.loadAll())
            emitter.onComplete()
        })

        dbAd.subscribeOn(Schedulers.io()).subscribe(object : Observer<List<AnnounceBanners>> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(list: List<AnnounceBanners>) {
                val dao = DaoManager.getDaoSession(ContextGetter.getContext()).announceBannersDao
                if (list.isEmpty()) {
                    LogUtil.d(TAG, "onNext: 存储成功： " + dao.insert(getAnnounceBanners(bannerDetails)))
                } else {
                    bannerDetails.id?.let { id ->
                        if (!hasShownAd(list, id)) {
                            LogUtil.d(TAG, "onNext: 存储成功： " + dao.insert(getAnnounceBanners(bannerDetails)))
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
    }

    /**
     * hasShowAd
     *
     * @param list 已展示的广告列表
     * @param announceId 热门广告ID
     * @return true：已经展示过， false：没有展示过
     */
    private fun hasShownAd(list: List<AnnounceBanners>, announceId: Long): Boolean {
        if (list.isNotEmpty()) {
            for (announceBanners in list) {
                if (announceBanners.announceId != null && announceBanners.announceId == announceId) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Applies layout rules per item type and drops some items. Type 7 is removed and its infos are
     * moved in front of every type-6 item. Null elements in bills make items!! throw.
     */
    private fun handleType7(bills: MutableList<ProductDetailsBean>?): MutableList<ProductDetailsBean>? {
        if (bills.isNullOrEmpty()) {
            return bills
        }

        val result = ArrayList<ProductDetailsBean>()
        var type7List: ProductDetailsBean? = null
        for (i in bills.indices) {
            var items: ProductDetailsBean? = bills[i]
            when (items!!.type) {
                // Types 2 and 24 are trimmed to an even count of infos, so 5 infos become 4.
                2, 24 -> {
                    //使用有先级阶梯每行期望的数量
                    items!!.infos?.takeIf { it.size > 0 }?.let { list ->
                        if (list.size % 2 != 0) {
                            list.removeAt(list.size - 1)
                        }
                    }
                }
                // Type 5 keeps at most its first 10 infos.
                5 -> {
                    items!!.infos?.takeIf { it.size > 0 }?.let { list ->
                        while (list.size > 10) {
                            list.removeAt(list.size - 1)
                        }
                    }
                }
                // Only the last type-7 item seen is kept. It is not added to the result, and it is
                // used after the loop.
                7 -> {
                    //将当前对象保存下来，转移到下一个6的对象
                    type7List = items
                    items = null
                }
                // The item is rewritten by handlerType8 and dropped when it ends up with no infos.
                8 -> {
                    items = TransformUtils.handlerType8(
                        items,
                        false,
                    )
                    if (items.infos.size == 0) {
                        items = null
                    }
                }
                9 -> {
                    items = null
                }
                // Type 10 is trimmed down to a multiple of 3 infos, so 7 become 6 and 2 become 0.
                10 -> {
                    items!!.infos?.takeIf { it.size > 0 }?.let { list ->
                        while (list.size % 3 != 0) {
                            list.removeAt(list.size - 1)
                        }
                    }
                }

                23 -> {
                    items = TransformUtils.handleVerticalMultiBlock(items)
                }

                //设备卡片
                27 -> {
                    // This records the index the card takes in the result.
                    homeRecyclerDeviceCardPosition = result.size
                    recyclerData?.apply {
                        this.title = items!!.name
                        this.showName = items!!.showName
                        items!!.recycleData = this
                    }
                }
            }
            // Items set to null above, which are types 7, 9 and empty type 8, never reach the
            // result.
            items?.apply {
                result.add(this)
            }
        }
        // Without recyclerData the device card is taken out at its recorded index, and the index
        // resets to -1.
        if (recyclerData == null && NullObjectUtil.isIndexInOfBounds(result, homeRecyclerDeviceCardPosition)) {
            result.removeAt(homeRecyclerDeviceCardPosition)
            homeRecyclerDeviceCardPosition = -1
        }

        for (i in result.indices) {
            val productDetailsBean = result[i]
            if (productDetailsBean.type != null && productDetailsBean.type == 6) {
                if (productDetailsBean.infos == null) {
                    continue
                }
                // Every info of a type-6 item is retagged as 6 before the type-7 infos are merged
                // in.
                for (ele in productDetailsBean.infos) {
                    ele.type = 6
                }
                if (type7List != null && type7List.infos != null) {
                    // Each type-7 info is inserted at index 0, which reverses their order. With
                    // type-7 infos [a, b] and type-6 infos [x], the result is [b, a, x]. The same
                    // info objects are added to every type-6 item.
                    for (infoE7 in type7List.infos) {
                        infoE7.type = 7
                        productDetailsBean.infos.add(0, infoE7)
                    }
                }
                result[i] = productDetailsBean
                continue
            }
        }
        return result
    }

    /**
     * Returns the raw cart count response without mapping.
     */
    fun getCartMessageCount(): Observable<TypeCount> {
        //请求参数
        val queryMap = HashMap<String, String>(1)
        queryMap["label"] = ""
        return RetrofitManager
            .getInstance()
            .getApiService(ServerApiService::class.java)
            .getCartCount()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Keeps at most the first 8 goods, so 12 goods become 8 and null goods become none. Each kept
     * item gets shownPrice from PriceUtil. The response is rebuilt through its builders with the
     * shortened goods list.
     */
    fun getLiveCardDetail(
        version: Int,
        apiVersion: Int,
        type: Long,
    ): Observable<HomePageLive> {
        return RetrofitManager.getInstance().getApiService(ServerApiService::class.java).getOldLiveCardDetail(version, apiVersion, type).subscribeOn(Schedulers.io()).map { it: HomePageLive ->
            val goodsVTS = mutableListOf<LiveGoodsVT>()
            if (it != null) {
                val forNum = 8.coerceAtMost(it.detail.goods?.size ?: 0)

                for (item in 0 until forNum) {
                    it.detail.goods[item].apply {
                        this.shownPrice =
                            PriceUtil.getPriceForLiveGood(
                                this.originPrice,
                                this.price,
                                7,
                                10,
                            )
                        goodsVTS.add(this)
                    }
                }
                val roomDetail = it.detail.newBuilder().apply {
                    this.goods = goodsVTS
                }
                val roomForm = it.newBuilder().apply {
                    this.detail = roomDetail.build()
                }

                return@map roomForm.build()
            }
            return@map it
        }
    }
}
