package com.heytap.store.util;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/** Process-wide event bus: posted objects reach the observers registered for their type. */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    public static RxBus get() {
        return INSTANCE;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    public <T> Observable<T> register(Class<T> type) {
        return mBus.ofType(type);
    }

    /** Ends a registration; the bus keeps no list per type (each observer ends with its own disposal). */
    public <T> void unregister(Class<T> type, Observable<T> observable) {
    }

    /** A named event with a value, or a numbered one (RxBusEventConstant) with its data. */
    public static class Event {
        public final String tag;
        public final Object o;
        public final int code;
        public final Object transData;

        public Event(String tag, Object o) {
            this.tag = tag;
            this.o = o;
            this.code = 0;
            this.transData = o;
        }

        public Event(int code, Object transData) {
            this.tag = null;
            this.o = transData;
            this.code = code;
            this.transData = transData;
        }
    }
}
