package unnamed;

import com.google.gson.Gson;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.saved_hotels_v2.model.SavedHotelResponse;

import java.util.List;

/**
 * Loads the saved hotels page: the API answers {"data": {"widgets": [...]}}, each widget picked
 * by its "type" through JsonUtils' Gson (GsonTypeAdapters); widgets of unknown types are dropped.
 */
public class SavedHotelRepository extends BaseRequestManager {

    public interface Listener {
        void onWidgetsLoaded(List<OyoWidgetConfig> list);

        void onError(ServerErrorModel errorModel);
    }

    private static final Gson GSON = JsonUtils.gson;

    public static String savedHotelsUrl() {
        return ApiEndpoints.getBaseUrl() + "/api/v2/saved_hotels";
    }

    public void fetch(final Listener listener) {
        startRequest(new ApiRequestBuilder<String>(String.class)
                .get()
                .url(savedHotelsUrl())
                .tag(getRequestTag())
                .listener(new ResponseListener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (isDead()) return;
                        SavedHotelResponse savedHotels;
                        try {
                            savedHotels = GSON.fromJson(response, SavedHotelResponse.class);
                        } catch (RuntimeException e) {
                            ServerErrorModel error = new ServerErrorModel();
                            error.message = e.getMessage();
                            listener.onError(error);
                            return;
                        }
                        listener.onWidgetsLoaded(savedHotels == null || savedHotels.getWidgetsModel() == null
                                ? null : savedHotels.getWidgetsModel().getSavedHotelWidgetResponse());
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        if (isDead()) return;
                        listener.onError(error);
                    }
                }).build());
    }
}
