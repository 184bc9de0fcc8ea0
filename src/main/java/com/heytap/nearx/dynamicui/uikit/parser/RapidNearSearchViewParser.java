/*
 * Maps search-view attributes from a dynamic layout onto a NearSearchView, after the base
 * LinearLayoutParser handles each one. Some handlers call the widget's public setters. Others
 * reach into its inner search view and auto-complete text field, or into child views found by the
 * ids animated_cancel_button, animated_search_icon and animated_hint. Colours are hex without '#'.
 * Drawable values, and some colour values, may instead name app resources with a "res@" prefix,
 * resolved through getIdentifier. Only nxInputTextColor catches exceptions, and only around
 * loading the colour state list; elsewhere a bad colour string or cast propagates to the caller.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.Button;
import android.widget.ImageView;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.LinearLayoutParser;
import com.heytap.nearx.dynamicui.uikit.R;
import com.heytap.nearx.uikit.widget.NearSearchView;

public class RapidNearSearchViewParser extends LinearLayoutParser {

    @Override
    protected void initViewAttribute(String attrName, RapidParserObject parserObject, Object view, Var value) {
        // The base layout parser runs first for every name, so ordinary LinearLayout attributes
        // apply even when no case below matches.
        super.initViewAttribute(attrName, parserObject, view, value);
        switch (attrName) {
            case "nxinputtextsize":
                this.nxInputTextSize(parserObject, view, value);
                break;
            case "nxinputtextcolor":
                this.nxInputTextColor(parserObject, view, value);
                break;
            case "nxinputhinttextcolor":
                this.nxInputHintTextColor(parserObject, view, value);
                break;
            case "nxcanceltextcolor":
                this.nxCancelTextColor(parserObject, view, value);
                break;
            case "nxcanceltext":
                this.nxCancelText(parserObject, view, value);
                break;
            case "nxnormalhintcolor":
                this.nxNormalHintColor(parserObject, view, value);
                break;
            case "nxcolorsearchicon":
                this.nxColorSearchIcon(parserObject, view, value);
                break;
            case "nxnormalbackground":
                this.nxNormalBackground(parserObject, view, value);
                break;
            case "nxsearchbackground":
                this.nxSearchBackground(parserObject, view, value);
                break;
            case "nxsearchhint":
                this.nxSearchHint(parserObject, view, value);
                break;
            case "nxcanceldivider":
                this.nxCancelDivider(parserObject, view, value);
                break;
            default:
                break;
        }

    }

    /**
     * Accepts two forms. "res@name" is resolved to a colour resource; any other value is parsed as
     * hex, so "333333" becomes "#333333".
     */
    private void nxInputTextColor(RapidParserObject parserObject, Object view, Var value) {
        String name = value.getString();
        if (name.length() >= 4 && name.substring(0, 4).compareToIgnoreCase("res@") == 0) {
            name = name.substring(4, name.length());
            // The lookup tries resource type "color" first and then "colors". When both give 0 the
            // attribute is ignored and the text colour is unchanged.
            int resId = ((NearSearchView)view).getResources().getIdentifier(name, "color", ((NearSearchView)view).getContext().getPackageName());
            if (resId == 0) {
                resId = ((NearSearchView)view).getResources().getIdentifier(name, "colors", ((NearSearchView)view).getContext().getPackageName());
            }

            if (resId != 0) {
                // A failure while loading the state list is swallowed, leaving the text colour
                // unchanged.
                try {
                    // From API 23 (M), getColorStateList takes the context theme so themed colour
                    // references resolve. Older releases only offer the one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ((NearSearchView)view).getSearchView().getSearchAutoComplete().setTextColor(((NearSearchView)view).getResources().getColorStateList(resId, ((NearSearchView)view).getContext().getTheme()));
                    } else {
                        ((NearSearchView)view).getSearchView().getSearchAutoComplete().setTextColor(((NearSearchView)view).getResources().getColorStateList(resId));
                    }
                } catch (Exception ignored) {
                }
            }
        } else {
            ((NearSearchView)view).getSearchView().getSearchAutoComplete().setTextColor(Color.parseColor("#" + value.getString()));
        }

    }

    /**
     * TextView.setTextSize(float) reads the number as scaled pixels, so a value of 16 gives 16sp.
     */
    private void nxInputTextSize(RapidParserObject parserObject, Object view, Var value) {
        ((NearSearchView)view).getSearchView().getSearchAutoComplete().setTextSize(value.getFloat());
    }

    /**
     * The hint colour is hex without '#'. An invalid string throws IllegalArgumentException from
     * parseColor.
     */
    private void nxInputHintTextColor(RapidParserObject parserObject, Object view, Var value) {
        ((NearSearchView)view).setEditHintColor(Color.parseColor("#" + value.getString()));
    }

    private void nxCancelTextColor(RapidParserObject parserObject, Object view, Var value) {
        ((NearSearchView)view).setCancelButtonColor(Color.parseColor("#" + value.getString()));
    }

    private void nxCancelText(RapidParserObject parserObject, Object view, Var value) {
        // The cancel button is found by id inside the search view. If it is absent, the text is
        // not set and no error is raised.
        if (((NearSearchView)view).findViewById(R.id.animated_cancel_button) != null) {
            Button cancelButton = (Button)((NearSearchView)view).findViewById(R.id.animated_cancel_button);
            cancelButton.setText(value.getString());
        }

    }

    /**
     * The "res@" prefix is optional here and there is no assets fallback. A name found in neither
     * mipmap nor drawable leaves the cancel button unchanged.
     */
    private void nxCancelDivider(RapidParserObject parserObject, Object view, Var value) {
        String name = value.getString();
        if (name.length() >= 4 && name.substring(0, 4).compareToIgnoreCase("res@") == 0) {
            name = name.substring(4, name.length());
        }

        Drawable drawable = null;
        int resId = ((NearSearchView)view).getResources().getIdentifier(name, "mipmap", ((NearSearchView)view).getContext().getPackageName());
        if (resId == 0) {
            resId = ((NearSearchView)view).getResources().getIdentifier(name, "drawable", ((NearSearchView)view).getContext().getPackageName());
        }

        if (resId != 0) {
            drawable = ((NearSearchView)view).getResources().getDrawable(resId);
        }

        if (drawable != null) {
            // Compound drawables are drawn with the bounds they already carry, so the bounds are
            // set to the drawable's minimum size before it is attached.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            if (((NearSearchView)view).findViewById(R.id.animated_cancel_button) != null) {
                Button cancelButton = (Button)((NearSearchView)view).findViewById(R.id.animated_cancel_button);
                // Relative placement puts the divider on the start side, which is left in
                // left-to-right layouts and right in right-to-left ones. The other three slots are
                // cleared.
                cancelButton.setCompoundDrawablesRelative(drawable, (Drawable)null, (Drawable)null, (Drawable)null);
            }
        }

    }

    /**
     * Resolves an icon name from mipmap, then drawable, and shows it in the animated_search_icon
     * child.
     */
    private void nxColorSearchIcon(RapidParserObject parserObject, Object view, Var value) {
        String name = value.getString();
        if (name.length() >= 4 && name.substring(0, 4).compareToIgnoreCase("res@") == 0) {
            name = name.substring(4);
        }

        int resId = ((NearSearchView)view).getResources().getIdentifier(name, "mipmap", ((NearSearchView)view).getContext().getPackageName());
        if (resId == 0) {
            resId = ((NearSearchView)view).getResources().getIdentifier(name, "drawable", ((NearSearchView)view).getContext().getPackageName());
        }

        // Both the resource and the icon view must exist; otherwise the attribute is ignored.
        if (resId != 0 && ((NearSearchView)view).findViewById(R.id.animated_search_icon) != null) {
            ImageView searchIcon = (ImageView)((NearSearchView)view).findViewById(R.id.animated_search_icon);
            searchIcon.setImageResource(resId);
        }

    }

    /**
     * Sets the background of the animated_hint child from a mipmap or drawable name, with the same
     * optional prefix. A name that is not found is ignored.
     */
    private void nxNormalBackground(RapidParserObject parserObject, Object view, Var value) {
        String name = value.getString();
        if (name.length() >= 4 && name.substring(0, 4).compareToIgnoreCase("res@") == 0) {
            name = name.substring(4, name.length());
        }

        int resId = ((NearSearchView)view).getResources().getIdentifier(name, "mipmap", ((NearSearchView)view).getContext().getPackageName());
        if (resId == 0) {
            resId = ((NearSearchView)view).getResources().getIdentifier(name, "drawable", ((NearSearchView)view).getContext().getPackageName());
        }

        if (resId != 0 && ((NearSearchView)view).findViewById(R.id.animated_hint) != null) {
            ((NearSearchView)view).findViewById(R.id.animated_hint).setBackgroundResource(resId);
        }

    }

    /**
     * Here the prefix selects the form. "res@name" is looked up as mipmap, then drawable, then
     * color resource. Any other value is parsed as hex, so "F5F5F5" is used as "#F5F5F5".
     */
    private void nxSearchBackground(RapidParserObject parserObject, Object view, Var value) {
        String name = value.getString();
        if (name.length() >= 4 && name.substring(0, 4).compareToIgnoreCase("res@") == 0) {
            name = name.substring(4, name.length());
            int resId = ((NearSearchView)view).getResources().getIdentifier(name, "mipmap", ((NearSearchView)view).getContext().getPackageName());
            if (resId == 0) {
                resId = ((NearSearchView)view).getResources().getIdentifier(name, "drawable", ((NearSearchView)view).getContext().getPackageName());
            }

            // A color resource also works with setBackgroundResource, which loads it as a
            // ColorDrawable.
            if (resId == 0) {
                resId = ((NearSearchView)view).getResources().getIdentifier(name, "color", ((NearSearchView)view).getContext().getPackageName());
            }

            if (resId != 0) {
                ((NearSearchView)view).getSearchView().setBackgroundResource(resId);
            }
        } else {
            ((NearSearchView)view).getSearchView().setBackgroundColor(Color.parseColor("#" + value.getString()));
        }

    }

    /**
     * The hint string is passed as given, with no resource lookup or prefix handling.
     */
    private void nxSearchHint(RapidParserObject parserObject, Object view, Var value) {
        ((NearSearchView)view).setQueryHint(value.getString());
    }

    /**
     * Sets the resting hint colour from hex without '#'. An invalid string throws from parseColor.
     */
    private void nxNormalHintColor(RapidParserObject parserObject, Object view, Var value) {
        ((NearSearchView)view).setTextHintColor(Color.parseColor("#" + value.getString()));
    }
}
