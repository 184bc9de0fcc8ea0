/*
 * Reads the Module annotation on a service class into a pair of module ID and mode, through a
 * default parser shared via the Companion singleton.
 */
package com.heytap.baselib.cloudctrl.interface_;

import com.heytap.baselib.cloudctrl.anotation.Module;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public interface ModuleParser {

    Companion COMPANION = Companion.$$INSTANCE;

    /**
     * Module info
     * first: moduleID, second: moduleMode
     */
    Pair<Long, Integer> moduleInfo(Class<?> service);

    final class Companion {

        static final Companion $$INSTANCE = new Companion();

        public final ModuleParser getDEFAULT() {
            return DEFAULT;
        }

        private static final ModuleParser DEFAULT = new ModuleParser() {
            @Override
            public Pair<Long, Integer> moduleInfo(Class<?> service) {
                Intrinsics.checkParameterIsNotNull(service, "service");
                java.lang.annotation.Annotation annotation = service.getAnnotation(Module.class);
                // A class without Module makes getAnnotation return null, which fails this
                // instanceof test and throws.
                if (!(annotation instanceof Module)) {
                    throw new IllegalArgumentException("make sure you have set annotation with Module");
                }
                // Only negative IDs are rejected; for example, moduleId 0 passes and yields
                // Pair(0, mode).
                if (((Module) annotation).moduleId() < 0) {
                    throw new IllegalArgumentException("make sure you have set correct module id");
                }

                return new Pair<>(((Module) annotation).moduleId(), ((Module) annotation).mode());
            }
        };

        /**
         * A private constructor keeps $$INSTANCE as the only Companion.
         */
        private Companion() {
            // empty
        }
    }
}
