/*
 * Adapts a data source of T into a result of type R, using a lookup for observables; the nested
 * factory picks an adapter from a type, its annotations and a CloudConfigCtrl.
 */
package com.heytap.baselib.cloudctrl.interface_;

import com.heytap.baselib.cloudctrl.CloudConfigCtrl;
import com.heytap.baselib.cloudctrl.impl.IDataSource;
import com.heytap.baselib.cloudctrl.observable.Observable;

import h.e0.c.a;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * @ Description 实体适配类
 */
public interface EntityAdapter<T, R> {

    /**
     * Convert
     */
    R adapt(IDataSource<T> source, a<? extends Observable<?>> lookup);

    /**
     * Reports the entity type this adapter handles.
     */
    Type entityType();

    abstract class Factory {
        public abstract EntityAdapter<?, ?> get(Type type, Annotation[] annotations, CloudConfigCtrl configCtrl);
    }

}
