/*
 * Maps six plain attribute names onto a NearSpinner after ViewGroupParser has handled each one.
 * The switch routes a name to one helper that casts the view to NearSpinner and calls its public
 * setters. Gravity text becomes Gravity flags, width keywords become LayoutParams constants, and
 * comma-separated text becomes an ArrayAdapter. Resource names become mipmap or drawable ids.
 * Nothing here catches exceptions, so a view that is not a NearSpinner throws ClassCastException
 * out of initViewAttribute.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.ViewGroupParser;
import com.heytap.nearx.uikit.widget.NearSpinner;

public class RapidNearSpinnerParser extends ViewGroupParser {

    /**
     * The switch compares these keys case-sensitively, so "dropDownWidth" would not match.
     */
    private static final String NX_DROPDOWNWIDTH = "dropdownwidth";
    private static final String NX_PROMPT = "prompt";
    private static final String NX_POPUPBACKGROUND = "popupbackground";
    private static final String NX_ENTRIES = "entries";
    private static final String NX_PROMPT_BACKGROUND = "promptbackground";
    private static final String NX_GRAVITY = "gravity";

    @Override
    protected void initViewAttribute(String attrName, RapidParserObject rapidParserObject, Object view, Var attr) {
        super.initViewAttribute(attrName, rapidParserObject, view, attr);

        switch (attrName) {
            case NX_GRAVITY:
                gravity(rapidParserObject, view, attr);
                break;
            case NX_DROPDOWNWIDTH:
                dropDownWidth(rapidParserObject, view, attr);
                break;
            case NX_PROMPT:
                prompt(rapidParserObject, view, attr);
                break;
            case NX_POPUPBACKGROUND:
                popupBackground(rapidParserObject, view, attr);
                break;
            case NX_ENTRIES:
                entries(rapidParserObject, view, attr);
                break;
            case NX_PROMPT_BACKGROUND:
                promptbackground(rapidParserObject, view, attr);
                break;
        }
    }

    /**
     * Builds the flag set by testing the whole text for each keyword, so separators don't matter:
     * "left|center_vertical" and "left center_vertical" both give LEFT | CENTER_VERTICAL.
     * Overlapping words stack, so a bare "center" ORs in CENTER, which already covers both axes.
     */
    private void gravity(RapidParserObject rapidParserObject, Object view, Var attr) {
        NearSpinner textView = (NearSpinner) view;
        int gravity = 0;
            // The flags are matched by substring. "center" and "fill" count only when not
            // followed by "_", so "center_vertical" adds only CENTER_VERTICAL.
            if (attr.getString().contains("top")) {
                gravity |= Gravity.TOP;
            }
            if (attr.getString().contains("bottom")) {
                gravity |= Gravity.BOTTOM;
            }
            if (attr.getString().contains("left")) {
                gravity |= Gravity.LEFT;
            }
            if (attr.getString().contains("right")) {
                gravity |= Gravity.RIGHT;
            }

            if (attr.getString().contains("center_vertical")) {
                gravity |= Gravity.CENTER_VERTICAL;
            }
            if (attr.getString().contains("fill_vertical")) {
                gravity |= Gravity.FILL_VERTICAL;
            }
            if (attr.getString().contains("center_horizontal")) {
                gravity |= Gravity.CENTER_HORIZONTAL;
            }
            if (attr.getString().contains("fill_horizontal")) {
                gravity |= Gravity.FILL_HORIZONTAL;
            }
            if (attr.getString().matches("(?s).*center(?!_).*")) {
                gravity |= Gravity.CENTER;
            }
            if (attr.getString().matches("(?s).*fill(?!_).*")) {
                gravity |= Gravity.FILL;
            }

            // "end" and "start" are also plain substring tests, and they combine with "left" or
            // "right" when both appear in the text.
            if (attr.getString().contains("end")) {
                gravity |= Gravity.END;
            }
            if (attr.getString().contains("start")) {
                gravity |= Gravity.START;
            }

        // Text that matches no keyword, such as "middle", leaves 0 and falls back to CENTER rather
        // than clearing the gravity.
        if (gravity == 0) {
            gravity = Gravity.CENTER;
        }
        textView.setGravity(gravity);
    }

    /**
     * Only the exact lower-case keywords map to MATCH_PARENT (-1) and WRAP_CONTENT (-2); any other
     * text goes through attr.getInt and is passed on unchanged.
     */
    private void dropDownWidth(RapidParserObject rapidParserObject, Object view, Var attr) {
        NearSpinner textView = (NearSpinner) view;
        if("match_parent".equals(attr.getString())){
            textView.setDropDownWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        } else if("wrap_content".equals(attr.getString())){
            textView.setDropDownWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
        	textView.setDropDownWidth(attr.getInt());
        }
    }

    private void prompt(RapidParserObject rapidParserObject, Object view, Var attr) {
        NearSpinner textView = (NearSpinner) view;
        textView.setPrompt(attr.getString());
    }

    /**
     * Accepts either a bare resource name or one with the prefix "res@" in any letter case, so
     * "res@spinner_bg" and "spinner_bg" resolve the same name.
     */
    private void popupBackground(RapidParserObject rapidParserObject, Object view, Var attr) {
    	String imageName = attr.getString();
        if(imageName.length() >= 4 && imageName.substring(0, 4).compareToIgnoreCase("res@") == 0)
        {
            imageName = imageName.substring(4, imageName.length());
        }
        NearSpinner spinner = (NearSpinner) view;
        // Mipmap is searched before drawable, so a name present in both resolves to the mipmap.
        int resId = spinner.getResources().getIdentifier(imageName, "mipmap", spinner.getContext().getPackageName());

        if(resId == 0)
        {
            resId = spinner.getResources().getIdentifier(imageName, "drawable", spinner.getContext().getPackageName());
        }
        // When neither type has the name, the popup background stays unchanged and no error is
        // raised.
        if(resId != 0)
        {
            spinner.setPopupBackgroundResource(resId);
        }
    }

    private void entries(RapidParserObject rapidParserObject, Object view, Var attr) {
        NearSpinner spinner = (NearSpinner) view;
        Context context = spinner.getContext();
        String str = attr.getString();
        // "a,b,c" gives three items, and trailing empty pieces are dropped by split.
        String[] strArray = str.split(",");
        // Only the item layout for the closed spinner is given here; no setDropDownViewResource
        // call is made.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, strArray);
        spinner.setAdapter(arrayAdapter);
    }

    /**
     * Uses the same name resolution as popupBackground, but the result becomes the spinner's own
     * background rather than the popup's.
     */
    private void promptbackground(RapidParserObject rapidParserObject, Object view, Var attr) {
    	String imageName = attr.getString();
        if(imageName.length() >= 4 && imageName.substring(0, 4).compareToIgnoreCase("res@") == 0)
        {
            imageName = imageName.substring(4, imageName.length());
        }
        NearSpinner spinner = (NearSpinner) view;
        int resId = spinner.getResources().getIdentifier(imageName, "mipmap", spinner.getContext().getPackageName());
        if(resId == 0)
        {
            resId = spinner.getResources().getIdentifier(imageName, "drawable", spinner.getContext().getPackageName());
        }
        if(resId != 0)
        {
            spinner.setBackgroundResource(resId);
        }
    }
}
