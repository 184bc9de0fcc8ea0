/*
 * Keeps one product's downloaded config databases in step with the server and records their
 * versions in the controller's SharedPreferences. validateLocalModule runs first: it scans the
 * app's database directory, keeps the newest matching file per config id and fills configList.
 * checkUpdate then requests every known id at its stored version plus any new ids. The response
 * drives downloads, deletions and unpacking in loadAllUpdateSource, and each unpacked item is
 * reported back to the controller. configList, loadingList, isCheckingModuleList and
 * otherConditionModule are the shared state that ties these steps together.
 */
package com.heytap.baselib.cloudctrl.database

import android.content.Context
import android.content.SharedPreferences

import com.heytap.baselib.cloudctrl.bean.CheckUpdateConfigItem
import com.heytap.baselib.cloudctrl.bean.UpdateConfigItem
import com.heytap.baselib.cloudctrl.device.MatchConditions
import com.heytap.baselib.cloudctrl.observable.Observable
import com.heytap.baselib.cloudctrl.observable.Scheduler
import com.heytap.baselib.cloudctrl.request.CheckUpdateRequest
import com.heytap.common.Logger
import com.heytap.env.TestEnv

import java.net.HttpURLConnection
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArraySet

internal class DataSourceManager private constructor(
    private val controller: ICloudConfigCtrl,
    private val productId: Long,
    private val updateUrl: String = "",
    private val matchConditions: MatchConditions
) {

    private val logger: Logger = controller.logger()

    /**
     * Starts true and is set to false after any check-update response has been handled.
     */
    private var isInitializing: Boolean = true

    /**
     * Ids of config items known locally. validateLocalModule, downloads and deletions update it,
     * and requestUpdateConfigs sends each of these ids with its stored version.
     */
    private val configList = mutableListOf<Long>()

    /**
     * Used as the SharedPreferences key for the product version and to tell this product's
     * databases apart from those built under other match conditions.
     */
    private val paramsMd5: String =
        productId.toString() + "-" + matchConditions.genMD5() //对params进行md5,作为产品版本存储的key

    companion object {
        internal fun create(
            controller: ICloudConfigCtrl,
            productId: Long,
            configUpdateUrl: String,
            matchConditions: MatchConditions
        ) = DataSourceManager(controller, productId, configUpdateUrl, matchConditions)
    }

    private val onLogicTaskFinished: Runnable by lazy {
        Runnable {
            controller.onInitialized()
            LogicDispatcher.instance.removeCallback(onLogicTaskFinished)
            print("> initialize work has done! ", "CloudController($productId)")
        }
    }

    /**
     * A version is stored, under the config id's string key that configVersion reads, only when
     * the unpacked database name matches paramsMd5. Other names are only logged.
     */
    private val callback: Callback<String> by lazy {
        object : Callback<String> {
            override fun onFailure(t: Throwable) {
                print("on database unzip failure: $t", "Failed($productId)")
            }

            override fun onResult(result: Result<String>) {
                if (matchModule(result.data, paramsMd5)) {
                    val (configId, newConfigVersion) = result.data.parseDBName()
                    val spConfig =
                        controller.spConfig()
                    spConfig.edit()
                        .putInt(
                            configId.toString(),
                            newConfigVersion
                        ).apply()
                    callConfigItemLoaded(configId, newConfigVersion, result.data)
                }
                print("succ load database target file is : ${result.data}", "DataSourceManager($productId)")
            }
        }
    }

    private var checkUpdateResultListener: ((List<UpdateConfigItem>?) -> Unit)? = null
    private var productMaxVersion = 0  // 记录服务器出来产品最大版本号
    /**
     * Ids whose download has started but not yet been reported; every access is guarded by lock.
     */
    private val loadingList =
        mutableListOf<Long>()

    private val lock = byteArrayOf()

    /**
     * Ids with a check-update request in flight, used to avoid sending the same id twice at once.
     */
    private val isCheckingModuleList = CopyOnWriteArraySet<Long?>()

    /**
     * Names of this product's local databases that were built under other match conditions;
     * clearOtherConditionsConfig deletes them later.
     */
    private val otherConditionModule = mutableListOf<String>()

    /**
     * Removes the finished id from loadingList. When nothing is left loading and the stored
     * product version is below productMaxVersion, it signals the controller. productMaxVersion is
     * assigned only after loadAllUpdateSource returns, so within a download round it still holds
     * the value from an earlier response.
     */
    private fun callConfigItemLoaded(
        configId: Long,
        newConfigVersion: Int,
        databaseName: String

    ) {
        controller.onConfigItemLoaded(configId, newConfigVersion, databaseName)
        synchronized(lock) {
            print("config list is $loadingList, and productVersion is $productMaxVersion", "CloudController($productId)")
            if (loadingList.contains(configId)) {
                loadingList.remove(configId)
            }
            if (loadingList.isEmpty() && productVersion() < productMaxVersion) {
                this.controller.onInitialized()
            }
        }
    }

    /**
     * 清理其他匹配条件的配置
     */
    private fun clearOtherConditionsConfig(context: Context) {
        // Names are collected first and removed in a second loop, so otherConditionModule is not
        // changed while it is iterated. Only names whose id is in configList and whose file exists
        // are deleted.
        val list = mutableListOf<String>()
        otherConditionModule.forEach { name ->
            val parseDBName = name.parseDBName()
            val (configId) = parseDBName
            if(!configList.contains(configId))return@forEach
            val databaseFile = context.getDatabasePath(name)
            if(databaseFile.exists()){
                list.add(name)
            }
        }
        list.forEach {
            print("delete other conditions data source: $it", "DataSource($productId)")
            context.deleteDatabase(it)
            otherConditionModule.remove(it)
        }
    }

    /**
     * 获取底层存储的配置文件版本号
     */
    private fun configVersion(configId: Long): Int {
        // Returns 0 for an id never stored, so a new id is requested as version 0.
        return controller.spConfig().getInt(
            configId.toString(),
            0
        )
    }

    /**
     * 向服务器请求最新的config信息
     */
    private fun doCheckUpdate(context: Context, list: List<CheckUpdateConfigItem>) {
        try {

            val requestChanel= mutableListOf<CheckUpdateConfigItem>()
            // Checking and adding under one lock keeps two callers from both claiming the same id.
            // If every id is already in flight, no request is sent.
            synchronized(isCheckingModuleList){
                list.forEach {
                    if (!isCheckingModuleList.contains(it.id)) {
                        requestChanel.add(it)
                    }
                }
                if(requestChanel.isEmpty()) {
                    return
                }else{
                    isCheckingModuleList.addAll(requestChanel.map { it.id })
                }
            }

            print("will ${requestChanel}", "DataSourceManager($productId)")
            CheckUpdateRequest(
                controller.httpClient(),
                logger,
                updateUrl,
                productId,
                requestChanel,
                matchConditions
            ).requestUpdateConfig()
                .subscribeOn(Scheduler.io())
                .subscribe { response ->
                    isCheckingModuleList.removeAll(requestChanel.map { it.id })
                    // Three outcomes. HTTP 200 with items loads them. HTTP 200 with an empty or
                    // null list only records the max version. Any other code signals the
                    // controller without loading. The in-flight ids are released before this
                    // branch, whatever the outcome.
                    if (response.error_code == HttpURLConnection.HTTP_OK
                        && !response.item_list.isNullOrEmpty() //item_list 为空时走后面的分支
                    ) {
                        // A missing or non-positive max version makes the response unusable, so
                        // initialization is reported at once.
                        if (null == response.product_max_version || response.product_max_version <= 0) {
                            print("unavailable checkUpdate Request, maxVersion is 0", "Request($productId)")
                            controller.onInitialized()
                        } else {
                            // Registered before loading starts, so the controller is told once the
                            // dispatcher goes idle after the downloads.
                            LogicDispatcher.instance.setIdleCallback(onLogicTaskFinished)
                            // The product version is saved only when every item loaded; a failed
                            // item leaves the old stored value in place.
                            if (loadAllUpdateSource(context, response.item_list)){
                                response.product_max_version?.run {
                                    productMaxVersion = this //更新产品版本
                                    updateProductVersion(controller.spConfig())
                                }
                            }
                            clearOtherConditionsConfig(context)
                        }
                        if (controller.debuggable()) {
                            checkUpdateResultListener?.invoke(response.item_list)
                        }
                    } else if(response.error_code == HttpURLConnection.HTTP_OK){
                        print("config update list is empty, need not to pull new configs", "Request($productId)")
                        if (response.error_code == HttpURLConnection.HTTP_OK) {
                            response.product_max_version?.run {
                                productMaxVersion = this //更新产品版本
                                updateProductVersion(controller.spConfig())
                            }
                        }
                    }else {
                        print(
                            "request failed, errorCode is ${response.error_code}. please check network , request params or server response",
                            "Request($productId)"
                        )
                        controller.onInitialized()
                    }
                    isInitializing = false
                }
        } catch (e: Exception) {
            print("checkUpdateRequest failed, reason is $e", "Request($productId)")
        }
    }

    /**
     * 批量下载指定的更新文件
     */
    private fun loadAllUpdateSource(context: Context, list: List<UpdateConfigItem>): Boolean {
        // Items are handled in order. A null or 0 version ends the whole loop, so later items are
        // skipped. A positive version means download and a negative one means delete.
        var loadSuccess = true
        for (it in list) {
            if (it.version == null || it.version == 0) {
                break
            }
            if (it.version > 0) { //新更新文件
                // Skipped when the local copy is as new or newer, e.g. stored 5 with server 5
                // skips, while server 6 downloads.
                if (configList.contains(it.id) && configVersion(it.id!!) >= it.version!!) {
                    print("local configItem has already cached $it", "Load($productId)")
                    continue
                }
                print("start download ConfigItem: $it", "Load($productId)")
                synchronized(lock) {
                    // Added before the download so callConfigItemLoaded can remove it when the
                    // unpacked item is reported.
                    loadingList.add(it.id!!) //添加到loadingList中，表示即将下载
                }
                try {
                    val downRet = NetSourceDownCloudTask(
                        context,
                        controller.httpClient(),
                        it,
                        if (controller.debuggable()) TestEnv.cloudConfigSignatureKey() else "3059301306072a8648ce3d020106082a8648ce3d0301070342000458cb8f2f16eb356643b9bc7b7251091dc62d40bebe6daedc0572f93faaeeaa30d0972756dae4e181a450e195e3c41aecdafdcb9bfef9739427edeb5eec8d39da"
                    ).execute()
                    // A valid download is unpacked into the database directory for paramsMd5. The
                    // resulting name goes to callback, which stores the version and notifies the
                    // controller.
                    if (downRet.isDBValid()) {
                        print("unzip ConfigItem and copy to database dir: $downRet", "Down($productId)")
                        DatabaseHandleCloudTask(context, downRet, paramsMd5).execute().apply {
                            callback.onResult(Result(this))
                        }
                    } else {
                        callback.onFailure(RuntimeException("exception throw when download target configItem.. $it"))
                        loadSuccess = false
                    }
                } catch (e: Throwable) {
                    callback.onFailure(RuntimeException("exception throw when download target configItem..${it}, message-> $e"))
                    loadSuccess = false
                }
                // The id is recorded even when the download failed.
                if (!configList.contains(it.id!!)) configList.add(it.id!!)
            } else if (it.version < 0) { //更新文件删除
                if (configList.contains(it.id!!)) {
                    // The database name is rebuilt from the currently stored version. Removing the
                    // preference afterwards makes configVersion return 0 for this id.
                    val dbName = databaseName(it.id!!, configVersion(it.id!!), paramsMd5)
                    context.deleteDatabase(dbName)
                    controller.spConfig().edit()
                        .remove(it.id.toString()).apply()
                    configList.remove(it.id!!)
                    print("start delete local ConfigItem: $dbName", "Clean($productId)")
                } else {
                    print("unavailable module was found ${it.id}", "Clean($productId)")
                }
            }
        }
        return loadSuccess
    }

    private fun requestUpdateConfigs(context: Context, keyList: List<Long>) {
        // Built on the io scheduler. For example, configList [1,2] with keys [2,3,-1] gives items
        // (1,v1), (2,v2), (3,0): non-positive keys are dropped and already known ids are not added
        // twice.
        Observable.just { keyList }
            .observeOn(Scheduler.io())
            .map {
                val list = configList.map {
                    CheckUpdateConfigItem(it, configVersion(it))
                }.toMutableList()
                keyList.filter { it > 0 }.forEach {
                    if (!configList.contains(it)) {  //新增的
                        list.add(CheckUpdateConfigItem(it, 0))
                    }
                }
                list
            }
            .subscribe { list ->
                doCheckUpdate(context, list)
            }
    }

    private fun print(message: Any?, tag: String = "DataSourceManager($productId)") {
        logger.d(tag, "$message")
    }

    /**
     * 请求指定的keyList
     */
    fun checkUpdate(context: Context, keyList: List<Long>): Boolean {
        print("start request update configs $keyList", "Request($productId)")
        if (keyList.isEmpty()) return false
        requestUpdateConfigs(context, keyList)
        return true
    }

    /**
     * 获取某个configItem 对应的 md5 值
     */
    internal fun databaseMd5(context: Context, configId: Long): String {
        val paramsMd5 = this.paramsMd5
        val spConfig = controller.spConfig()
        // -1 marks an id never stored. In that case a check is started unless the dispatcher
        // already runs logic for this id. The same paramsMd5 is returned for every config id.
        val configVersion: Int = spConfig.getInt(configId.toString(), -1)
        if (configVersion < 0 && !LogicDispatcher.instance.existRunningLogic(configId.toString())) {
            doCheckUpdate(context, listOf(CheckUpdateConfigItem(configId, 0)))
        }
        return paramsMd5
    }

    internal fun destroy() {
        // Only in-memory state is cleared; preferences and database files stay as they are.
        configList.clear()
        loadingList.clear()
        isCheckingModuleList.clear()
    }


    /**
     * 获取当前模块的产品版本
     */
    fun productVersion(): Int {
        return controller.spConfig().getInt(paramsMd5, 0)
    }

    /**
     * 将产品版本号更新
     */
    private fun updateProductVersion(preferences: SharedPreferences) {
        // Stores productMaxVersion under paramsMd5, which productVersion reads back, defaulting to
        // 0.
        preferences.edit().putInt(paramsMd5, productMaxVersion).apply()
        print("update productVersion $paramsMd5-> $productMaxVersion", "DataSource($productId)")
    }

    /**
     * 校验本地数据库，合并重复的配置并返回各配置的版本号
     */
    internal fun validateLocalModule(context: Context): Map<Long, Int> {
        print(
            "checkout local database and do merge when duplicated ... processName -> ${matchConditions.processName}, params: $paramsMd5",
            "DataSource($productId)"
        )
        // Two passes: first keep the files that belong to this product and process, then split
        // them into names that match paramsMd5 and names built under other conditions.
        val list = context.databaseList()
        if (list == null || list.isEmpty()) {
            print("database is null or empty", "DataSource($productId)")
            return LinkedHashMap()
        } else {
            val configMap = mutableMapOf<Long, Int>()
            val list1 = mutableListOf<String>()
            list.forEach {
                if (matchProduct(
                        it,
                        productId,
                        matchConditions.processName
                    )
                ) {
                    list1.add(it)
                }
            }
            list1.forEach {
                if (matchModule(it, paramsMd5)) {
                    val (configId, newConfigVersion) = it.parseDBName()
                    if (!configMap.containsKey(configId)) {
                        configMap.put(configId, newConfigVersion)
                    } else {
                        // A newer file replaces the recorded one, and the older file's name is
                        // rebuilt by swapping the trailing version digits. For example, a name
                        // ending in 12 with 9 recorded drops "12" and appends "9". An older file
                        // with a different version is deleted directly, and a file with an equal
                        // version is kept.
                        if (configMap[configId]!! < newConfigVersion) {
                            val databaseName = it.substring(
                                0,
                                it.length - newConfigVersion.toString().length
                            ) + configMap[configId]
                            print("delete old data source: $databaseName", "DataSource($productId)")
                            context.deleteDatabase(databaseName)
                            configMap.put(configId, newConfigVersion)
                        } else {
                            if (configMap[configId]!! != newConfigVersion) { //配置文件的版本不一致时，删除旧文件
                                print("delete old data source: $it", "DataSource($productId)")
                                context.deleteDatabase(it)
                            }
                        }
                    }
                    // Done the first time an id is seen. The stored version is raised only when it
                    // is not above the file's version, e.g. stored 3 with file 4 becomes 4, while
                    // stored 5 stays 5.
                    if (!configList.contains(configId)) {
                        configList.add(configId)
                        val spConfig = controller.spConfig()
                        val globalVersion = spConfig.getInt(
                            configId.toString(),
                            0
                        )
                        if (globalVersion <= newConfigVersion) {
                            spConfig.edit().putInt(configId.toString(), newConfigVersion).apply()
                        }
                    }
                }else{ //其他匹配条件的配置
                    otherConditionModule.add(it)
                }
            }
            print("clean old cloud config and rest is $configList", "DataSource($productId)")
            // Each known id is mapped to the highest version found on disk during this scan.
            return configList.map {
                it to configMap[it]!!
            }.toMap()
        }
    }
}
