package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

/**
 * The saved hotels screen as its presenter drives it.
 */
public interface SavedHotelView {

    void showWidgets(List<OyoWidgetConfig> configList);

    void showLoading(boolean visible);

    void showError(String message);

    void showEmptyState();

    boolean hasWidgets();

    void updateVisibleRange();

    void updateBottomNav();

    void onWidgetCountChanged(int count);

    void onWidgetRemoved(OyoWidgetConfig widget);

    void onWidgetUpdated(OyoWidgetConfig widget);

    void setLoginState(boolean loggedIn, boolean isCorporate);

    void initCorporateSwitch();
}
