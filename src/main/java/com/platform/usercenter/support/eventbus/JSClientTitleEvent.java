package com.platform.usercenter.support.eventbus;

/**
 * A web page (by its view's hash) sets the native title bar: title, back and next buttons, colours.
 */
public class JSClientTitleEvent {
    public final int eventTag;
    public final String title;
    public final boolean isNeedBackIcon;
    public final String backText;
    public final String nextText;
    public final boolean isNeedRightIcon;
    public final String titleColor;
    public final String statusbarTint;
    public final String homeAsUpIndicator;
    public final String menuTextColor;
    public final boolean isCloseIcon;
    public final String rightIconID;

    public JSClientTitleEvent(int eventTag, String title, boolean isNeedBackIcon, String backText, String nextText,
                              boolean isNeedRightIcon, String titleColor, String statusbarTint, String homeAsUpIndicator,
                              String menuTextColor, boolean isCloseIcon, String rightIconID) {
        this.eventTag = eventTag;
        this.title = title;
        this.isNeedBackIcon = isNeedBackIcon;
        this.backText = backText;
        this.nextText = nextText;
        this.isNeedRightIcon = isNeedRightIcon;
        this.titleColor = titleColor;
        this.statusbarTint = statusbarTint;
        this.homeAsUpIndicator = homeAsUpIndicator;
        this.menuTextColor = menuTextColor;
        this.isCloseIcon = isCloseIcon;
        this.rightIconID = rightIconID;
    }
}
