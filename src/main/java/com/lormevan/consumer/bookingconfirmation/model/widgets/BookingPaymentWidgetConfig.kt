package com.lormevan.consumer.bookingconfirmation.model.widgets

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** The booking page's payment widget: what is due and how to pay it. */
@Parcelize
class BookingPaymentWidgetConfig(@SerializedName("data") val data: Data? = null) : OyoWidgetConfig() {
    override fun getType() = "booking_payment"

    override fun getTypeInt() = 191

    /** The state of the CTA being acted on (loading, done, failed), that the plugin sets before each update. */
    @IgnoredOnParcel
    var state: BookingPaymentWidgetCtaState? = null

    @Parcelize
    class Data(@SerializedName("status") val status: Status? = null) : Parcelable

    /** The payment status line of the widget. */
    @Parcelize
    class Status(@SerializedName("title") val title: String? = null) : Parcelable
}
