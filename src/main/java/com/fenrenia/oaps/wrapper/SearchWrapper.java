/*
 * Resource wrapper plus a search keyword under "kw"; getKeyword goes through getString, so it
 * returns "" rather than null when none was set.
 */
package com.fenrenia.oaps.wrapper;

import java.util.Map;

public class SearchWrapper extends ResourceWrapper {

    protected SearchWrapper(Map<String, Object> map) {
        super(map);
    }

    public static SearchWrapper wrapper(Map<String, Object> map) {
        return new SearchWrapper(map);
    }

    public String getKeyword() {
        return getString("kw");
    }

    public SearchWrapper setKeyword(String keyword) {
        return (SearchWrapper) set("kw", keyword);
    }
}
