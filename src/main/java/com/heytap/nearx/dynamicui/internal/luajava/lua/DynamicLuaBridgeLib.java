/*
 * Turns each registered IDynamicLuaBridgeExecutor class into a Lua library. install reads the
 * name-to-class map from DynamicApiRegister and obtains one cached executor per name. It then
 * loads a DynamicLuaBridgeLib for that executor into the Globals, and luaj calls call() with the
 * globals as env. call() builds a table of the executor's @DynamicLuaMethod methods, each wrapped
 * in a DynamicApiFunction, and binds it as a global and in package.loaded. At call time
 * DynamicApiFunction coerces Lua arguments to the Java parameter types by reflection and coerces
 * the result back.
 */
package com.heytap.nearx.dynamicui.internal.luajava.lua;

import com.heytap.nearx.dynamicui.DynamicLuaMethod;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.luajava.api.DynamicApiRegister;
import com.heytap.nearx.dynamicui.internal.luajava.api.IDynamicLuaBridgeExecutor;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.TwoArgFunction;
import org.luaj.vm2.lib.VarArgFunction;
import org.luaj.vm2.lib.jse.CoerceJavaToLua;
import org.luaj.vm2.lib.jse.CoerceLuaToJava;

public class DynamicLuaBridgeLib extends TwoArgFunction {

    private static final String TAG = "DynamicLuaBridgeLib";

    /**
     * Caches executors by bridge name for the whole process, so every Globals that is installed
     * shares one executor per name, for example one DynamicThreadPool queue across all scripts.
     */
    private static final Map<String, IDynamicLuaBridgeExecutor> LUA_BRIDGE_EXECUTOR_MAP =
        new ConcurrentHashMap<>();
    private String mClassName;
    private IDynamicLuaBridgeExecutor mLuaBridgeExecutor;

    private static IDynamicLuaBridgeExecutor getLuaBridgeExecutor(String className,
        Class<? extends IDynamicLuaBridgeExecutor> luaBridgeExecutorClass) {
        // The unlocked first check skips the lock once an executor exists. The second check, under
        // the class lock, stops two threads from both creating an executor for the same name.
        if (LUA_BRIDGE_EXECUTOR_MAP.get(className) == null) {
            synchronized (DynamicLuaBridgeLib.class) {
                if (LUA_BRIDGE_EXECUTOR_MAP.get(className) == null) {
                    try {
                        // newInstance needs a reachable no-arg constructor. When it fails, the
                        // error is logged, nothing is stored, null is returned, and install skips
                        // that name.
                        LUA_BRIDGE_EXECUTOR_MAP.put(className, luaBridgeExecutorClass.newInstance());
                    } catch (Exception e) {
                        XLog.e(TAG, "getLuaBridgeExecutor error", e);
                    }
                }
            }
        }
        return LUA_BRIDGE_EXECUTOR_MAP.get(className);
    }

    private DynamicLuaBridgeLib(String className, IDynamicLuaBridgeExecutor luaBridgeExecutor) {
        mClassName = className;
        mLuaBridgeExecutor = luaBridgeExecutor;
    }

    public static void install(Globals globals) {
        // 将 Lua 桥注册
        Map<String, Class<? extends IDynamicLuaBridgeExecutor>> luaJavaBridgeMap =
            DynamicApiRegister.getInstance().getLuaJavaBridgeMap();
        for (Map.Entry<String, Class<? extends IDynamicLuaBridgeExecutor>> entry : luaJavaBridgeMap
            .entrySet()) {
            String className = entry.getKey();
            Class<? extends IDynamicLuaBridgeExecutor> luaBridgeExecutorClass = entry.getValue();
            IDynamicLuaBridgeExecutor luaBridgeExecutor = getLuaBridgeExecutor(className, luaBridgeExecutorClass);
            if (luaBridgeExecutor != null) {
                DynamicLuaBridgeLib dynamicLuaBridgeLib = new DynamicLuaBridgeLib(className, luaBridgeExecutor);
                // luaj's Globals.load(LuaValue) calls this library's call() with the globals as
                // env, which is where the table gets built.
                globals.load(dynamicLuaBridgeLib);
            }
        }
    }

    @Override
    public LuaValue call(LuaValue modName, LuaValue env) {
        LuaValue library = new LuaTable();
        // getDeclaredMethods covers only methods declared on the executor class itself, including
        // private ones, which is why each method is made accessible before use.
        Method[] methods = mLuaBridgeExecutor.getClass().getDeclaredMethods();
        for (Method method : methods) {
            DynamicLuaMethod annotation = method.getAnnotation(DynamicLuaMethod.class);
            if (annotation != null) {
                method.setAccessible(true);
                // Methods are keyed by bare name, so overloads of one name share a single table
                // slot and only one of them survives.
                library.set(method.getName(), new DynamicApiFunction(mLuaBridgeExecutor, method));
            }
        }
        env.set(mClassName, library);
        // Storing the table in package.loaded makes require with this name return the same table
        // as the global.
        env.get("package").get("loaded").set(mClassName, library);
        return library;
    }

    private static final class DynamicApiFunction extends VarArgFunction {

        /**
         * The parameter types and count are read once in the constructor, so they are not looked
         * up again on each Lua call.
         */
        private int mParameterLength;
        private IDynamicLuaBridgeExecutor mLuaBridgeExecutor;
        private Method mDeclaredMethod;
        private Class<?>[] mParameterTypes;

        @Override
        public Varargs invoke(Varargs args) {
            try {
                Object[] arrays = null;
                // arrays stays null for methods that take no parameters, which selects the
                // argument-free invoke below.
                if (mParameterLength != 0) {
                    arrays = new Object[mParameterLength];
                }
                if (arrays != null) {
                    for (int i = 0; i < mParameterLength; i++) {
                        // Lua arguments are 1-based and are matched to Java parameters by
                        // position. Extra Lua arguments are ignored, and missing ones arrive as
                        // NIL and become null. For example, postIODelay(500, fn) coerces 500 to
                        // long and fn to LuaFunction.
                        LuaValue arg = args.arg(i + 1);
                        arrays[i] = arg == LuaValue.NIL ? null : CoerceLuaToJava.coerce(arg, mParameterTypes[i]);
                    }
                }
                // A void method yields null, which CoerceJavaToLua turns into NIL.
                Object result = arrays == null
                    ? mDeclaredMethod.invoke(mLuaBridgeExecutor)
                    : mDeclaredMethod.invoke(mLuaBridgeExecutor, arrays);
                return CoerceJavaToLua.coerce(result);
            } catch (Exception e) {
                XLog.e(TAG, "DynamicApiFunction execute error", e);
            }
            return LuaValue.NIL;
        }

        private DynamicApiFunction(IDynamicLuaBridgeExecutor executor, Method declaredMethod) {
            mLuaBridgeExecutor = executor;
            mDeclaredMethod = declaredMethod;
            // Lua Function 到 java 方法不带 self 参数
            mParameterTypes = declaredMethod.getParameterTypes();
            mParameterLength = mParameterTypes.length;
        }
    }
}
