/*
 * Applies page-indicator attributes from a dynamic layout to a NearPageIndicator.
 * initViewAttribute first hands every attribute to the base ViewParser, then matches the
 * lower-case names it knows and forwards the Var to one private handler. The two colour attributes
 * go through the widget's public setters. Size, spacing, stroke width, corner radius and
 * clickability are written straight into the widget's declared fields by reflection. Reflection
 * failures are logged through XLog and swallowed, so a failed attribute leaves that field as it
 * was.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import android.graphics.Color;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.ViewParser;
import com.heytap.nearx.uikit.widget.NearPageIndicator;

import java.lang.reflect.Field;

public class RapidNearPageIndicatorParser extends ViewParser {

    @Override
    protected void initViewAttribute(String attrName, RapidParserObject parserObject, Object view, Var value) {
        // The base parser runs for every name before the switch, so generic view attributes still
        // apply, and names not matched below reach only the base.
        super.initViewAttribute(attrName, parserObject, view, value);
        switch (attrName) {
            case "nxdotcolor":
                this.nxDotColor(parserObject, view, value);
                break;
            case "nxtracedotcolor":
                this.nxTraceDotColor(parserObject, view, value);
                break;
            case "nxdotsize":
                this.nxDotSize(parserObject, view, value);
                break;
            case "nxdotspacing":
                this.nxDotSpacing(parserObject, view, value);
                break;
            case "nxdotstrokewidth":
                this.nxDotStrokeWidth(parserObject, view, value);
                break;
            case "nxdotcornerradius":
                this.nxDotCornerRadius(parserObject, view, value);
                break;
            case "nxdotclickable":
                this.nxDotClickable(parserObject, view, value);
                break;
            default:
                break;
        }

    }

    /**
     * Colour values are stored without the leading '#', so "FF3366" becomes "#FF3366". Nothing
     * catches here, so an unparseable string throws IllegalArgumentException out of this method.
     */
    private void nxDotColor(RapidParserObject parserObject, Object view, Var value) {
        ((NearPageIndicator)view).setPageIndicatorDotsColor(Color.parseColor("#" + value.getString()));
    }

    /**
     * Uses the same hex handling as nxDotColor, applied to the trace dot instead of the regular
     * dots.
     */
    private void nxTraceDotColor(RapidParserObject parserObject, Object view, Var value) {
        ((NearPageIndicator)view).setTraceDotColor(Color.parseColor("#" + value.getString()));
    }

    // The following setters write private fields of the widget by reflection.
    private void nxDotSize(RapidParserObject parserObject, Object view, Var value) {
        // getDeclaredField searches only the view's exact class. A subclass of NearPageIndicator,
        // a renamed field or a non-int field therefore lands in the catch, and the value is
        // dropped after logging.
        try {
            Class<?> viewClass = view.getClass();
            Field field = viewClass.getDeclaredField("dotSize");
            field.setAccessible(true);
            field.setInt(view, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }

    }

    /**
     * Writes the int straight into dotSpacing, with no unit conversion, following the same failure
     * handling as nxDotSize.
     */
    private void nxDotSpacing(RapidParserObject parserObject, Object view, Var value) {
        try {
            Class<?> viewClass = view.getClass();
            Field field = viewClass.getDeclaredField("dotSpacing");
            field.setAccessible(true);
            field.setInt(view, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }

    }

    /**
     * Writes the int into dotStrokeWidth as given. Any lookup or type error is logged and ignored.
     */
    private void nxDotStrokeWidth(RapidParserObject parserObject, Object view, Var value) {
        try {
            Class<?> viewClass = view.getClass();
            Field field = viewClass.getDeclaredField("dotStrokeWidth");
            field.setAccessible(true);
            field.setInt(view, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }

    }

    /**
     * Writes the int into dotCornerRadius as given. Any lookup or type error is logged and
     * ignored.
     */
    private void nxDotCornerRadius(RapidParserObject parserObject, Object view, Var value) {
        try {
            Class<?> viewClass = view.getClass();
            Field field = viewClass.getDeclaredField("dotCornerRadius");
            field.setAccessible(true);
            field.setInt(view, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }

    }

    private void nxDotClickable(RapidParserObject parserObject, Object view, Var value) {
        try {
            Class<?> viewClass = view.getClass();
            Field field = viewClass.getDeclaredField("dotIsClickable");
            field.setAccessible(true);
            // The clickable flag is a boolean field, so setBoolean is used. A field of another
            // type throws IllegalArgumentException, which the catch logs.
            field.setBoolean(view, value.getBoolean());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }

    }
}
