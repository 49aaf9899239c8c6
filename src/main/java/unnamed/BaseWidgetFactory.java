package unnamed;

import android.content.Context;
import android.view.View;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * One widget of a widget list: builds its view once, then is bound to each config that the row
 * shows.
 */
public abstract class BaseWidgetFactory<V extends View, C extends OyoWidgetConfig> {

    public final V view;
    public C config;

    public BaseWidgetFactory(Context context) {
        view = createView(context);
        setupView();
    }

    public V createView(Context context) {
        return createWidget(context);
    }

    /** {@link #createView} as the factories that name it createWidget write it. */
    public V createWidget(Context context) {
        throw new UnsupportedOperationException(getClass().getName() + " builds no view");
    }

    /** The widget type the factory builds, as the factories that declare it name it. */
    public String getWidgetType() {
        return null;
    }

    /** Wires the view's listeners once; they read the bound config through getConfig(). */
    public void setupView() {
    }

    /** The name this widget's events are tracked under. */
    public String getTrackingName() {
        return getClass().getSimpleName();
    }

    public void bind(C config) {
        this.config = config;
    }

    public V getView() {
        return view;
    }

    public C getConfig() {
        return config;
    }
}
