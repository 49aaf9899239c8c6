package unnamed;

import com.google.gson.JsonObject;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.genericscreen.model.GenericScreenInitData;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.common.CTARequest;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * The booking-extension page's widgets (those of the page its screen was opened with), and the request that
 * extends the stay.
 */
public class BookingExtensionRepository extends BaseRequestManager {

    public List<OyoWidgetConfig> getWidgets(GenericScreenInitData data) {
        if (data == null || data.getGenericPageResponse() == null || data.getGenericPageResponse().getContent() == null) {
            return Collections.emptyList();
        }
        return data.getGenericPageResponse().getContent();
    }

    /** Sends the extension's CTA request (its body carries the chosen checkout); the answers come on the main thread. */
    public void requestExtension(CTARequest request, Runnable onExtended, Consumer<String> onFailed) {
        startRequest(new ApiRequestBuilder<>(JsonObject.class).post().url(request.getUrl())
                .body(request.getBody().getBody().asObject())
                .tag(getRequestTag())
                .listener(new ResponseListener<JsonObject>() {
                    @Override
                    public void onResponse(JsonObject response) {
                        onExtended.run();
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        onFailed.accept(error == null ? null : error.message);
                    }
                }).build());
    }
}
