/*
 * Reflects over one interface method to build its call record: the module id plus one parameter
 * handler per argument. The module id comes from the method's Key annotation or, failing that,
 * from the declaring interface. Each parameter must carry exactly one of Default, QueryName or
 * QueryMap, which selects its handler. Builder reads the method's annotations and types once when
 * constructed, then build() resolves the module id and flags first, because the nonull flag from
 * Key decides whether a Default parameter is required. Companion.parseAnnotations is the one-call
 * entry point.
 */
package com.heytap.baselib.cloudctrl.bean;

import com.heytap.baselib.cloudctrl.CloudConfigCtrl;
import com.heytap.baselib.cloudctrl.anotation.Default;
import com.heytap.baselib.cloudctrl.anotation.Key;
import com.heytap.baselib.cloudctrl.anotation.QueryMap;
import com.heytap.baselib.cloudctrl.anotation.QueryName;
import com.heytap.baselib.cloudctrl.impl.ParameterHandler;
import com.heytap.baselib.cloudctrl.util.UtilsKt;

import kotlin.Pair;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

public final class MethodParams {

    public static final Companion Companion = new Companion();

    /**
     * Not negative in any built instance, since build() throws before construction when no usable
     * id is found.
     */
    private final long moduleId;

    /**
     * Indexed like the method's parameters: entry p handles argument p.
     */
    private final ParameterHandler<Object>[] parameterHandlers;

    private final Method method;

    private MethodParams(long moduleId,
                         Method method,
                         ParameterHandler<Object>[] parameterHandlers) {
        this.moduleId = moduleId;
        this.method = method;
        this.parameterHandlers = parameterHandlers;
    }

    public long getModuleId$lib_cloudctrl_release() {
        return moduleId;
    }

    public ParameterHandler<Object>[] getParameterHandlers$lib_cloudctrl_release() {
        return parameterHandlers;
    }

    public Method getMethod$lib_cloudctrl_release() {
        return method;
    }

    public static final class Builder {

        private final CloudConfigCtrl ccfit;

        private final Method method;

        private final Annotation[] methodAnnotations;

        private final Annotation[][] parameterAnnotationsArray;

        private final Type[] parameterTypes;

        /**
         * Null until build() runs parseParameterHandlerAnnotation; build() fills it before passing
         * it on.
         */
        private ParameterHandler<Object>[] parameterHandlers;

        public Builder(CloudConfigCtrl ccfit, Method method) {
            this.ccfit = ccfit;
            this.method = method;
            this.methodAnnotations = method.getAnnotations();
            this.parameterAnnotationsArray = method.getParameterAnnotations();
            this.parameterTypes = method.getGenericParameterTypes();
        }

        /**
         * Returns the module id and the nonull flag from Key; the flag stays false when no Key is
         * present. A second Key is detected only because the first one has already set moduleId to
         * zero or more.
         */
        private Pair<Long, Boolean> parseMethodAnnotation() {
            long moduleId = -1L;
            boolean nonull = false;
            for (Annotation annotation : methodAnnotations) {
                if (annotation instanceof Key) {
                    if (moduleId >= 0) {
                        UtilsKt.methodError(method, "unsupport duplicate Key annotation");
                    }
                    moduleId = ((Key) annotation).moduleId();
                    nonull = ((Key) annotation).nonull();
                }
            }
            // Fall back to the module id of the declaring interface
            if (moduleId < 0) {
                // Only the first element of the interface's module info is used here; the Integer
                // part is ignored.
                Pair<Long, Integer> moduleInfo = ccfit.moduleInfo$lib_cloudctrl_release(method.getDeclaringClass());
                moduleId = moduleInfo.getFirst();
            }
            // Reached when neither the method nor its interface supplies an id, for example when
            // the interface lookup also yields -1.
            if (moduleId < 0) {
                throw new IllegalArgumentException("Key method annotation is required.");
            }
            return new Pair<>(moduleId, nonull);
        }

        /**
         * Every annotation on the parameter is offered to parseParameterAnnotation; foreign
         * annotations yield null and are skipped. Zero recognized annotations, including a null or
         * empty array, and two or more recognized ones both end in a thrown parameter error.
         */
        private ParameterHandler<Object> parseParameter(int parameterIndex, Type parameterType, Annotation[] annotations) {
            ParameterHandler<Object> result = null;
            if (annotations != null && annotations.length != 0) {
                for (Annotation annotation : annotations) {
                    ParameterHandler<Object> annotationAction = parseParameterAnnotation(parameterIndex, parameterType, annotations, annotation);

                    if (annotationAction == null) {
                        continue;
                    }

                    if (result != null) {
                        throw UtilsKt.parameterError(method, parameterIndex, "Multiple annotations found, only one allowed.");
                    }

                    result = annotationAction;
                }
            }

            if (result == null) {
                throw UtilsKt.parameterError(method, parameterIndex, "No annotation found.");
            }

            return result;
        }

        /**
         * Maps one annotation to its handler, or null when it is none of the three supported
         * kinds.
         */
        private ParameterHandler<Object> parseParameterAnnotation(int parameterIndex, Type parameterType, Annotation[] annotations, Annotation annotation) {
            if (annotation instanceof Default) {
                validateResolvableType(parameterIndex, parameterType);
                return new ParameterHandler.DefaultValue(method, parameterIndex);
            } else if (annotation instanceof QueryName) {
                validateResolvableType(parameterIndex, parameterType);
                return new ParameterHandler.QueryName<>(method, parameterIndex, ((QueryName) annotation).fieldName());
            } else if (annotation instanceof QueryMap) {
                validateResolvableType(parameterIndex, parameterType);
                Class<?> rawParameterType = UtilsKt.getRawType(parameterType);
                // Checks the raw class, so a HashMap parameter passes here as well as Map.
                if (!Map.class.isAssignableFrom(rawParameterType)) {
                    throw UtilsKt.parameterError(method, parameterIndex, "@QueryMap parameter type must be Map.");
                }
                // Resolves the parameter's view as Map so its key type can be read even from a
                // subtype such as HashMap<String, Integer>.
                Type mapType = Util.getSupertype(parameterType, rawParameterType, Map.class);
                if (!(mapType instanceof ParameterizedType)) {
                    throw UtilsKt.parameterError(method, parameterIndex, "Map must include generic types (e.g., Map<String, String>)");
                }
                ParameterizedType parameterizedType = (ParameterizedType) mapType;
                // Takes the key argument's upper bound: Map<String, String> passes, Map<Integer,
                // String> fails here, and a raw Map already failed the ParameterizedType check.
                Type keyType = UtilsKt.getParameterUpperBound(0, parameterizedType);
                if (String.class != keyType) {
                    throw UtilsKt.parameterError(method, parameterIndex,
                            "@QueryMap keys must be of type String: " + keyType);
                }
                return new ParameterHandler.QueryMap(method, parameterIndex);
            } else {
                return null;
            }
        }

        /**
         * Builds handlers in parameter order and tracks the single Default parameter; when nonull
         * is true and no parameter carries Default, a method error is reported.
         */
        private void parseParameterHandlerAnnotation(boolean nonull) {
            ParameterHandler<Object> defaultParameterHandler = null;
            int parameterCount = parameterAnnotationsArray.length;
            parameterHandlers = new ParameterHandler[parameterCount];
            for (int p = 0; p < parameterCount; p++) {
                parameterHandlers[p] = parseParameter(p, parameterTypes[p], parameterAnnotationsArray[p]);

                if (parameterHandlers[p] instanceof ParameterHandler.DefaultValue) {
                    if (defaultParameterHandler != null) {
                        UtilsKt.methodError(method, "unspport duplicate default annotation");
                    }
                    defaultParameterHandler = parameterHandlers[p];
                }
            }

            if (nonull && defaultParameterHandler == null) {
                UtilsKt.methodError(method, "you must annotate at least one param with @Default if you want a default value");
            }
        }

        /**
         * Rejects types that UtilsKt reports as unresolvable; the error message names type
         * variables and wildcards.
         */
        private void validateResolvableType(int parameterIndex, Type type) {
            if (UtilsKt.hasUnresolvableType(type)) {
                throw UtilsKt.parameterError(method, parameterIndex, "Parameter type must not include a type variable or wildcard: %s", type);
            }
        }

        /**
         * Method annotations are parsed first because their nonull flag feeds the parameter pass.
         */
        public MethodParams build() {
            Pair<Long, Boolean> methodKeyInfo = parseMethodAnnotation();
            long moduleId = methodKeyInfo.getFirst();
            parseParameterHandlerAnnotation(methodKeyInfo.getSecond());
            return new MethodParams(moduleId, method, parameterHandlers);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds a fresh Builder on each call, so nothing parsed is cached here.
         */
        public MethodParams parseAnnotations(CloudConfigCtrl ccfit, Method method) {
            return new Builder(ccfit, method).build();
        }
    }

}
