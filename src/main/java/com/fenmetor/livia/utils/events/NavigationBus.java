package com.fenmetor.livia.utils.events;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * A bus event. Any observer can subscribe these and leave them when necessary.
 * Can be used to update all observer of one post.
 */
public class NavigationBus {

    /**
     * Single shared navigation bus for the whole process.
     */
    public static final NavigationBus INSTANCE = new NavigationBus();

    /**
     * A bus subject.
     */
    private final Subject<Object, Object> subject;

    private NavigationBus() {
        // SerializedSubject allows posting from several threads; PublishSubject replays nothing,
        // so events before subscription are missed.
        subject = new SerializedSubject<>(PublishSubject.create());
    }

    public static NavigationBus getInstance() {
        return INSTANCE;
    }

    /**
     * Is used to push events in running time.
     *
     * @param object a pushed event.
     */
    public void post(Object object) {
        // Without subscribers the navigation event is dropped.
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
