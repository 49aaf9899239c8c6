package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's plugin registry: keeps the plugins of the widgets on the page, prepared by the
 * page's config processor, and the page's CTA listener and widget logger that they read.
 */
public class HomeWidgetPluginRegistry implements WidgetPluginRegistry {

    public final WidgetConfigProcessor processor;
    private final List<WidgetPlugin2> plugins = new ArrayList<>();
    private CtaListenerFactory ctaListenerFactory;
    private WidgetLoggerProvider widgetLoggerProvider;

    public HomeWidgetPluginRegistry(WidgetConfigProcessor processor) {
        this.processor = processor;
    }

    @Override
    public synchronized void register(WidgetPlugin2 plugin) {
        if (plugin != null && !plugins.contains(plugin)) plugins.add(plugin);
    }

    @Override
    public void setCtaListenerFactory(CtaListenerFactory factory) {
        this.ctaListenerFactory = factory;
    }

    @Override
    public void setWidgetLoggerProvider(WidgetLoggerProvider provider) {
        this.widgetLoggerProvider = provider;
    }

    public synchronized List<WidgetPlugin2> getPlugins() {
        return new ArrayList<>(plugins);
    }

    /** The page's CTA listener, or null before the page set its factory. */
    public CtaListener getCtaListener() {
        return ctaListenerFactory == null ? null : ctaListenerFactory.getCtaListener();
    }

    /** The page's widget logger, or null before the page set its provider. */
    public WidgetLogger getWidgetLogger() {
        return widgetLoggerProvider == null ? null : widgetLoggerProvider.getWidgetLogger();
    }
}
