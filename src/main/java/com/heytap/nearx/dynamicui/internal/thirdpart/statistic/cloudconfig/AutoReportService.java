package com.heytap.nearx.dynamicui.internal.thirdpart.statistic.cloudconfig;

import com.oplus.nearx.cloudconfig.i.b;
import com.oplus.nearx.cloudconfig.o.c_2;

/**
 * Binds this service to the "autoreport" config code; the argument is sent as the debug-mode
 * value.
 */
@b(configCode = "autoreport", type = 1)
public interface AutoReportService {
    /**
     * @description:get autoReport
     */
    c_2<String> getAutoReportKey(@com.oplus.nearx.cloudconfig.i.c_2 String debugMode);
}
