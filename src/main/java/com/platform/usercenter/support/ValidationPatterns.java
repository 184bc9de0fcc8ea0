/*
 * Holds shared constants: file, package and provider names, single-character and whole-string
 * regexes for input checks, numeric defaults, and a table of working-hour strings. Every pattern
 * is anchored with ^ and $, so it must match the whole input. The static block reads resources
 * through BaseApp.mContext, so that context must be set before this class is first used.
 */
package com.platform.usercenter.support;

import android.net.Uri;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.Maps;
import com.platform.usercenter.data.R;

import java.util.Map;
import java.util.regex.Pattern;

public class ValidationPatterns {

    public static String apkName = "NearMeService.apk";

    public static String accountApkName = "NearMeAccount.apk";

    public static String accountDataDir = ".NearMeAccount";

    public static Boolean enabled = false;

    public static String accountPackage = "com.oppo.service.account";

    /**
     * Each of these seven patterns matches exactly one character, so a caller has to test one
     * character at a time.
     */
    public static final Pattern digitPattern = Pattern.compile("^[0-9]{1}$");
    public static final Pattern letterPattern = Pattern.compile("^[a-zA-Z]{1}$");
    public static final Pattern chinesePattern = Pattern.compile("^[\\u4e00-\\u9fa5]{1}$");
    public static final Pattern dotPattern = Pattern.compile("^\\.$");
    public static final Pattern atPattern = Pattern.compile("^\\@$");
    public static final Pattern underscorePattern = Pattern.compile("^\\_$");
    public static final Pattern hyphenPattern = Pattern.compile("^\\-$");

    /**
     * Fifteen letters or digits; imeiPattern further down allows digits only.
     */
    public static final Pattern imeiLikePattern = Pattern.compile("^[a-zA-Z0-9]{15}$");

    public static final Pattern nicknamePattern = Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5]{1,20}$");

    public static final Pattern shortCodePattern = Pattern.compile("^[0-9]{4,6}$");

    /**
     * usernamePattern and passwordPattern accept the same strings: 6 to 16 letters, digits or
     * underscores; for example, "user_01" passes and "abc" fails.
     */
    public static final Pattern usernamePattern = Pattern.compile("^[a-zA-Z0-9\\_]{6,16}$");

    public static final Pattern passwordPattern = Pattern.compile("^[a-zA-Z0-9\\_]{6,16}$");

    public static final Pattern sixDigitCodePattern = Pattern.compile("^[0-9]{6}$");

    /**
     * Zero repetitions are allowed, so the empty string matches, and hyphens may appear anywhere.
     */
    public static final Pattern phoneDigitsPattern = Pattern.compile("^[0-9\\-]{0,32}$");
    public static final Pattern digits32Pattern = Pattern.compile("^[0-9]{1,32}$");
    public static final Pattern digits12Pattern = Pattern.compile("^[0-9]{1,12}$");

    public static int defaultCode = 110;
    public static int defaultLimit = 200;

    public static final Pattern realNamePattern = Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5\\_]{2,18}$");

    public static final Pattern shortNamePattern = Pattern.compile("^[\\u4e00-\\u9fa5\\_]{1,6}$");

    public static final Pattern emailPattern = Pattern.compile("^[a-zA-Z0-9]{1}[a-zA-Z0-9\\+\\_\\-\\*\\~\\!\\#\\$\\\\%\\^\\&\\.]{0,39}\\@" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,39}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,39})+$");

    public static final Pattern emailStrictPattern = Pattern.compile("^(\\w+((-\\w+)|(\\.\\w+))*)\\w+((-\\w+)|(\\.\\w+))*@[A-Za-z0-9]+((\\.|-)[A-Za-z0-9]+)*\\.[A-Za-z0-9]+$");

    /**
     * Eleven digits with a leading 1; for example, "12345678901" passes and "2345678901" fails.
     */
    public static final Pattern mobilePattern = Pattern.compile("^[1]{1}[0-9]{10}$");

    /**
     * Both this and personNamePattern below accept the empty string and spaces.
     */
    public static final Pattern addressPattern = Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5\\ ]{0,32}$");

    public static final Pattern personNamePattern = Pattern.compile("^[a-zA-Z\\u4e00-\\u9fa5\\ ]{0,20}$");

    public static final Pattern bankCardPattern = Pattern.compile("^[0-9]{16,19}$");

    /**
     * Matches 1 to 99999 with no leading zero; "0" and "100000" fail.
     */
    public static final Pattern positiveIntPattern = Pattern.compile("^[1-9]{1}[0-9]{0,4}$");

    public static final Pattern imeiPattern = Pattern.compile("^[0-9]{15}$");

    /**
     * Exactly nine upper-case letters or digits; lower case fails.
     */
    public static final Pattern upperAlnumPattern = Pattern.compile("^[A-Z0-9]{9}$");

    // 10-20位 数字字母组合
    public static final Pattern alnum10To20Pattern = Pattern.compile("^[a-zA-Z0-9]{10,20}$");
    //8-21位 数字字母组合
    public static final Pattern alnum8To21Pattern = Pattern.compile("^[a-zA-Z0-9]{8,21}$");
    // 32位中文、英文、数字、常用特殊字符
    public static final Pattern remarkPattern = Pattern.compile("^[0-9a-zA-Z\u4e00-\u9fa5\\~@#$%&*/:;；‘’{}【】<>《》、.，,。？！!\"\"“” ]{0,32}$");

    public static Uri accountProviderUri = Uri.parse("content://com.oppo.service.account.dbaccountprovider");

    /**
     * Filled by the static block: element i of the work_day_times array is stored under the key 9
     * + i, so the third element sits under "11".
     */
    public static final Map<String, String> workDayTimes = Maps.newHashMap();

    static {
        // Runs once, when the class is initialised.
        String[] wdts = BaseApp.mContext.getResources().getStringArray(R.array.work_day_times);
        for (int i = 0; i < wdts.length; i++) {
            workDayTimes.put(String.valueOf(9 + i), wdts[i]);
        }
    }
}
