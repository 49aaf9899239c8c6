package unnamed;

import android.view.View;

import androidx.core.util.Pair;

import com.lormevan.consumer.calendar.presenters.HomesCalendarPresenter;
import com.lormevan.consumer.core.api.model.HomesPaxConfig;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderWidgetConfig;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.ui.view.HomesWidget;

import java.util.List;

/**
 * What the home header's views hand on to their presenter (HomeHeaderPresenter): taps on the
 * header's parts, the loaded header widgets, and the dates, guests and search text picked.
 */
public interface HomeHeaderListener {
    void onSearchClicked();

    void onDatesClicked();

    void onSearchBarClicked();

    void openSearch(String header, String placeHolder, Pair<View, String> imgPair, String viewType);

    void onCenterImageClicked();

    void onRightIconClicked();

    void setListeners(HomesCalendarPresenter.CalendarDataListener calendarListener, HomesWidget.DoneListener paxListener);

    void onMenuClicked();

    void onDefaultWidgetsLoaded(List<OyoWidgetConfig> defaultWidgets);

    void onWidgetsLoaded(List<OyoWidgetConfig> widgets);

    void setHeaderConfig(HomeHeaderWidgetConfig headerConfig);

    void onHeaderStateChanged(boolean enable);

    void onPaxClicked();

    void onHeaderClicked();

    void onDeeplinkClicked(String url);

    void onDatesSelected(CalendarData calendarData);

    void onPaxSelected(HomesPaxConfig guest);

    void onSearchTextSelected(String hint, String actionUrl, boolean focus);

    void setReady(boolean isReady);

    void setDrawerListener(DrawerListener listener);
}
