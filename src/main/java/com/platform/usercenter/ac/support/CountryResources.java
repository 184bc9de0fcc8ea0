/*
 * Gives the country pages their title string and header colour as resource ids.
 */
package com.platform.usercenter.ac.support;

import com.platform.usercenter.account.support.R;

/**
 * The resources of the country pages: their title and the colour of a section header's text.
 */
public final class CountryResources {
    private CountryResources() {
    }

    /**
     * Both ids come from the account support module's R class.
     */
    public static int getTitleResId() {
        return R.string.select_country_code_title;
    }

    public static int getHeaderTextColorResId() {
        return R.color.country_header_text;
    }
}
