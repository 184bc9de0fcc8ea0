package com.heytap.nearx.dynamicui.internal.dynamicview.load.config;

import android.content.Context;
import android.view.View;

/**
 * Holder for the callback type that lets users supply their own views.
 */
public class UserViewConfig {

    /**
     * 使用者实现IFunction接口实现具体业务
     */
    public interface IFunction {
        /**
         * get func
         *
         * @param context 上下文context
         * @return 返回指定View
         */
        View get(final Context context);
    }
}
