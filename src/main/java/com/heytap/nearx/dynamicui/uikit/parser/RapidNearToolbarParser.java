/*
 * Lets a dynamic layout set NearToolbar-specific attributes on top of what the toolbar parser
 * already handles. initViewAttribute first passes each key to the parent parser. It then matches
 * the key against a fixed set of lowercase names and calls one private handler, which applies the
 * value to the view. Handlers use public setters, write accessible fields directly, or reach
 * non-public fields by reflection on the view's runtime class. Reflective failures are caught and
 * logged under the "Crash" tag and do not propagate. Resource names may carry a case-insensitive
 * "res@" prefix, which is removed before lookup in the app's own package.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.ToolbarParser;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.resource.RapidAssetsLoader;
import com.heytap.nearx.uikit.widget.NearToolbar;

import java.lang.reflect.Field;

/**
 * Every handler takes the same three arguments, and none of them reads the parser object. Handlers
 * that cast need the view to be a NearToolbar, otherwise the cast throws ClassCastException
 * outside any catch.
 */
public class RapidNearToolbarParser extends ToolbarParser {


    /**
     * Writes the public field directly; no setter is called and the integer is used without unit
     * conversion in this method.
     */
    private void nxSupportMaxButtonHeight(RapidParserObject rapidParserObject, Object view, Var value) {
        NearToolbar viewGroup = (NearToolbar) view;
        viewGroup.mMaxButtonHeight = value.getInt();
    }

    /**
     * getDeclaredField searches only the exact runtime class of the view, so a field declared on a
     * superclass is not found. The resulting NoSuchFieldException, like any failure in set, is
     * caught and logged.
     */
    private void nxSupportButtonGravity(RapidParserObject rapidParserObject, Object view, Var value) {
        try {
            Field f = view.getClass().getDeclaredField("mButtonGravity");
            f.setAccessible(true);
            f.set(view, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * One value sets all four title margins: start through the public field, then end, top and
     * bottom by reflection in that order. For example, 16 gives 16 on every side. If a reflective
     * step fails, the margins already written keep the new value and the later ones keep their old
     * values.
     */
    private void nxSupportTitleMargins(RapidParserObject rapidParserObject, Object view, Var value) {
        NearToolbar viewGroup = (NearToolbar) view;
        viewGroup.mTitleMarginStart = value.getInt();
        try {
            Field f1 = view.getClass().getDeclaredField("mTitleMarginEnd");
            f1.setAccessible(true);
            f1.set(view, value.getInt());
            Field f2 = view.getClass().getDeclaredField("mTitleMarginTop");
            f2.setAccessible(true);
            f2.set(view, value.getInt());
            Field f3 = view.getClass().getDeclaredField("mTitleMarginBottom");
            f3.setAccessible(true);
            f3.set(view, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }


    /**
     * Changes only the start margin; end, top and bottom keep whatever they held.
     */
    private void nxSupportTitleMarginStart(RapidParserObject rapidParserObject, Object view, Var value) {
        NearToolbar viewGroup = (NearToolbar) view;
        viewGroup.mTitleMarginStart = value.getInt();
    }

    /**
     * End, top and bottom margins each follow this reflective pattern on their own field, so
     * setting one never touches the others, and a failure is logged rather than thrown.
     */
    private void nxSupportTitleMarginEnd(RapidParserObject rapidParserObject, Object view, Var value) {
        try {
            Field f = view.getClass().getDeclaredField("mTitleMarginEnd");
            f.setAccessible(true);
            f.set(view, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    private void nxSupportTitleMarginTop(RapidParserObject rapidParserObject, Object view, Var value) {
        try {
            Field f = view.getClass().getDeclaredField("mTitleMarginTop");
            f.setAccessible(true);
            f.set(view, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    private void nxSupportTitleMarginBottom(RapidParserObject rapidParserObject, Object view, Var value) {
        try {
            Field f = view.getClass().getDeclaredField("mTitleMarginBottom");
            f.setAccessible(true);
            f.set(view, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Reads back the current end inset so only the start side changes. Setting start and then end,
     * in either order, leaves both at their new values.
     */
    private void nxSupportContentInsetStart(RapidParserObject rapidParserObject, Object view, Var value) {
        NearToolbar viewGroup = (NearToolbar) view;
        viewGroup.setContentInsetsRelative(value.getInt(), viewGroup.getContentInsetEnd());
    }

    /**
     * Mirror of the start handler: it keeps the current start inset and replaces only the end.
     */
    private void nxSupportContentInsetEnd(RapidParserObject rapidParserObject, Object view, Var value) {
        NearToolbar viewGroup = (NearToolbar) view;
        viewGroup.setContentInsetsRelative(viewGroup.getContentInsetStart(), value.getInt());
    }

    /**
     * Absolute (left/right) variant: it keeps the current right inset and replaces the left.
     */
    private void nxSupportContentInsetLeft(RapidParserObject rapidParserObject, Object view, Var value) {
        NearToolbar viewGroup = (NearToolbar) view;
        viewGroup.setContentInsetsAbsolute(value.getInt(), viewGroup.getContentInsetRight());
    }

    /**
     * Keeps the current left inset and replaces only the right.
     */
    private void nxSupportContentInsetRight(RapidParserObject rapidParserObject, Object view, Var value) {
        NearToolbar viewGroup = (NearToolbar) view;
        viewGroup.setContentInsetsAbsolute(viewGroup.getContentInsetLeft(), value.getInt());
    }

    /**
     * Resolves the icon name in three steps. It strips an optional "res@" prefix, then looks the
     * name up as a mipmap and then as a drawable in the app's package. If both lookups return 0,
     * it asks RapidAssetsLoader for a drawable under the same name. A null from the loader leaves
     * mCollapseIcon unchanged.
     */
    private void nxSupportCollapseIcon(RapidParserObject rapidParserObject, Object view, Var value) {
        try {
            int resId;
            // The field is fetched before the name is resolved, so if the field is missing nothing
            // is loaded at all.
            Field f = view.getClass().getDeclaredField("mCollapseIcon");
            f.setAccessible(true);
            String iconId = value.getString();
            // The length check keeps substring(0, 4) from throwing on short names, and
            // compareToIgnoreCase means "RES@ic_close" is also reduced to "ic_close".
            if (iconId.length() >= 4 && iconId.substring(0, 4).compareToIgnoreCase("res@") == 0) {
                iconId = iconId.substring(4, iconId.length());
            }
            NearToolbar viewGroup = (NearToolbar) view;
            resId = viewGroup.getResources().getIdentifier(iconId, "mipmap", viewGroup.getContext().getPackageName());
            // getIdentifier returns 0 when no resource of that type matches, and that 0 is what
            // moves the lookup on to the drawable type and then to the asset loader.
            if (resId == 0)
                resId = viewGroup.getResources().getIdentifier(iconId, "drawable", viewGroup.getContext().getPackageName());
            if (resId != 0) {
                f.set(view, viewGroup.getResources().getDrawable(resId));
            } else {
                Drawable drawable = RapidAssetsLoader.getInstance().getDrawable(viewGroup.getContext(), iconId);
                if (drawable != null) {
                    f.set(view, drawable);
                }
            }
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Stores the string in mCollapseDescription by reflection; a missing field or failed set is
     * only logged.
     */
    private void nxSupportCollapseContentDescription(RapidParserObject rapidParserObject, Object view, Var value) {
        try {
            Field f = view.getClass().getDeclaredField("mCollapseDescription");
            f.setAccessible(true);
            f.set(view, value.getString());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }


    /**
     * Uses the same prefix stripping and mipmap-then-drawable lookup as the collapse icon, but has
     * no asset fallback and no try block. A name that matches neither type leaves the current icon
     * in place. For example, "res@ic_back" is looked up as mipmap ic_back, then drawable ic_back.
     */
    private void nxSupportNavigationIcon(RapidParserObject rapidParserObject, Object view, Var value) {
        int resId;
        String iconId = value.getString();
        if (iconId.length() >= 4 && iconId.substring(0, 4).compareToIgnoreCase("res@") == 0) {
            iconId = iconId.substring(4);
        }
        NearToolbar viewGroup = (NearToolbar) view;
        resId = viewGroup.getResources().getIdentifier(iconId, "mipmap", viewGroup.getContext().getPackageName());
        if (resId == 0)
            resId = viewGroup.getResources().getIdentifier(iconId, "drawable", viewGroup.getContext().getPackageName());
        if (resId != 0) {
            viewGroup.setNavigationIcon(resId);
        }
    }

    private void nxSupportNavigationContentDescription(RapidParserObject rapidParserObject, Object view, Var value) {
        NearToolbar viewGroup = (NearToolbar) view;
        viewGroup.setNavigationContentDescription(value.getString());
    }

    /**
     * Looks the name up only as a style resource; an unknown name gives 0, and the popup theme
     * stays as it was.
     */
    private void nxSupportPopupTheme(RapidParserObject rapidParserObject, Object view, Var value) {
        int resId;
        String themeId = value.getString();
        if (themeId.length() >= 4 && themeId.substring(0, 4).compareToIgnoreCase("res@") == 0) {
            themeId = themeId.substring(4, themeId.length());
        }
        NearToolbar viewGroup = (NearToolbar) view;
        resId = viewGroup.getResources().getIdentifier(themeId, "style", viewGroup.getContext().getPackageName());
        if (resId != 0) {
            viewGroup.setPopupTheme(resId);
        }
    }

    private void nxSupportTitle(RapidParserObject rapidParserObject, Object view, Var value) {
        NearToolbar viewGroup = (NearToolbar) view;
        viewGroup.setTitle(value.getString());
    }

    private void nxSupportSubtitle(RapidParserObject rapidParserObject, Object view, Var value) {
        NearToolbar viewGroup = (NearToolbar) view;
        viewGroup.setSubtitle(value.getString());
    }

    /**
     * Resolves a style name the way the popup theme does and applies it with the toolbar's own
     * context. A result of 0 means no change.
     */
    private void nxSupportTitleTextAppearance(RapidParserObject rapidParserObject, Object view, Var value) {
        int resId;
        String styleId = value.getString();
        if (styleId.length() >= 4 && styleId.substring(0, 4).compareToIgnoreCase("res@") == 0) {
            styleId = styleId.substring(4, styleId.length());
        }
        NearToolbar viewGroup = (NearToolbar) view;
        resId = viewGroup.getResources().getIdentifier(styleId, "style", viewGroup.getContext().getPackageName());
        if (resId != 0) {
            viewGroup.setTitleTextAppearance(viewGroup.getContext(), resId);
        }
    }

    /**
     * Subtitle counterpart of the title appearance handler, with the same style-only lookup and
     * the same no-op on an unknown name.
     */
    private void nxSupportSubtitleTextAppearance(RapidParserObject rapidParserObject, Object view, Var value) {
        int resId;
        String styleId = value.getString();
        if (styleId.length() >= 4 && styleId.substring(0, 4).compareToIgnoreCase("res@") == 0) {
            styleId = styleId.substring(4, styleId.length());
        }
        NearToolbar viewGroup = (NearToolbar) view;
        resId = viewGroup.getResources().getIdentifier(styleId, "style", viewGroup.getContext().getPackageName());
        if (resId != 0) {
            viewGroup.setSubtitleTextAppearance(viewGroup.getContext(), resId);
        }
    }

    /**
     * Assigns the public divider flag directly, with no setter call.
     */
    private void nxShowBottomDivider(RapidParserObject rapidParserObject, Object view, Var value) {
        NearToolbar viewGroup = (NearToolbar) view;
        viewGroup.mIsShowDivider = value.getBoolean();
    }

    private void nxMinTitleTextSize(RapidParserObject rapidParserObject, Object view, Var value) {
        NearToolbar viewGroup = (NearToolbar) view;
        viewGroup.setMinTitleTextSize(value.getFloat());
    }

    /**
     * Expects hex text without the leading '#', so "FF0000" is parsed as "#FF0000". A string that
     * parseColor rejects raises IllegalArgumentException, and this method does not catch it.
     */
    private void nxDividerColor(RapidParserObject rapidParserObject, Object view, Var value) {
        NearToolbar viewGroup = (NearToolbar) view;
        viewGroup.setDividerColor(Color.parseColor("#" + value.getString()));
    }

    /**
     * Uses the same '#'-prefixed parsing as the divider colour and passes the result to the bottom
     * divider background setter.
     */
    private void nxDividerBackgroundColor(RapidParserObject rapidParserObject, Object view, Var value) {
        NearToolbar viewGroup = (NearToolbar) view;
        viewGroup.setBottomDividerBackground(Color.parseColor("#" + value.getString()));
    }

    private void nxTitleCenter(RapidParserObject rapidParserObject, Object view, Var value) {
        NearToolbar viewGroup = (NearToolbar) view;
        viewGroup.setIsTitleCenterStyle(value.getBoolean());
    }

    /**
     * "head" stores 0 and "secondary" stores 1 in mTitleType. Any other string leaves the field
     * unchanged, including "Head", because equals is case-sensitive.
     */
    private void nxTitleType(RapidParserObject rapidParserObject, Object view, Var value) {
        try {
            Field f = view.getClass().getDeclaredField("mTitleType");
            f.setAccessible(true);
            if ("head".equals(value.getString())) {
                f.set(view, 0);
            } else if ("secondary".equals(value.getString())) {
                f.set(view, 1);
            }
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }


    }

    private void nxMoreButtonMerginStart(RapidParserObject rapidParserObject, Object view, Var value) {
        NearToolbar viewGroup = (NearToolbar) view;
        viewGroup.setMoreButtonMerginStart(value.getFloat());
    }

    private void nxIsSameSide(RapidParserObject rapidParserObject, Object view, Var value) {
        NearToolbar viewGroup = (NearToolbar) view;
        viewGroup.setIsSameSide(value.getBoolean());
    }

    /**
     * Passes the icon already on the toolbar, so the tint flag is applied to whatever navigation
     * icon exists when this key is processed.
     */
    private void nxNavigationIconIsTint(RapidParserObject rapidParserObject, Object view, Var value) {
        NearToolbar viewGroup = (NearToolbar) view;
        viewGroup.setNavigationIconIsTint(viewGroup.getNavigationIcon(),value.getBoolean());
    }

    private void nxMenuIconIsTint(RapidParserObject rapidParserObject, Object view, Var value) {
        NearToolbar viewGroup = (NearToolbar) view;
        viewGroup.setMenuIconIsTint(value.getBoolean());
    }

    /**
     * The value is matched by substring, not by token. "center" and "fill" count only when not
     * followed by "_", so "center_vertical" adds only CENTER_VERTICAL. "start" and "end"
     * add their relative flags alongside any "left" or "right" flags.
     */
    private void gravity(RapidParserObject rapidParserObject, Object view, Var value) {
        try {
            // Each test below re-reads the whole string and ORs its flag in, so several words
            // combine into one mask. For example, "top|start" yields TOP | START.
            Field f = view.getClass().getDeclaredField("mGravity");
            f.setAccessible(true);
            int gravity = 0;
            if (value.getString().contains("top")) {
                gravity |= Gravity.TOP;
            }
            if (value.getString().contains("bottom")) {
                gravity |= Gravity.BOTTOM;
            }
            if (value.getString().contains("left")) {
                gravity |= Gravity.LEFT;
            }
            if (value.getString().contains("right")) {
                gravity |= Gravity.RIGHT;
            }
            // The underscored forms are checked by plain substring. Later, the bare "center" and
            // "fill" patterns skip them, so "center_vertical" alone does not also add full CENTER.
            if (value.getString().contains("center_vertical")) {
                gravity |= Gravity.CENTER_VERTICAL;
            }
            if (value.getString().contains("fill_vertical")) {
                gravity |= Gravity.FILL_VERTICAL;
            }
            if (value.getString().contains("center_horizontal")) {
                gravity |= Gravity.CENTER_HORIZONTAL;
            }
            if (value.getString().contains("fill_horizontal")) {
                gravity |= Gravity.FILL_HORIZONTAL;
            }
            // (?s) lets '.' match line breaks, so a value spread over several lines is still
            // tested as a whole. For example, "center_vertical|center" adds CENTER_VERTICAL and,
            // from the bare word, CENTER.
            if (value.getString().matches("(?s).*center(?!_).*")) {
                gravity |= Gravity.CENTER;
            }
            if (value.getString().matches("(?s).*fill(?!_).*")) {
                gravity |= Gravity.FILL;
            }
            if (value.getString().contains("end")) {
                gravity |= Gravity.END;
            }
            if (value.getString().contains("start")) {
                gravity |= Gravity.START;
            }
            // A value with none of the recognised words, such as "none", leaves gravity at 0, and
            // CENTER is stored instead.
            f.set(view, gravity == 0 ? Gravity.CENTER : gravity);
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }



    }
    /**
     * Passes the integer unchanged to setMinimumHeight.
     */
    private void minHeight(RapidParserObject rapidParserObject, Object view, Var value) {
        NearToolbar viewGroup = (NearToolbar) view;
        viewGroup.setMinimumHeight(value.getInt());
    }
    /**
     * The parent handles every key first, then the cases below run. Only these exact lowercase
     * strings match, and any other key is ignored here. "nxgravity" and "nxminheight" route to
     * handlers whose names drop the nx prefix.
     */
    @Override
    protected void initViewAttribute(String key, RapidParserObject assist, Object view, Var value) {
        super.initViewAttribute(key, assist, view, value);
        switch (key) {
            case "nxsupportmaxbuttonheight":
                nxSupportMaxButtonHeight(assist, view, value);
                break;
            case "nxsupportbuttongravity":
                nxSupportButtonGravity(assist, view, value);
                break;
            case "nxsupporttitlemargins":
                nxSupportTitleMargins(assist, view, value);
                break;
            case "nxsupporttitlemarginstart":
                nxSupportTitleMarginStart(assist, view, value);
                break;
            case "nxsupporttitlemarginend":
                nxSupportTitleMarginEnd(assist, view, value);
                break;
            case "nxsupporttitlemargintop":
                nxSupportTitleMarginTop(assist, view, value);
                break;
            case "nxsupporttitlemarginbottom":
                nxSupportTitleMarginBottom(assist, view, value);
                break;
            case "nxsupportcontentinsetstart":
                nxSupportContentInsetStart(assist, view, value);
                break;
            case "nxsupportcontentinsetend":
                nxSupportContentInsetEnd(assist, view, value);
                break;
            case "nxsupportcontentinsetleft":
                nxSupportContentInsetLeft(assist, view, value);
                break;
            case "nxsupportcontentinsetright":
                nxSupportContentInsetRight(assist, view, value);
                break;
            case "nxsupportcollapseicon":
                nxSupportCollapseIcon(assist, view, value);
                break;
            case "nxsupportcollapsecontentdescription":
                nxSupportCollapseContentDescription(assist, view, value);
                break;
            case "nxsupportnavigationicon":
                nxSupportNavigationIcon(assist, view, value);
                break;
            case "nxsupportnavigationcontentdescription":
                nxSupportNavigationContentDescription(assist, view, value);
                break;
            case "nxsupportpopuptheme":
                nxSupportPopupTheme(assist, view, value);
                break;
            case "nxsupporttitle":
                nxSupportTitle(assist, view, value);
                break;
            case "nxsupportsubtitle":
                nxSupportSubtitle(assist, view, value);
                break;
            case "nxsupporttitletextappearance":
                nxSupportTitleTextAppearance(assist, view, value);
                break;
            case "nxsupportsubtitletextappearance":
                nxSupportSubtitleTextAppearance(assist, view, value);
                break;
            case "nxshowbottomdivider":
                nxShowBottomDivider(assist, view, value);
                break;
            case "nxmintitletextsize":
                nxMinTitleTextSize(assist, view, value);
                break;
            case "nxdividercolor":
                nxDividerColor(assist, view, value);
                break;
            case "nxdividerbackgroundcolor":
                nxDividerBackgroundColor(assist, view, value);
                break;
            case "nxtitlecenter":
                nxTitleCenter(assist, view, value);
                break;
            case "nxtitletype":
                nxTitleType(assist, view, value);
                break;
            case "nxmorebuttonmerginstart":
                nxMoreButtonMerginStart(assist, view, value);
                break;
            case "nxissameside":
                nxIsSameSide(assist, view, value);
                break;
            case "nxnavigationiconistint":
                nxNavigationIconIsTint(assist, view, value);
                break;
            case "nxmenuiconistint":
                nxMenuIconIsTint(assist, view, value);
                break;
            case "nxgravity":
                gravity(assist, view, value);
                break;
            case "nxminheight":
                minHeight(assist, view, value);
                break;
        }
    }
}
