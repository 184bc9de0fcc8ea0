/*
 * Contract with one method that takes the IpInfo list resolved for a host and returns the list to
 * use, reordered or reduced by the implementation.
 */
package com.heytap.ipswitcher.strategy;

import java.util.List;

import okhttp3.httpdns.IpInfo;

/**
 * Orders or filters the addresses resolved for a host (IPv4 first, IPv6 only, ...).
 */
public interface IPStrategy {
    List<IpInfo> parseAddressList(List<IpInfo> inetAddresses);
}
