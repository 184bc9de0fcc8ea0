/*
 * Builds and runs a configuration controller for one product: the Builder checks the settings,
 * fills in a default update URL and hands back a live controller already cached for an equal
 * Builder, or else creates one. The controller owns a DataSourceManager. At construction it
 * receives the locally valid modules, and later it calls back into onConfigItemLoaded and
 * onInitialized. Module ids come from ModuleParser and are cached per class, and EntityProviders
 * are cached per module id. Service interfaces become dynamic proxies whose methods are parsed
 * once into cached ServiceMethods. Observables from load() wait for a module's data, and update
 * checks are throttled through one shared timestamp.
 */
package com.heytap.baselib.cloudctrl

import android.content.Context
import android.content.SharedPreferences
import com.heytap.baselib.cloudctrl.bean.CoreEntity
import com.heytap.baselib.cloudctrl.bean.MethodData
import com.heytap.baselib.cloudctrl.database.AreaCode
import com.heytap.baselib.cloudctrl.database.DataSourceManager
import com.heytap.baselib.cloudctrl.database.ICloudConfigCtrl
import com.heytap.baselib.cloudctrl.database.cloudConfigUrl
import com.heytap.baselib.cloudctrl.device.ApkBuildInfo
import com.heytap.baselib.cloudctrl.device.DeviceInfo
import com.heytap.baselib.cloudctrl.device.MatchConditions
import com.heytap.baselib.cloudctrl.impl.EntitiesAdapterImpl
import com.heytap.baselib.cloudctrl.impl.EntityConverterImpl
import com.heytap.baselib.cloudctrl.interface_.EntityAdapter
import com.heytap.baselib.cloudctrl.interface_.EntityConverter
import com.heytap.baselib.cloudctrl.interface_.EntityProvider
import com.heytap.baselib.cloudctrl.interface_.ModuleParser
import com.heytap.baselib.cloudctrl.observable.Observable
import com.heytap.baselib.cloudctrl.observable.OnSubscribe
import com.heytap.baselib.cloudctrl.util.ProcessProperties
import com.heytap.baselib.cloudctrl.util.md5
import com.heytap.baselib.cloudctrl.util.validateServiceInterface
import com.heytap.baselib.net.ICloudHttpClient
import com.heytap.common.LogLevel
import com.heytap.common.Logger
import java.lang.annotation.Annotation
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap

/**
 * configuration center
 */
class CloudConfigCtrl private constructor(
    private val context: Context,
    private val apiEnv: Env, private val logger: Logger,
    private val httpClient: ICloudHttpClient,
    private val providerFactory: EntityProvider.Factory<*>,
    private val entityConverterFactory: EntityConverter.Factory,
    private val adapterFactories: List<EntityAdapter.Factory>,
    private val defaultModule: List<Class<*>>,
    private val moduleParser: ModuleParser,
    private val productId: Long,
    configUpdateUrl: String,
    conditions: MatchConditions
) :
    ICloudConfigCtrl, CCfit {
    /**
     * Two Builders are equal when productId and apkBuildInfo match, and build() uses that equality
     * as the key for reusing a controller.
     */
    class Builder {

        private var apiEnv: Env = Env.RELEASE

        private var areaCode: AreaCode = AreaCode.CN

        private var logLevel: LogLevel = LogLevel.LEVEL_WARNING

        private var logHooker: Logger.ILogHook? = null

        /**
         * Left empty, build() fills it from cloudConfigUrl using the debug state of apiEnv and
         * areaCode.
         */
        private var configUpdateUrl: String = ""

        /**
         * product id
         */
        private var productId: Long = -1

        /**
         * module parse
         */
        private var moduleParser: ModuleParser = ModuleParser.DEFAULT

        /**
         * module configs that must be update configs
         */
        private var defaultModule: Array<Class<*>>? = null
        /**
         * module factory
         */
        private var dataProviderFactory: EntityProvider.Factory<*> = EntityProvider.DEFALUT

        private var entityConverterFactory: EntityConverter.Factory = EntityConverterImpl.DEFAULT

        private var entityAdaptFactories: List<EntityAdapter.Factory> = mutableListOf()

        /**
         * some params to match last configs
         */
        private var apkBuildInfo: ApkBuildInfo = ApkBuildInfo()

        private var httpClient: ICloudHttpClient = ICloudHttpClient.DEFAULT

        init {
            // The built-in factory goes in first, so factories added through addAdapterFactory sit
            // after it and nextEntityAdapter tries it before them.
            entityAdaptFactories = entityAdaptFactories + EntitiesAdapterImpl.FACTORY
        }


        /**
         * @see [apiEnv]
         */
        fun apiEnv(env: Env): Builder {
            apiEnv = env
            // A debug environment also raises logging to verbose. A logLevel call made after this
            // wins, but one made before it is overwritten.
            if (isDebug(env)) {
                logLevel(LogLevel.LEVEL_VERBOSE)
            }
            return this
        }

        fun areaCode(areaCode: AreaCode): Builder {
            this.areaCode = areaCode
            return this
        }

        fun debug(): Builder {
            // Goes through apiEnv so its log-level side effect applies too.
            apiEnv(Env.TEST)
            return this
        }

        /**
         * @see [httpClient]
         */
        fun setHttpClient(cloudHttpClient: ICloudHttpClient) = apply {
            this.httpClient = cloudHttpClient
        }

        fun logHook(hook: Logger.ILogHook) = apply {
            this.logHooker = hook
        }

        fun logLevel(logLevel: LogLevel) = apply {
            this.logLevel = logLevel
        }

        /**
         * @see [defaultModule]
         */
        fun defaultModule(clazz: Array<Class<*>>, moduleParser: ModuleParser? = null) = apply {
            this.defaultModule = clazz
            // The parser is replaced only when a non-null one is passed; otherwise the current
            // parser, DEFAULT unless changed, stays.
            moduleParser?.let {
                this.moduleParser = moduleParser
            }
        }

        /**
         * @see [productId]
         */
        fun productId(productId: Long): Builder {
            this.productId = productId
            return this
        }

        /**
         * @see [apkBuildInfo]
         */
        fun setBuildInfo(params: ApkBuildInfo): Builder {
            this.apkBuildInfo = params
            return this
        }

        /**
         * setting your module factory
         * @param factory
         */
        fun entityProviderFactory(factory: EntityProvider.Factory<*>): Builder {
            Objects.requireNonNull(factory, "ensure you have set correct entityProvider.Factory")
            this.dataProviderFactory = factory
            return this
        }

        fun convertFactory(factory: EntityConverter.Factory): Builder {
            this.entityConverterFactory = factory
            return this
        }

        fun addAdapterFactory(factory: EntityAdapter.Factory): Builder {
            // Appends to the end of a new list, so factories are tried in the order they were
            // added.
            this.entityAdaptFactories = this.entityAdaptFactories + factory
            return this
        }

        fun configUpdateUrl(url: String): Builder = apply { configUpdateUrl = url }

        private fun buildCustomParams(
            info: ApkBuildInfo,
            context: Context
        ): MatchConditions {
            val deviceInfo = DeviceInfo(context)
            // Region is trimmed and upper-cased, so " cn " and "CN" give the same conditions; a
            // missing process name falls back to an empty string.
            return MatchConditions(
                ProcessProperties.getProcessName(context) ?: "",
                info.region.trim().toUpperCase(),
                deviceInfo.packageName,
                deviceInfo.versionCode,
                info.buildNo,
                info.channelId,
                romVersion = deviceInfo.romVersion
            )
        }

        override fun hashCode(): Int {
            // Uses only the same two fields as equals, so settings such as apiEnv, areaCode or the
            // URL do not change the cache key.
            return productId.toString().hashCode() * 31 + apkBuildInfo.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (other is Builder) {
                return (other.productId == productId && other.apkBuildInfo == apkBuildInfo)
            }
            return false
        }

        fun build(context: Context): CloudConfigCtrl {
            // The default of -1 forces callers to set an id; 0 and above pass.
            if (productId < 0) {
                throw IllegalArgumentException("ensure you have set correct product id before use configs!")
            }

            if (configUpdateUrl.isEmpty()) {
                // This writes back into the Builder, so a later build() on the same Builder keeps
                // this URL even if apiEnv or areaCode change afterwards.
                this.configUpdateUrl = cloudConfigUrl(isDebug(apiEnv), areaCode)
            }

            /**
             * invoke once , the [CloudConfigCtrl] is unique singleton
             */
            val ctrl = ccMap[this]?.get()
            // An existing controller is returned as is: this Builder's other settings are not
            // applied to it, and only databaseMd5 is touched for each default module.
            if (ctrl != null) {
                ctrl.defaultModule.forEach {
                    // Both branches resolve through ctrl.moduleParser; only the ctrl.moduleInfo
                    // branch also stores the result in moduleServiceCache.
                    val moduleId = if (ctrl.moduleParser != ModuleParser.DEFAULT) {
                        ctrl.moduleParser.moduleInfo(it)
                    } else {
                        ctrl.moduleInfo(it)
                    }.first
                    ctrl.dataSourceManager.databaseMd5(context, moduleId)
                }
                return ctrl
            }
            // The controller keeps the application context rather than the caller's context, since
            // it may outlive the caller.
            return CloudConfigCtrl(
                context.applicationContext,
                this.apiEnv,
                Logger(logLevel, "TapHttp.CloudConfig").apply {
                    logHooker?.let { setLogHook(it) }
                },
                this.httpClient,
                this.dataProviderFactory,
                this.entityConverterFactory,
                this.entityAdaptFactories,
                (defaultModule ?: emptyArray()).toMutableList(),
                moduleParser,
                this.productId,
                this.configUpdateUrl,
                buildCustomParams(apkBuildInfo, context)
            ).also {
                // The entry is never removed here. Once the controller is collected, get() returns
                // null, and the next build() creates a new one and overwrites the entry.
                ccMap[this] = WeakReference(it)
            }
        }
    }

    companion object {

        internal val ccMap by lazy {
            mutableMapOf<Builder, WeakReference<CloudConfigCtrl>>()
        }

        /**
         * 最小更新检查频率，单位毫秒，避免客户端频繁触发更新
         */
        const val MIN_UPDATE_INTERVAL = 2 * 60 * 1000

        /**
         * 3 * 30 * 1000 = 90,000 ms, the gap required between gateway-triggered checks.
         */
        const val MIN_REQUEST_INTERVAL_GATEWAY = 3 * 30 * 1000

    }

    /**
     * Both interval checks read and reset this one value. It starts at 0, so the first check in
     * the constructor always passes, and a pass by either check restarts the wait for the other.
     */
    private var lastCheckUpdateTime = 0L

    /**
     * Caches moduleParser's (module id, Int) pair per service class; the first value is used as
     * the module id throughout.
     */
    private val moduleServiceCache = ConcurrentHashMap<Class<*>, Pair<Long, Int>>()

    /**
     * One parsed ServiceMethod per interface method, filled only inside the synchronized
     * loadServiceMethod.
     */
    private val serviceMethodCache = ConcurrentHashMap<Method, ServiceMethod<Any>>()

    /**
     * [EntityProvider] by module id
     */
    private val modulesCache = ConcurrentHashMap<Long, EntityProvider<*>>()

    /**
     * DB manager
     */
    private val dataSourceManager: DataSourceManager =
        DataSourceManager.create(this, productId, configUpdateUrl, conditions)

    /**
     * Drained by onInitialized(); listeners added afterwards wait for a later onInitialized()
     * call.
     */
    private val onInitializeListener: MutableList<() -> Unit> = mutableListOf()

    /**
     * Volatile so that hasInited() called from other threads sees the write made in onInitialized.
     */
    @Volatile
    private var isInitializing = true

    /**
     * Pending service observables, removed once onConfigItemLoaded fires them for their module.
     */
    private val serviceObservableMap = mutableMapOf<Class<*>, Observable<*>>()

    private val methodObservableMap = mutableMapOf<MethodData, Observable<*>>()

    /**
     * The file name hashes the process name, so each process gets its own preferences. Being lazy,
     * it is opened on first use.
     */
    private val ccSpConfig by lazy {
        context.getSharedPreferences(
            md5(ProcessProperties.getProcessName(context) ?: "") + "@cloudctrl_product",
            Context.MODE_PRIVATE
        )
    }

    /**
     * This runs after every property above, dataSourceManager and lastCheckUpdateTime included,
     * because Kotlin runs initializers in declaration order; moving fields below this block would
     * leave them unset here.
     */
    init {
        onModuleInitialized(dataSourceManager.validateLocalModule(context))
        checkUpdate()
    }

    private fun checkIfInitialized() {
        // With no default modules, the public onInitialized() runs and drains the listeners. The
        // loop then finds nothing, and onInitialized(true) only sets the flag again.
        if (defaultModule.isEmpty()) {
            onInitialized()
        }
        var isAllInitialized = true
        defaultModule.forEach {
            // All default modules must already have an initialized provider; one missing module
            // keeps the flag false and no listeners run.
            isAllInitialized = isAllInitialized and isModuleInitialized(it)
        }
        if (isAllInitialized) {
            onInitialized(true)
        }
    }

    private fun innerForceUpdate(
        moduleIds: List<Long> = defaultModule.map { moduleInfo(it).first }.filter {
            !modulesCache.containsKey(it)
        } + modulesCache.keys
    ): Boolean {
        return dataSourceManager.checkUpdate(context, moduleIds)
    }

    private fun isMinCheckUpdateInterval(): Boolean {
        val current = System.currentTimeMillis()
        // Allows a check only after more than 120,000 ms, recording the new time on success;
        // otherwise it logs and returns false without touching the timestamp.
        return if (current - lastCheckUpdateTime > MIN_UPDATE_INTERVAL) {
            lastCheckUpdateTime = current
            true
        } else {
            error(
                "you has already checkedUpdated in last 2 hours [User version checker]",
                "Update($productId)"
            )
            false
        }
    }

    private fun isMinGatewayRequestInterval(): Boolean {
        val current = System.currentTimeMillis()
        // Same as above with a 90,000 ms gap. A call at 100 s after a recorded 0 passes, and one
        // at 80 s fails.
        return if (current - lastCheckUpdateTime > MIN_REQUEST_INTERVAL_GATEWAY) {
            lastCheckUpdateTime = current
            true
        } else {
            error(
                "you has already requested in last 90 seconds [Gateway version checker]",
                "Update($productId)"
            )
            false
        }
    }

    @Synchronized
    private fun loadServiceMethod(method: Method): ServiceMethod<Any> {
        // Synchronized so that concurrent proxy calls parse each Method only once.
        var result = serviceMethodCache[method]
        if (result == null) {
            result = ServiceMethod.parseAnnotations<Any>(this, method)
            serviceMethodCache[method] = result
        }
        return result
    }

    override fun <T> create(service: Class<T>): T {
        validateServiceInterface(service)
        return newProxy(service)
    }

    private fun <T> newProxy(service: Class<T>): T {
        return Proxy.newProxyInstance(service.classLoader, arrayOf(service),
            object : InvocationHandler {
                private val emptyArgs = arrayOfNulls<Any>(0)

                override operator fun invoke(proxy: Any, method: Method, args: Array<Any>?): Any? {
                    // Object methods such as toString, equals and hashCode run on this handler
                    // object rather than going through a ServiceMethod.
                    if (method.declaringClass === Any::class.java) {
                        return method(this, *(args ?: emptyArgs))
                    }
                    // Every interface method goes through its cached ServiceMethod, receiving an
                    // empty array when called with no arguments.
                    return loadServiceMethod(method).invoke(args ?: emptyArgs as Array<Any>)
                }
            }) as T
    }

    internal fun observable(md: MethodData): Observable<*> {
        // Reuses the observable for an equal MethodData. A subscriber receives "" at once only if
        // that module's provider exists and hasInit() is true; otherwise it waits for
        // onConfigItemLoaded.
        return methodObservableMap[md] ?: Observable.create(object : OnSubscribe<String> {
            override fun call(subscriber: String?.() -> Unit) {
                modulesCache[md.moduleId]?.takeIf {
                    it.hasInit()
                }?.run {
                    subscriber("")
                }
            }
        }).also {
            methodObservableMap[md] = it
        }
    }

    override fun <T> load(service: Class<T>): Observable<T> {
        // A ready module gives the subscriber a fresh proxy at once; otherwise databaseMd5 is
        // touched for the module id and the observable waits in the map until onConfigItemLoaded
        // fires it.
        return (serviceObservableMap[service] ?: Observable.create(object : OnSubscribe<T> {
            override fun call(subscriber: T?.() -> Unit) {
                if (isModuleInitialized(service)) {
                    subscriber(newProxy(service))
                } else {
                    dataSourceManager.databaseMd5(context, moduleInfo(service).first)
                }
            }
        }).also {
            serviceObservableMap[service] = it
        }) as Observable<T>
    }

    internal fun moduleInfo(service: Class<*>): Pair<Long, Int> {
        // Without a parser call, the pair is parsed and stored on first use, and later calls read
        // the stored pair.
        return if (moduleServiceCache.containsKey(service)) {
            moduleServiceCache[service]!!
        } else {
            val id = moduleParser.moduleInfo(service)
            moduleServiceCache[service] = id
            id
        }
    }

    internal fun <K> newEntityConverter(
        type: Type,
        annotations: Array<Annotation>
    ): EntityConverter<CoreEntity, K> {
        return entityConverterFactory.entityConverter(type, annotations, this)
    }


    fun entityAdapter(returnType: Type, annotations: Array<Annotation>): EntityAdapter<*, *> {
        return nextEntityAdapter(null, returnType, annotations)
    }

    /**
     * if the configuration for [service] is initialized
     * @return
     */
    fun isModuleInitialized(service: Class<*>): Boolean {
        // Returns false when no provider is cached for the module id, as well as when the provider
        // is not yet initialized.
        return modulesCache[moduleInfo(service).first]?.hasInit() ?: false
    }

    /**
     * Returns the cached provider if one exists, ignoring the given version; otherwise it creates
     * one with that version and caches it.
     */
    internal fun newEntityProvider(moduleId: Long, version: Int) = if (modulesCache.containsKey(moduleId)) {
        modulesCache[moduleId]
    } else {
        providerFactory.newEntityProvider(
            context,
            ccSpConfig,
            moduleId,
            version,
            dataSourceManager.databaseMd5(context, moduleId)
        ).apply {
            modulesCache[moduleId] = this
        }
    }

    override fun logger(): Logger = logger

    override fun debuggable(): Boolean = isDebug(apiEnv)

    private fun nextEntityAdapter(
        skipPast: EntityAdapter.Factory?,
        returnType: Type,
        annotations: Array<Annotation>
    ): EntityAdapter<*, *> {
        Objects.requireNonNull(returnType, "returnType == null")
        Objects.requireNonNull(annotations, "annotations == null")
        // Example: skipPast null, or a factory not in the list, gives indexOf -1, so the search
        // starts at 0; skipPast at index 1 starts the search at 2.
        return with(adapterFactories.indexOf(skipPast) + 1) {
            this
        }.run {
            for (i in this until adapterFactories.size) {
                // The first factory that returns a non-null adapter wins; later factories are not
                // asked.
                val adapter: EntityAdapter<*, *> =
                    adapterFactories[i].get(returnType, annotations, this@CloudConfigCtrl)
                        ?: continue
                return adapter
            }
            val builder = StringBuilder("Could not locate call adapter for ").append(returnType)
                .append(".\n")
            // Only non-null skipPast lists skipped factories; entityAdapter always passes null, so
            // its message shows only the tried ones.
            if (skipPast != null) {
                builder.append("  Skipped:")
                for (i in 0 until this) {
                    builder.append("\n   * ").append(adapterFactories[i].javaClass.name)
                }
                builder.append('\n')
            }
            builder.append("  Tried:")
            for (i in this until adapterFactories.size) {
                builder.append("\n   * ").append(adapterFactories[i].javaClass.name)
            }
            throw IllegalArgumentException(builder.toString())
        }
    }

    /**
     * Creates entity providers for the given initialized modules,
     * then checks whether all default modules are ready
     */
    private fun onModuleInitialized(info: Map<Long, Int>?) {
        // Each reported module gets a new provider with version 0, replacing any provider already
        // cached for that id. The map's values are not passed on.
        info?.takeIf {
            it.isNotEmpty()
        }?.forEach { f ->
            val md5 = dataSourceManager.databaseMd5(context, f.key)
            print("on module [${f.key}] initialized..", "init($productId)")
            modulesCache[f.key] = providerFactory.newEntityProvider(
                context,
                ccSpConfig,
                f.key,
                0,
                md5
            )
        }
        // Runs even for null or empty info, so a product with no default modules finishes
        // initializing right here.
        checkIfInitialized()
    }

    override fun onConfigItemLoaded(moduleId: Long, version: Int, configName: String) {
        // The module's cached provider, if any, is told about the item before any observables
        // fire.
        modulesCache[moduleId]?.apply {
            onModuleChanged(moduleId, version, configName)
        }
        val serviceIterator = serviceObservableMap.entries.iterator()
        while (serviceIterator.hasNext()) {
            val s = serviceIterator.next()
            val (id, _) = moduleInfo(s.key)
            if (id == moduleId) {
                (s.value as Observable<Any?>).invoke(newProxy(s.key))
                serviceIterator.remove()
            }
        }
        val methodIterator = methodObservableMap.entries.iterator()
        while (methodIterator.hasNext()) {
            val (md, value) = methodIterator.next()
            // Method observables for this module stay registered while invoke returns true and are
            // dropped when it returns false.
            if (moduleId == md.moduleId && !(value as Observable<String>).invoke("")) {
                methodIterator.remove()
            }
        }
    }

    /**
     * Marks initialization complete and runs the pending initialize listeners
     */
    @Synchronized
    override fun onInitialized() {
        // The public entry point runs the listeners; inner calls through onInitialized(true) only
        // clear the flag.
        onInitialized(false)
    }

    override fun addOnInitialized(action: () -> Unit) {
        // An action already in the list is not added a second time.
        if (!onInitializeListener.contains(action)) {
            onInitializeListener.add(action)
        }
    }

    override fun httpClient(): ICloudHttpClient = httpClient

    private fun onInitialized(isInnerMethod: Boolean) {
        // The flag is cleared before the early return, so both entry points mark initialization as
        // finished.
        this.isInitializing = false
        if (isInnerMethod) {
            return
        }
        // Listeners run once in the order they were added, and the list is then emptied.
        onInitializeListener.forEach {
            it.invoke()
        }
        onInitializeListener.clear()
    }

    @Synchronized
    fun notifyProductUpdated(newVersion: Int) {
        print(
            "notify Update " +
                    ":productId " + productId + ", new version " + newVersion,
            "($productId)"
        )
        // The gateway check updates the shared timestamp even when the version comparison below
        // triggers nothing. Example: local version 3 with newVersion 3 does no update, yet the
        // next 90 seconds are still blocked.
        if (isMinGatewayRequestInterval()) {
            if (newVersion > dataSourceManager.productVersion()) {
                innerForceUpdate()
            }
        }
    }

    override fun hasInited(): Boolean {
        return !isInitializing
    }

    override fun checkUpdate(): Boolean {
        // The result reports only whether the throttle allowed a check; the update result from
        // innerForceUpdate is discarded.
        return isMinCheckUpdateInterval().also {
            if (it) {
                innerForceUpdate()
            }
        }
    }

    override fun spConfig(): SharedPreferences {
        return ccSpConfig
    }

    fun productVersion(): Map<String, String> {
        // A single-entry map from the product id to its current version, both as strings.
        return mapOf(productId.toString() to dataSourceManager.productVersion().toString()).also {
            print("current version is $it", "($productId)")
        }
    }

    private fun print(message: Any?, tag: String = "CloudConfig") {
        logger.d(tag, message.toString())
    }

    private fun error(message: Any?, tag: String = "CloudConfig") {
        logger.e(tag, message.toString())
    }

    /**
     * The cached controller is removed from ccMap, so an equal Builder creates a new instance
     * after destroy.
     */
    fun destroy() {
        // Removes only entries whose weak reference points to this exact instance; entries for
        // other controllers stay.
        ccMap.entries.removeAll { it.value.get() === this }
        moduleServiceCache.clear()
        modulesCache.clear()
        serviceMethodCache.clear()
        serviceObservableMap.clear()
        methodObservableMap.clear()
        // The data source is shut down after all in-memory caches and pending observables have
        // been cleared.
        dataSourceManager.destroy()
    }
}
