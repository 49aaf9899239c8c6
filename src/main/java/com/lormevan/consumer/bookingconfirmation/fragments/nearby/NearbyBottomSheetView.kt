package com.lormevan.consumer.bookingconfirmation.fragments.nearby

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.lormevan.consumer.bookingconfirmation.model.api.NearbyPlace
import com.lormevan.consumer.bookingconfirmation.model.api.NearbyPlaces
import com.lormevan.consumer.bookingconfirmation.model.api.NearbyPlacesData
import com.lormevan.consumer.lib.CustomBottomSheetBehavior
import unnamed.BottomSheetInteractionListener
import unnamed.dpToPx

/**
 * The nearby screen's sheet: a tab a group of places, the chosen group's places (a tap asks for
 * the way there) and, once a way is shown, the place it goes to with its distance and time.
 */
class NearbyBottomSheetView(context: Context) : LinearLayout(context) {

    private val tabs = LinearLayout(context)
    private val destinationTitle = TextView(context)
    private val destinationMeta = TextView(context)
    private val placesList = LinearLayout(context)

    private var listener: BottomSheetInteractionListener? = null
    private var behaviour: CustomBottomSheetBehavior? = null
    private var groups: List<NearbyPlaces>? = null
    private var currentTab = 0

    init {
        orientation = VERTICAL
        val padding = dpToPx(16f)
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(0xffffffff.toInt())
        placesList.orientation = VERTICAL
        destinationTitle.visibility = View.GONE
        destinationMeta.visibility = View.GONE
        addView(tabs)
        addView(destinationTitle)
        addView(destinationMeta)
        addView(placesList)
    }

    fun setSheetInteractionListener(listener: BottomSheetInteractionListener) {
        this.listener = listener
        behaviour?.swipeEnabled = listener.canSwipe()
    }

    fun setSheetBehaviour(behaviour: CustomBottomSheetBehavior?) {
        this.behaviour = behaviour
        listener?.let { behaviour?.swipeEnabled = it.canSwipe() }
    }

    fun setSheetPeekHeight(height: Int) {
        behaviour?.peekHeight = height
    }

    /** The hotel's own data needs nothing of the sheet; its groups come through setupPlaces. */
    fun setNearbyData(data: NearbyPlacesData?) {
        groups = data?.getPlaces()
    }

    /** A tab a group; the first is chosen. */
    fun setupPlaces(fragmentManager: FragmentManager, places: List<NearbyPlaces>?) {
        groups = places
        tabs.removeAllViews()
        places?.forEachIndexed { index, group ->
            tabs.addView(TextView(context).apply {
                text = group.getTitle()
                setPadding(0, 0, dpToPx(16f), 0)
                setOnClickListener { selectTab(index) }
            })
        }
        showPlaces(places?.getOrNull(0)?.getPlaces())
    }

    fun getCurrentTabSelection() = currentTab

    fun setDestinationData(title: String?, metaText: String?) {
        destinationTitle.text = title
        destinationMeta.text = metaText
    }

    fun showDestination() {
        destinationTitle.visibility = View.VISIBLE
        destinationMeta.visibility = View.VISIBLE
    }

    private fun selectTab(index: Int) {
        currentTab = index
        showPlaces(groups?.getOrNull(index)?.getPlaces())
        listener?.onTabSelected()
    }

    private fun showPlaces(places: List<NearbyPlace?>?) {
        placesList.removeAllViews()
        places?.filterNotNull()?.forEach { place ->
            placesList.addView(TextView(context).apply {
                text = place.getTitle()
                setPadding(0, dpToPx(8f), 0, dpToPx(8f))
                setOnClickListener { listener?.onPlaceSelected(place) }
            })
        }
    }
}
