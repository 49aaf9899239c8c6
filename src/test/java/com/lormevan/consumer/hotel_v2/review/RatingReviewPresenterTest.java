package com.lormevan.consumer.hotel_v2.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Looper;

import com.google.gson.JsonPrimitive;
import com.lormevan.consumer.api.model.HelpfulMarkingResponse;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;
import com.lormevan.consumer.hotel_v2.model.common.CTARequest;
import com.lormevan.consumer.hotel_v2.model.common.CTARequestBody;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.ApiEndpoints;
import unnamed.AppDispatchers;
import unnamed.HotelPolicyExtraData;
import unnamed.RatingReviewMapper;
import unnamed.RatingReviewPresenter;

/**
 * A review's "helpful" action (the review row's like CTA) through RatingReviewPresenter and the
 * API stand-in: a vote counts once and its answer carries the request that takes it back.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingReviewPresenterTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null);
    private final RatingReviewPresenter presenter = new RatingReviewPresenter(new RatingReviewMapper(), new AppDispatchers());

    private static CTA likeCta(int reviewId, HotelPolicyExtraData body) {
        CTA cta = new CTA();
        String url = ApiEndpoints.getBaseUrl() + "/api/v2/reviews/" + reviewId + "/helpful";
        cta.setCtaData(new CTAData(null, new CTARequest(url, "POST", new CTARequestBody(body, null, null)), null));
        return cta;
    }

    private static HotelPolicyExtraData vote(boolean up) {
        HotelPolicyExtraData body = new HotelPolicyExtraData();
        body.add("is_up_vote", new JsonPrimitive(up));
        return body;
    }

    private HelpfulMarkingResponse mark(CTA cta, boolean expectAnswer) throws InterruptedException {
        AtomicReference<HelpfulMarkingResponse> answer = new AtomicReference<>();
        presenter.markHelpful(cta, response -> {
            answer.set(response);
            return Unit.INSTANCE;
        }, false);
        long end = System.currentTimeMillis() + (expectAnswer ? 10_000 : 500);
        while (answer.get() == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        if (expectAnswer && answer.get() == null) {
            fail("no answer from the stand-in");
        }
        return answer.get();
    }

    @Test
    public void helpfulVoteCountsOnceAndItsUndoRequestTakesItBack() throws Exception {
        CTA cta = likeCta(501, vote(true));
        HelpfulMarkingResponse voted = mark(cta, true);
        assertTrue(voted.getSuccess());
        assertEquals("4", voted.getNoOfUpvotes());
        assertTrue(voted.isUpVote());

        // The row sends the answer's request body back, wrapped as "upvote_request_json".
        HotelPolicyExtraData undo = new HotelPolicyExtraData();
        undo.addProperty("upvote_request_json", voted.getRequestBody());
        cta.getCtaData().getRequest().getBody().setBody(undo);
        HelpfulMarkingResponse undone = mark(cta, true);
        assertEquals("3", undone.getNoOfUpvotes());
        assertEquals(Boolean.FALSE, undone.isUpVote());
    }

    @Test
    public void unknownReviewOrCtaWithoutRequestChangesNothing() throws Exception {
        assertNull(mark(likeCta(999, vote(true)), false));
        assertNull(mark(new CTA(), false));
        // Taking back a vote that a review never had leaves its count at zero.
        assertEquals("0", mark(likeCta(502, vote(false)), true).getNoOfUpvotes());
    }
}
