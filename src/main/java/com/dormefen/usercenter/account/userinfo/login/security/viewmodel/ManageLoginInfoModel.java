/*
 * Turns the server's login info into list data for display. processLoginInfo first rewrites
 * loginRecords in place: it runs dealLoginTime on every record and device, records the local
 * device's login time, and inserts header entries that start each run of records with equal
 * showDateClient. Records are flagged as middle or tail of their run. It then appends any old
 * device to the online devices and wraps each record with an icon, a name and an optional red dot.
 * The red-dot decision reads enableRedDot, lastSeenTime and localDeviceLoginTime, so they must be
 * set before processing.
 */
package com.dormefen.usercenter.account.userinfo.login.security.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dormefen.usercenter.account.userinfo.login.security.LoginStatus.ClientLoginRecordEntity;
import com.dormefen.usercenter.account.userinfo.login.security.LoginStatus.LoginRecordEntity;
import com.dormefen.usercenter.account.userinfo.login.security.LoginStatus.LoginRecordEntity.ListPosition;
import com.dormefen.usercenter.account.userinfo.login.security.repository.LoginSecurityRepository;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.request.ManageLoginInfoBean.ClientLoginInfoResult;
import com.platform.usercenter.data.request.ManageLoginInfoBean.GetLoginInfoResult;
import com.platform.usercenter.user.security.LoginStatus.AppInfoProvider;
import com.platform.usercenter.user.security.LoginStatus.AppInfoProvider.AppInfoData;
import com.platform.usercenter.user.security.LoginStatus.LoginDeviceEntity;
import com.platform.usercenter.user.security.LoginStatus.LoginOldDeviceEntity;

import java.util.ArrayList;
import java.util.List;

public class ManageLoginInfoModel extends ViewModel {

    public boolean enableRedDot;
    private final LoginSecurityRepository repository;
    /**
     * Caps how many records in one conversion get a red dot. Records earlier in the list take the
     * slots first.
     */
    private int maxRedDotCount = 5;
    /**
     * Zero means no last-seen time is known, and the red-dot rule then compares against
     * localDeviceLoginTime instead.
     */
    public long lastSeenTime = 0;
    public long localDeviceLoginTime = 0;

    ManageLoginInfoModel(LoginSecurityRepository repository) {
        this.repository = repository;
    }

    public LiveData<Resource<GetLoginInfoResult>> getLoginInfo() {
        return repository.getLoginInfo();
    }

    public ClientLoginInfoResult processLoginInfo(GetLoginInfoResult result) {
        // Must run first, because it fills localDeviceLoginTime, which the red-dot rule reads, and
        // it reshapes loginRecords before conversion.
        markBackgroundFlags(result);
        LoginOldDeviceEntity oldDeviceEntity = result.oldDeviceInfo;
        // The old device is appended after markBackgroundFlags, so dealLoginTime is never called
        // on it and it cannot become the local device.
        if (oldDeviceEntity != null) {
            LoginDeviceEntity deviceEntity = new LoginDeviceEntity();
            deviceEntity.deviceName = oldDeviceEntity.deviceName;
            deviceEntity.isOldDevice = true;
            deviceEntity.area = oldDeviceEntity.deviceDesc;
            result.onlineDevices.add(deviceEntity);
        }
        return convertToClientInfo(result);
    }

    private ClientLoginInfoResult convertToClientInfo(GetLoginInfoResult loginInfoResult) {
        if (loginInfoResult == null) {
            return null;
        }

        ClientLoginInfoResult clientLoginInfoResult = new ClientLoginInfoResult();
        List<LoginRecordEntity> list = loginInfoResult.loginRecords;

        ArrayList<ClientLoginRecordEntity> clientlist = new ArrayList<>();
        if (list != null) {
            // The counter is shared across the whole list, so at most maxRedDotCount records are
            // marked.
            int reddotCount = 0;
            for (int i = 0; i < list.size(); i++) {
                ClientLoginRecordEntity clientEntity = new ClientLoginRecordEntity();
                LoginRecordEntity entity = list.get(i);
                if (entity != null) {

                    //2：处理登录状态
                    AppInfoData display = AppInfoProvider.buildAppInfo(entity.loginPackage, entity.deviceType, entity.loginSource, false);

                    //3：处理是否显示小红点
                    if (enableRedDot && reddotCount < maxRedDotCount && ((lastSeenTime > 0 && lastSeenTime < entity.loginTime) || (lastSeenTime == 0 && localDeviceLoginTime < entity.loginTime))) {
                        clientEntity.isShowRedDot = true;
                        reddotCount++;
                    }

                    //4: ClientLoginRecordEntity 存入数据
                    clientEntity.appIcon = display.icon;
                    // Header entries inserted by markBackgroundFlags are also in this list and get
                    // wrapped the same way.
                    clientEntity.showName = display.name;
                    clientEntity.loginRecordEntity = entity;
                    clientlist.add(clientEntity);
                }
            }

        }
        clientLoginInfoResult.loginRecords = clientlist;
        // oldDeviceInfo and onlineDevices are passed on as the same references, not rebuilt.
        clientLoginInfoResult.oldDeviceInfo = loginInfoResult.oldDeviceInfo;
        clientLoginInfoResult.onlineDevices = loginInfoResult.onlineDevices;
        return clientLoginInfoResult;
    }

    /**
     * Rebuilds loginRecords as runs of records with equal showDateClient. Each run is preceded by
     * a Head entry carrying the run's date, and its last record is Tail while earlier records are
     * Middle.
     */
    private void markBackgroundFlags(GetLoginInfoResult result) {
        List<LoginDeviceEntity> deviceEntityList = result.onlineDevices;
        List<LoginRecordEntity> loginRecordEntities = result.loginRecords;
        // If either list is null or empty, the records are left unflagged and loginTime is not
        // processed.
        if (deviceEntityList == null || loginRecordEntities == null || deviceEntityList.isEmpty() || loginRecordEntities.isEmpty()) {
            return;
        }

        //1: 处理两个集合的时间
        for (int i = 0; i < deviceEntityList.size(); i++) {
            LoginDeviceEntity deviceEntity = deviceEntityList.get(i);
            if (deviceEntity == null) {
                continue;
            }
            deviceEntity.dealLoginTime();
            if (deviceEntity.localDevice) {
                // If several devices are local, the last one in the list sets the time.
                this.localDeviceLoginTime = deviceEntity.loginTime;
            }
        }

        for (int i = 0; i < loginRecordEntities.size(); i++) {
            LoginRecordEntity entity = loginRecordEntities.get(i);
            if (entity == null) {
                continue;
            }
            entity.dealLoginTime();
        }

        List<LoginRecordEntity> list = new ArrayList<>();

        //2：处理背景
        if (loginRecordEntities.size() > 1) {
            for (int i = 0; i < loginRecordEntities.size() - 1; i++) {
                LoginRecordEntity current = loginRecordEntities.get(i);
                LoginRecordEntity next = loginRecordEntities.get(i + 1);
                if (current != null && next != null) {
                    // The first record always opens a run, so a header is added before it.
                    if (i == 0) {
                        //加头
                        LoginRecordEntity headEntity = new LoginRecordEntity();
                        headEntity.backgroundFlag = ListPosition.Head;
                        headEntity.showDateClient = current.showDateClient;
                        list.add(headEntity);
                        if (current.showDateClient.equals(next.showDateClient)) {
                            current.backgroundFlag = ListPosition.Middle;
                            next.isSamePre = true;
                        } else {
                            current.backgroundFlag = ListPosition.Tail;
                        }
                    } else {
                        if (current.showDateClient.equals(next.showDateClient)) {
                            // An earlier step already started this run, so no header is added.
                            if (current.isSamePre) {
                                current.backgroundFlag = ListPosition.Middle;
                            } else {
                                LoginRecordEntity headEntity = new LoginRecordEntity();
                                headEntity.backgroundFlag = ListPosition.Head;
                                headEntity.showDateClient = current.showDateClient;
                                list.add(headEntity);
                                current.backgroundFlag = ListPosition.Middle;
                            }
                            next.isSamePre = true;
                        } else {
                            // A record that differs from both neighbours is a run of one and needs
                            // its own header.
                            if (!current.isSamePre) {
                                LoginRecordEntity headEntity = new LoginRecordEntity();
                                headEntity.backgroundFlag = ListPosition.Head;
                                headEntity.showDateClient = current.showDateClient;
                                list.add(headEntity);
                            }
                            current.backgroundFlag = ListPosition.Tail;
                        }
                    }

                    list.add(current);

                    // On the last pair, the final record's flag and header are set here, because
                    // the loop never makes it current.
                    if (i == loginRecordEntities.size() - 2) {
                        insertHeaderIfNeeded(current, next, list);
                    }
                }
            }
        } else if (loginRecordEntities.size() == 1) {
            LoginRecordEntity entity = loginRecordEntities.get(0);
            LoginRecordEntity headEntity = new LoginRecordEntity();
            headEntity.backgroundFlag = ListPosition.Head;
            headEntity.showDateClient = entity.showDateClient;
            list.add(headEntity);
            entity.backgroundFlag = ListPosition.Tail;
        }

        //最后一个一定要add
        list.add(loginRecordEntities.get(loginRecordEntities.size() - 1));

        // The same list object is cleared and refilled, so the caller's result sees the new order.
        result.loginRecords.clear();
        result.loginRecords.addAll(list);
    }

    /**
     * Closes the list for the last record. If it shares the previous date it ends that run as
     * Tail; otherwise it gets its own header and is Tail of a run of one.
     */
    private void insertHeaderIfNeeded(LoginRecordEntity current, LoginRecordEntity next, List<LoginRecordEntity> list) {
        if (current == null || next == null || list == null) {
            return;
        }
        if (current.showDateClient.equals(next.showDateClient)) {
            next.backgroundFlag = ListPosition.Tail;
        } else {
            LoginRecordEntity headEntity = new LoginRecordEntity();
            headEntity.backgroundFlag = ListPosition.Head;
            headEntity.showDateClient = next.showDateClient;
            list.add(headEntity);
            next.backgroundFlag = ListPosition.Tail;
        }
    }
}
