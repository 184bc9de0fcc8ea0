/*
 * Carries a response code and a Data card with public fields only. Every field is an object type
 * and may be null.
 */
package com.heytap.store.entity;

/** The trade-in price answer for the user's device, shown as the home page's device card. */
public class DeviceRecycleBean {
    public Integer code;
    public Data data;

    /** The card: its module title and whether the title shows, with the device and its price. */
    public static class Data {
        public String title;
        /**
         * An Integer flag, so null must be handled before it is unboxed. The price is kept as
         * text.
         */
        public Integer showName;
        public String deviceName;
        public String price;
    }
}
