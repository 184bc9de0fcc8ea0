/*
 * Turns a layout element's attribute map into calls on an Android View. parse keeps the view's
 * context and skips layout params and the id, which RapidLoader and RapidViewObject handle. It
 * passes every other value, wrapped in a Var, to initViewAttribute, whose switch on the lower-case
 * name is the extension point. Unknown names fall through without effect, so a subclass that calls
 * super first still sees every attribute. parseGravity is shared with the container and text
 * parsers.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.dynamicview.assist.utils.ViewUtils;
import com.heytap.nearx.dynamicui.internal.thirdpart.server.RapidUpdate;

import java.io.File;
import java.util.Map;

/**
 * Applies a layout element's attributes (names in lower case) to its view. This class reads the
 * attributes every view has; subclasses add those of their view type and call super first.
 */
public class ViewParser {
    /**
     * Set by each parse call, so getContext returns the context of the last view this instance
     * parsed, and null before the first parse.
     */
    private Context mContext;

    public ViewParser() {
    }

    /**
     * The context of the view being parsed.
     */
    protected Context getContext() {
        return mContext;
    }

    /**
     * Applies every attribute that is not a layout param ("layout_...") or the element's id.
     */
    public void parse(RapidParserObject rapidParserObject, View view, Map<String, String> attributes) {
        mContext = view.getContext();
        // Attributes are applied in map order, which is document order for the LinkedHashMap that
        // RapidLoader builds. For example, padding="8" followed by paddingleft="0" sets all four
        // sides and then overrides the left one; in the reverse order, padding would overwrite the
        // left side again.
        for (Map.Entry<String, String> entry : attributes.entrySet()) {
            String name = entry.getKey();
            if (!name.startsWith("layout_") && !"id".equals(name)) {
                initViewAttribute(name, rapidParserObject, view, new Var(entry.getValue()));
            }
        }
    }

    protected void initViewAttribute(String attr, RapidParserObject rapidParserObject, Object object, Var var) {
        View view = (View) object;
        switch (attr) {
            case "background":
                setBackground(view, var.getString());
                break;
            case "visibility":
                // Any value other than "gone" or "invisible" makes the view visible.
                String visibility = var.getString().toLowerCase();
                view.setVisibility("gone".equals(visibility) ? View.GONE
                        : "invisible".equals(visibility) ? View.INVISIBLE : View.VISIBLE);
                break;
            case "alpha":
                view.setAlpha(var.getFloat());
                break;
            case "padding":
                // The number is passed through ViewUtils.dip2px with the view's context, and the
                // result is used as the pixel padding of all four sides.
                int padding = ViewUtils.dip2px(view.getContext(), var.getFloat());
                view.setPadding(padding, padding, padding, padding);
                break;
            case "paddingleft":
                // Each side-specific case keeps the other three current paddings, so these
                // attributes combine with each other and with an earlier "padding".
                view.setPadding(ViewUtils.dip2px(view.getContext(), var.getFloat()), view.getPaddingTop(),
                        view.getPaddingRight(), view.getPaddingBottom());
                break;
            case "paddingtop":
                view.setPadding(view.getPaddingLeft(), ViewUtils.dip2px(view.getContext(), var.getFloat()),
                        view.getPaddingRight(), view.getPaddingBottom());
                break;
            case "paddingright":
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(),
                        ViewUtils.dip2px(view.getContext(), var.getFloat()), view.getPaddingBottom());
                break;
            case "paddingbottom":
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                        ViewUtils.dip2px(view.getContext(), var.getFloat()));
                break;
            case "minwidth":
                view.setMinimumWidth(ViewUtils.dip2px(view.getContext(), var.getFloat()));
                break;
            case "minheight":
                view.setMinimumHeight(ViewUtils.dip2px(view.getContext(), var.getFloat()));
                break;
            case "clickable":
                view.setClickable(var.getBoolean());
                break;
            case "contentdescription":
                view.setContentDescription(var.getString());
                break;
            case "onclick":
                final String function = var.getString();
                final RapidParserObject parser = rapidParserObject;
                // On click, the view's tag is passed to the script. RapidViewObject.initialize
                // sets that tag to the element's id, so a view without an id passes null. The
                // function name is captured when the attribute is parsed.
                view.setOnClickListener(v -> parser.callFunction(function, (String) v.getTag()));
                break;
            default:
                break;
        }
    }

    /**
     * A colour ("#rrggbb"), else an image of the cloud file set's image folder.
     */
    private static void setBackground(View view, String value) {
        // Only a leading "#" selects the colour path; any other value is treated as a file name
        // inside the image update directory.
        if (value.startsWith("#")) {
            view.setBackgroundColor(ViewUtils.parseColor(value));
            return;
        }
        File file = new File(RapidUpdate.getInstance().getRapidUpdateEngine().getImageFileUpdateDir(), value);
        // When no such file exists, the background is left unchanged without any error.
        if (file.isFile()) {
            view.setBackground(new BitmapDrawable(view.getResources(), file.getAbsolutePath()));
        }
    }

    /**
     * Gravity written as names joined by "|", e.g. "center_vertical|right".
     */
    public static int parseGravity(String value) {
        int gravity = Gravity.NO_GRAVITY;
        // Matching ignores case, and the named flags are OR-ed together. For example,
        // "center_vertical|right" gives CENTER_VERTICAL | RIGHT. Unknown names are ignored, so a
        // value with none of the listed names gives NO_GRAVITY.
        for (String part : value.toLowerCase().split("\\|")) {
            switch (part.trim()) {
                case "center":
                    gravity |= Gravity.CENTER;
                    break;
                case "center_vertical":
                    gravity |= Gravity.CENTER_VERTICAL;
                    break;
                case "center_horizontal":
                    gravity |= Gravity.CENTER_HORIZONTAL;
                    break;
                case "left":
                    gravity |= Gravity.LEFT;
                    break;
                case "right":
                    gravity |= Gravity.RIGHT;
                    break;
                case "top":
                    gravity |= Gravity.TOP;
                    break;
                case "bottom":
                    gravity |= Gravity.BOTTOM;
                    break;
                case "start":
                    gravity |= Gravity.START;
                    break;
                case "end":
                    gravity |= Gravity.END;
                    break;
                default:
                    break;
            }
        }
        return gravity;
    }
}
