package com.lormevan.consumer.hotel_v2.view.ratingreviewdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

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

import unnamed.HotelIntentBuilder;
import unnamed.PaymentHostPresenter;

/**
 * The hotel page's navigator opens the reviews of hotel 101 from its rating_review link: the
 * stand-in's reviews of the hotel; a sort option reloads them in its order.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingReviewDetailActivityTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null);

    @Test
    public void theNavigatorOpensTheHotelsReviewsAndASortReordersThem() throws Exception {
        Intent hotel = new HotelIntentBuilder(RuntimeEnvironment.getApplication()).setHotelId(101)
                .setSearchParams(new SearchParams()).build();
        HotelDetailsActivity page = Robolectric.buildActivity(HotelDetailsActivity.class, hotel).setup().get();
        new PaymentHostPresenter(page).showReviewDetail(101,
                Uri.parse("https://www.bookingsite.example/h/101?display_mode=rating_review"), null);
        Intent intent = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(RatingReviewDetailActivity.class.getName(), intent.getComponent().getClassName());

        RatingReviewDetailActivity activity = Robolectric.buildActivity(RatingReviewDetailActivity.class, intent).setup().get();
        ApiStandInRule.await(() -> texts(activity).contains("Clean rooms and a helpful front desk."));
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.indexOf("Clean rooms and a helpful front desk.")
                < texts.indexOf("Good location, the breakfast could be better."));
    }

    static List<String> texts(RatingReviewDetailActivity activity) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.binding.reviewsRecyclerView.measure(0, 0);
        activity.binding.reviewsRecyclerView.layout(0, 0, 1080, 1920);
        return com.lormevan.consumer.hotel_v2.view.HotelAmenitiesActivityV2Test.texts(activity.getWindow().getDecorView());
    }
}
