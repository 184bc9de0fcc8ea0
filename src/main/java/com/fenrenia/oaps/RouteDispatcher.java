/*
 * Dispatches a parameter map by its path: "/dt" calls MarketLauncher.launchById or
 * launchByPackage, "/search" calls launchSearch, and "/home" calls launchHome. Each branch first
 * requires the decoded target package to report version code 1 or above, which happens only when
 * it is installed. canHandlePath separately says whether a path is supported for the installed
 * version.
 */
package com.fenrenia.oaps;

import android.content.Context;

import com.fenrenia.oaps.wrapper.ResourceWrapper;
import com.fenrenia.oaps.wrapper.SearchWrapper;

import java.util.Map;

public class RouteDispatcher {

    public static boolean route(Context context, Map<String, Object> params) {
        return routeInternal(context, params);
    }

    /**
     * 匹配
     */
    private static boolean routeInternal(Context context, Map<String, Object> params) {
        OapsWrapper oaps = OapsWrapper.wrapper(params);
        if (oaps.getPath().equals("/dt")) {
            ResourceWrapper resourceWrapper = ResourceWrapper.wrapper(oaps.getParams());
            // Version 1 works as an installed check, because getPackageVersionCode returns 0 for a
            // missing package.
            if (MarketVersionChecker.isPackageVersionAtLeast(context, HostAppInfo.decode(LaunchConstants.TARGET_PACKAGE), 1)) {
                long id = resourceWrapper.getId();
                String pkg = resourceWrapper.getPkgName();
                boolean autoDownload = resourceWrapper.getAutoDown();
                // Only the exact string "1" sets finishSelf; "true" or null leave it false.
                boolean finishSelf = "1".equals(resourceWrapper.getGoBack());
                int enterCode = toLaunchCode(resourceWrapper.getEnterId());
                // A positive id wins over pkg; with id 0 and an empty pkg nothing starts and the
                // method ends returning false.
                if (id > 0) {
                    return MarketLauncher.launchById(context, id, autoDownload, finishSelf, enterCode);
                } else if (!DirectLauncher.isNullOrEmpty(pkg)) {
                    return MarketLauncher.launchByPackage(context, pkg, autoDownload, finishSelf, enterCode);
                }
            }
        }
        if (oaps.getPath().equals("/search")) {
            SearchWrapper searchWrapper = SearchWrapper.wrapper(oaps.getParams());
            if (MarketVersionChecker.isPackageVersionAtLeast(context, HostAppInfo.decode(LaunchConstants.TARGET_PACKAGE), 1)) {
                String keyword = searchWrapper.getKeyword();
                String pkg = searchWrapper.getPkgName();
                int enterCode = toLaunchCode(searchWrapper.getEnterId());
                return MarketLauncher.launchSearch(context, keyword, pkg, enterCode);
            }
        }
        if (oaps.getPath().equals("/home")) {
            if (MarketVersionChecker.isPackageVersionAtLeast(context, HostAppInfo.decode(LaunchConstants.TARGET_PACKAGE), 1)) {
                return MarketLauncher.launchHome(context);
            }
        }
        // Reached for any other path or when the target package is missing.
        return false;
    }

    /**
     * "5", "6", "7" and "8" give CODE_SECOND to CODE_FIFTH (1608 to 1611); "4", null or any other
     * value keeps CODE_DEFAULT, 1607.
     */
    private static int toLaunchCode(String enterId) {
        int code = LaunchConstants.CODE_DEFAULT;
        if ("4".equals(enterId)) {
            // "4" keeps the default code
        } else if ("6".equals(enterId)) {
            code = LaunchConstants.CODE_THIRD;
        } else if ("8".equals(enterId)) {
            code = LaunchConstants.CODE_FIFTH;
        } else if ("7".equals(enterId)) {
            code = LaunchConstants.CODE_FOURTH;
        } else if ("5".equals(enterId)) {
            code = LaunchConstants.CODE_SECOND;
        }
        return code;
    }

    public static boolean canHandlePath(Context context, String path) {
        // At version 2000000 or above every path is accepted. Between 1 and that, only exact
        // ALLOWED_PATHS entries match, so at version 1500000 "/home" is true and "/web" false.
        if (MarketVersionChecker.isPackageVersionAtLeast(context, HostAppInfo.decode(LaunchConstants.TARGET_PACKAGE), 2000000)) {
            return true;
        } else if (MarketVersionChecker.isPackageVersionAtLeast(context, HostAppInfo.decode(LaunchConstants.TARGET_PACKAGE), 1)) {
            for (String value : MarketVersionChecker.ALLOWED_PATHS) {
                if (value.equals(path)) {
                    return true;
                }
            }
        }
        return false;
    }
}
