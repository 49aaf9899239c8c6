package unnamed;

import com.lormevan.consumer.home.v2.model.configs.QuickNavLocalitiesWidgetConfig;

import java.util.List;

/** The view of the quick-nav localities widget (QuickNavWidgetContainer): its title and city cards. */
public interface QuickNavLocalitiesWidgetView {
    void setTitle(String title);

    void setQuickNavWidgets(List<QuickNavLocalitiesWidgetConfig> cityList);
}
