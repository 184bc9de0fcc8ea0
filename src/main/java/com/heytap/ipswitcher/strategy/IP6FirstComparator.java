/*
 * Orders IpInfo entries so that non-loopback IPv6 addresses come before all others, and treats
 * entries within each group as equal, so a stable sort keeps their input order; IP6FirstStrategy
 * sorts with the shared INSTANCE.
 */
package com.heytap.ipswitcher.strategy;

import kotlin.jvm.internal.Intrinsics;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Comparator;

import okhttp3.httpdns.IpInfo;

final class IP6FirstComparator implements Comparator<IpInfo> {
    public static final IP6FirstComparator INSTANCE = new IP6FirstComparator();

    @Override
    public final int compare(IpInfo first, IpInfo second) {
        // Both flags start false, so a null, IPv4 or loopback address such as ::1 leaves its side
        // false, because instanceof fails on null.
        boolean firstIsIPv6 = false;
        boolean secondIsIPv6 = false;
        if (first.getInetAddress() instanceof Inet6Address) {
            InetAddress firstAddress = first.getInetAddress();
            if (firstAddress == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            if (!firstAddress.isLoopbackAddress()) {
                firstIsIPv6 = true;
            }
        }

        if (second.getInetAddress() instanceof Inet6Address) {
            InetAddress secondAddress = second.getInetAddress();
            if (secondAddress == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            if (!secondAddress.isLoopbackAddress()) {
                secondIsIPv6 = true;
            }
        }

        // Entries of the same kind compare equal; a non-loopback IPv6 entry sorts ahead of any other
        return firstIsIPv6 == secondIsIPv6 ? 0 : (secondIsIPv6 ? 1 : -1);
    }
}
