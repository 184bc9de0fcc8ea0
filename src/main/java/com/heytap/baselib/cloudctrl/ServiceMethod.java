package com.heytap.baselib.cloudctrl;

import com.heytap.baselib.cloudctrl.bean.MethodParams;
import com.heytap.baselib.cloudctrl.impl.ServiceMethodInvoker;
import com.heytap.baselib.cloudctrl.util.UtilsKt;

import h.e0.d.g_2;
import h.e0.d.n;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * One parsed service interface method; subclasses do the call in invoke.
 */
public abstract class ServiceMethod<T> {
    public static final Companion Companion = new Companion(null);

    /**
     * Parses service methods into a {@link ServiceMethod}.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Parse a method to a ServiceMethodInvoker.
         *
         * @param cloudConfigCtrl the owning controller
         * @param method function to be invoked
         * @return the service method for {@code method}
         */
        public final <T> ServiceMethod<T> parseAnnotations(CloudConfigCtrl cloudConfigCtrl, Method method) {
            n.g(cloudConfigCtrl, "cloudConfigCtrl");
            n.g(method, "method");

            // The generic return type is checked here because the invoker is chosen from it later.
            Type returnType = method.getGenericReturnType();
            // A type variable or wildcard, for example List<T> or List<?>, cannot be turned into a
            // concrete config type.
            if (UtilsKt.hasUnresolvableType(returnType)) {
                throw new IllegalArgumentException(
                    "Method " + method + " return type must not include a type variable or wildcard: " + returnType);
            }
            // Void.TYPE is primitive void; a method with no return value gives the caller nothing
            // to receive.
            if (returnType == Void.TYPE) {
                throw new IllegalArgumentException(method + " : Service methods cannot return void.");
            }

            // Parameter annotations are parsed before the invoker is built, and errors found there
            // propagate to the caller.
            MethodParams methodParams = MethodParams.Companion.parseAnnotations(cloudConfigCtrl, method);
            ServiceMethodInvoker.Companion companion = ServiceMethodInvoker.Companion;
            return companion.parseAnnotations(cloudConfigCtrl, method, methodParams);
        }

        /**
         * Marker-argument constructor only forwards to the private one; the argument is ignored.
         */
        public /* synthetic */ Companion(g_2 marker) {
            this();
        }
    }

    /**
     * Invokes the method with the given arguments.
     */
    public abstract T invoke$lib_cloudctrl_release(Object[] objects);

}
