/*
 * Resolves a phone number to a contact name for display. The two-argument getDisplayName first
 * reads the device's own line number through LocalPhoneNumber, then passes it to the
 * three-argument overload. That overload returns the fixed own-number label on a match. Otherwise
 * it asks the contacts phone-lookup provider, and if no non-empty name comes back, it scans the
 * SIM card's contact table for an exact number match. Query failures are printed and yield null
 * rather than being thrown to the caller.
 */
package com.platform.usercenter.loanmarket.contact;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * 获取联系人相关的信息
 *
 */
public class ContactNameResolver {
    /**
     * 查询联系人时使用的列
     */
    private static final String[] CONTACT_PROJECTION = new String[] {
            ContactsContract.Contacts._ID, ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.Contacts.LOOKUP_KEY,
            ContactsContract.Contacts.DISPLAY_NAME };

    /**
     * 根据手机号码（参数）查询联系人的名字；
     *
     * @param phoneNumber
     *            ：联系人的手机号码
     * @return 手机号码相关联的联系人名字 如果传输到的手机号码是本机的，则返回“本机号码”
     */
    public static String getDisplayName(Context context, String phoneNumber) {
        String myNumber = LocalPhoneNumber.getPhoneNumber(context);
        // A line number shorter than 11 characters is discarded so that it never matches. This
        // includes the empty string LocalPhoneNumber returns when telephony is unavailable. For
        // example, "12345" becomes null, and the lookup then proceeds as for any other number.
        if(myNumber !=null && myNumber.length()<11){
            myNumber = null;
        }
        return getDisplayName(context, phoneNumber, myNumber);
    }

    /**
     * 如果手机号码不是本手机号码，则根据手机号码查询其关联的联系人名字；
     *
     * @param phoneNumber
     * @param myNumber
     */
    public static String getDisplayName(Context context, String phoneNumber, String myNumber) {
        if (context != null) {
            // The queries run against the application context. A null context stays null and makes
            // the method return null just below.
            context = context.getApplicationContext();
        }
        if (context == null || phoneNumber == null || "".equals(phoneNumber)) {
            return null;
        }
        // 如果是本机号码
        if (myNumber != null && phoneNumber.equals(myNumber)) {
            return "本机号码";

        }
        String displayName = null;
        Cursor cursor = null;
        try {
            String[] needColemun = new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME};
            // PhoneLookup's filter URI takes the encoded number as its last path segment, and the
            // contacts provider does the number matching itself.
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
            cursor = context.getContentResolver().query(uri, needColemun, null, null, null);
            cursor.moveToFirst();
            if (cursor != null) {
                int cursorCount = cursor.getCount();
                // Every row is visited and each one overwrites displayName, so when several
                // contacts share the number, the name from the last row is returned.
                for (int i = 0; i < cursorCount; i++) {
                    cursor.moveToPosition(i);
                    displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(cursor != null){
                cursor.close();
            }
        }

        if (displayName != null && displayName.length() > 0) {
            return displayName;
        } else {
            // A missing or empty name from the contacts provider falls through to the SIM card
            // lookup, which itself returns null when nothing matches.
            return lookupSimCardName(context, phoneNumber);
        }
    }

    private static String lookupSimCardName(Context context, String phoneNumber) {
        String name = null;
        Cursor cursor = null;
        try {
            Uri uri_icc = Uri.parse("content://icc/adn");
            // Column 0 is the name and column 1 the number, matching the indexes read in the loop
            // below.
            String[] projection_icc = new String[] { "display_name", "data1" };
            cursor = context.getContentResolver().query(uri_icc, projection_icc, null, null, null);
            if (cursor == null) {
                return name;
            }
            while (cursor.moveToNext()) {
                String simNumber = cursor.getString(1);
                String nameTemp = cursor.getString(0);
                // Only an exact string match counts, so a number stored with different formatting,
                // such as spaces or a country prefix, is not found. When several rows match, the
                // last one wins.
                if (phoneNumber.equals(simNumber)) {
                    name = nameTemp;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return name;
    }
}
