/*
 * Mutable holder for one scheduled alarm: a request code, the time it was set, a deadline, a
 * trigger time and an operation type. It has no behaviour of its own beyond getters, setters and
 * toString, and every field stays zero until its setter is called.
 */
package com.nearme.mcs.entity;

public final class AlarmEventEntity implements Entity {
    
    private int reqCode;
    private long setTime;
    private long deadline;
    /**
     * triggerTime can be read and set, but toString leaves it out.
     */
    private long triggerTime;
    public int getReqCode() {
        return reqCode;
    }

    public void setReqCode(int reqCode) {
        this.reqCode = reqCode;
    }

    public long getDeadline() {
        return deadline;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public long getTriggerTime() {
        return triggerTime;
    }

    public void setTriggerTime(long triggerTime) {
        this.triggerTime = triggerTime;
    }

    public int getOpType() {
        return opType;
    }

    /**
     * opType is declared after the getter that reads it; in Java the field order does not affect
     * this.
     */
    private int opType;
    
    
    public AlarmEventEntity() {
        
    }

    public long getSetTime() {
        return setTime;
    }

    public void setSetTime(long setTime) {
        this.setTime = setTime;
    }
    
    @Override
    public String toString() {
        return "AlarmEventEntity [reqCode=" + reqCode + ", setTime=" + setTime
                + ", deadline=" + deadline
                + ", opType=" + opType +  "]";
    }

    public void setOpType(int opType) {
        this.opType = opType;
    }
}
