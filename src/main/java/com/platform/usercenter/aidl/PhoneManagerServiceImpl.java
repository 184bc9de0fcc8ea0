/*
 * Answers getDetail by putting four localized strings into a new map for view type 1000, and
 * returning an empty map for any other type.
 */
package com.platform.usercenter.aidl;

import android.os.RemoteException;

import com.oppo.usercenter.R;

import java.util.HashMap;
import java.util.Map;

class PhoneManagerServiceImpl extends IPhoneManagerService.Stub {
    final PhoneManagerService service;

    PhoneManagerServiceImpl(PhoneManagerService service) {
        this.service = service;
    }

    public Map<String, String> getDetail(int viewType) throws RemoteException {
        Map<String, String> map = new HashMap<>();
        // Only 1000 fills the map; for example getDetail(5) returns an empty map, not null, so the
        // proxy still unparcels an empty map.
        if (viewType == 1000) {
            map.put("title_opted", this.service.getString(R.string.phone_manager_login_title));
            map.put("title", this.service.getString(R.string.phone_manager_unlogin_title));
            map.put("detail", this.service.getString(R.string.phone_manager_unlogin_detail));
            map.put("operate", this.service.getString(R.string.phone_manager_unlogin_operate));
        }
        return map;
    }
}
