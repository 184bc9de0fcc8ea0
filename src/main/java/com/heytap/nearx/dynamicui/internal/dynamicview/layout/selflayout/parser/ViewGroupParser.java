/*
 * Applies ViewGroup-specific layout attributes to a view object after the inherited ViewParser
 * handling has run for the same attribute name. Each name is mapped to a small index, which is
 * then dispatched to a setter that casts the target to ViewGroup and applies the value held in the
 * Var.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser;

import android.view.ViewGroup;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;

public class ViewGroupParser extends ViewParser {
    public ViewGroupParser() {
    }

    protected void initViewAttribute(String attr, RapidParserObject rapidParserObject, Object object, Var var) {
        super.initViewAttribute(attr, rapidParserObject, object, var);
        // Stays -1 for names this class does not handle, so the second switch does nothing and
        // only the parent's handling applies.
        byte attrIndex = -1;
        // The hash only narrows the candidates; equals must still confirm the name, since a
        // different string with the same hash would otherwise be dispatched.
        switch (attr.hashCode()) {
            case -642140465:
                if (attr.equals("descendantfocusability")) {
                    attrIndex = 0;
                }
                break;
            case 1026077007:
                if (attr.equals("clipchildren")) {
                    attrIndex = 1;
                }
                break;
            case 1998656486:
                if (attr.equals("cliptopadding")) {
                    attrIndex = 2;
                }
        }

        switch (attrIndex) {
            case 0:
                this.setDescendantFocusability(rapidParserObject, object, var);
                break;
            case 1:
                this.setClipChildren(rapidParserObject, object, var);
                break;
            case 2:
                this.setClipToPadding(rapidParserObject, object, var);
        }

    }

    private void setClipChildren(RapidParserObject rapidParserObject, Object object, Var var) {
        ((ViewGroup) object).setClipChildren(var.getBoolean());
    }

    private void setClipToPadding(RapidParserObject rapidParserObject, Object object, Var var) {
        ((ViewGroup) object).setClipToPadding(var.getBoolean());
    }

    /**
     * The value is matched case-insensitively, so "BlocksDescendants" selects
     * FOCUS_BLOCK_DESCENDANTS; an unrecognized value leaves the focusability unchanged.
     */
    private void setDescendantFocusability(RapidParserObject rapidParserObject, Object object, Var var) {
        if (var.getString().compareToIgnoreCase("beforedescendants") == 0) {
            ((ViewGroup) object).setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        }

        if (var.getString().compareToIgnoreCase("afterdescendants") == 0) {
            ((ViewGroup) object).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }

        if (var.getString().compareToIgnoreCase("blocksdescendants") == 0) {
            ((ViewGroup) object).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }

    }
}
