/*
 * Asks CountryLookup for the server's country list and turns it into one flat list for a sectioned
 * picker. Countries are sorted by name, and each run with the same initial letter follows a header
 * row. A map from letter to header position lets the picker jump to a section. Everything is
 * rebuilt on each load, and nothing is cached here.
 */
package com.platform.usercenter.support.country;

import android.content.Context;

import com.platform.usercenter.ac.support.country.CountryLookup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The pickers' list: the server's countries and regions sorted by name, under a header row for
 * each initial letter ("#" for any other initial), with the position of each header by its letter.
 */
final class CountryDataLoader {

    interface Callback {
        /** Null when the server gave no list. */
        void onLoaded(Result result);
    }

    static final class Result {
        /**
         * Header rows and country rows, mixed in display order.
         */
        final ArrayList<CountryHeader> countries = new ArrayList<>();
        /**
         * Maps each letter to the index of its header in countries. Insertion order keeps A to Z,
         * with # last.
         */
        final LinkedHashMap<String, Integer> sectionIndex = new LinkedHashMap<>();
    }

    private CountryDataLoader() {
    }

    static void load(Context context, Callback callback) {
        // A null list from the server is passed on as a null result rather than an empty one.
        CountryLookup.queryCountries(countries -> callback.onLoaded(countries == null ? null : sections(countries)));
    }

    private static Result sections(List<SupportCountriesProtocol.Country> countries) {
        List<SupportCountriesProtocol.Country> sorted = new ArrayList<>(countries);
        // Sorting works on a copy, so the caller's list is untouched. Case is ignored, and a null
        // name sorts as the text null.
        Collections.sort(sorted, (a, b) -> String.valueOf(a.name).compareToIgnoreCase(String.valueOf(b.name)));
        List<SupportCountriesProtocol.Country> others = new ArrayList<>();
        Result result = new Result();
        for (SupportCountriesProtocol.Country country : sorted) {
            String letter = initial(country.name);
            // Names without an A to Z initial are held back, so their # section comes after every
            // letter whatever their sort position. For Benin, angola and Chad the rows are: A
            // header, angola, B header, Benin, C header, Chad. sectionIndex is then A=0, B=2, C=4.
            if ("#".equals(letter)) {
                others.add(country);
                continue;
            }
            if (!result.sectionIndex.containsKey(letter)) {
                result.sectionIndex.put(letter, result.countries.size());
                result.countries.add(new CountryHeader(letter, true, null));
            }
            result.countries.add(new CountryHeader(null, false, country));
        }
        if (!others.isEmpty()) {
            result.sectionIndex.put("#", result.countries.size());
            result.countries.add(new CountryHeader("#", true, null));
            for (SupportCountriesProtocol.Country country : others) {
                result.countries.add(new CountryHeader(null, false, country));
            }
        }
        return result;
    }

    private static String initial(String name) {
        // Only ASCII letters count after upper-casing. An accented or digit initial, and a null or
        // empty name, all give #.
        char first = name == null || name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }
}
