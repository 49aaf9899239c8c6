package com.lormevan.consumer.brandlanding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.lormevan.consumer.brandlanding.view.BrandLandingActivity;
import com.lormevan.consumer.standin.ApiStandInServer;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.ApiEndpoints;

/** The brand landing page that a brand link opens, loaded from the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BrandLandingActivityTest {
    private ApiStandInServer server;

    @Before
    public void startServer() throws Exception {
        System.setProperty("lormevan.key.oyo_api_key", "local-test-key");
        server = new ApiStandInServer(Paths.get("stubs/api-server/api-data.json"), "local-test-key");
        System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.start(0));
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ApiEndpoints.BASE_URL_PROPERTY);
        System.clearProperty("lormevan.key.oyo_api_key");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static BrandLandingActivity open(String categoryId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandLandingActivity.class)
                .putExtra("brand_category_id", categoryId)
                .putExtra("title", "Stays by brand");
        return Robolectric.buildActivity(BrandLandingActivity.class, intent).setup().get();
    }

    @Test
    public void theLinkedCategoryOpensAmongEveryBrandTab() throws Exception {
        BrandLandingActivity activity = open("homes");
        await(() -> activity.viewPager.getAdapter() != null);

        assertEquals(3, activity.tabLayout.getTabCount());
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("Stays by brand", activity.titleText.getText().toString());
    }

    @Test
    public void aCategoryThatTheServerDoesNotKnowClosesTheScreen() throws Exception {
        BrandLandingActivity activity = open("castles");
        await(activity::isFinishing);

        assertTrue(activity.isFinishing());
    }
}
