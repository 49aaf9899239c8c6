package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Looper;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.HotelListResponse;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Requests through the app's request layer (ApiRequestBuilder, BaseRequestManager, HttpRequest)
 * to the API stand-in, with the API key that AppKeyStore returns.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestLayerTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule("local-test-key");

    private static final class Outcome<T> extends ResponseListener<T> {
        final AtomicReference<T> response = new AtomicReference<>();
        final AtomicReference<ServerErrorModel> error = new AtomicReference<>();

        @Override
        public void onResponse(T data) {
            response.set(data);
        }

        @Override
        public void onErrorResponse(ServerErrorModel errorModel) {
            error.set(errorModel);
        }

        void await() throws InterruptedException {
            long end = System.currentTimeMillis() + 30_000;
            while (response.get() == null && error.get() == null) {
                if (System.currentTimeMillis() > end) {
                    fail("no answer from the stand-in");
                }
                Thread.sleep(10);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    private static <T> Outcome<T> get(Class<T> type, String url) throws InterruptedException {
        Outcome<T> outcome = new Outcome<>();
        BaseRequestManager.startApiRequest(new ApiRequestBuilder<>(type).get().url(url).listener(outcome).build());
        outcome.await();
        return outcome;
    }

    @Test
    public void hotelSearchReturnsParsedHotelsOfTheCity() throws Exception {
        Outcome<HotelListResponse> outcome = get(HotelListResponse.class, ApiEndpoints.getBaseUrl()
                + "/api/v2/search?city=Pune&check_in=2027-01-10&check_out=2027-01-12&rooms=1&guests=2");
        assertNull(outcome.error.get());
        HotelListResponse response = outcome.response.get();
        assertEquals(2, response.hotels.size());
        Hotel riverside = response.hotels.get(0);
        assertEquals(101, riverside.id);
        assertEquals("Pune", riverside.city);
        assertTrue(!riverside.isSoldOut());
        // Tech Park Inn's only room is booked on both nights.
        assertTrue(response.hotels.get(1).isSoldOut());
    }

    @Test
    public void errorStatusReachesTheErrorCallback() throws Exception {
        Outcome<HotelListResponse> outcome = get(HotelListResponse.class,
                ApiEndpoints.getBaseUrl() + "/api/v2/search?city=Atlantis");
        assertNull(outcome.response.get());
        ServerErrorModel error = outcome.error.get();
        assertEquals(404, error.code);
        assertEquals("not_found", error.status);
        assertNotNull(error.message);
    }

    @Test
    public void unreachableServerIsAConnectionError() throws Exception {
        api.server.stop();
        Outcome<String> outcome = get(String.class, ApiEndpoints.getVersionInfoUrl("IN", null));
        assertEquals(ServerErrorModel.OyoErrorCode.SERVER_CONNECTION_EXCEPTION.getCode(), outcome.error.get().code);
    }

    @Test
    public void anAnswerNotYetDeliveredIsDroppedWhenTheRunningRequestsAreCancelled() throws Exception {
        Outcome<HotelListResponse> outcome = new Outcome<>();
        BaseRequestManager.startApiRequest(new ApiRequestBuilder<>(HotelListResponse.class).get()
                .url(ApiEndpoints.getBaseUrl() + "/api/v2/search?city=Pune").listener(outcome).build());
        ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
        main.idle();
        long end = System.currentTimeMillis() + 30_000;
        while (main.isIdle()) {
            if (System.currentTimeMillis() > end) {
                fail("no answer from the stand-in");
            }
            Thread.sleep(10);
        }
        BaseRequestManager.cancelRunning();
        main.idle();
        assertNull(outcome.response.get());
        assertNull(outcome.error.get());
    }
}
