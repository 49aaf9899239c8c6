package com.lormevan.consumer.offerzone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lormevan.consumer.R
import com.lormevan.consumer.fragment.BaseFragment
import com.lormevan.consumer.offerzone.model.common.OzDataConfigIntent

/** The offer zone page that OfferZoneActivity shows once the page's config is loaded. */
class OfferZoneFragment : BaseFragment() {
    var config: OzDataConfigIntent? = null

    override fun getScreenName(): String = "Offer zone page"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_offer_zone, container, false)

    companion object {
        @JvmStatic
        fun newInstance(config: OzDataConfigIntent?): OfferZoneFragment = OfferZoneFragment().also { it.config = config }
    }
}
