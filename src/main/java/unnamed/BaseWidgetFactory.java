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

    /** createView, the view and the type under the names the share-app factory gives them. */
    public V createWidget(Context context) {
        return create(context);
    }

    /** createWidget under the name the quick-nav factory gives it. */
    public V create(Context context) {
        throw new IllegalStateException(getClass().getSimpleName() + " creates no view");
    }

    public V getWidget() {
        return getView();
    }

    public String getWidgetType() {
        return getKey();
    }

    /** getWidgetType under the name the quick-nav factory gives it. */
    public String getKey() {
        return null;
    }

    /** The widget's type under the name the hotel page's delegates give it. */
    public String getWidgetTag() {
        return getWidgetType();
    }

    /** The widget's type under the name IconTextBarWidget gives it. */
    public String getType() {
        return getWidgetType();
    }

    /** Wires the view's listeners once; they read the bound config through getConfig(). */
    public void setupView() {
    }

    /** The name this widget's events are tracked under: its view type. */
    public String getTrackingName() {
        return getViewType();
    }

    /** The widget's view type; the class's name unless the factory names it. */
    public String getViewType() {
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
