/*
 * Fetches the country, province, city and region tree and marks the China entry.
 * GetRegionListParam signs a token-and-timestamp request. parseData parses the reply into a list
 * of CountryEntity, where each country holds provinces, each province holds cities and each city
 * holds plain id-and-name regions. Each level is Parcelable: its writeToParcel calls the base
 * version first and its Parcel constructor calls super(in) first, so a whole tree can go through
 * one Parcel.
 */
package com.platform.usercenter.user.settings.addr.parser;

import android.os.Parcel;
import android.os.Parcelable;

import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.ResultParam;
import com.platform.usercenter.support.network.proto.ServerParam;

import java.util.ArrayList;
import java.util.List;

public class GetRegionListProtocol extends ResultParam<CommonResponse<ArrayList<GetRegionListProtocol.CountryEntity>>> {
    @Override
    protected void parseData(String data) {
        parsedResult = CommonResponse.fromJson(data, new RegionListTypeToken(this).getType());
        // The China flag is set only when the reply is a success and the list passes the
        // Utilities.isNullOrEmpty check.
        if (parsedResult.isSuccess()) {
            List<CountryEntity> countrys = parsedResult.data;
            if (!Utilities.isNullOrEmpty(countrys)) {
                // flag the first China entry in the country list
                for (CountryEntity country : parsedResult.data) {
                    // Null entries are skipped. The loop stops at the first match, so no later
                    // country is changed.
                    if (country != null && "CN".equals(country.id)) {
                        country.isChinese = true;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Base id-and-name node, also used as the element type of a city's regions.
     */
    @Keep
    public static class BaseRegionEntity implements Parcelable {
        public String id;
        public String name;

        public BaseRegionEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes id and then name. Every subclass calls this first, matching super(in) at the
         * start of its Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
        }

        protected BaseRegionEntity(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
        }

        public static final Creator<BaseRegionEntity> CREATOR = new BaseRegionEntityCreator();
    }

    @Keep
    public static class CityEntity extends BaseRegionEntity implements Parcelable {
        public ArrayList<BaseRegionEntity> regions;

        public CityEntity() {
        }

        /**
         * The layout is id, name, the typed region list, then id and name again. The Parcel
         * constructor reads that same sequence, so any new field must go at the same spot on both
         * sides.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeTypedList(this.regions);
            dest.writeString(this.id);
            dest.writeString(this.name);
        }

        protected CityEntity(Parcel in) {
            super(in);
            // Regions are rebuilt through BaseRegionEntity.CREATOR to pair with writeTypedList. id
            // and name are then set again from the values that follow.
            this.regions = in.createTypedArrayList(BaseRegionEntity.CREATOR);
            this.id = in.readString();
            this.name = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CityEntity> CREATOR = new CityEntityCreator();
    }

    @Keep
    public static class ProviceEntity extends BaseRegionEntity implements Parcelable {
        public ArrayList<CityEntity> cities;

        public ProviceEntity() {
        }

        /**
         * Same pattern one level up: id, name, the city list, then id and name again, read back in
         * that order by the constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeTypedList(this.cities);
            dest.writeString(this.id);
            dest.writeString(this.name);
        }

        protected ProviceEntity(Parcel in) {
            super(in);
            this.cities = in.createTypedArrayList(CityEntity.CREATOR);
            this.id = in.readString();
            this.name = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ProviceEntity> CREATOR = new ProviceEntityCreator();
    }

    @Keep
    public static class CountryEntity extends BaseRegionEntity implements Parcelable {
        public boolean isChinese;
        public ArrayList<ProviceEntity> provices;

        public CountryEntity() {
        }

        /**
         * The layout is id, name, the isChinese byte (1 or 0), the province list, then id and
         * name. Because the flag is written, a country marked in parseData stays marked after it
         * is read back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeByte(this.isChinese ? (byte) 1 : (byte) 0);
            dest.writeTypedList(this.provices);
            dest.writeString(this.id);
            dest.writeString(this.name);
        }

        protected CountryEntity(Parcel in) {
            super(in);
            this.isChinese = in.readByte() != 0;
            this.provices = in.createTypedArrayList(ProviceEntity.CREATOR);
            this.id = in.readString();
            this.name = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CountryEntity> CREATOR = new CountryEntityCreator();
    }

    /**
     * Signed request for the region tree. It holds the token and a construction-time timestamp,
     * and sign is computed last.
     */
    public static class GetRegionListParam extends ServerParam {
        private String userToken;
        private long timestamp;
        @FieldAnnotation
        private String sign;

        public GetRegionListParam(String token) {
            this.userToken = token;
            this.timestamp = System.currentTimeMillis();
            sign = SignEncoder.sign(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000050;
        }
    }
}
