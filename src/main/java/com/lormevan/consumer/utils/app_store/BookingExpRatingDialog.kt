package com.lormevan.consumer.utils.app_store

/** The rating flow that the booking page opens after a new booking: bad-rating reasons, then the store rating. */
class BookingExpRatingDialog {

    /** Told of each step of the rating flow. */
    interface Listener {
        fun onFeedbackOptionsSubmit(options: List<String>)

        fun onPlayStoreRatingDeclined()

        fun onPlayStoreRatingAccepted()

        fun onFlowComplete()
    }

    /** Told how the booking-experience rating sheet ended. */
    interface ExpRatingCallback {
        fun onPositiveRating()

        fun onReasonsSubmitted(reasons: List<String>)

        fun onCancelled()

        fun onDestroy()
    }
}
