/*
 * Registers the dynamic UI kit's widget classes under string names so layouts can refer to them by
 * name. A single static init() fetches the RapidManager singleton and makes 48 addUserWidgetView
 * calls, one per imported view class. Each call passes through RapidManager straight to
 * RapidChooser's own registry. RapidManager.addUserWidgetView reads none of the state that
 * RapidManager.init(RapidDynamicuiInfo) sets up, so this method can run before or after that init.
 * To add a widget, import its class here and add one more name and class pair.
 */
package com.heytap.nearx.dynamic.uikit;

import com.heytap.nearx.dynamic.uikit.view.coordinatorlayout;
import com.heytap.nearx.dynamic.uikit.view.nearabsorbseekbar;
import com.heytap.nearx.dynamic.uikit.view.nearappbarlayout;
import com.heytap.nearx.dynamic.uikit.view.nearappcompatseekbar;
import com.heytap.nearx.dynamic.uikit.view.nearautocompletetextview;
import com.heytap.nearx.dynamic.uikit.view.nearbottomnavigationview;
import com.heytap.nearx.dynamic.uikit.view.nearbutton;
import com.heytap.nearx.dynamic.uikit.view.nearcheckbox;
import com.heytap.nearx.dynamic.uikit.view.nearcheckedlinearlayout;
import com.heytap.nearx.dynamic.uikit.view.nearcircleprogressbar;
import com.heytap.nearx.dynamic.uikit.view.neardatepicker;
import com.heytap.nearx.dynamic.uikit.view.neardatetimepicker;
import com.heytap.nearx.dynamic.uikit.view.neardiscreteseekbar;
import com.heytap.nearx.dynamic.uikit.view.neardraggableverticallinearlayout;
import com.heytap.nearx.dynamic.uikit.view.nearedittext;
import com.heytap.nearx.dynamic.uikit.view.nearexpandablelistview;
import com.heytap.nearx.dynamic.uikit.view.nearfloatingbutton;
import com.heytap.nearx.dynamic.uikit.view.nearfullpagestatement;
import com.heytap.nearx.dynamic.uikit.view.nearhintreddot;
import com.heytap.nearx.dynamic.uikit.view.nearhorizontalprogressbar;
import com.heytap.nearx.dynamic.uikit.view.nearinstallloadprogress;
import com.heytap.nearx.dynamic.uikit.view.nearlikebutton;
import com.heytap.nearx.dynamic.uikit.view.nearlistview;
import com.heytap.nearx.dynamic.uikit.view.nearloadingswitch;
import com.heytap.nearx.dynamic.uikit.view.nearloadprogress;
import com.heytap.nearx.dynamic.uikit.view.nearlunardatepicker;
import com.heytap.nearx.dynamic.uikit.view.nearmaxheightscrollview;
import com.heytap.nearx.dynamic.uikit.view.nearnumberpicker;
import com.heytap.nearx.dynamic.uikit.view.nearoutlinebutton;
import com.heytap.nearx.dynamic.uikit.view.nearpageindicator;
import com.heytap.nearx.dynamic.uikit.view.nearrecycleview;
import com.heytap.nearx.dynamic.uikit.view.nearrotateview;
import com.heytap.nearx.dynamic.uikit.view.nearroundimageview;
import com.heytap.nearx.dynamic.uikit.view.nearscaleprogressbar;
import com.heytap.nearx.dynamic.uikit.view.nearsearchview;
import com.heytap.nearx.dynamic.uikit.view.nearseekbar;
import com.heytap.nearx.dynamic.uikit.view.nearslideselectview;
import com.heytap.nearx.dynamic.uikit.view.nearslideview;
import com.heytap.nearx.dynamic.uikit.view.nearspinner;
import com.heytap.nearx.dynamic.uikit.view.nearspinnerdropdown;
import com.heytap.nearx.dynamic.uikit.view.nearsupportmenuview;
import com.heytap.nearx.dynamic.uikit.view.nearswitch;
import com.heytap.nearx.dynamic.uikit.view.neartablayout;
import com.heytap.nearx.dynamic.uikit.view.neartimepicker;
import com.heytap.nearx.dynamic.uikit.view.neartipview;
import com.heytap.nearx.dynamic.uikit.view.neartoolbar;
import com.heytap.nearx.dynamic.uikit.view.neartouchsearchview;
import com.heytap.nearx.dynamic.uikit.view.neartransferprogress;
import com.heytap.nearx.dynamicui.RapidManager;

/**
 * Final and without instance state; the class only exists to hold the static init() entry point.
 */
public final class GeneratedDynamicViewRegister {
  /**
   * Takes no arguments and returns nothing. Its whole effect is the entries it leaves in
   * RapidChooser. Calling it again repeats all 48 calls with the same names and classes.
   */
  public static final void init() {
    // The singleton is fetched once and reused for every call below, instead of calling
    // getInstance() each time.
    RapidManager instance = RapidManager.getInstance();
    // Each key is the class's simple name spelled exactly, in lowercase, and is passed unchanged
    // through RapidManager to RapidChooser with no prefixing or case folding. The parameter type
    // is Class<? extends RapidViewObject>, so a class listed here compiles only if it extends
    // RapidViewObject.
    instance.addUserWidgetView("nearscaleprogressbar", nearscaleprogressbar.class);
    instance.addUserWidgetView("nearcheckbox", nearcheckbox.class);
    instance.addUserWidgetView("nearhintreddot", nearhintreddot.class);
    instance.addUserWidgetView("nearabsorbseekbar", nearabsorbseekbar.class);
    instance.addUserWidgetView("neartransferprogress", neartransferprogress.class);
    instance.addUserWidgetView("nearslideselectview", nearslideselectview.class);
    instance.addUserWidgetView("nearloadprogress", nearloadprogress.class);
    // The date, date-time, lunar date, number and time pickers are each registered separately
    // under their own names.
    instance.addUserWidgetView("neardatepicker", neardatepicker.class);
    instance.addUserWidgetView("nearseekbar", nearseekbar.class);
    instance.addUserWidgetView("neartablayout", neartablayout.class);
    instance.addUserWidgetView("neartouchsearchview", neartouchsearchview.class);
    instance.addUserWidgetView("nearrotateview", nearrotateview.class);
    instance.addUserWidgetView("nearmaxheightscrollview", nearmaxheightscrollview.class);
    instance.addUserWidgetView("nearappcompatseekbar", nearappcompatseekbar.class);
    instance.addUserWidgetView("nearslideview", nearslideview.class);
    instance.addUserWidgetView("nearspinner", nearspinner.class);
    instance.addUserWidgetView("neartipview", neartipview.class);
    instance.addUserWidgetView("nearspinnerdropdown", nearspinnerdropdown.class);
    instance.addUserWidgetView("nearcircleprogressbar", nearcircleprogressbar.class);
    // List-style containers (list, expandable list, recycle view) each get their own entry.
    instance.addUserWidgetView("nearlistview", nearlistview.class);
    instance.addUserWidgetView("nearcheckedlinearlayout", nearcheckedlinearlayout.class);
    instance.addUserWidgetView("nearlikebutton", nearlikebutton.class);
    instance.addUserWidgetView("nearinstallloadprogress", nearinstallloadprogress.class);
    instance.addUserWidgetView("nearedittext", nearedittext.class);
    instance.addUserWidgetView("nearswitch", nearswitch.class);
    instance.addUserWidgetView("nearroundimageview", nearroundimageview.class);
    instance.addUserWidgetView("nearpageindicator", nearpageindicator.class);
    instance.addUserWidgetView("nearhorizontalprogressbar", nearhorizontalprogressbar.class);
    instance.addUserWidgetView("neardraggableverticallinearlayout", neardraggableverticallinearlayout.class);
    // This is the one key without the "near" prefix. It still follows the same rule of matching
    // the imported class name exactly.
    instance.addUserWidgetView("coordinatorlayout", coordinatorlayout.class);
    instance.addUserWidgetView("neardatetimepicker", neardatetimepicker.class);
    instance.addUserWidgetView("nearfullpagestatement", nearfullpagestatement.class);
    instance.addUserWidgetView("nearexpandablelistview", nearexpandablelistview.class);
    instance.addUserWidgetView("nearsearchview", nearsearchview.class);
    instance.addUserWidgetView("nearrecycleview", nearrecycleview.class);
    instance.addUserWidgetView("nearlunardatepicker", nearlunardatepicker.class);
    instance.addUserWidgetView("nearnumberpicker", nearnumberpicker.class);
    instance.addUserWidgetView("neartimepicker", neartimepicker.class);
    instance.addUserWidgetView("nearloadingswitch", nearloadingswitch.class);
    instance.addUserWidgetView("nearoutlinebutton", nearoutlinebutton.class);
    instance.addUserWidgetView("neardiscreteseekbar", neardiscreteseekbar.class);
    instance.addUserWidgetView("neartoolbar", neartoolbar.class);
    instance.addUserWidgetView("nearfloatingbutton", nearfloatingbutton.class);
    instance.addUserWidgetView("nearsupportmenuview", nearsupportmenuview.class);
    instance.addUserWidgetView("nearbottomnavigationview", nearbottomnavigationview.class);
    instance.addUserWidgetView("nearautocompletetextview", nearautocompletetextview.class);
    instance.addUserWidgetView("nearappbarlayout", nearappbarlayout.class);
    // The calls are not sorted by name. Their order only matters if RapidChooser treats a repeated
    // name differently, and every name in this method is distinct.
    instance.addUserWidgetView("nearbutton", nearbutton.class);
  }
}
