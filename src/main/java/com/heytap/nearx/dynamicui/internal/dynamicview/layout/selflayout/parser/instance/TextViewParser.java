/*
 * Applies text attributes for both TextView and Button elements, since RapidChooser gives this
 * parser to both. The common view attributes are applied first through super.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.heytap.nearx.dynamicui.internal.assist.data.LocalizeLanguageManager;
import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.dynamicview.assist.utils.ViewUtils;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.ViewParser;

/**
 * Text attributes. A text "@key" is the localised text of the key; other text is shown as is.
 */
public class TextViewParser extends ViewParser {

    @Override
    protected void initViewAttribute(String attr, RapidParserObject rapidParserObject, Object object, Var var) {
        super.initViewAttribute(attr, rapidParserObject, object, var);
        // The cast runs for every attribute, so the view must be a TextView; a Button is one.
        TextView view = (TextView) object;
        switch (attr) {
            case "text":
                String text = var.getString();
                // For example, "@title" shows the localised string for the key "title".
                view.setText(text.startsWith("@") ? LocalizeLanguageManager.getInstance().getString(text.substring(1)) : text);
                break;
            case "textsize":
                // The size is set in scaled pixels, so "14" follows the user's font scale.
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, var.getFloat());
                break;
            case "textcolor":
                view.setTextColor(ViewUtils.parseColor(var.getString()));
                break;
            case "maxlines":
                view.setMaxLines(var.getInt());
                break;
            case "singleline":
                view.setSingleLine(var.getBoolean());
                break;
            case "gravity":
                view.setGravity(ViewParser.parseGravity(var.getString()));
                break;
            case "textstyle":
                // Any style other than "bold" gives normal text; passing a null typeface keeps the
                // default font family with the chosen style.
                view.setTypeface(null, "bold".equalsIgnoreCase(var.getString()) ? Typeface.BOLD : Typeface.NORMAL);
                break;
            case "ellipsize":
                // "middle" and "start" pick their truncation; any other value, including one never
                // set to a recognised word, gives END.
                view.setEllipsize("middle".equalsIgnoreCase(var.getString()) ? TextUtils.TruncateAt.MIDDLE
                        : "start".equalsIgnoreCase(var.getString()) ? TextUtils.TruncateAt.START : TextUtils.TruncateAt.END);
                break;
            default:
                break;
        }
    }
}
