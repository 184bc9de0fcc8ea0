/*
 * An immutable holder of the header's type and its reservation flag, both fixed at construction.
 */
package com.platform.usercenter.member.data.entity;

/** The header row of a service-network list: type 2 centres, 3 stations; whether to offer a reservation. */
public class MemberNearbyHeaderEntity {
    public final int type;
    public final boolean showReserve;

    public MemberNearbyHeaderEntity(int type, boolean showReserve) {
        this.type = type;
        this.showReserve = showReserve;
    }
}
