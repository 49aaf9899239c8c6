package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;

/** HotelDataRepository under the name RecommendedHotelWidget2 gives it; its callback names a failure onError. */
public class HotelsDataLoader extends HotelDataRepository {

    public interface HotelsCallback extends Callback {
        void onError(ServerErrorModel error);

        @Override
        default void onFailure(ServerErrorModel model) {
            onError(model);
        }
    }
}
