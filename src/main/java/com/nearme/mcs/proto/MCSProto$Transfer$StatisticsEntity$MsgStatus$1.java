package com.nearme.mcs.proto;

import com.google.protobuf.Internal;

/**
 * Maps wire numbers to MsgStatus for the protobuf runtime.
 */
final class MCSProto$Transfer$StatisticsEntity$MsgStatus$1
  implements Internal.EnumLiteMap<MCSProto$Transfer$StatisticsEntity$MsgStatus>
{
  public MCSProto$Transfer$StatisticsEntity$MsgStatus findValueByNumber(int number)
  {
    // Returns null for unknown numbers.
    return MCSProto$Transfer$StatisticsEntity$MsgStatus.valueOf(number);
  }
}
