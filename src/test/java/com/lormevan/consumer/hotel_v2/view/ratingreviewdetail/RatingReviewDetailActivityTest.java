package com.lormevan.consumer.hotel_v2.view.ratingreviewdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lormevan.consumer.R;

import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.hotel_v2.view.HotelDetailsActivity;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.HotelIntentBuilder;

/**
 * The hotel page's "See all" of its reviews opens the reviews of hotel 101 (its rating_review link): the
 * stand-in's reviews of the hotel; a sort option reloads them in its order; a review's photo opens
 * with the report CTA, whose sheet asks for a reason and then sends the report to the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingReviewDetailActivityTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null);

    @Test
    public void theNavigatorOpensTheHotelsReviewsAndASortReordersThem() throws Exception {
        RatingReviewDetailActivity activity = openReviews();
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.indexOf("Clean rooms and a helpful front desk.")
                < texts.indexOf("Good location, the breakfast could be better."));

        click(activity.binding.toolbar, activity.getString(R.string.sort));
        Dialog sort = ShadowDialog.getLatestDialog();
        click(sort.getWindow().getDecorView(), "Lowest rated");
        ApiStandInRule.await(() -> {
            List<String> sorted = texts(activity);
            return sorted.contains("Clean rooms and a helpful front desk.") && sorted.indexOf("Good location, the breakfast could be better.")
                    < sorted.indexOf("Clean rooms and a helpful front desk.");
        });
        assertFalse(sort.isShowing());
    }

    @Test
    public void aReviewsPhotoOpensWithTheReportCtaAndTheReportReachesTheServer() throws Exception {
        RatingReviewDetailActivity reviews = openReviews();
        RecyclerView images = activityRow(reviews, 0).findViewById(R.id.reviews_recycler);
        images.measure(0, 0);
        images.layout(0, 0, 1080, 400);
        images.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = Shadows.shadowOf(reviews).getNextStartedActivity();
        assertEquals(ReviewDetailActivity.class.getName(), intent.getComponent().getClassName());

        ReviewDetailActivity photo = Robolectric.buildActivity(ReviewDetailActivity.class, intent).setup().get();
        click(photo.getWindow().getDecorView(), "Report");
        ImageReportBottomSheetFragment sheet = (ImageReportBottomSheetFragment) photo.getSupportFragmentManager()
                .findFragmentByTag(ImageReportBottomSheetFragment.class.getCanonicalName());
        RecyclerView reasons = sheet.binding.reasonsList;
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1080, 1000);
        sheet.binding.reportButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("Select a reason to report", ShadowToast.getTextOfLatestToast());
        assertTrue(api.server.imageReports().isEmpty());

        click(reasons, "Offensive");
        sheet.binding.reportButton.performClick();
        ApiStandInRule.await(() -> !api.server.imageReports().isEmpty());
        ApiStandInRule.await(() -> sheet.isRemoving() || !sheet.isAdded());

        JsonObject report = api.server.imageReports().get(0);
        assertEquals("img-5011", report.get("image_id").getAsString());
        assertEquals("[\"Offensive\"]", report.get("reasons").toString());
    }

    private static View activityRow(RatingReviewDetailActivity activity, int position) {
        return activity.binding.reviewsRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            target.performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private RatingReviewDetailActivity openReviews() throws Exception {
        Intent hotel = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(101)
                .setSearchParams(new SearchParams()).build();
        HotelDetailsActivity page = Robolectric.buildActivity(HotelDetailsActivity.class, hotel).setup().get();
        ApiStandInRule.await(() -> com.lormevan.consumer.hotel_v2.view.HotelAmenitiesActivityV2Test
                .texts(page.hotelDetailFragment.requireView()).contains("See all 2 reviews"));
        click(page.hotelDetailFragment.requireView(), "See all 2 reviews");
        Intent intent = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(RatingReviewDetailActivity.class.getName(), intent.getComponent().getClassName());

        RatingReviewDetailActivity activity = Robolectric.buildActivity(RatingReviewDetailActivity.class, intent).setup().get();
        ApiStandInRule.await(() -> texts(activity).contains("Clean rooms and a helpful front desk."));
        return activity;
    }

    static List<String> texts(RatingReviewDetailActivity activity) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.binding.reviewsRecyclerView.measure(0, 0);
        activity.binding.reviewsRecyclerView.layout(0, 0, 1080, 1920);
        return com.lormevan.consumer.hotel_v2.view.HotelAmenitiesActivityV2Test.texts(activity.getWindow().getDecorView());
    }
}
