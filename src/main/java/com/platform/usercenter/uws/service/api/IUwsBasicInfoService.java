package com.platform.usercenter.uws.service.api;

import org.json.JSONObject;

import java.util.Map;

/**
 * The host app's client and request-header information; registered with UwsServiceManager.
 */
public interface IUwsBasicInfoService {
    /**
     * The client fields a page with this domain score may see; null when unavailable.
     */
    Map<String, String> getClientInfo(int score);

    /**
     * The headers the app sends to its servers; null when unavailable.
     */
    JSONObject getHeaderInfo();
}
