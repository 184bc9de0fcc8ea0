/*
 * Orders IpInfo entries so that non-loopback IPv4 addresses come before all others, and treats
 * entries within each group as equal, so a stable sort keeps their input order; IP4FirstStrategy
 * sorts with the shared INSTANCE.
 */
package com.heytap.ipswitcher.strategy;

import kotlin.jvm.internal.Intrinsics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Comparator;

import okhttp3.httpdns.IpInfo;

final class IP4FirstComparator implements Comparator<IpInfo> {
    public static final IP4FirstComparator INSTANCE = new IP4FirstComparator();

    @Override
    public final int compare(IpInfo first, IpInfo second) {
        // Both flags start false, so a null, IPv6 or loopback address leaves its side false,
        // because instanceof fails on null.
        boolean firstIsIPv4 = false;
        boolean secondIsIPv4 = false;
        if (first.getInetAddress() instanceof Inet4Address) {
            InetAddress firstAddress = first.getInetAddress();
            if (firstAddress == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            if (!firstAddress.isLoopbackAddress()) {
                firstIsIPv4 = true;
            }
        }

        if (second.getInetAddress() instanceof Inet4Address) {
            InetAddress secondAddress = second.getInetAddress();
            if (secondAddress == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            if (!secondAddress.isLoopbackAddress()) {
                secondIsIPv4 = true;
            }
        }

        // Entries of the same kind compare equal; a non-loopback IPv4 entry sorts ahead of any other
        return firstIsIPv4 == secondIsIPv4 ? 0 : (secondIsIPv4 ? 1 : -1);
    }
}
