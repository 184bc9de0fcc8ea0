/*
 * Turns a provider cursor reply into a simple code-and-bytes Response for subclasses. The cursor
 * is flattened to a map, its "code" and "byd" entries are read through BaseRespWrapper, and the
 * result is passed to the abstract onResponse(Response).
 */
package com.fenrenia.oaps.api.callback;

import android.database.Cursor;

import com.fenrenia.oaps.ContentProviderBridge;
import com.fenrenia.oaps.wrapper.BaseRespWrapper;

import java.util.Map;

public abstract class Callback implements ICallback {

    /**
     * Plain holder; code is -1 and data null when the reply map lacks those keys.
     */
    public static class Response {
        int code;
        byte[] data;

        public int getCode() {
            return code;
        }

        public byte[] getData() {

            return data;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setData(byte[] data) {
            this.data = data;
        }
    }

    abstract public void onResponse(Response response);

    /**
     * Bridges the map-and-cursor callback to the single-argument form; the incoming map is ignored
     * and only the cursor is read.
     */
    @Override
    public void onResponse(Map<String, Object> map, Cursor cursor) {
        Response res = new Response();
        Map<String, Object> resultMap = ContentProviderBridge.cursorToMap(cursor);
        res.setCode(BaseRespWrapper.wrapper(resultMap).getCode());
        res.setData(BaseRespWrapper.wrapper(resultMap).getData());
        onResponse(res);
    }

}
