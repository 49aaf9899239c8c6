/*
 * Shows a bottom-anchored dialog where the user picks reasons for a poor rating and submits them.
 * The factory puts the rating data in the arguments bundle. onViewCreated reads it back and binds
 * the icon, the texts, the reason chips and the first call-to-action. Each chip tap flips that
 * chip's entry in selectedReasons. Pressing the primary button logs the chosen reasons off the
 * main thread, then dismisses the dialog and invokes onDialogClosed; if the dialog closes without
 * a submission, onDestroyView logs a close event instead.
 */
package com.lormevan.consumer.bookingconfirmation.view.custom

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.lormevan.consumer.R
import com.lormevan.consumer.bookingconfirmation.logger.BookingConfirmationLogger
import com.lormevan.consumer.bookingconfirmation.model.widgets.RatingConsentData
import com.lormevan.consumer.bookingconfirmation.model.widgets.RatingReasons
import com.lormevan.consumer.ui.view.OyoTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppPreferences
import unnamed.BcpRatingNegativeBinding
import unnamed.IconMapper
import unnamed.ResourceUtils
import unnamed.ViewUtils

class BcpRatingNegativeDialog: BaseRatingDialog() {

    /**
     * Set in onCreateView; every later access goes through a safe call or a null check before the
     * !!.
     */
    private var binding: BcpRatingNegativeBinding? = null
    private val logger = BookingConfirmationLogger()
    /**
     * Set by the submission coroutine; once it is true, onDestroyView skips the close event.
     */
    private var feedbackSubmitted = false
    /**
     * Maps each chip title to whether it is currently selected; entries start as false when the
     * chip is added, and chips that share a title share one entry.
     */
    private val selectedReasons = HashMap<String, Boolean>()

    companion object NegativeDialogFactory {
        // Passes the rating data through the fragment arguments under the "rating_data" key, which
        // onViewCreated reads back; a null value is stored as is and makes bindRating dismiss the
        // dialog.
        fun create(ratingConsentData: RatingConsentData?): BcpRatingNegativeDialog {
            val dialog = BcpRatingNegativeDialog()
            val bundle = Bundle()
            bundle.putParcelable("rating_data", ratingConsentData)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BcpRatingNegativeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        if(!feedbackSubmitted) logger.logEvent("Booking Confirmed Page", "Feedback Nudge Closed", null, "Inline")
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume: the window spans the full display width (factor 1.0), wraps
        // its content height, sits at the bottom and gets a transparent background.
        dialog!!.window!!.apply {
            val size = Point()
            windowManager.defaultDisplay.getSize(size)
            val width: Int = size.x
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout((width * 1.0).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            bindRating(it.getParcelable("rating_data"))
        }
        // Order matters here: the submission is launched first, then the dialog is dismissed, and
        // only after that is the onDialogClosed callback, if set, invoked.
        binding?.primaryCta?.setOnClickListener {
           onNegativeRatingSubmission()
            dismiss()
            onDialogClosed?.invoke()
        }
    }

    private fun onNegativeRatingSubmission() {
        // Selected titles are joined with no separator, in HashMap iteration order, so selecting
        // "Dirty room" and "Rude staff" can yield "Dirty roomRude staff" or the reverse; with
        // nothing selected, an empty string is logged.
        CoroutineScope(Dispatchers.IO).launch {
            val allSelected  = StringBuilder()
            selectedReasons.forEach { (reason, selected) ->
                if(selected) allSelected.append(reason)
            }
            logger.logBadRatingSubmitted(allSelected.toString(), "Inline")
            feedbackSubmitted = true
            // Submitting negative feedback also sets the stored reviewed-on-store flag to true.
            AppPreferences.setReviewedAppOnStore(true)
        }
    }

    private fun bindRating(data: RatingConsentData?) {
        // Without data or an inflated view there is nothing to show, so the dialog closes at once.
        if(data == null || binding == null) {
            dismiss()
            return
        }
        data.rating?.let { rating ->
            binding?.sivIcon?.setIcon(IconMapper.toIcon(rating.iconCode ?: 2053))
            binding?.subtitle?.text = rating.subtitle
            binding?.title?.text = rating.title
            addReasonChips(rating.reasons)
        }
        binding?.title?.typeface = ViewUtils.typeface
        binding?.primaryCta?.setHKBoldTypeface()
        // Only the first CTA item is used; it sets the primary button's text and makes the button
        // visible, and any further items are ignored.
        data.rating?.ctaItems?.forEachIndexed { index, item ->
            if(index == 0) {
                binding?.primaryCta?.text = item?.title
                binding?.primaryCta?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A null list adds no chips; null reasons and reasons without a title are skipped.
     */
    private fun addReasonChips(reasons: List<RatingReasons?>?) {
        if(binding == null) return
        val inflater = LayoutInflater.from(context)
        reasons.orEmpty().forEach { reason ->
            reason?.title?.let { title ->
                val textView = inflater.inflate(R.layout.view_bcp_chip, binding!!.chipContainer, false) as OyoTextView
                textView.text = title
                // The tag is the title, so toggleReason can find this chip by its title later.
                textView.tag = textView.text
                selectedReasons[title] = false
                textView.setOnClickListener {
                    toggleReason(title)
                }
                binding?.chipContainer?.addView(textView)
            }
        }
    }

    /**
     * Colours the chip from its state before the flip: an unselected entry (false) turns yellow
     * and becomes true, and a selected one turns white and becomes false.
     */
    private fun toggleReason(title: String) {
        if(binding == null) return
        val chipView = binding!!.chipContainer.findViewWithTag<OyoTextView>(title)
        selectedReasons[title]?.let {
            chipView.setSheetColor(ResourceUtils.getColor(
                    if(it) R.color.white
                    else R.color.yellow
            )
        )
        }
        // The !! holds because click listeners are only attached to titles that addReasonChips put
        // in the map.
        selectedReasons[title] = !selectedReasons[title]!!
    }

    override fun getScreenName(): String {
        return "Bcp Rating Negative Dialog"
    }

    override fun isDismissible(): Boolean {
        return true
    }
}
