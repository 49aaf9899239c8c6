package unnamed;

/** A page feature that hears the CTAs of the widgets that WidgetPluginController sets up. */
public interface CtaListenerHost {
    void addCtaListener(CtaListener listener);
}
