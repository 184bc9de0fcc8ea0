/*
 * Static helpers for the message client: they read package, resource, network and region facts
 * from Android, turn protobuf transfer objects into stored entities, build notifications and alarm
 * PendingIntents, and decide which installed package acts as the host that runs ProtectService.
 * Message text goes through DesCipher with a key derived in this class before storage, and caught
 * exceptions are folded into counted log rows through storeExpLog. Host selection shares state in
 * McsConfig and McsPrefs: onBootCompleted, chooseHostApp and activateHostApp write the host
 * package name and SDK version there, and isHostApp and the dispatch methods read them back.
 * initContext must run before logExceptionToDb can record anything, since it uses the stored
 * application context.
 */
package com.nearme.mcs.util;

import static com.nearme.mcs.util.McsLogger.logDebug;
import static com.nearme.mcs.util.McsLogger.logError;
import static com.nearme.mcs.util.McsLogger.logInfo;
import static com.nearme.mcs.util.McsLogger.logWarn;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemProperties;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.nearme.common.task.PriorityAsyncTask;
import com.nearme.mcs.alarm.AlarmScheduler;
import com.nearme.mcs.db.McsDatabaseDao;
import com.nearme.mcs.db.MessageDatabaseHelper;
import com.nearme.mcs.entity.AlarmEventEntity;
import com.nearme.mcs.entity.AppInfoEntity;
import com.nearme.mcs.entity.DisplayPeriodEntity;
import com.nearme.mcs.entity.ExpLogEntity;
import com.nearme.mcs.entity.HolidayEntity;
import com.nearme.mcs.entity.MessageEntity;
import com.nearme.mcs.entity.StatisticsEntity;
import com.nearme.mcs.proto.MCSProto;
import com.nearme.mcs.reciever.AlarmEventReceiver;
import com.nearme.mcs.service.ProtectService;
import com.nearme.mcs.statistics.StatisticsReporter;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 系统SDK相关的工具类
 *
 */
public abstract class McsUtils {
    /**
     * tag
     */
    static final String TAG = "q";
    /**
     * API level thresholds. isOnePlusDevice compares with a strict greater-than, so its feature
     * check runs only from API 25 up, while addBackgroundRestriction uses greater-or-equal on the
     * level-26 constant.
     */
    private static final int ANDROID_N_SDK = 24;
    private static final int ANDROID_O_SDK = 26;
    /**
     * System feature that must be present for an oc region value to count as non-cn in
     * isNonCnRegion.
     */
    private static final String OPPO_VERSION_EXP = "oppo.version.exp";

    /**
     * Resource type names passed to Resources.getIdentifier; XML_TYPE is also the column name read
     * from the update provider.
     */
    private static final String XML_TYPE = "xml";
    private static final String LAYOUT_TYPE = "layout";
    private static final String ID_TYPE = "id";
    private static final String STYLE_TYPE = "style";
    private static final String DRAWABLE_TYPE = "drawable";
    private static final String STRING_TYPE = "string";
    /**
     * Returned by the resource lookups when nothing matches; it equals the 0 that getIdentifier
     * itself returns for an unknown name, so callers test a single value.
     */
    private static final int DEFAULT_ZERO = 0;
    private static final int ANDROID_3_2_SDK = 12;
    /**
     * OP_TYPE_ONE is compared against a message status in setReportStatisticsAlarm.
     */
    private static final int OP_TYPE_ONE = 1;
    private static final int OP_TYPE_ZERO = 0;
    private static final String UNKNOWN_VALUE = "unknown";
    /**
     * Delay handed to the statistics alarm, and, cast to int, the width of the per-minute window
     * in checkNetChangeAllowed.
     */
    private static final long ONE_MINUTE_MILLIS = 60000;
    /**
     * Status that insertStatistics refuses; storeExpLog also uses INVALID_CODE + 2, which is 1, as
     * the first count of a new log row.
     */
    private static final int INVALID_CODE = -1;
    /**
     * Limits for checkNetChangeAllowed: at most 40 accepted network-change events per 20-minute
     * window, and at most 4 per one-minute window inside it.
     */
    private static final int TWENTY_MINUTES_MILLIS = 20 * 60 * 1000;
    private static final int ONE_MINUTE_DELAY_MS = (int) ONE_MINUTE_MILLIS;
    private static final int MAX_NET_TIMES_PER_PERIOD = 40;
    private static final int MAX_TIMES_PER_MINUTE = 4;
    /**
     * Zero-length array used only as the monitor for initContext.
     */
    private static final byte[] INIT_LOCK = new byte[0];
    /**
     * Application context captured once by initContext; while it is null, logExceptionToDb records
     * nothing.
     */
    private static Context appContext = null;
    /**
     * Content provider table queried by getDataFromProvider for the xml column of one filter name.
     */
    private static final Uri ROM_UPDATE_URI = Uri.parse("content://com.nearme.romupdate.provider.db/update_list");

    /**
     * Created on first use by initRandom and shared by nextRandomInt; being public, other code can
     * also read or replace it.
     */
    public static Random random = null;

    static final ReentrantLock LOCK = new ReentrantLock();


    /**
     * Double-checked so the lock is taken only while the field is still null; the first non-null
     * context wins and later calls change nothing. Storing getApplicationContext() rather than the
     * argument keeps an activity or service from being held by the static field.
     */
    public static void initContext(Context context) {
        if (appContext == null && context != null) {
            synchronized (INIT_LOCK) {
                if (appContext == null && context != null) {
                    appContext = context.getApplicationContext();
                }
            }
        }
    }

    /**
     * The context is not consulted; the answer comes only from McsConfig's global switch.
     */
    public static boolean isPushEnabled(Context context) {
        return McsConfig.isGlobalSwitchOn();
    }

    /**
     * Null context or empty package name gives null, and so does a package getAppIcon cannot find,
     * because drawableToBitmap returns null for a null drawable.
     */
    public static Bitmap getAppIconBitmap(Context context, String pkgName) {
        Bitmap ret = null;
        if (context != null && !HostUtils.isEmpty(pkgName)) {
            Drawable drawable = getAppIcon(context, pkgName);
            ret = drawableToBitmap(drawable);
        }

        return ret;
    }

    /**
     * Draws random ints until one falls outside 0 to 6, so negative values and values of 7 or more
     * are possible. Request codes made here therefore never equal the small fixed codes used
     * elsewhere, such as 2 in reportMessageStatus and 5 and 6 in dispatchOp8 and dispatchOp9. Each
     * draw is rejected with a chance of about 7 in 2^32, so the loop almost always runs once.
     */
    public static int randomValueOutsideRange() {
        int returnValue = nextRandomInt();
        while (returnValue >= 0 && returnValue <= 6) {
            returnValue = nextRandomInt();
        }
        return returnValue;
    }

    /**
     * Creates the shared Random on first use; later calls keep the existing instance.
     */
    public static void initRandom() {
        if (random == null) {
            random = new Random();
        }
    }

    public static int nextRandomInt() {
        // initRandom runs first so random is not null on the next line.
        initRandom();
        return random.nextInt();
    }

    /**
     * Year, month and day with no separators. Calendar months count from 0, so padMonth adds one;
     * month index 2 and day 5 give the suffix 0305 after the year.
     */
    public static String getCurrentDateCompact() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis());
        StringBuilder builder = new StringBuilder();
        builder.append(calendar.get(Calendar.YEAR));
        //zero padd the month
        builder.append(padMonth(calendar.get(Calendar.MONTH)));
        //zero padd the day month
        builder.append(padDay(calendar.get(Calendar.DAY_OF_MONTH)));
        return builder.toString();
    }

    /**
     * Single clock source for the date helpers and alarm arithmetic in this class, so they all
     * read the same wall time.
     */
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Same layout as formatDateTime, year-MM-dd HH:mm:ss on the 24-hour clock, for the current
     * time; storeExpLog stamps log bodies with it.
     */
    public static String getCurrentDateTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis());
        StringBuilder builder = new StringBuilder();
        builder.append(calendar.get(Calendar.YEAR));
        builder.append("-");
        //zero padd the month
        builder.append(padMonth(calendar.get(Calendar.MONTH)));
        builder.append("-");
        //zero padd the day month
        builder.append(padDay(calendar.get(Calendar.DAY_OF_MONTH)));
        builder.append(" ");
        builder.append(padTimeField(calendar.get(Calendar.HOUR_OF_DAY)));
        builder.append(":");
        builder.append(padTimeField(calendar.get(Calendar.MINUTE)));
        builder.append(":");
        builder.append(padTimeField(calendar.get(Calendar.SECOND)));
        return builder.toString();
    }

    /**
     * Hour 0 to 23 in the default time zone; isInDisplayPeriods and resetMessageAlarm compare it
     * with period bounds.
     */
    public static int getCurrentHour() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis());
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static int getCurrentMinute() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis());
        return calendar.get(Calendar.MINUTE);
    }

    public static int getCurrentSecond() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis());
        return calendar.get(Calendar.SECOND);
    }

    public static int getCurrentDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis());
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Only the host app starts ProtectService; any other package logs and returns, and a null
     * context does nothing. The intent from buildProtectServiceIntent already carries the
     * signature extra, and the bundle adds MCSServiceOpType and reqCode for the service to act on.
     */
    public static void dispatchServiceOp(Context context, int opType, int reqCode) {
        if (context != null) {
            if (isHostApp(context)) {
                logDebug(TAG, "host app ,start task!!!");
                // Registers the app's own package before the start request; below API 26 this call
                // does nothing.
                addBackgroundRestriction(context.getPackageName(), context.getPackageName());
                Intent intent = buildProtectServiceIntent(context);
                Bundle bundle = new Bundle();
                bundle.putInt("MCSServiceOpType", opType);
                bundle.putInt("reqCode", reqCode);
                intent.putExtras(bundle);
                context.startService(intent);
            } else {
                logDebug(TAG, "not host app ,don't start task!!!");
            }
        }
    }

    /**
     * A missing package is logged, recorded with log code 11, and gives null; a null context also
     * gives null.
     */
    public static Drawable getAppIcon(Context context, String pkgName) {
        PackageManager pkgMng = getPackageManager(context);
        if (pkgMng == null) {
            return null;
        }

        Drawable drawable = null;
        try {
            drawable = pkgMng.getApplicationIcon(pkgName);
        } catch (PackageManager.NameNotFoundException e) {
            logError(TAG, "getAppLargeIcon", e);
            McsUtils.storeThrowableLog(context, 11, e);
        }

        return drawable;
    }

    /**
     * Null context, empty package name or any exception (recorded with code 12) gives null; the
     * package manager itself returns null when the package has no launcher activity.
     */
    public static Intent getLaunchIntent(Context context, String pkgName) {
        if (context == null || HostUtils.isEmpty(pkgName)) {
            return null;
        }

        PackageManager pkgMng = getPackageManager(context);
        if (pkgMng == null) {
            return null;
        }

        Intent intent = null;
        try {
            intent = pkgMng.getLaunchIntentForPackage(pkgName);
        } catch (Exception e) {
            logError(TAG, "getLaunchIntentByPkgName", e);
            McsUtils.storeThrowableLog(context, 12, e);
        }

        return intent;
    }

    /**
     * 获取PackageManager
     *
     * @param context Context
     * @return PackageManager
     */
    private static PackageManager getPackageManager(Context context) {
        PackageManager pkgManager = null;
        if (context != null) {
            pkgManager = context.getPackageManager();
        }

        return pkgManager;
    }

    /**
     * 获取AlarmManager
     *
     * @param context Context
     * @return AlarmManager
     */
    private static AlarmManager getAlarmManager(Context context) {
        AlarmManager alarmManager = null;
        if (context != null) {
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        }

        return alarmManager;
    }

    /**
     * 获取NotificationManager
     *
     * @param context Context
     * @return NotificationManager
     */
    private static NotificationManager getNotificationManager(Context context) {
        NotificationManager notificationManager = null;
        if (context != null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        return notificationManager;
    }

    /**
     * Null until initContext has run.
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Gives -1 when the package manager is missing, the name is empty or the package is not
     * installed; setHasActivated and needAutoStart compare this result directly.
     */
    public static int getAppVersionCode(Context context, String pkgName) {
        int versionCode = -1;
        PackageManager pm = getPackageManager(context);
        if (pm != null && !HostUtils.isEmpty(pkgName)) {
            try {
                PackageInfo info = pm.getPackageInfo(pkgName, 0);
                versionCode = info.versionCode;
                logDebug(TAG, "versionCode:" + versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                logWarn(TAG, "getAppVersionCode", e);
            }
        }

        return versionCode;
    }

    /**
     * Falls back to unknown on the same failures; PackageInfo.versionName itself can be null for a
     * package that declares none.
     */
    public static String getAppVersionName(Context context, String pkgName) {
        PackageManager pm = getPackageManager(context);
        String versionName = UNKNOWN_VALUE;
        if (pm != null && !HostUtils.isEmpty(pkgName)) {
            try {
                PackageInfo info = pm.getPackageInfo(pkgName, 0);
                versionName = info.versionName;
                logDebug(TAG, "versionName:" + versionName);
            } catch (PackageManager.NameNotFoundException e) {
                logWarn(TAG, "getAppVersionName:", e);
            }
        }

        return versionName;
    }

    /**
     * Null or empty input gives null, not an empty list, and null elements are skipped. Each
     * message gets a fresh request code from randomValueOutsideRange and pastTime set to now;
     * start holds the wire deadline and expire the wire expiry time, and resetMessageAlarm later
     * treats pastTime + start + expire as the absolute expiry.
     */
    public static List<MessageEntity> convertProtoMessages(List<MCSProto.Transfer.MessageEntity> messageEntities) {
        List<MessageEntity> messages = null;
        if (messageEntities != null && messageEntities.size() > 0) {
            messages = new ArrayList<MessageEntity>();
            for (MCSProto.Transfer.MessageEntity message : messageEntities) {
                if (message != null) {
                    MessageEntity messageEntity = new MessageEntity();
                    // This code later becomes the notification PendingIntent request code and the
                    // key for the message's alarm rows, which is why it must avoid the fixed codes
                    // 0 to 6.
                    int reqCode = randomValueOutsideRange();
                    messageEntity.setRequestCode(reqCode);
                    messageEntity.setGlobalId(message.getMsgId());
                    messageEntity.setPkgName(message.getPkgName());
                    messageEntity.setRule(message.getMsgRule());
                    messageEntity.setTitle(message.getTitle());
                    messageEntity.setContent(message.getContent());
                    messageEntity.setPastTime(System.currentTimeMillis());
                    messageEntity.setStart(message.getDeadline());
                    messageEntity.setExpire(message.getExpireTime());
                    messageEntity.setStartHour(message.getStartHour());
                    messageEntity.setEndHour(message.getEndHour());
                    // Forced delivery is stored as 1 or 0 rather than as a boolean.
                    if (message.getForcedDelivery()) {
                        logDebug(TAG, "entity.getForcedDelivery()=true");
                        messageEntity.setForcedDelivery(1);
                    } else {
                        logDebug(TAG, "entity.getForcedDelivery()=false");
                        messageEntity.setForcedDelivery(0);
                    }
                    // Each period is copied with the message id as its globalId so the rows can be
                    // tied back to the message; null periods are dropped, and a message with no
                    // periods gets no list set.
                    List<MCSProto.Transfer.DisplayPeriod> displayPeriods = message.getDisplayPeriodsList();
                    if (displayPeriods != null && displayPeriods.size() > 0) {
                        logDebug(TAG, "displayPeriods.size:" + displayPeriods.size());
                        List<DisplayPeriodEntity> displayPeriodEntities = new ArrayList<DisplayPeriodEntity>();
                        for (MCSProto.Transfer.DisplayPeriod displayPeriod : displayPeriods) {
                            if (displayPeriod != null) {
                                DisplayPeriodEntity displayPeriodEntity = new DisplayPeriodEntity();
                                displayPeriodEntity.setGlobalId(message.getMsgId());
                                displayPeriodEntity.setStartHour(displayPeriod.getStartHour());
                                displayPeriodEntity.setStartMin(displayPeriod.getStartMin());
                                displayPeriodEntity.setEndHour(displayPeriod.getEndHour());
                                displayPeriodEntity.setEndMin(displayPeriod.getEndMin());
                                displayPeriodEntities.add(displayPeriodEntity);
                            }
                        }
                        logDebug(TAG, "displayPeriodEntity:" + displayPeriodEntities);
                        messageEntity.setDisplayPeriods(displayPeriodEntities);
                    }

                    logDebug(TAG, "parseMessage:" + messageEntity);
                    messages.add(messageEntity);
                }
            }
        }

        return messages;
    }

    /**
     * Current milliseconds modulo 60, giving 0 to 59; computeHashTime uses it as its minutes term.
     */
    private static long getCurrentMillisMod60() {
        return System.currentTimeMillis() % 60;
    }

    /**
     * Random whole seconds from 0 to 59 for computeHashTime.
     */
    private static long randomSecondOffset() {
        return (long) (Math.random() * 60);
    }

    /**
     * Current milliseconds modulo 1000, giving 0 to 999, the sub-second term of computeHashTime.
     */
    private static long currentMillisMod1000() {
        return System.currentTimeMillis() % 1000;
    }

    /**
     * Wi-Fi gives the type name and any other network its subtype name, for example LTE on a
     * mobile link. No active network, a null context or empty names give unknown.
     */
    public static String getNetworkTypeName(Context context) {
        StringBuilder builder = null;
        if (context != null) {
            ConnectivityManager cm = getConnectivityManager(context);
            if (cm != null) {
                NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
                if (activeNetInfo != null) {
                    builder = new StringBuilder();
                    if (!HostUtils.isEmpty(activeNetInfo.getTypeName())) {
                        if ("WIFI".equalsIgnoreCase(activeNetInfo.getTypeName())) {
                            builder.append(activeNetInfo.getTypeName());
                            return builder.toString();
                        } else {
                            if (!HostUtils.isEmpty(activeNetInfo.getSubtypeName())) {
                                builder.append(activeNetInfo.getSubtypeName());
                                return builder.toString();
                            }
                        }
                    }
                }
            }
        }

        return UNKNOWN_VALUE;
    }

    /**
     * Key for DesCipher: the UTF-8 bytes of a fixed string with each neighbouring pair of bytes
     * swapped, turned back into a String. encryptString and decryptString both derive it here, so
     * any change to the string or the swap stops decryptString from reading values stored earlier.
     */
    private static String getEncryptionKey() {
        byte[] tmpbytes = toUtf8Bytes("com.nearme.mcs");
        // swapBytePairs works in place, so its return value is not needed; toUtf8Bytes never
        // returns null, so tmpbytes is never null here.
        swapBytePairs(tmpbytes);
        String tempString = "";
        if (tmpbytes != null) {
            tempString = new String(tmpbytes, Charset.forName("UTF-8"));
        }
        return tempString;
    }

    /**
     * Null becomes an empty array. The fallback only runs if the runtime rejects the UTF-8 name;
     * writeUTF produces modified UTF-8, which differs from standard UTF-8 for the NUL character
     * and for characters outside the Basic Multilingual Plane, and input over 65535 encoded bytes
     * makes it throw, which gives an empty array.
     */
    public static byte[] toUtf8Bytes(String s) {
        if (s == null) return new byte[0];

        try {
            return s.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(bos);
                dos.writeUTF(s);
                byte[] bytes = bos.toByteArray();
                bos.close();
                dos.close();

                // strip off 2-byte header
                byte[] newBytes = new byte[bytes.length - 2];
                System.arraycopy(bytes, 2, newBytes, 0, newBytes.length);
                return newBytes;
            } catch (IOException ioe) {
                return new byte[0];
            }
        }
    }

    /**
     * Swaps each pair of neighbouring bytes in place; an odd last byte stays.
     */
    public static byte[] swapBytePairs(byte[] s) {
        // An odd length stops the loop one byte short, so i + 1 never runs past the end; bytes A B
        // C D E become B A D C E. The same array is changed and returned, and a null array throws.
        int lengthToEven = (s.length % 2 == 0) ? s.length : (s.length - 1);
        int i = 0;
        while (i < lengthToEven) {
            byte first = s[i];
            byte second = s[i + 1];
            s[i] = second;
            s[i + 1] = first;
            i = i + 2;
        }

        return s;
    }

    /**
     * Replaces rule, package name, title and content on the same object with DesCipher output and
     * returns that object. Null or empty fields are written back unchanged, and a field whose
     * encryption throws becomes an empty string, because encryptString returns its initial value
     * on failure. decryptMessageFields reverses this field by field.
     */
    public static MessageEntity encryptMessageFields(MessageEntity message) {
        if (message != null) {
            String rule = message.getRule();
            if (!HostUtils.isEmpty(rule)) {
                rule = encryptString(rule);
            }

            logDebug(TAG, "encrypt msgRule:" + rule);
            message.setRule(rule);

            String pkgName = message.getPkgName();
            if (!HostUtils.isEmpty(pkgName)) {
                pkgName = encryptString(pkgName);
            }

            logDebug(TAG, "encrypt pkgName:" + pkgName);
            message.setPkgName(pkgName);

            String title = message.getTitle();
            if (!HostUtils.isEmpty(title)) {
                title = encryptString(title);
            }

            logDebug(TAG, "encrypt title:" + title);
            message.setTitle(title);

            String content = message.getContent();
            if (!HostUtils.isEmpty(content)) {
                content = encryptString(content);
            }
            message.setContent(content);

            logDebug(TAG, "encrypt content:" + content);
        }

        return message;
    }

    /**
     * Inverse of encryptMessageFields on the same four fields; a field that fails to decrypt is
     * replaced by an empty string.
     */
    public static MessageEntity decryptMessageFields(MessageEntity message) {
        if (message != null) {
            String rule = message.getRule();
            if (!HostUtils.isEmpty(rule)) {
                rule = decryptString(rule);
            }

            logDebug(TAG, "decrypt msgRule:" + rule);
            message.setRule(rule);

            String pkgName = message.getPkgName();
            if (!HostUtils.isEmpty(pkgName)) {
                pkgName = decryptString(pkgName);
            }

            logDebug(TAG, "decrypt pkgName:" + pkgName);
            message.setPkgName(pkgName);

            String title = message.getTitle();
            if (!HostUtils.isEmpty(title)) {
                title = decryptString(title);
            }

            logDebug(TAG, "decrypt title:" + title);
            message.setTitle(title);

            String content = message.getContent();
            if (!HostUtils.isEmpty(content)) {
                content = decryptString(content);
            }

            logDebug(TAG, "decrypt content:" + content);
            message.setContent(content);
        }

        return message;
    }

    /**
     * Null or empty input gives an empty string. A DesCipher failure is logged, recorded with code
     * 14 through the stored application context, and also gives an empty string, so callers cannot
     * tell failure from empty input.
     */
    public static String encryptString(String src) {
        String dest = "";
        if (!HostUtils.isEmpty(src)) {
            try {
                dest = DesCipher.encrypt(src, getEncryptionKey()
                );
            } catch (Exception e) {
                logError(TAG, "desEncrypt", e);
                logExceptionToDb(14, e);
            }
        }

        return dest;
    }

    /**
     * Same contract as encryptString, with failures recorded under code 13.
     */
    public static String decryptString(String src) {
        String dest = "";
        if (!HostUtils.isEmpty(src)) {
            try {
                dest = DesCipher.decrypt(src, getEncryptionKey()
                );
            } catch (Exception e) {
                logError(TAG, "desDecrypt", e);
                logExceptionToDb(13, e);
            }
        }

        return dest;
    }

    /**
     * Writes to McsConfig only when the value differs from the stored host SDK version, so
     * repeated calls with the same value cause no writes; a null context skips the check.
     */
    public static void checkSdkVersionChanged(Context context, int newSdkVersionCode) {
        if (context != null) {
            int oldSdkVersionCode = getHostSdkVersion();
            if (oldSdkVersionCode != newSdkVersionCode) {
                McsConfig.setHostSdkVersion(newSdkVersionCode);
                logInfo(TAG, "host sdk version  changed=" + newSdkVersionCode);
            } else {
                logInfo(TAG, "host sdk version not changed=" + newSdkVersionCode);
            }
        } else {
            logInfo(TAG, "context is null!!!");
        }
    }


    /**
     * Reads integer meta-data from the package's manifest. In a non-cn region MCS_SDK_VERSION_EXP
     * is tried first; a value of 0, which is also what a missing key reads as, falls through to
     * MCS_SDK_VERSION, and when that is 0 too, or the context or name is missing, the result is 1.
     * Host selection compares these numbers, so a package without this meta-data ranks as version
     * 1.
     */
    public static int getSdkVersion(Context context, String pkgName) {
        if (context != null && !HostUtils.isEmpty(pkgName)) {
            if (isNonCnRegion(context)) {
                int versionCode = getImeiHashOffsetMetaValue(context, pkgName, "MCS_SDK_VERSION_EXP");
                if (versionCode != 0) {
                    return versionCode;
                }
            }

            int versionCode = getImeiHashOffsetMetaValue(context, pkgName, "MCS_SDK_VERSION");
            if (versionCode != 0) {
                return versionCode;
            }
        }

        return 1;
    }

    public static String getPackageNameOrEmpty(Context context) {
        return context != null ? context.getPackageName() : "";
    }

    /**
     * Fixed text; onBootCompleted stores it per package in McsConfig and rewrites it only when it
     * differs.
     */
    public static final String getSdkVersionString() {
        return "MCS SDK version 1.9.2; CTA version : true EXP_VERSION: true";
    }

    /**
     * Always true; the context is ignored.
     */
    public static final boolean getCtaFlag(Context context) {
        return true;
    }

    /**
     * Hex MD5 of the string's bytes in the platform default charset. Each digest byte is masked to
     * 0 to 255 and written as two lowercase hex digits, with a leading zero below 16, so 0x0A
     * becomes 0a and the result is always 32 characters. A digest that cannot be created gives
     * null, and a null argument also lands in the catch and gives null.
     */
    public static String md5Hex(String tempSource) {
        byte[] tmp = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            tmp = md.digest(tempSource.getBytes());
        } catch (Exception e) {
            return null;
        }

        StringBuilder builder = new StringBuilder(tmp.length * 2);
        byte[] bytes = tmp;
        int length = tmp.length;
        for (int i = 0; i < length; ++i) {
            byte value = bytes[i];
            int val = value & 0xFF;
            if (val < 16) {
                builder.append("0");
            }
            builder.append(Integer.toHexString(val));
        }
        return builder.toString();
    }

    /**
     * True when Build.BRAND matches a fixed brand name ignoring case; otherwise, on API 25 and
     * above only, when the package manager reports a fixed system feature. An exception from that
     * query, for example from a null context, is printed and the answer is false.
     */
    public static boolean isOnePlusDevice(Context context) {
        final String brand = Build.BRAND;
        if (!TextUtils.isEmpty(brand) && brand.equalsIgnoreCase("oneplus")) {
            return true;
        }
        if (Build.VERSION.SDK_INT > ANDROID_N_SDK) {
            try {
                return context.getPackageManager().
                        hasSystemFeature("com.oneplus.mobilephone");

            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }

        return false;
    }

    /**
     * True when any of three holds: the brand check above, the region resolving to cn in
     * isNonCnRegion, or the package tested in isStatisticsRomInstalled being present.
     */
    public static boolean isOverseasRom(Context context) {
        return isOnePlusDevice(context) || !isNonCnRegion(context) || isStatisticsRomInstalled(context);
    }


    /**
     * Reads the region system property, with a different property key when the brand check
     * matches; an unset property reads as cn. On the other branch the value oc counts as non-cn
     * only when the device also declares the feature named by the constant above. The result is
     * true for any region other than cn, compared ignoring case, so in gives true and CN gives
     * false.
     */
    public static boolean isNonCnRegion(Context context) {
        final String DEFAULT_PERSIST_OEM_REGION = "cn";
        String region = null;

        if (isOnePlusDevice(context)) {
            region = SystemProperties.get("persist.sys.oem.region", DEFAULT_PERSIST_OEM_REGION);
        } else {
            region = SystemProperties.get("persist.sys.oppo.region", DEFAULT_PERSIST_OEM_REGION);

            if ("oc".equals(region)) {
                final boolean oppoVersionExp = context.getPackageManager().
                        hasSystemFeature(OPPO_VERSION_EXP);
                if (!oppoVersionExp) {
                    region = DEFAULT_PERSIST_OEM_REGION;
                }
            }
        }

        return !DEFAULT_PERSIST_OEM_REGION.equalsIgnoreCase(region);
    }

    /**
     * Explicit intent for ProtectService in this application, carrying the signature extra built
     * from the application's package name; a null context gives null. dispatchServiceOp and both
     * notification PendingIntents start from this intent and add their own extras.
     */
    private static Intent buildProtectServiceIntent(Context context) {
        Intent serviceIntent = null;
        if (context != null) {
            serviceIntent = new Intent();
            serviceIntent.setComponent(new ComponentName(context.getApplicationContext(), ProtectService.class));
            serviceIntent.putExtra("service_signature_key",
                    buildSignatureKey(context.getApplicationContext().getPackageName()));
            logDebug(TAG, "intent:" + serviceIntent.getAction());
        }

        return serviceIntent;
    }

    /**
     * Adds the same signature extra as buildProtectServiceIntent to an intent built elsewhere,
     * here the one made in activateHostApp.
     */
    private static void attachSignature(Context context, Intent serviceIntent) {
        serviceIntent.putExtra("service_signature_key", buildSignatureKey(context.getPackageName()));

    }

    /**
     * keyList.toString() renders as [pkg, class name], so the key text is a fixed prefix followed
     * by that bracketed list. The result is the MD5 hex of the MD5 hex of that text concatenated
     * with the text itself: 32 hex digits, the same for the same package name. It also depends on
     * this class's fully qualified name, so moving or renaming McsUtils changes every key.
     */
    public static String buildSignatureKey(String pkgName) {
        logDebug(" mcsdebug ", "packageName:" + pkgName);
        java.util.ArrayList<String> keyList = new java.util.ArrayList<String>();
        keyList.add(pkgName);
        logDebug(" mcsdebug ", "Utils.class.getName():" + McsUtils.class.getName());
        keyList.add(McsUtils.class.getName());
        StringBuilder keyGen = new StringBuilder();
        keyGen.append("nearme_mcs_service").append(keyList.toString());
        return McsUtils.md5Hex(McsUtils.md5Hex(keyGen.toString()) + keyGen.toString());
    }

    /**
     * Thin wrappers that fix the operation type sent to ProtectService; dispatchOp9 and
     * dispatchOp8 also fix the request code, to 6 and 5, and the others take it from the caller.
     */
    public static void dispatchOp9(Context context) {
        dispatchServiceOp(context, 9, 6);
    }

    public static void dispatchOp8(Context context) {
        dispatchServiceOp(context, 8, 5);
    }

    public static void dispatchOp6(Context context, int reqCode) {
        dispatchServiceOp(context, 6, reqCode);
    }

    public static void dispatchOp5(Context context, int reqCode) {
        dispatchServiceOp(context, 5, reqCode);
    }

    public static void dispatchOp4(Context context, int reqCode) {
        dispatchServiceOp(context, 4, reqCode);
    }

    public static void dispatchOp3(Context context, int reqCode) {
        dispatchServiceOp(context, 3, reqCode);
    }

    public static void dispatchOp2(Context context, int reqCode) {
        dispatchServiceOp(context, 2, reqCode);
    }

    /**
     * Maps a fixed set of package names to drawable names in this app's resources, with icon_null
     * for every other package. The result is 0 when the chosen drawable does not exist, and
     * buildNotification refuses to build in that case.
     */
    public static int getDefaultIconResId(Context context, String pkgName) {
        int smallIcon = getDrawableResId(context, "icon_null");
        if ("com.coloros.browser".equals(pkgName)) {
            smallIcon = getDrawableResId(context, "icon_browser");
        } else if ("com.oppo.community".equals(pkgName) || "com.oppo.tribune".equals(pkgName)) {
            smallIcon = getDrawableResId(context, "icon_community");
        } else if ("com.nearme.gamecenter".equals(pkgName)) {
            smallIcon = getDrawableResId(context, "icon_gamecenter");
        } else if ("com.oppo.market".equals(pkgName)) {
            smallIcon = getDrawableResId(context, "icon_market");
        } else if ("com.oppo.reader".equals(pkgName)) {
            smallIcon = getDrawableResId(context, "icon_reader");
        } else if ("com.nearme.themestore".equals(pkgName)) {
            smallIcon = getDrawableResId(context, "icon_themespace");
        } else if ("com.oppo.ubeauty".equals(pkgName)) {
            smallIcon = getDrawableResId(context, "icon_ubeauty");
        }

        if(smallIcon == 0){
            logError(TAG,"icon is null=0");
        }
        return smallIcon;
    }

    /**
     * 获取drawable资源的ID类型(资源id类型是由aapt工具根据assets目录的资源文件如strings.xml、layout.xml、drawable.png等生成的R.class传给java层的)
     *
     * @param context Context
     * @param resName resource name
     * @return int
     */
    public static int getDrawableResId(Context context, String resName) {
        int resId = DEFAULT_ZERO;
        Resources res = getResources(context);
        String pkgName = getPackageName(context);
        if (res != null && !HostUtils.isEmpty(pkgName) && !HostUtils.isEmpty(resName)) {
            resId = res.getIdentifier(resName, DRAWABLE_TYPE, pkgName);
        }

        return resId;
    }

    /**
     * 获取资源包对象
     *
     * @param context Context
     * @return Resources
     */
    private static Resources getResources(Context context) {
        Resources resources = null;
        if (context != null) {
            resources = context.getResources();
        }

        return resources;
    }

    /**
     * 获取包名
     *
     * @param context Context
     * @return packageName
     */
    private static String getPackageName(Context context) {
        String packageName = null;
        if (context != null) {
            packageName = context.getPackageName();
        }

        return packageName;
    }

    /**
     * Same lookup as getDrawableResId for the layout type, and the string, id and style lookups
     * below follow the same pattern; 0 means a null context, an empty name, or no such resource.
     */
    public static int getLayoutResId(Context context, String resName) {
        int resId = DEFAULT_ZERO;
        Resources res = getResources(context);
        String pkgName = getPackageName(context);
        if (res != null && !HostUtils.isEmpty(pkgName) && !HostUtils.isEmpty(resName)) {
            resId = res.getIdentifier(resName, LAYOUT_TYPE, pkgName);
        }

        return resId;
    }

    public static int getStringResId(Context context, String resName) {
        int resId = DEFAULT_ZERO;
        Resources res = getResources(context);
        String pkgName = getPackageName(context);
        if (res != null && !HostUtils.isEmpty(pkgName) && !HostUtils.isEmpty(resName)) {
            resId = res.getIdentifier(resName, STRING_TYPE, pkgName);
        }

        return resId;
    }

    public static int getIdResId(Context context, String resName) {
        int resId = DEFAULT_ZERO;
        Resources res = getResources(context);
        String pkgName = getPackageName(context);
        if (res != null && !HostUtils.isEmpty(pkgName) && !HostUtils.isEmpty(resName)) {
            resId = res.getIdentifier(resName, ID_TYPE, pkgName);
        }

        return resId;
    }

    public static int getStyleResId(Context context, String resName) {
        int resId = DEFAULT_ZERO;
        Resources res = getResources(context);
        String pkgName = getPackageName(context);
        if (res != null && !HostUtils.isEmpty(pkgName) && !HostUtils.isEmpty(resName)) {
            resId = res.getIdentifier(resName, STYLE_TYPE, pkgName);
        }

        return resId;
    }

    /**
     * Only operation types 0 to 6 give an alarm PendingIntent; any other type gives null, and
     * cancelAlarmEvent then does nothing.
     */
    public static PendingIntent getPendingIntentByOp(Context context, int opType, int reqCode) {
        PendingIntent pendingIntent = null;
        switch (opType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                pendingIntent = buildAlarmPendingIntent(context, opType, reqCode);
                break;
        }

        return pendingIntent;
    }

    /**
     * Broadcast to AlarmEventReceiver with opType and reqCode extras. reqCode is the PendingIntent
     * request code, and PendingIntent matching ignores extras, so two alarms with the same reqCode
     * share one PendingIntent whatever their opType: FLAG_UPDATE_CURRENT replaces the extras, and
     * cancelling either cancels both. FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach the
     * app even while it is in the stopped state.
     */
    private static PendingIntent buildAlarmPendingIntent(Context context, int opType, int reqCode) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, AlarmEventReceiver.class));
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.putExtra("opType", opType);
        intent.putExtra("reqCode", reqCode);
        return PendingIntent.getBroadcast(context, reqCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Looks up a stored alarm with 2 for both the request-code and type arguments; any row found
     * counts as an alarm already set.
     */
    private static boolean hasReportStatisticsAlarm(Context context) {
        AlarmEventEntity reportStatistics = McsDatabaseDao.queryAlarmByReqCodeAndType(context, 2, 2);
        boolean hasAlarm = false;
        if (reportStatistics != null) {
            hasAlarm = true;
        }

        logDebug(TAG, "hasSetReportStatisticsAlarm:" + hasAlarm);
        return hasAlarm;
    }

    /**
     * From API 26 on, looks up a platform activity manager class by name through reflection and
     * calls its addBackgroundRestrictedInfo with pkg and a one-element list holding pkgName. Any
     * Throwable, including the class being absent on the device, is logged and ignored, so callers
     * go on to start services either way.
     */
    public static void addBackgroundRestriction(String pkg, String pkgName) {
        if (Build.VERSION.SDK_INT >= ANDROID_O_SDK) {
            try {
                Class cls = Class.forName("android.app.OppoActivityManager");
                List<String> tt = new ArrayList<String>();
                tt.add(pkgName);

                Method refMethod = cls.getMethod("addBackgroundRestrictedInfo", new Class[]{String.class, java.util.List.class});
                Object obj = cls.newInstance();
                refMethod.invoke(obj, new Object[]{pkg, tt});

                logDebug(TAG, "addBackgroundRestrictedInfo finish");
            } catch (Throwable ex) {
                logError(TAG, "addBackgroundRestrictedInfo failed!!" + ex.getMessage());
            }
        }
    }

    /**
     * Asks the package manager whether pkgName holds the permission; an empty permission or
     * package name, or a missing package manager, gives false.
     */
    public static boolean hasPermission(Context context, String permission, String pkgName) {
        boolean hasPermission = false;
        PackageManager pm = getPackageManager(context);
        if (pm != null && !HostUtils.isEmpty(permission) && !HostUtils.isEmpty(pkgName)) {
            if (pm.checkPermission(permission, pkgName) == PackageManager.PERMISSION_GRANTED) {
                hasPermission = true;
            }
        }

        logDebug(TAG, "pkgName:" + pkgName + "\thasPermission:" + hasPermission);
        return hasPermission;
    }

    /**
     * Resolves every receiver matching the intent across all packages and answers true when one
     * belongs to pkgName; a receiver in another package with the same filter does not count.
     */
    public static boolean hasBroadcastReceiver(Context context, String pkgName, Intent intent) {
        boolean hasBroadcastReceiver = false;
        PackageManager pm = getPackageManager(context);
        if (pm != null && intent != null && !HostUtils.isEmpty(pkgName)) {
            List<ResolveInfo> resolveInfos = pm.queryBroadcastReceivers(intent, PackageManager.GET_INTENT_FILTERS);
            if (resolveInfos != null && resolveInfos.size() > 0) {
                for (ResolveInfo resolveInfo : resolveInfos) {
                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                    if (activityInfo != null && pkgName.equals(activityInfo.packageName)) {
                        hasBroadcastReceiver = true;
                        break;
                    }
                }
            }
        }

        logDebug(TAG, pkgName + ":hasReciver:" + hasBroadcastReceiver);
        return hasBroadcastReceiver;
    }

    /**
     * Three checks in order: the package is installed, it holds either the shared
     * RECIEVE_MCS_MESSAGE permission or its own package-prefixed one, and it declares a receiver
     * for the action pkgName.action.MCS_MSG_RECEIVER. The first failing check is logged and the
     * result is false.
     */
    public static boolean canReceiveMcsMessage(Context context, String pkgName) {
        if (!HostUtils.isEmpty(pkgName)) {
            String action = pkgName + ".action.MCS_MSG_RECEIVER";
            Intent intent = new Intent(action);
            if (hasApkInstalled(context, pkgName)) {
                StringBuilder builder = new StringBuilder();
                builder.append(pkgName).append(".permission.RECIEVE_MCS_MESSAGE");
                if (hasPermission(context, "com.nearme.mcs.permission.RECIEVE_MCS_MESSAGE", pkgName) || hasPermission(context, builder.toString(), pkgName)) {
                    if (hasBroadcastReceiver(context, pkgName, intent)) {
                        return true;
                    } else {
                        logInfo(TAG, pkgName + ":has not reciver!!!");
                    }

                } else {
                    logInfo(TAG, pkgName + ":has not permission!!!");
                }

            } else {
                logInfo(TAG, pkgName + ":has not installed!!!");
            }

        } else {
            logDebug(TAG, "pkgName is null or empty!!!");
        }

        return false;
    }

    /**
     * Names of all installed applications, including those uninstalled with data kept, which
     * GET_UNINSTALLED_PACKAGES adds; none found gives null rather than an empty list.
     */
    static List<String> getInstalledPackageNames(Context context) {
        List<String> packageNameList = null;
        PackageManager pm = getPackageManager(context);
        if (pm != null) {
            List<ApplicationInfo> appInfos = pm.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
            logDebug(" mcsdebug ", "ApplicationInfo.size=" + appInfos.size());
            if (appInfos != null && appInfos.size() > 0) {
                packageNameList = new ArrayList<String>();
                for (ApplicationInfo applicationInfo : appInfos) {
                    if (applicationInfo != null) {
                        String packageName = applicationInfo.packageName;
                        packageNameList.add(packageName);
                    }
                }
            }
        }

        return packageNameList;
    }

    /**
     * Offset in milliseconds from four terms: hours from getImeiHashOffset, minutes from the
     * current milliseconds modulo 60, random seconds, and the current milliseconds modulo 1000.
     * Example with hour term 0, minute term 37, second term 12 and 500 ms: 37 × 60000 + 12 × 1000
     * + 500 = 2,232,500 ms, a little over 37 minutes.
     */
    public static long computeHashTime(Context context, int opType) {
        long hourTime = getImeiHashOffset(context, opType);
        logDebug(TAG, "hour:" + hourTime);
        long minTime = getCurrentMillisMod60();
        logDebug(TAG, "min:" + minTime);
        long secTime = randomSecondOffset();
        logDebug(TAG, "sec:" + secTime);
        long milTime = currentMillisMod1000();
        logDebug(TAG, "mil:" + milTime);
        long computeTime = 60L * 60L * 1000L * hourTime +
                60L * 1000L * minTime +
                1000L * secTime +
                milTime;
        logDebug(TAG, "hash time:" + computeTime);
        String displayTime = formatDateTime(currentTimeMillis() + computeTime);
        logDebug(TAG, "hash time:" + displayTime);
        return computeTime;
    }

    /**
     * Any opType of 12 or less gives 0: types other than 1 return at once, and type 1 takes a
     * remainder by 1. Types above 12 parse the id from DeviceInfo.getClientId as a long and take
     * it modulo 12; an id that is not a number falls back to the current time. Java's remainder
     * keeps the sign, so a negative id gives -11 to 0.
     */
    private static long getImeiHashOffset(Context context, int opType) {
        int divNum = 12;
        if (opType <= 12) {
            if (opType >= 2 || opType <= 0) {
                return 0L;
            }
            divNum = 1;
        }

        String imei = DeviceInfo.getClientId(context);
        logDebug(TAG, " imei   is: " + imei);
        Long uIMEI = System.currentTimeMillis();
        try {
            uIMEI = Long.valueOf(imei);
        } catch (Exception e) {
            logDebug(TAG, "exp imei:" + imei, e);
        }
        logDebug(TAG, " imei long  is: " + uIMEI);
        return uIMEI % divNum;
    }




    /**
     * Installed means getPackageInfo finds the package, including one kept with data after
     * uninstall; a missing package is logged at warn level and gives false.
     */
    public static boolean hasApkInstalled(Context context, String pkgName) {
        boolean hasInstalled = false;
        PackageManager pm = getPackageManager(context);
        if (pm != null && !HostUtils.isEmpty(pkgName)) {
            try {
                PackageInfo info = pm.getPackageInfo(pkgName, PackageManager.GET_UNINSTALLED_PACKAGES);
                if (info != null) {
                    hasInstalled = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                logWarn(TAG, "hasApkInstalled:", e);
            }
        }

        logDebug(TAG, "hasApkInstalled:" + hasInstalled);
        return hasInstalled;
    }

    /**
     * With no hidden directory, or no mcs_config.ini inside it, every caller is treated as the
     * host. Once the file exists, only the package whose name matches the stored host name,
     * ignoring case, and whose McsPrefs.isCtaLaunchEnabled is true counts as host. Errors while
     * checking are recorded with code 30 and give false, as does a null context.
     */
    public static boolean isHostApp(Context context) {
        if (context != null) {
            // The same directory is created by saveOldPkgName when it writes mcs.dat.
            File hiddenDir = new File(McsConstants.MCS_HIDDEN_DIR_PATH);
            if (!hiddenDir.exists()) {
                return true;
            }

            try {
                if (!new File(hiddenDir, "mcs_config.ini").exists()) {
                    return true;
                }

                String hostPkgName = getHostPackageName();
                if (!HostUtils.isEmpty(hostPkgName) && McsPrefs.isCtaLaunchEnabled(context)) {
                    logInfo(TAG, "hostPkgName:" + hostPkgName);
                    String pkgName = getPackageNameOrEmpty(context);
                    return pkgName.equalsIgnoreCase(hostPkgName);
                }

                logInfo(TAG, "hostPkgName is null!!!");
                return false;
            } catch (Exception e) {
                logError(TAG, "isHostApp", e);
                logExceptionToDb(30, e);
                return false;
            }
        }

        logInfo(TAG, "isHostApp context is null!!!");
        return false;
    }

    /**
     * True at once when this app's own package is registered. Otherwise walks the stored app info
     * rows and stops at the first registered package that can still receive messages; registered
     * packages that fail canReceiveMcsMessage are unregistered on the way, so the call changes
     * McsConfig. No rows gives false.
     */
    public static boolean hasAnyAppRegistered(Context ctx) {
        boolean isRegistered = false;
        if (ctx != null) {
            String currentAppPkgName = McsUtils.getPackageNameOrEmpty(ctx);
            if (!McsConfig.isPkgRegistered(currentAppPkgName)) {
                List<AppInfoEntity> appInfoEntities = McsDatabaseDao.queryAllAppInfo(ctx);
                logDebug(TAG, "hasAnyAppRegistered appInfoEntities:" + appInfoEntities);
                if (appInfoEntities != null && appInfoEntities.size() > 0) {
                    for (AppInfoEntity appInfoEntity : appInfoEntities) {
                        if (McsConfig.isPkgRegistered(appInfoEntity.getPkgName())) {
                            if (canReceiveMcsMessage(ctx, appInfoEntity.getPkgName())) {
                                isRegistered = true;
                                break;
                            } else {
                                McsConfig.unregisterPkg(appInfoEntity.getPkgName());
                            }
                        }
                    }
                } else {
                    isRegistered = false;
                }
            } else {
                isRegistered = true;
            }
        }

        logDebug(TAG, "hasAnyAppRegistered:" + isRegistered);
        return isRegistered;
    }

    /**
     * Same answer as McsConfig.isPkgRegistered.
     */
    public static boolean isAppRegistered(String pkgName) {
        if (!McsConfig.isPkgRegistered(pkgName)) {
            return false;
        }

        return true;
    }


    /**
     * Only the active network is checked; with none active the answer is false, and the Wi-Fi
     * check below works the same way.
     */
    public static boolean isMobileNetwork(Context context) {
        boolean isMobile = false;
        ConnectivityManager cm = getConnectivityManager(context);
        if (cm != null) {
            NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
            if (activeNetInfo != null) {
                if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    isMobile = true;
                }
            }
        }

        return isMobile;
    }

    public static boolean isNetworkWifi(Context context) {
        boolean isWifi = false;
        if (context != null) {
            ConnectivityManager cm = getConnectivityManager(context);
            if (cm != null) {
                NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
                if (activeNetInfo != null) {
                    if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        isWifi = true;
                    }
                }
            }

        }

        return isWifi;
    }

    /**
     * Connected means the active network's state is CONNECTED; a connecting or disconnected
     * network gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean isConnected = false;
        ConnectivityManager cm = getConnectivityManager(context);
        if (cm != null && cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null && NetworkInfo.State.CONNECTED == info.getState()) {
                isConnected = true;
            }
        }

        return isConnected;
    }

    /**
     * Starts the host's service through the ACTIVATE_SERVICE action, limited to hostPkgName with
     * setPackage, after the background-restriction registration. The host package name travels
     * encrypted as remotePkgName, which decryptString with the same derived key turns back into
     * the name. FLAG_INCLUDE_STOPPED_PACKAGES is set only from API 12, the level where it exists;
     * any failure to start is logged.
     */
    public static void activateHostService(Context context, String hostPkgName) {
        addBackgroundRestriction(context.getPackageName(), hostPkgName);;
        try {
            Intent hostServiceIntent = new Intent("com.nearme.mcs.action.ACTIVATE_SERVICE");
            if (Build.VERSION.SDK_INT >= ANDROID_3_2_SDK) {
                hostServiceIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            }
            hostServiceIntent.setPackage(hostPkgName);
            String encryPkgName = encryptString(hostPkgName);
            logDebug(" mcsdebug ", "encryPkgName:" + encryPkgName);
            hostServiceIntent.putExtra("remotePkgName", encryPkgName);
            logDebug(" mcsdebug ", "start switch host service before!!!");
            context.startService(hostServiceIntent);
        } catch (Exception e) {
            logError(TAG, "", e);
        }
    }

    /**
     * Starts ProtectService in the stored host package by explicit component name, after
     * registering that host for background use; a failure to start is logged and dropped.
     */
    static void startHostProtectService(Context context) {
        String hostPkgName = McsUtils.getHostPackageName();
        addBackgroundRestriction(context.getPackageName(), hostPkgName);
        try {
            Intent hostServiceIntent = new Intent();
            hostServiceIntent.setComponent(new ComponentName(hostPkgName, "com.nearme.mcs.service.ProtectService"));
            context.startService(hostServiceIntent);
        } catch (Exception e) {
            logError(TAG, "", e);
        }
    }

    /**
     * Exact, case-sensitive match against McsConstants.INSIDE_RULE_PACKAGES; buildNotification
     * sets a ticker only for these packages.
     */
    public static boolean isInstalledPkgBuiltIn(String pkgName) {
        boolean isInstalledPkgBuiltIn = false;
        if (!HostUtils.isEmpty(pkgName)) {
            for (int i = 0; i < McsConstants.INSIDE_RULE_PACKAGES.length; i++) {
                if (McsConstants.INSIDE_RULE_PACKAGES[i].equals(pkgName)) {
                    isInstalledPkgBuiltIn = true;
                    break;
                }
            }
        }

        return isInstalledPkgBuiltIn;
    }

    /**
     * Compares names ignoring case against each process the activity manager reports, stopping at
     * the first match.
     */
    public static boolean isProcessRunning(Context context, String processName) {
        boolean isRunning = false;
        if (context != null && !HostUtils.isEmpty(processName)) {
            ActivityManager am = getActivityManager(context);
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
                    logDebug(TAG, "pid=" + processInfo.pid + "\tprocessName:" + processInfo.processName);
                    if (processInfo.processName.equalsIgnoreCase(processName)) {
                        isRunning = true;
                        break;
                    }
                }
            }
        }

        logDebug(TAG, "process\t" + processName + "\t is running=" + isRunning);
        return isRunning;
    }

    /**
     * 获取ActivityManager
     *
     * @param context Context
     * @return ActivityManager
     */
    private static ActivityManager getActivityManager(Context context) {
        ActivityManager am = null;
        if (context != null) {
            am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        }

        return am;
    }

    /**
     * 获取ConnectivityManager
     *
     * @param context Context
     * @return ConnectivityManager
     */
    private static ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static int getHostSdkVersion() {
        return McsConfig.getHostSdkVersion();
    }

    public static String getHostPackageName() {
        return McsConfig.getHostPkgName();
    }

    /**
     * Fixed value, not read from the manifest.
     */
    public static int getTargetSdkVersion() {
        return 28;
    }

    /**
     * Valid statuses are 0 to 8 inclusive; reportMsgStatus and reportMessageStatus drop any other
     * value before touching the database.
     */
    public static boolean isValidMsgStatus(int msgStatus) {
        boolean isValid = false;
        switch (msgStatus) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                isValid = true;
                break;
        }

        return isValid;
    }
    /**
     * Uses the context saved by initContext; before that call storeThrowableLog sees a null
     * context and nothing is recorded.
     */
    public static void logExceptionToDb(int opType, Throwable throwable) {
        storeThrowableLog(McsUtils.getAppContext(), opType, throwable);
    }

    /**
     * Writes the package name to mcs.dat and the SDK version to McsConfig; an empty name skips
     * both writes.
     */
    public static void saveHostPkgAndSdk(String hostPkgName, int sdkVersionCode) {
        if (!HostUtils.isEmpty(hostPkgName)) {
            saveOldPkgName(hostPkgName);
            McsConfig.setOldSdkVersionCode(sdkVersionCode);
        }
    }

    /**
     * Prefixes the description with [SDK=n] and cuts it to 100 characters, then prefixes the body
     * with the package name and current time. The cut description and opType together identify the
     * row, so two errors whose descriptions share the first 100 characters count against one row.
     * A new row starts with count 1; an existing one has its count raised by one and its body
     * replaced by the latest text.
     */
    public static void storeExpLog(Context context, int opType, String expDesc, String expLog) {
        if (context != null) {
            if (!HostUtils.isEmpty(expDesc)) {
                expDesc = "[SDK=" + McsUtils.getSdkVersion(context, getPackageName(context)) + "]" + expDesc;
            } else {
                expDesc = "[SDK=" + McsUtils.getSdkVersion(context, getPackageName(context)) + "]";
            }

            // A 130-character description, for example, keeps characters 0 to 99.
            if (expDesc.length() > 100) {
                try {
                    expDesc = expDesc.substring(0, 100);
                } catch (Exception e) {
                    logError(TAG, "storeExpLog subString", e);
                }
            }

            if (!HostUtils.isEmpty(expLog)) {
                expLog = "[PkgName=" + McsUtils.getPackageNameOrEmpty(context) + ",UpdateTime=" + McsUtils.getCurrentDateTime() + "]" + expLog;
            } else {
                expLog = "[PkgName=" + McsUtils.getPackageNameOrEmpty(context) + ",UpdateTime=" + McsUtils.getCurrentDateTime() + "]";
            }

            ExpLogEntity expLogEntity = McsDatabaseDao.queryExpLogByIdAndDes(context, opType, expDesc);
            if (expLogEntity == null) {
                expLogEntity = new ExpLogEntity();
                expLogEntity.setExpId(opType);
                expLogEntity.setExpCount(INVALID_CODE + 2);
                if (!HostUtils.isEmpty(expDesc)) {
                    expLogEntity.setExpDes(expDesc);
                } else {
                    expLogEntity.setExpDes("");
                }

                if (!HostUtils.isEmpty(expLog)) {
                    expLogEntity.setExpBody(expLog);
                } else {
                    expLogEntity.setExpBody("");
                }

                if (McsDatabaseDao.insertExpLog(context, expLogEntity)) {
                    logDebug(TAG, "insertExpLog success:" + expLogEntity);
                } else {
                    logDebug(TAG, "insertExpLog fail:" + expLogEntity);
                }
            } else {
                expLogEntity.setExpCount(expLogEntity.getExpCount() + 1);
                expLogEntity.setExpBody(expLog);
                if (McsDatabaseDao.updateExpLog(context, expLogEntity)) {
                    logDebug(TAG, "updateExpLog success:" + expLogEntity);
                } else {
                    logDebug(TAG, "updateExpLog fail:" + expLogEntity);
                }
            }
        }
    }

    /**
     * Cancels every notification this app has posted.
     */
    public static void cancelAllNotifications(Context context) {
        NotificationManager nm = getNotificationManager(context);
        if (nm != null) {
            nm.cancelAll();
        }
    }

    public static void cancelAlarm(Context context, PendingIntent alarmSender) {
        AlarmManager am = getAlarmManager(context);
        if (am != null) {
            am.cancel(alarmSender);
        }
    }

    /**
     * A null PendingIntent is skipped here.
     */
    public static void cancelPendingAlarm(Context context, PendingIntent alarmSender) {
        AlarmManager am = getAlarmManager(context);
        if (am != null && alarmSender != null) {
            am.cancel(alarmSender);
        }
    }

    /**
     * Rebuilds the PendingIntent from opType and reqCode and cancels it; since matching ignores
     * extras, this cancels whatever alarm used the same reqCode on AlarmEventReceiver. Types
     * outside 0 to 6 do nothing.
     */
    public static void cancelAlarmEvent(Context context, int reqCode, int opType) {
        PendingIntent pendingIntent = getPendingIntentByOp(context, opType, reqCode);
        if (pendingIntent != null) {
            cancelPendingAlarm(context, pendingIntent);
        }
    }

    /**
     * Only stores the alarm row; nothing is scheduled with AlarmManager here. startTime goes to
     * the deadline column and interval to setTime. A null context gives false, otherwise the DAO's
     * insert result is returned.
     */
    public static boolean saveAlarmEvent(Context context, int opType, long startTime, long interval, long endTime, int reqCode) {
        if (context != null) {
            AlarmEventEntity alarmEvent = new AlarmEventEntity();
            alarmEvent.setOpType(opType);
            alarmEvent.setDeadline(startTime);
            alarmEvent.setSetTime(interval);
            // a non-positive end time means the alarm never ends
            alarmEvent.setTriggerTime(endTime <= 0L ? Long.MAX_VALUE : endTime);
            alarmEvent.setReqCode(reqCode);
            return McsDatabaseDao.insertAlarmEvent(context, alarmEvent);
        }

        return false;
    }

    /**
     * Tag and id together identify the notification, so posting again with the same pair replaces
     * it, and cancelNotification must be given the same pair.
     */
    public static void notifyUser(Context context, int notifyId, String opTag, Notification notification) {
        NotificationManager nm = getNotificationManager(context);
        if (nm != null) {
            nm.notify(opTag, notifyId, notification);
        }
    }

    public static void cancelNotification(Context context, int notifyId, String opTag) {
        NotificationManager nm = getNotificationManager(context);
        if (nm != null) {
            nm.cancel(opTag, notifyId);
        }
    }

    /**
     * AlarmManager.set lets the system batch and delay delivery from API 19 on, so the trigger
     * time is not exact there.
     */
    public static void setAlarm(Context context, int type, long triggerTime, PendingIntent alarmSender) {
        AlarmManager am = getAlarmManager(context);
        if (am != null) {
            am.set(type, triggerTime, alarmSender);
        }
    }

    /**
     * Draws the drawable at its intrinsic size into a new bitmap; a drawable that is not fully
     * opaque gets ARGB_8888 to keep transparency, an opaque one the smaller RGB_565 format. Null
     * in gives null out.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = null;
        if (drawable != null) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth()
                    , drawable.getIntrinsicHeight(),
                    drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                            : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
        }

        return bitmap;
    }

    /**
     * Rate limit for network-change events, with its state kept in McsPrefs; the method is
     * synchronized so reading and writing the counters is one step within this process. The first
     * event, or one 20 minutes or more after the window start, resets the window and is accepted.
     * Inside the window, events stop being accepted once 40 were counted; otherwise a fifth event
     * within one minute of the minute-window start is refused, because the minute count is then 4.
     */
    public static synchronized boolean checkNetChangeAllowed(Context context) {
        long currentTime = currentTimeMillis();
        logDebug(" mcsdebug ", "currentTime:" + formatDateTime(currentTime));
        long lastTime = McsPrefs.getNetIntervalStartTime(context);
        logDebug(" mcsdebug ", "lastTime:" + formatDateTime(lastTime));
        if (0 == lastTime) {
            logDebug(" mcsdebug ", "fist receive net change,reset time and do task");
            McsPrefs.resetNetInterval(context, currentTime);
        } else if ((currentTime - lastTime) < TWENTY_MINUTES_MILLIS) {
            logDebug(" mcsdebug ", "in lastTime 20min,do task");
            int totalNetTimes = McsPrefs.getNetIntervalTimes(context);
            logDebug(" mcsdebug ", "totalNetTimes:" + totalNetTimes);
            if (totalNetTimes < MAX_NET_TIMES_PER_PERIOD) {
                logDebug(" mcsdebug ", "in max times,do task");
                long lastMinTime = McsPrefs.getNetMinStartTime(context);
                logDebug(" mcsdebug ", "lastMinTime:" + formatDateTime(lastMinTime));
                // Still inside the same minute: accepted only while fewer than 4 events were
                // counted, and both the minute and window counters rise.
                if ((currentTime - lastMinTime) < ONE_MINUTE_DELAY_MS) {
                    logDebug(" mcsdebug ", "in one minute,do task");
                    int netMinTimes = McsPrefs.getNetMinTimes(context);
                    logDebug(" mcsdebug ", "minTimes:" + netMinTimes);
                    if (netMinTimes >= MAX_TIMES_PER_MINUTE) {
                        logDebug(" mcsdebug ", "over max times in one minute.do nothing!");
                        return false;
                    } else {
                        logDebug(" mcsdebug ", "in max times in one minute.do task and increate count!");
                        McsPrefs.setNetMinTimes(context, ++netMinTimes);
                        McsPrefs.setNetIntervalTimes(context, ++totalNetTimes);
                        return true;
                    }

                } else {
                    // A minute or more since the minute window began: the window start moves to
                    // now and the window count rises; the minute count is written only in the
                    // branch above.
                    logDebug(" mcsdebug ", "over one minute,reset and do task");
                    McsPrefs.setNetMinStartTime(context, currentTime);
                    McsPrefs.setNetIntervalTimes(context, ++totalNetTimes);
                    return true;
                }

            } else {
                logDebug(" mcsdebug ", "over max times.do nothing!");
                return false;
            }

        } else {
            logDebug(" mcsdebug ", "over lastTime 20 min,reset time and do task");
            McsPrefs.resetNetInterval(context, currentTime);
        }

        return true;
    }

    /**
     * Reads one integer meta-data entry named by hits from the package's manifest. Bundle.getInt
     * gives 0 both for a missing key and for a value of another type, and a missing package is
     * logged and also gives 0, which getSdkVersion treats as absent.
     */
    private static int getImeiHashOffsetMetaValue(Context context, String pkgName, String hits) {
        int sdkVersionCode = 0;
        if (context != null && !HostUtils.isEmpty(pkgName) && !HostUtils.isEmpty(hits)) {
            PackageManager pm = getPackageManager(context);
            if (pm != null) {
                try {
                    ApplicationInfo info = pm.getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
                    Bundle metaData = info != null ? info.metaData : null;
                    if (metaData != null) {
                        sdkVersionCode = metaData.getInt(hits);
                    }

                } catch (PackageManager.NameNotFoundException e) {
                    logWarn(TAG, "getMetaIntValue:", e);
                }
            }

        }

        return sdkVersionCode;
    }

    /**
     * True when the current hour and minute fall in any period, start inclusive and end exclusive.
     * The branches cover a period inside one hour, the current hour equal to the start hour, a
     * strictly inner hour, and the current hour equal to the end hour. For 09:30 to 11:15, 09:45,
     * 10:05 and 11:14 match, while 09:29 and 11:15 do not. A period whose start hour is after its
     * end hour never matches, because startHour <= nowHour <= endHour cannot hold.
     */
    public static boolean isInDisplayPeriods(List<DisplayPeriodEntity> displayPeriodEntities) {
        boolean inPeriod = false;
        if (displayPeriodEntities != null && displayPeriodEntities.size() > 0) {
            for (DisplayPeriodEntity displayPeriodEntity : displayPeriodEntities) {
                if (displayPeriodEntity != null) {
                    logDebug(" mcsdebug ", "isInDisplayPeriods:" + displayPeriodEntity);
                    int startHour = displayPeriodEntity.getStartHour();
                    int endHour = displayPeriodEntity.getEndHour();
                    int startMin = displayPeriodEntity.getStartMin();
                    int endMin = displayPeriodEntity.getEndMin();
                    int nowHour = getCurrentHour();
                    int nowMin = getCurrentMinute();
                    logDebug(" mcsdebug ", " nowHour:" + nowHour);
                    logDebug(" mcsdebug ", "nowMin:" + nowMin);
                    if (startHour <= nowHour && nowHour <= endHour) {
                        if (startHour == nowHour && nowHour == endHour) {
                            logDebug(" mcsdebug ", "startHour == nowHour && nowHour == endHour");
                            if (startMin <= nowMin && nowMin < endMin) {
                                logDebug(" mcsdebug ", "startMin <= nowMin && nowMin < endMin");
                                inPeriod = true;
                                break;
                            }
                        } else if (startHour == nowHour && nowHour < endHour) {
                            logDebug(" mcsdebug ", "startHour == nowHour && nowHour < endHour");
                            if (startMin <= nowMin) {
                                logDebug(" mcsdebug ", "startMin <= nowMin");
                                inPeriod = true;
                                break;
                            }
                        } else if (endHour != nowHour || startHour >= nowHour) {
                            logDebug(" mcsdebug ", "startHour< nowHour<endHour");
                            inPeriod = true;
                            break;
                        } else {
                            logDebug(" mcsdebug ", "endHour == nowHour && startHour < nowHour");
                            if (nowMin < endMin) {
                                logDebug(" mcsdebug ", "nowMin <= endMin");
                                inPeriod = true;
                                break;
                            }
                        }
                    }
                }
            }
        }

        logDebug(" mcsdebug ", " isInDisplayPeriods :" + inPeriod);
        return inPeriod;
    }

    /**
     * Converts each non-null holiday and gives it a local id that also serves as its alarm request
     * code. When a holiday for the same date is already stored, its alarm is cancelled, its alarm
     * rows are marked deleted and its id is reused, so the replacement keeps the same request
     * code; a new date gets a random code outside 0 to 6. A null context or empty input gives
     * null.
     */
    public static List<HolidayEntity> convertProtoHolidays(Context context, List<MCSProto.Transfer.Holiday> holidays) {
        logDebug(TAG, "holidays:" + holidays);
        List<HolidayEntity> holidayEntities = null;
        if (context != null && holidays != null && holidays.size() > 0) {
            logDebug(TAG, "holidays.size:" + holidays.size());
            holidayEntities = new ArrayList<HolidayEntity>();
            for (MCSProto.Transfer.Holiday holiday : holidays) {
                if (holiday != null) {
                    HolidayEntity holidayEntity = new HolidayEntity();
                    holidayEntity.setDate(holiday.getDate());
                    holidayEntity.setDeadline(holiday.getDeadline());
                    holidayEntity.setSetTime(System.currentTimeMillis());
                    logDebug(TAG, "date:" + holidayEntity.getDate() + "    start:" + holidayEntity.getDeadline()
                            + " requestCode:" + holidayEntity.getLocalId()
                            + "     setTime:" + holidayEntity.getSetTime());
                    HolidayEntity oldHoliday = McsDatabaseDao.queryHolidayByDate(context, holiday.getDate());
                    if (oldHoliday != null) {
                        // Operation 4 is passed only to rebuild the PendingIntent; matching is by
                        // request code, so the old holiday's alarm is cancelled whatever its
                        // stored extras.
                        cancelAlarmEvent(context, oldHoliday.getLocalId(), 4);
                        sendReportAlarmEvent(context, oldHoliday.getLocalId());
                        holidayEntity.setLocalId(oldHoliday.getLocalId());
                    } else {
                        holidayEntity.setLocalId(randomValueOutsideRange());
                    }
                    holidayEntities.add(holidayEntity);
                }
            }
        }

        return holidayEntities;
    }

    /**
     * Moves a message's start to its next display period. Periods are sorted by
     * DisplayPeriodEntity's own ordering, then the first one starting now or later today is
     * chosen; if none is left, the first period is used with 24 hours added. At 10:00 with periods
     * 08:00 and 14:30, 14:30 is picked, a delay of 16,200,000 ms. If that start is not before the
     * message's expiry, its alarms are flagged, status 8 is reported and the message is marked
     * deleted.
     */
    public static void resetMessageAlarm(Context context, MessageEntity message) {
        logDebug(" mcsdebug ", "reSetMessgeAlarmEvent!!!!");
        DisplayPeriodEntity nextDisplayPeriodEntity = null;
        boolean needDelayToNextDay = false;
        if (context != null && message != null) {
            List<DisplayPeriodEntity> displayPeriodEntities = message.getDisplayPeriods();
            if (displayPeriodEntities == null || displayPeriodEntities.size() <= 0) {
                return;
            }

            Collections.sort(displayPeriodEntities);
            for (int i = 0; i < displayPeriodEntities.size(); i++) {
                DisplayPeriodEntity displayPeriodEntity = displayPeriodEntities.get(i);
                if (displayPeriodEntity != null) {
                    logDebug(" mcsdebug ", "displayPeriodEntity:" + displayPeriodEntity);
                    int startHour = displayPeriodEntity.getStartHour();
                    int startMin = displayPeriodEntity.getStartMin();
                    int nowHour = getCurrentHour();
                    int nowMin = getCurrentMinute();
                    logDebug(" mcsdebug ", " nowHour:" + nowHour);
                    logDebug(" mcsdebug ", "nowMin:" + nowMin);
                    // A period later in the current hour counts when its start minute is now or
                    // later, so a period starting this very minute is still chosen.
                    if (nowHour < startHour) {
                        logDebug(" mcsdebug ", "nowHour < startHour");
                        nextDisplayPeriodEntity = displayPeriodEntity;
                        break;
                    } else if (nowHour == startHour) {
                        if (nowMin <= startMin) {
                            logDebug(" mcsdebug ", "nowMin <= startMin");
                            nextDisplayPeriodEntity = displayPeriodEntity;
                            break;
                        }
                    }
                }
            }

            if (nextDisplayPeriodEntity == null) {
                nextDisplayPeriodEntity = displayPeriodEntities.get(0);
                needDelayToNextDay = true;
            }

            logDebug(" mcsdebug ", "nextPeriod:" + nextDisplayPeriodEntity);
            int nextStartHour = nextDisplayPeriodEntity.getStartHour();
            int nextStartMin = nextDisplayPeriodEntity.getStartMin();
            long nextPeriodDelay = 0;
            long nowMills = currentTimeMillis();
            long todayStartMills = getTodayTimeMillis(nextStartHour, nextStartMin);
            logDebug(" mcsdebug ", " startHourMin:" + todayStartMills);
            logDebug(" mcsdebug ", " start:" + message.getStart());
            if (needDelayToNextDay) {
                logDebug(" mcsdebug ", "needDelayToNextDay:" + needDelayToNextDay);
                todayStartMills += 24 * 60 * 60 * 1000L;
            } else {
                logDebug(" mcsdebug ", "needDelayToNextDay:" + needDelayToNextDay);
            }

            nextPeriodDelay = todayStartMills - nowMills;
            logDebug(" mcsdebug ", "new start :" + nextPeriodDelay);
            // Absolute expiry: the time the message was stored plus its start delay plus its
            // lifetime.
            long expireTimes = message.getPastTime() + message.getStart() + message.getExpire();
            logDebug(" mcsdebug ", "msg expireTime:" + formatDateTime(expireTimes));
            long newExpireTimes = nowMills + nextPeriodDelay;
            logDebug(" mcsdebug ", "msg delayTime:" + formatDateTime(newExpireTimes));
            // Strictly before: a next start equal to the expiry drops the message.
            if (newExpireTimes < expireTimes) {
                logDebug(" mcsdebug ", "delayTime <expireTime,msg is valid!!!");
                message.setStart(nextPeriodDelay);
                message.setPastTime(nowMills);
                // pastTime is now and start is the delay, so this keeps pastTime + start + expire
                // equal to expireTimes; since newExpireTimes < expireTimes, the value is positive
                // here.
                long newExpire = expireTimes - nextPeriodDelay - nowMills;
                logDebug(" mcsdebug ", "expire:" + newExpire);
                if (newExpire >= 0) {
                    message.setExpire(newExpire);
                    if (McsDatabaseDao.updateMessage(context, message)) {
                        logDebug(" mcsdebug ", "updateMessage success:" + message);
                    } else {
                        logDebug(" mcsdebug ", "updateMessage fail:" + message);
                    }

                    scheduleThirdPartyAlarm(context, message);
                } else {
                    logDebug(" mcsdebug ", "expire <0,this should't happaned!!!");
                }

            } else {
                logDebug(" mcsdebug ", "delayTime > expireTime,msg is invalid,set it invalid!!!");
                // Alarm rows for this request code are flagged before the status report and the
                // message deletion.
                McsDatabaseDao.setAlarmDeletedByReqCode(context, message.getRequestCode(), true);
                if (message != null) {
                    logDebug(" mcsdebug ", "expire message:" + message);
                    reportMsgStatus(context, message.getGlobalId(), 8);
                }

                McsDatabaseDao.setMessageDeletedByMsgId(context, message.getGlobalId());
            }

        }
    }

    /**
     * Today's date at the given hour and minute with seconds set to 0; the millisecond field keeps
     * its current value, so the result can be up to 999 ms after the exact minute.
     */
    public static long getTodayTimeMillis(int startHour, int startMin) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, startHour);
        calendar.set(Calendar.MINUTE, startMin);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Marks alarm rows with this request code deleted, except for request codes 0, 1 and 3; a null
     * context does nothing.
     */
    public static void sendReportAlarmEvent(Context context, int reqCode) {
        if (context != null) {
            if (reqCode != 0 && 1 != reqCode && 3 != reqCode) {
                McsDatabaseDao.setAlarmDeletedByReqCode(context, reqCode, true);
            }
        }
    }

    /**
     * Hands the updated message to the AlarmScheduler singleton to schedule its alarm.
     */
    private static void scheduleThirdPartyAlarm(Context context, MessageEntity messageEntity) {
        if (messageEntity != null) {
            logDebug(TAG, " set messageEntity to third app alarm:" + messageEntity);
            AlarmScheduler.getInstance().scheduleMessageAlarm(context, messageEntity);
        }
    }

    public static void runPushTaskAsync(Context context) {
        PriorityAsyncTask.execute(new ActionStartTask(context));
    }

    /**
     * Replaces mcs.dat in the hidden directory with the package name as UTF-8 bytes, creating the
     * directory when needed. If the old file still exists after delete, nothing is written. Only
     * unexpected exceptions are recorded with code 31; I/O errors are just logged, and the stream
     * is closed in finally either way.
     */
    private static void saveOldPkgName(String packageName) {
        if (!HostUtils.isEmpty(packageName)) {
            File parentFile = new File(McsConstants.MCS_HIDDEN_DIR_PATH);
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }

            logInfo(TAG, "packageName is :" + packageName);
            FileOutputStream fos = null;
            try {
                File configFile = new File(parentFile, "mcs.dat");
                if (configFile.exists()) {
                    configFile.delete();
                }

                configFile = new File(parentFile, "mcs.dat");
                if (configFile.exists()) {
                    return;
                }

                fos = new FileOutputStream(configFile, false);
                byte[] data = packageName.getBytes("UTF-8");
                fos.write(data);
                fos.flush();
            } catch (FileNotFoundException e) {
                logError(TAG, "FileNotFoundException", e);
            } catch (UnsupportedEncodingException e) {
                logError(TAG, "UnsupportedEncodingException", e);
            } catch (IOException e) {
                logError(TAG, "IOException", e);
            } catch (Exception e) {
                logError(TAG, "saveOldPkgName", e);
                logExceptionToDb(31, e);
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        logError(TAG, "IOException", e);
                    }
                }
            }
        }
    }

    /**
     * Adds one statistics row with report type 5 for this message and status; an empty id or a
     * status of -1 is ignored.
     */
    private static void insertStatistics(Context ctx, String msgId, int msgStatus) {
        if (!HostUtils.isEmpty(msgId) && INVALID_CODE != msgStatus) {
            StatisticsEntity statisticsEntity = new StatisticsEntity();
            statisticsEntity.setGlobalId(msgId);
            statisticsEntity.setPhase(msgStatus);
            statisticsEntity.setReportType(5);
            if (McsDatabaseDao.insertStatisticsEntity(ctx, statisticsEntity)) {
                logDebug(TAG, " insert statistics success:" + statisticsEntity);
            } else {
                logDebug(TAG, " insert statistics fail:" + statisticsEntity);
            }

        }
    }

    /**
     * After the row is stored, a non-cn region reports at once through StatisticsReporter and
     * marks the row reported; a cn region leaves it for the statistics alarm.
     */
    public static void reportMsgStatus(Context ctx, String msgId, int msgStatus) {
        logDebug(TAG, "msgId:" + msgId + "     msgStatus:" + msgStatus);
        if (!HostUtils.isEmpty(msgId) && McsUtils.isValidMsgStatus(msgStatus)) {
            insertStatistics(ctx, msgId, msgStatus);
            if (isNonCnRegion(ctx)) {
                StatisticsReporter.reportPushStatus(ctx, msgId, msgStatus);
                McsDatabaseDao.setStatisticsEntityReported(ctx, msgId, msgStatus);
            } else {
                setReportStatisticsAlarm(ctx, msgStatus);
            }
        }
    }

    /**
     * Schedules the report one minute out, but not for statuses 0 and 1 and not when a statistics
     * alarm row already exists, so repeated statuses share one pending alarm; saveAlarms then
     * persists the scheduler's alarms.
     */
    private static void setReportStatisticsAlarm(Context ctx, int msgStatus) {
        logDebug(TAG, "setReportStatisticsAlarmEvent");
        if (0 != msgStatus && OP_TYPE_ONE != msgStatus && !hasReportStatisticsAlarm(ctx)) {
            AlarmScheduler.getInstance().scheduleStatisticsAlarm(ctx, ONE_MINUTE_MILLIS);
            AlarmScheduler.getInstance().saveAlarms();
        }
    }

    /**
     * Every valid status is stored, but only 5 and 6 trigger reporting. A non-cn region reports at
     * once; in a cn region the host app sends operation 6 with request code 2 to ProtectService
     * right away, while other apps set the statistics alarm. The push database is closed at the
     * end of every valid call.
     */
    public static void reportMessageStatus(Context ctx, String msgId, int msgStatus) {
        logDebug(TAG, "msgId:" + msgId + "     msgStatus:" + msgStatus);
        if (!HostUtils.isEmpty(msgId) && McsUtils.isValidMsgStatus(msgStatus)) {
            logDebug(TAG, "msgStatus:" + msgStatus);
            insertStatistics(ctx, msgId, msgStatus);
            if (5 == msgStatus || 6 == msgStatus) {
                if (isNonCnRegion(ctx)) {
                    StatisticsReporter.reportPushStatus(ctx, msgId, msgStatus);
                    McsDatabaseDao.setStatisticsEntityReported(ctx, msgId, msgStatus);
                } else {
                    if (McsUtils.isHostApp(ctx)) {
                        logDebug(TAG, "host app,report user action now!!!");
                        dispatchOp6(ctx, 2);
                    } else {
                        logDebug(TAG, "not host app,don't need report user action now,just set alarm!!!");
                        setReportStatisticsAlarm(ctx, msgStatus);
                    }
                }

            }

            McsUtils.closePushDb(ctx);
        }
    }

    public static void logNoAutoRegister(Context ctx) {
        logDebug(" mcsdebug ", "don't need auto register!!!must user register it!!");
    }

    /**
     * Rewrites the release flags when the jar is not a release jar, when the stored release-server
     * flag equals the debug-build flag so the two disagree about the build type, or when immediate
     * activation is set. A debug build with release-server true matches, so the flags become true,
     * false, false.
     */
    public static void updateHostRegistration(Context context) {
        if (context != null) {
            if (!McsConfig.isReleaseJar() || (McsConfig.isReleaseServer() == HostUtils.isDebugBuild(context)) || McsConfig.isActivateImmediately()) {
                final boolean isReleaseServer = !HostUtils.isDebugBuild(context);
                McsConfig.setReleaseFlags(true, isReleaseServer, false);
            }
        }
    }

    /**
     * Writes the name only when it differs, ignoring case, from the stored host name; an empty
     * name is logged and ignored.
     */
    public static void updateHostPackageName(String pkgName) {

        if (!HostUtils.isEmpty(pkgName)) {
            String oldHostPackageName = getHostPackageName();
            if (!oldHostPackageName.equalsIgnoreCase(pkgName)) {
                logInfo(TAG, "host pkg name change,need update info!!!!");
                McsConfig.setHostPkgName(pkgName);
            } else {
                logInfo(TAG, "host pkg name not changed,do nothing!!!!");
            }

        } else {
            logInfo(TAG, "host pkg name is null!!!!");
        }
    }

    /**
     * Order matters: checkSdkVersionChanged compares the stored host SDK with this package's
     * version before saveHostPkgAndSdk writes mcs.dat and the old-SDK value, and setHasActivated
     * writes the app info row before ProtectService is started with operation 7 and the signature
     * extra. The watchdog extra is added only when ProtectService is not already running in this
     * package and DeviceInfo's OS check passes. A failed start is logged at debug level.
     */
    static void activateHostApp(Context context) {
        String pkgName = getPackageNameOrEmpty(context);
        updateHostRegistration(context);
        updateHostPackageName(pkgName);
        checkSdkVersionChanged(context, getSdkVersion(context, pkgName));
        saveHostPkgAndSdk(pkgName, getSdkVersion(context, pkgName));
        setHasActivated(context, pkgName, true);
        logDebug(TAG, "host app,set activated!!");
        addBackgroundRestriction(context.getPackageName(), context.getPackageName());
        Intent service = new Intent(context, ProtectService.class);
        Bundle bundle = new Bundle();
        bundle.putInt("MCSServiceOpType", 7);
        service.putExtras(bundle);
        attachSignature(context, service);
        boolean initProcessMonitor = !isProtectServiceRunning(context) && DeviceInfo.isColorOsThree();
        if (initProcessMonitor) {
            logDebug(TAG, "need init watchdog process!!!");
            service.putExtra("init_process_monitor", true);
        } else {
            logDebug(TAG, "don't need init watchdog process!!!");
        }

        try {
            context.startService(service);
            logDebug(TAG, "start protect service!!!" + context);
        } catch (Exception e) {
            logDebug(TAG, "start protect service exp!!!", e);
        }

    }

    /**
     * 判断服务 ProtectService 是否在运行
     *
     * @param ctx
     * @return
     */
    private static boolean isProtectServiceRunning(Context ctx) {
        // Scans all running services, with no count limit, for ProtectService by class name in
        // this app's package; a null context, missing manager or empty list gives false.
        if (ctx != null) {
            ActivityManager manager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null) {
                List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(Integer.MAX_VALUE);
                if (runningServices != null && runningServices.size() > 0) {
                    for (int i = 0; i < runningServices.size(); i++) {
                        ComponentName componentName = runningServices.get(i).service;
                        if (componentName.getClassName().toString().equals("com.nearme.mcs.service.ProtectService") && componentName.getPackageName().equals(getPackageNameOrEmpty(ctx))) {
                            logDebug(TAG, "componentName pkgName:" + componentName.getPackageName() + "\tclassName:" + componentName.getClassName().toString());
                            logDebug(TAG, "processId :" + runningServices.get(i).pid + " processName:" + runningServices.get(i).process + " process uid:" + runningServices.get(i).uid
                                    + "\n service start time:" + runningServices.get(i).activeSince
                                    + " client num:" + runningServices.get(i).clientCount + "\n"
                                    + "service component:" + runningServices.get(i).service.getClassName() + " and " + runningServices.get(i).service.getPackageName());
                            return true;
                        }
                    }
                    return false;
                } else {
                    return false;
                }
            } else {
                return false;
            }

        } else {
            return false;
        }

    }

    /**
     * Looks for a process named after the stored host package with the :mcs suffix, compared
     * ignoring case.
     */
    static boolean isHostProcessRunning(Context context) {
        boolean isRunning = false;
        if (context != null) {
            ActivityManager am = getActivityManager(context);
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos = am.getRunningAppProcesses();
                if (runningAppProcessInfos != null && runningAppProcessInfos.size() > 0) {
                    String hostProcessName = McsUtils.getHostPackageName() + ":mcs";
                    logDebug(" mcsdebug ", "hostProcessName:" + hostProcessName);
                    logDebug(" mcsdebug ", "runningAppProcessInfos.size()=" + runningAppProcessInfos.size());
                    for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcessInfos) {
                        logDebug(" mcsdebug ", "runningAppProcessInfo.processName:" + runningAppProcessInfo.processName);
                        if (runningAppProcessInfo.processName.equalsIgnoreCase(hostProcessName)) {
                            isRunning = true;
                            break;
                        }
                    }
                }
            }
        }

        logDebug(" mcsdebug ", "checkHostProcessIsRunning:" + isRunning);
        return isRunning;
    }

    /**
     * Equal when package name, version code, version name and SDK version all match; either
     * argument null gives false.
     */
    public static boolean isSameAppInfo(AppInfoEntity oldAppInfo, AppInfoEntity newAppInfo) {
        return oldAppInfo != null && newAppInfo != null && oldAppInfo.getPkgName().equals(newAppInfo.getPkgName())
                && oldAppInfo.getAppVersionCode() == newAppInfo.getAppVersionCode()
                && oldAppInfo.getAppVersionName().equals(newAppInfo.getAppVersionName())
                && oldAppInfo.getSdkVersion() == newAppInfo.getSdkVersion();
    }

    /**
     * Writes a fresh app info row when none exists, the stored one is not activated, or the
     * installed version code, version name or SDK version differ from it. Each write also sets
     * McsConfig's need-report flag, so an unchanged app causes no report. The three getters are
     * read again for the new row, from the same package.
     */
    public static void setHasActivated(Context ctx, String packageName, boolean isHost) {
        if (ctx != null && !HostUtils.isEmpty(packageName)) {
            AppInfoEntity oldAppInfo = McsDatabaseDao.queryAppInfoByPkgName(ctx, packageName);
            if (oldAppInfo == null || !oldAppInfo.hasActivated() || getAppVersionCode(ctx, packageName) != oldAppInfo.getAppVersionCode()
                    || !getAppVersionName(ctx, packageName).equals(oldAppInfo.getAppVersionName())
                    || getSdkVersion(ctx, packageName) != oldAppInfo.getSdkVersion()) {
                AppInfoEntity newAppInfo = new AppInfoEntity();
                newAppInfo.setPkgName(packageName);
                newAppInfo.setAppVersionCode(getAppVersionCode(ctx, packageName));
                newAppInfo.setAppVersionName(getAppVersionName(ctx, packageName));
                newAppInfo.setSdkVersion(getSdkVersion(ctx, packageName));
                if (isHost) {
                    newAppInfo.setHostApp(true);
                } else {
                    newAppInfo.setHostApp(false);
                }
                newAppInfo.setHasActivated(true);
                logDebug(TAG, "setHasActivated:" + packageName);
                if (McsDatabaseDao.insertAppInfo(ctx, newAppInfo)) {
                    logDebug(TAG, "setAppInfoActivated success:" + newAppInfo);
                } else {
                    logDebug(TAG, "setAppInfoActivated fail:" + newAppInfo);
                }

                McsConfig.setNeedReportAppInfo(true);
            } else {
                logDebug(TAG, "has setHasActivated:" + packageName + "no need insert again!!!");
            }

        }
    }

    public static boolean isNonZero(int code) {
        return code != 0;
    }

    /**
     * Pads 0 to 9 with a leading zero, so 7 becomes 07; larger values and negatives are printed as
     * they are.
     */
    private static String padTimeField(int timeValue) {
        return timeValue >= 0 && timeValue < 10 ? "0" + timeValue : "" + timeValue;
    }

    /**
     * Takes a Calendar month index from 0, adds one and pads, so 0 becomes 01 and 11 becomes 12.
     */
    private static String padMonth(int month) {
        int monthToStoreVal = month + 1;
        return monthToStoreVal > 0 && monthToStoreVal < 10 ? "0" + monthToStoreVal : "" + monthToStoreVal;
    }

    /**
     * Days 1 to 9 get a leading zero.
     */
    private static String padDay(int day) {
        return day > 0 && day < 10 ? "0" + day : "" + day;
    }

    /**
     * Formats any epoch time as year-MM-dd HH:mm:ss in the default time zone; used to log computed
     * alarm and expiry times.
     */
    public static String formatDateTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        StringBuilder builder = new StringBuilder();
        builder.append(calendar.get(Calendar.YEAR));
        builder.append("-");
        //zero padd the month
        builder.append(padMonth(calendar.get(Calendar.MONTH)));
        builder.append("-");
        //zero padd the day month
        builder.append(padDay(calendar.get(Calendar.DAY_OF_MONTH)));
        builder.append(" ");
        builder.append(padTimeField(calendar.get(Calendar.HOUR_OF_DAY)));
        builder.append(":");
        builder.append(padTimeField(calendar.get(Calendar.MINUTE)));
        builder.append(":");
        builder.append(padTimeField(calendar.get(Calendar.SECOND)));
        return builder.toString();
    }

    /**
     * Splits the printed stack trace at its first colon: the text before it, normally the
     * exception class name when the exception has a message, becomes the description, and the
     * whole trace the body. java.io.IOException: closed gives the description java.io.IOException.
     */
    public static void storeThrowableLog(Context context, int opType, Throwable e) {
        if (context != null && e != null) {
            String stackTraceString = stackTraceToString(e);
            if (!HostUtils.isEmpty(stackTraceString)) {
                int offSet = stackTraceString.indexOf(":");
                String expDesc = stackTraceString.substring(0, offSet);
                storeExpLog(context, opType, expDesc, stackTraceString);
            }
        }

    }

    /**
     * Like storeThrowableLog, but the description comes from the cause's trace, prefixed with
     * java.lang.RuntimeException:, while the body is the outer trace; nothing is stored when the
     * exception has no cause.
     */
    public static void storeRuntimeException(Context context, int opType, Throwable e) {
        if (context != null && e != null) {
            String stackTrace = stackTraceToString(e);
            String expLogOrigin = stackTraceToString(e.getCause());
            if (!HostUtils.isEmpty(stackTrace) && !HostUtils.isEmpty(expLogOrigin)) {
                int offset = expLogOrigin.indexOf(":");
                String expDesc = expLogOrigin.substring(0, offset);
                expDesc = "java.lang.RuntimeException:" + expDesc;
                storeExpLog(context, opType, expDesc, stackTrace);
            }
        }
    }

    /**
     * Null in gives null; the writer is closed in finally.
     */
    private static String stackTraceToString(Throwable exception) {
        if (exception != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            try {
                exception.printStackTrace(pw);
                return sw.toString();
            }  catch (Exception e) {
                logDebug(TAG, "exp", e);
            } finally {
                pw.close();
            }

        }

        return null;
    }


    /**
     * Four labelled lines, each ending in a newline; a null thread gives an empty string.
     */
    public static String threadInfo(Thread currentThread) {
        StringBuilder builder = null;
        if (currentThread != null) {
            builder = new StringBuilder();
            builder.append("ThreadID:" + currentThread.getId());
            builder.append("\n");
            builder.append("ThreadName:" + currentThread.getName());
            builder.append("\n");
            builder.append("ThreadPriority:" + currentThread.getPriority());
            builder.append("\n");
            builder.append("ToString:" + currentThread.toString());
            builder.append("\n");
        }

        return builder == null ? "" : builder.toString();
    }

    /**
     * Runs for an app that is not the host. If the stored host cannot receive messages, the
     * candidates are installed packages that can, sorted by name, and the highest SDK version
     * wins; this app starts as the candidate with its own version and is replaced only by a
     * strictly higher one. If the host is fine, this app runs the push task only when its SDK
     * version is higher than the host's, after a one-second pause. Otherwise it may kill its own
     * process.
     */
    public static void chooseHostApp(Context ctx, boolean killOnNoPrivilege) {
        if (ctx != null) {
            if (!canReceiveMcsMessage(ctx, getHostPackageName())) {
                logDebug(TAG, "this not host app ,but host app not meet condiction,so chose one to start!!! ");
                try {
                    List<String> thirdAppList = getInstalledMcsPackages(ctx);
                    Collections.sort(thirdAppList);
                    if (thirdAppList == null || thirdAppList.size() <= 0) {
                        return;
                    }

                    logDebug(TAG, "chose thirdAppList:" + thirdAppList);
                    String pkgName = getPackageNameOrEmpty(ctx);
                    int maxSdkVersionCode = getSdkVersion(ctx, pkgName);
                    // Own version 5 with candidates a at 6 and b at 6, in sorted order: a replaces
                    // this app, and b does not, since 6 is not greater than 6.
                    for (String pkg : thirdAppList) {
                        int currentSdkVersionCode = getSdkVersion(ctx, pkg);
                        if (currentSdkVersionCode > maxSdkVersionCode) {
                            pkgName = pkg;
                            maxSdkVersionCode = currentSdkVersionCode;
                        }
                    }

                    logDebug(TAG, "new host pkgName:" + pkgName);
                    logDebug(TAG, "new host sdk version:" + maxSdkVersionCode);
                    // A match, ignoring case, means no other package outranked this one.
                    if (getPackageNameOrEmpty(ctx).equalsIgnoreCase(pkgName)) {
                        logDebug(TAG, "this app is new host app,start push!!!");
                        McsUtils.runPushTaskAsync(ctx);
                    } else {
                        logDebug(TAG, "this app is not new host app,do exit!!!");
                        if (killOnNoPrivilege) {
                            McsUtils.killMcsProcess(ctx,  android.os.Process.myPid());
                        }
                    }
                } catch (Exception e) {
                    logError(TAG, "", e);
                }
            } else {
                logDebug(TAG, "this not host app , host app  meet condiction!!! ");
                int hostPkgSdk = getHostSdkVersion();
                int currentPkgSdk = getSdkVersion(ctx, getPackageNameOrEmpty(ctx));
                if (hostPkgSdk < currentPkgSdk) {
                    logDebug(TAG, "this app is not hostApp but sdk version >host sdk version,need switch host app ,do it !!!");
                    try {
                        // The push task in finally runs even if the sleep is interrupted.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        logDebug(TAG, "", e);
                    } finally {
                        McsUtils.runPushTaskAsync(ctx);
                    }

                } else {
                    logDebug(TAG, "this app is not hostApp and sdk version <=host sdk version,don't do  task,do exit!!!");
                    if(killOnNoPrivilege) {
                        McsUtils.killMcsProcess(ctx, android.os.Process.myPid());
                    }
                }
            }
        }
    }

    /**
     * Keeps installed packages that declare a receiver for their own MCS_MSG_RECEIVER action and
     * hold either receive permission, with the receiver check run first. A null or empty installed
     * list gives null.
     */
    public static List<String> getInstalledMcsPackages(Context ctx) {
        List<String> resultList = null;
        List<String> installedPkgList = getInstalledPackageNames(ctx);
        if (installedPkgList != null && installedPkgList.size() > 0) {
            logDebug(TAG, "installedPkgList.size=" + installedPkgList.size());
            logDebug(TAG, "installedPkgList=" + installedPkgList);
            resultList = new ArrayList<String>();

            for (String installedPkgName : installedPkgList) {
                if (HostUtils.isEmpty(installedPkgName)) {
                    continue;
                }

                String action = installedPkgName + ".action.MCS_MSG_RECEIVER";
                Intent pkgIntent = new Intent(action);
                StringBuilder permissionName = new StringBuilder();
                permissionName.append(installedPkgName).append(".permission.RECIEVE_MCS_MESSAGE");
                if (hasBroadcastReceiver(ctx, installedPkgName, pkgIntent) && (hasPermission(ctx, "com.nearme.mcs.permission.RECIEVE_MCS_MESSAGE", installedPkgName) || hasPermission(ctx, permissionName.toString(), installedPkgName))) {
                    logDebug(TAG, "installedPkg:" + installedPkgName);
                    resultList.add(installedPkgName);
                }
            }
        }

        return resultList;
    }

    /**
     * Uses the default locale; empty input and any parse or pattern error give null.
     */
    public static Date parseDate(String dateStr, String pattern) {
        if (HostUtils.isEmpty(dateStr)) {
            return null;
        }

        try {
            return new SimpleDateFormat(pattern).parse(dateStr);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds a notification only when title, content and package name are non-empty and a small
     * icon resource exists; any missing item logs and gives null. Tapping starts ProtectService
     * with operation 0 and the message, dismissing with operation 1. The two PendingIntents use
     * reqCode and reqCode + 1 because their intents differ only in extras, which PendingIntent
     * matching ignores; with equal codes, FLAG_UPDATE_CURRENT would let the second overwrite the
     * first.
     */
    public static Notification buildNotification(Context context, MessageEntity message) {
        Notification notification = null;
        if (message != null && context != null) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            String title = message.getTitle();
            logDebug(TAG, "title:" + title);
            if (HostUtils.isEmpty(title)) {
                logError(TAG, "title is null!!!");
                return null;
            }
            builder.setContentTitle(title);

            String content = message.getContent();
            logDebug(TAG, "content:" + content);
            if (HostUtils.isEmpty(content)) {
                logError(TAG, "content is null!!!");
                return null;
            }
            builder.setContentText(content);

            String pkgName = message.getPkgName();
            logDebug(TAG, "pkgName:" + pkgName);
            if (HostUtils.isEmpty(pkgName)) {
                logError(TAG, "pkgName is null!!!");
                return null;
            }

            // The small icon must be a drawable of this app, because getDefaultIconResId resolves
            // names in this app's own resources, not the target package's.
            int smallIcon = getDefaultIconResId(context, pkgName);
            logDebug(TAG, "smallIcon:" + smallIcon);
            if (smallIcon == 0) {
                logError(TAG, "small icon is 0,invalid!!!");
                return null;
            }
            builder.setSmallIcon(smallIcon);

            if (isInstalledPkgBuiltIn(pkgName)) {
                builder.setTicker(title);
                logDebug(TAG, "BuiltIn app");
            }

            // The large icon is the installed app's own icon; without it the notification shows
            // only the small icon.
            Bitmap largeIcon = getAppIconBitmap(context, pkgName);
            logDebug(TAG, "largeIcon:" + largeIcon);
            if (largeIcon != null) {
                builder.setLargeIcon(largeIcon);
            }

            int reqCode = message.getRequestCode();
            logDebug(TAG, "reqCode:" + reqCode);
            Intent clickIntent = buildProtectServiceIntent(context);
            Bundle clickBundle = new Bundle();
            clickBundle.putInt("MCSServiceOpType", 0);
            clickBundle.putParcelable("messageEntity", message);
            clickIntent.putExtras(clickBundle);
            builder.setContentIntent(PendingIntent.getService(context.getApplicationContext(), reqCode, clickIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT));

            Intent deleteIntent = buildProtectServiceIntent(context);
            Bundle deleteBundle = new Bundle();
            deleteBundle.putInt("MCSServiceOpType", 1);
            deleteBundle.putParcelable("messageEntity", message);
            deleteIntent.putExtras(deleteBundle);
            builder.setDeleteIntent(PendingIntent.getService(context.getApplicationContext(), reqCode + 1, deleteIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT));

            // DEFAULT_ALL turns on default sound, vibration and lights; auto-cancel removes the
            // notification when tapped, and only-alert-once keeps later updates to it silent.
            builder.setDefaults(Notification.DEFAULT_ALL);
            builder.setAutoCancel(true);
            builder.setOnlyAlertOnce(true);
            notification = builder.build();
        }

        return notification;
    }

    /**
     * Reads the xml column of the first row whose filtername equals filterName; no row or a
     * failing query gives null, and the cursor is closed in every case.
     */
    private static String getDataFromProvider(Context context, String filterName) {
        String[] projection = {XML_TYPE};
        String xml = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver()
                    .query(ROM_UPDATE_URI, projection, "filtername=?", new String[]{filterName}, null);
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                xml = cursor.getString(cursor.getColumnIndex(XML_TYPE));
            }
        } catch (Exception e) {
            logError("getDataFromProvider--Exception", e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return xml;
    }

    /**
     * Deletes the path and, for a directory, everything under it; a missing path is ignored.
     */
    public static void deletePath(String path) {
        File tmp = new File(path);
        if (tmp.exists()) {
            deleteRecursively(tmp);
        }
    }

    /**
     * Children go first because File.delete fails on a non-empty directory; failed deletions are
     * not reported.
     */
    public static void deleteRecursively(File f) {
        if (f.isDirectory()) {
            File[] files = f.listFiles();
            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                deleteRecursively(file);
            }

        }
        f.delete();
    }

    /**
     * Stores the current SDK version string per package, stores a newer app version code when one
     * is installed, then branches on McsPrefs.isCtaLaunchEnabled. When it is false this package
     * unregisters and, if it was the host, deletes the config file and hands the host role to
     * McsConfig's highest-version package by storing its name and starting its service; the
     * process may then be killed. When it is true, the host starts the push task and other apps go
     * through chooseHostApp.
     */
    public static void onBootCompleted(Context context, boolean kill) {
        logDebug(TAG, "recivierBootCompleteAction!!!");
        String currentPkgName = context.getPackageName();
        String lastSdkVersion = McsConfig.getPkgExtra(currentPkgName);
        String currentSdkVersion = getSdkVersionString();
        // Compared as a string, so any change to getSdkVersionString rewrites the stored value
        // once.
        if(!lastSdkVersion.equals(currentSdkVersion)){
            McsConfig.setPkgExtra(currentPkgName, currentSdkVersion);
        }

        if (needAutoStart(context)) {
            logDebug(" mcsdebug ", "needAutoStart!!!");
            logNoAutoRegister(context);
            McsPrefs.setAppVersionCode(context, getAppVersionCode(context, getPackageNameOrEmpty(context)));
        }

        if (!McsPrefs.isCtaLaunchEnabled(context)) {
            McsConfig.unregisterPkg(context.getPackageName());
            // Only the package currently recorded as host hands the role over.
            if (context.getPackageName().equals(getHostPackageName())) {
                deletePath(McsConstants.CONFIG_FILE_PATH);
                final String maxVersionPkgName = McsConfig.getMaxVersionPkgName(context);
                // An empty name means no package qualified, and the host setting stays as it was.
                if ((!maxVersionPkgName.isEmpty())) {
                    updateHostPackageName(maxVersionPkgName);
                    activateHostService(context, maxVersionPkgName);
                }
            }

            if(kill) {
                killMcsProcess(context,  android.os.Process.myPid());
            }
        } else {
            if (McsUtils.isHostApp(context)) {
                logDebug(TAG, "boot completed broadcast!host app start!!!");
                runPushTaskAsync(context);
            } else {
                logDebug(TAG, "boot completed broadcast!not host app !!!");
                chooseHostApp(context, kill);
            }

        }

    }

    /**
     * Kills the given process id through android.os.Process; the package name is read only for the
     * log line, and any exception is logged.
     */
    public static void killMcsProcess(Context context,int pid) {
        try {
            String s = context.getPackageName();
            logDebug(TAG, "doExitMCSProcess pkg = " + s + " pid = " + pid);
            android.os.Process.killProcess(pid);
        } catch (Exception e){
            logDebug(TAG,"doExitMCSProcess",e);
        }
    }

    /**
     * Closes MessageDatabaseHelper's database only when FileUtils2 reports external storage
     * mounted; exceptions are logged.
     */
    static void closePushDb(Context context) {
        try {
            logWarn(TAG, "closePushDB");
            if (FileUtils2.isExternalStorageMounted()) {
                logWarn(TAG, "close db start!!! context.getPackageName() = " + context.getPackageName() + " Process.myPid() " + android.os.Process.myPid());
                MessageDatabaseHelper.closeDatabase();
                logWarn(TAG, "close db sucess!!! context.getPackageName() = " + context.getPackageName() + " Process.myPid() " + android.os.Process.myPid());
            }
        } catch (Exception ep){
            logError(TAG,"doExit exception!",ep);
        }
    }

    /**
     * True when the installed version code is higher than the one stored in McsPrefs;
     * onBootCompleted then stores the new code, so the next boot answers false.
     */
    public static boolean needAutoStart(Context context) {
        logDebug(TAG, "appVersionCode:" + McsUtils.getAppVersionCode(context, McsUtils.getPackageNameOrEmpty(context)) + "\tlocal share prfs appVersionCode:" + McsPrefs.getAppVersionCode(context));
        boolean needAutoStart = McsUtils.getAppVersionCode(context, getPackageNameOrEmpty(context)) > McsPrefs.getAppVersionCode(context);
        logDebug(" mcsdebug ", "needAutoStart:" + needAutoStart);
        return needAutoStart;
    }

    /**
     * True when the package manager knows the fixed package name, including one uninstalled with
     * data kept; NameNotFoundException means false, as does a null context.
     */
    public static final boolean isStatisticsRomInstalled(Context ctx) {
        boolean installed = false;
        if (ctx != null) {
            try {
                ctx.getPackageManager().getApplicationInfo("com.nearme.statistics.rom", PackageManager.GET_UNINSTALLED_PACKAGES);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }

        return installed;
    }

}
