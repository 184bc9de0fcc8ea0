/*
 * Public, mutable name, language and mobile prefix of a country, passed between components as a
 * Parcelable.
 */
package com.platform.usercenter.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Country implements Parcelable {
    public String name;
    public String language;
    public String mobilePrefix;

    public Country(String name, String language, String mobilePrefix) {
        this.name = name;
        this.language = language;
        this.mobilePrefix = mobilePrefix;
    }

    /**
     * Prints all three fields, and a null field appears as the text null.
     */
    @Override
    public String toString() {
        return "Country{" +
                "name='" + name + '\'' +
                ", language='" + language + '\'' +
                ", mobilePrefix='" + mobilePrefix + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written as name, language, then mobilePrefix. The protected Parcel
        // constructor reads them back in the same order, so reordering either side swaps values.
        dest.writeString(this.name);
        dest.writeString(this.language);
        dest.writeString(this.mobilePrefix);
    }

    protected Country(Parcel in) {
        this.name = in.readString();
        this.language = in.readString();
        this.mobilePrefix = in.readString();
    }

    /**
     * Used by Android to rebuild a Country from a Parcel or to allocate an array for them.
     */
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
