/*
 * A country entry that can also act as a section header row in the country list, carrying that
 * section's title.
 */
package com.platform.usercenter.support.country;

public class CountryHeader extends SupportCountriesProtocol.Country {
    public String headerTitle;
    public boolean isHeader;

    public CountryHeader(String title, boolean isHeader, SupportCountriesProtocol.Country country) {
        super(country);
        this.headerTitle = title;
        this.isHeader = isHeader;
    }
}
