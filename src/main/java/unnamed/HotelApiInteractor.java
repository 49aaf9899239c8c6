package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.developer_options.model.ExtraResponseInfo;
import com.lormevan.consumer.hotel_v2.model.HotelMediaData;
import com.lormevan.consumer.hotel_v2.model.HotelMediaTagModel;
import com.lormevan.consumer.hotel_v2.model.common.HotelDetailData;
import com.lormevan.consumer.hotel_v2.model.common.HotelUpdateDetailDataModel;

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
        void onHotelDetailsLoaded(HotelDetailData hotelDetailData, String tag);

        void onServerError(ServerErrorModel serverError, int retryType);
    }

    /** The hotel page that takes the updates of the hotel's info (price, selection). */
    public interface HotelInfoListener {
        void onUpdateDetail(HotelUpdateDetailDataModel hotelUpdateDetailDataModel, String tag);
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

    /** Loads the hotel page's content; a failed load comes back as retry type 1001 (the page's load). */
    public void fetchHotelDetails(int hotelId, final HotelDetailListener listener) {
        startRequest(new ApiRequestBuilder<>(HotelDetailData.class).get()
                .url(ApiEndpoints.hotelInfoV2(hotelId))
                .tag(getRequestTag())
                .listener(new ResponseListener<HotelDetailData>() {
                    @Override
                    public void onResponse(HotelDetailData response) {
                        listener.onHotelDetailsLoaded(response, "hotel_open_api_call_tag");
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        listener.onServerError(error, 1001);
                    }
                }).build());
    }
}
