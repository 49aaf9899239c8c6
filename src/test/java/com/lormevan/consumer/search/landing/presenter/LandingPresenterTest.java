package com.lormevan.consumer.search.landing.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;


import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.core.api.model.LocationData;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.landing.fragment.city.presenter.LandingCityPresenter;
import com.lormevan.consumer.standin.ApiStandInRule;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;

import google.place.details.model.GoogleLocation;

import java.lang.reflect.Proxy;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CitySearchAnalytics;
import unnamed.CityView;
import unnamed.DateUtils;
import unnamed.FileStorage;
import unnamed.LandingHeaderView;
import unnamed.LandingSearchListener;
import unnamed.LandingState;
import unnamed.ResourceUtils;
import unnamed.ReverseGeocodeTask;
import unnamed.LandingView;
import unnamed.SearchHeaderViewModel;
import unnamed.SearchInteractionListener;
import unnamed.SearchParamsSource;

@RunWith(RobolectricTestRunner.class)
public class LandingPresenterTest {

    /** Every call the landing screen, its header and the search screen get, in order (some from the background thread). */
    private final List<Object[]> calls = new CopyOnWriteArrayList<>();

    private <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("getSearchListener") && type == LandingView.class) {
                return recorder(SearchInteractionListener.class);
            }
            calls.add(new Object[]{method.getName(), args});
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        }));
    }

    private Object[] call(String name) {
        for (Object[] c : calls) {
            if (c[0].equals(name)) {
                return (Object[]) c[1];
            }
        }
        throw new AssertionError(name + " not called");
    }

    private LandingPresenter presenter(Bundle args, CalendarData calendarData) {
        return new LandingPresenter(recorder(LandingView.class), new LandingState(args), calendarData, 1,
                new FileStorage(RuntimeEnvironment.getApplication()), new SearchParamsSource(null), "", "", "",
                Collections.emptyList());
    }

    @Test
    public void aCityPickOpensTheResultsOfThatCity() {
        LandingPresenter presenter = presenter(null, CalendarData.createDefault(false));

        presenter.getSearchListener().onCitySearchSelected("Goa", 12, "deal7", null);

        Object[] args = call("onSearchResult");
        SearchResultInitData search = (SearchResultInitData) args[0];
        assertEquals(Collections.singletonList("12"), search.filterStore.getList("city_id"));
        assertEquals(Collections.singletonList("Goa"), search.filterStore.getList("city_name"));
        assertEquals(Collections.singletonList("deal7"), search.filterStore.getList("deal_id"));
        assertEquals("Goa", search.getSearchText());
        assertEquals(1, args[1]);
    }

    @Test
    public void aStayOfNoNightsEndsTheDayAfterCheckIn() {
        SearchDate day = SearchDate.getDefaultSearchDate(DateUtils.getNextDay(new java.util.Date()));
        LandingPresenter presenter = presenter(null, CalendarData.createDefault(false));
        presenter.setScreen(recorder(LandingHeaderView.class));

        presenter.getCalendarObserver().onEvent(new CalendarData(day, day.copy(), RoomsConfig.get()));

        assertEquals(1, DateUtils.daysBetween(presenter.checkInDate.getCalendar(), presenter.checkOutDate.getCalendar()));
        SearchHeaderViewModel header = (SearchHeaderViewModel) call("onDateRoomSelection")[0];
        assertEquals(1, header.numberOfNights);
        assertSame(presenter.calendarData, call("onCalendarDataChanged")[0]);
    }

    @Test
    public void theLaunchModeChoosesTheFirstPage() {
        City city = new City();
        city.id = 5;
        Bundle args = new Bundle();
        args.putInt("launch_mode", 2);
        args.putParcelable("city", city);
        LandingPresenter stored = presenter(args, CalendarData.createDefault(false));
        stored.setScreen(recorder(LandingHeaderView.class));
        stored.start();
        assertEquals(5, ((City) call("showLocality")[0]).id);

        calls.clear();
        args.putInt("launch_mode", 3);
        LandingPresenter nearby = presenter(args, CalendarData.createDefault(false));
        nearby.setScreen(recorder(LandingHeaderView.class));
        nearby.start();
        assertEquals(Boolean.TRUE, call("showCityList")[0]);
        assertNotNull(call("setLandingHeaderListener")[0]);
        assertTrue(nearby.currentLocationSearched);
    }

    /** Search Nearby where the geocoder names no place still searches the current location, under its own label. */
    @Test
    public void aNearbySearchWithNoPlaceNameSearchesTheCurrentLocation() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        LandingCityPresenter cities = new LandingCityPresenter(recorder(CityView.class), new FileStorage(app),
                new CitySearchAnalytics(), new ReverseGeocodeTask(app), false, false);
        cities.setCallback(recorder(LandingSearchListener.class));

        cities.locationCallback.onLocationFetched(new LocationData(18.52, 73.85));

        ApiStandInRule.await(() -> calls.stream().anyMatch(c -> c[0].equals("onGoogleLocationSelected")));
        GoogleLocation here = (GoogleLocation) call("onGoogleLocationSelected")[0];
        assertEquals(ResourceUtils.getString(R.string.current_location), here.name);
        assertEquals(18.52, here.lat, 0);
    }
}
