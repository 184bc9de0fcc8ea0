/*
 * Callback for DNS changes: a host's IP list, the domain whitelist, and unit actions.
 */
package com.heytap.common.iinterface;

import java.util.List;

public interface DnsEventListener {
    void notifyIPListChange(String host, List<String> ips);

    void notifyWhiteListChange(List<String> domains);

    void notifyDnUnitChange(String action, String message);
}
