package unnamed;

import com.lormevan.consumer.home.v2.model.configs.RecommendedHotelWidgetConfig;

/**
 * Plugin of a recommended-hotels widget: the widget is removed when its config holds no hotels.
 */
public class RecommendedHotelsPlugin extends SimpleWidgetDataLoader {

    public final TaskManager executor;

    public RecommendedHotelsPlugin(RecommendedHotelWidgetConfig config, TaskManager executor) {
        super(config);
        this.executor = executor;
    }

    @Override
    public boolean hasData() {
        RecommendedHotelWidgetConfig hotelConfig = (RecommendedHotelWidgetConfig) config;
        return hotelConfig.getHotelDataResponse() != null
                && hotelConfig.getHotelDataResponse().hotels != null
                && !hotelConfig.getHotelDataResponse().hotels.isEmpty();
    }
}
