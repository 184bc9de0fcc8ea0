/*
 * An IPStrategy that returns the given list itself, neither sorted nor filtered, after the Kotlin
 * parameter check rejects a null list.
 */
package com.heytap.ipswitcher.strategy;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import okhttp3.httpdns.IpInfo;

public final class DefaultStrategy implements IPStrategy {
    @Override
    public List<IpInfo> parseAddressList(List<IpInfo> inetAddresses) {
        Intrinsics.checkParameterIsNotNull(inetAddresses,"inetAddresses");
        return inetAddresses;
    }
}
