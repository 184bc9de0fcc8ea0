/*
 * Asks the server which security checks a given operation needs and returns them as an ordered
 * list. GetSafeVerificationStatusParam carries the user token, the operation code and the calling
 * app's id and package, plus a creation timestamp. The reply becomes a
 * GetSafeVerificationStatusResult that holds Auth groups, each holding Detail items, and all three
 * can be passed through Parcels. parseData deserializes the body and then sorts the Auth groups by
 * serialNo, so anyone reading getParserResult sees them in ascending order.
 */
package com.platform.usercenter.safe.parser;

import android.os.Parcel;
import android.os.Parcelable;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 获取用户某操作安全验证方式
 */

public class SafeGetVerificationStatusProtocol extends JsonRequestSender<CommonResponse<SafeGetVerificationStatusProtocol.GetSafeVerificationStatusResult>> {

    /**
     * Request parameters for the status query; all fields are set once in the constructor.
     */
    public static class GetSafeVerificationStatusParam extends ServerParam {

        public String userToken;

        public String userSession;

        public String appId;

        public String appPackage;

        public long timestamp;

        public String operateCode;

        /**
         * userSession is always set to an empty string, and timestamp takes the clock at
         * construction, so a param built early and sent later carries the earlier time.
         */
        public GetSafeVerificationStatusParam(String userToken, String operateCode, String appId, String appPackage) {
            this.userToken = userToken;
            this.userSession = "";
            this.operateCode = operateCode;
            this.appId = appId;
            this.appPackage = appPackage;
            this.timestamp = System.currentTimeMillis();
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000005;
        }

    }

    /**
     * Parcelable result: writeToParcel and the Parcel constructor must use the same field order,
     * because a Parcel is read in the order it was written.
     */
    @Keep
    public static class GetSafeVerificationStatusResult implements Parcelable {

        public boolean isPassAuth;

        public String processToken;

        public List<Auth> authList ;
        
        public GetSafeVerificationStatusResult(){
            
        }
        
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The boolean goes out as one byte, 1 or 0, and is read back as true for any nonzero
            // byte.
            dest.writeByte(this.isPassAuth ? (byte) 1 : (byte) 0);
            dest.writeString(this.processToken);
            // Writes the Auth list with writeTypedList, which the constructor reads back with
            // createTypedArrayList and Auth.CREATOR.
            dest.writeTypedList(this.authList);
        }

        /**
         * Reads isPassAuth, processToken and authList in exactly the order writeToParcel wrote
         * them.
         */
        protected GetSafeVerificationStatusResult(Parcel in) {
            this.isPassAuth = in.readByte() != 0;
            this.processToken = in.readString();
            // Rebuilds each Auth through AuthCreator, so the list comes back as an ArrayList.
            this.authList = in.createTypedArrayList(Auth.CREATOR);
        }

        /**
         * Parcelable needs a public static CREATOR; here it lives in a separate
         * VerificationStatusResultCreator class.
         */
        public static final Creator<GetSafeVerificationStatusResult> CREATOR = new VerificationStatusResultCreator();
    }

    /**
     * One group of checks, ordered by serialNo, with its Detail entries; detailSize is its own
     * field and is not computed from detailList.
     */
    @Keep
    public static class Auth implements Parcelable{

        /**
         * 达标项或未达标项的序号
         */
        public int serialNo;

        /**
         * 达标项或未达标项的详情详情
         */
        public List<Detail> detailList;

        /**
         * 是否为达标项
         */
        public boolean isSkip;

        /**
         * 详情个数
         */
        public int detailSize;

        /**
         * webview地址
         */
        public String authListUrl;

        public boolean isChooseOne;

        public Auth() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.serialNo);
            dest.writeTypedList(this.detailList);
            dest.writeByte(this.isSkip ? (byte) 1 : (byte) 0);
            dest.writeInt(this.detailSize);
            dest.writeString(this.authListUrl);
            dest.writeByte(this.isChooseOne ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads back in writeToParcel's order; adding a field means adding it at the same position
         * in both places.
         */
        protected Auth(Parcel in) {
            this.serialNo = in.readInt();
            this.detailList = in.createTypedArrayList(Detail.CREATOR);
            this.isSkip = in.readByte() != 0;
            this.detailSize = in.readInt();
            this.authListUrl = in.readString();
            this.isChooseOne = in.readByte() != 0;
        }

        /**
         * Used by createTypedArrayList when GetSafeVerificationStatusResult reads its authList.
         */
        public static final Creator<Auth> CREATOR = new AuthCreator();
    }

    /**
     * A single check inside an Auth group; its six strings are parceled in declaration order.
     */
    @Keep
    public static class Detail implements Parcelable{

        /**
         * 安全认证操作类型
         * appeal(申诉)
         * sms(手机短信)
         * finger(指纹)
         * face(人脸)
         * pwd(账户密码)
         * guide(调到指定H5页面)
         * email(邮箱验证码)
         * emergencyContact(紧急联系人短信)
         */
        public String operateType;

        /**
         * 动作跳转url
         */
        public String pageUrl;

        /**
         * 操作必要性
         * optional(可选)
         * necessary(必选)
         */
        public String optionType;

        /**
         * 描述信息(相同 operateType 描述信息相同)
         */
        public String showInfo;

        /**
         * operateType 为 email 和 emergencyContact 时 个数大于1时，必传
         */
        public String contactId;

        /**
         * 应对 emailList 中的邮箱，不代表isSkip 的属性
         */
        public String contactType;

        public Detail() {
        }

        /**
         * Exact, case-sensitive match that is safe on null: "optional" gives true, while
         * "necessary", "Optional" or a null optionType give false.
         */
        public boolean isOptional(){
            return "optional".equals(optionType);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.operateType);
            dest.writeString(this.pageUrl);
            dest.writeString(this.optionType);
            dest.writeString(this.showInfo);
            dest.writeString(this.contactId);
            dest.writeString(this.contactType);
        }

        protected Detail(Parcel in) {
            this.operateType = in.readString();
            this.pageUrl = in.readString();
            this.optionType = in.readString();
            this.showInfo = in.readString();
            this.contactId = in.readString();
            this.contactType = in.readString();
        }

        /**
         * Referenced by Auth's Parcel constructor to rebuild each Detail in detailList.
         */
        public static final Creator<Detail> CREATOR = new DetailCreator();
    }

    /**
     * Filled by parseData and returned as is by getParserResult.
     */
    private CommonResponse<GetSafeVerificationStatusResult> result;

    @Override
    protected void parseData(String content) {
        // the response carries the processToken, so its body is not logged
        UCLogUtil.e("GetSafeVerificationStatusResult received");
        // Deserializes through a type token so that the nested generic result type survives.
        result = CommonResponse.fromJson(content, new VerificationStatusTypeToken(this).getType());
        // Sorts only when the reply reports success and both data and authList are present, so
        // failed or empty replies are returned untouched.
        if (result != null && result.isSuccess() && result.data != null && result.data.authList != null){
            ComparatorAuth comparator = new ComparatorAuth();
            // Collections.sort is stable, so groups with the same serialNo keep the server's
            // order; for example, serialNo values 3, 1, 2 come out as 1, 2, 3.
            Collections.sort(result.data.authList, comparator);
        }
    }

    /**
     * Orders Auth objects by serialNo, smallest first. It compares with explicit less-than and
     * greater-than tests instead of subtraction, so extreme values such as Integer.MIN_VALUE and
     * Integer.MAX_VALUE still order correctly.
     */
    @Keep
    class ComparatorAuth implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            Auth m1 = (Auth) o1;
            Auth m2 = (Auth) o2;
            if (m1 == null && m2 == null) {
                return 0;
            }
            if (m1.serialNo < m2.serialNo) {
                return -1;
            } else if (m1.serialNo > m2.serialNo) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    @Override
    protected CommonResponse<GetSafeVerificationStatusResult> getParserResult() { return result; }
}
