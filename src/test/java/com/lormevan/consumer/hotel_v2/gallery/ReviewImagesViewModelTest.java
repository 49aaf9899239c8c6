package com.lormevan.consumer.hotel_v2.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.GridAllReviewImagesConfig;
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ReviewImagesViewModel;

/** The review-image gallery's pages of a hotel, loaded from the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReviewImagesViewModelTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule("local-test-key");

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
        ApiStandInRule.await(() -> viewModel.getWidgets().getValue() != null);
        List<OyoWidgetConfig> first = viewModel.getWidgets().getValue();
        assertEquals("Riverside Residency", viewModel.getTitle().getValue());
        assertEquals(Collections.singletonList(3), counts);
        assertEquals(Integer.valueOf(501), onlyReview(first).getReviewId());
        assertEquals(2, onlyReview(first).getImages().size());

        viewModel.updatePagination(101, 3);
        viewModel.fetchReviewImages(101, 1);
        ApiStandInRule.await(() -> viewModel.getWidgets().getValue() != first);
        assertEquals(Integer.valueOf(502), onlyReview(viewModel.getWidgets().getValue()).getReviewId());
        assertEquals(Collections.singletonList(3), counts);
    }

    @Test
    public void aHotelThatTheServerDoesNotKnowReportsTheError() throws Exception {
        ReviewImagesViewModel viewModel = new ReviewImagesViewModel();

        viewModel.fetchReviewImages(999, 0);
        ApiStandInRule.await(() -> viewModel.getErrorEvent().getValue() != null);

        assertEquals("no hotel 999", viewModel.getErrorEvent().getValue());
        assertNull(viewModel.getWidgets().getValue());
        assertNull(viewModel.getTitle().getValue());
    }
}
