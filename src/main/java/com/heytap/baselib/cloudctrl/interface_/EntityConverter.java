/*
 * Converts a value of one type into another and may fail with IOException; the nested factory
 * builds converters from CoreEntity.
 */
package com.heytap.baselib.cloudctrl.interface_;

import com.heytap.baselib.cloudctrl.CloudConfigCtrl;
import com.heytap.baselib.cloudctrl.bean.CoreEntity;

import h.e0.d.n;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface EntityConverter<F, T> {

    T convert(F value) throws IOException;

    class Factory {
        public <T> EntityConverter<CoreEntity, T> entityConverter(Type type, Annotation[] annotations,
                CloudConfigCtrl retrofit) {
            n.g(type, "type");
            n.g(annotations, "annotations");
            n.g(retrofit, "retrofit");
            // The base factory returns null for every type, so a null result means this factory
            // offers no converter; subclasses may override it.
            return null;
        }

    }

}
