package unnamed;

/** Holds a page's widget plugins and hands them the page's CTA listener and widget logger. */
public interface WidgetPluginRegistry {
    void register(WidgetPlugin2 plugin);

    void setCtaListenerFactory(CtaListenerFactory factory);

    void setWidgetLoggerProvider(WidgetLoggerProvider provider);
}
