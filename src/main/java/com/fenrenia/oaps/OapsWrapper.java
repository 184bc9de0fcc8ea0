/*
 * Gives typed access to the scheme, host and path entries of an oaps request map. The setters
 * return the wrapper so calls chain, and OapsParser.decode relies on them writing into the wrapped
 * map.
 */
package com.fenrenia.oaps;

import java.util.Map;

public class OapsWrapper extends MapWrapper {

    protected OapsWrapper(Map<String, Object> map) {
        super(map);
    }

    public static OapsWrapper wrapper(Map<String, Object> map) {
        return new OapsWrapper(map);
    }

    /**
     * Missing values come back as empty strings, never null.
     */
    public String getScheme() {
        try {
            // A value that is not a String makes the cast throw; only MissingParamException is
            // turned into "".
            return (String) get("scheme");
        } catch (MissingParamException e) {
            return "";
        }
    }

    public String getHost() {
        try {
            return (String) get("host");
        } catch (MissingParamException e) {
            return "";
        }
    }

    public String getPath() {
        try {
            return (String) get("path");
        } catch (MissingParamException e) {
            return "";
        }
    }

    public OapsWrapper setScheme(String scheme) {
        // The cast relies on set returning this same wrapper.
        return (OapsWrapper) set("scheme", scheme);
    }

    public OapsWrapper setHost(String host) {
        return (OapsWrapper) set("host", host);
    }

    public OapsWrapper setPath(String path) {
        return (OapsWrapper) set("path", path);
    }
}
