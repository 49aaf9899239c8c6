package unnamed;

import android.content.Context;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * The row holder of one widget: each config the row shows is handed to {@link #widget}, which shows it in
 * its view. Presenters whose widget shows a config another way override bind or bindConfig. The widget
 * and context are fields, so a Kotlin presenter may keep its own typed copy under the same name.
 */
public abstract class BaseWidgetPresenter<T> extends WidgetViewHolder {
    public final BaseWidgetFactory<?, ?> widget;
    public final Context context;

    public BaseWidgetPresenter(BaseWidgetFactory<?, ?> widget, Context context) {
        super(widget.getView());
        this.widget = widget;
        this.context = context;
    }

    public BaseWidgetPresenter(BaseWidgetFactory<?, ?> widget) {
        this(widget, null);
    }

    public void bind(T config) {
        bindWidget(config);
    }

    /** bindConfig under the name the offer hotels binder (OfferHotelWidgetBinder) overrides. */
    public void bindWidget(T config) {
        bindConfig(config);
    }

    @SuppressWarnings("unchecked")
    public void bindConfig(T config) {
        ((BaseWidgetFactory<?, OyoWidgetConfig>) widget).bind((OyoWidgetConfig) config);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bind(OyoWidgetConfig config, int position) {
        bind((T) config);
    }
}
