package unnamed;

import static org.junit.Assert.assertEquals;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.hotel_v2.model.HotelMediaTagModel;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hotel media screen's fetch of a hotel's media tabs through the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HotelApiInteractorTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null);

    private final AtomicReference<ArrayList<HotelMediaTagModel>> tabs = new AtomicReference<>();
    private final AtomicReference<ServerErrorModel> error = new AtomicReference<>();
    private final HotelApiInteractor.Callback callback = new HotelApiInteractor.Callback() {
        @Override
        public void onSuccess(ArrayList<HotelMediaTagModel> mediaTagList) {
            tabs.set(mediaTagList);
        }

        @Override
        public void onFailure(ServerErrorModel serverError, int pageNo) {
            error.set(serverError);
        }
    };

    @Test
    public void mediaTabsOfTheHotelWithTheAskedRoomCategoryFirst() throws Exception {
        new HotelApiInteractor().fetchMediaTabs(callback, 101, "2027-01-10", "2027-01-12", 0, "Deluxe", true);
        ApiStandInRule.await(() -> tabs.get() != null || error.get() != null);

        assertEquals(2, tabs.get().size());
        HotelMediaTagModel rooms = tabs.get().get(0);
        assertEquals("rooms", rooms.getTabId());
        assertEquals(3, rooms.getData().size());
        assertEquals("Deluxe", rooms.getData().get(0).getRoomCategoryName());
        assertEquals("video", rooms.getData().get(1).getMediaType());
        assertEquals("Classic", rooms.getData().get(2).getRoomCategoryName());
        assertEquals("facade", tabs.get().get(1).getTabId());
    }

    @Test
    public void anUnknownHotelReachesTheFailurePath() throws Exception {
        new HotelApiInteractor().fetchMediaTabs(callback, 999, "2027-01-10", "2027-01-12", 2, null, true);
        ApiStandInRule.await(() -> tabs.get() != null || error.get() != null);

        assertEquals(404, error.get().code);
    }
}
