/*
 * Filters the list down to non-loopback IPv4 entries, keeping their input order, in a new
 * ArrayList; an empty input, or one with no match, yields an empty list.
 */
package com.heytap.ipswitcher.strategy;

import kotlin.jvm.internal.Intrinsics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import okhttp3.httpdns.IpInfo;

public final class IP4OnlyStrategy implements IPStrategy {
    @Override
    public List<IpInfo> parseAddressList(List<IpInfo> inetAddresses) {
        Intrinsics.checkParameterIsNotNull(inetAddresses,"inetAddresses");
        Collection<IpInfo> result = new ArrayList<>();
        Iterator<IpInfo> iterator = inetAddresses.iterator();
        do {
            IpInfo info;
            boolean keep;
            // The inner loop skips entries until one qualifies or the iterator runs out, and the
            // outer loop adds each qualifying entry.
            do {
                if (!iterator.hasNext()) {
                    // The method only returns here, after the iterator is exhausted.
                    return (List<IpInfo>)result;
                }

                info = iterator.next();
                // Keep only non-loopback IPv4 addresses
                if (info.getInetAddress() instanceof Inet4Address) {
                    InetAddress address = info.getInetAddress();
                    if (address == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    if (!address.isLoopbackAddress()) {
                        keep = true;
                        // continue jumps to the while test with keep true, which ends the inner
                        // loop so the entry is added.
                        continue;
                    }
                }

                keep = false;
            } while(!keep);

            result.add(info);
        } while(true);
    }
}
