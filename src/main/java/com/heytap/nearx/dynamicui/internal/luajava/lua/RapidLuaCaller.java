/*
 * Runs Lua code from Java. One call looks up a global function by name in a Globals, the other
 * runs a LuaFunction directly, and both go through callFunction. Arguments that are already
 * LuaValues pass through unchanged, and others are coerced with CoerceJavaToLua. Errors are logged
 * and reported through DataReportHandler instead of propagating, so callers learn of failure only
 * from a null or false return.
 */
package com.heytap.nearx.dynamicui.internal.luajava.lua;

import com.heytap.nearx.dynamicui.internal.assist.utils.RapidStringUtils;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.thirdpart.statistic.DataReportHandler;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaFunction;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.jse.CoerceJavaToLua;

/**
 * 调用 Lua 中的方法
 */
public class RapidLuaCaller {

    private final String TAG = RapidLuaCaller.class.getSimpleName();

    /**
     * Picks luaj's fixed-arity call overload by argument count. For example, call(fn, 5, "a") has
     * length 2 and becomes fun.call(coerce(5), coerce("a")).
     */
    private LuaValue callFunction(LuaValue fun, Object... args) {
        // 最多支持三个参数
        int length = 0;
        // A null varargs array is treated the same as an empty one and leads to the zero-argument
        // call.
        if (args != null && args.length != 0) {
            length = args.length;
        }
        LuaValue result;
        if (length == 0) {
            result = fun.call();
        } else if (length == 1) {
            result = fun.call(
                args[0] instanceof LuaValue ? (LuaValue) args[0] : CoerceJavaToLua.coerce(args[0])
            );
        } else if (length == 2) {
            result = fun.call(
                args[0] instanceof LuaValue ? (LuaValue) args[0] : CoerceJavaToLua.coerce(args[0]),
                args[1] instanceof LuaValue ? (LuaValue) args[1] : CoerceJavaToLua.coerce(args[1])
            );
        } else {
            result = fun.call(
                args[0] instanceof LuaValue ? (LuaValue) args[0] : CoerceJavaToLua.coerce(args[0]),
                args[1] instanceof LuaValue ? (LuaValue) args[1] : CoerceJavaToLua.coerce(args[1]),
                args[2] instanceof LuaValue ? (LuaValue) args[2] : CoerceJavaToLua.coerce(args[2])
            );
        }
        return result;
    }

    public static RapidLuaCaller getInstance() {
        return RapidLuaCaller.SingletonHolder.INSTANCE;
    }

    public LuaValue call(Globals globals, String funName, Object... args) {
        // Returns null when there is no Globals, the name is empty, the function is missing, or it
        // fails. A function that runs but returns nothing yields NIL instead, so null always means
        // the function did not complete.
        if (globals == null || RapidStringUtils.isEmpty(funName)) {
            return null;
        }
        LuaValue fun = globals.get(funName);
        // globals.get returns NIL rather than null for an unknown name, which is why isnil is the
        // check here.
        if (fun.isnil()) {
            return null;
        }
        try {
            return this.callFunction(fun, args);
        } catch (Exception e) {
            XLog.d(TAG, "Lua 方法执行失败 ：", e);
            // 上报异常
            DataReportHandler.getInstance().reportCrashData(e);
        }
        return null;
    }

    private RapidLuaCaller() {
    }

    /**
     * Returns true once the function has returned, whatever it returned. It returns false when
     * there is no function or the function threw.
     */
    public boolean call(LuaFunction luaFunction, Object... args) {
        if (luaFunction == null || luaFunction.isnil()) {
            return false;
        }
        try {
            callFunction(luaFunction, args);
            return true;
        } catch (Exception e) {
            XLog.d(TAG, "Lua 方法执行失败 ：", e);
            // 上报异常
            DataReportHandler.getInstance().reportCrashData(e);
        }
        return false;
    }

    /**
     * INSTANCE is created the first time getInstance touches this holder, because the JVM
     * initializes the holder class only once, on first use.
     */
    private static final class SingletonHolder {

        private static final RapidLuaCaller INSTANCE = new RapidLuaCaller();
    }
}
