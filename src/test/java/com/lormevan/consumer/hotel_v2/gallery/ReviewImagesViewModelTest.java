package com.lormevan.consumer.hotel_v2.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.GridAllReviewImagesConfig;
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData;
import com.lormevan.consumer.standin.ApiStandInServer;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.ApiEndpoints;
import unnamed.ReviewImagesViewModel;

/** The review-image gallery's pages of a hotel, loaded from the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReviewImagesViewModelTest {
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

    private static ReviewData onlyReview(List<OyoWidgetConfig> widgets) {
        GridAllReviewImagesConfig grid = (GridAllReviewImagesConfig) widgets.get(0);
        assertEquals("grid_review_images", grid.getType());
        assertEquals(1, grid.getData().getReviews().size());
        return grid.getData().getReviews().get(0);
    }

    @Test
    public void eachPageBringsTheNextReviewsImagesAndTheCountIsSetUpOnce() throws Exception {
        ReviewImagesViewModel viewModel = new ReviewImagesViewModel();
        List<Integer> counts = new ArrayList<>();
        viewModel.getPaginationCount().observeForever(counts::add);

        viewModel.fetchReviewImages(101, 0);
        await(() -> viewModel.getWidgets().getValue() != null);
        List<OyoWidgetConfig> first = viewModel.getWidgets().getValue();
        assertEquals("Riverside Residency", viewModel.getTitle().getValue());
        assertEquals(Collections.singletonList(3), counts);
        assertEquals(Integer.valueOf(501), onlyReview(first).getReviewId());
        assertEquals(2, onlyReview(first).getImages().size());

        viewModel.updatePagination(101, 3);
        viewModel.fetchReviewImages(101, 1);
        await(() -> viewModel.getWidgets().getValue() != first);
        assertEquals(Integer.valueOf(502), onlyReview(viewModel.getWidgets().getValue()).getReviewId());
        assertEquals(Collections.singletonList(3), counts);
    }

    @Test
    public void aHotelThatTheServerDoesNotKnowReportsTheError() throws Exception {
        ReviewImagesViewModel viewModel = new ReviewImagesViewModel();

        viewModel.fetchReviewImages(999, 0);
        await(() -> viewModel.getErrorEvent().getValue() != null);

        assertEquals("no hotel 999", viewModel.getErrorEvent().getValue());
        assertNull(viewModel.getWidgets().getValue());
        assertNull(viewModel.getTitle().getValue());
    }
}
