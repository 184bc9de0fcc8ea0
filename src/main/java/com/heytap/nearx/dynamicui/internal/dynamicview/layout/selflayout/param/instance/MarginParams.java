/*
 * Middle level of the params chain. It makes MarginLayoutParams, and after the base has set width
 * and height, it converts the value from dp to pixels and assigns it to the side the name selects.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.param.instance;

import android.content.Context;
import android.view.ViewGroup;

import com.heytap.nearx.dynamicui.deobfuscated.IRapidView;
import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.dynamicview.assist.utils.ViewUtils;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.param.ParamsObject;

import java.util.Map;

/**
 * Params with margins (dp): layout_margin, layout_marginleft/top/right/bottom/start/end.
 */
public class MarginParams extends ParamsObject {

    public MarginParams(Context context) {
        super(context);
    }

    @Override
    protected Object getObject() {
        // Subclasses must keep returning a MarginLayoutParams, or the cast below fails.
        return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initViewAttribute(ParamsObject params, String name, ViewGroup.LayoutParams layoutParams,
                                     Map<String, IRapidView> viewMap, Var value) {
        super.initViewAttribute(params, name, layoutParams, viewMap, value);
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) layoutParams;
        // Computed for every attribute, margin or not. Values are plain dp numbers: "8" at density
        // 2 gives 16 px.
        int px = ViewUtils.dip2px(mContext, value.getFloat());
        switch (name) {
            case "layout_margin":
                // Sets all four sides. If a single-side attribute is also given, which one wins
                // depends on the attribute map's iteration order.
                margin.setMargins(px, px, px, px);
                break;
            case "layout_marginleft":
                margin.leftMargin = px;
                break;
            case "layout_margintop":
                margin.topMargin = px;
                break;
            case "layout_marginright":
                margin.rightMargin = px;
                break;
            case "layout_marginbottom":
                margin.bottomMargin = px;
                break;
            case "layout_marginstart":
                // Start and end go through setters so the params resolve them against the layout
                // direction.
                margin.setMarginStart(px);
                break;
            case "layout_marginend":
                margin.setMarginEnd(px);
                break;
            default:
                break;
        }
    }
}
