package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.developer_options.model.ExtraResponseInfo;
import com.lormevan.consumer.hotel_v2.model.HotelMediaData;
import com.lormevan.consumer.hotel_v2.model.HotelMediaTagModel;

import java.util.ArrayList;

/**
 * The hotel page's requests to the API. Every request carries this interactor's tag, so stop()
 * drops the answers still under way.
 */
public class HotelApiInteractor extends BaseRequestManager {

    /** Answers of the media fetch: the hotel's media tabs, or the error of the stay position asked. */
    public interface Callback {
        void onSuccess(ArrayList<HotelMediaTagModel> mediaTagList);

        void onFailure(ServerErrorModel error, int pageNo);
    }

    /** Told the timing, status and trace id of a response; a listener that doesn't keep them ignores them. */
    public interface ExtraInfoListener {
        default void onExtraResponseInfo(ExtraResponseInfo extraResponseInfo) {
            DefaultImpls.setExtraResponseInfo(this, extraResponseInfo);
        }

        /** The default body, for implementers that call it as a static method. */
        final class DefaultImpls {
            private DefaultImpls() {
            }

            public static void setExtraResponseInfo(ExtraInfoListener listener, ExtraResponseInfo extraResponseInfo) {
            }
        }
    }

    /** The hotel page that takes the hotel's details. */
    public interface HotelDetailListener {
    }

    /** The hotel page that takes the updates of the hotel's info (price, selection). */
    public interface HotelInfoListener {
    }

    /**
     * Loads the media tabs of a hotel for the stay; forceRefresh bypasses the cache. The room
     * category, when given, asks for its media first.
     */
    public void fetchMediaTabs(final Callback callback, int hotelId, String checkInDate, String checkOutDate,
                               final int position, String roomCategory, boolean forceRefresh) {
        startRequest(new ApiRequestBuilder<>(HotelMediaData.class).get()
                .url(ApiEndpoints.getHotelMediaUrl(hotelId, checkInDate, checkOutDate, roomCategory))
                .shouldCache(!forceRefresh)
                .tag(getRequestTag())
                .listener(new ResponseListener<HotelMediaData>() {
                    @Override
                    public void onResponse(HotelMediaData response) {
                        ArrayList<HotelMediaTagModel> tabs = response == null ? null : response.getTabs();
                        callback.onSuccess(tabs == null ? new ArrayList<>() : tabs);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        callback.onFailure(error, position);
                    }
                }).build());
    }
}
