/*
 * Inherits every spinner attribute rule from RapidNearSpinnerParser without changes.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

public class RapidNearSpinnerDropdownParser extends RapidNearSpinnerParser {
}
