package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.HomeHeaderV4Config;
import com.lormevan.consumer.home.v2.model.configs.HomePageResponseV2;
import com.lormevan.consumer.home.v2.model.configs.OfferZoneWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.RecommendedHotelWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.SearchWidgetConfig;
import com.lormevan.consumer.instayfeedback.model.InStayFeedback;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen's start requests, through SearchHelper (the home presenters' HomeInteractor) to the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchHelperTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule("local-test-key");

    private final SearchHelper helper = new SearchHelper(RuntimeEnvironment.getApplication());

    private HomePageResponseV2 load(String premiumSource) throws InterruptedException {
        AtomicReference<HomePageResponseV2> page = new AtomicReference<>();
        HomeInteractor.Listener listener = new HomeInteractor.Listener() {
            @Override
            public void onHomePageError(ServerErrorModel errorModel) {
                throw new AssertionError("home page failed: " + errorModel.message);
            }

            @Override
            public void onHomePageResponse(HomePageResponseV2 response) {
                page.set(response);
            }
        };
        if (premiumSource == null) {
            helper.fetchHomePage(listener, new HashMap<>(), false, false);
        } else {
            helper.fetchPremiumHomePage(listener, new HashMap<>(), false, false, premiumSource);
        }
        ApiStandInRule.await(() -> page.get() != null);
        return page.get();
    }

    private static List<String> names(RecommendedHotelWidgetConfig widget) {
        List<String> names = new ArrayList<>();
        for (Hotel hotel : widget.hotelDataResponse.hotels) {
            names.add(hotel.name + "/" + hotel.city);
        }
        return names;
    }

    @Test
    public void homePageComesAsHeaderSearchHotelsAndOffers() throws Exception {
        HomePageResponseV2.HomePageDataV2 data = load(null).getData();

        HomeHeaderV4Config header = (HomeHeaderV4Config) data.getHeaderWidgets().get(0);
        assertEquals("Search for a city, area or hotel", header.getData().getSearchView().getHint());
        List<OyoWidgetConfig> content = data.getHomeContentWidgets();
        assertEquals(12, content.size());
        SearchWidgetConfig search = (SearchWidgetConfig) content.get(0);
        assertEquals(230, search.getTypeInt());
        assertEquals("Where to?", search.getData().getSearchData().getTitle());
        // The home country's hotels, cheapest room first.
        assertEquals(List.of("Pink City Stay/Jaipur", "Tech Park Inn/Pune", "Riverside Residency/Pune", "Sea Breeze Home/Goa"),
                names((RecommendedHotelWidgetConfig) content.get(2)));
        OfferZoneWidgetConfig offers = (OfferZoneWidgetConfig) content.stream().filter(c -> c instanceof OfferZoneWidgetConfig).findFirst().get();
        assertEquals("https://www.bookingsite.example/deals?id=FIRSTSTAY", offers.getData().getContentList().get(0).getActionUrl());
        assertEquals(2, offers.getData().getContentList().size());
        assertTrue(content.get(2).getId() > header.getId());
    }

    @Test
    public void premiumPageListsOnlyTheHotelsWhoseCheapestRoomIsPremium() throws Exception {
        List<OyoWidgetConfig> content = load("premium_page").getData().getHomeContentWidgets();

        assertEquals(List.of("Sea Breeze Home/Goa"), names((RecommendedHotelWidgetConfig) content.get(1)));
    }

    @Test
    public void inStayFeedbackIsAskedOnlyDuringTheStay() throws Exception {
        AtomicReference<InStayFeedback> during = new AtomicReference<>();
        AtomicReference<InStayFeedback> before = new AtomicReference<>();
        helper.fetchInStayFeedback(1003, during::set);
        helper.fetchInStayFeedback(1001, before::set);
        ApiStandInRule.await(() -> during.get() != null && before.get() != null);

        assertEquals("Riverside Residency", during.get().booking.hotel.name);
        assertEquals(List.of("1", "2", "3"), during.get().getQuestionnaire().sections.get(0).ratings);
        assertEquals(null, before.get().getQuestionnaire());
    }

    @Test
    public void feedbackIsAskedForTheLastStayThatEnded() throws Exception {
        api.signInAs("+91", "9876543210");
        AtomicReference<FeedbackCollectionData> feedback = new AtomicReference<>();
        helper.fetchFeedbackCollectionData(feedback::set);
        ApiStandInRule.await(() -> feedback.get() != null);

        // BK1000, by the number that its feedback form is asked by
        assertEquals("1000", feedback.get().getBookingId());
        assertEquals("feedback_collection_l1", feedback.get().getCollectionCta().getCategory());
        assertEquals("How was your stay at Pink City Stay?", feedback.get().getInfo().getText());
        assertEquals(24, feedback.get().getDelay());
    }
}
