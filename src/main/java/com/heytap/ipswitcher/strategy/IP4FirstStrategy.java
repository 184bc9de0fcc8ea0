package com.heytap.ipswitcher.strategy;

import h.e0.d.n;
import h.z.l;

import java.util.List;

import okhttp3.httpdns.IpInfo;

/**
 * Orders the addresses with IP4FirstComparator so that non-loopback IPv4 entries are placed first.
 */
public final class IP4FirstStrategy implements IPStrategy {
    @Override
    public List<IpInfo> parseAddressList(List<IpInfo> inetAddresses) {
        n.g(inetAddresses,"inetAddresses");
        return l.R(inetAddresses, IP4FirstComparator.INSTANCE);
    }
}
