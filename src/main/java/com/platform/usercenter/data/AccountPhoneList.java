/*
 * Keeps a most-recent-first list of country code and phone number pairs, capped at ten entries.
 * The list can be built from JSON through Gson, passed between components as a Parcelable, and
 * queried by index or by phone number. add2First puts a pair at the head after dropping any equal
 * pair, and both add2First and getAccountList cut the list back to MAX_COUNT.
 * getCallingCountryCodeOfPhoneNum scans in list order, so the most recently added match wins. Each
 * AccountPhone parcels its two strings in a fixed order that its Parcel constructor reads back in
 * the same order.
 */
package com.platform.usercenter.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.common.log.Logger2;

import java.util.Iterator;
import java.util.List;

@Keep
public class AccountPhoneList implements Parcelable {
    private static final String TAG = "AccountPhoneList";
    /**
     * Backing list that every method reads. The constructors replace it, and so does the trimming
     * in add2First and getAccountList.
     */
    private List<AccountPhone> mAccountList = CollectionUtils.newArrayList();
    /**
     * Largest number of entries kept. A list of 11 after an insert is cut to its first 10.
     */
    private final int MAX_COUNT = 10;

    public AccountPhoneList(List<AccountPhone> accountList) {
        // Stores the caller's list itself rather than a copy, so later changes through either
        // reference are seen by both.
        mAccountList = accountList;
    }

    /**
     * @param jsonString 仅使用帐号中心的模型{@link AccountPhoneList}
     */
    public static AccountPhoneList fromJson(String jsonString) {
        Gson gson = new Gson();
        try {
            return gson.fromJson(jsonString, AccountPhoneList.class);
        } catch (JsonSyntaxException e) {
            // Malformed JSON is logged and turned into a null result instead of an exception, so
            // callers must check for null.
            Logger2.i("AccountPhoneList", "catch=" + e.getMessage());
            return null;
        }
    }

    /**
     * Moves the number to the front. Any entry with the same country code and phone number is
     * removed first, so the number is not kept twice.
     */
    public void add2First(AccountPhone account){
        if (mAccountList.isEmpty()) {
            mAccountList.add(account);
        } else {
            for (Iterator<AccountPhone> it = mAccountList.iterator(); it.hasNext(); ) {
                AccountPhone item = it.next();
                // Two entries match when they are the same object, or when both are non-null with
                // equal country code and phone number; TextUtils.equals treats two nulls as equal.
                // Removing through the iterator avoids a ConcurrentModificationException. Example:
                // with [(86,111),(86,222)], adding (86,222) first removes the old copy, and the
                // insert below then gives [(86,222),(86,111)].
                if (item == account || (item != null && account != null
                        && TextUtils.equals(item.getCountryCode(), account.getCountryCode())
                        && TextUtils.equals(item.getPhoneNum(), account.getPhoneNum()))) {
                    it.remove();
                }
            }
            mAccountList.add(0, account);
        }
        // At size 10 all entries are kept. At size 11, indices 0 to 9 are kept and the oldest
        // entry at the tail is dropped.
        if (mAccountList.size() >= MAX_COUNT) {
            mAccountList = mAccountList.subList(0, MAX_COUNT);
        }
    }

    public AccountPhone get(int index) {
        // A negative or out-of-range index, or an empty list, gives null rather than an exception.
        if (!CollectionUtils.isEmpty(mAccountList) && index >= 0 && index < mAccountList.size()) {
            return mAccountList.get(index);
        }
        return null;
    }

    @Keep
    public static class AccountPhone implements Parcelable {

        private String countryCode;
        private String phoneNum;

        public AccountPhone(String countryCode, String phoneNum) {
            this.countryCode = countryCode;
            this.phoneNum = phoneNum;
        }

        /**
         * @return 国家码
         */
        public String getCountryCode() {
            return countryCode;
        }


        /**
         * @return 手机号
         */
        public String getPhoneNum() {
            return phoneNum;
        }

        @Override
        public String toString() {
            return "AccountPhone{" +
                    "countryCode='" + countryCode + '\'' +
                    ", phoneNum='" + phoneNum + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Country code is written before phone number, and the Parcel constructor must read
            // them in that same order.
            dest.writeString(this.countryCode);
            dest.writeString(this.phoneNum);
        }

        protected AccountPhone(Parcel in) {
            this.countryCode = in.readString();
            this.phoneNum = in.readString();
        }

        public static final Creator<AccountPhone> CREATOR = new Creator<AccountPhone>() {
            @Override
            public AccountPhone createFromParcel(Parcel source) {
                return new AccountPhone(source);
            }

            @Override
            public AccountPhone[] newArray(int size) {
                return new AccountPhone[size];
            }
        };
    }

    public List<AccountPhone> getAccountList() {
        // Applies the same ten-entry cap as add2First. It then returns the live list, not a copy.
        if (mAccountList.size() >= MAX_COUNT) {
            mAccountList = mAccountList.subList(0, MAX_COUNT);
        }

        return mAccountList;
    }

    /**
     * 从历史的手机号列表取出 匹配的 国家区码
     */
    public String getCallingCountryCodeOfPhoneNum(String finalPhoneNum) {
        // Returns the country code of the first entry whose number equals the argument exactly.
        // Entries with empty numbers are skipped, and an empty argument or no match returns an
        // empty string.
        if (mAccountList != null && !TextUtils.isEmpty(finalPhoneNum)) {
            for (AccountPhoneList.AccountPhone accountPhone : mAccountList) {
                if (TextUtils.isEmpty(accountPhone.getPhoneNum())) {
                    continue;
                }

                if (finalPhoneNum.equals(accountPhone.getPhoneNum())) {
                    return accountPhone.getCountryCode();
                }
            }
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes each AccountPhone through its own writeToParcel. createTypedArrayList in the
        // Parcel constructor reads them back.
        dest.writeTypedList(this.mAccountList);
    }

    public AccountPhoneList(Parcel in) {
        this.mAccountList = in.createTypedArrayList(AccountPhone.CREATOR);
    }

    public static final Parcelable.Creator<AccountPhoneList> CREATOR = new Parcelable.Creator<AccountPhoneList>() {
        @Override
        public AccountPhoneList createFromParcel(Parcel source) {
            return new AccountPhoneList(source);
        }

        @Override
        public AccountPhoneList[] newArray(int size) {
            return new AccountPhoneList[size];
        }
    };
}
