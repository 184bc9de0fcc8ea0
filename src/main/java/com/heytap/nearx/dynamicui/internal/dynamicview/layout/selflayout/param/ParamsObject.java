/*
 * Base of a small template. build asks getObject for a fresh params instance, then passes every
 * attribute through initViewAttribute. Subclasses override initViewAttribute and call super first,
 * so each level handles its own names on the same object. A name that no level knows falls through
 * every switch and is ignored.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.param;

import android.content.Context;
import android.view.ViewGroup;

import com.heytap.nearx.dynamicui.deobfuscated.IRapidView;
import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.dynamicview.assist.utils.ViewUtils;

import java.util.Map;

/**
 * Builds the layout params a parent gives its child from the child's "layout_" attributes.
 * Subclasses make the params of their parent type (getObject) and read its own attributes.
 */
public class ParamsObject {
    /**
     * Used for dp-to-pixel conversion in parseSize and in subclasses.
     */
    protected final Context mContext;

    public ParamsObject(Context context) {
        mContext = context;
    }

    /**
     * Subclasses return the params type that their initViewAttribute casts to.
     */
    protected Object getObject() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Params from the attributes (names in lower case, with or without the "layout_" prefix
     * already stripped by the caller).
     */
    public ViewGroup.LayoutParams build(Map<String, String> attributes, Map<String, IRapidView> viewMap) {
        ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) getObject();
        for (Map.Entry<String, String> entry : attributes.entrySet()) {
            // Each value is wrapped in a Var so subclasses can read it as text or as a number.
            // When two attributes set the same field, the one iterated later wins.
            initViewAttribute(this, entry.getKey(), layoutParams, viewMap, new Var(entry.getValue()));
        }
        return layoutParams;
    }

    protected void initViewAttribute(ParamsObject params, String name, ViewGroup.LayoutParams layoutParams,
                                     Map<String, IRapidView> viewMap, Var value) {
        // Names match exactly and case-sensitively, including the layout_ prefix.
        switch (name) {
            case "layout_width":
                layoutParams.width = parseSize(value.getString());
                break;
            case "layout_height":
                layoutParams.height = parseSize(value.getString());
                break;
            default:
                break;
        }
    }

    /**
     * "match_parent"/"fill_parent", "wrap_content", or a size in dp ("12" or "12dp").
     */
    protected int parseSize(String text) {
        // Lower-casing first makes "MATCH_PARENT" and "12DP" work.
        String value = text.trim().toLowerCase();
        if ("match_parent".equals(value) || "fill_parent".equals(value)) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // Blank text counts as wrap_content.
        if ("wrap_content".equals(value) || value.isEmpty()) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // "12dp" becomes "12", then 12f, then 12 times the density rounded; that is 24 px at
        // density 2.
        return ViewUtils.dip2px(mContext, new Var(value.replace("dp", "")).getFloat());
    }
}
