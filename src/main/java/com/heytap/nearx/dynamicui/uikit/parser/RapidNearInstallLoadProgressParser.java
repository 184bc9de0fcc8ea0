/*
 * Adds NearInstallLoadProgress attributes on top of RapidNearLoadProgressParser's handling.
 * NearInstallLoadProgress is assignable to Button. Text, text size, text color and load style go
 * through public setters. Touch-mode size, text padding and brightness are written to private
 * fields through reflection, and a failure there is logged and skipped. The default color accepts
 * hex digits without '#' or a "res@" color resource name.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import android.graphics.Color;
import android.os.Build;
import android.widget.Button;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.uikit.widget.progress.NearInstallLoadProgress;

import java.lang.reflect.Field;

public class RapidNearInstallLoadProgressParser extends RapidNearLoadProgressParser {
    public RapidNearInstallLoadProgressParser() {
        super();
    }

    /**
     * Sets the button's label from the string value.
     */
    private void nxInstallTextView(RapidParserObject parser, Object ui, Var value) {
        ((NearInstallLoadProgress)ui).setText(value.getString());
    }

    private void nxInstallTextSize(RapidParserObject parser, Object ui, Var value) {
        ((NearInstallLoadProgress)ui).setTextSize(value.getInt());
    }

    private void nxInstallViewHeight(RapidParserObject parser, Object ui, Var value) {
        try {
            // Field.set autoboxes the int. It reaches mTouchModeHeight only if that field is
            // declared on ui's own runtime class.
            Field Delegate = ui.getClass().getDeclaredField("mTouchModeHeight");
            Delegate.setAccessible(true);
            Delegate.set(ui, value.getInt());
        } catch (Exception e){
            XLog.d("Crash", "crash is : ", e);
        }
    }

    private void nxInstallViewWidth(RapidParserObject parser, Object ui, Var value) {
        try {
            // Same as nxInstallViewHeight, but targets mTouchModeWidth.
            Field Delegate = ui.getClass().getDeclaredField("mTouchModeWidth");
            Delegate.setAccessible(true);
            Delegate.set(ui, value.getInt());
        } catch (Exception e){
            XLog.d("Crash", "crash is : ", e);
        }
    }

    private void nxInstallPadding(RapidParserObject parser, Object ui, Var value) {
        try {
            // Same reflective write as nxInstallViewHeight, but targets mTextPadding.
            Field Delegate = ui.getClass().getDeclaredField("mTextPadding");
            Delegate.setAccessible(true);
            Delegate.set(ui, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    // A value starting with "res@" names a color resource; anything else is a hex color without '#'.
    private void nxInstallDefaultColor(RapidParserObject parser, Object ui, Var value) {
        String colorString = value.getString();
        // Takes the hex path unless the value starts with "res@" in any letter case; for example,
        // "FFFFFF" sets white text through Color.parseColor.
        if (colorString.length() < 4 || colorString.substring(0, 4).compareToIgnoreCase("res@") != 0) {
            ((NearInstallLoadProgress)ui).setTextColor(Color.parseColor("#" + value.getString()));
        } else {
            String id = colorString.substring(4, colorString.length());
            // Holding the view as a Button only shortens the resource lookups that follow.
            Button button = ((NearInstallLoadProgress)ui);
            // The name is tried as resource type "color", then "colors", in the app's package; if
            // both return 0, the method returns without changing the color.
            int resId = button.getResources().getIdentifier(id, "color", button.getContext().getPackageName());
            if (resId == 0) {
                resId = button.getResources().getIdentifier(id, "colors", button.getContext().getPackageName());
            }
            if (resId == 0) {
                return;
            }
            try {
                // The theme-aware getColorStateList overload exists from API 23; older releases
                // use the single-argument form.
                if (Build.VERSION.SDK_INT >= 23) {
                    ((NearInstallLoadProgress)ui).setTextColor(((NearInstallLoadProgress)ui).getResources().getColorStateList(resId, ((NearInstallLoadProgress)ui).getContext().getTheme()));
                } else {
                    ((NearInstallLoadProgress)ui).setTextColor(((NearInstallLoadProgress)ui).getResources().getColorStateList(resId));
                }
            } catch (Exception e2) {

            }
        }
    }

    /**
     * The int goes straight to setColorLoadStyle; the widget decides which values are meaningful.
     */
    private void nxStyle(RapidParserObject parser, Object ui, Var value) {
        ((NearInstallLoadProgress)ui).setColorLoadStyle(value.getInt());
    }

    private void nxBrightness(RapidParserObject parser, Object ui, Var value) {
        try {
            // The float is autoboxed here, and Field.set unboxes it when mTouchModeBrightness is a
            // primitive float.
            Field Delegate = ui.getClass().getDeclaredField("mTouchModeBrightness");
            Delegate.setAccessible(true);
            Delegate.set(ui, value.getFloat());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }
    /**
     * super applies the load-progress attributes first; only the eight lowercase names below are
     * handled here.
     */
    @Override
    protected void initViewAttribute(
            String attr, RapidParserObject parser, Object ui, Var value) {
        super.initViewAttribute(attr, parser, ui, value);
        switch (attr){
            case "nxinstalltextview":
                nxInstallTextView(parser, ui, value);
                break;
            case "nxinstalltextsize":
                nxInstallTextSize(parser, ui, value);
                break;
            case "nxinstallviewheight":
                nxInstallViewHeight(parser, ui, value);
                break;
            case "nxinstallviewwidth":
                nxInstallViewWidth(parser, ui, value);
                break;
            case "nxinstallpadding":
                nxInstallPadding(parser, ui, value);
                break;
            case "nxinstalldefaultcolor":
                nxInstallDefaultColor(parser, ui, value);
                break;
            case "nxstyle":
                nxStyle(parser, ui, value);
                break;
            case "nxbrightness":
                nxBrightness(parser, ui, value);
                break;
            default:
                break;
        }
    }
}
