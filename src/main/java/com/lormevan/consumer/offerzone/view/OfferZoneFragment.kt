package com.lormevan.consumer.offerzone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.fragment.BaseFragment
import com.lormevan.consumer.offerzone.model.common.OzDataConfigIntent
import kotlinx.coroutines.launch
import unnamed.ApiResult
import unnamed.AppUtils
import unnamed.HomeAdapter
import unnamed.IOfferZoneRepository
import unnamed.OfferZoneApi
import unnamed.OfferZoneRepository

/**
 * The offer zone page that OfferZoneActivity shows once the page's config is loaded: the page's
 * header and widgets for the device's location (OfferZoneRepository on the API), listed as home
 * lists its own.
 */
class OfferZoneFragment : BaseFragment() {
    var config: OzDataConfigIntent? = null
    private val repository: IOfferZoneRepository = OfferZoneRepository(OfferZoneApi())
    private var adapter: HomeAdapter? = null

    override fun getScreenName(): String = "Offer zone page"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_offer_zone, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.offer_zone_widgets)
        list.layoutManager = LinearLayoutManager(requireContext())
        adapter = HomeAdapter(requireContext(), screenName, null, null).also { list.adapter = it }
        val (lat, lon) = AppUtils.getLastKnownLatLng().let { it[0] to it[1] }
        viewLifecycleOwner.lifecycleScope.launch {
            val result = repository.fetchOzpWidgets("$lat,$lon")
            if (result.status == ApiResult.Status.SUCCESS) {
                adapter?.replaceConfigs(listOfNotNull(repository.getHeaderWidget()) + repository.getWidgets().orEmpty())
            } else {
                (activity as? OfferZoneActivity)?.getMainViewModel()?.handleError()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(config: OzDataConfigIntent?): OfferZoneFragment = OfferZoneFragment().also { it.config = config }
    }
}
