package unnamed;

import com.lormevan.consumer.home.v2.model.configs.HomeHotelResponseV2;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.HotelListResponse;
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData;
import com.lormevan.consumer.hotel_v2.model.BcpTransitionAnimationData;
import com.lormevan.consumer.hotel_v2.model.HotelAvailabilityResponse;
import com.lormevan.consumer.hotel_v2.model.PayNowBookingRequirements;
import com.lormevan.consumer.developer_options.model.ExtraResponseInfo;
import com.lormevan.consumer.hotel_v2.model.HotelRequestBody;
import com.lormevan.consumer.hotel_v2.model.HotelUpdateInfo;
import com.lormevan.consumer.hotel_v2.model.common.CTARequest;
import com.lormevan.consumer.hotel_v2.model.common.PreferredModeRequest;
import com.lormevan.consumer.hotel_v2.model.common.PreferredModeResponse;
import com.lormevan.consumer.hotel_v2.model.common.PriceUpdateData;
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

    /**
     * Answers of the media fetch (the hotel's media tabs, or the error of the stay position asked) and of the
     * booking button's requests (availability, the booking, its animation's data); each listener takes its own.
     */
    public interface Callback {
        default void onSuccess(ArrayList<HotelMediaTagModel> mediaTagList) {
        }

        default void onFailure(ServerErrorModel error, int pageNo) {
        }

        /** A booking request failed: 1004 the booking, 1007 the availability check, 1008 the animation's data. */
        default void onServerError(ServerErrorModel serverError, int errorCode) {
        }

        default void onHotelAvailability(HotelAvailabilityResponse hotelAvailabilityResponse) {
        }

        default void onTransitionDataReceived(BcpTransitionAnimationData transitionData) {
        }

        default void onPayNowRequirements(PayNowBookingRequirements bookingRequirements) {
        }

        default void onBookingSuccess(Booking booking) {
        }

        default void onPriceBreakup(BcpPriceBreakupData breakupData) {
        }

        /** The hotels of a widget's data URL (requestData). */
        default void onSuccess(HomeHotelResponseV2 hotelDataResponse) {
        }

        default void onError(ServerErrorModel serverErrorModel) {
        }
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

    /** The nearby widget that takes the hotel with its places near it. */
    public interface FetchListener {
        void onFetchSucceeded(HotelListResponse response);

        void onFetchFailed(int statusCode, ServerErrorModel serverErrorModel);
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

    /** The hotels of a hotel-list widget's data URL, under the widget's tag. */
    public void requestData(String url, final Callback callback, String tag) {
        startRequest(new ApiRequestBuilder<>(HomeHotelResponseV2.class).get()
                .url(ApiEndpoints.absoluteUrl(url))
                .tag(tag)
                .listener(new ResponseListener<HomeHotelResponseV2>() {
                    @Override
                    public void onResponse(HomeHotelResponseV2 response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        callback.onError(error);
                    }
                }).build());
    }

    /** The places near the hotel: from the widget's request URL when it gives one, else the hotel's. */
    public void fetchPlaces(int hotelId, final FetchListener listener, String url) {
        startRequest(new ApiRequestBuilder<>(HotelListResponse.class).get()
                .url(url != null ? ApiEndpoints.absoluteUrl(url) : ApiEndpoints.getHotelPlacesUrl(hotelId))
                .tag(getRequestTag())
                .listener(new ResponseListener<HotelListResponse>() {
                    @Override
                    public void onResponse(HotelListResponse response) {
                        listener.onFetchSucceeded(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        listener.onFetchFailed(error == null ? 0 : error.code, error);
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

    /** The hotel page's URL that requestHotel last loaded; the page's refreshes and updates go to it. */
    private String hotelUrl;

    /** Loads the hotel page for the stay and rooms of the body, from the page's URL. */
    public void requestHotel(HotelRequestBody requestBody, String url, HotelDetailListener listener, String tag) {
        hotelUrl = url;
        loadHotel(requestBody, listener, tag);
    }

    /** Loads the hotel page again (a rate plan chosen, a widget to open), from the URL last loaded. */
    public void fetchHotelDetail(HotelRequestBody requestBody, HotelDetailListener listener, String openWidget,
                                 String rateId) {
        loadHotel(requestBody, listener, "hotel_refresh_api_call_tag");
    }

    private void loadHotel(HotelRequestBody requestBody, final HotelDetailListener listener, final String tag) {
        startRequest(new ApiRequestBuilder<>(HotelDetailData.class).post()
                .url(hotelUrl)
                .body(JsonUtils.toJson(requestBody))
                .tag(getRequestTag())
                .listener(new ResponseListener<HotelDetailData>() {
                    @Override
                    public void onResponse(HotelDetailData response) {
                        listener.onHotelDetailsLoaded(response, tag);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        listener.onServerError(error, 1001);
                    }
                }).build());
    }

    /** A new price for the pricing selections (a coupon, a policy) that the body carries. */
    public void updatePrice(String url, PriceUpdateData body, HotelInfoListener listener, String tag) {
        postUpdate(url, body.toJson(), listener, tag);
    }

    /** The page's state sent back (a payment option chosen): the page's updated widgets. */
    public void updateHotel(HotelUpdateInfo updateInfo, HotelInfoListener listener, String tag) {
        postUpdate(hotelUrl, JsonUtils.toJson(updateInfo), listener, tag);
    }

    /** The request of an "api" CTA, with the page's state. */
    public void executeCtaRequest(Hotel hotel, CTARequest request, HotelUpdateInfo updateInfo, HotelInfoListener listener,
                                  String tag) {
        postUpdate(request == null ? null : request.getUrl(), JsonUtils.toJson(updateInfo), listener, tag);
    }

    /** The shortlist CTA's request: the hotel saved to or taken off the user's shortlist. */
    public void shortlistHotel(Hotel hotel, CTARequest request, HotelUpdateInfo updateInfo, HotelInfoListener listener,
                               String tag) {
        executeCtaRequest(hotel, request, updateInfo, listener, tag);
    }

    /** Saves the payment mode that the user prefers; the answer carries the page's new request state. */
    public void savePreferredMode(String url, String type, PreferredModeRequest body, final HotelWidgetCallbacks listener) {
        startRequest(new ApiRequestBuilder<>(PreferredModeResponse.class).post()
                .url(url)
                .body(JsonUtils.toJson(body))
                .tag(getRequestTag())
                .listener(new ResponseListener<PreferredModeResponse>() {
                    @Override
                    public void onResponse(PreferredModeResponse response) {
                        listener.onPreferredModeResponse(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        listener.onPreferredModeResponse(null);
                    }
                }).build());
    }

    /** The booking button's booking of the page's state (the room, dates and guests its CTA carries): the booking to pay. */
    public void createBooking(String body, String url, final Callback callback, String tag) {
        sendCtaRequest(url, callback, body, tag);
    }

    /** The booking CTA's request with the page's state: the booking to pay. */
    public void sendCtaRequest(String url, Callback callback, String body) {
        sendCtaRequest(url, callback, body, getRequestTag());
    }

    private void sendCtaRequest(String url, final Callback callback, String body, String tag) {
        startRequest(new ApiRequestBuilder<>(PayNowBookingRequirements.class).post()
                .url(ApiEndpoints.absoluteUrl(url))
                .headers(RequestHeaders.getAuthHeaders())
                .body(body)
                .tag(tag)
                .listener(new ResponseListener<PayNowBookingRequirements>() {
                    @Override
                    public void onResponse(PayNowBookingRequirements response) {
                        callback.onPayNowRequirements(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        callback.onServerError(error, 1004);
                    }
                }).build());
    }

    /** Whether the hotel can still take the stay of the page's request (its dates and room). */
    public void checkAvailability(String body, String hotelId, final Callback callback, String tag) {
        startRequest(new ApiRequestBuilder<>(HotelAvailabilityResponse.class).post()
                .url(ApiEndpoints.getHotelAvailabilityUrl(hotelId))
                .body(body)
                .tag(tag)
                .listener(new ResponseListener<HotelAvailabilityResponse>() {
                    @Override
                    public void onResponse(HotelAvailabilityResponse response) {
                        callback.onHotelAvailability(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        callback.onServerError(error, 1007);
                    }
                }).build());
    }

    /** The texts of the booking's progress animation for the page's request (its hotel state and stay). */
    public void fetchTransitionAnimationData(String body, final Callback callback) {
        startRequest(new ApiRequestBuilder<>(BcpTransitionAnimationData.class).post()
                .url(ApiEndpoints.getBookingTransitionDataUrl())
                .body(body)
                .tag(getRequestTag())
                .listener(new ResponseListener<BcpTransitionAnimationData>() {
                    @Override
                    public void onResponse(BcpTransitionAnimationData response) {
                        callback.onTransitionDataReceived(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        callback.onServerError(error, 1008);
                    }
                }).build());
    }

    private void postUpdate(String url, String body, final HotelInfoListener listener, final String tag) {
        startRequest(new ApiRequestBuilder<>(HotelUpdateDetailDataModel.class).post()
                .url(ApiEndpoints.absoluteUrl(url))
                .body(body)
                .tag(tag)
                .listener(new ResponseListener<HotelUpdateDetailDataModel>() {
                    @Override
                    public void onResponse(HotelUpdateDetailDataModel response) {
                        listener.onUpdateDetail(response, tag);
                    }

                    /** A refused update (a coupon the server does not take): the page shows the server's message. */
                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        if (listener instanceof HotelWidgetCallbacks && error != null) {
                            ((HotelWidgetCallbacks) listener).showServerErrorDialog(error, 0);
                        }
                    }
                }).build());
    }
}
