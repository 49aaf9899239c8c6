package com.lormevan.consumer.search.landing.fragment.locality.presenter;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.landing.models.SearchListItem;
import com.lormevan.consumer.search.landing.models.SearchLocalityItem;
import com.lormevan.consumer.search.landing.presenter.LandingPresenter;
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData;

import google.place.details.model.GoogleLocation;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FileStorage;
import unnamed.LandingState;
import unnamed.LandingView;
import unnamed.LocalityAdapter;
import unnamed.LocalityTracker;
import unnamed.OyoWidgetListener;
import unnamed.SearchInteractionListener;
import unnamed.SearchParamsSource;

@RunWith(RobolectricTestRunner.class)
public class LandingLocalityPresenterTest {

    private final List<Object[]> searches = new ArrayList<>();

    private <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("getSearchListener")) {
                return recorder(SearchInteractionListener.class);
            }
            if (method.getName().equals("onSearchResult")) {
                searches.add(args);
            }
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        }));
    }

    /** A locality row's tap, through the localities page and the landing, searches that place in its city. */
    @Test
    public void aLocalityTapSearchesThatPlaceInItsCity() {
        LandingPresenter landing = new LandingPresenter(recorder(LandingView.class), new LandingState(null),
                CalendarData.createDefault(false), 1, new FileStorage(RuntimeEnvironment.getApplication()),
                new SearchParamsSource(null), "", "", "", Collections.emptyList());
        LandingLocalityPresenter localities = new LandingLocalityPresenter(recorder(OyoWidgetListener.class),
                new City(7, "Goa", null), new LocalityTracker());
        localities.attachView(landing.getSearchListener());
        localities.setSearchQuery("deal3");
        LocalityAdapter adapter = new LocalityAdapter(RuntimeEnvironment.getApplication());
        adapter.setSearchListener(localities.getSearchListener());
        List<SearchListItem> rows = new ArrayList<>();
        rows.add(new SearchLocalityItem(new GoogleLocation(73.75, 15.55, "Baga")));
        adapter.setItems(rows);

        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> list = (RecyclerView.Adapter) adapter;
        RecyclerView.ViewHolder holder = list.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 102);
        list.bindViewHolder(holder, 0);
        ((LinearLayout) holder.itemView).getChildAt(0).performClick();

        assertEquals(1, searches.size());
        SearchResultInitData search = (SearchResultInitData) searches.get(0)[0];
        assertEquals("Baga", search.getSearchText());
        assertEquals(Collections.singletonList("7"), search.filterStore.getList("city_id"));
        assertEquals(Collections.singletonList("Goa"), search.filterStore.getList("city_name"));
        assertEquals(Collections.singletonList("deal3"), search.filterStore.getList("deal_id"));
        assertEquals(Collections.singletonList("15.55,73.75"), search.filterStore.getList("coordinate"));
    }
}
