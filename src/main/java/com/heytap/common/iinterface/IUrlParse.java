/*
 * Parses a URL into UrlInfo and checks whether a host string is an IP address.
 */
package com.heytap.common.iinterface;

import com.heytap.common.bean.UrlInfo;

public interface IUrlParse {


    UrlInfo parse(String url);

    boolean verifyAsIpAddress(String host);
}
