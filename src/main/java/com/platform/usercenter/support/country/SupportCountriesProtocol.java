/*
 * Fetches the list of supported country ISO codes from the server with a timestamped, signed
 * request and stores the returned JSON through CountryNavigator. It also defines the Parcelable
 * Country model (name, language, mobile prefix) and the Gson-mapped result type. The request
 * callback hands the response data straight to cacheCountries, and errors are dropped.
 */
package com.platform.usercenter.support.country;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.ac.storage.CountryNavigator;
import com.platform.usercenter.ac.config.repository.UCCommonRepository;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.network.sign.SignUtils;
import com.platform.usercenter.network.sign.ParamSerializer;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.common.log.Logger2;

import java.util.List;

public class SupportCountriesProtocol {
  @Keep
  public static class SupportCountriesResult {

    public List<String> isoCodes;

    /**
     * Returns null for empty input or malformed JSON; the parse error is logged rather than
     * thrown.
     */
    public static SupportCountriesResult fromGson(String msg) {

      if (TextUtils.isEmpty(msg)) {
        return null;
      }

      try {
        Gson gson = new Gson();
        return gson.fromJson(msg, SupportCountriesResult.class);
      } catch (JsonSyntaxException e) {
        Logger2.error("fromJson catch exception = " + e.getMessage());
      }
      return null;
    }

  }

  public static class Country implements Parcelable {

    public String name;
    public String language;
    public String mobilePrefix;

    /**
     * A null source leaves all fields null instead of failing.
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
      // The write order (name, language, mobilePrefix) must match the read order in
      // Country(Parcel), or the fields would be swapped when unparcelled.
      dest.writeString(this.name);
      dest.writeString(this.language);
      dest.writeString(this.mobilePrefix);
    }

    public Country(String name, String language, String mobilePrefix) {
      // Non-empty values are trimmed; null or empty strings are kept as they are.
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


  @Keep
  public static class SupportCountriesParam {

    private long timestamp;
    private String sign;


    public SupportCountriesParam() {
      // The timestamp is set before signing, so the object passed to the serializer already
      // carries the current time.
      timestamp = System.currentTimeMillis();
      sign = SignUtils.sign(ParamSerializer.serializeWithKey(this, sign));
    }

  }


  public void cacheCountries(SupportCountriesResult result) {
    // Null results or empty code lists are not cached, so a bad response cannot overwrite an
    // existing cache.
    if (result == null || CollectionUtils.isEmpty(result.isoCodes)) {
      return;
    }
    String json = JsonUtils.toJson(result);
    CountryNavigator.saveCache(AppContext.context, json);
  }

  public void requestCountries(int tag) {
    UCCommonRepository.getSupportriesList(new SupportCountriesParam(), new ResponseCallback<CommonResponse<SupportCountriesResult>>() {
      @Override
      public void onSuccess(CommonResponse<SupportCountriesResult> result) {
        // Only a non-null response is cached; onError does nothing, so the stored list stays
        // unchanged on failure.
        if (result != null) {
          cacheCountries(result.data);
        }
      }

      @Override
      public void onError(int tag) {
      }
    });
  }
}
