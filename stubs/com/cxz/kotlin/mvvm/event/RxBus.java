// Stand-in for the app's base library com.cxz.kotlin.mvvm (published nowhere): an event bus over RxJava 2.
package com.cxz.kotlin.mvvm.event;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public final class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Flowable<T> toObservable(Class<T> type) {
        return bus.ofType(type);
    }
}
