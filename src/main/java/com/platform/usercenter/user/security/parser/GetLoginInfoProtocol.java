/*
 * Requests a user's login records and online devices, then reshapes the JSON reply for display.
 * parseData reads the reply into GetLoginInfoResult and regroups the login records into date
 * bubbles with groupRecordsByDate and markRecordPair. It then appends the old device as an extra
 * device entry. Finally, buildClientResult wraps each record with an app icon, a name and a
 * red-dot flag inside a ClientLoginInfoResult. The caller must set showRedDot and lastLoginTime
 * before the reply is parsed, because buildClientResult reads them; localLoginTime is filled
 * during grouping and read afterwards.
 */
package com.platform.usercenter.user.security.parser;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.user.security.LoginStatus.AppInfoProvider;
import com.platform.usercenter.user.security.LoginStatus.ClientLoginRecordEntity;
import com.platform.usercenter.user.security.LoginStatus.LoginDeviceEntity;
import com.platform.usercenter.user.security.LoginStatus.LoginOldDeviceEntity;
import com.platform.usercenter.user.security.LoginStatus.LoginRecordEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取登录记录以及在线设备列表
 */

public class GetLoginInfoProtocol extends JsonRequestSender<CommonResponse<GetLoginInfoProtocol.ClientLoginInfoResult>> {

    /**
     * Shape the server's JSON is read into. loginRecords holds the raw records, which
     * groupRecordsByDate rewrites in place. oldDeviceInfo describes one device, which parseData
     * turns into an extra online-device entry.
     */
    @Keep
    public static class GetLoginInfoResult {
        @Deprecated
        public List<LoginDeviceEntity> onlineDevices;
        public List<LoginRecordEntity> loginRecords;
        public LoginOldDeviceEntity oldDeviceInfo;
    }

    /**
     * Shape handed to callers. It carries the same devices and old-device info as
     * GetLoginInfoResult, but each login record is wrapped in a ClientLoginRecordEntity that
     * carries the display icon, name and red-dot flag.
     */
    @Keep
    public static class ClientLoginInfoResult {
        @Deprecated
        public List<LoginDeviceEntity> onlineDevices;
        public List<ClientLoginRecordEntity> loginRecords;
        public LoginOldDeviceEntity oldDeviceInfo;
    }


    /**
     * Request body for the query; getOpID selects the endpoint through ApiUrls.
     */
    public static class GetLoginInfoParam extends ServerParam {

        private String userToken;

        private String sign;
        /**
         * Field initializers run before the constructor body, so timestamp already holds the
         * creation time when the signature is computed.
         */
        private long timestamp = System.currentTimeMillis();

        public GetLoginInfoParam(String userToken) {
            this.userToken = userToken;
            // The signing helper receives this object itself after userToken and timestamp are
            // assigned, and the encoded result becomes the sign value sent with them.
            this.sign =
                    SignEncoder.encode(UCSignHelper.signStrOrderByString(this, sign));
        }

        @Override
        protected int getOpID() {
            return 3000017;
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

    }

    public static String PLATFORM_WEB = "web";
    public static String PLATFORM_APK = "apk";

    public boolean showRedDot;//有新的登录是否显示提醒红点

    private int maxRedDotCount = 5;//最多显示5个红点

    /**
     * Previous login time known to the caller. When it is above zero, it is the cut-off for red
     * dots. When it is zero, localLoginTime is used instead, and a negative value marks no record.
     */
    public long lastLoginTime = 0;
    /**
     * Set by groupRecordsByDate to the loginTime of the device flagged localDevice, or of the last
     * such device if there are several. It stays 0 when either list is missing or empty.
     */
    public long localLoginTime = 0;

    /**
     * Replaced by parseData for each reply that fromJson can read; it keeps its previous value,
     * initially null, when fromJson returns null.
     */
    private CommonResponse<ClientLoginInfoResult> parsedResult = null;

    @Override
    protected void parseData(String jsonStr) {
        CommonResponse<GetLoginInfoResult> parserResult =
                CommonResponse.fromJson(jsonStr, new GetLoginInfoTypeToken(this).getType());
        if (parserResult != null) {
            parsedResult = new CommonResponse<>();
            // Error and success are copied even for a failed reply, so callers can read the server
            // error while data stays null.
            parsedResult.error = parserResult.error;
            parsedResult.setSuccess(parserResult.isSuccess());
            if (parserResult.isSuccess() && parserResult.data != null) {
                // Grouping runs before the old device is appended, so that entry is not passed
                // through dealLoginTime and is not checked for localDevice.
                groupRecordsByDate(parserResult);

                LoginOldDeviceEntity oldInfo = parserResult.data.oldDeviceInfo;
                if (oldInfo != null) {
                    // The old device is shown as an ordinary device entry: its description goes
                    // into area, and isOldDevice sets it apart.
                    LoginDeviceEntity oldEntity = new LoginDeviceEntity();
                    oldEntity.deviceName = oldInfo.deviceName;
                    oldEntity.isOldDevice = true;
                    oldEntity.area = oldInfo.deviceDesc;
                    // Creates the device list when the server omits it.
                    if (parserResult.data.onlineDevices == null) {
                        parserResult.data.onlineDevices = new ArrayList<>();
                    }
                    parserResult.data.onlineDevices.add(oldEntity);
                }
                // Must run last, because it reads the regrouped records and the device list that
                // already includes the old device.
                buildClientResult(parserResult);
            }
        }
    }

    /**
     * 根据时间段，对model重新分组，用于绘制bubble
     */
    private void groupRecordsByDate(CommonResponse<GetLoginInfoResult> parserResult) {
        // Nothing is regrouped unless both lists are non-null and non-empty; with no online
        // devices, the records keep their server order and flags.
        List<LoginDeviceEntity> onlineDeviceList = parserResult.data.onlineDevices;
        List<LoginRecordEntity> srcLoginRecords = parserResult.data.loginRecords;
        List<LoginRecordEntity> distLoginRecords = new ArrayList<>();
        if (onlineDeviceList != null && srcLoginRecords != null && !onlineDeviceList.isEmpty()
                && !srcLoginRecords.isEmpty()) {
            for (int i = 0, size = onlineDeviceList.size(); i < size; i++) {
                LoginDeviceEntity onlineDevice = onlineDeviceList.get(i);
                if (onlineDevice == null) {
                    continue;
                }
                // dealLoginTime runs on every non-null device here, and on every non-null record
                // in the next loop, before any loginTime or showDateClient is read.
                onlineDevice.dealLoginTime();
                if (onlineDevice.localDevice) {
                    localLoginTime = onlineDevice.loginTime;
                }
            }
            for (int i = 0, size = srcLoginRecords.size(); i < size; i++) {
                LoginRecordEntity loginRecord = srcLoginRecords.get(i);
                if (loginRecord == null) {
                    continue;
                }
                loginRecord.dealLoginTime();
            }

            // Builds a new list where a Head marker with the date label comes before each run of
            // records with equal showDateClient; inner records get Middle and the run's last
            // record gets Tail. For labels [A, A, B]: i=0 adds Head(A), marks rec0 Middle and sets
            // rec1.isSamePre. i=1 finds rec1 already in a run, so it marks rec1 Tail without a new
            // Head. markRecordPair adds Head(B) and marks rec2 Tail. The final append gives [Head
            // A, rec0, rec1, Head B, rec2].
            if (srcLoginRecords.size() > 1) {
                for (int i = 0; i < srcLoginRecords.size() - 1; i++) {
                    LoginRecordEntity curRecord = srcLoginRecords.get(i);
                    LoginRecordEntity nextRecord = srcLoginRecords.get(i + 1);
                    // A pair with a null entry is skipped before curRecord is added, so that
                    // curRecord does not appear in the output.
                    if (curRecord == null || nextRecord == null) {
                        continue;
                    }

                    if (i == 0) {// 第一个
                        LoginRecordEntity markStartRecord = new LoginRecordEntity();
                        markStartRecord.backgroundFlag = LoginRecordEntity.BackgroundFlag.Head;
                        markStartRecord.showDateClient = curRecord.showDateClient;
                        distLoginRecords.add(markStartRecord);
                        // equals is called on curRecord.showDateClient, so it must be non-null for
                        // every compared record.
                        if (curRecord.showDateClient.equals(nextRecord.showDateClient)) {
                            curRecord.backgroundFlag = LoginRecordEntity.BackgroundFlag.Middle;
                            nextRecord.isSamePre = true;
                        } else {
                            curRecord.backgroundFlag = LoginRecordEntity.BackgroundFlag.Tail;
                        }
                    } else {
                        //一个bubble里只用标记Middle和Tail； isSamePre： 功能为：“这个记录相对于上一个记录来说，已经存在新的head了，不用再新增一个head”
                        if (curRecord.showDateClient.equals(nextRecord.showDateClient)) {
                            // isSamePre, set on the previous pass, means a Head for this run has
                            // already been added.
                            if (curRecord.isSamePre) {
                                curRecord.backgroundFlag = LoginRecordEntity.BackgroundFlag.Middle;
                            } else {
                                LoginRecordEntity markStartRecord = new LoginRecordEntity();
                                markStartRecord.backgroundFlag = LoginRecordEntity.BackgroundFlag.Head;
                                markStartRecord.showDateClient = curRecord.showDateClient;
                                distLoginRecords.add(markStartRecord);

                                curRecord.backgroundFlag = LoginRecordEntity.BackgroundFlag.Middle;
                            }
                            nextRecord.isSamePre = true;
                        } else {
                            // A record whose label differs from both neighbours gets its own Head
                            // and is marked Tail straight away, forming a one-record bubble.
                            if (!curRecord.isSamePre) {
                                LoginRecordEntity markStartRecord = new LoginRecordEntity();
                                markStartRecord.backgroundFlag = LoginRecordEntity.BackgroundFlag.Head;
                                markStartRecord.showDateClient = curRecord.showDateClient;
                                distLoginRecords.add(markStartRecord);
                            }

                            curRecord.backgroundFlag = LoginRecordEntity.BackgroundFlag.Tail;
                        }
                    }
                    distLoginRecords.add(curRecord);

                    // The final record is never curRecord in this loop, so its Head and flag are
                    // settled here while it is nextRecord.
                    if (i == srcLoginRecords.size() - 2) { //最后两个记录，需特殊处理
                        markRecordPair(curRecord, nextRecord, distLoginRecords);
                    }
                }
            } else if (srcLoginRecords.size() == 1) {
                // A single record becomes a one-record bubble: a Head marker, then the record
                // marked Tail, which the shared append below adds.
                LoginRecordEntity curRecord = srcLoginRecords.get(0);

                LoginRecordEntity markStartRecord = new LoginRecordEntity();
                markStartRecord.backgroundFlag = LoginRecordEntity.BackgroundFlag.Head;
                markStartRecord.showDateClient = curRecord.showDateClient;
                distLoginRecords.add(markStartRecord);

                curRecord.backgroundFlag = LoginRecordEntity.BackgroundFlag.Tail;
            }
            // Appends the final record for both branches, since the loop only adds records up to
            // the second-last one.
            distLoginRecords.add(srcLoginRecords.get(srcLoginRecords.size() - 1));

            // The original list object is refilled rather than replaced, so buildClientResult
            // reads the grouped order with the Head markers in place.
            parserResult.data.loginRecords.clear();
            parserResult.data.loginRecords.addAll(distLoginRecords);
        }
    }

    /**
     * 标记最后两个记录
     */
    private void markRecordPair(LoginRecordEntity curRecord, LoginRecordEntity nextRecord, List<LoginRecordEntity> distLoginRecords) {
        // Reached only for the last pair, from groupRecordsByDate; a null argument leaves the last
        // record unflagged.
        if (curRecord == null || nextRecord == null || distLoginRecords == null) {
            return;
        }

        if (curRecord.showDateClient.equals(nextRecord.showDateClient)) { //时间段相同，直接标记为结尾
            nextRecord.backgroundFlag = LoginRecordEntity.BackgroundFlag.Tail;
        } else {
            // A last record with a different label starts its own bubble, so a Head with its label
            // is added before the caller appends the record.
            LoginRecordEntity markStartRecord = new LoginRecordEntity();
            markStartRecord.backgroundFlag = LoginRecordEntity.BackgroundFlag.Head;
            markStartRecord.showDateClient = nextRecord.showDateClient;
            distLoginRecords.add(markStartRecord);

            nextRecord.backgroundFlag = LoginRecordEntity.BackgroundFlag.Tail;
        }
    }

    @Override
    protected CommonResponse<ClientLoginInfoResult> getParserResult() {
        // Returns null until parseData has handled a reply that fromJson could read; data is set
        // only for successful replies that carry data.
        return parsedResult;
    }

    /**
     * Wraps each non-null record, Head markers included, so the client list keeps the grouped
     * order.
     */
    private void buildClientResult(CommonResponse<GetLoginInfoResult> parserResult) {
        if (parserResult == null || parserResult.data == null) {
            return;
        }
        ClientLoginInfoResult newInfoResult = new ClientLoginInfoResult();
        List<LoginRecordEntity> originRecord = parserResult.data.loginRecords;
        List<ClientLoginRecordEntity> clientLoginRecords = new ArrayList<>();
        if (originRecord != null) {
            int showRedDotCount = 0;
            for (int i = 0; i < originRecord.size(); i++) {
                ClientLoginRecordEntity clientRecord = new ClientLoginRecordEntity();

                LoginRecordEntity curRecord = originRecord.get(i);
                if (curRecord == null) {
                    continue;
                }
                AppInfoProvider.AppInfoData appInfo = AppInfoProvider.buildAppInfo(curRecord.loginPackage,
                        curRecord.deviceType, curRecord.loginSource, false);
                // Red dots go to the first maxRedDotCount qualifying records in list order. With
                // lastLoginTime 100 and record times 150, 120 and 90, the first two are marked.
                // When lastLoginTime is 0, localLoginTime is the cut-off instead.
                if (showRedDot && showRedDotCount < maxRedDotCount) {
                    if ((lastLoginTime > 0 && lastLoginTime < curRecord.loginTime)
                            || (lastLoginTime == 0 && localLoginTime < curRecord.loginTime)) {
                        clientRecord.isShowRedDot = true;
                        showRedDotCount++;
                    }
                }
                clientRecord.appIcon = appInfo.icon;
                clientRecord.showName = appInfo.name;
                clientRecord.loginRecordEntity = curRecord;

                clientLoginRecords.add(clientRecord);
            }
        }
        newInfoResult.loginRecords = clientLoginRecords;
        newInfoResult.oldDeviceInfo = parserResult.data.oldDeviceInfo;
        newInfoResult.onlineDevices = parserResult.data.onlineDevices;
        // parsedResult was created by parseData before this call, so it is non-null here.
        parsedResult.data = newInfoResult;
    }
}
