package com.platform.usercenter.support.country;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

import java.util.ArrayList;
import java.util.List;

/**
 * The countries a phone number may belong to (this version's copy of the country model: name,
 * region code, calling code).
 */
public class SupportCountriesProtocol extends JsonRequestSender<SupportCountriesProtocol.CountryListResponse> {

  /** The countries the server supports, from the last list it sent (empty until then). */
  public static final List<Country> SERVER_COUNTRIES = new ArrayList<>();

  private CountryListResponse response;

  /** Asks the server for its country list; the answer replaces {@link #SERVER_COUNTRIES}. */
  public void sendRequest(int tag) {
    sendRequestByJson(tag, new CountryListParam(), new ResponseCallback<CountryListResponse>() {
      @Override
      public void onSuccess(CountryListResponse reply) {
        if (reply != null && reply.success && reply.data != null) {
          synchronized (SERVER_COUNTRIES) {
            SERVER_COUNTRIES.clear();
            SERVER_COUNTRIES.addAll(reply.data);
          }
        }
      }

      @Override
      public void onError(int errorCode) {
      }
    });
  }

  @Override
  protected CountryListResponse getParserResult() {
    return response;
  }

  @Override
  protected void parseData(String data) {
    try {
      response = new Gson().fromJson(data, CountryListResponse.class);
    } catch (RuntimeException e) {
      response = null;
    }
  }

  public static class CountryListResponse {
    public boolean success;
    public List<Country> data;
  }

  static class CountryListParam extends ServerParam {
    public long timestamp = System.currentTimeMillis();

    @Override
    protected int getOpID() {
      return 3000022;
    }

    @Override
    public String getUrl() {
      return ApiUrls.getApiUrl(getOpID());
    }
  }

  public static class Country implements Parcelable {

    public String name;
    public String language;
    public String mobilePrefix;

    /**
     * A null source leaves every field null and does not throw.
     */
    public Country(Country country) {
      if (country == null) {
        return;
      }

      this.name = country.name;
      this.language = country.language;
      this.mobilePrefix = country.mobilePrefix;
    }

    @Override
    public String toString() {
      return "Country{" +
        "name='" + name + '\'' +
        ", language='" + language + '\'' +
        ", mobilePrefix='" + mobilePrefix + '\'' +
        '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // The write order must match the read order in Country(Parcel): name, language,
      // mobilePrefix.
      dest.writeString(this.name);
      dest.writeString(this.language);
      dest.writeString(this.mobilePrefix);
    }

    public Country(String name, String language, String mobilePrefix) {
      // Surrounding whitespace is trimmed; null and empty strings are kept as they are.
      this.name = !TextUtils.isEmpty(name) ? name.trim() : name;
      this.language = !TextUtils.isEmpty(language) ? language.trim() : language;
      this.mobilePrefix = !TextUtils.isEmpty(mobilePrefix) ? mobilePrefix.trim() : mobilePrefix;
    }


    @Override
    public int describeContents() {
      return 0;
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

    protected Country(Parcel in) {
      this.name = in.readString();
      this.language = in.readString();
      this.mobilePrefix = in.readString();
    }
  }
}
