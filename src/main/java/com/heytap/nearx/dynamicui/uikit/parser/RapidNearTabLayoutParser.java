/*
 * Applies dynamic-layout attributes with "nxtab" keys to a NearTabLayout. initViewAttribute lets
 * the HorizontalScrollViewParser base handle each key first, then sends matching keys to one
 * private handler each, and every handler casts the untyped view to NearTabLayout. Indicator, mode
 * and text-size keys go straight to NearTabLayout setters. Background, minimum width and padding
 * keys instead walk the children of the layout's first child ViewGroup, so they only reach views
 * that exist at that moment. Max width, min divider and min margin write private fields by
 * reflection, and colors arrive as hex digits without '#' or, for background and text color, as
 * "res@" resource names.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.view.ViewGroup;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.HorizontalScrollViewParser;
import com.heytap.nearx.uikit.widget.NearTabLayout;

import java.lang.reflect.Field;

public class RapidNearTabLayoutParser extends HorizontalScrollViewParser {

    /**
     * Sets a background on every child of the first child ViewGroup, from either a resource name
     * with a case-insensitive "res@" prefix or a bare hex color. Example: "RES@tab_bg" becomes
     * "tab_bg", which is looked up in the app package as mipmap, then drawable, then color, and
     * the first nonzero id wins.
     */
    private void nxTabBackground(RapidParserObject object, Object view, Var value) {
        String color = value.getString();
        //"res@"前缀表示资源名
        if (color.length() >= 4 && color.substring(0, 4).compareToIgnoreCase("res@") == 0) {
            color = color.substring(4, color.length());

            int resourceId = ((NearTabLayout) view).getResources()
                    .getIdentifier(color, "mipmap",
                            ((NearTabLayout) view).getContext().getPackageName());
            if (resourceId == 0) {
                resourceId = ((NearTabLayout) view).getResources()
                        .getIdentifier(color, "drawable",
                                ((NearTabLayout) view).getContext().getPackageName());
            }
            if (resourceId == 0) {
                resourceId = ((NearTabLayout) view).getResources()
                        .getIdentifier(color, "color",
                                ((NearTabLayout) view).getContext().getPackageName());
            }
            // None of the three resource types matched, so the attribute is dropped silently and
            // the existing backgrounds stay as they were.
            if (resourceId == 0) {
                return;
            }
            // The guard skips the loop when the layout has no children, when its first child is
            // not a ViewGroup, or when that ViewGroup is empty. Children added after this call are
            // not updated.
            if (((NearTabLayout) view).getChildCount() > 0 && ((NearTabLayout) view)
                    .getChildAt(0) instanceof ViewGroup
                    && ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildCount() > 0) {
                for (int i = 0;
                        i < ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildCount();
                        i++) {
                    ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildAt(i)
                            .setBackgroundResource(resourceId);
                }

            }
        } else {
            // Without the prefix the value is hex digits, e.g. "FF3366" is parsed as "#FF3366". An
            // unparsable string makes Color.parseColor throw IllegalArgumentException, which is
            // not caught here.
            if (((NearTabLayout) view).getChildCount() > 0 && ((NearTabLayout) view)
                    .getChildAt(0) instanceof ViewGroup
                    && ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildCount() > 0) {
                for (int i = 0;
                        i < ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildCount();
                        i++) {
                    ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildAt(i)
                            .setBackgroundColor(Color.parseColor("#" + value.getString()));
                }

            }
        }

    }

    /**
     * Uses the same "#" + hex convention as the other color handlers, so a value that already
     * starts with '#' would produce an unparsable "##..." string.
     */
    private void nxTabIndicatorBackgroundColor(RapidParserObject object, Object view, Var value) {
        ((NearTabLayout) view).setIndicatorBackgroundColor(Color.parseColor("#" + value.getString()));
    }

    /**
     * Passes the integer straight through to the setter, with no unit conversion here.
     */
    private void nxTabIndicatorBackgroundHeight(RapidParserObject object, Object view, Var value) {
        ((NearTabLayout) view).setIndicatorBackgroundHeight(value.getInt());
    }

    private void nxTabIndicatorBackgroundPaddingLeft(RapidParserObject object, Object view, Var value) {
        ((NearTabLayout) view).setIndicatorBackgroundPaddingLeft(value.getInt());
    }

    private void nxTabIndicatorBackgroundPaddingRight(RapidParserObject object, Object view, Var value) {
        ((NearTabLayout) view).setIndicatorBackgroundPaddingRight(value.getInt());
    }

    private void nxTabIndicatorColor(RapidParserObject object, Object view, Var value) {
        ((NearTabLayout) view).setSelectedTabIndicatorColor(Color.parseColor("#" + value.getString()));
    }

    private void nxTabIndicatorHeight(RapidParserObject object, Object view, Var value) {
        ((NearTabLayout) view).setSelectedTabIndicatorHeight(value.getInt());
    }

    /**
     * The ratio is read as a float, e.g. "0.5", and passed on unchanged.
     */
    private void nxTabIndicatorWidthRatio(RapidParserObject object, Object view, Var value) {
        ((NearTabLayout) view).setIndicatorWidthRatio(value.getFloat());
    }

    /**
     * Writes the same integer into two private fields, originalRequestedTabMaxWidth and
     * mRequestedTabMaxWidth. getDeclaredField searches only the view's runtime class, so a field
     * declared in a superclass is not found.
     */
    private void nxTabMaxWidth(RapidParserObject object, Object view, Var value) {
        try {
            Class<?> cls = view.getClass();
            Field field = cls.getDeclaredField("originalRequestedTabMaxWidth");
            field.setAccessible(true);
            field.set(view, value.getInt());
            field = cls.getDeclaredField("mRequestedTabMaxWidth");
            field.setAccessible(true);
            field.set(view, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Uses the same two-field reflective write as nxTabMaxWidth, for originalTabMinDivider and
     * mTabMinDivider, with the same logging on failure.
     */
    private void nxTabMinDivider(RapidParserObject object, Object view, Var value) {
        try {
            Class<?> cls = view.getClass();
            Field field = cls.getDeclaredField("originalTabMinDivider");
            field.setAccessible(true);
            field.set(view, value.getInt());
            field = cls.getDeclaredField("mTabMinDivider");
            field.setAccessible(true);
            field.set(view, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Uses the same two-field reflective write for originalTabMinMargin and mTabMinMargin, and
     * errors are logged and swallowed.
     */
    private void nxTabMinMargin(RapidParserObject object, Object view, Var value) {
        try {
            Class<?> cls = view.getClass();
            Field field = cls.getDeclaredField("originalTabMinMargin");
            field.setAccessible(true);
            field.set(view, value.getInt());
            field = cls.getDeclaredField("mTabMinMargin");
            field.setAccessible(true);
            field.set(view, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Sets a minimum width on each current child of the first child ViewGroup, behind the same
     * three-part guard as nxTabBackground.
     */
    private void nxTabMinWidth(RapidParserObject object, Object view, Var value) {
        if (((NearTabLayout) view).getChildCount() > 0 && ((NearTabLayout) view)
                .getChildAt(0) instanceof ViewGroup
                && ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildCount() > 0) {
            for (int i = 0;
                    i < ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildCount();
                    i++) {
                ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildAt(i)
                        .setMinimumWidth(value.getInt());
            }

        }
    }

    /**
     * Only the exact lowercase strings "scrollable" (mode 0) and "fixed" (mode 1) are recognised,
     * and any other value leaves the mode unchanged.
     */
    private void nxTabMode(RapidParserObject object, Object view, Var value) {
        if ("scrollable".equals(value.getString())) {
            ((NearTabLayout) view).setTabMode(0);
        } else if ("fixed".equals(value.getString())) {
            ((NearTabLayout) view).setTabMode(1);
        }
    }

    /**
     * Applies one integer to all four relative paddings of each child of the first child
     * ViewGroup. Because setPaddingRelative is used, start and end follow the layout direction
     * rather than left and right.
     */
    private void nxTabPadding(RapidParserObject object, Object view, Var value) {
        for (int i = 0; i < ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildCount();
                i++) {
            ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildAt(i)
                    .setPaddingRelative(value.getInt(), value.getInt(), value.getInt(),
                            value.getInt());
        }
    }

    /**
     * Replaces only the bottom padding, reading back each child's current start, top and end so
     * that those values survive.
     */
    private void nxTabPaddingBottom(RapidParserObject object, Object view, Var value) {
        for (int i = 0; i < ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildCount();
                i++) {
            ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildAt(i)
                    .setPaddingRelative(
                            ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildAt(i)
                                    .getPaddingStart(),
                            ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildAt(i)
                                    .getPaddingTop(),
                            ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildAt(i)
                                    .getPaddingEnd(),
                            value.getInt());
        }
    }

    /**
     * Replaces only the end padding, keeping each child's start, top and bottom as read back from
     * that child.
     */
    private void nxTabPaddingEnd(RapidParserObject object, Object view, Var value) {
        if (((NearTabLayout) view).getChildCount() > 0
                && ((NearTabLayout) view).getChildAt(0) instanceof ViewGroup
                && ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildCount() > 0) {
            for (int i = 0;
                    i < ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildCount();
                    i++) {
                ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildAt(i)
                        .setPaddingRelative(
                                ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildAt(i)
                                        .getPaddingStart(),
                                ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildAt(i)
                                        .getPaddingTop(),
                                value.getInt(),
                                ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildAt(i)
                                        .getPaddingBottom());
            }

        }
    }

    /**
     * Replaces only the start padding, keeping each child's current top, end and bottom.
     */
    private void nxTabPaddingStart(RapidParserObject object, Object view, Var value) {
        if (((NearTabLayout) view).getChildCount() > 0
                && ((NearTabLayout) view).getChildAt(0) instanceof ViewGroup
                && ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildCount() > 0) {
            for (int i = 0;
                    i < ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildCount();
                    i++) {
                ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildAt(i)
                        .setPaddingRelative(
                                value.getInt(),
                                ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildAt(i)
                                        .getPaddingTop(),
                                ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildAt(i)
                                        .getPaddingEnd(),
                                ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildAt(i)
                                        .getPaddingBottom());
            }

        }
    }

    /**
     * Replaces only the top padding, keeping each child's current start, end and bottom.
     */
    private void nxTabPaddingTop(RapidParserObject object, Object view, Var value) {
        if (((NearTabLayout) view).getChildCount() > 0
                && ((NearTabLayout) view).getChildAt(0) instanceof ViewGroup
                && ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildCount() > 0) {
            for (int i = 0;
                    i < ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildCount();
                    i++) {
                ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildAt(i)
                        .setPaddingRelative(
                                ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildAt(i)
                                        .getPaddingStart(),
                                value.getInt(),
                                ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildAt(i)
                                        .getPaddingEnd(),
                                ((ViewGroup) ((NearTabLayout) view).getChildAt(0)).getChildAt(i)
                                        .getPaddingBottom());
            }

        }
    }

    /**
     * Sets the selected text color. If no text colors exist yet, the parsed color becomes a
     * single-color list used for every state. Otherwise the existing list's default color is
     * passed first and the parsed color second to the two-color setter, so the default color is
     * kept.
     */
    private void nxTabSelectedTextColor(RapidParserObject object, Object view, Var value) {
        if (((NearTabLayout) view).getTabTextColors() == null) {
            ((NearTabLayout) view)
                    .setTabTextColors(ColorStateList.valueOf(Color.parseColor("#" + value.getString())));
        } else {
            ((NearTabLayout) view).setTabTextColors(((NearTabLayout) view).getTabTextColors().getDefaultColor(),
                    Color.parseColor("#" + value.getString()));
        }

    }

    /**
     * Sets tab text colors from a "res@" resource name or from hex digits. Example: "res@tab_text"
     * is looked up as type "color", then as type "colors", and if neither exists the attribute is
     * ignored.
     */
    private void nxTabTextColor(RapidParserObject object, Object view, Var value) {
        String color = value.getString();
        //"res@"前缀表示资源名
        if (color.length() >= 4 && color.substring(0, 4).compareToIgnoreCase("res@") == 0) {
            color = color.substring(4, color.length());

            int colorId = ((NearTabLayout) view).getResources()
                    .getIdentifier(color, "color",
                            ((NearTabLayout) view).getContext().getPackageName());
            if (colorId == 0) {
                colorId = ((NearTabLayout) view).getResources()
                        .getIdentifier(color, "colors",
                                ((NearTabLayout) view).getContext().getPackageName());
            }

            if (colorId != 0) {
                try {
                    // From API 23 the theme-aware getColorStateList overload is used, so theme
                    // attributes inside the list can resolve; older releases use the one-argument
                    // form. Any exception while loading the list is swallowed, and the colors stay
                    // unchanged.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ((NearTabLayout) view).setTabTextColors(((NearTabLayout) view).getResources()
                                .getColorStateList(colorId, ((NearTabLayout) view).getContext().getTheme()));
                    } else {
                        ((NearTabLayout) view)
                                .setTabTextColors(((NearTabLayout) view)
                                        .getResources().getColorStateList(colorId));
                    }
                } catch (Exception e) {
                }
            }
        } else {
            // With no existing list, the hex color is used for all states. Otherwise the parsed
            // color goes first, and the second color is what the current list holds for a
            // selected, enabled state; getColorForState falls back to the parsed color when the
            // list has no match for that state.
            if (((NearTabLayout) view).getTabTextColors() == null) {
                ((NearTabLayout) view)
                        .setTabTextColors(ColorStateList.valueOf(Color.parseColor("#" + value.getString())));
            } else {
                ((NearTabLayout) view).setTabTextColors(Color.parseColor("#" + value.getString()),
                        ((NearTabLayout) view).getTabTextColors().getColorForState(
                                new int[]{android.R.attr.state_selected,
                                        android.R.attr.state_enabled},
                                Color.parseColor("#" + value.getString())));
            }
        }
    }

    /**
     * Reads the size as a float and passes false as the setter's second argument.
     */
    private void nxTabTextSize(RapidParserObject object, Object view, Var value) {
        ((NearTabLayout) view).setTabTextSize(value.getFloat(), false);
    }

    /**
     * Runs the base parser for every key before the switch, so base scroll-view attributes still
     * apply. Keys are matched case-sensitively against the lowercase names below, and unmatched
     * keys fall to default and do nothing here.
     */
    @Override protected void initViewAttribute(String key, RapidParserObject tree, Object view,
            Var value) {
        super.initViewAttribute(key, tree, view, value);
        switch (key) {

        case "nxtabindicatorcolor":
            nxTabIndicatorColor(tree, view, value);
            break;

        case "nxtabindicatorheight":
            nxTabIndicatorHeight(tree, view, value);
            break;

        case "nxtabbackground":
            nxTabBackground(tree, view, value);
            break;

        case "nxtabmode":
            nxTabMode(tree, view, value);
            break;

        case "nxtabminwidth":
            nxTabMinWidth(tree, view, value);
            break;

        case "nxtabmaxwidth":
            nxTabMaxWidth(tree, view, value);
            break;

        case "nxtabtextcolor":
            nxTabTextColor(tree, view, value);
            break;

        case "nxtabtextsize":
            nxTabTextSize(tree, view, value);
            break;

        case "nxtabselectedtextcolor":
            nxTabSelectedTextColor(tree, view, value);
            break;

        case "nxtabpaddingstart":
            nxTabPaddingStart(tree, view, value);
            break;

        case "nxtabpaddingtop":
            nxTabPaddingTop(tree, view, value);
            break;

        case "nxtabpaddingend":
            nxTabPaddingEnd(tree, view, value);
            break;

        case "nxtabpaddingbottom":
            nxTabPaddingBottom(tree, view, value);
            break;

        case "nxtabpadding":
            nxTabPadding(tree, view, value);
            break;

        case "nxtabindicatorbackgroundheight":
            nxTabIndicatorBackgroundHeight(tree, view, value);
            break;

        case "nxtabindicatorbackgroundcolor":
            nxTabIndicatorBackgroundColor(tree, view, value);
            break;

        case "nxtabindicatorbackgroundpaddingleft":
            nxTabIndicatorBackgroundPaddingLeft(tree, view, value);
            break;

        case "nxtabindicatorbackgroundpaddingright":
            nxTabIndicatorBackgroundPaddingRight(tree, view, value);
            break;

        case "nxtabindicatorwidthratio":
            nxTabIndicatorWidthRatio(tree, view, value);
            break;

        case "nxtabmindivider":
            nxTabMinDivider(tree, view, value);
            break;

        case "nxtabminmargin":
            nxTabMinMargin(tree, view, value);
            break;

        default:
            break;

        }
    }
}
