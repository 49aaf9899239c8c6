package com.lormevan.consumer.hotel_v2.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.lormevan.consumer.core.api.model.User
import com.lormevan.consumer.hotel_v2.model.HotelDetailRefreshRequest
import com.lormevan.consumer.hotel_v2.model.common.CTA
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.UxCamAnalytics

/**
 * The hotel page inside HotelDetailsActivity (tag "Hotel page fragment v2"). It is built from the
 * activity's intent, shows the page's sheets and the media dialog over its own content so they sit
 * above the sticky widgets, and takes back presses while one of them is open.
 */
@AndroidEntryPoint
class HotelDetailFragment : Hilt_HotelDetailFragment() {

    /** Told when a CTA of the page's sticky message is tapped. */
    interface CtaClickListener {
        fun onCtaClick(cta: CTA)
    }

    @Inject
    lateinit var uxCamAnalytics: UxCamAnalytics

    var user: User? = null
    var refreshRequest: HotelDetailRefreshRequest? = null
    var roomCountIndex: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context)
    }

    /** The user signed in or changed; the page's next load is made for this user. */
    fun onUserUpdated(user: User?) {
        this.user = user
    }

    /** New dates or guests from the calendar; roomCountIndex is the room the calendar was opened for. */
    fun onRefreshRequest(request: HotelDetailRefreshRequest?, roomCountIndex: Int) {
        this.refreshRequest = request
        this.roomCountIndex = roomCountIndex
    }

    fun showDialog(dialog: DialogFragment) {
        if (isAdded) {
            dialog.show(childFragmentManager, dialog.javaClass.canonicalName)
        }
    }

    fun showMediaDialog(dialog: DialogFragment) {
        showDialog(dialog)
    }

    /** Closes the top sheet or dialog of the page; false when none is open. */
    override fun onBackPressed(): Boolean {
        val top = childFragmentManager.fragments.lastOrNull { it is DialogFragment && it.isAdded }
        if (top != null) {
            (top as DialogFragment).dismissAllowingStateLoss()
            return true
        }
        return false
    }

    override fun getScreenName(): String = "Hotel page v2"

    companion object {
        /** The page reads the hotel, dates and search params from the activity's intent extras. */
        fun newInstance(intent: Intent?): HotelDetailFragment {
            val fragment = HotelDetailFragment()
            fragment.arguments = Bundle(intent?.extras ?: Bundle())
            return fragment
        }
    }
}
