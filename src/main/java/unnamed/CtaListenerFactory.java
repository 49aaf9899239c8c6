package unnamed;

/**
 * Hands the widget plugins the listener of their call-to-action clicks, read at each call.
 */
public interface CtaListenerFactory {

    CtaListener getCtaListener();
}
