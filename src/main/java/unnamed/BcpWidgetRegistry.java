package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The booking confirmation page's widget plugins, registered as the use case sets each one up,
 * with the factories of the CTA listener and the logger that the page's widgets share.
 */
public class BcpWidgetRegistry implements PluginListener {

    private final List<WidgetPlugin2> plugins = new ArrayList<>();
    private CtaListenerFactory ctaListenerFactory;
    private LoggerFactory loggerFactory;

    public void setCtaListenerFactory(CtaListenerFactory ctaListenerFactory) {
        this.ctaListenerFactory = ctaListenerFactory;
    }

    public void setLoggerFactory(LoggerFactory loggerFactory) {
        this.loggerFactory = loggerFactory;
    }

    @Override
    public void onPluginAdded(WidgetPlugin2 plugin) {
        plugins.add(plugin);
    }
}
