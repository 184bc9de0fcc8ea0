/*
 * Returns a new list sorted by IP4FirstComparator, so non-loopback IPv4 entries lead, and each
 * group keeps its input order because sortedWith is stable.
 */
package com.heytap.ipswitcher.strategy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

import okhttp3.httpdns.IpInfo;

public final class IP4FirstStrategy implements IPStrategy {
    @Override
    public List<IpInfo> parseAddressList(List<IpInfo> inetAddresses) {
        Intrinsics.checkParameterIsNotNull(inetAddresses,"inetAddresses");
        return CollectionsKt.sortedWith(inetAddresses, IP4FirstComparator.INSTANCE);
    }
}
