package unnamed;

/**
 * Hands the widget plugins the listener of their call-to-action clicks, read at each call.
 */
public interface CtaListenerFactory {

    /** Some callers name it create: one calls the other, an implementer overrides either. */
    default CtaListener getCtaListener() {
        return create();
    }

    default CtaListener create() {
        return getCtaListener();
    }
}
