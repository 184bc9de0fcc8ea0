/*
 * An immutable bundle of title-bar settings, all final and set in one constructor call. Colours,
 * size and icon id are kept as the page's own strings and are not parsed here. The short
 * constructor is for pages that set only the title, buttons and icons.
 */
package com.platform.usercenter.support.eventbus;

/**
 * A web page (by its view's hash) sets the native title bar: title, back and next buttons, colours.
 */
public class JSClientTitleEvent {
    /**
     * The page's web view hash, by which a screen can tell whether the event concerns its own
     * page.
     */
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
    public final String backColor;
    public final String titleSize;
    public final String toolBarBackColor;
    public final String nextTextColor;
    public final String rightIconColor;
    public final String statusBarModel;
    public final String navigationBarColor;
    public final String statusBarBackColor;
    /**
     * 0 when the short constructor is used.
     */
    public final int toolbarType;

    public JSClientTitleEvent(int eventTag, String title, boolean isNeedBackIcon, String backText, String nextText,
                              boolean isNeedRightIcon, String titleColor, String statusbarTint, String homeAsUpIndicator,
                              String menuTextColor, boolean isCloseIcon, String rightIconID) {
        // Fills the eight extra strings with "" rather than null and sets toolbarType to 0, so
        // those fields are never null on this path.
        this(eventTag, title, isNeedBackIcon, backText, nextText, isNeedRightIcon, titleColor, statusbarTint,
                homeAsUpIndicator, menuTextColor, isCloseIcon, rightIconID, "", "", "", "", "", "", "", "", 0);
    }

    /** With the bar's colours, title size, immersive mode and toolbar type as the page sets them too. */
    public JSClientTitleEvent(int eventTag, String title, boolean isNeedBackIcon, String backText, String nextText,
                              boolean isNeedRightIcon, String titleColor, String statusbarTint, String homeAsUpIndicator,
                              String menuTextColor, boolean isCloseIcon, String rightIconID, String backColor,
                              String titleSize, String toolBarBackColor, String nextTextColor, String rightIconColor,
                              String statusBarModel, String navigationBarColor, String statusBarBackColor,
                              int toolbarType) {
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
        this.backColor = backColor;
        this.titleSize = titleSize;
        this.toolBarBackColor = toolBarBackColor;
        this.nextTextColor = nextTextColor;
        this.rightIconColor = rightIconColor;
        this.statusBarModel = statusBarModel;
        this.navigationBarColor = navigationBarColor;
        this.statusBarBackColor = statusBarBackColor;
        this.toolbarType = toolbarType;
    }
}
