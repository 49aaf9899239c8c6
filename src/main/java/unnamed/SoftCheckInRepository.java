package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.softcheckin.model.SoftCheckInPageResponse;

/** The soft check-in requests: a booking's check-in page, and the check-in where the guest stands, which answers the page again. */
public class SoftCheckInRepository extends BaseRequestManager {

    public interface Listener {
        void onPage(SoftCheckInPageResponse page);

        void onError(ServerErrorModel error);
    }

    public void fetchPage(String bookingId, Listener listener) {
        start(new ApiRequestBuilder<>(SoftCheckInPageResponse.class).get(), bookingId, listener);
    }

    public void checkIn(String bookingId, String body, Listener listener) {
        start(new ApiRequestBuilder<>(SoftCheckInPageResponse.class).post().body(body), bookingId, listener);
    }

    private void start(ApiRequestBuilder<SoftCheckInPageResponse> builder, String bookingId, Listener listener) {
        startRequest(builder.url(ApiEndpoints.getSoftCheckInUrl(bookingId))
                .tag(getRequestTag())
                .listener(new ResponseListener<SoftCheckInPageResponse>() {
                    @Override
                    public void onResponse(SoftCheckInPageResponse response) {
                        listener.onPage(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        listener.onError(error);
                    }
                }).build());
    }
}
