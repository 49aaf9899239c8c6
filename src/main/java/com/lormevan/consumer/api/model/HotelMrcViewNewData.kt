/*
 * Groups the views of one card (sold-out tag, image, title, icon texts, price and rate-plan
 * layouts, price texts) with an image string and an optional MrcItem, carrying the whole set as
 * one value.
 */
package com.lormevan.consumer.api.model

import android.view.View
import com.lormevan.consumer.hotel_v2.model.MrcItem
import com.lormevan.consumer.search.results.listing.v2.views.IconImageTextView
import com.lormevan.consumer.ui.view.OyoConstraintLayout
import com.lormevan.consumer.ui.view.OyoLinearLayout
import com.lormevan.consumer.ui.view.OyoTextView
import com.lormevan.consumer.ui.view.UrlImageView

/**
 * As a data class, equals and hashCode compare the held view references, and only mrcItemData and
 * hotelImageGradient may be null.
 */
data class HotelMrcViewNewData(
        val img: String,
        val cardDetail: View,
        val tvSoldOutTag: OyoTextView,
        val hotelImage: UrlImageView,
        val tvTitle: OyoTextView,
        val sizeIconTextView: IconImageTextView,
        val guestIconTextView: IconImageTextView,
        val layPrice: OyoConstraintLayout,
        val mrcSelectLay: OyoLinearLayout,
        val taxTitle: OyoTextView,
        val mrcItemData: MrcItem?,
        val tvMrcSelect: OyoTextView,
        val layRatePlan: OyoLinearLayout,
        val tvAvailPrice: OyoTextView,
        val tvActualPrice: OyoTextView,
        val tvDiscount: OyoTextView,
        val hotelImageGradient: View?,
        val pricingTitleView: OyoTextView
)
