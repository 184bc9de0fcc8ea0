/*
 * Central singleton for the dynamic UI runtime. init stores the supplied RapidDynamicuiInfo, pulls
 * the cloud file manager from it, runs the feature initializer and registers for configuration
 * changes, which refresh the current language. The other methods mostly forward to other
 * singletons: RapidChooser for widget registration, RapidEnv for native views and network
 * switching, UpdateFileHandle for file access. setForceUseLocalUIFile stores a flag and reloads
 * the XML and Lua update directories on RapidThreadPool. The cloud file manager and dynamic UI
 * info stay null until init runs.
 */
package com.heytap.nearx.dynamicui;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import com.heytap.nearx.dynamicui.internal.assist.data.LocalizeLanguageManager;
import com.heytap.nearx.dynamicui.internal.assist.utils.RapidThreadPool;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.view.RapidChooser;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.view.RapidViewObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.config.RapidDynamicuiInfo;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.config.RapidEnv;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.config.RapidNetXmlAlign;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.framework.FeatureInitializer;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.framework.image.RapidImageLoader;
import com.heytap.nearx.dynamicui.internal.thirdpart.server.IRapidUpdateEngine;
import com.heytap.nearx.dynamicui.internal.thirdpart.server.RapidUpdate;
import com.heytap.nearx.dynamicui.internal.thirdpart.server.RapidUpdateEngine;
import com.heytap.nearx.dynamicui.internal.thirdpart.server.UpdateFileHandle;
import com.heytap.nearx.dynamicui.internal.thirdpart.server.cloudfile.CloudFileManager;
import com.heytap.nearx.dynamicui.internal.thirdpart.server.cloudfile.RapidCloudFileManager;
import com.oplus.nearx.cloudconfig.bean.ConfigTrace;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
@DynamicOpenUse
public final class RapidManager {

    public static final String TAG = "DynamicUI";

    /**
     * The holder idiom creates the instance on the first getInstance() call; JVM class
     * initialization makes that creation happen once even under concurrent calls.
     */
    private static class SingleTonHoler {
        private static RapidManager INSTANCE = new RapidManager();
    }

    public static RapidManager getInstance() {
        return SingleTonHoler.INSTANCE;
    }

    /**
     * Copied from rapidDynamicuiInfo in init; null before that.
     */
    private CloudFileManager cloudFileManager;

    private final RapidImageLoader imageLoader = new RapidImageLoader();

    private final FeatureInitializer featureInitManager = new FeatureInitializer();

    /**
     * Held weakly so that keeping a debug activity here does not stop the activity from being
     * garbage collected; get() may return null at any time.
     */
    private WeakReference<Activity> debugActivity;

    private RapidDynamicuiInfo rapidDynamicuiInfo;

    private boolean mForceUseLocalUIFile = false;

    private RapidManager() {

    }

    /**
     * Registered with the application in init. Every configuration change, such as a locale
     * switch, makes LocalizeLanguageManager recompute the current language.
     */
    private ComponentCallbacks mComponentCallbacks = new ComponentCallbacks() {
        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            LocalizeLanguageManager.getInstance().updateCurrentLanguage();
        }

        @Override
        public void onLowMemory() {

        }
    };

    @DynamicOpenUse
    public boolean init(RapidDynamicuiInfo rapidDynamicuiInfo) {
        this.rapidDynamicuiInfo = rapidDynamicuiInfo;
        this.cloudFileManager = this.rapidDynamicuiInfo.getCloudFileManager();
        this.featureInitManager.initialize(this.rapidDynamicuiInfo);
        RapidEnv.getApplication().registerComponentCallbacks(mComponentCallbacks);
        return true;
    }

    public RapidImageLoader getImageLoader() {
        return imageLoader;
    }

    @DynamicOpenUse
    public void addUserWidgetView(String name, Class<? extends RapidViewObject> vclass) {
        RapidChooser.getInstance().addUserWidgetView(name, vclass);
    }

    @DynamicOpenUse
    public void addNativeViewsMap(Map<String, String> nativeViews) {
        RapidEnv.setNativeViews(nativeViews);
    }

    @DynamicOpenUse
    public Map<String, String> getNativeViewsMap() {
        // The map is copied first, so putAll does not change RapidEnv's own map. Align entries
        // overwrite native entries that have the same key: native {a→x} plus align {a→y} gives
        // {a→y}. The returned map is a fresh HashMap that callers may change freely.
        Map<String, String> map = new HashMap<>(RapidEnv.getNativeViews());
        map.putAll(RapidNetXmlAlign.getInstance().getMapView());
        return map;
    }

    @DynamicOpenUse
    public void setNetRequestEnable(Boolean enable) {
        RapidEnv.setNetworkEnable(enable);
    }

    @DynamicOpenUse
    public byte[] getFileArray(String fileName) {
        return UpdateFileHandle.getInstance().getFileArray(fileName);
    }


    public CloudFileManager getCloudFileManager() {
        return cloudFileManager;
    }

    public WeakReference<Activity> getDebugActivity() {
        return this.debugActivity;
    }

    public void setDebugActivity(Activity activity) {
        // Wraps the activity in a new WeakReference on every call. Passing null stores a reference
        // whose get() returns null, not a null reference.
        this.debugActivity = new WeakReference<>(activity);
    }

    public RapidDynamicuiInfo getRapidDynamicuiInfo() {
        return rapidDynamicuiInfo;
    }

    @DynamicOpenUse
    public void forceUpdateLocalFile() {
        UpdateFileHandle.getInstance().forceUpdateLocalFile();
    }


    @DynamicOpenUse
    public void setForceUseLocalUIFile(boolean forceUseLocalUIFile) {
        // The flag is set synchronously, so isForceUseLocalUIFile reports the new value at once,
        // while the reload below happens later on a pool thread. The same reload runs whether the
        // flag is set to true or false.
        mForceUseLocalUIFile = forceUseLocalUIFile;

        RapidThreadPool.get().execute(new Runnable() {
            @Override
            public void run() {
                IRapidUpdateEngine directoryHelper = RapidUpdateEngine.getInstance();
                // The language map is rebuilt first, then the XML and Lua update directories are
                // loaded, and the XML align mapping is refreshed last, after both loads.
                LocalizeLanguageManager.getInstance().initLanguageMap();
                RapidUpdate.getInstance().load(directoryHelper.getXMLFileUpdateDir());
                RapidUpdate.getInstance().load(directoryHelper.getLuaFileUpdateDir());
                RapidNetXmlAlign.getInstance().updateXmlAlign();
            }
        });

    }
    @DynamicOpenUse
    public ConfigTrace getCloudFileConfig(){
        CloudFileManager cloudFileManager = getCloudFileManager();
        // Returns null when init has not run, because instanceof is false for null, and also when
        // the manager is some other CloudFileManager implementation.
        if(cloudFileManager instanceof RapidCloudFileManager){
            return ((RapidCloudFileManager) cloudFileManager).getConfigTrace();
        }
        return null;
    }
    public boolean isForceUseLocalUIFile() {
        return mForceUseLocalUIFile;
    }

}
