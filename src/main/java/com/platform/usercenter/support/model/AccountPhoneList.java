/*
 * Holds a most-recently-used list of phone numbers, each a country code plus number, capped at ten
 * entries. The list can be built from JSON through Gson or passed across processes as a
 * Parcelable. add2First moves a phone to the front. The cap is applied both there and in
 * getAccountList, and getCallingCountryCodeOfPhoneNum looks up a country code by number.
 */
package com.platform.usercenter.support.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.util.collection.CollectionUtils;
import com.platform.usercenter.util.log.Logger2;

import java.util.List;

@Keep
 public class AccountPhoneList implements Parcelable {
    /**
     * Cap on stored phones. Both add2First and getAccountList trim the list to this many entries.
     */
    private final int MAX_COUNT = 10;

    /**
     * Default empty list. Both constructors replace it, and the list-taking constructor keeps
     * whatever reference it is given, including null.
     */
    private List<AccountPhone> mAccountList = CollectionUtils.createList();

    public AccountPhoneList(List<AccountPhone> mAccountList) {
        this.mAccountList = mAccountList;
    }

    public AccountPhoneList(Parcel in) {
        // Reads the list in the same typed-list format that writeToParcel writes with
        // writeTypedList.
        mAccountList = in.createTypedArrayList(AccountPhone.CREATOR);
    }

    public static final Creator<AccountPhoneList> CREATOR = new Creator<AccountPhoneList>() {
        @Override
        public AccountPhoneList createFromParcel(Parcel in) {
            return new AccountPhoneList(in);
        }

        @Override
        public AccountPhoneList[] newArray(int size) {
            return new AccountPhoneList[size];
        }
    };

  /** parse json to object */
    public static AccountPhoneList fromJson(String accountPhoneListJson) {
        // Malformed JSON is logged and yields null, so callers must check for null.
        AccountPhoneList accountPhoneLists = null;
        try {
            Gson gson = new Gson();
            accountPhoneLists = gson.fromJson(accountPhoneListJson, AccountPhoneList.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            Logger2.i("err", "catch exception = " + e.getMessage());
            accountPhoneLists = null;
        }

        return accountPhoneLists;
    }

   /** add a phone to top of the list */
    public void add2First(AccountPhone accountPhone) {
        // The move-to-front below relies on AccountPhone equality; two phones are equal when
        // their country code and number match.
        if (mAccountList.isEmpty()) {
            mAccountList.add(accountPhone);
        } else {
            // Example: with [A, B, C], adding B removes the existing B, leaving [A, C], then
            // inserts it at 0, giving [B, A, C]. A phone not already present is not removed, so
            // the list grows by one.
            mAccountList.remove(accountPhone);
            mAccountList.add(0, accountPhone);
        }

       /** only reserve top 10 phones */
        if (mAccountList.size() >= MAX_COUNT) {
            // subList returns a view backed by the previous list. With 11 entries, this keeps
            // indices 0 to 9.
            mAccountList = mAccountList.subList(0, MAX_COUNT);
        }
    }

    public AccountPhone get(int index) {
        // Returns null rather than throwing when the list is null or empty or the index is outside
        // 0..size-1.
        if (!CollectionUtils.isNullOrEmpty(mAccountList) && index >= 0 && index < mAccountList.size()) {
            return mAccountList.get(index);
        }
        return null;
    }

    public List<AccountPhone> getAccountList() {
        /** only reserve top 10 phones */
        if (mAccountList.size() >= MAX_COUNT) {
            mAccountList = mAccountList.subList(0, MAX_COUNT);
        }
        return mAccountList;
    }

    /** get the calling code of the specific phoneNum */
    public String getCallingCountryCodeOfPhoneNum(String phoneNumber) {
        // Returns an empty string, not null, when there is no list, no number to look up, or no
        // match.
        if (mAccountList == null || TextUtils.isEmpty(phoneNumber)) {
            return "";
        }
        for (AccountPhone accountPhone : mAccountList) {
            // Entries without a number are skipped. The first entry whose number matches exactly
            // supplies the country code.
            if (!TextUtils.isEmpty(accountPhone.getPhoneNum())) {
                if (phoneNumber.equals(accountPhone.getPhoneNum())) {
                    return accountPhone.getCountryCode();
                }
            }
        }

        return "";
    }

    /**
     * One stored phone. Its equality on both fields is what lets add2First find and move an
     * existing entry.
     */
    @Keep
    static public class AccountPhone implements Parcelable {
        private String countryCode;
        private String phoneNum;

        public AccountPhone(String countryCode, String phoneNumber) {
            this.countryCode = countryCode;
            phoneNum = phoneNumber;
        }

        public String getCountryCode() {
            return countryCode;
        }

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
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AccountPhone)) {
                return false;
            }
            AccountPhone other = (AccountPhone) o;
            // TextUtils.equals treats two nulls as equal, so phones with missing fields still
            // compare consistently.
            return TextUtils.equals(countryCode, other.countryCode)
                    && TextUtils.equals(phoneNum, other.phoneNum);
        }

        @Override
        public int hashCode() {
            // Combines the same two fields that equals compares, keeping hashing consistent with
            // equality.
            int result = countryCode == null ? 0 : countryCode.hashCode();
            return 31 * result + (phoneNum == null ? 0 : phoneNum.hashCode());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields are written in the same order that the Parcel constructor reads them back.
            dest.writeString(countryCode);
            dest.writeString(phoneNum);
        }

        protected AccountPhone(Parcel in) {
            countryCode = in.readString();
            phoneNum = in.readString();
        }

        public static final Creator<AccountPhone> CREATOR = new Creator<AccountPhone>() {
            @Override
            public AccountPhone createFromParcel(Parcel in) {
                return new AccountPhone(in);
            }

            @Override
            public AccountPhone[] newArray(int size) {
                return new AccountPhone[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mAccountList);
    }


}
