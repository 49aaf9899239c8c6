package unnamed;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: post hands an event to everyone listening for its class at that moment.
 */
public final class EventBus {
    public static final EventBus INSTANCE = new EventBus();

    private final Subject<Object> events = PublishSubject.<Object>create().toSerialized();

    private EventBus() {
    }

    public final void post(Object event) {
        events.onNext(event);
    }

    public final <T> Observable<T> listen(Class<T> eventType) {
        return events.ofType(eventType);
    }
}
