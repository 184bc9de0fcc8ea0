/*
 * Sets up the dynamic UI runtime from a RapidDynamicuiInfo. initialize first stores the
 * application context and native view map in RapidEnv. It then sets up cloud files, the image
 * loader proxy, reporting, plugins, the update engine, the pool and the Lua bridge registrations,
 * one after another on the calling thread. It finishes by handing XML alignment and the early
 * creation of the Lua loader and chooser singletons to RapidThreadPool.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.load.framework;

import com.heytap.nearx.dynamicui.GeneratedLuaBridgeRegister;
import com.heytap.nearx.dynamicui.RapidManager;
import com.heytap.nearx.dynamicui.internal.assist.utils.RapidThreadPool;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.view.RapidChooser;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.config.DynamicPluginManager;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.config.RapidDynamicuiInfo;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.config.RapidEnv;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.config.RapidNetXmlAlign;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.resource.RapidPool;
import com.heytap.nearx.dynamicui.internal.luajava.lua.RapidLuaLoader;
import com.heytap.nearx.dynamicui.internal.thirdpart.server.RapidUpdate;
import com.heytap.nearx.dynamicui.internal.thirdpart.statistic.DataReportHandler;

/**
 * manager initialization
 */

public final class FeatureInitializer {

    private static boolean msIsInitialize = false;

    /**
     * Queued on a pool thread so initialize returns without waiting; the getInstance calls are
     * made only to create those singletons ahead of use.
     */
    private void staticInitialize() {
        RapidThreadPool.get().execute(new Runnable() {
            @Override
            public void run() {
                //XML Align
                RapidNetXmlAlign.getInstance().updateXmlAlign();

                //Load LuaManager
                RapidLuaLoader.getInstance();

                // Preloading RapidChooser
                RapidChooser.getInstance();
            }
        });
    }

    /**
     * info must be non-null, since it is dereferenced at once; every step runs synchronously in
     * the written order except the work queued by staticInitialize.
     */
    public void initialize(RapidDynamicuiInfo info) {

        //configure
        RapidEnv.setApplication(info.getAppContext());
        RapidEnv.setNativeViews(info.getmViewMap());

        //CloudFileXML
        RapidManager.getInstance().getCloudFileManager().initManager(info);

        // Set up networking related methods
        RapidManager.getInstance().getImageLoader().setProxy(info.getNetworkImageLoader());

        //Do the initialization
        DataReportHandler.getInstance().init(info);
        DynamicPluginManager.getInstance().init();

        RapidUpdate.getInstance().getRapidUpdateEngine().initEngine();

        RapidPool.getInstance().initialize(info.getAppContext(),null);

        //register for module
        GeneratedLuaBridgeRegister.init();
        //static initialization
        staticInitialize();
    }

}
