package com.fenmetor.livia.utils;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {

    /**
     * One process-wide bus; the private constructor prevents other instances.
     */
    public static final RxBus instance = new RxBus();

    public static RxBus getInstance() {
        return instance;
    }

    private RxBus() {
    }

    /**
     * Serialized so post may be called from several threads. Subscribers receive only events
     * posted after they subscribe.
     */
    private final Subject<Object, Object> subject =
            new SerializedSubject<>(PublishSubject.<Object>create());

    public void post(Object event) {
        subject.onNext(event);
    }

    public Observable<Object> observe() {
        return subject;
    }
}
