package com.lormevan.consumer.home.v2.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Looper;

import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerItemConfig;
import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerListItemConfig;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.ApiEndpoints;
import unnamed.FileStorage;
import unnamed.NavView;

/** The navigation drawer's menu, loaded by HomeNavBarPresenter from the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeNavBarPresenterTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule("local-test-key").signedIn("+91", "9876543210");

    private static final class Drawer implements NavView {
        final List<List<NavigationDrawerItemConfig>> shown = new ArrayList<>();
        int loaded;

        @Override
        public void onPresenterStarted() {
        }

        @Override
        public void setMenuItems(List<NavigationDrawerItemConfig> items) {
            shown.add(items);
        }

        @Override
        public void onMenuLoaded() {
            loaded++;
        }

        void await(int count) throws InterruptedException {
            long end = System.currentTimeMillis() + 30_000;
            while (shown.size() < count) {
                if (System.currentTimeMillis() > end) {
                    fail("the drawer got no menu");
                }
                Thread.sleep(10);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    @Test
    public void drawerShowsTheServerMenuWithWalletBalancesAndCachesIt() throws Exception {
        FileStorage storage = new FileStorage(RuntimeEnvironment.getApplication());
        Drawer drawer = new Drawer();
        HomeNavBarPresenter presenter = new HomeNavBarPresenter(drawer, new NavigationDrawerLoader(), storage);
        presenter.start();
        drawer.await(1);

        List<NavigationDrawerItemConfig> menu = drawer.shown.get(0);
        assertEquals(5, menu.size());
        assertEquals(1, menu.get(0).getItemViewType());
        NavigationDrawerItemConfig wallets = menu.get(1);
        assertEquals(4, wallets.getItemViewType());
        NavigationDrawerListItemConfig cash = wallets.getData().getContentList().get(0);
        assertEquals(6, cash.getTypeInt());
        assertEquals("250", cash.getSubtitle());
        assertEquals("https://www.bookingsite.example/faq", menu.get(3).getData().getContentList().get(0).getActionUrl());
        assertEquals(3, presenter.loadState);

        // The server can't be reached: a new drawer falls back to the menu that the first load cached.
        System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, "http://127.0.0.1:1");
        Drawer offline = new Drawer();
        HomeNavBarPresenter second = new HomeNavBarPresenter(offline, new NavigationDrawerLoader(), storage);
        second.start();
        offline.await(1);
        assertEquals(5, offline.shown.get(0).size());
        assertEquals(2, second.loadState);
    }

    @Test
    public void pendingRefreshReshowsCopiesOfTheMenuOnce() throws Exception {
        Drawer drawer = new Drawer();
        HomeNavBarPresenter presenter = new HomeNavBarPresenter(drawer, new NavigationDrawerLoader(), new FileStorage(RuntimeEnvironment.getApplication()));
        presenter.start();
        drawer.await(1);
        presenter.setPendingRefresh(true);
        presenter.start();
        drawer.await(2);
        List<NavigationDrawerItemConfig> copies = drawer.shown.get(1);
        // Only the wallets copy is flagged to refresh; the items that the drawer already holds keep their flags.
        List<NavigationDrawerItemConfig> expected = new ArrayList<>(drawer.shown.get(0));
        NavigationDrawerItemConfig wallets = expected.get(1).getCopy();
        wallets.setShouldRefresh(true);
        assertNotEquals(wallets, expected.get(1));
        expected.set(1, wallets);
        assertEquals(expected, copies);
        assertTrue(copies.get(1) != drawer.shown.get(0).get(1));

        presenter.start();
        Thread.sleep(200);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, drawer.shown.size());
        assertEquals(1, drawer.loaded);
    }
}
