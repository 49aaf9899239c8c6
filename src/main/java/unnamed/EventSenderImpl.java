/*
 * Accepts an event for sending and defers the real write to a scheduler, reporting through a
 * callback. send only moves the work onto the executor; scheduleEvent looks up the backend by the
 * event's backend name, lets it decorate the context, queues persistEvent, and then reports
 * success. The callback hears null once the write is queued, not once it has run, so success means
 * scheduled rather than persisted.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class EventSenderImpl implements EventTransport {
    public static final Logger logger = Logger.getLogger(EventSchedulerLogger.class.getName());
    public final TransportBackendRegistry backendRegistry;
    public final Executor executor;
    public final EventStore eventStore;
    public final EventWriter eventWriter;
    public final EventScheduler scheduler;

    public EventSenderImpl(Executor executor, TransportBackendRegistry transportBackendRegistry, EventStore eventStore, EventWriter eventWriter, EventScheduler eventScheduler) {
        this.executor = executor;
        this.backendRegistry = transportBackendRegistry;
        this.eventStore = eventStore;
        this.eventWriter = eventWriter;
        this.scheduler = eventScheduler;
    }

    @Override
    public void send(TransportEvent event, final EventContext eventContext, final TransportCallback cb) {
        // Lookup and scheduling run on the executor, so send returns at once and the callback
        // fires on an executor thread.
        executor.execute(() -> {
            try {
                EventSenderImpl.this.scheduleEvent(event, cb, eventContext);
            } catch (Exception ex) {
                // Any exception from lookup, decoration or scheduling is logged and handed to the
                // callback as the result, so it does not escape the executor task.
                logger.warning("Error scheduling event " + ex.getMessage());
                cb.onResult(ex);
            }
        });
    }

    private void scheduleEvent(TransportEvent transportEvent, TransportCallback cb, EventContext eventContext) {
        TransportBackend backend = this.backendRegistry.getBackend(transportEvent.getBackendName());
        // An unknown backend name is reported as an IllegalArgumentException, and nothing is
        // scheduled.
        if (backend == null) {
            String msg = String.format("Transport backend '%s' is not registered", transportEvent.getBackendName());
            logger.warning(msg);
            cb.onResult(new IllegalArgumentException(msg));
            return;
        }
        final TransportEvent transportEvent2 = transportEvent;
        // The backend may replace the context; the scheduled write receives the decorated one.
        final EventContext eventContext2 = backend.decorate(eventContext);
        this.scheduler.schedule(() -> EventSenderImpl.this.persistEvent(transportEvent2, eventContext2));
        cb.onResult(null);
    }

    private Object persistEvent(TransportEvent transportEvent, EventContext eventContext) {
        // The write runs before the store, so if write throws, store is never reached.
        this.eventWriter.write(transportEvent, eventContext);
        this.eventStore.store(transportEvent, 1);
        return null;
    }
}
