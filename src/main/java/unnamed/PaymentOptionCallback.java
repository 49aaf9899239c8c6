package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The payment page's event dispatcher: observers register for an event type (1 single-click option,
 * 2 EMI installment, 3 page state) and get every event dispatched under it, in registration order.
 */
public class PaymentOptionCallback {
    private final Map<Integer, List<EventObserver<?>>> observers = new HashMap<>();

    public synchronized <T> void addObserver(int type, EventObserver<T> observer) {
        List<EventObserver<?>> list = observers.get(type);
        if (list == null) {
            list = new ArrayList<>();
            observers.put(type, list);
        }
        if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    public synchronized <T> void removeObserver(int type, EventObserver<T> observer) {
        List<EventObserver<?>> list = observers.get(type);
        if (list != null) {
            list.remove(observer);
        }
    }

    @SuppressWarnings("unchecked")
    public void dispatch(int type, Object event) {
        List<EventObserver<?>> list;
        synchronized (this) {
            list = observers.containsKey(type) ? new ArrayList<>(observers.get(type)) : new ArrayList<>();
        }
        for (EventObserver<?> observer : list) {
            ((EventObserver<Object>) observer).onEvent(event);
        }
    }
}
