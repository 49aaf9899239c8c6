package unnamed;

import com.lormevan.consumer.api.model.AvailabilityResponse;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.BookingAvailabilityParams;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.booking.model.AvailabilityCalendarData;
import com.lormevan.consumer.booking.model.BookingModificationEstimateModel;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** A booking card's analytics, on the tracker it is given; and the booking modification requests. */
public class BookingInteractor extends BaseRequestManager implements BookingCardLogger {
    public final BaseGaTracker tracker;

    public BookingInteractor(BaseGaTracker tracker) {
        this.tracker = tracker;
    }

    public BookingInteractor() {
        this(new BaseGaTracker());
    }

    public interface Callback {
        void onBookingLoaded(Booking booking);

        void updateGuestName(String name);

        void onInfoMessage(String message);

        void onAvailabilityLoaded(AvailabilityResponse response);

        void onCalendarDataLoaded(AvailabilityCalendarData responseData);

        void onEstimateLoaded(BookingModificationEstimateModel model);

        void onModificationEstimateHookForRoom(BookingModificationEstimateModel estimateModel);

        void onModificationSuccess(Booking booking);

        void onModificationError(int errorType, ServerErrorModel errorModel, Map<String, Object> requestInfo);
    }

    public void fetchBooking(final Callback callback, String invoiceNumber) {
        final String url = ApiEndpoints.getModificationBookingUrl(invoiceNumber);
        startRequest(new ApiRequestBuilder<>(Booking.class).get().url(url).tag(getRequestTag())
                .listener(new ResponseListener<Booking>() {
                    @Override
                    public void onResponse(Booking response) {
                        callback.onBookingLoaded(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        callback.onModificationError(error.code, error, requestInfo(error, url, null));
                    }
                }).build());
    }

    public void updateBookingGuestName(final Callback callback, final String name, Booking booking) {
        final String url = ApiEndpoints.getModificationBookingUrl(booking.invoiceNumber) + "/guest_name";
        final String body = new JSONObject(java.util.Collections.singletonMap("guest_name", name)).toString();
        startRequest(new ApiRequestBuilder<>(Booking.class).post().url(url).body(body).tag(getRequestTag())
                .listener(new ResponseListener<Booking>() {
                    @Override
                    public void onResponse(Booking response) {
                        callback.updateGuestName(name);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        callback.onModificationError(error.code, error, requestInfo(error, url, body));
                    }
                }).build());
    }

    public void fetchAvailability(final Callback callback, BookingAvailabilityParams params) {
        final String url = ApiEndpoints.getHotelAvailabilityUrl(String.valueOf(params.hotelId));
        final String body = params.toJson();
        startRequest(new ApiRequestBuilder<>(AvailabilityResponse.class).post().url(url).body(body).tag(getRequestTag())
                .listener(new ResponseListener<AvailabilityResponse>() {
                    @Override
                    public void onResponse(AvailabilityResponse response) {
                        callback.onAvailabilityLoaded(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        callback.onModificationError(error.code, error, requestInfo(error, url, body));
                    }
                }).build());
    }

    /** A final estimate (isFinal) is for the confirmation; otherwise it prices the room categories. */
    public void fetchEstimate(final Callback callback, String bookingId, RoomsConfig roomsConfig, String checkIn,
                              String checkOut, String roomCategoryId, final boolean isFinal) {
        final String url = ApiEndpoints.getModificationEstimateUrl(bookingId);
        Map<String, Object> params = new HashMap<>();
        params.put("checkin", checkIn);
        params.put("checkout", checkOut);
        params.put("room_category_id", roomCategoryId);
        params.put("rooms_config", roomsConfig.getInApiFormat());
        final String body = new JSONObject(params).toString();
        startRequest(new ApiRequestBuilder<>(BookingModificationEstimateModel.class).post().url(url).body(body)
                .tag(getRequestTag())
                .listener(new ResponseListener<BookingModificationEstimateModel>() {
                    @Override
                    public void onResponse(BookingModificationEstimateModel response) {
                        if (isFinal) {
                            callback.onEstimateLoaded(response);
                        } else {
                            callback.onModificationEstimateHookForRoom(response);
                        }
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        callback.onModificationError(error.code, error, requestInfo(error, url, body));
                    }
                }).build());
    }

    public void modifyBooking(final Callback callback, String invoiceNumber, JSONObject params) {
        final String url = ApiEndpoints.getModificationBookingUrl(invoiceNumber) + "/modify";
        final String body = params.toString();
        startRequest(new ApiRequestBuilder<>(Booking.class).post().url(url).body(body).tag(getRequestTag())
                .listener(new ResponseListener<Booking>() {
                    @Override
                    public void onResponse(Booking response) {
                        callback.onModificationSuccess(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        callback.onModificationError(error.code, error, requestInfo(error, url, body));
                    }
                }).build());
    }

    public void fetchAvailabilityCalendar(final Callback callback, String fromDate, String toDate,
                                          String invoiceNumber, int hotelId, int roomCategoryId, int bundleId) {
        final String url = ApiEndpoints.getAvailabilityCalendarUrl(invoiceNumber, hotelId, roomCategoryId, bundleId,
                fromDate, toDate);
        startRequest(new ApiRequestBuilder<>(AvailabilityCalendarData.class).get().url(url).tag(getRequestTag())
                .listener(new ResponseListener<AvailabilityCalendarData>() {
                    @Override
                    public void onResponse(AvailabilityCalendarData response) {
                        callback.onCalendarDataLoaded(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        callback.onCalendarDataLoaded(null);
                    }
                }).build());
    }

    public static Map<String, Object> requestInfo(ServerErrorModel error, String url, String body) {
        Map<String, Object> info = new HashMap<>();
        info.put("error_code", error.code);
        info.put("error_msg", error.message);
        info.put("url", url);
        if (body != null) {
            info.put("request model", body);
        }
        return info;
    }
}
