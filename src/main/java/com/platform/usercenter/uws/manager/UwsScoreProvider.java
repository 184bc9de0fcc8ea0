/*
 * Parses the whitelist into a map from lowercased domain to per-type scores. It answers score and
 * listing questions by walking up a url's host. The map is replaced whole on each successful set,
 * so lookups need no lock.
 */
package com.platform.usercenter.uws.manager;

import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Scores a page url for a permission type from the domain whitelist. The whitelist is a JSON object
 * from domain to either one score for every permission type or an object from permission type to
 * score, e.g. {"vip.example.com":{"1":60,"3":40},"example.com":10}. A domain covers its
 * subdomains, the most specific listed domain wins, and a page on no listed domain, or not on
 * http(s), scores 0.
 */
public final class UwsScoreProvider {
    /**
     * Key for a domain's single score. A per-type object may use it as well, since type keys are
     * copied as given.
     */
    private static final String ALL_TYPES = "*";

    private volatile Map<String, Map<String, Integer>> scores = Collections.emptyMap();

    /**
     * An unparsable whitelist leaves the current one in force and returns false.
     */
    public boolean setWhiteList(String whiteList) {
        // The list is built aside and published only at the end, so a failure partway leaves the
        // old list untouched.
        Map<String, Map<String, Integer>> parsed = new HashMap<>();
        try {
            JSONObject json = new JSONObject(whiteList);
            Iterator<String> domains = json.keys();
            while (domains.hasNext()) {
                String domain = domains.next();
                Map<String, Integer> typeScores = new HashMap<>();
                JSONObject perType = json.optJSONObject(domain);
                if (perType != null) {
                    Iterator<String> types = perType.keys();
                    while (types.hasNext()) {
                        String type = types.next();
                        // getInt throws on a non-numeric score, which rejects the whole list, not
                        // just that domain.
                        typeScores.put(type, perType.getInt(type));
                    }
                } else {
                    typeScores.put(ALL_TYPES, json.getInt(domain));
                }
                // Keys are lowercased to match the lowercased host; of two keys differing only in
                // case, the one iterated last is kept.
                parsed.put(domain.toLowerCase(), typeScores);
            }
        } catch (JSONException | NullPointerException e) {
            return false;
        }
        scores = parsed;
        return true;
    }

    /**
     * The domains with a score above 0 for some permission type.
     */
    public java.util.Set<String> getDomains() {
        java.util.Set<String> domains = new java.util.HashSet<>();
        for (Map.Entry<String, Map<String, Integer>> entry : scores.entrySet()) {
            for (Integer score : entry.getValue().values()) {
                // Scores of 0 or below do not count; e.g. {"a.com":0} puts a.com on the list for
                // isListed but leaves it out here.
                if (score > 0) {
                    domains.add(entry.getKey());
                    break;
                }
            }
        }
        return domains;
    }

    public int getScore(String url, int permissionType) {
        Map<String, Integer> typeScores = findDomain(url);
        if (typeScores == null) {
            return 0;
        }
        Integer score = typeScores.get(String.valueOf(permissionType));
        if (score == null) {
            score = typeScores.get(ALL_TYPES);
        }
        return score != null ? score : 0;
    }

    /** Whether a whitelist is in force (one has been set and lists a domain). */
    public boolean hasWhiteList() {
        return !scores.isEmpty();
    }

    /** Whether the url is on http(s) and on a listed domain. */
    public boolean isListed(String url) {
        return findDomain(url) != null;
    }

    private Map<String, Integer> findDomain(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (!("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) || TextUtils.isEmpty(host)
                || uri.getUserInfo() != null) {
            return null;
        }
        // One snapshot of the volatile map serves the whole walk, so a concurrent set cannot mix
        // two lists.
        Map<String, Map<String, Integer>> current = scores;
        // For a.b.example.com this tries a.b.example.com, then b.example.com, example.com and com,
        // and then stops.
        for (String domain = host.toLowerCase(); ; ) {
            Map<String, Integer> typeScores = current.get(domain);
            if (typeScores != null) {
                return typeScores;
            }
            int dot = domain.indexOf('.');
            if (dot < 0) {
                return null;
            }
            domain = domain.substring(dot + 1);
        }
    }
}
