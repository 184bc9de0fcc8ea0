/*
 * Mutable trigger record whose copy() builds a new instance carrying over pkg, flex, trigger, imsi
 * and subId.
 */
package com.platform.usercenter.data;

public class TrafficTriggerBean {

    public int flex;
    public long trigger;
    public String pkg;
    //the default card
    public String imsi;
    // the card index for trigger
    public int subId;
    public long startTime;

    public TrafficTriggerBean() {

    }

    /**
     * startTime is not carried over, so the copy's startTime is 0 whatever the source holds.
     */
    public TrafficTriggerBean copy() {
        TrafficTriggerBean data = new TrafficTriggerBean();
        data.pkg = this.pkg;
        data.flex = this.flex;
        data.trigger = this.trigger;
        data.imsi = this.imsi;
        data.subId = this.subId;
        return data;
    }

}
