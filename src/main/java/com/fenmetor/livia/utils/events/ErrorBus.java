package com.fenmetor.livia.utils.events;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * A bus event. Any observer can subscribe these and leave them when necessary.
 * Can be used to update all observer of one post.
 */
public class ErrorBus {

    /**
     * Single shared error bus for the whole process.
     */
    public static final ErrorBus INSTANCE = new ErrorBus();

    /**
     * A bus subject.
     */
    private final Subject<Object, Object> subject;

    private ErrorBus() {
        // SerializedSubject allows posting from several threads; PublishSubject replays nothing,
        // so late subscribers miss earlier errors.
        subject = new SerializedSubject<>(PublishSubject.create());
    }

    public static ErrorBus getInstance() {
        return INSTANCE;
    }

    /**
     * Is used to push events in running time.
     *
     * @param object a pushed event.
     */
    public void post(Object object) {
        // Posted with no subscribers, the event is lost.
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
