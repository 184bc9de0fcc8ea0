/*
 * Parses NearAppBarLayout attributes on top of the linear-layout ones: nxelevation installs an
 * elevation state animator and nxexpanded sets the expanded state.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.os.Build;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.LinearLayoutParser;
import com.heytap.nearx.dynamicui.uikit.R;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;

/**
 * Description       : NearAppBarLayout parser
 */
public class RapidNearAppBarLayoutParser extends LinearLayoutParser {

    /**
     * States are checked in the order added and the first match wins. An enabled, collapsible and
     * not collapsed bar animates elevation to 0 over 150 ms, any other enabled state animates to
     * the given value over 150 ms, and the {0} set matches everything else and snaps to 0. Below
     * Lollipop the attribute is ignored.
     */
    private void nxElevation(RapidParserObject paramsObject, Object object, Var value) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StateListAnimator stateListAnimator = new StateListAnimator();
            int[] enabledCollapsible = new int[]{android.R.attr.enabled, R.attr.NXcolorStateCollapsible, -R.attr.NXcolorStateCollapsed};
            stateListAnimator.addState(enabledCollapsible, ObjectAnimator.ofFloat(object, "elevation", 0).setDuration(150));
            stateListAnimator.addState(new int[]{android.R.attr.enabled}, ObjectAnimator.ofFloat(object, "elevation", value.getFloat()).setDuration(150));
            stateListAnimator.addState(new int[]{0}, ObjectAnimator.ofFloat(object, "elevation", 0).setDuration(0));
            ((NearAppBarLayout) object).setStateListAnimator(stateListAnimator);
        }
    }

    /**
     * Reads the value as a boolean and passes it straight to setExpanded.
     */
    private void nxExpanded(RapidParserObject paramsObject, Object object, Var value) {
        ((NearAppBarLayout) object).setExpanded(value.getBoolean());
    }

    @Override
    protected void initViewAttribute(String attr, RapidParserObject paramsObject, Object object, Var value) {
        // The superclass runs first; only these two keys are handled here.
        super.initViewAttribute(attr, paramsObject, object, value);
        switch (attr) {
            case "nxelevation":
                nxElevation(paramsObject, object, value);
                break;
            case "nxexpanded":
                nxExpanded(paramsObject, object, value);
                break;
        }
    }
}
