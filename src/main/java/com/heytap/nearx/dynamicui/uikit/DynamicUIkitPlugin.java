/*
 * Runs the generated dynamic view registration through one static entry point.
 */
package com.heytap.nearx.dynamicui.uikit;

import com.heytap.nearx.dynamic.uikit.GeneratedDynamicViewRegister;

public class DynamicUIkitPlugin {
    public static void init(){
        GeneratedDynamicViewRegister.init();
    }
}
