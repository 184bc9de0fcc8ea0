/*
 * Declares host strategy lookups: one HostEntity by host, sent as query field "host", and all of
 * them as an Observable list.
 */
package com.heytap.ipswitcher.config;

import com.heytap.nearx.cloudconfig.anotation.QueryName;
import com.heytap.nearx.cloudconfig.observable.Observable;

import java.util.List;

public interface HostService {
    HostEntity getStrategyByHost(@QueryName(fieldName = "host") String host);

    Observable<List<HostEntity>> getAllHostStrategyConfig();
}
