/*
 * Pairs a nullable live-stream info message with a nullable room form message.
 */
package com.heytap.store.bean

import com.heytap.store.protobuf.LiveInfoVT
import com.heytap.store.protobuf.LiveRoomFormVT

data class LiveRoomBean(var liveInfo: LiveInfoVT?, var liveRoom: LiveRoomFormVT?)
