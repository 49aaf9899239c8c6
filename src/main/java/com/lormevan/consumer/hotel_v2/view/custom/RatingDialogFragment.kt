package com.lormevan.consumer.hotel_v2.view.custom

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import com.lormevan.stubs.TelemetryBackend

/**
 * Asks the guest to rate a hotel that a link names ("hotel_name", "hotel_id" arguments): the
 * stars picked are reported with the hotel's id when the guest submits, and nothing is sent when
 * the dialog is closed without a rating.
 */
class RatingDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments
        val ratingBar = RatingBar(requireContext()).apply {
            numStars = 5
            stepSize = 1f
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(args?.getString("hotel_name"))
            .setView(ratingBar)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val stars = ratingBar.rating.toInt()
                if (stars > 0) {
                    TelemetryBackend.logEvent(
                        "hotel_rated",
                        mapOf("hotel_id" to args?.getInt("hotel_id"), "rating" to stars)
                    )
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
