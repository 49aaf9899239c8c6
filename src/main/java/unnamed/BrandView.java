package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

/** One brand category's page of widgets, as BrandPresenter drives it (BrandFragment). */
public interface BrandView {
    void showError(String errorMsg);

    void showWidgets(List<OyoWidgetConfig> widgetConfigList);

    /** Pages are loaded as the list scrolls, up to totalPages, from currentPage on. */
    void showPagination(int totalPages, int currentPage);
}
