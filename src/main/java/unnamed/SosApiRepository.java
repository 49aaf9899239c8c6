package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.sos.model.SosApiInfoModel;
import com.lormevan.consumer.sos.model.SosApiModel;
import com.lormevan.consumer.sos.model.SosTicketApiResponse;

import java.util.Map;

/**
 * The SOS requests: the booking's help options (request 100) and the call that an option makes
 * (request 101, e.g. raising a ticket).
 */
public class SosApiRepository extends BaseRequestManager {

    public interface Listener {
        void onApiError(int requestId, ServerErrorModel error, Map<String, Object> extras);

        void onSosApiSuccess(SosApiModel model);

        void onTicketResponse(SosTicketApiResponse response);
    }

    public void fetchSos(String bookingId, Listener listener) {
        startRequest(new ApiRequestBuilder<>(SosApiModel.class)
                .get()
                .url(ApiEndpoints.getSosUrl(bookingId))
                .tag(getRequestTag())
                .listener(new ResponseListener<SosApiModel>() {
                    @Override
                    public void onResponse(SosApiModel response) {
                        listener.onSosApiSuccess(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        listener.onApiError(100, error, null);
                    }
                }).build());
    }

    public void callApi(SosApiInfoModel apiInfo, Listener listener) {
        ApiRequestBuilder<SosTicketApiResponse> builder = new ApiRequestBuilder<>(SosTicketApiResponse.class);
        if ("GET".equalsIgnoreCase(apiInfo.getType())) {
            builder.get();
        } else {
            builder.post().body(apiInfo.getPostParams() == null ? "{}" : JsonUtils.toJson(apiInfo.getPostParams()));
        }
        startRequest(builder.url(apiInfo.getUrl())
                .tag(getRequestTag())
                .listener(new ResponseListener<SosTicketApiResponse>() {
                    @Override
                    public void onResponse(SosTicketApiResponse response) {
                        listener.onTicketResponse(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        listener.onApiError(101, error, null);
                    }
                }).build());
    }
}
