/*
 * Applies NearAbsorbSeekBar-specific attributes by writing its private fields through reflection,
 * after ViewParser has handled the generic ones. Each handler looks up one field declared on the
 * view's runtime class, makes it accessible and sets it. On a subclass the lookup therefore fails
 * unless the subclass declares the field itself. Every failure is caught and logged under "Crash",
 * leaving the field unchanged. The color attributes share one scheme: "res@name" resolves a color
 * resource, and anything else is read as hex after a "#" is prepended.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.ViewParser;
import com.heytap.nearx.uikit.widget.seekbar.NearAbsorbSeekBar;

import java.lang.reflect.Field;

public class RapidNearAbsorbSeekBarParser extends ViewParser {

    /**
     * The value is boxed as a Float, so Field.set throws if the field's type cannot take a float,
     * for example an int field; the error is logged.
     */
    private void nxAmplificationFactor(RapidParserObject paramsObject, Object object, Var value) {
        try {
            Field field = object.getClass().getDeclaredField("amplificationFactor");
            field.setAccessible(true);
            field.set(object, value.getFloat());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * A "res@" prefix names a resource, looked up as type "color" and then "colors" in the view's
     * package. The ColorStateList is loaded with the view's theme on Android M and later, and
     * without it on earlier releases. An id of 0 leaves the field unchanged.
     */
    private void nxBackground(RapidParserObject paramsObject, Object object, Var value) {
        try {
            Field field = object.getClass().getDeclaredField("mBackgroundColor");
            String colorStr = value.getString();
            field.setAccessible(true);
            // The prefix is compared ignoring case, so "RES@name" also counts; strings shorter
            // than four characters go to the hex branch.
            if (colorStr.length() >= 4 && colorStr.substring(0, 4).compareToIgnoreCase("res@") == 0) {
                String resName = colorStr.substring(4);
                // The cast throws for any other view type, and the outer catch logs it.
                int colorId = ((NearAbsorbSeekBar) object).getResources().getIdentifier(resName, "color", ((NearAbsorbSeekBar) object).getContext().getPackageName());
                if (colorId == 0) {
                    colorId = ((NearAbsorbSeekBar) object).getResources().getIdentifier(resName, "colors", ((NearAbsorbSeekBar) object).getContext().getPackageName());
                }
                if (colorId != 0) {
                    // Errors while loading the resource are swallowed here without logging, unlike
                    // the outer catch.
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            field.set(object, ((NearAbsorbSeekBar) object).getResources().getColorStateList(colorId, ((NearAbsorbSeekBar) object).getContext().getTheme()));
                        } else {
                            field.set(object, ((NearAbsorbSeekBar) object).getResources().getColorStateList(colorId));
                        }
                    } catch (Exception e) {

                    }
                }
            } else {
                // Plain text gets "#" prepended, so "FF0000" parses as red, while "#FF0000"
                // becomes "##FF0000", fails to parse and is logged.
                field.set(object, ColorStateList.valueOf(Color.parseColor("#" + value.getString())));
            }
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * The value is boxed as an Integer, so the field must accept an int; long, float or double
     * fields widen, while other types throw and are logged.
     */
    private void nxBackgroundRadiusSize(RapidParserObject paramsObject, Object object, Var value) {
        try {
            Field field = object.getClass().getDeclaredField("mBackgroundRadius");
            field.setAccessible(true);
            field.set(object, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Same resolution as nxBackground, applied to mProgressColor: "res@" names a color resource,
     * otherwise the text is hex with "#" prepended.
     */
    private void nxProgressColor(RapidParserObject paramsObject, Object object, Var value) {
        try {
            Field field = object.getClass().getDeclaredField("mProgressColor");
            String colorStr = value.getString();
            field.setAccessible(true);
            if (colorStr.length() >= 4 && colorStr.substring(0, 4).compareToIgnoreCase("res@") == 0) {
                String resName = colorStr.substring(4);
                int colorId = ((NearAbsorbSeekBar) object).getResources().getIdentifier(resName, "color", ((NearAbsorbSeekBar) object).getContext().getPackageName());
                if (colorId == 0) {
                    colorId = ((NearAbsorbSeekBar) object).getResources().getIdentifier(resName, "colors", ((NearAbsorbSeekBar) object).getContext().getPackageName());
                }
                if (colorId != 0) {
                    // Failures while loading the resource are dropped silently here.
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            field.set(object, ((NearAbsorbSeekBar) object).getResources().getColorStateList(colorId, ((NearAbsorbSeekBar) object).getContext().getTheme()));
                        } else {
                            field.set(object, ((NearAbsorbSeekBar) object).getResources().getColorStateList(colorId));
                        }
                    } catch (Exception e) {
                    }
                }
            } else {
                field.set(object, ColorStateList.valueOf(Color.parseColor("#" + value.getString())));
            }
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Integer write, like nxBackgroundRadiusSize, into mProgressRadius.
     */
    private void nxProgressRadiusSize(RapidParserObject paramsObject, Object object, Var value) {
        try {
            Field field = object.getClass().getDeclaredField("mProgressRadius");
            field.setAccessible(true);
            field.set(object, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Integer write into mProgressScaleRadius.
     */
    private void nxProgressScaleRadiusSize(RapidParserObject paramsObject, Object object, Var value) {
        try {
            Field field = object.getClass().getDeclaredField("mProgressScaleRadius");
            field.setAccessible(true);
            field.set(object, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Same resolution as nxBackground, applied to mThumbColor: "res@" names a color resource,
     * otherwise the text is hex with "#" prepended.
     */
    private void nxThumbColor(RapidParserObject paramsObject, Object object, Var value) {
        try {
            Field field = object.getClass().getDeclaredField("mThumbColor");
            String colorStr = value.getString();
            field.setAccessible(true);
            if (colorStr.length() >= 4 && colorStr.substring(0, 4).compareToIgnoreCase("res@") == 0) {
                String resName = colorStr.substring(4);
                int colorId = ((NearAbsorbSeekBar) object).getResources().getIdentifier(resName, "color", ((NearAbsorbSeekBar) object).getContext().getPackageName());
                if (colorId == 0) {
                    colorId = ((NearAbsorbSeekBar) object).getResources().getIdentifier(resName, "colors", ((NearAbsorbSeekBar) object).getContext().getPackageName());
                }
                if (colorId != 0) {
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            field.set(object, ((NearAbsorbSeekBar) object).getResources().getColorStateList(colorId, ((NearAbsorbSeekBar) object).getContext().getTheme()));
                        } else {
                            field.set(object, ((NearAbsorbSeekBar) object).getResources().getColorStateList(colorId));
                        }
                    } catch (Exception e) {
                    }
                }
            } else {
                // Eight hex digits are read as ARGB, so "80FFFFFF" gives white with alpha 0x80.
                field.set(object, ColorStateList.valueOf(Color.parseColor("#" + value.getString())));
            }
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Float write, like nxAmplificationFactor, into mThumbOutRadius.
     */
    private void nxThumbOutRadiusSize(RapidParserObject paramsObject, Object object, Var value) {
        try {
            Field field = object.getClass().getDeclaredField("mThumbOutRadius");
            field.setAccessible(true);
            field.set(object, value.getFloat());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Float write into mThumbOutScaleRadius.
     */
    private void nxThumbOutScaleRadiusSize(RapidParserObject paramsObject, Object object, Var value) {
        try {
            Field field = object.getClass().getDeclaredField("mThumbOutScaleRadius");
            field.setAccessible(true);
            field.set(object, value.getFloat());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Integer write into mThumbRadius.
     */
    private void nxThumbRadiusSize(RapidParserObject paramsObject, Object object, Var value) {
        try {
            Field field = object.getClass().getDeclaredField("mThumbRadius");
            field.setAccessible(true);
            field.set(object, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Integer write into mThumbScaleRadius.
     */
    private void nxThumbScaleRadiusSize(RapidParserObject paramsObject, Object object, Var value) {
        try {
            Field field = object.getClass().getDeclaredField("mThumbScaleRadius");
            field.setAccessible(true);
            field.set(object, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    @Override
    protected void initViewAttribute(String attr, RapidParserObject paramsObject, Object object, Var value) {
        // The generic ViewParser attributes run first. Keys are lower case, and any key not listed
        // is left to the superclass alone.
        super.initViewAttribute(attr, paramsObject, object, value);
        switch (attr) {
            case "nxthumbcolor":
                nxThumbColor(paramsObject, object, value);
                break;
            case "nxprogresscolor":
                nxProgressColor(paramsObject, object, value);
                break;
            case "nxbackground":
                nxBackground(paramsObject, object, value);
                break;
            case "nxthumbradiussize":
                nxThumbRadiusSize(paramsObject, object, value);
                break;
            case "nxthumbscaleradiussize":
                nxThumbScaleRadiusSize(paramsObject, object, value);
                break;
            case "nxprogressradiussize":
                nxProgressRadiusSize(paramsObject, object, value);
                break;
            case "nxbackgroundradiussize":
                nxBackgroundRadiusSize(paramsObject, object, value);
                break;
            case "nxprogressscaleradiussize":
                nxProgressScaleRadiusSize(paramsObject, object, value);
                break;
            case "nxamplificationfactor":
                nxAmplificationFactor(paramsObject, object, value);
                break;
            case "nxthumboutradiussize":
                nxThumbOutRadiusSize(paramsObject, object, value);
                break;
            case "nxthumboutscaleradiussize":
                nxThumbOutScaleRadiusSize(paramsObject, object, value);
                break;
        }
    }
}
