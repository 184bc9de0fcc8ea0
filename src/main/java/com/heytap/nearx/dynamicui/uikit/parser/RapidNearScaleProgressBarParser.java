/*
 * Maps scale-progress-bar attributes from a dynamic layout onto a NearScaleProgressBar, after the
 * base ProgressBarParser sees each one. Three handlers resolve a drawable name and store the
 * drawable in a private widget field. Three others store an int in a private field. All six reach
 * the field by reflection on the view's exact class. They log any exception through XLog instead
 * of propagating it, so a failed attribute leaves the field as it was.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import android.graphics.drawable.Drawable;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.ProgressBarParser;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.resource.RapidAssetsLoader;
import com.heytap.nearx.uikit.widget.progress.NearScaleProgressBar;

import java.lang.reflect.Field;

public class RapidNearScaleProgressBarParser extends ProgressBarParser {

    @Override
    protected void initViewAttribute(String attrName, RapidParserObject parserObject, Object view, Var value) {
        // The base parser handles every name first, so standard progress-bar attributes still work
        // alongside the ones matched here.
        super.initViewAttribute(attrName, parserObject, view, value);
        switch (attrName) {
            case "nxbackground":
                this.nxBackground(parserObject, view, value);
                break;
            case "nxdivider":
                this.nxDivider(parserObject, view, value);
                break;
            case "nxthumbdrawable":
                this.nxThumbDrawable(parserObject, view, value);
                break;
            case "nxheight":
                this.nxHeight(parserObject, view, value);
                break;
            case "nxwidth":
                this.nxWidth(parserObject, view, value);
                break;
            case "nxscaleprogressmode":
                this.nxScaleProgressMode(parserObject, view, value);
                break;
            default:
                break;
        }

    }

    // Drawable values may carry a "res@" prefix; the name is looked up as mipmap, then drawable,
    // then in the dynamic assets, and written into a private field of the widget.
    private void nxBackground(RapidParserObject parserObject, Object view, Var value) {
        // String handling, field lookup and resource loading all sit inside the try, so a null
        // string, a missing field or a failed load is logged rather than thrown.
        try {
            String name = value.getString();
            // The prefix check is case-insensitive and needs at least four characters. For
            // example, "RES@track_bg" becomes "track_bg", while a bare "track_bg" is used as is.
            if (name.length() >= 4 && name.substring(0, 4).compareToIgnoreCase("res@") == 0) {
                name = name.substring(4, name.length());
            }

            Class<?> viewClass = view.getClass();
            // The field is resolved before any resource search, so a missing field aborts the
            // handler before a drawable is loaded.
            Field field = viewClass.getDeclaredField("mDefaultDrawable");
            field.setAccessible(true);
            // getIdentifier returns 0 when the app package has no resource of that type and name,
            // which sends the search on to drawable.
            int resId = ((NearScaleProgressBar)view).getResources().getIdentifier(name, "mipmap", ((NearScaleProgressBar)view).getContext().getPackageName());
            if (resId == 0) {
                resId = ((NearScaleProgressBar)view).getResources().getIdentifier(name, "drawable", ((NearScaleProgressBar)view).getContext().getPackageName());
            }

            Drawable drawable;
            // A resource found as mipmap or drawable wins. The dynamic assets loader is consulted
            // only when both lookups return 0.
            if (resId != 0) {
                drawable = ((NearScaleProgressBar)view).getResources().getDrawable(resId);
                field.set(view, drawable);
            } else {
                drawable = RapidAssetsLoader.getInstance().getDrawable(((NearScaleProgressBar)view).getContext(), name);
                // A null from the assets loader leaves the field untouched, so the widget keeps
                // whatever drawable it already had.
                if (drawable != null) {
                    field.set(view, drawable);
                }
            }
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }

    }

    /**
     * Uses the same prefix handling and mipmap, drawable, assets order as nxBackground, storing
     * the result in the divider field mCutDrawable.
     */
    private void nxDivider(RapidParserObject parserObject, Object view, Var value) {
        try {
            String name = value.getString();
            if (name.length() >= 4 && name.substring(0, 4).compareToIgnoreCase("res@") == 0) {
                name = name.substring(4, name.length());
            }

            Class<?> viewClass = view.getClass();
            Field field = viewClass.getDeclaredField("mCutDrawable");
            field.setAccessible(true);
            int resId = ((NearScaleProgressBar)view).getResources().getIdentifier(name, "mipmap", ((NearScaleProgressBar)view).getContext().getPackageName());
            if (resId == 0) {
                resId = ((NearScaleProgressBar)view).getResources().getIdentifier(name, "drawable", ((NearScaleProgressBar)view).getContext().getPackageName());
            }

            Drawable drawable;
            if (resId != 0) {
                drawable = ((NearScaleProgressBar)view).getResources().getDrawable(resId);
                field.set(view, drawable);
            } else {
                drawable = RapidAssetsLoader.getInstance().getDrawable(((NearScaleProgressBar)view).getContext(), name);
                if (drawable != null) {
                    field.set(view, drawable);
                }
            }
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }

    }

    /**
     * Uses the same resolution as nxBackground, storing the result in mThumbDrawable.
     */
    private void nxThumbDrawable(RapidParserObject parserObject, Object view, Var value) {
        try {
            String name = value.getString();
            if (name.length() >= 4 && name.substring(0, 4).compareToIgnoreCase("res@") == 0) {
                name = name.substring(4, name.length());
            }

            Class<?> viewClass = view.getClass();
            Field field = viewClass.getDeclaredField("mThumbDrawable");
            field.setAccessible(true);
            int resId = ((NearScaleProgressBar)view).getResources().getIdentifier(name, "mipmap", ((NearScaleProgressBar)view).getContext().getPackageName());
            if (resId == 0) {
                resId = ((NearScaleProgressBar)view).getResources().getIdentifier(name, "drawable", ((NearScaleProgressBar)view).getContext().getPackageName());
            }

            Drawable drawable;
            if (resId != 0) {
                drawable = ((NearScaleProgressBar)view).getResources().getDrawable(resId);
                field.set(view, drawable);
            } else {
                drawable = RapidAssetsLoader.getInstance().getDrawable(((NearScaleProgressBar)view).getContext(), name);
                if (drawable != null) {
                    field.set(view, drawable);
                }
            }
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }

    }

    /**
     * Field.set unboxes the Integer and may widen it to the field's primitive type. An
     * incompatible field type throws IllegalArgumentException, which the catch logs.
     */
    private void nxHeight(RapidParserObject parserObject, Object view, Var value) {
        try {
            Class<?> viewClass = view.getClass();
            Field field = viewClass.getDeclaredField("mViewHeight");
            field.setAccessible(true);
            field.set(view, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }

    }

    /**
     * Stores the width exactly as nxHeight stores the height, as a raw int with no unit
     * conversion.
     */
    private void nxWidth(RapidParserObject parserObject, Object view, Var value) {
        try {
            Class<?> viewClass = view.getClass();
            Field field = viewClass.getDeclaredField("mViewWidth");
            field.setAccessible(true);
            field.set(view, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }

    }

    /**
     * The mode number is written to mType unchanged; what each value means is decided by the
     * widget.
     */
    private void nxScaleProgressMode(RapidParserObject parserObject, Object view, Var value) {
        try {
            Class<?> viewClass = view.getClass();
            Field field = viewClass.getDeclaredField("mType");
            field.setAccessible(true);
            field.set(view, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }

    }
}
