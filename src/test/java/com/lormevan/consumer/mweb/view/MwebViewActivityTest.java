package com.lormevan.consumer.mweb.view;

import static com.lormevan.consumer.standin.ApiStandInRule.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.LauncherActivity;
import com.lormevan.consumer.home.v2.view.HomeActivityV2;
import com.lormevan.consumer.hotel_v2.view.HotelDetailsActivity;
import com.lormevan.consumer.social_login.views.AuthActivityV2;
import com.lormevan.consumer.standin.ApiStandInRule;
import com.lormevan.consumer.webview.AndroidJSWebInterface;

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

/** A mobile-web page opened from its /mweblink link: what its JavaScript asks of the app ("Android"), and back. */
@RunWith(RobolectricTestRunner.class)
public class MwebViewActivityTest {

    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null);

    private MwebViewActivity web;
    private AndroidJSWebInterface page;
    private String url;

    @Before
    public void openThePage() throws InterruptedException {
        ApiStandInRule.signIn(7, "t0k");
        url = System.getProperty(ApiEndpoints.BASE_URL_PROPERTY) + "/terms";
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bookingsite.example/mweblink?url=" + Uri.encode(url)))
                .setPackage("com.lormevan.consumer");
        Intent screen = next(HomeActivityV2.class, next(LauncherActivity.class, view));
        assertEquals(MwebViewActivity.class.getName(), screen.getComponent().getClassName());
        web = Robolectric.buildActivity(MwebViewActivity.class, screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        page = (AndroidJSWebInterface) webView().getJavascriptInterface("Android");
    }

    private ShadowWebView webView() {
        return shadowOf((WebView) web.findViewById(R.id.oyo_web_view));
    }

    @Test
    public void thePageLoadsAndOpensTheAppsLinks() {
        assertTrue(webView().getLastLoadedUrl(), webView().getLastLoadedUrl().startsWith(url + "?utm_source=android_app"));

        page.navigateToDeeplink("https://www.bookingsite.example/h/101");
        assertEquals(HotelDetailsActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());

        // a link outside the app opens in the phone's browser
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        IntentFilter https = new IntentFilter(Intent.ACTION_VIEW);
        https.addCategory(Intent.CATEGORY_DEFAULT);
        https.addDataScheme("https");
        shadowOf(web.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(web.getPackageManager()).addIntentFilterForActivity(browser, https);
        page.navigateExternalDeeplink("https://partner.example/offer?id=4");
        assertEquals(Uri.parse("https://partner.example/offer?id=4"), shadowOf(web).getNextStartedActivity().getData());

        page.shareLink("Stay at Riverside Residency", "https://www.bookingsite.example/share/text_link");
        Intent send = shadowOf(web).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Stay at Riverside Residency", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void thePageAsksForSignInAndTellsTheAppOfAChangedBooking() {
        page.logIn("{}");
        assertEquals(AuthActivityV2.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());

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
        assertEquals(List.of("bookingChangedSuccessfully"), heard);
    }

    @Test
    public void thePageKeepsItsValuesOnThePhone() throws InterruptedException {
        page.saveToPref("last_city", "Pune");
        ApiStandInRule.await(() -> "Pune".equals(page.getFromPref("last_city")));
        page.removeFromPref("last_city");
        ApiStandInRule.await(() -> page.getFromPref("last_city") == null);
        assertNull(page.getFromPref("last_city"));
    }

    @Test
    public void backGoesBackInThePageThenClosesIt() {
        // the page as loaded, then a link followed in it
        webView().pushEntryToHistory(webView().getLastLoadedUrl());
        webView().pushEntryToHistory(url + "#refunds");
        web.onBackPressed();
        assertEquals(1, webView().getGoBackInvocations());
        assertFalse(web.isFinishing());

        web.onBackPressed();
        assertEquals(1, webView().getGoBackInvocations());
        assertTrue(web.isFinishing());
    }
}
