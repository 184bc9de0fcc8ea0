/*
 * Calls DensityUtils.adjustResources once on the global context's resources. AppContext.context
 * must already be set, because unlike SettingsContentObserver this does not check it for null.
 */
package com.platform.usercenter.main;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.tools.ui.DensityUtils;

/**
 * Readies the application's resources before the UI kit reads them: the app's fixed font scale
 * is applied first.
 */
class UiInitHelper {

    static void prepare() {
        DensityUtils.adjustResources(AppContext.context, AppContext.context.getResources());
    }
}
