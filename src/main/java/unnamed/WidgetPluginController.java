/*
 * Abstract controller that creates widget plugins from configs and feeds them optional shared
 * sources. Subclasses supply createPlugin and attachPlugin, and createAndAttachPlugin chains them,
 * attaching only a non-null plugin. Each source is held in a public field set through a non-null
 * setter. Each apply method does nothing when its source is unset, or when the plugin fails that
 * method's type or support check.
 */
package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import kotlin.jvm.internal.Intrinsics;

public abstract class WidgetPluginController {
    public DsSource dsSource;
    public PricingProvider pricingSource;
    public LoggerFactory navigationSource;
    public CtaListenerFactory routingSource;
    public ScreenTracker screenTracker;
    public CtaListenerHost featureSource;

    public abstract WidgetPlugin createPlugin(OyoWidgetConfig widgetConfig);


    public abstract void attachPlugin(WidgetPlugin widget);

    public final WidgetPlugin createAndAttachPlugin(OyoWidgetConfig widgetConfig) {
        Intrinsics.checkNotNullParameter(widgetConfig, "widgetConfig");
        WidgetPlugin createPlugin = this.createPlugin(widgetConfig);
        // A null from createPlugin is returned as is, without attaching.
        if (createPlugin != null) {
            this.attachPlugin(createPlugin);
        }

        return createPlugin;


    }

    public final void applyNavigationSource(WidgetPlugin widgetPlugin) {
        Intrinsics.checkNotNullParameter(widgetPlugin, "widgetPlugin");
        LoggerFactory navSource;
        // Creates a new logger from the factory for every plugin handled.
        if ((navSource = this.navigationSource) != null) {
            if (widgetPlugin instanceof LoggerConsumer) {
                ((LoggerConsumer) widgetPlugin).setLogger(navSource.create());
            }
        }
    }

    public final void applyDsSource(WidgetPlugin widgetPlugin) {
        Intrinsics.checkNotNullParameter(widgetPlugin, "widgetPlugin");
        // Support is decided by a new WidgetConfigMapper rather than an instanceof check; if
        // supports accepts a plugin that is not a WidgetDataLoader, the cast below throws
        // ClassCastException.
        if(this.dsSource != null && new WidgetConfigMapper().supports(widgetPlugin)){
            WidgetDataLoader wdLoader = ((WidgetDataLoader) widgetPlugin);
            wdLoader.loadData(false,this.dsSource != null ? this.dsSource.getData() : null);
        }
    }


    public final void applyFeatureSource(WidgetPlugin widgetPlugin) {
        Intrinsics.checkNotNullParameter(widgetPlugin, "widgetPlugin");
        // Copies the field to a local so the check and the call use the same host.
        CtaListenerHost host = featureSource;
        if (host != null && widgetPlugin instanceof CtaListener) {
            host.addCtaListener((CtaListener) widgetPlugin);
        }
    }


    public final void applyPricingSource(WidgetPlugin widgetPlugin) {
        Intrinsics.checkNotNullParameter(widgetPlugin, "widgetPlugin");
        PricingProvider pricingSource;
        if ((pricingSource = this.pricingSource) != null) {
            if (widgetPlugin instanceof WidgetHostBinder) {
                WidgetHostBinder hostBinder = ((WidgetHostBinder) widgetPlugin);

               // Pricing data is fetched from the provider anew on each call.
               hostBinder.bindPricing(pricingSource.getPricingData());
            }
        }

    }

    public final void applyRoutingSource(WidgetPlugin widgetPlugin) {
        Intrinsics.checkNotNullParameter(widgetPlugin, "widgetPlugin");
        CtaListenerFactory routingSource;
        if ((routingSource = this.routingSource) != null) {
            Object routingPlugin;
            // Plugins that are not ResultListeners become null here and are skipped, so
            // routingSource.create() is called only for listeners.
            if (widgetPlugin instanceof ResultListener) {
                routingPlugin = widgetPlugin;
            } else {
                routingPlugin = null;
            }

            ResultListener resultListener = (ResultListener) routingPlugin;
            if (resultListener != null) {
                resultListener.onResult(routingSource.create());
            }
        }
    }


    /**
     * Setters reject null, so once set, a source can be replaced through them but not cleared.
     */
    public final void setDsSource(DsSource value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.dsSource=value;
    }


    public final void setRoutingSource(CtaListenerFactory value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.routingSource=value;
    }


    public final void setScreenTracker(ScreenTracker value) {
        Intrinsics.checkNotNullParameter(value, "value");
        screenTracker=value;
    }


    public final void setPricingSource(PricingProvider value) {
        Intrinsics.checkNotNullParameter(value, "value");
        pricingSource=value;
    }


    public final void setNavigationSource(LoggerFactory value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.navigationSource=value;
    }



    public final void applyScreenTracker(WidgetPlugin widgetPlugin) {
        Intrinsics.checkNotNullParameter(widgetPlugin, "widgetPlugin");
        // Sends the tracker's current screen name as a message to plugins implementing
        // MessageListener2.
        if (screenTracker != null && widgetPlugin instanceof MessageListener2){
            MessageListener2 listener = ((MessageListener2)widgetPlugin);
            listener.onMessageReceived(screenTracker.getScreenName());
        }
    }


    public final PricingProvider getPricingSource() {
        return pricingSource;
    }


    public final String getScreenName() {
        String screenName;
        if(screenTracker != null)
           screenName = screenTracker.getScreenName();
        else
           screenName = null;

        // Returns an empty string when there is no tracker or it reports a null name, so callers
        // never get null.
        return screenName != null ? screenName : "";
    }
}
