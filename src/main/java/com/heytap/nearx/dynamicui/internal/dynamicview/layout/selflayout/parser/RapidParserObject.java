/*
 * Holds the shared state of one loaded layout, used by every view object in it.
 * RapidViewObject.initialize registers named views here, and RapidLoader fills the binder,
 * attaches the script globals and then fires the load event. Scripts call back through getData,
 * callFunction and notifyAction. Lifecycle events go through notify, which does nothing until
 * setGlobals has supplied globals.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser;

import android.content.Context;
import android.os.Handler;

import com.heytap.nearx.dynamicui.deobfuscated.IRapidActionListener;
import com.heytap.nearx.dynamicui.deobfuscated.IRapidParser;
import com.heytap.nearx.dynamicui.deobfuscated.IRapidView;
import com.heytap.nearx.dynamicui.internal.luajava.lua.RapidLuaCaller;

import org.luaj.vm2.Globals;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The state of one loaded dynamic layout: its views by id name, its data, its script environment
 * and the host's action listener. The script reaches it as the global "parser" (getView, getData,
 * notifyAction).
 */
public class RapidParserObject implements IRapidParser {
    public final Context mContext;
    private final Handler mHandler;
    private final IRapidActionListener mActionListener;
    private final RapidDataBinder mBinder = new RapidDataBinder();
    /**
     * Keyed by the element's "id" attribute; a later element with the same id replaces the earlier
     * one.
     */
    private final Map<String, IRapidView> mViews = new ConcurrentHashMap<>();
    /**
     * Null until a script is attached; volatile so a value set on one thread is seen by readers on
     * another.
     */
    private volatile Globals mGlobals;

    public RapidParserObject(Context context, Handler handler, IRapidActionListener actionListener) {
        mContext = context;
        mHandler = handler;
        mActionListener = actionListener;
    }

    public void registerView(String name, IRapidView view) {
        if (name != null && view != null) {
            mViews.put(name, view);
        }
    }

    public Map<String, IRapidView> getViewMap() {
        return mViews;
    }

    public void setGlobals(Globals globals) {
        mGlobals = globals;
    }

    /**
     * Hands the event to the script function of the same name (onLoad, onResume, ...), if any.
     */
    @Override
    public void notify(EVENT event, Object arg) {
        // Read once into a local, so the null check and the call use the same value even if
        // setGlobals runs in between.
        Globals globals = mGlobals;
        if (globals != null && event != null) {
            RapidLuaCaller.getInstance().call(globals, event.getFunction(), arg);
        }
    }

    @Override
    public RapidDataBinder getBinder() {
        return mBinder;
    }

    @Override
    public Globals getGlobals() {
        return mGlobals;
    }

    @Override
    public IRapidView getView(String name) {
        // Returns null for an unknown name, unlike the binder's get, which never returns null.
        return name == null ? null : mViews.get(name);
    }

    /**
     * For scripts: the text of a data entry.
     */
    public String getData(String key) {
        return mBinder.getString(key);
    }

    /**
     * For scripts: calls the layout's script function with the view's id name (click handlers).
     */
    public void callFunction(String function, String viewName) {
        Globals globals = mGlobals;
        if (globals != null) {
            RapidLuaCaller.getInstance().call(globals, function, viewName);
        }
    }

    /**
     * For scripts: passes an action to the host, on the host's handler when it gave one.
     */
    public void notifyAction(final String key, final String value) {
        // With a handler, the listener runs later on the handler's thread; without one, it runs at
        // once on the caller's thread.
        final IRapidActionListener listener = mActionListener;
        if (listener == null) {
            return;
        }
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.notify(key, value);
                }
            });
        } else {
            listener.notify(key, value);
        }
    }
}
