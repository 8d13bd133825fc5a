package com.fenmetor.livia.utils.events;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * A bus event. Any observer can subscribe these and leave them when necessary.
 * Can be used to update all observer of one post.
 */
public class ProgressBus {

    /**
     * Single shared progress bus for the whole process.
     */
    public static final ProgressBus INSTANCE = new ProgressBus();

    /**
     * A bus subject.
     */
    private final Subject<Object, Object> subject;

    private ProgressBus() {
        // SerializedSubject allows concurrent posts; PublishSubject keeps no history, so a new
        // subscriber sees no past progress state.
        subject = new SerializedSubject<>(PublishSubject.create());
    }

    public static ProgressBus getInstance() {
        return INSTANCE;
    }

    /**
     * Is used to push events in running time.
     *
     * @param object a pushed event.
     */
    public void post(Object object) {
        // If nobody subscribes, the event is discarded.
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
