package com.lormevan.consumer.home.v2.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.RecommendedHotelWidgetConfig;
import com.lormevan.consumer.home.v2.view.HomeView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FileStorage;
import unnamed.GenericViewModel;
import unnamed.HomeNavigator;
import unnamed.HomePageAnalytics;
import unnamed.SearchHelper;

/** The home page's widget list as the V2 presenter keeps it and hands it to the home view. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentPresenterV2Test {

    /** What the home view was last told, per view method. */
    private final Map<String, Object[]> shown = new HashMap<>();

    private HomeFragmentPresenterV2 presenter() {
        HomeView view = (HomeView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{HomeView.class},
                (proxy, method, args) -> {
                    shown.put(method.getName(), args == null ? new Object[0] : args);
                    return method.getReturnType() == boolean.class ? false : null;
                });
        Context context = RuntimeEnvironment.getApplication();
        return new HomeFragmentPresenterV2(new HomeNavigator(), new SearchHelper(context), view, new HomePageAnalytics(),
                new FileStorage(context), new GenericViewModel(null));
    }

    private static OyoWidgetConfig hotels(int id, String title) {
        return new RecommendedHotelWidgetConfig(id, "reco", null, title, false, "api", null, null, null);
    }

    @SuppressWarnings("unchecked")
    private List<OyoWidgetConfig> shownList(String viewMethod) {
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(viewMethod + " not called", shown.get(viewMethod));
        return (List<OyoWidgetConfig>) shown.get(viewMethod)[0];
    }

    @Test
    public void firstListReplacesTheViewAndALaterOneIsAppliedAsADiff() {
        HomeFragmentPresenterV2 presenter = presenter();
        presenter.handleHomeContentWidgetList(new ArrayList<>(Arrays.asList(hotels(1, "Near you"), hotels(2, "Top rated"))), true);
        List<OyoWidgetConfig> first = shownList("replaceConfigs");
        assertEquals(2, first.size());
        assertEquals("Home Page", first.get(0).getPageName());
        assertNull(shown.get("updateConfigs"));

        // same size: the diff is applied in place (1 updated, 2 removed, 3 inserted)
        presenter.handleHomeContentWidgetList(new ArrayList<>(Arrays.asList(hotels(1, "Close by"), hotels(3, "Deals"))), true);
        List<OyoWidgetConfig> second = shownList("updateConfigs");
        assertEquals(2, second.size());
        assertEquals("Close by", ((RecommendedHotelWidgetConfig) second.get(0)).getTitle());
        assertEquals(3, second.get(1).getId());
        assertEquals(second, presenter.rawConfigs);
    }

    @Test
    public void emptyListShowsRetryOnlyWhenNothingIsShown() {
        HomeFragmentPresenterV2 presenter = presenter();
        presenter.handleHomeContentWidgetList(new ArrayList<>(), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shown.get("showRetry"));

        shown.clear();
        presenter.handleHomeContentWidgetList(new ArrayList<>(Arrays.asList(hotels(1, "Near you"))), true);
        presenter.handleHomeContentWidgetList(null, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shown.get("showRetry"));
    }

    @Test
    public void activePositionsSkipWidgetsTheAppCannotShow() {
        HomeFragmentPresenterV2 presenter = presenter();
        OyoWidgetConfig unknown = new HomeHeaderWidgetConfig(null);
        unknown.setId(2);
        presenter.handleHomeContentWidgetList(new ArrayList<>(Arrays.asList(hotels(1, "a"), unknown, hotels(3, "c"))), true);
        assertEquals(2, shownList("replaceConfigs").size());
        // the view's second row is the third raw widget
        assertEquals(2, presenter.getRawIndex(1));
        assertEquals(1, presenter.getActiveIndexById(3));
        assertEquals(-1, presenter.getActiveIndexById(9));
    }
}
