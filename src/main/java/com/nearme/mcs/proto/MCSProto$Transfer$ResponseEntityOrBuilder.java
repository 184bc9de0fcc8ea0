package com.nearme.mcs.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view of the response, shared by the message and its builder. has* tells whether a
 * field was set, because getters return the defaults when it was not.
 */
public abstract interface MCSProto$Transfer$ResponseEntityOrBuilder
  extends MessageLiteOrBuilder
{
  public abstract boolean hasResultCode();
  
  public abstract int getResultCode();
  
  public abstract boolean hasNeedNextTimes();
  
  public abstract boolean getNeedNextTimes();
  
  public abstract boolean hasPullStategyDelayDays();
  
  public abstract int getPullStategyDelayDays();
  
  public abstract boolean hasPullMsgDelayHour();
  
  public abstract int getPullMsgDelayHour();
  
  public abstract boolean hasPullTime();
  
  /**
   * Decoded from UTF-8; getPullTimeBytes returns the raw bytes.
   */
  public abstract String getPullTime();
  
  public abstract ByteString getPullTimeBytes();
  
  public abstract List<MCSProto$Transfer$MessageEntity> getMessageEntitiesList();
  
  public abstract MCSProto$Transfer$MessageEntity getMessageEntities(int index);
  
  public abstract int getMessageEntitiesCount();
  
  /**
   * Repeated field; it reads as an empty list when none were sent.
   */
  public abstract List<MCSProto$Transfer$Holiday> getHolidaysList();
  
  public abstract MCSProto$Transfer$Holiday getHolidays(int index);
  
  public abstract int getHolidaysCount();
  
  public abstract boolean hasPingMaxTimes();
  
  public abstract int getPingMaxTimes();
  
  public abstract boolean hasPingPeriod();
  
  public abstract int getPingPeriod();
  
  public abstract boolean hasNeedReportExpLog();
  
  public abstract boolean getNeedReportExpLog();
}
