/*
 * Applies seek-bar attributes to a view after ProgressBarParser has had its turn.
 * initViewAttribute matches the attribute name against the twelve "nx" keys and hands it to one
 * private setter. Each setter writes straight into a private field of the view by reflection
 * instead of calling a setter of the view, so nothing here requests a redraw. The four colour
 * setters turn either a hex string or a "res@" resource name into a ColorStateList. The eight size
 * setters store the value as an int or a float. Exceptions thrown while applying a value are
 * caught inside each setter, so a bad value does not propagate out of initViewAttribute.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.ProgressBarParser;
import com.heytap.nearx.uikit.widget.seekbar.NearSeekBar;

import java.lang.reflect.Field;

/**
 * 解析Progress相关属性，需要继承自ProgressBarParser
 */
public class RapidNearSeekBarParser extends ProgressBarParser {

    /**
     * 进度条背景色
     */
    private static final String RX_BACKGROUND = "nxbackground";
    /**
     * 休止期背景色
     */
    private static final String RX_SECONDARYPROGRESSCOLOR = "nxsecondaryprogresscolor";
    /**
     * 进度色
     */
    private static final String RX_PROGRESSCOLOR = "nxprogresscolor";
    /**
     * 滑块颜色
     */
    private static final String RX_THUMBCOLOR = "nxthumbcolor";
    /**
     * 滑块半径
     */
    private static final String RX_THUMBRADIUSSIZE = "nxthumbradiussize";
    /**
     * 滑块点击提示半径
     */
    private static final String RX_THUMBSCALERADIUSSIZE = "nxthumbscaleradiussize";
    /**
     * 进度条高度
     */
    private static final String RX_PROGRESSRADIUSSIZE = "nxprogressradiussize";
    /**
     * 背景高度
     */
    private static final String RX_BACKGROUNDRADIUSSIZE = "nxbackgroundradiussize";
    /**
     * 进度条缩放半径
     */
    private static final String RX_PROGRESSSCALERADIUSSIZE = "nxprogressscaleradiussize";
    /**
     * 滑块扩大范围
     */
    private static final String RX_AMPLIFICATIONFACTOR = "nxamplificationfactor";
    /**
     * 滑块大小（外圈）
     */
    private static final String RX_THUMBOUTRADIUSSIZE = "nxthumboutradiussize";
    /**
     * 滑块点击提示大小（外圈）
     */
    private static final String RX_THUMBOUTSCALERADIUSSIZE = "nxthumboutscaleradiussize";

    @Override
    protected void initViewAttribute(String attrName, RapidParserObject rapidParserObject, Object view, Var attr) {
        // The parent handles the name before the switch runs, so for a name both classes know, the
        // value written here is the last one applied.
        super.initViewAttribute(attrName, rapidParserObject, view, attr);
        // Names outside the twelve keys fall through the switch without any effect here.
        switch (attrName) {
            case RX_THUMBCOLOR:
                setNxthumbcolor(rapidParserObject, view, attr);
                break;
            case RX_SECONDARYPROGRESSCOLOR:
                setNxsecondaryprogresscolor(rapidParserObject, view, attr);
                break;
            case RX_PROGRESSCOLOR:
                setNxprogresscolor(rapidParserObject, view, attr);
                break;
            case RX_BACKGROUND:
                setNxbackground(rapidParserObject, view, attr);
                break;
            case RX_THUMBRADIUSSIZE:
                setNxthumbradiussize(rapidParserObject, view, attr);
                break;
            case RX_THUMBSCALERADIUSSIZE:
                setNxthumbscaleradiussize(rapidParserObject, view, attr);
                break;
            case RX_PROGRESSRADIUSSIZE:
                setNxprogressradiussize(rapidParserObject, view, attr);
                break;
            case RX_BACKGROUNDRADIUSSIZE:
                setNxbackgroundradiussize(rapidParserObject, view, attr);
                break;
            case RX_PROGRESSSCALERADIUSSIZE:
                setNxprogressscaleradiussize(rapidParserObject, view, attr);
                break;
            case RX_AMPLIFICATIONFACTOR:
                setNxamplificationFactor(rapidParserObject, view, attr);
                break;
            case RX_THUMBOUTRADIUSSIZE:
                setNxthumboutradiussize(rapidParserObject, view, attr);
                break;
            case RX_THUMBOUTSCALERADIUSSIZE:
                setNxthumboutscaleradiussize(rapidParserObject, view, attr);
                break;
        }
    }

    /**
     * The view's runtime class must itself declare the field, because getDeclaredField does not
     * search superclasses; otherwise NoSuchFieldException reaches the outer catch and the view is
     * unchanged. A value without the "res@" prefix, in any letter case, is a hex colour written
     * without '#': "80FF0000" becomes "#80FF0000", red at alpha 0x80, wrapped in a single-colour
     * ColorStateList.
     */
    private void setNxsecondaryprogresscolor(RapidParserObject rapidParserObject, Object view, Var attr) {
        try {
            Field mBackgroundColor = view.getClass().getDeclaredField("mBackgroundColor");
            mBackgroundColor.setAccessible(true);
            String color = attr.getString();
            // The length test runs first so that substring(0, 4) cannot throw on values shorter
            // than four characters; "abc" therefore goes straight to hex parsing.
            if (color.length() < 4 || color.substring(0, 4).compareToIgnoreCase("res@") != 0) {
                // Color.parseColor accepts only six or eight hex digits after '#', so "#abc"
                // throws IllegalArgumentException, which the outer catch logs, and the previous
                // colour stays in place.
                ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor("#" + attr.getString()));
                mBackgroundColor.set(view, colorStateList);
            } else {
                // Everything after the four-character prefix is the resource name, so
                // "res@nx_seek_bg" gives "nx_seek_bg".
                String colorName = color.substring(4, color.length());
                // Only this branch casts to NearSeekBar, so a hex value works on any view with the
                // field, while a resource value also needs a NearSeekBar. The name is searched in
                // the app's own package, and getIdentifier returns 0 when nothing matches.
                int colorId = ((NearSeekBar) view).getResources().getIdentifier(colorName, "color", ((NearSeekBar) view).getContext().getPackageName());
                if (colorId == 0) {
                    // The second lookup, under the type "colors", runs only when the type "color"
                    // has no match.
                    colorId = ((NearSeekBar) view).getResources().getIdentifier(colorName, "colors", ((NearSeekBar) view).getContext().getPackageName());
                }
                // When neither type matches, the method returns quietly and the field keeps its
                // current value.
                if (colorId == 0) {
                    return;
                }
                try {
                    // Resources.getColorStateList(int, Theme) exists only from API 23, so older
                    // devices use the one-argument form, which cannot resolve theme attributes
                    // inside the colour list.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        mBackgroundColor.set(view, ((NearSeekBar) view).getResources().getColorStateList(colorId, ((NearSeekBar) view).getContext().getTheme()));
                    } else {
                        mBackgroundColor.set(view, ((NearSeekBar) view).getResources().getColorStateList(colorId));
                    }
                } catch (Exception e) {

                }
            }
        } catch (Exception e) {
            // The tag and message are fixed, so the logged exception is the only clue to which
            // attribute and value failed.
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Uses the same hex-or-resource conversion as the other colour setters, which each repeat it
     * in full, so a change to the conversion must be made in all four.
     */
    private void setNxthumbcolor(RapidParserObject rapidParserObject, Object view, Var attr) {
        try {
            Field mThumbColor = view.getClass().getDeclaredField("mThumbColor");
            mThumbColor.setAccessible(true);
            String color = attr.getString();
            if (color.length() < 4 || color.substring(0, 4).compareToIgnoreCase("res@") != 0) {
                ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor("#" + attr.getString()));
                mThumbColor.set(view, colorStateList);
            } else {
                String colorName = color.substring(4, color.length());
                int colorId = ((NearSeekBar) view).getResources().getIdentifier(colorName, "color", ((NearSeekBar) view).getContext().getPackageName());
                if (colorId == 0) {
                    colorId = ((NearSeekBar) view).getResources().getIdentifier(colorName, "colors", ((NearSeekBar) view).getContext().getPackageName());
                }
                if (colorId == 0) {
                    return;
                }
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        mThumbColor.set(view, ((NearSeekBar) view).getResources().getColorStateList(colorId, ((NearSeekBar) view).getContext().getTheme()));
                    } else {
                        mThumbColor.set(view, ((NearSeekBar) view).getResources().getColorStateList(colorId));
                    }
                } catch (Exception e) {

                }
            }
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Follows the same conversion and lookup order as the thumb colour: first the "res@" test,
     * then "color", then "colors".
     */
    private void setNxprogresscolor(RapidParserObject rapidParserObject, Object view, Var attr) {
        try {
            Field mProgressColor = view.getClass().getDeclaredField("mProgressColor");
            mProgressColor.setAccessible(true);
            String color = attr.getString();
            if (color.length() < 4 || color.substring(0, 4).compareToIgnoreCase("res@") != 0) {
                ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor("#" + attr.getString()));
                mProgressColor.set(view, colorStateList);
            } else {
                String colorName = color.substring(4, color.length());
                int colorId = ((NearSeekBar) view).getResources().getIdentifier(colorName, "color", ((NearSeekBar) view).getContext().getPackageName());
                if (colorId == 0) {
                    colorId = ((NearSeekBar) view).getResources().getIdentifier(colorName, "colors", ((NearSeekBar) view).getContext().getPackageName());
                }
                if (colorId == 0) {
                    return;
                }
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        mProgressColor.set(view, ((NearSeekBar) view).getResources().getColorStateList(colorId, ((NearSeekBar) view).getContext().getTheme()));
                    } else {
                        mProgressColor.set(view, ((NearSeekBar) view).getResources().getColorStateList(colorId));
                    }
                } catch (Exception e) {

                }
            }
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Writes the same field as the secondary progress colour setter, using an identical
     * conversion.
     */
    private void setNxbackground(RapidParserObject rapidParserObject, Object view, Var attr) {
        try {
            Field mBackgroundColor = view.getClass().getDeclaredField("mBackgroundColor");
            mBackgroundColor.setAccessible(true);
            String color = attr.getString();
            if (color.length() < 4 || color.substring(0, 4).compareToIgnoreCase("res@") != 0) {
                ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor("#" + attr.getString()));
                mBackgroundColor.set(view, colorStateList);
            } else {
                String colorName = color.substring(4, color.length());
                int colorId = ((NearSeekBar) view).getResources().getIdentifier(colorName, "color", ((NearSeekBar) view).getContext().getPackageName());
                if (colorId == 0) {
                    colorId = ((NearSeekBar) view).getResources().getIdentifier(colorName, "colors", ((NearSeekBar) view).getContext().getPackageName());
                }
                if (colorId == 0) {
                    return;
                }
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        mBackgroundColor.set(view, ((NearSeekBar) view).getResources().getColorStateList(colorId, ((NearSeekBar) view).getContext().getTheme()));
                    } else {
                        mBackgroundColor.set(view, ((NearSeekBar) view).getResources().getColorStateList(colorId));
                    }
                } catch (Exception e) {

                }
            }
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }


    /**
     * attr.getInt() is boxed to Integer, and Field.set unboxes and widens it, so the field may be
     * int, long, float or double; a narrower field such as short makes set throw
     * IllegalArgumentException, which is logged.
     */
    private void setNxthumbradiussize(RapidParserObject rapidParserObject, Object view, Var attr) {
        try {
            Field mThumbRadius = view.getClass().getDeclaredField("mThumbRadius");
            mThumbRadius.setAccessible(true);
            mThumbRadius.set(view, attr.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Same int-boxing rule as the thumb radius: a missing field or an incompatible field type is
     * only logged.
     */
    private void setNxthumbscaleradiussize(RapidParserObject rapidParserObject, Object view, Var attr) {
        try {
            Field mThumbScaleRadius = view.getClass().getDeclaredField("mThumbScaleRadius");
            mThumbScaleRadius.setAccessible(true);
            mThumbScaleRadius.set(view, attr.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * The value is stored exactly as getInt returns it; no unit conversion or range check happens
     * here.
     */
    private void setNxprogressradiussize(RapidParserObject rapidParserObject, Object view, Var attr) {
        try {
            Field mProgressRadius = view.getClass().getDeclaredField("mProgressRadius");
            mProgressRadius.setAccessible(true);
            mProgressRadius.set(view, attr.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Like the other radius setters, this writes the raw int with no check for negative values.
     */
    private void setNxbackgroundradiussize(RapidParserObject rapidParserObject, Object view, Var attr) {
        try {
            Field mBackgroundRadius = view.getClass().getDeclaredField("mBackgroundRadius");
            mBackgroundRadius.setAccessible(true);
            mBackgroundRadius.set(view, attr.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * The last of the int-valued setters; the three that follow read attr as a float.
     */
    private void setNxprogressscaleradiussize(RapidParserObject rapidParserObject, Object view, Var attr) {
        try {
            Field mProgressScaleRadius = view.getClass().getDeclaredField("mProgressScaleRadius");
            mProgressScaleRadius.setAccessible(true);
            mProgressScaleRadius.set(view, attr.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * attr.getFloat() is boxed to Float, which Field.set can store only into a float or double
     * field; an int field makes set throw IllegalArgumentException, which is logged.
     */
    private void setNxamplificationFactor(RapidParserObject rapidParserObject, Object view, Var attr) {
        try {
            Field amplificationFactor = view.getClass().getDeclaredField("amplificationFactor");
            amplificationFactor.setAccessible(true);
            amplificationFactor.set(view, attr.getFloat());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Reads a float, unlike the inner thumb radius, which reads an int, so the two thumb sizes
     * follow different field-type rules.
     */
    private void setNxthumboutradiussize(RapidParserObject rapidParserObject, Object view, Var attr) {
        try {
            Field mThumbOutRadius = view.getClass().getDeclaredField("mThumbOutRadius");
            mThumbOutRadius.setAccessible(true);
            mThumbOutRadius.set(view, attr.getFloat());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Same float rule as the outer thumb radius; any failure leaves the field untouched and is
     * only logged.
     */
    private void setNxthumboutscaleradiussize(RapidParserObject rapidParserObject, Object view, Var attr) {
        try {
            Field mThumbOutScaleRadius = view.getClass().getDeclaredField("mThumbOutScaleRadius");
            mThumbOutScaleRadius.setAccessible(true);
            mThumbOutScaleRadius.set(view, attr.getFloat());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }
}
