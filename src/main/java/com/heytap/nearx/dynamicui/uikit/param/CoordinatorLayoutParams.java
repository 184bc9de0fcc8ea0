/*
 * Parses layout attributes for children of a CoordinatorLayout into
 * CoordinatorLayout.LayoutParams, letting MarginParams handle the shared attributes first. The
 * three extra keys set a behavior by class name, a bottom-sheet peek height and a layout gravity.
 * Peek height only reaches a behavior that is already set, so the behavior attribute has to be
 * applied earlier for it to take effect. Reflection errors are logged rather than thrown.
 */
package com.heytap.nearx.dynamicui.uikit.param;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.heytap.nearx.dynamicui.deobfuscated.IRapidView;
import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.param.ParamsObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.param.instance.MarginParams;

import java.util.Map;

public class CoordinatorLayoutParams extends MarginParams {

    public CoordinatorLayoutParams(Context context) {
        super(context);
    }

    /**
     * Loads the named class without initializing it and skips it unless it extends
     * CoordinatorLayout.Behavior. It then builds the class through its no-argument constructor; a
     * missing class, an inaccessible constructor or any other failure is logged, and the old
     * behavior is kept.
     */
    private void behavior(ViewGroup.LayoutParams lp, Map<String, IRapidView> notifyMap, Var value) {
        try {
            Class<?> clazz = Class.forName(value.getString(), false, CoordinatorLayoutParams.class.getClassLoader());
            if (!CoordinatorLayout.Behavior.class.isAssignableFrom(clazz)) {
                XLog.d("Crash", "not a behavior class : " + value.getString());
                return;
            }
            Object object = clazz.newInstance();
            ((CoordinatorLayout.LayoutParams) lp).setBehavior((CoordinatorLayout.Behavior) object);
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Matches keywords by substring; plain "center" and "fill" are only matched outside their
     * axis-specific forms such as "center_vertical" or "fill_horizontal".
     */
    private void layoutGravity(ViewGroup.LayoutParams lp, Map<String, IRapidView> notifyMap, Var value) {
        // The result replaces any earlier gravity rather than adding to it. For example,
        // "bottom|end" gives BOTTOM | END, and an empty string gives 0.
        int gravity = 0;
        gravity = value.getString().contains("top") ? Gravity.TOP : gravity;
        gravity |= value.getString().contains("bottom") ? Gravity.BOTTOM : 0;
        gravity |= value.getString().contains("left") ? Gravity.LEFT : 0;
        gravity |= value.getString().contains("right") ? Gravity.RIGHT : 0;
        gravity |= value.getString().contains("center_vertical") ? Gravity.CENTER_VERTICAL : 0;
        gravity |= value.getString().contains("fill_vertical") ? Gravity.FILL_VERTICAL : 0;
        gravity |= value.getString().contains("center_horizontal") ? Gravity.CENTER_HORIZONTAL : 0;
        gravity |= value.getString().contains("fill_horizontal") ? Gravity.FILL_HORIZONTAL : 0;
        // The axis-specific names are removed first, so CENTER and FILL are only added for the plain
        // keywords.
        gravity |= value.getString().replace("center_vertical", "").replace("center_horizontal", "").contains("center") ? Gravity.CENTER : 0;
        // For "fill_vertical|center", FILL_VERTICAL and CENTER are set but FILL is not.
        gravity |= value.getString().replace("fill_vertical", "").replace("fill_horizontal", "").contains("fill") ? Gravity.FILL : 0;
        gravity |= value.getString().contains("end") ? Gravity.END : 0;
        gravity |= value.getString().contains("start") ? Gravity.START : 0;
        ((CoordinatorLayout.LayoutParams) lp).gravity = gravity;
    }

    /**
     * Applies only to a BottomSheetBehavior; with no behavior, or with another behavior type, the
     * value is dropped.
     */
    private void peekHeight(ViewGroup.LayoutParams lp, Map<String, IRapidView> notifyMap, Var value) {
        if (((CoordinatorLayout.LayoutParams) lp).getBehavior() != null) {
            if (((CoordinatorLayout.LayoutParams) lp).getBehavior() instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) lp).getBehavior()).setPeekHeight(value.getInt());
            }
        }
    }

    @Override
    protected Object getObject() {
        // Each handler casts lp to CoordinatorLayout.LayoutParams, so the params they receive must
        // be of this type or the cast throws.
        return new CoordinatorLayout.LayoutParams(0, 0);
    }

    @Override
    protected void initViewAttribute(ParamsObject paramsObject, String attr, ViewGroup.LayoutParams lp, Map<String, IRapidView> notifyMap, Var value) {
        // Keys are matched in lower case; after the superclass call, a key not in this switch does
        // nothing here.
        super.initViewAttribute(paramsObject, attr, lp, notifyMap, value);
        switch (attr) {
            case "behavior":
                behavior(lp, notifyMap, value);
                break;
            case "behaviorpeekheight":
                peekHeight(lp, notifyMap, value);
                break;
            case "layoutgravity":
                layoutGravity(lp, notifyMap, value);
                break;
        }
    }
}
