package unnamed;

/**
 * What changed in a payment-page item between two configs: the item's type and the new part that
 * its view rebinds.
 */
public final class DiffableChange<T> {
    private final String type;
    private final T payload;

    public DiffableChange(String type, T payload) {
        this.type = type;
        this.payload = payload;
    }

    public String getType() {
        return type;
    }

    public T getPayload() {
        return payload;
    }
}
