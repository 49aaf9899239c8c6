/*
 * Wraps two feedback calls: a GET that loads a booking's in-stay feedback and a POST that sends a
 * BookingFeedback. Each response is turned into an InStayFeedbackCallback call. Each request is
 * built with ApiRequestBuilder, tagged with getRequestTag and passed to startRequest from
 * BaseRequestManager. The two submit methods send the same request and differ only in the boolean
 * given to onFeedbackSubmitted, which tells the callback whether to show a visible or a silent
 * result. Errors carry a fixed request id: 1000 for the load and 1001 for either submit.
 */
package com.lormevan.consumer.instayfeedback;

import com.lormevan.consumer.api.model.BookingFeedback;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.instayfeedback.model.InStayFeedback;

import unnamed.ApiEndpoints;
import unnamed.ApiRequestBuilder;
import unnamed.BaseRequestManager;
import unnamed.ResponseListener;

public class InStayFeedbackRepository extends BaseRequestManager {

    public interface InStayFeedbackCallback {
        public void onFeedbackLoaded(InStayFeedback feedback);
        public void onFeedbackSubmitted(BookingFeedback bookingFeedback, boolean alertMessage);
        public void onError(int id, ServerErrorModel errorModel);

    }

    public void fetchFeedback(final InStayFeedbackCallback callback, int bookingId) {
        startRequest(new ApiRequestBuilder<>(InStayFeedback.class)
                .get()
                .url(ApiEndpoints.getInStayFeedbackUrl(bookingId,false))
                .tag(getRequestTag())
                .listener(new ResponseListener<InStayFeedback>() {
                    @Override
                    public void onResponse(InStayFeedback response) {
                        // The response is passed on unchecked; onFeedbackLoaded rejects one that
                        // is null or incomplete.
                        callback.onFeedbackLoaded(response);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        callback.onError(1000, error);
                    }
                }).build());
    }

    public void submitFeedback(final InStayFeedbackCallback listener,
                               BookingFeedback bookingFeedback) {
        startRequest(new ApiRequestBuilder<>(BookingFeedback.class)
                .post()
                .url(ApiEndpoints.getBookingFeedbackUrl())
                .body(bookingFeedback.toJson())
                .tag(getRequestTag())
                .listener(new ResponseListener<BookingFeedback>() {
                    @Override
                    public void onResponse(BookingFeedback response) {
                        // true marks a submit the user waits for, so the presenter answers with a
                        // dialog or an error alert.
                        listener.onFeedbackSubmitted(response, true);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        listener.onError(1001, error);
                    }
                }).build());
    }

    public void submitFeedbackSilently(final InStayFeedbackCallback listener,
                                       BookingFeedback bookingFeedback) {
        startRequest(new ApiRequestBuilder<>(BookingFeedback.class)
                .post()
                .url(ApiEndpoints.getBookingFeedbackUrl())
                .body(bookingFeedback.toJson())
                .tag(getRequestTag())
                .listener(new ResponseListener<BookingFeedback>() {
                    @Override
                    public void onResponse(BookingFeedback response) {
                        // false leads the presenter to emit an event and schedule a delayed
                        // removal instead of showing a dialog.
                        listener.onFeedbackSubmitted(response, false);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        // Same id as in submitFeedback, so the callback cannot tell the two kinds
                        // of submit error apart by id.
                        listener.onError(1001, error);
                    }
                }).build());
    }



    @Override
    public String getRequestTag() {
        // Appending hashCode ties the tag to this repository instance instead of sharing the class
        // name with other instances.
        return InStayFeedbackRepository.class.getSimpleName() + this.hashCode();
    }
}
