package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.lang.ref.WeakReference;

/**
 * A widget plugin that hands the widget's view the screen's listener (a CtaListener...), held
 * weakly so that the config does not keep the screen.
 */
public class ListenerPlugin<T extends OyoWidgetConfig> extends ConfigWidgetPlugin<T> {

    private final WeakReference<Object> listenerRef;

    public ListenerPlugin(T config, Object listener) {
        super(config);
        this.listenerRef = new WeakReference<>(listener);
    }

    public WeakReference<Object> getListenerRef() {
        return listenerRef;
    }

    @Override
    public ListenerPlugin<T> getListenerPlugin() {
        return this;
    }
}
