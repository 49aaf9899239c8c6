package com.lormevan.consumer.hotel_v2.presenter

import unnamed.RetryCallback

/** The retry of the hotel page's error snackbar: the page loads again. */
class ErrorActionListener(private val presenter: HotelPagePresenter) : RetryCallback {

    override fun onRetry() {
        presenter.refreshIfStale()
    }
}
