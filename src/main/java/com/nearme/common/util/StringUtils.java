package com.nearme.common.util;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.text.ClipboardManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.Time;
import android.text.style.ForegroundColorSpan;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class StringUtils {

    /**
     * Appends the given value with two decimals to the StringBuilder
     *
     * @param builder
     * @param value   有限值；为负数时不追加任何内容
     */
    public static void appendTo2(StringBuilder builder, float value) {
        // Scale factor for two decimals; it is raised by 10 per integer digit while sizing the
        // output.
        long m100 = 100L;
        if (value < 0) {
            return;
        }
        // Rounds half up to hundredths. For example, 3.14159 gives 314.659, which truncates to
        // 314.
        long f = (long) ((double) value * m100 + 0.5d);
        // Minimum digit count is 3 (one integer digit and two decimals), so 0.05 prints as "0.05".
        int length = 3;
        m100 *= 10;
        // Adds one digit for each extra power of ten in f. For example, f = 314 stays at 3 digits.
        while (((long) m100) <= f) {
            m100 *= 10;
            length++;
        }

        // m100 now holds the place value of the leading digit: 100 for f = 314.
        m100 /= 10;

        // Emits digits from most to least significant. The '.' goes in before the last two, so 314
        // becomes "3.14".
        while (length-- > 0) {
            if (length == 1) {
                builder.append('.');
            }
            builder.append((char) ('0' + f / m100 % 10));
            m100 /= 10;
        }
    }

    /**
     * 4 h = 14,400,000 ms, which fits in int arithmetic before widening to long.
     */
    private static final long EXPIRE_TIME_MILLIS_FOUR_HOUR = 1000 * 60 * 60 * 4;

    /**
     * obtain a thread safe StringBuilder
     */
    private static ThreadLocal<StringBuilder> threadSafeStrBuilder;

    /**
     * email address match
     */
    private static final String EMAIL_MATCH = "^[a-zA-Z0-9!#$%&\'*+/=?^_`{|}~-]+(?:\\.[" +
            "a-zA-Z0-9!#$%&\'*+/=?^_`{|}~-]+)*" +
            "@(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\\.)+[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?";

    /**
     * 至少匹配2个字，至多匹配12个字
     */
    public static final Pattern NICK_PATTERN = Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5]{2,12}$");
    
    /**
     * 匹配6-16个字符
     */
    public static final Pattern PASSWORD_PATTERN = Pattern.compile("^[a-zA-Z_\\d]{6,16}$");
    
    public static final Pattern PHONE_NUMBER_PATTERN = Pattern.compile("^\\d{11}$");
    
    public static final Pattern DIGIT_PATTERN = Pattern.compile("\\d{15}");
    
    
    /**
     * 匹配1-20个字符
     */
    public static final Pattern SECURITY_ANSWER = Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5]{1,20}$");
    
    /**
     * 保留小数点后1位
     */
    public static final DecimalFormat dfPercentFormat = new DecimalFormat("0.0");
    
    /**
     * 保留小数点后1位
     */
    public static final DecimalFormat dfSizeFormat = new DecimalFormat("###.0");
    
    private static final Pattern ACCOUNTS_PASSWORD = Pattern
            .compile("^[a-zA-Z0-9_]{6,16}$");

    private static final Pattern NUMBERS_AND_LETTERS = Pattern
            .compile("^[a-zA-Z0-9]+$");

    /**
     * 匹配2-12个字符，包含中文字符
     */
    private static final Pattern ACCOUNTS_USERNAME_PATTERN =  Pattern
            .compile("^[a-zA-Z0-9\\u4e00-\\u9fa5_]{2,12}$");
    
    /**
     * Returns the first run of 15 digits. If there is no such run, group() throws
     * IllegalStateException because find() failed.
     */
    public static String findDigits(CharSequence phoneNum){
        Matcher matcher = DIGIT_PATTERN.matcher(phoneNum);
        matcher.find();
        return matcher.group();
    }
    
    /**
     * The input is in 1/100 units. 200 gives "2", 150 gives "1.5" and 0 gives "0".
     */
    public static String formartKebi(int keBiprice) {
        String content = "";
        // 1块=100可币
        if (keBiprice == 0) {
            content = String.format(String.valueOf(0));
        }else if (keBiprice % 100 == 0) {
            content = String.format(String.valueOf(keBiprice / 100));
        }else {
            content = String.format(String.valueOf(keBiprice / 100.0));
        }
        return content;
    }
    
    public static String formatDate(String date) {
        SimpleDateFormat sFormat = new SimpleDateFormat("yyyy-MM-dd");
        long mill;
        Date d;
        try {
            // Throws ParseException for non "yyyy-MM-dd" input, and the method then returns "".
            d = sFormat.parse(date);
            mill = d.getTime();
            
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(mill);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            return sdf.format(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Input is KB/s. Below 1 is reported as "1K/s". MB is integer-divided, so 1536 gives "1.0M/s".
     */
    public static String formatDlSpeed(int kbPerSecond) {
        String dlTxt;
        if (kbPerSecond < 1) {
            dlTxt = "1K/s";
        } else {
            int mbPerSecond = kbPerSecond / 1024;
            if (mbPerSecond < 1) {
                dlTxt = kbPerSecond + "K/s";
            } else {
                dlTxt =dfSizeFormat.format(mbPerSecond) + "M/s";
            }
        }

        return dlTxt;
    }

    /**
     * i/o: downLoaded >= 0, totalSize > 0
     */
    public static float formatDownloadPercent(long downloaded, long totalSize) {
        // Guards the division. With totalSize 0 the result is 0 rather than Infinity or NaN.
        if (totalSize == 0) {
            return 0f;
        }
      
        // For example, 1 of 3 gives 33.333..., which the format rounds to 33.3.
        float retFloat = downloaded * 100f / totalSize;

         if(!Float.isNaN(retFloat)) {
            try {
                // If the formatted text cannot be parsed back (e.g. with a locale decimal comma),
                // the unrounded value is kept.
                retFloat = Float.valueOf(dfPercentFormat.format(retFloat));
            } catch (Exception e) {
                
            }
        }
        
        return retFloat;
    }

    /**
     * 格式保留两位小数，不足：0
     */
    public static String formatKeCoin(int count) {
        String result;
        if (count == 0) {
            result = "0.0";
        } else {
            double num = count/ 100.0;
            // Any non-zero count below 1 (including negatives) yields "0.01". 150 gives "1.5".
            if (num < 0.01) {
                return "0.01";
            }
            result = new java.text.DecimalFormat("###.##").format(num);
        }
        return result;
    }

    public static String formatterUpdateDesc(String desc) {
        if (TextUtils.isEmpty(desc)) {
            return "";
        }
        return desc.replaceAll("<br>", "\n");
    }

    public static SpannableStringBuilder getCustomTextStyle(String str, int s, int color) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        String st = Integer.toString(s);
        // s must occur in str. Otherwise index is -1 and setSpan throws.
        int index = str.indexOf(st);
        SpannableStringBuilder msp = new SpannableStringBuilder(str);
        msp.setSpan(new ForegroundColorSpan(color), index, index + st.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return msp;

    }

    public static String getKeCoinSign(String uid) {
        String str = uid + "&gamecenter";
        return hmacSign(str, "HMAC_KEY_PLACEHOLDER");
    }

    public static String getSplashDir(Context context) {
        StringBuilder builder = new StringBuilder(context.getCacheDir().toString());
        builder.append(File.separator);
        builder.append("splash");
        builder.append(File.separator);
        return builder.toString();
    }

    public static String getSplashImagePath(Context context) {
        StringBuilder builder = new StringBuilder(getSplashDir(context));
        builder.append("splash_temp.jpg");

        return builder.toString();
    }

    /**
     *
     * @return StringBuilder instance for current thread
     */
    public static StringBuilder getThreadSafeStringBuilder() {
        // Created lazily on first call.
        if (threadSafeStrBuilder == null) {
            threadSafeStrBuilder = new ThreadLocal<StringBuilder>();
        }
        StringBuilder strBuilder = threadSafeStrBuilder.get();
        if (strBuilder == null) {
            strBuilder = new StringBuilder();
            threadSafeStrBuilder.set(strBuilder);
        }
        // Cleared on every call. The same builder is handed out again on this thread, so its
        // contents must not be held across calls.
        strBuilder.delete(0, strBuilder.length());
        return strBuilder;
    }

    public static String getUTF8String(String str) {

        try {
            str = URLEncoder.encode(str == null ? "" : str, "UTF-8");
            return str;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static CharSequence getValidePhoneNum(final CharSequence phoneNumber) {
        if (phoneNumber == null) {
            return "";
        }
        final int length = phoneNumber.length();
        // Strips "+86" only when something follows it. Exactly "+86" is returned unchanged.
        if (length > 3 && phoneNumber.subSequence(0, 3).equals("+86")) {
            return phoneNumber.subSequence(3, length);
        }
        return phoneNumber;
    }

    /**
     *
     * @param fullUrl
     * @return builder contains original url, and adds '?param=' (or '&param=' if the url
     *         already has a query) to the end of the url
     */
    public static StringBuilder getWebUrl(String fullUrl) {
        final StringBuilder builder = new StringBuilder();
        // Null or empty input yields an empty builder with no parameter appended.
        if(!TextUtils.isEmpty(fullUrl)){
            builder.append(fullUrl);
            if (fullUrl.contains("?")) {
                builder.append("&param=");
            } else {
                builder.append("?param=");
            }
        }
        return builder;
    }

    /**
     * Returns a lowercase/uppercase hex string as produced by HashUtil.toHex. If any exception is
     * caught, it returns "".
     */
    private static String hmacSign(String message, String hashKey) {
        String res = "";
        try {
            byte[] keyBytes = hashKey.getBytes("UTF-8");
            SecretKeySpec signingKey = new SecretKeySpec(keyBytes, "HMAC-SHA1");
            Mac mac = Mac.getInstance("HMAC-SHA1");
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(message.getBytes("UTF-8"));
            res = HashUtil.toHex(rawHmac);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return res;

    }

    public static boolean inputValidPassword(String text) {
        // Patterns used with find() are anchored with ^ and $, so find() acts as a whole-string
        // match.
        Matcher matcher = ACCOUNTS_PASSWORD.matcher(text);
        return matcher.find();
    }

    public static boolean inputValidPwdAnswer(String text) {
        Matcher matcher = SECURITY_ANSWER.matcher(text);
        return matcher.find();
    }

    public static boolean inputValidUserName(String text) {
        Matcher nameMatcher = ACCOUNTS_USERNAME_PATTERN.matcher(text);
        return nameMatcher.find();
    }

    public static boolean isAllNumber(String value) {

        try {
            // Accepts anything Long.parseLong accepts, including a leading sign such as "-12".
            // Values outside the long range are rejected.
            Long.parseLong(value);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 判断时间是否大于4个小时
     * 
     * @param time parameter only you can get from System.currentTimeMillis().
     */
    public static boolean isFourHoursExpired(long time) {
        // A time in the future gives a negative difference and is never expired.
        return System.currentTimeMillis() - time > EXPIRE_TIME_MILLIS_FOUR_HOUR;
    }

    public static boolean isPhoneNumber(CharSequence phoneNum) {
        if (phoneNum == null || phoneNum.length() == 0) {
            return false;
        }
       
        return PHONE_NUMBER_PATTERN.matcher(phoneNum).find();
    }

    public static boolean isToday(long t) {
        // Compares calendar fields in the default time zone, not a 24-hour window.
        Time ts = new Time();
        ts.set(t);
        int year = ts.year;
        int month = ts.month;
        int day = ts.monthDay;
        ts.set(System.currentTimeMillis());
        return year == ts.year && month == ts.month && day == ts.monthDay;
    }

    /**
     *
     * @param email
     * @return true：邮件格式正确
     */
    public static boolean isValidEmail(String email) {

        return email.matches(EMAIL_MATCH);
    }
    
    /**
     *
     * @param phoneNum
     * @return true：格式正确
     */
    public static boolean isValidPhoneNum(final CharSequence phoneNum) {
        // Expects 11 digits starting with 1 after an optional "+86" prefix is removed.
        return getValidePhoneNum(phoneNum).toString().matches("^[1]{1}[3|4|5|8|7]{1}[0-9]{9}$");
    }

    public static final boolean legalNick(CharSequence nick) {
        if (nick == null || nick.length() == 0) {
            return false;
        }

        return NICK_PATTERN.matcher(nick).find();
    }

    public static final boolean legalPassword(CharSequence password) {
        if (password == null || password.length() == 0) {
            return false;
        }

        return PASSWORD_PATTERN.matcher(password).find();
    }
    
    /**
     * Checks whether the input consists only of numbers and letters.
     *
     * @param name
     * @return true if name consists of numbers and letters only; else false.
     */
    public static boolean matchNumberOrLetters(String name) {
        Matcher matcher = NUMBERS_AND_LETTERS.matcher(name);
        return matcher.find();
    }

    public static String parseAvatarJSONData(String json){
        String imageByte = null;
        try {
            JSONObject jsonObj=new JSONObject(json);

            imageByte=jsonObj.optString("imageByte");
        } catch (JSONException e) {

        }
        return imageByte;
    }
    /**
     * parser game file size, return such as 10K,1M,2G
     */
    public static String parseGameSize(long fileSize) {
        StringBuilder sizeBuilder = new StringBuilder();
        // fileSize is in KB. For example, 2,097,152 becomes "2.00G". Exactly 1024 is not above the
        // threshold and prints "1024K".
        if (fileSize > (1 << 20)) {
            appendTo2(sizeBuilder, (float) fileSize / 1024f / 1024f);
            sizeBuilder.append("G");
        } else if (fileSize > (1 << 10)) {
            appendTo2(sizeBuilder, (float) fileSize / 1024f);
            sizeBuilder.append("M");

        } else {
            sizeBuilder.append(fileSize);
            sizeBuilder.append("K");
        }
        return sizeBuilder.toString();
    }

    /**
     * 
     * @param str
     * @return 空字符串或者trim之后的str(去除空白符、制表符、回车、换行符)
     */
    public static String replaceBlank(String str) {
        // 空白符，包括: 空格、\\t、\\n、\\f、\\x0B
        String dest = "";
        if (str != null) {
            // \s* can match empty, and replacing those matches with "" removes every whitespace
            // character.
            final Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            final Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    public static void setClipboardText(String text) {
        // Before HONEYCOMB only the android.text ClipboardManager exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager cm = (ClipboardManager)AppUtil.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(text);
        } else {
            android.content.ClipboardManager cm = (android.content.ClipboardManager)AppUtil.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(null, text);
            cm.setPrimaryClip(clipData);
        }
    }

    public static void textHighLight(SpannableStringBuilder spannable, int adStart, int adEnd, int color){
        spannable.setSpan(new ForegroundColorSpan(color), adStart, adEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }


    public static SpannableStringBuilder getCustomTextStyle(String vo, String st, int color) {
        if (TextUtils.isEmpty(vo)) {
            return null;
        }

        // st must occur in vo. Otherwise index is -1 and setSpan throws.
        int index = vo.indexOf(st);
        SpannableStringBuilder msp = new SpannableStringBuilder(vo);
        msp.setSpan(new ForegroundColorSpan(color), index, index + st.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return msp;

    }

}
