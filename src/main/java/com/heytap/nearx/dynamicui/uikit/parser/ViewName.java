/*
 * Holds a flat set of string constants, each naming one view kind by a lowercase token. Every
 * value is its constant's name in lowercase with the underscores removed, so NEAR_SEEK_BAR maps to
 * "nearseekbar" and NEAR_DRAGGABLE_VERTICAL_LINEAR_LAYOUT maps to
 * "neardraggableverticallinearlayout". The interface declares no methods and no logic, so it
 * serves only as one shared place for these literals.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

/**
 * Package-private, so only types in the parser package can see it; as interface members the fields
 * are implicitly public, static and final.
 */
interface ViewName {

    /**
     * Each token is an exact string, so a change of case or an added separator produces a
     * different value.
     */
    String NEAR_AUTO_COMPLETE_TEXT_VIEW = "nearautocompletetextview";
    String NEAR_LIST_VIEW = "nearlistview";
    String NEAR_TIP_VIEW = "neartipview";
    String NEAR_ROUND_IMAGE_VIEW = "nearroundimageview";
    String NEAR_OUTLINE_BUTTON = "nearoutlinebutton";
    String NEAR_LIKE_BUTTON = "nearlikebutton";
    String NEAR_HORIZONTAL_PROGRESS_BAR = "nearhorizontalprogressbar";
    String NEAR_SLIDE_VIEW = "nearslideview";
    String NEAR_HINT_RED_DOT = "nearhintreddot";
    String NEAR_EXPANDABLE_LIST_VIEW = "nearexpandablelistview";
    String NEAR_SEEK_BAR = "nearseekbar";
    String NEAR_FLOATING_BUTTON = "nearfloatingbutton";
    String NEAR_INSTALL_LOAD_PROGRESS = "nearinstallloadprogress";
    String NEAR_RECYCLE_VIEW = "nearrecycleview";
    String NEAR_TIME_PICKER = "neartimepicker";
    String NEAR_CHECKBOX = "nearcheckbox";
    String NEAR_SCALE_PROGRESS_BAR = "nearscaleprogressbar";
    String NEAR_LOADING_SWITCH = "nearloadingswitch";
    String NEAR_SUPPORT_MENU_VIEW = "nearsupportmenuview";
    String NEAR_FULL_PAGE_STATEMENT = "nearfullpagestatement";
    String NEAR_CHECKED_LINEARLAYOUT = "nearcheckedlinearlayout";
    String NEAR_DISCRETE_SEEK_BAR = "neardiscreteseekbar";
    String NEAR_SLIDE_SELECT_VIEW = "nearslideselectview";
    String NEAR_PAGE_INDICATOR = "nearpageindicator";
    String NEAR_SWITCH = "nearswitch";
    String NEAR_CIRCLE_PROGRESS_BAR = "nearcircleprogressbar";
    /**
     * The only entry without the near prefix; its token is the plain lowercased layout name.
     */
    String COORDINATOR_LAYOUT = "coordinatorlayout";
    String NEAR_BUTTON = "nearbutton";
    String NEAR_TOUCH_SEARCH_VIEW = "neartouchsearchview";
    String NEAR_BOTTOM_NAVIGATION_VIEW = "nearbottomnavigationview";
    String NEAR_APPBAR_LAYOUT = "nearappbarlayout";
    String NEAR_SEARCH_VIEW = "nearsearchview";
    String NEAR_NUMBER_PICKER = "nearnumberpicker";
    String NEAR_LOAD_PROGRESS = "nearloadprogress";
    String NEAR_ABSORB_SEEK_BAR = "nearabsorbseekbar";
    String NEAR_DATETIME_PICKER = "neardatetimepicker";
    String NEAR_SPINNER = "nearspinner";
    /**
     * Distinct from the NEAR_SPINNER token above, so the two spinner forms are told apart by name
     * alone.
     */
    String NEAR_SPINNER_DROPDOWN = "nearspinnerdropdown";
    String NEAR_DATE_PICKER = "neardatepicker";
    String NEAR_EDIT_TEXT = "nearedittext";
    String NEAR_APPCOMPAT_SEEKBAR = "nearappcompatseekbar";
    String NEAR_TAB_LAYOUT = "neartablayout";
    String NEAR_TOOL_BAR = "neartoolbar";
    String NEAR_LUNAR_DATE_PICKER = "nearlunardatepicker";
    String NEAR_DRAGGABLE_VERTICAL_LINEAR_LAYOUT = "neardraggableverticallinearlayout";
    String NEAR_MAX_HEIGHT_SCROLLVIEW = "nearmaxheightscrollview";
    String NEAR_TRANSFER_PROGRESS = "neartransferprogress";
    String NEAR_ROTATE_VIEW = "nearrotateview";

}
