/*
 * Holds three string sets: deep-link packages, domains and scan domains. Getters return the stored
 * sets themselves, not copies, and each set is null until its setter runs.
 */
package com.platform.usercenter.data;

import java.util.Set;

public class JsDomainsWhitelist {
    private Set<String> deepLinkWhitePkgs;
    private Set<String> domains;
    private Set<String> scanDomains;

    public Set<String> getDeepLinkWhitePkgs() {
        return deepLinkWhitePkgs;
    }

    public Set<String> getDomains() {
        return domains;
    }

    public Set<String> getScanDomains() {
        return scanDomains;
    }

    public void setDeepLinkWhitePkgs(Set<String> deepLinkWhitePkgs) {
        this.deepLinkWhitePkgs = deepLinkWhitePkgs;
    }

    public void setDomains(Set<String> domains) {
        this.domains = domains;
    }

    public void setScanDomains(Set<String> scanDomains) {
        this.scanDomains = scanDomains;
    }
}
