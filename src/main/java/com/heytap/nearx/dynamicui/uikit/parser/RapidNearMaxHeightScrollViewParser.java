/*
 * Adds one attribute, nxscrollviewmaxheight, on top of the scroll view parser. Its integer value
 * is stored in the widget's maxHeight field by reflection, since no setter is called.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.instance.ScrollViewParser;

import java.lang.reflect.Field;

/*
 * 最大高度ScrollView的扩展
 */
public class RapidNearMaxHeightScrollViewParser extends ScrollViewParser {

    /**
     * getDeclaredField searches only the runtime class, so for a subclass or a class without
     * maxHeight the lookup throws. The exception is logged and the height limit stays as it was.
     * Field.set unboxes the Integer when the field is an int.
     */
    private void nxScrollViewMaxHeight(RapidParserObject parserObject, Object object, Var fValue) {
        try {
            Field field = object.getClass().getDeclaredField("maxHeight");
            field.setAccessible(true);
            field.set(object, fValue.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    @Override
    protected void initViewAttribute(String key, RapidParserObject parserObject, Object object, Var fValue) {
        super.initViewAttribute(key, parserObject, object, fValue);
        switch (key) {
            case "nxscrollviewmaxheight":
                nxScrollViewMaxHeight(parserObject, object, fValue);
                break;
            default:
                break;
        }
    }
}
