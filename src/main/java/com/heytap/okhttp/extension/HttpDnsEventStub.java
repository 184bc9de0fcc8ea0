package com.heytap.okhttp.extension;

import com.heytap.common.iinterface.DnsEventListener;
import com.heytap.httpdns.GlobalDnsEventDispatcher;

import h.e0.d.n;

import i.x;

import java.util.List;

/**
 * httpDns change listener
 */
public final class HttpDnsEventStub implements DnsEventListener {

    private final x client;

    public HttpDnsEventStub(x client) {
        n.g(client, "client");
        this.client = client;
        // Registration is weak, so this stub receives events only while something else holds a
        // strong reference to it.
        GlobalDnsEventDispatcher.INSTANCE.registerWeakListener(this);
    }

    public final x getClient() {
        return client;
    }

    /**
     * change dns unit
     * @param host
     * @param dnUnit
     */
    @Override
    public void notifyDnUnitChange(String host, String dnUnit) {
        n.g(host, "host");
        n.g(dnUnit, "dnUnit");
        //notify change
        client.k().f(host);
    }

    /**
     * change ip list
     * @param host
     * @param ips
     */
    @Override
    public void notifyIPListChange(String host, List<String> ips) {
        n.g(host, "host");
        n.g(ips, "ips");
        //notify change
        client.k().f(host);
    }

    /**
     * change white list
     * @param hosts
     */
    @Override
    public void notifyWhiteListChange(List<String> hosts) {
        n.g(hosts, "hosts");
        // An empty list makes no calls. Each host is passed on separately, in list order.
        for (String host : hosts) {
            //notify change
            client.k().f(host);
        }
    }

}
