package com.lormevan.consumer.saved_hotels_v2.ui;

import static com.lormevan.consumer.standin.ApiStandInRule.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.LauncherActivity;
import com.lormevan.consumer.home.v2.view.HomeActivityV2;
import com.lormevan.consumer.saved_hotels_v2.model.HotelSmallItemsConfig;
import com.lormevan.consumer.saved_hotels_v2.model.WizardWidgetConfig;
import com.lormevan.consumer.saved_hotels_v2.presenter.SavedHotelPresenterV2;
import com.lormevan.consumer.search_v2.presentation.ui.activity.SearchActivityV2;
import com.lormevan.consumer.standin.ApiStandInRule;
import com.lormevan.consumer.ui.view.HomeHotelItemView;
import com.lormevan.consumer.ui.view.shortlist_icon.ShortListIconView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppUtils;
import unnamed.SavedHotelView;
import unnamed.SearchIntentBuilder;

/**
 * A hotel saved from a city's results (its card's heart) shows on the saved hotels screen, opened by its link: in its
 * city's row, and as a card in the wizard row (WizardWidgetView). It is the saving user's: another user's screen is empty.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedHotelsActivityTest {

    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null).signedIn("+91", "9811122233");

    @Test
    public void aHotelSavedFromTheResultsShowsOnTheSavedHotelsScreen() throws Exception {
        Intent search = new SearchIntentBuilder().buildCityIdIntent(RuntimeEnvironment.getApplication(), "Pune", 1, null, "Home");
        SearchActivityV2 results = Robolectric.buildActivity(SearchActivityV2.class, search).setup().get();
        RecyclerView list = results.findViewById(R.id.results_list);
        ApiStandInRule.await(() -> laidOut(list).getChildCount() == 2);
        AtomicBoolean saved = new AtomicBoolean();
        LocalBroadcastManager.getInstance(results).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                saved.set(true);
            }
        }, new IntentFilter("action_hotel_shortlist_state_changed"));
        List<View> hearts = new ArrayList<>();
        find(list.getChildAt(1), ShortListIconView.class, hearts);
        hearts.get(0).performClick();
        ApiStandInRule.await(saved::get);

        Activity screen = open("https://www.bookingsite.example/saved-hotels");
        RecyclerView savedList = screen.findViewById(R.id.rv_savedhotels_widgets);
        ApiStandInRule.await(() -> laidOut(savedList).getChildCount() == 2);
        List<View> texts = new ArrayList<>();
        find(savedList.getChildAt(0), TextView.class, texts);
        assertEquals("Pune", ((TextView) texts.get(0)).getText().toString());
        assertEquals("Tech Park Inn", ((TextView) texts.get(1)).getText().toString());
        List<View> cards = new ArrayList<>();
        find(savedList.getChildAt(1), HomeHotelItemView.class, cards);
        assertEquals(1, cards.size());
        assertEquals("Tech Park Inn", ((HomeHotelItemView) cards.get(0)).hotelName.getText().toString());
        // A single hotel's card spans nearly the row (several would take 80% each, the next one peeking in).
        assertEquals((int) (AppUtils.getScreenWidth(screen) * 0.98f), cards.get(0).getLayoutParams().width);

        // Asha, signed in next, has saved nothing.
        api.signInAs("+91", "9876543210");
        SavedHotelsActivity other = (SavedHotelsActivity) open("https://www.bookingsite.example/saved-hotels");
        RecyclerView otherList = other.findViewById(R.id.rv_savedhotels_widgets);
        ApiStandInRule.await(() -> other.emptyView != null || laidOut(otherList).getChildCount() > 0);
        assertEquals(0, otherList.getChildCount());
    }

    /** Removing the last saved hotels' row leaves the wizard row alone, which holds no saved hotel: the count is 0. */
    @Test
    public void removingTheLastSavedHotelsRowCountsNoneLeft() throws Exception {
        List<Integer> counts = new CopyOnWriteArrayList<>();
        SavedHotelView view = (SavedHotelView) Proxy.newProxyInstance(SavedHotelView.class.getClassLoader(),
                new Class<?>[]{SavedHotelView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onWidgetCountChanged")) {
                        counts.add((Integer) args[0]);
                    }
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        SavedHotelPresenterV2 presenter = new SavedHotelPresenterV2(view, null, null, null);
        HotelSmallItemsConfig hotels = new HotelSmallItemsConfig();
        presenter.widgetConfigs = new ArrayList<>(Arrays.asList(hotels, new WizardWidgetConfig()));
        presenter.widgetCallback.onRemove(hotels);
        ApiStandInRule.await(() -> !counts.isEmpty());
        assertEquals(Collections.singletonList(0), counts);
    }

    /** The screen that the link opens as the program opens it: the launcher, home, then the link's screen. */
    private static Activity open(String link) throws InterruptedException {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage("com.lormevan.consumer");
        Intent home = next(LauncherActivity.class, view);
        assertEquals(HomeActivityV2.class.getName(), home.getComponent().getClassName());
        Intent screen = next(HomeActivityV2.class, home);
        assertEquals(SavedHotelsActivity.class.getName(), screen.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(SavedHotelsActivity.class, screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static void find(View view, Class<? extends View> type, List<View> found) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
