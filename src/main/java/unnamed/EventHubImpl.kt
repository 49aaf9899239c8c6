package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * An event hub of any event types: each type number has its own subscribers, and a value
 * published under a number reaches the subscribers of that number, in the order they subscribed.
 * Publisher and subscribers agree on the value's class for each number.
 */
class EventHubImpl : EventHub {

    private val observers = ConcurrentHashMap<Int, CopyOnWriteArrayList<EventObserver<Any?>>>()

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> subscribe(eventType: Int, observer: EventObserver<T>) {
        val list = observers.getOrPut(eventType) { CopyOnWriteArrayList() }
        val anyObserver = observer as EventObserver<Any?>
        if (!list.contains(anyObserver)) list.add(anyObserver)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> unsubscribe(eventType: Int, observer: EventObserver<T>) {
        observers[eventType]?.remove(observer as EventObserver<Any?>)
    }

    override fun clear(eventType: Int) {
        observers.remove(eventType)
    }

    override fun <T : Any?> publish(eventType: Int, value: T) {
        observers[eventType]?.forEach { it.onEvent(value) }
    }
}
