/*
 * Maps outline-button attribute keys from a dynamic layout onto a NearOutlineButton. After the
 * superclass sees each key, the switch sends the six known keys to setters. Five of them call the
 * widget's public methods. The outline flag is written by reflection.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import android.graphics.Color;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.TextViewParser;
import com.heytap.nearx.uikit.widget.NearOutlineButton;

import java.lang.reflect.Field;

public class RapidNearOutlineButtonParser extends TextViewParser {
    private void nxBrightness(RapidParserObject parserObject, Object object, Var fValue) {
        ((NearOutlineButton) object).setBrightness(fValue.getFloat());
    }

    private void nxAnimationEnable(RapidParserObject parserObject, Object object, Var fValue) {
        ((NearOutlineButton) object).setAnimationEnable(fValue.getBoolean());
    }

    /**
     * The value is hex digits without "#", for example "00AA88" becomes "#00AA88". A malformed
     * value makes Color.parseColor throw out of this call, since no try surrounds it.
     */
    private void nxDrawableDefaultColor(RapidParserObject parserObject, Object object, Var fValue) {
        ((NearOutlineButton) object).setDrawableColor(Color.parseColor("#"+fValue.getString()));
    }

    private void nxDrawableRadius(RapidParserObject parserObject, Object object, Var fValue) {
        ((NearOutlineButton) object).setDrawableRadius(fValue.getFloat());
    }

    private void nxExpandOffset(RapidParserObject parserObject, Object object, Var fValue) {
        ((NearOutlineButton) object).setExpandOffset(fValue.getFloat());
    }

    /**
     * Acts only when the value is false: it clears the isShowOutline field by reflection. A true
     * value leaves the field as it was. A missing field is caught and logged.
     */
    private void nxOutlineShow(RapidParserObject parserObject, Object object, Var fValue) {
        if (!fValue.getBoolean()) {
            try {
                Field field = object.getClass().getDeclaredField("isShowOutline");
                field.setAccessible(true);
                field.setBoolean(object, false);
            } catch (Exception e) {
                XLog.d("Crash", "crash is : ", e);
            }
        }
    }

    @Override
    protected void initViewAttribute(String key, RapidParserObject parserObject, Object object, Var fValue) {
        super.initViewAttribute(key, parserObject, object, fValue);
        // There is no default branch, so keys not listed here simply fall out of the switch after
        // the superclass has seen them.
        switch (key){
            case "nxoutlineshow":
                nxOutlineShow(parserObject,object,fValue);
                break;
            case "nxexpandoffset":
                nxExpandOffset(parserObject,object,fValue);
                break;
            case "nxdrawableradius":
                nxDrawableRadius(parserObject,object,fValue);
                break;
            case "nxdrawabledefaultcolor":
                nxDrawableDefaultColor(parserObject,object,fValue);
                break;
            case "nxbrightness":
                nxBrightness(parserObject,object,fValue);
                break;
            case "nxanimationenable":
                nxAnimationEnable(parserObject,object,fValue);
                break;
        }
    }
}
