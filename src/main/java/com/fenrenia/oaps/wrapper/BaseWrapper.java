/*
 * Typed view over a parameter map. Getters read keys through OapsWrapper.get and turn them into
 * strings, and setters write through set and return the wrapper so calls can chain. Subclasses add
 * request-specific keys and reuse getString's empty-string fallback.
 */
package com.fenrenia.oaps.wrapper;

import com.fenrenia.oaps.MissingParamException;
import com.fenrenia.oaps.OapsWrapper;

import java.util.Map;

public class BaseWrapper extends OapsWrapper {

    protected BaseWrapper(Map<String, Object> map) {
        super(map);
    }

    public static BaseWrapper wrapper(Map<String, Object> map) {
        return new BaseWrapper(map);
    }

    /**
     * Missing values come back as empty strings, never null.
     */
    protected String getString(String key) {
        try {
            // A stored null and a key reported missing through MissingParamException both become
            // "", so callers cannot tell either from a stored empty string.
            Object value = get(key);
            return value == null ? "" : value.toString();
        } catch (MissingParamException e) {
            return "";
        }
    }

    public String getBasePkg() {
        return getString("base_pkg");
    }

    public String getEnterId() {
        return getString("enterId");
    }

    public String getGoBack() {
        return getString("goback");
    }

    public BaseWrapper setBasePkg(String basePkg) {
        // The result of set is cast back to BaseWrapper so chained calls keep this type; the cast
        // throws ClassCastException if set returns anything else.
        return (BaseWrapper) set("base_pkg", basePkg);
    }

    public BaseWrapper setEnterId(String enterId) {
        return (BaseWrapper) set("enterId", enterId);
    }

    public BaseWrapper setSignType(String signType) {
        return (BaseWrapper) set("sgtp", signType);
    }

    public BaseWrapper setSecret(String secret) {
        return (BaseWrapper) set("secret", secret);
    }

    public BaseWrapper setGoBack(String goBack) {
        return (BaseWrapper) set("goback", goBack);
    }

    public BaseWrapper setExtModule(String extModule) {
        return (BaseWrapper) set("extm", extModule);
    }

    public BaseWrapper setEnterModule(String enterModule) {
        return (BaseWrapper) set("enterm", enterModule);
    }
}
