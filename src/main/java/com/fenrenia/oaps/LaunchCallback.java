/*
 * Wraps a caller's callback and decides, for each provider reply, whether to pass the cursor on or
 * to start the target app directly. onResponse checks the reply code and asks ProviderCheck about
 * support; dispatchLaunch picks a service or activity launch by path and reports a synthetic
 * one-row result to the wrapped callback.
 */
package com.fenrenia.oaps;

import android.content.Context;
import android.database.Cursor;

import com.fenrenia.oaps.api.callback.ICallback;
import com.fenrenia.oaps.compatible.base.launcher.LauncherHelper;
import com.fenrenia.oaps.wrapper.BaseRespWrapper;
import com.fenrenia.oaps.wrapper.BaseWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LaunchCallback implements ICallback {
    /**
     * Used both for the support check and for launching.
     */
    Context context;
    ICallback callback;

    public LaunchCallback(Context context, ICallback callback) {
        this.context = context;
        this.callback = callback;
    }

    protected void closeCursor(Cursor cursor) {
        if (null != cursor) {
            if (!cursor.isClosed()) {
                try {
                    cursor.close();
                } catch (Throwable throwable) {
                }
            }
        }
    }

    /**
     * Nothing happens for a null cursor. Rows are read first, leaving the cursor past its last
     * row; it is then closed on code -9 or handed to the wrapped callback, which owns it. An empty
     * reply yields -8, not -9, so it goes to the ProviderCheck branch.
     */
    @Override
    public void onResponse(Map<String, Object> reqeustMap, Cursor cursor) {
        Map<String, Object> requestMapExt = ContentProviderBridge.withCredentials(context, reqeustMap);
        if (null != cursor) {
            List<Map<String, Object>> result = ContentProviderBridge.cursorToList(cursor);
            if (-9 == BaseRespWrapper.wrapper(ContentProviderBridge.listToMap(result)).getCode()) {
                closeCursor(cursor);
                dispatchLaunch(requestMapExt);
            } else {
                if (ProviderCheck.isSupported(context, reqeustMap)) {
                    if (null != callback) {
                        callback.onResponse(requestMapExt, cursor);
                    }
                } else {
                    dispatchLaunch(requestMapExt);
                }
            }
        }
    }

    /**
     * May rewrite the path inside requestMap: /dtd becomes /dt and /searchd becomes /search before
     * the activity launch. /deskdown, /boot and /predown start a service instead. Success reports
     * code 1; failure or an exception reports -8.
     */
    protected void dispatchLaunch(Map<String, Object> requestMap) {
        boolean launchSuccess = false;
        try {
            if ("/deskdown".equals(BaseWrapper.wrapper(requestMap).getPath()) ||
                    "/boot".equals(BaseWrapper.wrapper(requestMap).getPath()) ||
                    "/predown".equals(BaseWrapper.wrapper(requestMap).getPath())) {
                launchSuccess = LauncherHelper.launchService(context, requestMap);
            } else {
                if ("/dtd".equals(BaseWrapper.wrapper(requestMap).getPath())) {
                    BaseWrapper.wrapper(requestMap).setPath("/dt");
                } else if ("/searchd".equals(BaseWrapper.wrapper(requestMap).getPath())) {
                    BaseWrapper.wrapper(requestMap).setPath("/search");
                }
                launchSuccess = LauncherHelper.launchActivity(context, requestMap);
            }
            if (null != callback) {
                Map<String, Object> result = new HashMap<String, Object>();
                if (launchSuccess) {
                    BaseRespWrapper.wrapper(result).setCode(1).setContent("call success");
                } else {
                    BaseRespWrapper.wrapper(result).setCode(-8).setContent("fail: fail to launch by compatibility way");
                }
                callback.onResponse(requestMap, ContentProviderBridge.toMatrixCursor(result));
            }

        } catch (Exception e) {
            if (null != callback) {
                Map<String, Object> result = new HashMap<String, Object>();
                BaseRespWrapper.wrapper(result).setCode(-8).setContent("error: " + e.getMessage());
                callback.onResponse(requestMap, ContentProviderBridge.toMatrixCursor(result));
            } else {
                e.printStackTrace();
            }
        }
    }
}
