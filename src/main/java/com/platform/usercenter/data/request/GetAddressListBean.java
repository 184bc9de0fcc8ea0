/*
 * Holds the request and the records for the user's shipping address list. Request carries only the
 * user token and is signed with signOld. AddressEntity is one address with helpers that build
 * display text: a masked phone number, a full address with or without a default-address label, a
 * region line and a localized tag name. AddressRegion holds the chosen country, province, city and
 * region and formats them the way AddressEntity.getRegion does. Both records are Parcelable, each
 * writing and reading its fields in one fixed order.
 */
package com.platform.usercenter.data.request;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.address.R;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.AppContext;

/**
 * @Describe 收货地址列表
 */
@Keep
public class GetAddressListBean {


    @Keep
    public static class Request extends BaseOldRequestBean<Request> {
        private String userToken;

        public Request(String userToken) {
            this.userToken = userToken;
            signOld(this);

        }
    }

    @Keep
    public static class AddressEntity implements Parcelable {

        /**
         * Reserved tag values; getFormatTag swaps each for a localized label, while any other tag
         * text is shown as stored.
         */
        public static final String KEY_ADDRESS_TAG_FAMILY = "$family$";
        public static final String KEY_ADDRESS_TAG_COMPANY = "$company$";
        public static final String KEY_ADDRESS_TAG_SCHOOL = "$school$";

        public String addressId;
        public String contact;
        /** 联系人电话 手机号 mobile */
        public String mobile;
        public String countryCode;
        public String countryName;
        public String provinceId;
        public String provinceName;
        public String cityId;
        public String cityName;
        public String regionId;
        public String regionName;
        public String detailAddress;
        public String postCode;
        public String tag;
        public boolean defaultAddress;

        /**
         * Returns the mobile number masked by hideMobile; the stored mobile field itself is left
         * unchanged, since only the local copy is reassigned.
         */
        public String getEncyptMobile() {
            return hideMobile(mobile);
        }

        /**
         * 隐藏手机号中间部分
         */
        private String hideMobile(String mobile) {
            // TextUtils.isEmpty covers both null and "", and either is returned as given.
            if (TextUtils.isEmpty(mobile)) {
                return mobile;
            } else {
                int len = mobile.length();
                // Only numbers longer than five characters are masked; shorter ones come back
                // whole, e.g. "12345" stays "12345".
                if (len > 5) {
                    // Keeps the first three and last two characters around six asterisks whatever
                    // the length: "13812345678" (11 characters) becomes "138******78", and
                    // "123456" becomes "123******56", longer than its input. The 16 is only the
                    // builder's starting capacity.
                    mobile = new StringBuilder(16)
                            .append(mobile.substring(0, 3))
                            .append("******")
                            .append(mobile.substring(len - 2)).toString();
                }
                return mobile;
            }
        }

        /**
         * Compares countryCode with "CN" exactly, so a null or lowercase code counts as outside
         * China and the country name gets prefixed.
         */
        public boolean inChina() {
            return "CN".equals(countryCode);
        }

        /**
         * Province, city and region are joined without spaces, with one space after the region,
         * and the country name plus a space comes first only outside China. For code "CN" with
         * province A, city B, region C and detail D the result is "ABC D"; a missing part also
         * drops its space, so without a region it is "ABD".
         */
        public String getFullAddress() {
            StringBuilder sb = new StringBuilder();
            if (!inChina()) {
                sb.append(countryName).append(" ");
            }
            if (!TextUtils.isEmpty(provinceName)) {
                sb.append(provinceName);
            }
            if (!TextUtils.isEmpty(cityName)) {
                sb.append(cityName);
            }
            if (!TextUtils.isEmpty(regionName)) {
                sb.append(regionName).append(" ");
            }
            if (!TextUtils.isEmpty(detailAddress)) {
                sb.append(detailAddress);
            }
            return sb.toString();
        }

        public String getAddress() {
            StringBuilder sb = new StringBuilder();
            if (defaultAddress) {
                // The default-address label comes from the context held by HtClient and goes
                // before everything else; apart from this prefix the text matches getFullAddress.
                sb.append(HtClient.get().getContext().getString(R.string.address_list_tag_default_address));
            }
            if (!inChina()) {
                sb.append(countryName).append(" ");
            }
            if (!TextUtils.isEmpty(provinceName)) {
                sb.append(provinceName);
            }
            if (!TextUtils.isEmpty(cityName)) {
                sb.append(cityName);
            }
            if (!TextUtils.isEmpty(regionName)) {
                sb.append(regionName).append(" ");
            }
            if (!TextUtils.isEmpty(detailAddress)) {
                sb.append(detailAddress);
            }
            return sb.toString();
        }

        /**
         * Unlike the address methods, puts a space after province and city and leaves out
         * detailAddress, e.g. province A, city B, region C in China gives "A B C"; without a
         * region the result keeps a trailing space, "A B ".
         */
        public String getRegion() {
            StringBuilder sb = new StringBuilder();
            if (!inChina()) {
                sb.append(countryName).append(" ");
            }
            if (!TextUtils.isEmpty(provinceName)) {
                sb.append(provinceName).append(" ");
            }
            if (!TextUtils.isEmpty(cityName)) {
                sb.append(cityName).append(" ");
            }
            if (!TextUtils.isEmpty(regionName)) {
                sb.append(regionName);
            }
            return sb.toString();
        }

        /**
         * Looks the labels up through AppContext.context, not HtClient as getAddress does. A null
         * tag matches none of the keys and is returned as null.
         */
        public String getFormatTag() {
            String tagName = tag;
            if (KEY_ADDRESS_TAG_FAMILY.equals(tag)) {
                tagName = AppContext.context.getString(R.string.add_addr_add_tag_family);
            } else if (KEY_ADDRESS_TAG_COMPANY.equals(tag)) {
                tagName = AppContext.context.getString(R.string.add_addr_add_tag_company);
            } else if (KEY_ADDRESS_TAG_SCHOOL.equals(tag)) {
                tagName = AppContext.context.getString(R.string.add_addr_add_tag_school);
            }
            return tagName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fifteen values in declaration order: fourteen strings, then defaultAddress as a byte, 1
         * or 0. The Parcel constructor reads in exactly this order, so a new field must be added
         * at the same position in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.addressId);
            dest.writeString(this.contact);
            dest.writeString(this.mobile);
            dest.writeString(this.countryCode);
            dest.writeString(this.countryName);
            dest.writeString(this.provinceId);
            dest.writeString(this.provinceName);
            dest.writeString(this.cityId);
            dest.writeString(this.cityName);
            dest.writeString(this.regionId);
            dest.writeString(this.regionName);
            dest.writeString(this.detailAddress);
            dest.writeString(this.postCode);
            dest.writeString(this.tag);
            dest.writeByte(this.defaultAddress ? (byte) 1 : (byte) 0);
        }

        public AddressEntity() {
        }

        protected AddressEntity(Parcel in) {
            this.addressId = in.readString();
            this.contact = in.readString();
            this.mobile = in.readString();
            this.countryCode = in.readString();
            this.countryName = in.readString();
            this.provinceId = in.readString();
            this.provinceName = in.readString();
            this.cityId = in.readString();
            this.cityName = in.readString();
            this.regionId = in.readString();
            this.regionName = in.readString();
            this.detailAddress = in.readString();
            this.postCode = in.readString();
            this.tag = in.readString();
            this.defaultAddress = in.readByte() != 0;
        }

        public static final Parcelable.Creator<AddressEntity> CREATOR = new Parcelable.Creator<AddressEntity>() {
            @Override
            public AddressEntity createFromParcel(Parcel source) {
                return new AddressEntity(source);
            }

            @Override
            public AddressEntity[] newArray(int size) {
                return new AddressEntity[size];
            }
        };
    }

    @Keep
    public static class AddressRegion implements Parcelable {
        public String countryId;
        public String countryName;
        public String provinceId;
        public String provinceName;
        public String cityId;
        public String cityName;
        public String regionId;
        public String regionName;

        /**
         * Resets all eight fields to null so the same instance can hold a new selection;
         * afterwards inChina returns false because countryId is null.
         */
        public void clear() {
            countryId = null;
            countryName = null;
            provinceId = null;
            provinceName = null;
            cityId = null;
            cityName = null;
            regionId = null;
            regionName = null;
        }

        /**
         * Uses countryId, not a countryCode field as AddressEntity does; a null id counts as
         * outside China.
         */
        public boolean inChina() {
            return "CN".equals(countryId);
        }

        /**
         * 区域选择默认是不显示国家选择的，国内显示 “省市区”， 国外显示“国家 省市区”
         */
        public String getFormatRegion() {
            StringBuilder sb = new StringBuilder();
            // Parts are separated by single spaces with none after the region, e.g. country E,
            // province F, city G and region H outside China give "E F G H".
            if (!inChina()) {
                sb.append(countryName).append(" ");
            }
            if (!TextUtils.isEmpty(provinceName)) {
                sb.append(provinceName).append(" ");
            }
            if (!TextUtils.isEmpty(cityName)) {
                sb.append(cityName).append(" ");
            }
            if (!TextUtils.isEmpty(regionName)) {
                sb.append(regionName);
            }
            return sb.toString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Eight strings in declaration order, matched one for one by the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.countryId);
            dest.writeString(this.countryName);
            dest.writeString(this.provinceId);
            dest.writeString(this.provinceName);
            dest.writeString(this.cityId);
            dest.writeString(this.cityName);
            dest.writeString(this.regionId);
            dest.writeString(this.regionName);
        }

        public AddressRegion() {
        }

        protected AddressRegion(Parcel in) {
            this.countryId = in.readString();
            this.countryName = in.readString();
            this.provinceId = in.readString();
            this.provinceName = in.readString();
            this.cityId = in.readString();
            this.cityName = in.readString();
            this.regionId = in.readString();
            this.regionName = in.readString();
        }

        public static final Parcelable.Creator<AddressRegion> CREATOR = new Parcelable.Creator<AddressRegion>() {
            @Override
            public AddressRegion createFromParcel(Parcel source) {
                return new AddressRegion(source);
            }

            @Override
            public AddressRegion[] newArray(int size) {
                return new AddressRegion[size];
            }
        };
    }


}
