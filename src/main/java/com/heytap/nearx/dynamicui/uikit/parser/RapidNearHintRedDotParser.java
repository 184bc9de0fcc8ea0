/*
 * Applies the attributes specific to a NearHintRedDot view. initViewAttribute first lets
 * ViewParser apply the generic attributes, then switches on the attribute name and calls one
 * private handler; names not listed are ignored. Point number and point mode go through the view's
 * public setters. Every other handler reads the object held in the view's mNearHintRedDotDelegate
 * field and overwrites one of its paints or int fields. Each reflective handler catches any
 * exception and only logs it, so a missing field, a wrong type or a malformed value leaves the
 * view as it was.
 */
package com.heytap.nearx.dynamicui.uikit.parser;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.ViewParser;
import com.heytap.nearx.uikit.widget.NearHintRedDot;

import java.lang.reflect.Field;

/**
 * Declares no fields of its own; every handler works only on the view and value it is given.
 */
public class RapidNearHintRedDotParser extends ViewParser {
    public RapidNearHintRedDotParser() {
        super();
    }

    // Attributes without a public setter are written into the view's delegate via reflection.
    private void nxHintRedDotColor(RapidParserObject parser, Object view, Var value) {
        // Sets the color of the delegate's mBgPaint. The value is hex digits without '#', so
        // "FF3B30" becomes "#FF3B30" before parsing.
        try {
            // getDeclaredField searches only the view's runtime class, not its superclasses, so a
            // subclass of the widget throws NoSuchFieldException here, and the catch below logs
            // it.
            Field NearDelegate = view.getClass().getDeclaredField("mNearHintRedDotDelegate");
            // Without this, reading a non-public field throws IllegalAccessException.
            NearDelegate.setAccessible(true);
            // The delegate is read on every call, so the change goes to whatever delegate the view
            // holds at that moment.
            Object delegate = NearDelegate.get(view);
            Field Delegate = delegate.getClass().getDeclaredField("mBgPaint");
            Delegate.setAccessible(true);
            // The existing Paint is changed in place rather than replaced, so the delegate's later
            // drawing picks up the new color; nothing here asks the view to redraw.
            Paint paint = (Paint)Delegate.get(delegate);
            // Color.parseColor throws IllegalArgumentException on a malformed value such as
            // "ZZ0000", and that exception lands in the catch below.
            paint.setColor(Color.parseColor("#" + value.getString()));
        } catch (Exception e) {
            // Failures are logged at debug level and swallowed, so the attribute is skipped
            // without notice to the layout.
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Follows the same path as nxHintRedDotColor, but recolors the delegate's mTextPaint instead
     * of mBgPaint.
     */
    private void nxHintRedDotTextColor(RapidParserObject parser, Object view, Var value) {
        try {
            Field NearDelegate = view.getClass().getDeclaredField("mNearHintRedDotDelegate");
            NearDelegate.setAccessible(true);
            Object delegate = NearDelegate.get(view);
            Field Delegate = delegate.getClass().getDeclaredField("mTextPaint");
            Delegate.setAccessible(true);
            TextPaint paint = (TextPaint)Delegate.get(delegate);
            paint.setColor(Color.parseColor("#" + value.getString()));
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * This handler has no try block, so if ui is not a NearHintRedDot, the ClassCastException
     * propagates out of initViewAttribute.
     */
    private void nxHintRedPointNum(RapidParserObject parser, Object view, Var value) {
        ((NearHintRedDot)view).setPointNumber(value.getInt());
    }

    /**
     * Sets the text size directly on the delegate's TextPaint. Paint sizes are in pixels, so 30
     * means 30 px at any screen density.
     */
    private void nxHintTextSize(RapidParserObject parser, Object view, Var value) {
        try {
            Field NearDelegate = view.getClass().getDeclaredField("mNearHintRedDotDelegate");
            NearDelegate.setAccessible(true);
            Object delegate = NearDelegate.get(view);
            Field Delegate = delegate.getClass().getDeclaredField("mTextPaint");
            Delegate.setAccessible(true);
            TextPaint paint = (TextPaint)Delegate.get(delegate);
            paint.setTextSize(value.getFloat());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * The int goes straight to the public setter; NearHintRedDot decides which mode values are
     * meaningful.
     */
    private void nxHintRedPointMode(RapidParserObject parser, Object view, Var value) {
        ((NearHintRedDot)view).setPointMode(value.getInt());
    }

    /**
     * Overwrites the delegate's mSmallWidth. Field.setInt throws IllegalArgumentException if the
     * field cannot take an int, and the catch logs it.
     */
    private void nxSmallWidth(RapidParserObject parser, Object view, Var value) {
        try {
            Field NearDelegate = view.getClass().getDeclaredField("mNearHintRedDotDelegate");
            NearDelegate.setAccessible(true);
            Object delegate = NearDelegate.get(view);
            Field Delegate = delegate.getClass().getDeclaredField("mSmallWidth");
            Delegate.setAccessible(true);
            Delegate.setInt(delegate, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Same as nxSmallWidth, but targets mMediumWidth.
     */
    private void nxMediumWidth(RapidParserObject parser, Object view, Var value) {
        try {
            Field NearDelegate = view.getClass().getDeclaredField("mNearHintRedDotDelegate");
            NearDelegate.setAccessible(true);
            Object delegate = NearDelegate.get(view);
            Field Delegate = delegate.getClass().getDeclaredField("mMediumWidth");
            Delegate.setAccessible(true);
            Delegate.setInt(delegate, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Same as nxSmallWidth, but targets mLargeWidth.
     */
    private void nxLargeWidth(RapidParserObject parser, Object view, Var value) {
        try {
            Field NearDelegate = view.getClass().getDeclaredField("mNearHintRedDotDelegate");
            NearDelegate.setAccessible(true);
            Object delegate = NearDelegate.get(view);
            Field Delegate = delegate.getClass().getDeclaredField("mLargeWidth");
            Delegate.setAccessible(true);
            Delegate.setInt(delegate, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Writes bgHeight. nxhintreddotheightv2 writes a different field, mViewHeight.
     */
    private void nxHeight(RapidParserObject parser, Object view, Var value) {
        try {
            Field NearDelegate = view.getClass().getDeclaredField("mNearHintRedDotDelegate");
            NearDelegate.setAccessible(true);
            Object delegate = NearDelegate.get(view);
            Field Delegate = delegate.getClass().getDeclaredField("bgHeight");
            Delegate.setAccessible(true);
            Delegate.setInt(delegate, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Writes the delegate's int mCornerRadius through the same reflective path.
     */
    private void nxCornerRadius(RapidParserObject parser, Object view, Var value) {
        try {
            Field NearDelegate = view.getClass().getDeclaredField("mNearHintRedDotDelegate");
            NearDelegate.setAccessible(true);
            Object delegate = NearDelegate.get(view);
            Field Delegate = delegate.getClass().getDeclaredField("mCornerRadius");
            Delegate.setAccessible(true);
            Delegate.setInt(delegate, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Writes mDotDiameter, the same field that nxHintRedDotDiameterV2 writes.
     */
    private void nxDotDiameter(RapidParserObject parser, Object view, Var value) {
        try {
            Field NearDelegate = view.getClass().getDeclaredField("mNearHintRedDotDelegate");
            NearDelegate.setAccessible(true);
            Object delegate = NearDelegate.get(view);
            Field Delegate = delegate.getClass().getDeclaredField("mDotDiameter");
            Delegate.setAccessible(true);
            Delegate.setInt(delegate, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Writes the delegate's int mEllipsisDiameter through the same reflective path.
     */
    private void nxEllipsisDiameter(RapidParserObject parser, Object view, Var value) {
        try {
            Field NearDelegate = view.getClass().getDeclaredField("mNearHintRedDotDelegate");
            NearDelegate.setAccessible(true);
            Object delegate = NearDelegate.get(view);
            Field Delegate = delegate.getClass().getDeclaredField("mEllipsisDiameter");
            Delegate.setAccessible(true);
            Delegate.setInt(delegate, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }
    /**
     * Has the same effect as nxHintRedDotColor: both recolor mBgPaint, so whichever of the two
     * attributes is applied last wins.
     */
    private void nxHintRedDotColorV2(RapidParserObject parser, Object view, Var value) {
        try {
            Field NearDelegate = view.getClass().getDeclaredField("mNearHintRedDotDelegate");
            NearDelegate.setAccessible(true);
            Object delegate = NearDelegate.get(view);
            Field Delegate = delegate.getClass().getDeclaredField("mBgPaint");
            Delegate.setAccessible(true);
            Paint paint = (Paint)Delegate.get(delegate);
            paint.setColor(Color.parseColor("#" + value.getString()));
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Has the same effect as nxHintRedDotTextColor: both recolor mTextPaint.
     */
    private void nxHintRedDotTextColorV2(RapidParserObject parser, Object view, Var value) {
        try {
            Field NearDelegate = view.getClass().getDeclaredField("mNearHintRedDotDelegate");
            NearDelegate.setAccessible(true);
            Object delegate = NearDelegate.get(view);
            Field Delegate = delegate.getClass().getDeclaredField("mTextPaint");
            Delegate.setAccessible(true);
            TextPaint paint = (TextPaint)Delegate.get(delegate);
            paint.setColor(Color.parseColor("#" + value.getString()));
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Has the same effect as nxHintTextSize: both set the pixel text size of mTextPaint.
     */
    private void nxHintRedDotTextSizeV2(RapidParserObject parser, Object view, Var value) {
        try {
            Field NearDelegate = view.getClass().getDeclaredField("mNearHintRedDotDelegate");
            NearDelegate.setAccessible(true);
            Object delegate = NearDelegate.get(view);
            Field Delegate = delegate.getClass().getDeclaredField("mTextPaint");
            Delegate.setAccessible(true);
            TextPaint paint = (TextPaint)Delegate.get(delegate);
            paint.setTextSize(value.getFloat());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Writes mDotDiameter, just as nxDotDiameter does.
     */
    private void nxHintRedDotDiameterV2(RapidParserObject parser, Object view, Var value) {
        try {
            Field NearDelegate = view.getClass().getDeclaredField("mNearHintRedDotDelegate");
            NearDelegate.setAccessible(true);
            Object delegate = NearDelegate.get(view);
            Field Delegate = delegate.getClass().getDeclaredField("mDotDiameter");
            Delegate.setAccessible(true);
            Delegate.setInt(delegate, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }

    /**
     * Writes the delegate's mViewHeight, not the bgHeight field that nxHeight writes.
     */
    private void nxHintRedDotHeightV2(RapidParserObject parser, Object view, Var value) {
        try {
            Field NearDelegate = view.getClass().getDeclaredField("mNearHintRedDotDelegate");
            NearDelegate.setAccessible(true);
            Object delegate = NearDelegate.get(view);
            Field Delegate = delegate.getClass().getDeclaredField("mViewHeight");
            Delegate.setAccessible(true);
            Delegate.setInt(delegate, value.getInt());
        } catch (Exception e) {
            XLog.d("Crash", "crash is : ", e);
        }
    }
    /**
     * Runs once per attribute. Calling super first lets ViewParser apply the shared attributes;
     * the switch then handles only names specific to this widget. String switch matching is
     * case-sensitive, so only the lowercase spellings below match.
     */
    @Override
    protected void initViewAttribute(
            String attr, RapidParserObject parser, Object ui, Var value) {
        super.initViewAttribute(attr, parser, ui, value);
        switch (attr) {
            case "nxhintreddotcolor":
                nxHintRedDotColor(parser, ui, value);
                break;
            case "nxhintreddottextcolor":
                nxHintRedDotTextColor(parser, ui, value);
                break;
            case "nxhintredpointnum":
                nxHintRedPointNum(parser, ui, value);
                break;
            case "nxhinttextsize":
                nxHintTextSize(parser, ui, value);
                break;
            case "nxhintredpointmode":
                nxHintRedPointMode(parser, ui, value);
                break;
            case "nxsmallwidth":
                nxSmallWidth(parser, ui, value);
                break;
            case "nxmediumwidth":
                nxMediumWidth(parser, ui, value);
                break;
            case "nxlargewidth":
                nxLargeWidth(parser, ui, value);
                break;
            case "nxheight":
                nxHeight(parser, ui, value);
                break;
            case "nxcornerradius":
                nxCornerRadius(parser, ui, value);
                break;
            case "nxdotdiameter":
                nxDotDiameter(parser, ui, value);
                break;
            case "nxellipsisdiameter":
                nxEllipsisDiameter(parser, ui, value);
                break;
            case "nxhintreddotcolorv2":
                nxHintRedDotColorV2(parser, ui, value);
                break;
            case "nxhintreddottextcolorv2":
                nxHintRedDotTextColorV2(parser, ui, value);
                break;
            case "nxhintreddottextsizev2":
                nxHintRedDotTextSizeV2(parser, ui, value);
                break;
            case "nxhintreddotdiameterv2":
                nxHintRedDotDiameterV2(parser, ui, value);
                break;
            case "nxhintreddotheightv2":
                nxHintRedDotHeightV2(parser, ui, value);
                break;
            // Other names are left to the superclass call above.
            default:
                break;
        }
    }

}
