package unnamed;

import com.lormevan.consumer.home.v2.model.configs.CityWidgetConfig;

import java.util.List;

/** The home's city list as its presenter (CityWidgetPresenter) sees it. */
public interface CitySectionView {
    int getWidgetMode();

    void setTitle(String title);

    void setCityWidgets(List<CityWidgetConfig> cityList);
}
