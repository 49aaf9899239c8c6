package unnamed;

import android.content.Context;

import com.lormevan.consumer.home.ui.CircularRegularCityContainer;
import com.lormevan.consumer.home.v2.model.configs.CityWidgetConfig;

/** CircularRegularCityContainer (a city tile) under the name CityWidgetView gives it. */
public class CityWidgetContainer extends CircularRegularCityContainer {
    public CityWidgetContainer(Context context) {
        super(context);
    }

    public void setConfig(CityWidgetConfig config) {
        render(config);
    }
}
