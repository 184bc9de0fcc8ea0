/*
 * Typed view over an ID map that reads and writes an integer tab index under the key "tab".
 */
package com.fenrenia.oaps.compatible.gamecenter.wrapper;

import com.fenrenia.oaps.MissingParamException;
import com.fenrenia.oaps.wrapper.IDWrapper;

import java.util.Map;

public class StrategyWrapper extends IDWrapper {

    final String key = "tab";

    protected StrategyWrapper(Map<String, Object> map) {
        super(map);
    }

    public static StrategyWrapper wrapper(Map<String, Object> map) {
        return new StrategyWrapper(map);
    }

    /**
     * Returns -1 when the key is missing or getInt throws NumberFormatException, so -1 also covers
     * a badly formed value.
     */
    public int getTab() {
        int tab = -1;
        try {
            tab = getInt(key);
        } catch (MissingParamException | NumberFormatException ex) {
        }
        return tab;
    }

    public StrategyWrapper setTab(int tab) {
        return (StrategyWrapper) set(key, tab);
    }

}
