/*
 * Holds the request and the result for the list of supported countries, plus a Parcelable country
 * record. Request has no fields and only calls signOld in its constructor.
 * SupportCountrieInfosResult exposes a list of ISO codes through a getter, and Country carries a
 * name, language and mobile prefix.
 */
package com.platform.usercenter.data.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.platform.usercenter.basic.annotation.Keep;

import java.util.List;

/**
 * @Describe 查询支持的国家信息
 */
@Keep
public class GetSupportCountrieInfosBean {

    @Keep
    public static class Request extends BaseOldRequestBean<GetSupportCountrieInfosBean.Request> {

        public Request() {
            signOld(this);

        }
    }


    @Keep
    public static class SupportCountrieInfosResult {

        /**
         * No setter or constructor assigns this list in the class, so it stays null unless filled
         * from outside; the getter returns the list itself, not a copy.
         */
        private List<String> isoCodes;

        public List<String> getIsoCodes() {
            return isoCodes;
        }
    }

    public static class Country implements Parcelable {
        public static final String PULS_SIGN = "+";

        public String name;
        public String language;
        public String mobilePrefix;

        public Country() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Name, language and mobile prefix go out in this order, and the Parcel constructor
            // reads them back in the same order.
            dest.writeString(this.name);
            dest.writeString(this.language);
            dest.writeString(this.mobilePrefix);
        }

        protected Country(Parcel in) {
            this.name = in.readString();
            this.language = in.readString();
            this.mobilePrefix = in.readString();
        }

        public static final Parcelable.Creator<Country> CREATOR = new Parcelable.Creator<Country>() {
            @Override
            public Country createFromParcel(Parcel source) {
                return new Country(source);
            }

            @Override
            public Country[] newArray(int size) {
                return new Country[size];
            }
        };
    }


}
