/*
 * Adds LinearLayout weight and gravity on top of the margin level. super handles width, height and
 * margins, then this switch sets weight or gravity on the LinearLayout.LayoutParams that getObject
 * returns.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.param.instance;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.heytap.nearx.dynamicui.deobfuscated.IRapidView;
import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.param.ParamsObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.ViewParser;

import java.util.Map;

/**
 * Params of a LinearLayout child: margins, layout_weight and layout_gravity.
 */
public class LinearLayoutParams extends MarginParams {

    public LinearLayoutParams(Context context) {
        super(context);
    }

    @Override
    protected Object getObject() {
        // LinearLayout.LayoutParams extends MarginLayoutParams, so the cast in MarginParams still
        // holds.
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initViewAttribute(ParamsObject params, String name, ViewGroup.LayoutParams layoutParams,
                                     Map<String, IRapidView> viewMap, Var value) {
        // Runs first so size and margin names are applied by the lower levels; each name is
        // handled by exactly one level.
        super.initViewAttribute(params, name, layoutParams, viewMap, value);
        switch (name) {
            // A plain number: "1" gives weight 1.0, and text that is not a number gives 0 under
            // Var's rules.
            case "layout_weight":
                ((LinearLayout.LayoutParams) layoutParams).weight = value.getFloat();
                break;
            // Turning gravity text into flags is left to ViewParser.parseGravity.
            case "layout_gravity":
                ((LinearLayout.LayoutParams) layoutParams).gravity = ViewParser.parseGravity(value.getString());
                break;
            default:
                break;
        }
    }
}
