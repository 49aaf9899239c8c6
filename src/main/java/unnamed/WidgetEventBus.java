package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The home page's bus between its presenter and its widgets: numbered channels, each with the
 * observers subscribed to it; publish hands the value to every observer of that channel.
 */
public class WidgetEventBus {
    private final Map<Integer, List<EventObserver<?>>> observers = new HashMap<>();

    public <T> void subscribe(int channel, EventObserver<T> observer) {
        List<EventObserver<?>> list = observers.get(channel);
        if (list == null) {
            list = new ArrayList<>();
            observers.put(channel, list);
        }
        if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    public void unsubscribe(int channel, EventObserver<?> observer) {
        List<EventObserver<?>> list = observers.get(channel);
        if (list != null) {
            list.remove(observer);
        }
    }

    /** The value goes to the observers subscribed now, in the order they subscribed. */
    @SuppressWarnings("unchecked")
    public void publish(int channel, Object value) {
        List<EventObserver<?>> list = observers.get(channel);
        if (list == null) {
            return;
        }
        for (EventObserver<?> observer : new ArrayList<>(list)) {
            ((EventObserver<Object>) observer).onEvent(value);
        }
    }
}
