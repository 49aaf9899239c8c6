package com.lormevan.consumer.home.v2.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.core.api.model.HomesPaxConfig;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.HomeHeaderV4ViewModel;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderDataV4;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderV4Config;
import com.lormevan.consumer.home.v2.model.configs.SearchView;
import com.lormevan.consumer.home.v2.model.configs.RecentSearchWidgetItem;
import com.lormevan.consumer.home.v2.view.HomeViewController;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppDispatchers;
import unnamed.AppPreferences;
import unnamed.HomeHeaderContract;
import unnamed.HomeHeaderMapper;
import unnamed.HomeNavigator;
import unnamed.HomePageAnalytics;
import unnamed.HomeViewModule;
import unnamed.HomesCalendarMapper;
import unnamed.HomesCalendarPresenter;
import unnamed.JsonUtils;
import unnamed.SearchHistory;
import unnamed.UrlHelper;

/** The home header's presenter as the view component builds it (HomeViewModule), driving its view. */
@RunWith(RobolectricTestRunner.class)
public class HomeHeaderPresenterTest {

    /** What the header view was last told, per contract method. */
    private final Map<String, Object[]> shown = new HashMap<>();

    private HomeHeaderPresenter presenter() {
        HomeHeaderContract view = (HomeHeaderContract) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{HomeHeaderContract.class}, (proxy, method, args) -> {
                    shown.put(method.getName(), args);
                    return null;
                });
        return new HomeViewModule().provideHomeHeaderPresenter(view,
                new HomeViewController(new View(RuntimeEnvironment.getApplication())), new HomeNavigator(),
                new HomePageAnalytics(), new HomeHeaderMapper(), new HomesCalendarMapper(),
                new HomesCalendarPresenter(new AppDispatchers()));
    }

    @Test
    public void v4HeaderKeepsTheStoredSearchAndShowsThePickedGuests() {
        AppPreferences.setHomesSearchText("Goa");
        HomeHeaderPresenter presenter = presenter();
        List<OyoWidgetConfig> widgets = new ArrayList<>();
        widgets.add(new HomeHeaderV4Config(new HomeHeaderDataV4(new SearchView("Where to?", "City or hotel"), null, null, null, null)));
        presenter.onWidgetsLoaded(widgets);

        HomeHeaderV4ViewModel model = (HomeHeaderV4ViewModel) shown.get("showHeaderModel")[0];
        assertEquals("Where to?", model.getTitle());
        assertEquals("Goa", model.getSearchText());
        assertEquals(1, shown.get("showCitySection").length);
        assertNull(shown.get("showCitySection")[0]);

        HomesPaxConfig pax = new HomesPaxConfig();
        pax.setAdults(3);
        pax.setChildren(0);
        pax.setPets(2);
        presenter.onPaxSelected(pax);
        assertEquals(pax.totalGuests() + " Guests \u2022 2 Pets", shown.get("setPaxText")[0]);
        assertEquals(pax, model.getPax());
    }

    @Test
    public void datesReadAsTheGenericLabelUntilARealStayIsPicked() {
        HomeHeaderPresenter presenter = presenter();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, 3);
        SearchDate checkIn = new SearchDate(day, "dd-MMM-yyyy", "dd MMM");
        day.add(Calendar.DAY_OF_YEAR, 2);
        SearchDate checkOut = new SearchDate(day, "dd-MMM-yyyy", "dd MMM");
        assertEquals("Dates", presenter.formatDateRange(null, checkOut, 0));
        assertEquals("Dates", presenter.formatDateRange(checkIn, checkIn, 0));
        String range = presenter.formatDateRange(checkIn, checkOut, 2);
        assertEquals(presenter.formatDateRange(checkIn, checkOut, 0) + " (\u00b12)", range);
        assertEquals("1 Guest", presenter.formatGuestSummary(1, presenter.guestLabel(0), 0, presenter.petLabel(0)));
    }

    @Test
    public void searchHistoryKeepsTheNewestSearchOncePerUrlUpToTheListSize() {
        AppPreferences.setHomesRecentSearches(null);
        AppPreferences.setHomesRecentSearchListSize(2);
        SearchHistory history = new SearchHistory();
        history.save("Goa", "app://search?city=goa");
        history.save("Pune", "app://search?city=pune");
        history.save("Goa again", "app://search?city=goa");
        history.save("Delhi", "app://search?city=delhi");
        List<RecentSearchWidgetItem> items = JsonUtils.parseList(AppPreferences.getHomesRecentSearches(), RecentSearchWidgetItem.class);
        assertEquals(2, items.size());
        assertEquals("Delhi", items.get(0).getDisplayName());
        assertEquals("Goa again", items.get(1).getDisplayName());
    }

    @Test
    public void trackableUrlNamesTheAppUnlessTheLinkNamesItsOwnSource() {
        assertEquals("app://search?city=goa&utm_source=android_app",
                UrlHelper.INSTANCE.getTrackableUrl("app://search?city=goa", false));
        assertEquals("app://search?utm_source=mail&city=goa",
                UrlHelper.INSTANCE.getTrackableUrl("app://search?utm_source=mail&city=goa", false));
        assertEquals("app://search?city=goa&utm_source=android_app",
                UrlHelper.INSTANCE.getTrackableUrl("app://search?utm_source=mail&city=goa", true));
    }
}
