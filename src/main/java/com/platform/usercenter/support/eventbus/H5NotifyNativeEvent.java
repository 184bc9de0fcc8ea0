/*
 * Carries a notice from H5 content to native code as an event type string plus a JSON payload,
 * both replaceable through setters; the EVENT_TYPE_ constants are the known type values and
 * EVENT_TYPE is the string event_type.
 */
package com.platform.usercenter.support.eventbus;

import com.platform.usercenter.basic.annotation.Keep;

import org.json.JSONObject;

/**
 * H5 通知 Native 的事件
 * event_type_refresh_locallife_data
 * event_type_update_main_tab_redpoint
 */
@Keep
public class H5NotifyNativeEvent {
    /**
     * 更新mainTab 红点
     */
    public static final String EVENT_TYPE_UPDATE_MAIN_TAB_REDPOINT = "event_type_update_main_tab_redpoint";
    public static final String EVENT_TYPE_REFRESH_LOCALLIFE_DATA = "event_type_refresh_locallife_data";

    public static final String EVENT_TYPE = "event_type";



    /**
     * Neither field is checked by the constructor, so both may be null.
     */
    private String eventType;
    private JSONObject event;



    public H5NotifyNativeEvent(String eventType,JSONObject event) {
        this.eventType = eventType;
        this.event = event;
    }

    public JSONObject getEvent() {
        return event;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEvent(JSONObject event) {
        this.event = event;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }


}
