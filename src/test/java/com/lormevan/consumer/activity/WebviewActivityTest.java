package com.lormevan.consumer.activity;

import static com.lormevan.consumer.standin.ApiStandInRule.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lormevan.consumer.home.v2.view.HomeActivityV2;
import com.lormevan.consumer.hotel_v2.view.HotelDetailsActivity;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import unnamed.ApiEndpoints;

/** A web page opened from its /weblink link: what its JavaScript asks of the app ("Android"), and the back key. */
@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {

    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null);

    private WebviewActivity web;
    private WebviewActivity.JsBridge page;

    @Before
    public void openThePage() throws InterruptedException {
        ApiStandInRule.signIn(7, "t0k");
        String url = System.getProperty(ApiEndpoints.BASE_URL_PROPERTY) + "/terms";
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bookingsite.example/weblink?toolbar-title=Terms&url=" + Uri.encode(url)))
                .setPackage("com.lormevan.consumer");
        Intent home = next(LauncherActivity.class, view);
        Intent screen = next(HomeActivityV2.class, home);
        assertEquals(WebviewActivity.class.getName(), screen.getComponent().getClassName());
        web = Robolectric.buildActivity(WebviewActivity.class, screen).setup().get();
        page = (WebviewActivity.JsBridge) webView().getJavascriptInterface("Android");
    }

    private ShadowWebView webView() {
        return shadowOf(web.binding.webView);
    }

    private Intent started() {
        return shadowOf(web).getNextStartedActivity();
    }

    @Test
    public void aPageOpensTheAppsLinksAndAHotelOnce() {
        page.navigateToDeeplink("https://www.bookingsite.example/h/101");
        assertEquals(HotelDetailsActivity.class.getName(), started().getComponent().getClassName());

        page.openHotel(102);
        Intent hotel = started();
        assertEquals(HotelDetailsActivity.class.getName(), hotel.getComponent().getClassName());
        assertEquals(102, hotel.getBundleExtra("intent_data").getInt("hotel_id"));
        page.openHotel(103);
        assertNull(started());
    }

    @Test
    public void aPageSharesItsMessage() {
        page.shareLink("Stay at Riverside Residency", "https://www.bookingsite.example/share/text_link");
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Stay at Riverside Residency", send.getStringExtra(Intent.EXTRA_TEXT));

        page.shareUsingAppId("com.whatsapp", "Book with me", "");
        Intent app = started();
        assertEquals(Intent.ACTION_SEND, app.getAction());
        assertEquals("com.whatsapp", app.getPackage());
        assertEquals("Book with me", app.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void closingThePageTellsTheAppOfAChangedBooking() {
        List<String> heard = new ArrayList<>();
        LocalBroadcastManager.getInstance(web).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getAction());
            }
        }, new IntentFilter("bookingChangedSuccessfully"));

        page.updateToResultList("bookingChangedSuccessfully");
        page.exitWebView();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(web.isFinishing());
        assertEquals(List.of("bookingChangedSuccessfully"), heard);
    }

    @Test
    public void aPageTurnsTheScreenAndAsksForApps() {
        page.changeWebOrientation("LANDSCAPE");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, web.getRequestedOrientation());
        page.changeWebOrientation("portrait");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, web.getRequestedOrientation());

        assertEquals("true", page.isAppAvailable("com.lormevan.consumer"));
        assertFalse(page.isAppAvailableBoolean("com.example.absent"));
    }

    @Test
    public void onlyTheAppsOwnPagesGetTheBridge() {
        assertNotNull(bridgeOf("https://www.bookingsite.example/assist"));
        assertNull(bridgeOf("https://pages.example/offer"));
        assertNull(bridgeOf("http://www.bookingsite.example/assist"));
    }

    private Object bridgeOf(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class)
                .putExtra("url", url).putExtra("deep_link_handled", true);
        ShadowWebView other = shadowOf(Robolectric.buildActivity(WebviewActivity.class, intent).setup().get().binding.webView);
        assertTrue(other.getLastLoadedUrl().startsWith(url));
        return other.getJavascriptInterface("Android");
    }

    @Test
    public void backGoesBackInThePageThenClosesIt() {
        // the page as loaded, then a link followed in it
        webView().pushEntryToHistory(webView().getLastLoadedUrl());
        webView().pushEntryToHistory("https://www.bookingsite.example/terms#refunds");
        assertTrue(pressBack());
        assertEquals(1, webView().getGoBackInvocations());
        assertFalse(web.isFinishing());

        pressBack();
        assertEquals(1, webView().getGoBackInvocations());
        assertTrue(web.isFinishing());
    }

    @Test
    public void theToolbarShowsTheTitleOfTheLinkAndItsBackClosesThePage() {
        assertEquals(View.VISIBLE, web.binding.toolbar.getVisibility());
        assertEquals("Terms", web.binding.toolbar.getTitle().toString());
        web.binding.toolbar.navigationButton.performClick();
        assertTrue(web.isFinishing());
    }

    private boolean pressBack() {
        KeyEvent.DispatcherState keys = new KeyEvent.DispatcherState();
        boolean handled = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK).dispatch(web, keys, web);
        new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK).dispatch(web, keys, web);
        return handled;
    }
}
