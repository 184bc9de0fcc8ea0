/*
 * Fetches the addresses for a user token and models them for display and for passing in a Parcel.
 * GetAddrListParam signs a token-and-timestamp request, and parseData turns the reply into a
 * CommonResponse holding a list of AddressEntity. Each AddressEntity builds the label strings seen
 * in lists and forms. AddressRegion holds a single country, province, city and region pick by
 * itself. Both entity types have write and read orders that must stay in step. Their label helpers
 * read localized strings through the global BaseApp.mContext, which must be set before they run.
 */
package com.platform.usercenter.user.settings.addr.parser;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.ResultParam;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.user.R;

import java.util.List;

public class GetAddressListProtocol extends ResultParam<CommonResponse<List<GetAddressListProtocol.AddressEntity>>> {
    @Override
    protected void parseData(String data) {
        // AddressListTypeToken supplies the generic list type, so each element comes back as an
        // AddressEntity.
        parsedResult = CommonResponse.fromJson(data, new AddressListTypeToken(this).getType());
    }

    /**
     * One saved address. The three tag keys are marker values that getFormatTag swaps for
     * localized labels. Any other tag text is treated as a custom name.
     */
    @Keep
    public static class AddressEntity implements Parcelable {
        public static final String KEY_ADDRESS_TAG_FAMILY = "$family$";
        public static final String KEY_ADDRESS_TAG_COMPANY = "$company$";
        public static final String KEY_ADDRESS_TAG_SCHOOL = "$school$";
        public String addressId;
        public String contact;
        public String mobile;
        public String countryName;
        public String countryCode;
        public String provinceName;
        public String provinceId;
        public String cityName;
        public String cityId;
        public String regionName;
        public String regionId;
        public String detailAddress;
        public String postCode;
        public String tag;
        public boolean defaultAddress;

        public AddressEntity() {
        }

        /**
         * Masking is left to Utilities.hideMobile. The mobile field itself is not reassigned.
         */
        public String getEncyptMobile() {
            return Utilities.hideMobile(this.mobile);
        }

        /**
         * Builds a space-separated region line, with the country name only outside China and with
         * empty parts skipped. For example, CN with province P, city C and region R gives "P C R",
         * and a non-CN entry with country X gives "X P C R". With no region, the line ends in a
         * space, as in "P C ".
         */
        public String getRegion() {
            StringBuilder builder = new StringBuilder();
            if (!inChina()) {
                builder.append(countryName).append(" ");
            }

            if (!TextUtils.isEmpty(provinceName)) {
                builder.append(provinceName).append(" ");
            }

            if (!TextUtils.isEmpty(cityName)) {
                builder.append(cityName).append(" ");
            }

            if (!TextUtils.isEmpty(regionName)) {
                builder.append(regionName);
            }
            return builder.toString();
        }

        /**
         * Joins province, city and region with no separators, then a space and the detail line, so
         * P, C, R and detail D give "PCR D". The space follows only a non-empty region, so without
         * a region the result is "PCD".
         */
        public String getFullAddress() {
            StringBuilder builder = new StringBuilder();

            if (!inChina()) {
                builder.append(countryName).append(" ");
            }

            if (!TextUtils.isEmpty(provinceName)) {
                builder.append(provinceName);
            }

            if (!TextUtils.isEmpty(cityName)) {
                builder.append(cityName);
            }

            if (!TextUtils.isEmpty(regionName)) {
                builder.append(regionName).append(" ");
            }

            if (!TextUtils.isEmpty(detailAddress)) {
                builder.append(detailAddress);
            }
            return builder.toString();
        }

        /**
         * The three marker keys become localized labels. Any other tag, including null or a custom
         * name, comes back unchanged.
         */
        public String getFormatTag() {
            String tagString = tag;
            if (KEY_ADDRESS_TAG_FAMILY.equals(tag)) {
                tagString = BaseApp.mContext.getString(R.string.add_addr_add_tag_family);
            } else if (KEY_ADDRESS_TAG_COMPANY.equals(tag)) {
                tagString = BaseApp.mContext.getString(R.string.add_addr_add_tag_company);
            } else if (KEY_ADDRESS_TAG_SCHOOL.equals(tag)) {
                tagString = BaseApp.mContext.getString(R.string.add_addr_add_tag_school);
            }
            return tagString;
        }

        /**
         * This is an exact, case-sensitive match, so "cn" or a null countryCode counts as outside
         * China, and the label helpers then prepend the country name.
         */
        public boolean inChina() {
            return "CN".equals(countryCode);
        }

        /**
         * Same layout as getFullAddress, but it starts with the default-address label when
         * defaultAddress is true. No space follows that label, so it runs straight into the next
         * part.
         */
        public String getAddress() {
            StringBuilder builder = new StringBuilder();

            if (defaultAddress) {
                builder.append(BaseApp.mContext.getString(R.string.address_list_tag_default_address));
            }

            if (!inChina()) {
                builder.append(countryName).append(" ");
            }

            if (!TextUtils.isEmpty(provinceName)) {
                builder.append(provinceName);
            }

            if (!TextUtils.isEmpty(cityName)) {
                builder.append(cityName);
            }

            if (!TextUtils.isEmpty(regionName)) {
                builder.append(regionName).append(" ");
            }

            if (!TextUtils.isEmpty(detailAddress)) {
                builder.append(detailAddress);
            }

            return builder.toString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcel data is read by position, so this field order must match the Parcel constructor
         * exactly. The boolean goes out as one byte, 1 for true and 0 for false.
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

        /**
         * Reads back in the same order as writeToParcel. Any nonzero byte makes defaultAddress
         * true.
         */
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

        public static final Creator<AddressEntity> CREATOR = new AddressEntityCreator();
    }

    /**
     * Holds ids and names for one country, province, city and region pick. Unlike AddressEntity,
     * it uses countryId as its country key.
     */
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

        public AddressRegion() {
        }

        /**
         * Sets all eight fields to null, after which inChina returns false.
         */
        public void clear() {
            this.countryId = null;
            this.countryName = null;
            this.provinceId = null;
            this.provinceName = null;
            this.cityId = null;
            this.cityName = null;
            this.regionId = null;
            this.regionName = null;
        }

        /**
         * Same format as AddressEntity.getRegion, but the China test reads countryId. For example,
         * countryId CN with province P, city C and no region gives "P C ".
         */
        public String getFormatRegion() {
            StringBuilder builder = new StringBuilder();

            if (!inChina()) {
                builder.append(countryName).append(" ");
            }

            if (!TextUtils.isEmpty(provinceName)) {
                builder.append(provinceName).append(" ");
            }

            if (!TextUtils.isEmpty(cityName)) {
                builder.append(cityName).append(" ");
            }

            if (!TextUtils.isEmpty(regionName)) {
                builder.append(regionName);
            }
            return builder.toString();
        }

        /**
         * Compares countryId with "CN". A null id gives false.
         */
        public boolean inChina() {
            return "CN".equals(countryId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes eight strings in field order, and the Parcel constructor reads them back in that
         * same order.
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

        public static final Creator<AddressRegion> CREATOR = new AddressRegionCreator();
    }

    /**
     * Signed request for the address list. Besides sign, it holds only the token and a
     * construction-time timestamp.
     */
    public static class GetAddrListParam extends ServerParam {
        private String userToken;
        private long timestamp;
        @FieldAnnotation
        private String sign;

        public GetAddrListParam(String token) {
            userToken = token;
            this.timestamp = System.currentTimeMillis();
            // Computed last, when token and timestamp are set and sign is still null.
            sign = SignEncoder.sign(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000047;
        }
    }
}
