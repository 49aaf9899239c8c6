/*
 * Widget view that calls initView during construction. bindConfig casts the shared widgetView and
 * the incoming config to their city types and hands the config over.
 */
package unnamed;

import android.content.Context;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.CityWidgetConfig;

public class CityWidgetView extends BaseWidgetView {
    public CityWidgetView(final BaseWidgetFactory factory, final Context context) {
        super(factory, context);
        initView();
    }

    @Override
    public void bindConfig(final OyoWidgetConfig config) {
        ((CityWidgetContainer) widgetView).setConfig((CityWidgetConfig) config);
    }
}
