package com.nearme.mcs.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view of a transfer request, shared by the message and its builder; has* reports
 * whether an optional field was set, since the getters also return a value when it was not.
 */
public abstract interface MCSProto$Transfer$RequestEntityOrBuilder
  extends MessageLiteOrBuilder
{
  public abstract boolean hasDeviceId();
  
  public abstract String getDeviceId();
  
  /**
   * UTF-8 bytes of the device id, as carried on the wire; the String getter decodes these.
   */
  public abstract ByteString getDeviceIdBytes();
  
  public abstract boolean hasMobileModel();
  
  public abstract String getMobileModel();
  
  public abstract ByteString getMobileModelBytes();
  
  public abstract boolean hasLastPullTime();
  
  public abstract String getLastPullTime();
  
  public abstract ByteString getLastPullTimeBytes();
  
  /**
   * Repeated field, so there is no has* method; an unset list reads as empty.
   */
  public abstract List<MCSProto$Transfer$ExpLogEntity> getExpLogEntitiesList();
  
  public abstract MCSProto$Transfer$ExpLogEntity getExpLogEntities(int index);
  
  public abstract int getExpLogEntitiesCount();
  
  public abstract List<MCSProto$Transfer$StatisticsEntity> getStatisticsEntitiesList();
  
  public abstract MCSProto$Transfer$StatisticsEntity getStatisticsEntities(int index);
  
  public abstract int getStatisticsEntitiesCount();
  
  public abstract List<MCSProto$Transfer$AppInfoEntity> getAppInfoEntitiesList();
  
  public abstract MCSProto$Transfer$AppInfoEntity getAppInfoEntities(int index);
  
  public abstract int getAppInfoEntitiesCount();
  
  /**
   * Read hasIsDetailExpLog first, because an unset field and an explicit false give the same value
   * here.
   */
  public abstract boolean getIsDetailExpLog();
  
  public abstract boolean hasFailReson();
  
  /**
   * Reason enum for the failure; hasFailReson separates an unset field from the default constant.
   */
  public abstract MCSProto$Transfer$RequestEntity$Reason getFailReson();
  
  public abstract boolean hasRemoteIP();
  
  public abstract String getRemoteIP();
  
  public abstract ByteString getRemoteIPBytes();
  
  public abstract boolean hasNetType();
  
  public abstract String getNetType();
  
  public abstract ByteString getNetTypeBytes();
  
  public abstract boolean hasIsDetailExpLog();
  
  public abstract boolean hasOperatorType();
  
  public abstract MCSProto$Transfer$RequestEntity$Operator getOperatorType();
}
