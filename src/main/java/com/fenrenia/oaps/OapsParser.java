/*
 * Converts between oaps uri strings and the request maps the launchers read through OapsWrapper.
 */
package com.fenrenia.oaps;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class OapsParser {

    /**
     * Turns an oaps string such as "oaps://gc/dt?pkg=x" into a request map: scheme, host and path
     * from the uri, and each query parameter as a string value.
     */
    public static Map<String, Object> decode(String request) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (TextUtils.isEmpty(request)) {
            return map;
        }
        Uri uri = Uri.parse(request);
        // Only hierarchical uris have query parameters; Uri.getQueryParameterNames throws on
        // opaque ones. A repeated key keeps only its first value.
        if (uri.isHierarchical()) {
            for (String key : uri.getQueryParameterNames()) {
                map.put(key, uri.getQueryParameter(key));
            }
        }
        // Written after the query, so a query parameter named scheme, host or path is overwritten;
        // the map is changed in place through the wrapper.
        OapsWrapper.wrapper(map).setScheme(uri.getScheme()).setHost(uri.getHost()).setPath(uri.getPath());
        return map;
    }

    /**
     * The reverse of decode: scheme://host/path followed by the other parameters as query.
     */
    public static String encode(Map<String, Object> params) {
        OapsWrapper wrapper = OapsWrapper.wrapper(params);
        Uri.Builder builder = new Uri.Builder().scheme(wrapper.getScheme()).authority(wrapper.getHost())
                .path(wrapper.getPath());
        // The query order follows the map's iteration order, and entries with null values are
        // skipped.
        for (Map.Entry<String, Object> entry : wrapper.getParams().entrySet()) {
            if (null != entry.getValue()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue().toString());
            }
        }
        return builder.build().toString();
    }
}
