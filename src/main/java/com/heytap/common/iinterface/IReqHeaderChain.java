/*
 * Returns extra request headers, as a name-to-value map, for a given URL.
 */
package com.heytap.common.iinterface;

import java.util.Map;

public interface IReqHeaderChain {
    Map<String, String> addRequestHeader(String url);
}
