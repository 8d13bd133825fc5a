package com.fenmetor.livia.utils.events;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * A bus event. Any observer can subscribe these and leave them when necessary.
 * Can be used to update all observer of one post.
 */
public class ResultBus {

    /**
     * Single shared result bus for the whole process.
     */
    public static final ResultBus INSTANCE = new ResultBus();

    /**
     * A bus subject.
     */
    private final Subject<Object, Object> subject;

    private ResultBus() {
        // SerializedSubject permits concurrent posts; PublishSubject keeps no history, so only
        // events after subscribing arrive.
        subject = new SerializedSubject<>(PublishSubject.create());
    }

    public static ResultBus getInstance() {
        return INSTANCE;
    }

    /**
     * Is used to push events in running time.
     *
     * @param object a pushed event.
     */
    public void post(Object object) {
        // With no subscribers the result is dropped.
        subject.onNext(object);
    }

    /**
     * Is needed to freely get bus events.
     *
     * @return bus events.
     */
    public Observable<Object> observe() {
        return subject;
    }
}
