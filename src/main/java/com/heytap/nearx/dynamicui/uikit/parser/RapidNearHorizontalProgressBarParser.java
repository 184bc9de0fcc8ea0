/*
 * Applies the attributes specific to a NearHorizontalProgressBar after ProgressBarParser has
 * handled the common ones. All three handlers write private fields of the view through reflection:
 * a boolean radius flag and two ColorStateList colors. The color handlers accept either hex digits
 * without '#' or a "res@" resource name, and any failure is logged and ignored.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.ProgressBarParser;
import com.heytap.nearx.uikit.widget.progress.NearHorizontalProgressBar;

import java.lang.reflect.Field;

public class RapidNearHorizontalProgressBarParser extends ProgressBarParser {
    public RapidNearHorizontalProgressBarParser() {
        super();
    }

    private void nxNeedRadius(RapidParserObject parser, Object ui, Var value) {
        try {
            // This finds needRadius only if the field is declared on ui's own runtime class, not
            // inherited from a superclass.
            Field Delegate = ui.getClass().getDeclaredField("needRadius");
            Delegate.setAccessible(true);
            // The boolean is autoboxed here, and Field.set unboxes it for a primitive boolean
            // field.
            Delegate.set(ui, value.getBoolean());
        } catch (Exception e){
            XLog.d("Crash", "crash is : ", e);
        }
    }

    // A value starting with "res@" names a color resource; anything else is a hex color without '#'.
    private void nxBackground(RapidParserObject parser, Object ui, Var value) {
        try {
            Field Delegate = ui.getClass().getDeclaredField("backgroundColor");
            Delegate.setAccessible(true);
            String colorString = value.getString();
            // Takes the hex path when the string is shorter than 4 characters or does not start
            // with "res@" in any letter case. For example, "ff6600" becomes "#ff6600", while
            // "RES@primary" goes to the resource branch. The length check stops substring(0, 4)
            // from throwing on short input.
            if (colorString.length() < 4 || colorString.substring(0, 4).compareToIgnoreCase("res@") != 0) {
                // In this hex branch the field was already made accessible above, so the parsed
                // color is written directly.
                Delegate.set(ui, ColorStateList.valueOf(Color.parseColor("#" + value.getString())));
            } else {
                // Strips the prefix, so "res@bar_color" yields "bar_color".
                String id = colorString.substring(4, colorString.length());
                Delegate.setAccessible(true);
                // getIdentifier returns 0 when nothing matches. The name is looked up as type
                // "color" in the app's package, then as "colors".
                int resId = ((NearHorizontalProgressBar)ui).getResources().getIdentifier(id, "color", ((NearHorizontalProgressBar)ui).getContext().getPackageName());
                if (resId == 0) {
                    resId = ((NearHorizontalProgressBar)ui).getResources().getIdentifier(id, "colors", ((NearHorizontalProgressBar)ui).getContext().getPackageName());
                }
                // An unknown resource name leaves the field unchanged, and nothing is logged.
                if (resId == 0) {
                    return;
                }
                try {
                    // The theme-aware getColorStateList overload exists from API 23; older
                    // releases fall back to the single-argument form.
                    if (Build.VERSION.SDK_INT >= 23) {
                        Delegate.set(ui, ((NearHorizontalProgressBar) ui).getResources().getColorStateList(resId, ((NearHorizontalProgressBar) ui).getContext().getTheme()));
                    } else {
                        Delegate.set(ui, ((NearHorizontalProgressBar) ui).getResources().getColorStateList(resId));
                    }
                } catch (Exception e2) {

                }
            }
        } catch (Exception e){
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Uses the same parsing and resource lookup as nxBackground, but writes the progressColor
     * field.
     */
    private void nxProgressColor(RapidParserObject parser, Object ui, Var value) {
        try {
            Field Delegate = ui.getClass().getDeclaredField("progressColor");
            Delegate.setAccessible(true);
            String colorString = value.getString();
            if (colorString.length() < 4 || colorString.substring(0, 4).compareToIgnoreCase("res@") != 0) {
                Delegate.set(ui, ColorStateList.valueOf(Color.parseColor("#" + value.getString())));
            } else {
                String id = colorString.substring(4, colorString.length());
                Delegate.setAccessible(true);
                int resId = ((NearHorizontalProgressBar)ui).getResources().getIdentifier(id, "color", ((NearHorizontalProgressBar)ui).getContext().getPackageName());
                if (resId == 0) {
                    resId = ((NearHorizontalProgressBar)ui).getResources().getIdentifier(id, "colors", ((NearHorizontalProgressBar)ui).getContext().getPackageName());
                }
                if (resId == 0) {
                    return;
                }
                try {
                    if (Build.VERSION.SDK_INT >= 23) {
                        Delegate.set(ui, ((NearHorizontalProgressBar) ui).getResources().getColorStateList(resId, ((NearHorizontalProgressBar) ui).getContext().getTheme()));
                    } else {
                        Delegate.set(ui, ((NearHorizontalProgressBar) ui).getResources().getColorStateList(resId));
                    }
                } catch (Exception e2) {

                }
            }
        } catch (Exception e){
            XLog.d("Crash", "crash is : ", e);
        }
    }
    /**
     * super runs first so ProgressBarParser handles the common progress attributes; only the three
     * lowercase names below are handled here.
     */
    @Override
    protected void initViewAttribute(
            String attr, RapidParserObject parser, Object ui, Var value) {
        super.initViewAttribute(attr, parser, ui, value);
        switch (attr){
            case "nxneedradius":
                nxNeedRadius(parser, ui, value);
                break;
            case "nxbackground":
                nxBackground(parser, ui, value);
                break;
            case "nxprogresscolor":
                nxProgressColor(parser, ui, value);
                break;
            default:
                break;
        }
    }
}
