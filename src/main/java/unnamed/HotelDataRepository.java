package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.home.v2.model.configs.HomeHotelResponseV2;

/** Loads a home hotel widget's hotels from the widget's data url (HotelApiInteractor.requestData). */
public class HotelDataRepository extends HotelApiInteractor {

    public interface Callback {
        void onFailure(ServerErrorModel model);

        void onSuccess(HomeHotelResponseV2 response);
    }

    public void fetchHotels(String url, final Callback callback, String tag) {
        requestData(url, new HotelApiInteractor.Callback() {
            @Override
            public void onSuccess(HomeHotelResponseV2 response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(ServerErrorModel error) {
                callback.onFailure(error);
            }
        }, tag);
    }
}
