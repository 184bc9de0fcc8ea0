/*
 * Reads the primary locale of a Context's resource configuration. On Android N and later it takes
 * the first entry of the locale list, and before that the single locale field.
 */
package com.heytap.nearx.uikit.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;

public final class NearLangUtil {
  public static final NearLangUtil INSTANCE = new NearLangUtil();

  /**
   * The locale lookup here is repeated verbatim in getCurCountryLan, so a change to one should be
   * mirrored in the other.
   */
  public static final boolean isZhCN(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Resources resources = context.getResources();
    Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
    Configuration config = resources.getConfiguration();
    Locale locale;
    // Configuration.getLocales exists only from N; older releases expose just the single locale
    // field.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      Intrinsics.checkExpressionValueIsNotNull(config, "config");
      locale = config.getLocales().get(0);
      Intrinsics.checkExpressionValueIsNotNull(locale, "config.locales.get(0)");
    } else {
      locale = config.locale;
      Intrinsics.checkExpressionValueIsNotNull(locale, "config.locale");
    }

    // Compares only the country, ignoring case, so a locale such as en-CN also returns true.
    return StringsKt.equals(locale.getCountry(), "CN", true);
  }

  public static final String getCurCountryLan(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Resources resources = context.getResources();
    Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
    Configuration config = resources.getConfiguration();
    Locale locale;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      Intrinsics.checkExpressionValueIsNotNull(config, "config");
      locale = config.getLocales().get(0);
      Intrinsics.checkExpressionValueIsNotNull(locale, "config.locales.get(0)");
    } else {
      locale = config.locale;
      Intrinsics.checkExpressionValueIsNotNull(locale, "config.locale");
    }

    // Joins language and country with a hyphen, giving for example "zh-CN" for Chinese in China.
    return locale.getLanguage() + "-" + locale.getCountry();
  }

  private NearLangUtil() {
  }

}
