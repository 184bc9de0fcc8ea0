package com.platform.usercenter.support.country;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The countries the account service supports, as the login and register screens pick them.
 */
public class SupportCountriesProtocol {

    /** A country: its name, region code (ISO) and international calling code ("+86"). */
    public static class Country implements Parcelable {
        public String name;
        public String code;
        public String callCode;

        public Country(String name, String code, String callCode) {
            this.name = name;
            this.code = code;
            this.callCode = callCode;
        }

        protected Country(Parcel in) {
            this.name = in.readString();
            this.code = in.readString();
            this.callCode = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(code);
            dest.writeString(callCode);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            return "Country{name='" + name + "', code='" + code + "', callCode='" + callCode + "'}";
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
