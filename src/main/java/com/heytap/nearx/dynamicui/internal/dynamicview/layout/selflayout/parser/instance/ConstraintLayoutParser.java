/*
 * Applies ConstraintLayout attributes to a ConstraintLayout instance, extending ViewGroupParser so
 * the clipping and focusability attributes, and whatever ViewParser handles, are processed first
 * through the super call chain. Size limits and the optimization level are passed to the layout as
 * integers read from the Var, while constraintset names a layout resource whose constraints are
 * loaded into a ConstraintSet and attached to the layout.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance;

import android.content.res.Resources;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.ViewGroupParser;

public class ConstraintLayoutParser extends ViewGroupParser {
    public ConstraintLayoutParser() {
    }

    protected void initViewAttribute(String attr, RapidParserObject rapidParserObject, Object object, Var var) {
        super.initViewAttribute(attr, rapidParserObject, object, var);
        // Stays -1 for names not listed, so the dispatch switch skips them; names must match the
        // lowercase literals exactly.
        byte attrIndex = -1;
        switch (attr) {
            case "layout_constraintwidth_min":
                attrIndex = 0;
                break;
            case "layout_constraintwidth_max":
                attrIndex = 2;
                break;
            case "layout_constraintheight_min":
                attrIndex = 1;
                break;
            case "layout_constraintheight_max":
                attrIndex = 3;
                break;
            case "constraintset":
                attrIndex = 5;
                break;
            case "layout_optimizationlevel":
                attrIndex = 4;
        }

        switch (attrIndex) {
            case 0:
                this.setMinWidth(rapidParserObject, object, var);
                break;
            case 1:
                this.setMinHeight(rapidParserObject, object, var);
                break;
            case 2:
                this.setMaxWidth(rapidParserObject, object, var);
                break;
            case 3:
                this.setMaxHeight(rapidParserObject, object, var);
                break;
            case 4:
                this.setOptimizationLevel(rapidParserObject, object, var);
                break;
            case 5:
                this.setConstraintSet(rapidParserObject, object, var);
        }

    }

    /**
     * The integer from the Var goes to setMinWidth unchanged, without any unit conversion.
     */
    private void setMinWidth(RapidParserObject rapidParserObject, Object object, Var var) {
        ((ConstraintLayout) object).setMinWidth(var.getInt());
    }

    private void setMinHeight(RapidParserObject rapidParserObject, Object object, Var var) {
        ((ConstraintLayout) object).setMinHeight(var.getInt());
    }

    private void setMaxWidth(RapidParserObject rapidParserObject, Object object, Var var) {
        ((ConstraintLayout) object).setMaxWidth(var.getInt());
    }

    private void setMaxHeight(RapidParserObject rapidParserObject, Object object, Var var) {
        ((ConstraintLayout) object).setMaxHeight(var.getInt());
    }

    /**
     * The value is handed to ConstraintLayout as is, so it must be one of the optimization flags
     * or a bitwise combination of them.
     */
    private void setOptimizationLevel(RapidParserObject rapidParserObject, Object object, Var var) {
        ((ConstraintLayout) object).setOptimizationLevel(var.getInt());
    }

    /**
     * Accepts a layout name with or without the res@ prefix, so "res@card_set" and "card_set"
     * resolve the same resource.
     */
    private void setConstraintSet(RapidParserObject rapidParserObject, Object object, Var var) {
        String idStr = var.getString();
        // an optional "res@" prefix is stripped before the layout resource lookup
        if (idStr.length() >= 4 && idStr.substring(0, 4).compareToIgnoreCase("res@") == 0) {
            idStr = idStr.substring(4, idStr.length());
        }

        ConstraintLayout constraintLayout = (ConstraintLayout) object;
        int resId = ((ConstraintLayout) object).getResources().getIdentifier(idStr, "layout", constraintLayout.getContext().getPackageName());
        // If no layout resource of that name exists in the app package, the layout's constraint
        // set is left untouched.
        if (resId != 0) {
            ConstraintSet constraintSet = new ConstraintSet();

            try {
                // Loading uses this.getContext() rather than the layout's context; if loading
                // throws Resources.NotFoundException, null is passed to setConstraintSet instead
                // of the new set.
                constraintSet.load(this.getContext(), resId);
            } catch (Resources.NotFoundException e) {
                constraintSet = null;
            }

            constraintLayout.setConstraintSet(constraintSet);
        }

    }
}
