/*
 * Keeps a string-to-string view mapping parsed from xml_align_map.json, cached in memory and saved
 * to SharedPreferences. getMapView loads the last saved JSON the first time it is called.
 * updateXmlAlign reads the file from assets or the update directory, then replaces the cache and
 * the saved copy. Both public methods synchronize on the singleton. The field initializers read
 * RapidEnv.getApplication(), so setApplication must run before the first getInstance.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.load.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.heytap.nearx.dynamicui.RapidManager;
import com.heytap.nearx.dynamicui.internal.assist.utils.FileUtil;
import com.heytap.nearx.dynamicui.internal.assist.utils.Json2Map;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.resource.RapidAssetsLoader;
import com.heytap.nearx.dynamicui.internal.thirdpart.server.RapidUpdate;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RapidNetXmlAlign {

    private static final String TAG = "RapidNetXmlAlign";

    private final static String XML_ALIGN_MAP_FILE = "xml_align_map.json";
    private final static String XML_ALIGN_SP_TABLE = "table_dynamic_xml_align";
    private final static String XML_ALIGN_KEY = "key_dynamic_xml";

    private final Map<String, String> mMapViewNative = new ConcurrentHashMap<>();
    /**
     * Runs when Holder initializes; a null application context makes that fail with
     * ExceptionInInitializerError.
     */
    private final SharedPreferences mSharedPreferences = RapidEnv.getApplication().getSharedPreferences(XML_ALIGN_SP_TABLE, Context.MODE_PRIVATE);
    private final SharedPreferences.Editor mEditor = mSharedPreferences.edit();
    private boolean mHasInit = false;

    /**
     * SP中数据 读取到内存
     */
    private void ensureInitMapViewNative() {
        // mHasInit is set in finally, so a corrupt saved JSON is parsed only once and the map then
        // stays empty until the next update.
        if (!mHasInit) {
            try {
                String info = mSharedPreferences.getString(XML_ALIGN_KEY, "");
                if (!TextUtils.isEmpty(info)) {
                    Map<String, String> map = Json2Map.translateMap(info, Json2Map.StringConvertFactory.INSTANCE);
                    mMapViewNative.putAll(map);
                }
            } catch (Exception e) {
                XLog.e(TAG, "ensureInitMapViewNative error", e);
            } finally {
                mHasInit = true;
            }
        }
    }


    private static class Holder {
        private static final RapidNetXmlAlign INSTANCE = new RapidNetXmlAlign();
    }

    public static RapidNetXmlAlign getInstance() {
        return Holder.INSTANCE;
    }

    private RapidNetXmlAlign() {}


    /**
     * native处理并缓存
     */
    private void updateNativeView(byte[] mapView) {

        if (mapView == null) {
            return;
        }

        try {
            // Decodes with the platform default charset.
            String info = new String(mapView);
            //将结果缓存至内存，避免给调用者设置新的引用，解耦
            Map<String, String> map = Json2Map.translateMap(info, Json2Map.StringConvertFactory.INSTANCE);
            // Parsing happens before clear, so bad bytes leave the old mapping untouched. A good
            // parse replaces the whole mapping rather than merging it.
            mMapViewNative.clear();
            mMapViewNative.putAll(map);
            mEditor.putString(XML_ALIGN_KEY, info);
            mEditor.apply();
            // Stops a later getMapView from reading SharedPreferences back over the fresh data.
            mHasInit = true;
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Returns the live internal map, not a copy. A caller holding it can see the short empty
     * moment between clear and putAll during an update.
     */
    public synchronized Map<String, String> getMapView() {
        ensureInitMapViewNative();
        return mMapViewNative;
    }

    public synchronized void updateXmlAlign() {
        try {
            byte[] fileBytes = RapidAssetsLoader.getInstance().get(RapidEnv.getApplication(), XML_ALIGN_MAP_FILE);
            // When local UI files are forced, the bundled asset bytes are used. Otherwise the path
            // is the update directory string with the file name appended directly.
            byte[] updateFileBytes = (RapidManager.getInstance().isForceUseLocalUIFile() ? fileBytes : FileUtil.readFromFile(new File(RapidUpdate.getInstance().getRapidUpdateEngine().getFileUpdateDir() + XML_ALIGN_MAP_FILE)));
            updateNativeView(updateFileBytes);
        } catch (Exception e) {
            XLog.e(TAG, "updateXmlAlign error", e);
        }
    }
}
