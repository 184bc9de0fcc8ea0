/*
 * Typed view over an ID map that reads and writes an integer activity code under the key "ac".
 */
package com.fenrenia.oaps.compatible.gamecenter.wrapper;

import com.fenrenia.oaps.MissingParamException;
import com.fenrenia.oaps.wrapper.IDWrapper;

import java.util.Map;

public class ActiveWrapper extends IDWrapper {

    final String key = "ac";

    protected ActiveWrapper(Map<String, Object> map) {
        super(map);
    }

    public static ActiveWrapper wrapper(Map<String, Object> map) {
        return new ActiveWrapper(map);
    }

    /**
     * Returns -1 when the key is missing or getInt throws NumberFormatException, so callers never
     * see those exceptions.
     */
    public int getActiveCode() {
        int tab = -1;
        try {
            tab = getInt(key);
        } catch (MissingParamException | NumberFormatException ex) {
        }
        return tab;
    }

    public ActiveWrapper setActiveCode(int ac) {
        return (ActiveWrapper) set(key, ac);
    }

}
