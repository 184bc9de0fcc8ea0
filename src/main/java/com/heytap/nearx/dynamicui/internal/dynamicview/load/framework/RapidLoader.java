/*
 * Turns a named layout into a view tree in a single pass of an XML pull parser. load resolves the
 * file name, fetches the bytes from RapidPool and builds the tree. It always sends a load report
 * with the name, file, result, async flag and elapsed time. build reads the root, and buildElement
 * recurses so that each child is attached to its parent with params from the parent's child params
 * class. The root then gets its params, the data goes into the binder, the globals are set and
 * onLoad fires, with one RapidParserObject shared across the whole tree.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.load.framework;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Xml;
import android.view.ViewGroup;

import com.heytap.nearx.dynamicui.deobfuscated.IRapidActionListener;
import com.heytap.nearx.dynamicui.deobfuscated.IRapidParser;
import com.heytap.nearx.dynamicui.deobfuscated.IRapidView;
import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.param.ParamsObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidParserObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.view.RapidChooser;
import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.view.RapidViewObject;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.config.RapidEnv;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.resource.RapidPool;
import com.heytap.nearx.dynamicui.internal.luajava.lua.RapidLuaLoader;
import com.heytap.nearx.dynamicui.internal.thirdpart.statistic.DataReportHandler;
import com.heytap.nearx.dynamicui.internal.thirdpart.statistic.DataReprotConfig;

import org.luaj.vm2.Globals;
import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a dynamic view from its layout. The view name is looked up in the native view table for
 * its layout file (else "{name}.xml") in RapidPool. Each element becomes the view object its tag
 * names (RapidChooser) with its attributes applied; "layout_" attributes become the params of its
 * parent's kind (for the root: the given params class). A "lua" attribute on the root names the
 * script run for the view, with the parser as its global "parser"; the given data is in the
 * parser's binder before the script's onLoad runs.
 */
public final class RapidLoader {
    private static final String TAG = "RapidLoader";

    private RapidLoader() {
    }

    /**
     * The built view, or null when the SDK is not initialised or the layout is missing or broken.
     */
    public static IRapidView load(String name, Handler handler, Context context, Class<? extends ParamsObject> paramsClass,
                                  Map<String, Var> vars, IRapidActionListener listener) {
        return load(name, handler, context, paramsClass, vars, listener, false);
    }

    /** As above; isAsync says whether a background loader made the request (it goes into the load report). */
    public static IRapidView load(String name, Handler handler, Context context, Class<? extends ParamsObject> paramsClass,
                                  Map<String, Var> vars, IRapidActionListener listener, boolean isAsync) {
        long start = SystemClock.elapsedRealtime();
        // For example, when no native view is mapped, "card" falls back to "card.xml".
        String xmlName = RapidEnv.getNativeView(name);
        if (TextUtils.isEmpty(xmlName)) {
            xmlName = name + ".xml";
        }
        IRapidView view = null;
        try {
            // When RapidEnv has no application, this is treated like a missing layout: it is
            // logged, null is returned and the report records a failure.
            byte[] layout = RapidEnv.getApplication() == null ? null : RapidPool.getInstance().get(xmlName);
            if (layout == null) {
                XLog.e(TAG, "no layout " + xmlName + " for " + name);
            } else {
                view = build(layout, handler, context, paramsClass, vars, listener);
            }
        } catch (Exception e) {
            XLog.e(TAG, "load " + name + " failed", e);
            DataReportHandler.getInstance().reportCrashData(e);
        }
        Map<String, Object> report = new HashMap<>();
        report.put(DataReprotConfig.ViewReportKey.ViewLoadName, name);
        report.put(DataReprotConfig.ViewReportKey.ViewLoadXMLName, xmlName);
        report.put(DataReprotConfig.ViewReportKey.ViewLoadResult, view != null);
        report.put(DataReprotConfig.ViewReportKey.ViewIsAsync, isAsync);
        // elapsedRealtime is monotonic, so the time covers lookup, parsing and script setup even
        // if the wall clock changes.
        report.put(DataReprotConfig.ViewReportKey.ViewLoadTime, SystemClock.elapsedRealtime() - start);
        DataReportHandler.getInstance().reportViewLoadData(DataReprotConfig.EventID.ViewReportEventId, report);
        return view;
    }

    private static IRapidView build(byte[] layout, Handler handler, Context context, Class<? extends ParamsObject> paramsClass,
                                    Map<String, Var> vars, IRapidActionListener listener) throws Exception {
        XmlPullParser xml = Xml.newPullParser();
        xml.setInput(new ByteArrayInputStream(layout), "UTF-8");
        RapidParserObject parser = new RapidParserObject(context, handler, listener);
        // Skips the prolog and comments up to the first start tag; a document with no element
        // gives null.
        while (xml.next() != XmlPullParser.START_TAG) {
            if (xml.getEventType() == XmlPullParser.END_DOCUMENT) {
                return null;
            }
        }
        Map<String, String> rootAttributes = attributes(xml);
        RapidViewObject root = buildElement(xml, rootAttributes, context, parser);
        if (root == null) {
            return null;
        }
        // The root's params come from the caller's class, or ParamsObject when none is given;
        // either needs a public (Context) constructor. They are built after the whole tree exists,
        // so every named view is already in the view map.
        ParamsObject rootParams = (paramsClass == null ? ParamsObject.class : paramsClass)
                .getConstructor(Context.class).newInstance(context);
        root.getView().setLayoutParams(rootParams.build(layoutAttributes(rootAttributes), parser.getViewMap()));
        // Data goes in before the script is created and before onLoad, so onLoad can already read
        // it through getData.
        if (vars != null) {
            parser.getBinder().update(vars);
        }
        String script = rootAttributes.get("lua");
        // Without a "lua" attribute the globals stay null, so the load event below does nothing.
        if (!TextUtils.isEmpty(script)) {
            Globals globals = RapidLuaLoader.getInstance().createGlobals(script,
                    Collections.<String, Object>singletonMap("parser", parser));
            parser.setGlobals(globals);
        }
        parser.notify(IRapidParser.EVENT.enum_load, null);
        return root;
    }

    /**
     * Builds the element the parser stands on, with its children, and leaves the parser on its end
     * tag. An unknown tag fails the whole layout.
     */
    private static RapidViewObject buildElement(XmlPullParser xml, Map<String, String> attributes, Context context,
                                                RapidParserObject parser) throws Exception {
        RapidViewObject viewObject = RapidChooser.getInstance().create(xml.getName());
        if (viewObject == null) {
            throw new IllegalArgumentException("unknown view " + xml.getName());
        }
        viewObject.initialize(context, parser, attributes);
        // One params object is made per parent before its children are read, and it is reused to
        // build each child's params.
        ParamsObject childParams = viewObject.getChildParamsClass().getConstructor(Context.class).newInstance(context);
        // The matching end tag has the same depth as this start tag. Children's end tags are
        // deeper and are consumed by the recursive call, so only this element's own end tag stops
        // the loop: for a root at depth 1, child tags sit at depth 2.
        int depth = xml.getDepth();
        int event;
        while ((event = xml.next()) != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.END_TAG && xml.getDepth() == depth) {
                break;
            }
            if (event == XmlPullParser.START_TAG) {
                Map<String, String> childAttributes = attributes(xml);
                // The recursive call leaves the parser on the child's end tag, so the next call
                // continues with the next sibling. If a non-container element has children, the
                // ViewGroup cast below throws and the whole layout fails.
                RapidViewObject child = buildElement(xml, childAttributes, context, parser);
                ((ViewGroup) viewObject.getView()).addView(child.getView(),
                        childParams.build(layoutAttributes(childAttributes), parser.getViewMap()));
            }
        }
        return viewObject;
    }

    private static Map<String, String> attributes(XmlPullParser xml) {
        Map<String, String> attributes = new LinkedHashMap<>();
        for (int i = 0; i < xml.getAttributeCount(); i++) {
            String name = xml.getAttributeName(i);
            int colon = name.indexOf(':');
            // The namespace prefix is dropped and the name lower-cased, so "android:textSize"
            // becomes "textsize". When two attributes reduce to the same key, the later one wins.
            attributes.put((colon >= 0 ? name.substring(colon + 1) : name).toLowerCase(), xml.getAttributeValue(i));
        }
        return attributes;
    }

    private static Map<String, String> layoutAttributes(Map<String, String> attributes) {
        Map<String, String> layout = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : attributes.entrySet()) {
            // Only these entries reach the params object; ViewParser skips the same prefix.
            if (entry.getKey().startsWith("layout_")) {
                layout.put(entry.getKey(), entry.getValue());
            }
        }
        return layout;
    }
}
