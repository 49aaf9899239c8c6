package com.lormevan.consumer.home.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.core.api.model.SearchData;
import com.lormevan.consumer.core.api.model.UserSearchIntentConfig;
import com.lormevan.consumer.core.api.model.VersionInfoResponse;
import com.lormevan.consumer.home.v3.view.SearchDatesCallback;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.DateSelectionData;
import unnamed.HeaderBinder;
import unnamed.HomeFragmentView;
import unnamed.HomeHeaderHolder;
import unnamed.ViewHolderHelper;

@RunWith(RobolectricTestRunner.class)
public class HomeHeaderSearchTest {

    @Test
    public void theLoadingHeaderShowsTheLastSearchIntentOrTheDefaultHint() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View header = LayoutInflater.from(activity).inflate(R.layout.home_header_loading_layout_view, null);
        HomeHeaderHolder holder = (HomeHeaderHolder) ViewHolderHelper.bind(header);
        TextView hint = header.findViewById(R.id.home_header_search_hint);

        UserSearchIntentConfig intent = new UserSearchIntentConfig();
        intent.setSearchData(new SearchData("Hotels in Goa", null, null));
        VersionInfoResponse config = new VersionInfoResponse();
        config.userSearchIntentConfig = intent;
        HeaderBinder.INSTANCE.bind(holder, config, activity);
        assertEquals("Hotels in Goa", hint.getText().toString());

        HeaderBinder.INSTANCE.bind(holder, new VersionInfoResponse(), activity);
        assertEquals(activity.getString(R.string.search_widget_hint), hint.getText().toString());
    }

    @Test
    public void onlyAChangedStayReachesTheSearchBar() {
        List<List<Object>> shown = new ArrayList<>();
        HomeFragmentView view = (HomeFragmentView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{HomeFragmentView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showSearchResults")) {
                        shown.add(Arrays.asList(args));
                    }
                    return null;
                });
        SearchDate checkIn = SearchDate.getDefaultSearchDate("2026-12-20");
        SearchDate checkOut = SearchDate.getDefaultSearchDate("2026-12-22");
        SearchDatesCallback callback = new SearchDatesCallback(new DateSelectionData(checkIn, checkOut, null), view);

        callback.onSelection(checkIn, checkOut, false, null, false, null);
        assertTrue(shown.isEmpty());

        SearchDate later = SearchDate.getDefaultSearchDate("2026-12-23");
        callback.onSelection(checkIn, later, true, null, false, null);
        assertEquals(Arrays.asList(checkIn.getDate(), later.getDate(), true), shown.get(0));
    }
}
