/*
 * Shows a bottom-anchored dialog for a positive rating, with up to two buttons that either close
 * the dialog or call AppUtils.openPlayStoreForApp. The factory passes the rating data through the
 * arguments bundle, and onViewCreated binds the icon, the texts and the buttons from it. Each
 * button's item type picks its path. A "dismiss" type logs an unselected event and a close event,
 * then closes the dialog. Any other type logs a selected event, stores the reviewed flag, opens
 * the store, invokes onDialogClosed and then closes the dialog.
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
import com.lormevan.consumer.bookingconfirmation.logger.BookingConfirmationLogger
import com.lormevan.consumer.bookingconfirmation.model.widgets.RatingConsentData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppPreferences
import unnamed.AppUtils
import unnamed.BcpRatingPositiveBinding
import unnamed.IconMapper
import unnamed.ViewUtils

class BcpRatingPositiveDialog: BaseRatingDialog() {

    private var binding: BcpRatingPositiveBinding? = null
    private var logger = BookingConfirmationLogger()
    /**
     * Set when a dismiss-type button is tapped; after that, onDestroyView skips its own close
     * event, because dismissOnUserAction already logs one.
     */
    private var dismissedByUser = false

    companion object PositiveDialogFactory {
        /**
         * The arguments carry the data under the "rating_data" key; a null value makes bindRating
         * dismiss the dialog.
         */
        fun create(ratingConsentData: RatingConsentData?): BcpRatingPositiveDialog {
            val dialog = BcpRatingPositiveDialog()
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
        binding = BcpRatingPositiveBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        if(!dismissedByUser) logger.logEvent("Booking Confirmed Page", "Feedback Nudge Closed")
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume: full display width, height wrapping the content, bottom
        // gravity and a transparent window background.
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
    }

    private fun dismissOnUserAction() {
        // The flag is set right after dismiss(), and both log events run on the IO dispatcher, off
        // the main thread.
        dismiss()
        dismissedByUser = true
        CoroutineScope(Dispatchers.IO).launch {
            logger.logPlayStoreUnselected("Inline")
            logger.logEvent("Booking Confirmed Page", "Feedback Nudge Closed")
        }
    }

    private fun redirectUserToPlayStore() {
        // The log event and the stored reviewed flag are written in the background, while the
        // store call, the callback and the dismiss run on the calling thread; dismissedByUser
        // stays false on this path, so onDestroyView also logs a close event.
        CoroutineScope(Dispatchers.IO).launch {
            logger.logPlayStoreSelected("Inline")
            AppPreferences.setReviewedAppOnStore(true)
        }
        AppUtils.openPlayStoreForApp(activity)
        onDialogClosed?.invoke()
        dismiss()
    }

    private fun bindRating(data: RatingConsentData?) {
        if(data == null || binding == null) {
            dismiss()
            return
        }
        data.rating?.let { rating ->
            binding?.sivIcon?.setIcon(IconMapper.toIcon(rating.iconCode ?: 2101))
            binding?.title?.text = rating.title
            binding?.subtitle?.text = rating.subtitle
        }
        binding?.title?.typeface = ViewUtils.typeface
        // Item 0 configures the primary button and item 1 the secondary one; later items are
        // ignored, and the primary button's visibility is not changed here.
        data.rating?.ctaItems?.forEachIndexed { index, item ->
            if(index == 0) {
                binding?.primaryCta?.text = item?.title
                binding?.primaryCta?.setOnClickListener{
                    // The type check ignores case, so "Dismiss" or "DISMISS" closes the dialog; a
                    // null item or type, or any other value, leads to the store redirect.
                    if("dismiss".equals(item?.type, true)) dismissOnUserAction()
                    else redirectUserToPlayStore()
                }
            }
            if(index == 1) {
                binding?.secondaryCta?.text = item?.title
                binding?.secondaryCta?.setOnClickListener{
                    if("dismiss".equals(item?.type, true)) dismissOnUserAction()
                    else redirectUserToPlayStore()
                }
            }
        }
    }

    override fun getScreenName(): String {
      return "Bcp Rating Positive Dialog"
    }

    override fun isDismissible(): Boolean {
        return true
    }
}
