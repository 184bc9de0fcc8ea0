/*
 * Turns a request map into a content URI for the provider. buildUri takes scheme, host, path and
 * parameters from OapsWrapper and stamps the parameters with path and current time. buildQuery
 * then splits them into an AES-encrypted hex block followed by a plain query string of routing
 * keys, keyed by the secret found in the same map.
 */
package com.fenrenia.oaps;

import android.text.TextUtils;

import com.fenrenia.oaps.wrapper.BaseWrapper;
import com.fenrenia.oaps.wrapper.VerifyWrapper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

public class UriBuilder {

    public static String buildUri(Map<String, Object> map) {
        OapsWrapper wrapper = OapsWrapper.wrapper(map);
        if (TextUtils.isEmpty(wrapper.getScheme()) ||
                TextUtils.isEmpty(wrapper.getHost()) ||
                TextUtils.isEmpty(wrapper.getPath())) {
            return "";
        }
        String authority = new StringBuilder()
                .append(wrapper.getScheme()).append("_")
                .append(wrapper.getHost())
                .toString();
        Map<String, Object> params = wrapper.getParams();

        // Path and timestamp are written into the params map, so they are sent with the other
        // parameters.
        BaseWrapper.wrapper(params).setPath(wrapper.getPath());
        withTimestamp(params);

        String query = buildQuery(params);
        String uri = new StringBuilder()
                .append("content://").append(authority)
                .append("/")
                .append(query)
                .toString();
        return uri;
    }

    /**
     * Writes the current time in milliseconds as a decimal string and returns the same map.
     */
    public static Map<String, Object> withTimestamp(Map<String, Object> target) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        VerifyWrapper.wrapper(target).setTimestamp(timestamp);
        return target;
    }

    /**
     * Null or empty values are dropped. The secret entry supplies the AES key and, not being a
     * plain key, is encrypted with the rest. Output exists only if some entry lands in the
     * encrypted group; otherwise the result is empty even when plain keys exist.
     */
    private static String buildQuery(Map<String, Object> params) {
        StringBuffer queryBuilderScript = new StringBuffer("");
        StringBuffer queryBuilderUnencrypt = new StringBuffer("");
        StringBuffer queryBuilderEncrypt = new StringBuffer("");
        String secret = null;
        if (null != params && params.size() > 0) {
            Set<Map.Entry<String, Object>> entrys = params.entrySet();
            for (Map.Entry<String, Object> entry : entrys) {
                if (null == entry.getValue() || TextUtils.isEmpty(entry.getValue().toString())) {
                    continue;
                }
                if ("secret".equals(entry.getKey())) {
                    secret = null == entry.getValue() ? null : entry.getValue().toString();
                }
                // These keys stay readable; all other parameters are encrypted with the secret
                if ("enterId".equals(entry.getKey()) ||
                        "sgtp".equals(entry.getKey()) ||
                        "base_pkg".equals(entry.getKey()) ||
                        "path".equals(entry.getKey()) ||
                        "tp".equals(entry.getKey())) {
                    // The first plain pair opens with "?" so the plain part can follow the hex
                    // block directly.
                    if (TextUtils.isEmpty(queryBuilderUnencrypt)) {
                        queryBuilderUnencrypt.append("?");
                    } else {
                        queryBuilderUnencrypt.append("&");
                    }
                    final StringBuilder uesKV = new StringBuilder()
                            .append(entry.getKey())
                            .append("=")
                            .append(urlEncode(entry.getValue().toString()));
                    queryBuilderUnencrypt.append(uesKV);
                } else {
                    if (!TextUtils.isEmpty(queryBuilderEncrypt) &&
                            queryBuilderEncrypt.charAt(queryBuilderEncrypt.length() - 1) != '?') {
                        queryBuilderEncrypt.append("&");
                    }
                    final StringBuilder escKV = new StringBuilder()
                            .append(entry.getKey())
                            .append("=")
                            .append(urlEncode(entry.getValue().toString()));
                    queryBuilderEncrypt.append(escKV);
                }
            }

            if (!TextUtils.isEmpty(queryBuilderEncrypt)) {
                String queryUnderencrypt = queryBuilderEncrypt.toString();
                queryBuilderScript.append(AesEncryptor.encrypt(secret, queryUnderencrypt));
                queryBuilderScript.append(queryBuilderUnencrypt);
            }
        }

        return queryBuilderScript.toString();
    }

    /**
     * Form-encodes as UTF-8, so "/" becomes %2F and a space becomes "+"; null gives an empty
     * string.
     */
    private static String urlEncode(Object object){
        String ret = "";
        if(null!=object){
            try {
                ret = URLEncoder.encode(object.toString(),"utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return  ret;
    }
}
