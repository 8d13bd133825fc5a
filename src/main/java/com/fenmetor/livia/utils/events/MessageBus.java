package com.fenmetor.livia.utils.events;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * A bus event. Any observer can subscribe these and leave them when necessary.
 * Can be used to update all observer of one post.
 */
public class MessageBus {

    /**
     * Single shared bus for the whole process.
     */
    public static final MessageBus INSTANCE = new MessageBus();

    /**
     * A bus subject.
     */
    private final Subject<Object, Object> subject;

    private MessageBus() {
        // SerializedSubject lets post be called from several threads; PublishSubject keeps no
        // history, so subscribers see only later events.
        subject = new SerializedSubject<>(PublishSubject.create());
    }

    public static MessageBus getInstance() {
        return INSTANCE;
    }

    /**
     * Is used to push events in running time.
     *
     * @param object a pushed event.
     */
    public void post(Object object) {
        // With no subscribers the event is dropped.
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
