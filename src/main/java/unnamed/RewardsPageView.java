package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

/** One category's rewards list, as RewardsPresenter draws it; its first row is the filter row. */
public interface RewardsPageView {

    void showLoading();

    void showError(String message);

    void showEmptyView(String title, String subtitle);

    void setPageInfo(int totalPages, int currentPage);

    void setWidgets(List<OyoWidgetConfig> widgets);

    void appendWidgets(List<OyoWidgetConfig> widgets);

    void updateWidget(int position, OyoWidgetConfig widget);

    String getSelectedContestId();
}
