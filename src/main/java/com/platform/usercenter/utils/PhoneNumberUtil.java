/*
 * Reads phone numbers, SIM slot and subscription ids, subscriber ids, IMEI and mobile-data state
 * from the Android telephony services, choosing by SDK level and using reflection on older
 * releases. getSimInfo and getMccAndPhone need API 22 and READ_PHONE_STATE. They scan one slot, or
 * slots 0 and 1 for ALL, through SubscriptionManager and keep their last non-empty result in
 * static fields until clear() drops it. getSimInfo maps each MCC to a country code and keeps a
 * number only if checkPhone accepts it, while getMccAndPhone stores the raw MCC as text. getSubId
 * yields the default data subscription, which getSimIndex and getSubscriberId accept, and both
 * short-circuit on INVALID_SUBSCRIPTION_ID.
 */
package com.platform.usercenter.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.platform.usercenter.ac.utils.CountryCodeUtil;
import com.platform.usercenter.ac.utils.PermissionUtils;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.data.LocalMccAndPhone;
import com.platform.usercenter.data.LocalSimCardBean;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhoneNumberUtil {

    private static final String TAG = "PhoneNumberUtil";

    /**
     * Number of slots scanned when all cards are requested: indices 0 and 1 only.
     */
    private static final int SIM_COUNT = 2;

    /**
     * Sentinel slot argument meaning every slot below SIM_COUNT; it is also what gets stored as
     * the cache key for an all-cards result.
     */
    private static final int ALL = -1;

    /**
     * Static caches shared by every caller; a non-empty result is stored and returned for later
     * calls that pass the same simSlotId.
     */
    private static List<LocalSimCardBean> mCacheList;
    private static List<LocalMccAndPhone> mCacheMccList;
    /**
     * Slot argument the cached list was built for; its initial 0 is never consulted alone because
     * the null check on mCacheList comes first.
     */
    private static int mCacheSlotId;
    /**
     * Slot argument for mCacheMccList, read only while that list is non-null.
     */
    private static int mCacheMccSlotId;

    /**
     * Empties and drops both caches so the next getSimInfo or getMccAndPhone call queries
     * SubscriptionManager again. Because those methods return the cached list object itself, the
     * clear() calls also empty any list a caller still holds from an earlier call.
     */
    public static void clear() {
        if (mCacheList != null) {
            mCacheList.clear();
        }
        if (mCacheMccList != null) {
            mCacheMccList.clear();
        }
        mCacheList = null;
        mCacheMccList = null;
    }

    /**
     * 获取所有卡的信息。
     *
     * @param context context
     * @return 返回sim 卡相关的信息
     */
    @NonNull
    public static List<LocalSimCardBean> getSimInfo(@NonNull Context context) {
        // Uses the ALL key, so it shares the cached list with getSimInfo(context, -1) and with
        // getOneSimInfo.
        return getSimInfo(context, ALL);
    }

    /**
     * Example: number "+44" with countryCode "44" returns false, while "+44123" returns true; an
     * empty number or a country code lookup that yields nothing also returns false.
     */
    private static boolean checkPhone(@NonNull String number, @NonNull String countryCode) {
        //number == +countryCode 时返回false
        if (TextUtils.isEmpty(number)) {
            return false;
        }
        if (TextUtils.isEmpty(countryCode)) {
            return false;
        }
        if (number.equals("+" + countryCode)) {
            return false;
        }
        return true;
    }

    /**
     * simSlotId 为卡槽的话，这里表示第几张卡的id。
     * 如果simSlotId=-1,就表示获取所有卡的信息。
     *
     * @param context context
     * @param simSlotId simSlotId
     * @return SIM卡信息实体类
     */
    @NonNull
    public static List<LocalSimCardBean> getSimInfo(@NonNull Context context, int simSlotId) {
        // The cache is only returned when it was built for the same slot argument.
        if (mCacheList != null && mCacheSlotId == simSlotId) {
            return mCacheList;
        }

        // The subscription calls below need API 22; older devices get an empty list, which is
        // never cached.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            Logger2.warn(TAG, "SDK_INT is " + Build.VERSION.SDK_INT);
            return Collections.emptyList();
        }

        // Without READ_PHONE_STATE the whole query is skipped and control falls through to the
        // final empty return.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            if (subscriptionManager != null) {
                // A count of -1 also falls through to the final empty return, without the
                // null-manager log line.
                if (subscriptionManager.getActiveSubscriptionInfoCount() != -1) {
                    List<LocalSimCardBean> list = new ArrayList<>();

                    // Single-slot mode: the number must be non-empty before the country code
                    // lookup, and nothing is added if that slot has no active subscription.
                    if (simSlotId != ALL) {
                        SubscriptionInfo subscriptionInfo = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(simSlotId);
                        if (subscriptionInfo != null && !TextUtils.isEmpty(subscriptionInfo.getNumber())) {
                            String number = subscriptionInfo.getNumber();
                            int mcc = subscriptionInfo.getMcc();
                            String countryCode = CountryCodeUtil.getCountryCode(mcc);
                            if (checkPhone(number, countryCode)) {
                                list.add(new LocalSimCardBean(simSlotId, number, countryCode));
                            }
                        }
                    } else {
                        // All-cards mode: slot 0 is visited before slot 1, so the first element is
                        // the lowest slot with an accepted number; empty or null numbers are left
                        // to checkPhone to reject.
                        for (int i = 0; i < SIM_COUNT; i++) {
                            SubscriptionInfo subscriptionInfo = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(i);
                            if (subscriptionInfo != null) {
                                String number = subscriptionInfo.getNumber();
                                int mcc = subscriptionInfo.getMcc();
                                String countryCode = CountryCodeUtil.getCountryCode(mcc);
                                if (checkPhone(number, countryCode)) {
                                    list.add(new LocalSimCardBean(i, number, countryCode));
                                }
                            }
                        }
                    }

                    // An empty result returns a fresh immutable empty list and leaves the cache
                    // untouched, so the next call queries again.
                    if (list.size() == 0) {
                        Logger2.warn(TAG, "list is 0");
                        return Collections.emptyList();
                    }
                    // List and key are written together; a later non-empty call with a different
                    // slot overwrites both.
                    mCacheList = list;
                    mCacheSlotId = simSlotId;
                    return list;
                }
            } else {
                Logger2.warn(TAG, "subscriptionManager is null");
            }
        }

        Logger2.warn(TAG, "Collections.emptyList()");
        return Collections.emptyList();
    }

    /**
     * simSlotId 为卡槽的话，这里表示第几张卡的id。
     * 如果simSlotId=-1,就表示获取所有卡的信息。
     *
     * @param context context
     * @param simSlotId simSlotId
     * @return 卡槽、号码与 mcc 信息
     */
    @NonNull
    public static List<LocalMccAndPhone> getMccAndPhone(@NonNull Context context, int simSlotId) {

        // Here the SDK check runs before the cache lookup, but below API 22 this method never
        // fills the cache anyway.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            Logger2.warn(TAG, "SDK_INT is " + Build.VERSION.SDK_INT);
            return Collections.emptyList();
        }

        if (mCacheMccList != null && mCacheMccSlotId == simSlotId) {
            return mCacheMccList;
        }

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            if (subscriptionManager != null) {
                if (subscriptionManager.getActiveSubscriptionInfoCount() != -1) {
                    List<LocalMccAndPhone> list = new ArrayList<>();

                    // No checkPhone filter applies here: the single-slot branch only requires a
                    // non-empty number, and the MCC is kept as its decimal string, e.g. an MCC of
                    // 123 is stored as "123".
                    if (simSlotId != ALL) {
                        SubscriptionInfo subscriptionInfo = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(simSlotId);
                        if (subscriptionInfo != null && !TextUtils.isEmpty(subscriptionInfo.getNumber())) {
                            String number = subscriptionInfo.getNumber();
                            int mcc = subscriptionInfo.getMcc();
                            list.add(new LocalMccAndPhone(simSlotId, number, mcc + ""));
                        }
                    } else {
                        // In all-cards mode every active subscription in slots 0 and 1 is added,
                        // whatever its number, including null or empty ones.
                        for (int i = 0; i < SIM_COUNT; i++) {
                            SubscriptionInfo subscriptionInfo = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(i);
                            if (subscriptionInfo != null) {
                                String number = subscriptionInfo.getNumber();
                                int mcc = subscriptionInfo.getMcc();
                                list.add(new LocalMccAndPhone(i, number, mcc + ""));
                            }
                        }
                    }

                    // As in getSimInfo, an empty result is returned without being cached.
                    if (list.size() == 0) {
                        Logger2.warn(TAG, "list is 0");
                        return Collections.emptyList();
                    }
                    mCacheMccList = list;
                    mCacheMccSlotId = simSlotId;
                    return list;
                }
            } else {
                Logger2.warn(TAG, "subscriptionManager is null");
            }
        }

        Logger2.warn(TAG, "Collections.emptyList()");
        return Collections.emptyList();
    }

    /**
     * Returns the first non-null entry of the all-slots list, which is the lowest slot with an
     * accepted number, or null when no card qualifies or the permission or API level blocks the
     * query.
     */
    public static LocalSimCardBean getOneSimInfo(@NonNull Context context) {
        List<LocalSimCardBean> localSimCardInfo = getSimInfo(context);
        for (LocalSimCardBean localSimCardBean : localSimCardInfo) {
            if (localSimCardBean != null) {
                return localSimCardBean;
            }
        }
        return null;
    }

    /**
     * 获取subId对应的卡槽索引
     *
     * @param context context
     * @param subId subId
     * @return slot id
     */
    public static int getSimIndex(Context context, int subId) {
        // An invalid subId maps to slot 0, so callers cannot tell it apart from a real slot 0.
        if (subId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
            return 0;
        }
        int simSlot;
        // API 29+ has a public static lookup; API 22 to 28 go through reflection, and older
        // releases report slot 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            simSlot = SubscriptionManager.getSlotIndex(subId);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            SubscriptionManager sManager = (SubscriptionManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            simSlot = getSlotBeforeQ(sManager, subId);
        } else {
            simSlot = 0;
        }
        return simSlot;
    }

    // 通过反射获取卡槽索引
    private static int getSlotBeforeQ(SubscriptionManager sManager, int subId) {
        // Looks the method up on the runtime class of the manager: API 26+ exposes getSlotIndex,
        // earlier releases getSlotId, both taking the subId. Any reflection failure, including a
        // missing method, is logged and yields -1, unlike the 0 that getSimIndex uses for an
        // invalid subId.
        try {
            Class subManagerClazz = Class.forName(sManager.getClass().getName());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Method getSlotId = subManagerClazz.getMethod("getSlotIndex", int.class);
                return (int) getSlotId.invoke(sManager, subId);
            }
            Method getSlotId = subManagerClazz.getMethod("getSlotId", int.class);
            return (int) getSlotId.invoke(sManager, subId);
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return -1;
    }

    /**
     * 获取subscriptionId
     *
     * @param context context
     * @return subscriptionId
     */
    public static int getSubId(Context context) {
        int subId;
        // API 24+ reads the default data subscription statically, API 22 to 23 use reflection, and
        // anything older reports INVALID_SUBSCRIPTION_ID, which getSimIndex and getSubscriberId
        // treat as their no-subscription case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            subId = SubscriptionManager.getDefaultDataSubscriptionId();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            SubscriptionManager subscriptionManager = (SubscriptionManager) context
                    .getApplicationContext().getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            subId = getSubIdBeforeN(subscriptionManager);
        } else {
            subId = SubscriptionManager.INVALID_SUBSCRIPTION_ID;
        }
        return subId;
    }

    // 通过反射获取默认数据卡的subId
    private static int getSubIdBeforeN(SubscriptionManager subscriptionManager) {
        // A failed reflective call is logged and returns INVALID_SUBSCRIPTION_ID rather than
        // throwing.
        try {
            Class subManagerClazz = Class.forName(subscriptionManager.getClass().getName());
            Method getDefaultDataSubIdMethod = subManagerClazz.getMethod("getDefaultDataSubId");
            return (int) getDefaultDataSubIdMethod.invoke(subscriptionManager);
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return SubscriptionManager.INVALID_SUBSCRIPTION_ID;
    }

    /**
     * 获取SubscriberId，sim卡的唯一标识
     *
     * @param context context
     * @param subId subId
     * @return SubscriberId
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSubscriberId(Context context, int subId) {
        // No subscription gives an empty string, not null; null can still come back from the
        // reflective path below.
        if (subId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
            return "";
        }
        Object telephonyService = context.getSystemService(Context.TELEPHONY_SERVICE);
        TelephonyManager telephonyManager = (TelephonyManager) telephonyService;
        try {
            // On API 24+ a per-subscription TelephonyManager answers directly; if that throws, the
            // exception is logged and the reflective path below is tried instead. Below API 24 the
            // reflective path is the only route.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                TelephonyManager sepManager = telephonyManager.createForSubscriptionId(subId);
                return sepManager.getSubscriberId();//获取用户ID
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return getImsiBeforeN(context, subId);
    }

    // 通过反射获取IMSI
    private static String getImsiBeforeN(Context context, int subId) {
        Object telephonyService = context.getSystemService(Context.TELEPHONY_SERVICE);
        TelephonyManager telephonyManager = (TelephonyManager) telephonyService;
        String mImsi = null;
        try {
            Class<?> telephony = Class.forName("android.telephony.TelephonyManager");
            // API 22+ takes an int subId, and API 21 takes a long, so the int is boxed as a Long.
            // Below API 21 no call is made, and any reflection failure leaves mImsi null.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                Method getSubscriberId0 = telephony.getMethod("getSubscriberId", int.class);
                mImsi = (String) getSubscriberId0.invoke(telephonyManager, subId);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                Method getSubscriberId0 = telephony.getMethod("getSubscriberId", long.class);
                mImsi = (String) getSubscriberId0.invoke(telephonyManager, Long.valueOf(subId));
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return mImsi;
    }

    /**
     * 如果数字以+countryCode开头，去除掉
     * @param countryCode countryCode
     * @param phone phone
     * @return 去除+countryCode后的号码
     */
    public static String toPurePhoneNum(String countryCode, String phone){
        // Example: countryCode "86" and phone "+86123" give "123"; a phone without that prefix is
        // returned unchanged.
        String startStr = "+" + countryCode;
        if (phone.startsWith(startStr)) {
            return phone.replace(startStr, "");
        }else {
            return phone;
        }
    }

    @SuppressLint({"DiscouragedPrivateApi"})
    public static boolean getMobileDataState(Context context) {
        //Android 8.0及以上使用telephonyManager.isDataEnabled()获取移动数据是否开启
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        boolean state = false;
        try {
            // API 26+ asks TelephonyManager; earlier releases call the non-public
            // getMobileDataEnabled of ConnectivityManager, which is made accessible first. Any
            // exception, including a missing method, leaves the result false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                state = telephonyManager.isDataEnabled();
            } else {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                Method method = connectivityManager.getClass().getDeclaredMethod("getMobileDataEnabled");
                method.setAccessible(true);
                state = (Boolean) method.invoke(connectivityManager);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return state;
    }


    @SuppressLint("MissingPermission")
    public static String getImei(Context context, int slot) {
        TelephonyManager mTelephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // API 26+ reads the IMEI of the given slot and returns null if that call throws; below API
        // 26 the slot is ignored and PermissionUtils.getDeviceId supplies the value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                return mTelephonyManager.getImei(slot);
            } catch (Exception e) {
                return null;
            }
        }
        return PermissionUtils.getDeviceId(context);
    }
}
