/*
 * Stand-in for okhttp3.httpdns.IpInfo, a class of the maker's OkHttp fork that no registry serves:
 * one resolved address of a host. Only the members the IP switcher strategies call.
 */
package okhttp3.httpdns;

import java.net.InetAddress;

public class IpInfo {
    private final InetAddress inetAddress;

    public IpInfo(InetAddress inetAddress) {
        this.inetAddress = inetAddress;
    }

    public InetAddress getInetAddress() {
        return inetAddress;
    }
}
