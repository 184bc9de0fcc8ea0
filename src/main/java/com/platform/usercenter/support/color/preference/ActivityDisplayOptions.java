/*
 * Display choices an activity supplies to ActivityDelegate: status-bar type, menu descriptions,
 * home-as-up and title trimming.
 */
package com.platform.usercenter.support.color.preference;

public interface ActivityDisplayOptions {

    int getStatusType();

    boolean isShowMenuDescription();

    boolean isHomeAsUpEnabled();

    boolean isTitleNeedUpdate();
}
