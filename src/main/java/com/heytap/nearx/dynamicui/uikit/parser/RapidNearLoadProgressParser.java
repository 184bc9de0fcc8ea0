/*
 * Applies the NearLoadProgress-specific attributes of a dynamic layout to a NearLoadProgress
 * widget. initViewAttribute is called once for each attribute key. It passes the key to the
 * superclass first, then sends each lower-case key it knows to one private setter. Progress and
 * state go through the widget's public setters. The button drawable is resolved from app
 * resources, with the assets loader as a fallback. The four state arrays are written into named
 * widget fields by reflection, so those four depend on the widget class declaring exactly those
 * field names.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import android.graphics.drawable.Drawable;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.TextViewParser;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.resource.RapidAssetsLoader;
import com.heytap.nearx.uikit.widget.progress.NearLoadProgress;

import java.lang.reflect.Field;

public class RapidNearLoadProgressParser extends TextViewParser {

    /**
     * Resolves a drawable name and sets it as the button drawable. An optional "res@" prefix is
     * stripped without regard to case, so "RES@ic_load" becomes "ic_load". The name is then looked
     * up as a mipmap and then as a drawable in the app package; an id of 0 means the lookup found
     * nothing.
     */
    private void nxDefaultDrawable(RapidParserObject parserObject, Object object, Var fValue) {
        String str = fValue.getString();
        if (str.length() >= 4
                && str.substring(0, 4).compareToIgnoreCase("res@") == 0) {
            str = str.substring(4, str.length());
        }
        NearLoadProgress loadProgress = (NearLoadProgress) object;
        int id = loadProgress.getResources().getIdentifier(str, "mipmap",
                loadProgress.getContext().getPackageName());
        if (id == 0) {
            id = loadProgress.getResources().getIdentifier(str, "drawable",
                    loadProgress.getContext().getPackageName());
        }
        if (id != 0) {
            loadProgress.setButtonDrawable(id);
        } else {
            //不是include中的图片
            Drawable drawable = RapidAssetsLoader.getInstance().getDrawable(loadProgress.getContext(), str);
            if (drawable != null) {
                loadProgress.setButtonDrawable(drawable);
            }
        }
    }

    /**
     * fValue is read as an int and passed on unchanged; no range check is done here.
     */
    private void nxProgress(RapidParserObject parserObject, Object object, Var fValue) {
        ((NearLoadProgress) object).setProgress(fValue.getInt());
    }

    private void nxState(RapidParserObject parserObject, Object object, Var fValue) {
        ((NearLoadProgress) object).setState(fValue.getInt());

    }

    /**
     * Writes the value's int array into the widget's DEFAULT_SET field. getDeclaredField searches
     * only the exact runtime class, so a subclass instance or a renamed field makes the lookup
     * throw. The exception is then logged and the attribute has no effect. The same holds for
     * FAIL_SET, ING_SET and WAIT_SET below.
     */
    private void nxStateDefault(RapidParserObject parserObject, Object object, Var fValue) {
        try {
            Field field = object.getClass().getDeclaredField("DEFAULT_SET");
            field.setAccessible(true);
            field.set(object, fValue.getIntArray());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    private void nxStateFail(RapidParserObject parserObject, Object object, Var fValue) {
        try {
            Field field = object.getClass().getDeclaredField("FAIL_SET");
            field.setAccessible(true);
            field.set(object, fValue.getIntArray());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    private void nxStateIng(RapidParserObject parserObject, Object object, Var fValue) {
        try {
            Field field = object.getClass().getDeclaredField("ING_SET");
            field.setAccessible(true);
            field.set(object, fValue.getIntArray());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    private void nxStateWait(RapidParserObject parserObject, Object object, Var fValue) {
        try {
            Field field = object.getClass().getDeclaredField("WAIT_SET");
            field.setAccessible(true);
            field.set(object, fValue.getIntArray());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    @Override
    protected void initViewAttribute(String key, RapidParserObject parserObject, Object object, Var fValue) {
        super.initViewAttribute(key, parserObject, object, fValue);
        // Every key reaches the superclass call above first and then this switch; keys not listed
        // here end at default and do nothing more in this class.
        switch (key) {
            case "nxdefaultdrawable":
                nxDefaultDrawable(parserObject, object, fValue);
                break;
            case "nxstate":
                nxState(parserObject, object, fValue);
                break;
            case "nxprogress":
                nxProgress(parserObject, object, fValue);
                break;
            case "nxstatedefault":
                nxStateDefault(parserObject, object, fValue);
                break;
            case "nxstateing":
                nxStateIng(parserObject, object, fValue);
                break;
            case "nxstatewait":
                nxStateWait(parserObject, object, fValue);
                break;
            case "nxstatefail":
                nxStateFail(parserObject, object, fValue);
                break;
            default:
                break;

        }
    }


}
