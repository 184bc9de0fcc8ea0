/*
 * Interface through which a dynamic layout's state is reached. notify passes a page EVENT and an
 * argument to it, and the accessors return its data binder, its Lua Globals and its views by name.
 * Each EVENT value holds the name of the script function it stands for.
 */
package com.heytap.nearx.dynamicui.deobfuscated;

import com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser.RapidDataBinder;

import org.luaj.vm2.Globals;

/**
 * The state behind a dynamic layout: its data, its script environment and its views.
 */
public interface IRapidParser {

    /**
     * Page events handed to the layout's script, as its functions onLoad, onResume, onPause and
     * onDestroy.
     */
    enum EVENT {
        enum_load("onLoad"),
        enum_resume("onResume"),
        enum_pause("onPause"),
        enum_destroy("onDestroy");

        /**
         * The script function name, returned unchanged by getFunction; for example, enum_resume
         * gives "onResume".
         */
        private final String function;

        EVENT(String function) {
            this.function = function;
        }

        public String getFunction() {
            return function;
        }
    }

    void notify(EVENT event, Object arg);

    RapidDataBinder getBinder();

    Globals getGlobals();

    IRapidView getView(String name);
}
