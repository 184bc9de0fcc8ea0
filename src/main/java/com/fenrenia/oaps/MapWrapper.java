/*
 * Gives typed read and write access to a caller-owned parameter map held only through a
 * WeakReference, so the wrapper never keeps the map alive. Writes go through set or setParams, and
 * reads go through get and the typed getters. The getters convert strings or numbers and report an
 * absent, null or unconvertible value as MissingParamException. Once the map is collected, writes
 * are ignored, getParams and toString return empty results and get returns null.
 */
package com.fenrenia.oaps;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class MapWrapper {

    /**
     * Weak, so the wrapped map can be garbage collected once the caller drops it; every method
     * that touches the map checks for that.
     */
    protected WeakReference<Map<String, Object>> paramsRef;

    protected MapWrapper(Map<String, Object> params) {
        this.paramsRef = new WeakReference(params);
    }

    public static MapWrapper wrapper(Map<String, Object> params) {
        return new MapWrapper(params);
    }

    /**
     * Returns this for chaining; the write is silently dropped when the map has been collected.
     */
    public final MapWrapper set(String key, Object value) {
        if (this.paramsRef != null) {
            Map<String, Object> temp = this.paramsRef.get();
            if (temp != null) {
                temp.put(key, value);
            }
        }
        return this;
    }

    /**
     * Builds a new HashMap with every entry except scheme, host and path, e.g. {path=/dt, id=5}
     * yields {id=5}; the values are shared, not copied.
     */
    public final Map<String, Object> getParams() {
        Map<String, Object> result = new HashMap();
        if (this.paramsRef != null) {
            Map<String, Object> temp = this.paramsRef.get();
            if (temp != null) {
                Iterator iterator = temp.entrySet().iterator();
                while (iterator.hasNext()) {
                    Entry<String, Object> entry = (Entry) iterator.next();
                    if (!((String) entry.getKey()).equals("scheme") && !((String) entry.getKey()).equals("host") && !((String) entry.getKey()).equals("path")) {
                        result.put(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
        return result;
    }

    /**
     * Copies entries into the wrapped map through set, skipping scheme, host and path, so those
     * keys keep their old values in the wrapped map.
     */
    public final MapWrapper setParams(Map<String, Object> params) {
        Iterator iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Entry<String, Object> entry = (Entry) iterator.next();
            if (!((String) entry.getKey()).equals("scheme") && !((String) entry.getKey()).equals("host") && !((String) entry.getKey()).equals("path")) {
                this.set((String) entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    /**
     * Unlike get, this counts a key mapped to null as present.
     */
    public final boolean contains(String key) {
        if (this.paramsRef != null) {
            Map<String, Object> temp = this.paramsRef.get();
            return temp != null ? temp.containsKey(key) : false;
        } else {
            return false;
        }
    }

    public final Object get(String key) throws MissingParamException {
        if (this.paramsRef != null) {
            Map<String, Object> temp = this.paramsRef.get();
            if (temp != null) {
                Object result = temp.get(key);
                // An absent key and a key mapped to null both throw MissingParamException.
                if (result == null) {
                    throw sneakyThrow(new MissingParamException(key));
                } else {
                    return result;
                }
            } else {
                // A collected map gives null instead of an exception, so the typed getters then
                // fail on toString and report MissingParamException.
                return null;
            }
        } else {
            return null;
        }
    }

    public final boolean getBoolean(String key) throws MissingParamException {
        try {
            Object value = this.get(key);
            // parseBoolean is true only for "true" in any letter case, so a stored "1" reads as
            // false.
            return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
        } catch (Throwable t) {
            throw sneakyThrow(new MissingParamException(key));
        }
    }

    public final short getShort(String key) throws MissingParamException {
        try {
            Object e = this.get(key);
            // Numbers are narrowed, so Integer 40000 reads as -25536; a parse failure surfaces as
            // MissingParamException, not NumberFormatException.
            return e instanceof Number ? ((Number) e).shortValue() : Short.parseShort(e.toString());
        } catch (Throwable t) {
            throw sneakyThrow(new MissingParamException(key));
        }
    }

    public final float getFloat(String key) throws MissingParamException {
        try {
            Object e = this.get(key);
            return e instanceof Number ? ((Number) e).floatValue() : Float.parseFloat(e.toString());
        } catch (Throwable t) {
            throw sneakyThrow(new MissingParamException(key));
        }
    }

    public final long getLong(String key) throws MissingParamException {
        try {
            Object e = this.get(key);
            return e instanceof Number ? ((Number) e).longValue() : Long.parseLong(e.toString());
        } catch (Throwable t) {
            throw sneakyThrow(new MissingParamException(key));
        }
    }

    public final int getInt(String key) throws MissingParamException {
        try {
            Object e = this.get(key);
            // Double 3.9 reads as 3 through intValue, while the string "3.9" fails
            // Integer.parseInt and throws MissingParamException.
            return e instanceof Number ? ((Number) e).intValue() : Integer.parseInt(e.toString());
        } catch (Throwable t) {
            throw sneakyThrow(new MissingParamException(key));
        }
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        if (this.paramsRef != null) {
            Map<String, Object> temp = this.paramsRef.get();
            if (temp != null) {
                Iterator iterator = temp.entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    // Each entry becomes [key:value], e.g. {id=5} gives "[id:5]", in the map's
                    // iteration order.
                    result.append("[").append((String) entry.getKey()).append(":").append(String.valueOf(entry.getValue())).append("]");
                }
            }
        }
        return result.toString();
    }

    /**
     * Throws a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the given object is thrown unchanged; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
