package com.heytap.nearx.dynamicui.uikit.parser;

/**
 * @Description Transfer ProgressView
 */
public class RapidNearTransferProgressParser extends RapidNearLoadProgressParser {

}
