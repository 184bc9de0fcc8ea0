/*
 * Applies seek-bar attributes to a NearDiscreteSeekBar after the inherited ProgressBar parser has
 * run. Apart from nxmax, which uses the public setNumber method, every attribute is written by
 * reflection into a private field looked up by name on the view's runtime class, so no setter on
 * the view is invoked. The three colour attributes share one routine that accepts either a hex
 * string or a res@ reference to a colour resource. Each reflective setter catches its own
 * exceptions, so a bad value or a missing field is logged or dropped rather than propagated to the
 * caller.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.ProgressBarParser;
import com.heytap.nearx.uikit.widget.seekbar.NearDiscreteSeekBar;

import java.lang.reflect.Field;

/**
 * 因ProgressBarParer有继承父parser的属性，所以这里只解析与进度相关的，其他方法如需实现，可以调用parent
 *
 */
public class RapidNearDiscreteSeekBarParser extends ProgressBarParser {
    /**
     * Parent handling runs first; the switch adds only the nx-prefixed names, and other names fall
     * through with no extra effect.
     */
    @Override
    protected void initViewAttribute(String attributeName, RapidParserObject parser, Object view, Var value) {
        super.initViewAttribute(attributeName, parser, view, value);
        switch (attributeName) {
            case "nxmax":
                nxMax(parser,view,value);
                break;
            case "nxthumbcolor":
                nxThumbColor(parser,view,value);
                break;
            case "nxprogresscolor":
                nxProgressColor(parser,view,value);
                break;
            case "nxbackground":
                nxBackground(parser,view,value);
                break;
            case "nxthumbradiussize":
                nxThumbRadiusSize(parser,view,value);
                break;
            case "nxthumbscaleradiussize":
                nxThumbScaleRadiusSize(parser,view,value);
                break;
            case "nxprogressradiussize":
                nxProgressRadiusSize(parser,view,value);
                break;
            case "nxbackgroundradiussize":
                nxBackgroundRadiusSize(parser,view,value);
                break;
            case "nxprogressscaleradiussize":
                nxProgressScaleRadiusSize(parser,view,value);
                break;
            case "nxamplificationfactor":
                nxAmplificationFactor(parser,view,value);
                break;
            case "nxthumboutradiussize":
                nxThumbOutRadiusSize(parser,view,value);
                break;
            case "nxthumboutscaleradiussize":
                nxThumbOutScaleRadiusSize(parser,view,value);
                break;
        }
    }

    /**
     * nxmax maps to setNumber rather than setMax, with the value read as an int and not wrapped in
     * a try block.
     */
    private void nxMax(RapidParserObject parser, Object view, Var value) {
        ((NearDiscreteSeekBar) view).setNumber(value.getInt());
    }

    /**
     * Colour values take two forms: a hex string without '#', such as FF8800, parsed into a
     * single-colour ColorStateList, or res@name, such as res@accent, resolved to a colour resource
     * in the app's package; the result replaces mThumbColor directly.
     */
    private void nxThumbColor(RapidParserObject parser, Object view, Var value) {
        try {
            // getDeclaredField finds only fields declared on the runtime class itself, not
            // inherited ones, so a subclass of NearDiscreteSeekBar makes this throw
            // NoSuchFieldException, which the outer catch logs.
            Field f  = view.getClass().getDeclaredField("mThumbColor");
            String color = value.getString();
            f.setAccessible(true);
            // The prefix check is case-insensitive, so RES@accent also counts as a reference,
            // while strings shorter than four characters, such as abc, always take the hex branch.
            if (color.length() < 4 || color.substring(0, 4).compareToIgnoreCase("res@") != 0) {
                f.set(view,ColorStateList.valueOf(Color.parseColor("#" + value.getString())));
            } else {
                // Everything after the four-character prefix is the resource name, so res@accent
                // looks up accent.
                String key = color.substring(4);
                int idColor = ((NearDiscreteSeekBar) view).getResources().getIdentifier(key, "color", ((NearDiscreteSeekBar) view)
                        .getContext().getPackageName());
                // A name not found as type color is retried as type colors before giving up.
                if (idColor == 0) {
                    idColor = ((NearDiscreteSeekBar) view).getResources().getIdentifier(key, "colors", ((NearDiscreteSeekBar) view)
                            .getContext().getPackageName());
                }
                // getIdentifier returns 0 when nothing matches; the field then keeps its current
                // value and nothing is logged.
                if (idColor == 0) {
                    return;
                }
                try {
                    // The theme-aware getColorStateList overload exists only from API 23 (M), so
                    // older devices use the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        f.set(view,((NearDiscreteSeekBar) view).getResources().getColorStateList(idColor, ((NearDiscreteSeekBar) view).getContext().getTheme()));
                    } else {
                        f.set(view,((NearDiscreteSeekBar) view).getResources().getColorStateList(idColor));
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception ignored) {
            // Reflection and parsing failures are logged at debug level under the Crash tag and
            // otherwise swallowed, while failures inside the inner resource lookup above are
            // swallowed without any log.
            XLog.d("Crash", "crash is : ",ignored);
        }
    }

    /**
     * Same two-form colour handling as nxThumbColor, writing the result into mProgressColor.
     */
    private void nxProgressColor(RapidParserObject parser, Object view, Var value) {
        try {
            Field f  = view.getClass().getDeclaredField("mProgressColor");
            String color = value.getString();
            f.setAccessible(true);
            if (color.length() < 4 || color.substring(0, 4).compareToIgnoreCase("res@") != 0) {
                f.set(view,ColorStateList.valueOf(Color.parseColor("#" + value.getString())));
            } else {
                String key = color.substring(4);
                int idColor = ((NearDiscreteSeekBar) view).getResources().getIdentifier(key, "color", ((NearDiscreteSeekBar) view)
                        .getContext().getPackageName());
                if (idColor == 0) {
                    idColor = ((NearDiscreteSeekBar) view).getResources().getIdentifier(key, "colors", ((NearDiscreteSeekBar) view)
                            .getContext().getPackageName());
                }
                if (idColor == 0) {
                    return;
                }
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        f.set(view,((NearDiscreteSeekBar) view).getResources().getColorStateList(idColor, ((NearDiscreteSeekBar) view).getContext().getTheme()));
                    } else {
                        f.set(view,((NearDiscreteSeekBar) view).getResources().getColorStateList(idColor));
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception ignored) {
            XLog.d("Crash", "crash is : ",ignored);
        }
    }

    /**
     * Same two-form colour handling as nxThumbColor, writing the result into mBackgroundColor.
     */
    private void nxBackground(RapidParserObject parser, Object view, Var value) {
        try {
            Field f  = view.getClass().getDeclaredField("mBackgroundColor");
            String color = value.getString();
            f.setAccessible(true);
            if (color.length() < 4 || color.substring(0, 4).compareToIgnoreCase("res@") != 0) {
                f.set(view,ColorStateList.valueOf(Color.parseColor("#" + value.getString())));
            } else {
                String key = color.substring(4);
                int idColor = ((NearDiscreteSeekBar) view).getResources().getIdentifier(key, "color", ((NearDiscreteSeekBar) view)
                        .getContext().getPackageName());
                if (idColor == 0) {
                    idColor = ((NearDiscreteSeekBar) view).getResources().getIdentifier(key, "colors", ((NearDiscreteSeekBar) view)
                            .getContext().getPackageName());
                }
                if (idColor == 0) {
                    return;
                }
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        f.set(view,((NearDiscreteSeekBar) view).getResources().getColorStateList(idColor, ((NearDiscreteSeekBar) view).getContext().getTheme()));
                    } else {
                        f.set(view,((NearDiscreteSeekBar) view).getResources().getColorStateList(idColor));
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception ignored) {
            XLog.d("Crash", "crash is : ",ignored);
        }
    }

    /**
     * Field.set unboxes the Integer from getInt and applies a widening conversion if the field is
     * a wider primitive such as float; a field type it cannot convert to raises
     * IllegalArgumentException, caught and logged like a missing field.
     */
    private void nxThumbRadiusSize(RapidParserObject parser, Object view, Var value) {
        try {
            Field f  = view.getClass().getDeclaredField("mThumbRadius");
            f.setAccessible(true);
            f.set(view, value.getInt());
        } catch (Exception ignored) {
            XLog.d("Crash", "crash is : ",ignored);
        }
    }

    /**
     * Same reflective int write as nxThumbRadiusSize, into mThumbScaleRadius.
     */
    private void nxThumbScaleRadiusSize(RapidParserObject parser, Object view, Var value) {
        try {
            Field f  = view.getClass().getDeclaredField("mThumbScaleRadius");
            f.setAccessible(true);
            f.set(view, value.getInt());
        } catch (Exception ignored) {
            XLog.d("Crash", "crash is : ",ignored);
        }
    }

    /**
     * Same reflective int write, into mProgressRadius.
     */
    private void nxProgressRadiusSize(RapidParserObject parser, Object view, Var value) {
        try {
            Field f  = view.getClass().getDeclaredField("mProgressRadius");
            f.setAccessible(true);
            f.set(view, value.getInt());
        } catch (Exception ignored) {
            XLog.d("Crash", "crash is : ",ignored);
        }
    }

    /**
     * Same reflective int write, into mBackgroundRadius.
     */
    private void nxBackgroundRadiusSize(RapidParserObject parser, Object view, Var value) {
        try {
            Field f  = view.getClass().getDeclaredField("mBackgroundRadius");
            f.setAccessible(true);
            f.set(view, value.getInt());
        } catch (Exception ignored) {
            XLog.d("Crash", "crash is : ",ignored);
        }
    }

    /**
     * Same reflective int write, into mProgressScaleRadius.
     */
    private void nxProgressScaleRadiusSize(RapidParserObject parser, Object view, Var value) {
        try {
            Field f  = view.getClass().getDeclaredField("mProgressScaleRadius");
            f.setAccessible(true);
            f.set(view, value.getInt());
        } catch (Exception ignored) {
            XLog.d("Crash", "crash is : ",ignored);
        }
    }

    /**
     * Unlike the radius attributes above, this and the two thumb-out attributes read the value
     * with getFloat, so the boxed Float only fits a float or double field; an int field would make
     * Field.set throw IllegalArgumentException, which is logged.
     */
    private void nxAmplificationFactor(RapidParserObject parser, Object view, Var value) {
        try {
            Field f  = view.getClass().getDeclaredField("amplificationFactor");
            f.setAccessible(true);
            f.set(view, value.getFloat());
        } catch (Exception ignored) {
            XLog.d("Crash", "crash is : ",ignored);
        }
    }

    /**
     * Float write into mThumbOutRadius, following the same lookup, accessibility and logging steps
     * as the other reflective setters.
     */
    private void nxThumbOutRadiusSize(RapidParserObject parser, Object view, Var value) {
        try {
            Field f  = view.getClass().getDeclaredField("mThumbOutRadius");
            f.setAccessible(true);
            f.set(view, value.getFloat());
        } catch (Exception ignored) {
            XLog.d("Crash", "crash is : ",ignored);
        }
    }

    /**
     * Last of the float-valued writes, into mThumbOutScaleRadius; like every reflective setter
     * here, this method calls nothing on the view after the write.
     */
    private void nxThumbOutScaleRadiusSize(RapidParserObject parser, Object view, Var value) {
        try {
            Field f  = view.getClass().getDeclaredField("mThumbOutScaleRadius");
            f.setAccessible(true);
            f.set(view, value.getFloat());
        } catch (Exception ignored) {
            XLog.d("Crash", "crash is : ",ignored);
        }
    }
}
