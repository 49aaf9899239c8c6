package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.RecommendedHotelWidgetConfig;
import com.lormevan.consumer.saved_hotels_v2.model.HotelSmallItemsConfig;
import com.lormevan.consumer.saved_hotels_v2.model.SavedHotelResponse;
import com.lormevan.consumer.search_v2.network.model.HorizontalHotelsWidgetConfig;

import java.util.List;

/**
 * Loads the saved hotels page: the API answers {"data": {"widgets": [...]}}, each widget picked
 * by its "type" (user_shortlist, hotel_list_horizontal, horizontal_hotels); widgets of other types
 * come back as null and are dropped by the presenter's processor.
 */
public class SavedHotelRepository extends BaseRequestManager {

    public interface Listener {
        void onWidgetsLoaded(List<OyoWidgetConfig> list);

        void onError(ServerErrorModel errorModel);
    }

    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(OyoWidgetConfig.class, (JsonDeserializer<OyoWidgetConfig>) (json, type, context) -> {
                JsonObject object = json.getAsJsonObject();
                JsonElement widgetType = object.get("type");
                Class<? extends OyoWidgetConfig> configClass = widgetType == null ? null : typeClass(widgetType.getAsString());
                return configClass == null ? null : context.deserialize(object, configClass);
            })
            .create();

    static Class<? extends OyoWidgetConfig> typeClass(String type) {
        switch (type) {
            case "user_shortlist":
                return HotelSmallItemsConfig.class;
            case "hotel_list_horizontal":
                return RecommendedHotelWidgetConfig.class;
            case "horizontal_hotels":
                return HorizontalHotelsWidgetConfig.class;
            default:
                return null;
        }
    }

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
