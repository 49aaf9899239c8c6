package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.home.v2.model.configs.HomeHotelResponseV2;

/** Loads a home hotel widget's hotels from the widget's data url. */
public class HotelDataRepository extends BaseRequestManager {

    public interface Callback {
        void onFailure(ServerErrorModel model);

        void onSuccess(HomeHotelResponseV2 response);
    }

    public void fetchHotels(String url, final Callback callback, String tag) {
        startRequest(new ApiRequestBuilder<>(HomeHotelResponseV2.class).get()
                .url(url)
                .tag(tag)
                .listener(new ResponseListener<HomeHotelResponseV2>() {
                    @Override
                    public void onResponse(HomeHotelResponseV2 response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        callback.onFailure(error);
                    }
                }).build());
    }
}
