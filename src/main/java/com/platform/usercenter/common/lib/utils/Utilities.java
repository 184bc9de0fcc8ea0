/*
 * Static helpers shared across the app: lenient number parsing, conversion of values to their
 * database column form, a main-thread guard, locale-specific string lookup, soft keyboard control,
 * masking of phone numbers and e-mail addresses for display, a whitespace-blocking input filter
 * and hex MD5. The methods share no state and each stands alone, except that hideSoftInput reaches
 * the keyboard through hideSoftKeyboard.
 */
package com.platform.usercenter.common.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Collection;
import java.util.Locale;

public class Utilities {

    /** The decimal number the text holds, or 0 when it holds none. */
    public static int getInt(String text) {
        try {
            // Integer.parseInt throws NumberFormatException for null, for text such as "12a", and
            // for text such as "3000000000" that is out of int range, so all of these give 0.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Values as stored in database columns: strings as they are, flags as 1 or 0. */
    public static String value(String value) {
        return value;
    }

    public static int value(boolean value) {
        // true is stored as 1 and false as 0.
        return value ? 1 : 0;
    }

    public static float value(float value) {
        return value;
    }

    public static long value(long value) {
        return value;
    }

    /** Work such as database copies must not run on the main thread. */
    public static void checkNotOnMainThread() {
        // Looper.myLooper() is null on a thread without a looper, which never equals the main
        // looper, so such threads pass.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("This method must not be called on the main thread");
        }
    }

    /** A string resource as the given locale has it, whatever the current locale is. */
    public static String getStringByLocal(Context context, int resId, Locale locale) {
        // The configuration is copied so that setting the locale does not change the context's own
        // resources; createConfigurationContext gives a separate context that uses the copy.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration).getResources().getString(resId);
    }

    public static void hideSoftInput(Activity activity) {
        // When nothing in the activity has focus there is no window to hide the keyboard from, so
        // nothing is done.
        View view = activity.getCurrentFocus();
        if (view != null) {
            hideSoftKeyboard(view);
        }
    }

    /** Shows the soft keyboard for the activity's focused view. */
    public static void showSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, 0);
            }
        }
    }

    public static void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The keyboard is hidden for the window the view is attached to; the view itself need
            // not have focus.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The decimal number the text holds, or 0 when it holds none. */
    public static long getLong(String text) {
        try {
            // As with getInt, Long.parseLong reports null text as NumberFormatException, so null
            // gives 0.
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The decimal number the text holds, or 0 when it holds none. */
    public static double getDouble(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** A phone number for display: the middle digits hidden, e.g. 138****0000; short text unchanged. */
    public static String hideMobile(String mobile) {
        if (mobile == null || mobile.length() < 7) {
            return mobile;
        }
        // For the 11 digits "13800000000" the first 3 and last 4 are kept: "138" + "****" +
        // "0000". From 7 characters on, the two kept parts never overlap.
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    /** An e-mail address for display: the name part hidden but its first and last letters, e.g. a****z@mail.com. */
    public static String hideEmail(String email) {
        int at = email == null ? -1 : email.indexOf('@');
        if (at < 2) {
            return email;
        }
        return email.charAt(0) + "****" + email.charAt(at - 1) + email.substring(at);
    }

    /** An input filter that drops every whitespace character typed or pasted. */
    public static InputFilter getNoWhitespacefilter() {
        return (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                if (!Character.isWhitespace(source.charAt(i))) kept.append(source.charAt(i));
            }
            // Returning null keeps the typed text as it is; a replacement is given only when
            // something was dropped, e.g. pasting "1 2 3" yields "123". The replacement is plain
            // text, so any spans of the source are lost.
            return kept.length() == end - start ? null : kept.toString();
        };
    }

    /** The MD5 digest of the bytes as lower-case hex (a request's sign). */
    public static String getMD5(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : com.platform.usercenter.c.b.Md5Util.digestBytes(bytes)) {
            // The mask turns each signed byte into 0–255, e.g. -1 into 255, written "ff"; %02x
            // pads small values, e.g. 10 as "0a", so a 16-byte digest always gives 32 characters.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
