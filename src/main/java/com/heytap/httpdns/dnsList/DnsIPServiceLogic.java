/*
 * Looks up a host's stored HTTP-type address record for the device's current carrier, fetching it
 * through a process-wide HeyUnionCache backed by the HttpDnsDao. The cache and the device info are
 * both lazy. The first getCache call runs CacheInitializer, which gets the shared cache from the
 * companion using the DeviceResource IO executor, and the first device-info read pulls the IDevice
 * from the same DeviceResource. getLocalAddressInfo pairs a LocalAddressInfoLoader for cache
 * misses with a memory key of host plus carrier name, while createCacheKey builds a separate key
 * string from host, suffix and the config's aug value.
 */
package com.heytap.httpdns.dnsList;

import com.heytap.common.HeyUnionCache;
import com.heytap.common.bean.DnsType;
import com.heytap.common.iinterface.IDevice;
import com.heytap.common.util.DefValueUtilKt;
import com.heytap.httpdns.HttpDnsDao;
import com.heytap.httpdns.env.DeviceResource;
import com.heytap.httpdns.env.HttpDnsConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class DnsIPServiceLogic {
    public static final Companion Companion = new Companion(null);
    static final KProperty[] $$delegatedProperties;
    /**
     * Shared by every instance of the class; volatile so that the double-checked creation in
     * getCacheInstance publishes a fully built cache to other threads.
     */
    private static volatile HeyUnionCache<AddressInfo> SINGLE_CACHE = null;
    private final Lazy cacheDelegate;
    private final Lazy deviceInfoDelegate;
    private final HttpDnsConfig dnsConfig;
    private final DeviceResource deviceResource;
    private final HttpDnsDao database;

    /**
     * Resolves deviceInfoDelegate on the first call, so the DeviceResource's IDevice is read once
     * per instance and then reused.
     */
    private final IDevice getDeviceInfo() {
        Lazy lazy = this.deviceInfoDelegate;
        KProperty kProperty = $$delegatedProperties[1];
        return (IDevice) lazy.getValue();
    }

    public DnsIPServiceLogic(HttpDnsConfig httpDnsConfig, DeviceResource deviceResource, HttpDnsDao httpDnsDao) {
        Intrinsics.checkParameterIsNotNull(httpDnsConfig, "dnsConfig");
        Intrinsics.checkParameterIsNotNull(deviceResource, "deviceResource");
        Intrinsics.checkParameterIsNotNull(httpDnsDao, "database");
        this.dnsConfig = httpDnsConfig;
        this.deviceResource = deviceResource;
        this.database = httpDnsDao;
        // Neither initializer runs here; both wait for the first getCache or getDeviceInfo call,
        // so building this object touches no cache or device state.
        this.cacheDelegate = LazyKt.lazy(new CacheInitializer(this));
        this.deviceInfoDelegate = LazyKt.lazy(new DeviceInfoInitializer(this));
    }

    public final DeviceResource getDeviceResource() {
        return this.deviceResource;
    }

    public final HttpDnsConfig getDnsConfig() {
        return this.dnsConfig;
    }

    public final HttpDnsDao getDatabase() {
        return this.database;
    }

    static final class CacheInitializer extends Lambda implements Function0<HeyUnionCache<AddressInfo>> {
        final DnsIPServiceLogic this$0;

        CacheInitializer(DnsIPServiceLogic dnsIPServiceLogic) {
            super(0);
            this.this$0 = dnsIPServiceLogic;
        }

        public final HeyUnionCache<AddressInfo> invoke() {
            // Goes through the companion so that all instances share one cache; the executor
            // passed here matters only if no cache exists yet.
            return DnsIPServiceLogic.Companion.getCacheInstance(this.this$0.getDeviceResource().getIoExecutor());
        }
    }

    public final HeyUnionCache<AddressInfo> getCache() {
        Lazy lazy = this.cacheDelegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (HeyUnionCache) lazy.getValue();
    }

    public final String createCacheKey(String host, String suffix) {
        Intrinsics.checkParameterIsNotNull(host, "host");
        String aug = this.dnsConfig.aug();
        // A blank aug value is replaced by "-1", so the key never ends empty: host "a.com", suffix
        // "_x" and a blank value give "a.com_x-1".
        if (StringsKt.isBlank(aug)) {
            aug = "-1";
        }
        StringBuilder toSolid = new StringBuilder();
        toSolid.append(host);
        // The suffix is not null-checked, and StringBuilder appends a null one as the text "null".
        toSolid.append(suffix);
        toSolid.append(aug);
        return toSolid.toString();
    }

    public final AddressInfo getLocalAddressInfo(String host) {
        Intrinsics.checkParameterIsNotNull(host, "host");
        String carrierName = getDeviceInfo().getCarrierName();
        // The cache gets the database loader for misses and host plus carrier name as the memory
        // key, so "a.com" with carrier "X" keys "a.comX"; firstOrNull yields null when the
        // resulting list is empty.
        AddressInfo address = (AddressInfo) CollectionsKt.firstOrNull(getCache().database(new LocalAddressInfoLoader(this, host, carrierName)).saveInMem(host + carrierName).get());
        return address;
    }

    static final class DeviceInfoInitializer extends Lambda implements Function0<IDevice> {
        final DnsIPServiceLogic this$0;

        DeviceInfoInitializer(DnsIPServiceLogic dnsIPServiceLogic) {
            super(0);
            this.this$0 = dnsIPServiceLogic;
        }

        public final IDevice invoke() {
            return this.this$0.getDeviceResource().getDeviceInfo();
        }
    }

    static final class LocalAddressInfoLoader extends Lambda implements Function0<List<? extends AddressInfo>> {
        final String $carrierName;
        final String $host;
        final DnsIPServiceLogic this$0;

        LocalAddressInfoLoader(DnsIPServiceLogic dnsIPServiceLogic, String host, String carrierName) {
            super(0);
            this.this$0 = dnsIPServiceLogic;
            this.$host = host;
            this.$carrierName = carrierName;
        }

        public final List<AddressInfo> invoke() {
            // Queries only HTTP-type records for this host and carrier, with the carrier passed
            // through default__4 before the lookup.
            AddressInfo queryAddressInfoList = this.this$0.getDatabase().queryAddressInfoList(this.$host, DnsType.TYPE_HTTP, DefValueUtilKt.default__4(this.$carrierName));
            // A missing row becomes an empty list rather than null, which getLocalAddressInfo then
            // turns into a null result.
            if (queryAddressInfoList == null) {
                return CollectionsKt.emptyList();
            }
            return CollectionsKt.listOf(queryAddressInfoList);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final HeyUnionCache<AddressInfo> getCacheInstance(ExecutorService executorService) {
            Intrinsics.checkParameterIsNotNull(executorService, "executor");
            // Double-checked locking: the unsynchronized read skips the lock once the cache
            // exists, and the second check inside the lock stops two threads from each creating
            // one.
            if (DnsIPServiceLogic.SINGLE_CACHE == null) {
                synchronized (DnsIPServiceLogic.class) {
                    if (DnsIPServiceLogic.SINGLE_CACHE == null) {
                        DnsIPServiceLogic.SINGLE_CACHE = HeyUnionCache.Companion.instance(executorService);
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
            // Reads the field once into a local so that the null check and the return see the same
            // value; it is null only if HeyUnionCache.Companion.instance returned null, and then a
            // NullPointerException is thrown.
            HeyUnionCache heyUnionCache = DnsIPServiceLogic.SINGLE_CACHE;
            if (heyUnionCache != null) {
                return heyUnionCache;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }

    static {
        // Index 0 describes the cache property and index 1 the deviceInfo property, matching the
        // indexes read in getCache and getDeviceInfo.
        KProperty[] kPropertyArr = new KProperty[2];
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DnsIPServiceLogic.class), "cache", "getCache()Lcom/heytap/common/HeyUnionCache;");
        Reflection.property1(propertyReference1Impl);
        kPropertyArr[0] = propertyReference1Impl;
        propertyReference1Impl = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DnsIPServiceLogic.class), "deviceInfo", "getDeviceInfo()Lcom/heytap/common/iinterface/IDevice;");
        Reflection.property1(propertyReference1Impl);
        kPropertyArr[1] = propertyReference1Impl;
        $$delegatedProperties = kPropertyArr;
    }
}
