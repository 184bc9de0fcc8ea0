/*
 * Holds the request and the nested records for the country and address region list. The records
 * form a tree: a CountryEntity holds ProviceEntity items, each holds CityEntity items, and each
 * city holds plain BaseRegionEntity regions. Every subclass writes the base id and name first
 * through super.writeToParcel, then its own data, and its Parcel constructor reads in the same
 * order by calling super(in) first. Request carries only the user token and is signed with
 * signOld.
 */
package com.platform.usercenter.data.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.platform.usercenter.basic.annotation.Keep;

import java.util.ArrayList;

/**
 * @Describe 获取国家列表、地址列表信息
 */
@Keep
public class GetRegionListBean {

    @Keep
    public static class Request extends BaseOldRequestBean<Request> {

        private String userToken;

        public Request(String userToken) {
            this.userToken = userToken;
            signOld(this);

        }
    }

    /**
     * Leaf of the tree and base of the three other records, holding just id and name in that
     * Parcel order.
     */
    @Keep
    public static class BaseRegionEntity implements Parcelable {

        public String id;
        public String name;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
        }

        public BaseRegionEntity() {
        }

        protected BaseRegionEntity(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
        }

        public static final Parcelable.Creator<BaseRegionEntity> CREATOR = new Parcelable.Creator<BaseRegionEntity>() {
            @Override
            public BaseRegionEntity createFromParcel(Parcel source) {
                return new BaseRegionEntity(source);
            }

            @Override
            public BaseRegionEntity[] newArray(int size) {
                return new BaseRegionEntity[size];
            }
        };
    }

    @Keep
    public static class CityEntity extends BaseRegionEntity implements Parcelable {
        /**
         * Typed as the base class, so regions are leaves with no further nesting.
         */
        public ArrayList<BaseRegionEntity> regions;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // writeTypedList writes the list size and then each element after the inherited id and
            // name; a null list is written as such and read back as null by createTypedArrayList.
            dest.writeTypedList(this.regions);
        }

        public CityEntity() {
        }

        protected CityEntity(Parcel in) {
            super(in);
            // Uses BaseRegionEntity.CREATOR to rebuild each region, matching the element type
            // written above.
            this.regions = in.createTypedArrayList(BaseRegionEntity.CREATOR);
        }

        public static final Parcelable.Creator<CityEntity> CREATOR = new Parcelable.Creator<CityEntity>() {
            @Override
            public CityEntity createFromParcel(Parcel source) {
                return new CityEntity(source);
            }

            @Override
            public CityEntity[] newArray(int size) {
                return new CityEntity[size];
            }
        };
    }

    @Keep
    public static class ProviceEntity extends BaseRegionEntity implements Parcelable {
        public ArrayList<CityEntity> cities;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeTypedList(this.cities);
        }

        public ProviceEntity() {
        }

        protected ProviceEntity(Parcel in) {
            super(in);
            // Each city is rebuilt by CityEntity.CREATOR, which in turn rebuilds its regions, so
            // the whole branch is restored in one pass.
            this.cities = in.createTypedArrayList(CityEntity.CREATOR);
        }

        public static final Parcelable.Creator<ProviceEntity> CREATOR = new Parcelable.Creator<ProviceEntity>() {
            @Override
            public ProviceEntity createFromParcel(Parcel source) {
                return new ProviceEntity(source);
            }

            @Override
            public ProviceEntity[] newArray(int size) {
                return new ProviceEntity[size];
            }
        };
    }

    @Keep
    public static class CountryEntity extends BaseRegionEntity implements Parcelable {
        public boolean isChinese;
        public ArrayList<ProviceEntity> provices;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // isChinese sits between the base fields and the province list; the constructor reads
            // it from the same slot, and reordering either side would misread the nested lists
            // that follow.
            dest.writeByte(this.isChinese ? (byte) 1 : (byte) 0);
            dest.writeTypedList(this.provices);
        }

        public CountryEntity() {
        }

        protected CountryEntity(Parcel in) {
            super(in);
            this.isChinese = in.readByte() != 0;
            // Reads the province list after the flag; each province brings its cities and their
            // regions with it.
            this.provices = in.createTypedArrayList(ProviceEntity.CREATOR);
        }

        public static final Parcelable.Creator<CountryEntity> CREATOR = new Parcelable.Creator<CountryEntity>() {
            @Override
            public CountryEntity createFromParcel(Parcel source) {
                return new CountryEntity(source);
            }

            @Override
            public CountryEntity[] newArray(int size) {
                return new CountryEntity[size];
            }
        };
    }


}
