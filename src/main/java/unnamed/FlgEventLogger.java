/*
 * Sends LogEvent2 records through a transport that is created lazily from a provided factory,
 * under a fixed name with "proto" encoding. send calls ensureTransport first. If the factory is
 * still unavailable, the event is dropped with a warning, and creation is retried on the next
 * send.
 */
package unnamed;

public final class FlgEventLogger {
    public static final LogFactory logger = LogFactory.getInstance();

    public final String transportName;
    public final Provider<TransportFactory> transportFactory;

    public Transport<LogEvent2> transport;

    public FlgEventLogger(Provider<TransportFactory> transportFactory, String transportName) {
        this.transportName = transportName;
        this.transportFactory = transportFactory;
    }

    /**
     * Reports whether a transport now exists. Once one is created it is kept, and the factory is
     * not asked again.
     */
    public final boolean ensureTransport() {
        if (transport == null) {
            final TransportFactory factory = this.transportFactory.get();
            if (factory != null) {
                // Events are turned into bytes with LogEvent2::toByteArray and tagged with the
                // "proto" encoding name.
                this.transport = factory.getTransport(
                        this.transportName,
                        LogEvent2.class,
                        Encoding.of("proto"),
                        LogEvent2::toByteArray);
            } else {
                logger.warn("Flg TransportFactory is not available at the moment");
            }
        }
        return transport != null;
    }

    public void send(LogEvent2 event) {
        if (!ensureTransport()) {
            logger.warn("Unable to dispatch event because Flg Transport is not available");
            return;
        }
        this.transport.send(Event.e(event));
    }
}
