package com.lormevan.consumer.hotel_v2.widgets.view

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lormevan.consumer.hotel_v2.model.BcpTransitionAnimationData
import com.lormevan.consumer.hotel_v2.model.HotelRequestBody
import com.lormevan.consumer.hotel_v2.model.UserConfigReviewData
import unnamed.BookingProgressListener
import unnamed.setImageUrl

/**
 * The booking's progress animation: the progress title with a spinner (under the icon, when there
 * is one), then the confirmed title. When the animation has played to the end the listener completes
 * the booking; backing out of it, or tapping the cancel text when there is one, cancels. Work queued
 * with [runOnDismiss] runs once the dialog has gone.
 */
class BookingProgressDialogFragment : DialogFragment() {

    private var listener: BookingProgressListener? = null
    private val onDismissActions = ArrayList<() -> Unit>()
    private val handler = Handler(Looper.getMainLooper())
    private var finished = false

    fun setListener(listener: BookingProgressListener?) {
        this.listener = listener
    }

    fun runOnDismiss(action: () -> Unit) {
        onDismissActions.add(action)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val data: BcpTransitionAnimationData? = arguments?.getParcelable(KEY_DATA)
        val context = inflater.context
        val title = TextView(context).apply {
            gravity = Gravity.CENTER
            textSize = 16f
            text = data?.progressTitle
        }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            if (!data?.iconImageUrl.isNullOrEmpty()) {
                addView(ImageView(context).apply { setImageUrl(context, data?.iconImageUrl) })
            }
            addView(ProgressBar(context))
            addView(title)
        }
        arguments?.getStringArrayList(KEY_DETAILS)?.filterNot { it.isNullOrEmpty() }?.forEach { line ->
            root.addView(TextView(context).apply {
                gravity = Gravity.CENTER
                text = line
            })
        }
        if (!data?.cancellationTitle.isNullOrEmpty()) {
            root.addView(TextView(context).apply {
                gravity = Gravity.CENTER
                text = data?.cancellationTitle
                setOnClickListener { dialog?.cancel() }
            })
        }
        handler.postDelayed({
            finished = true
            title.text = data?.confirmedTitle ?: data?.progressTitle
            listener?.onComplete()
        }, arguments?.getLong(KEY_MILLIS, ANIMATION_MILLIS) ?: ANIMATION_MILLIS)
        return root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        handler.removeCallbacksAndMessages(null)
        if (!finished) {
            listener?.onCancel()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        handler.removeCallbacksAndMessages(null)
        val actions = ArrayList(onDismissActions)
        onDismissActions.clear()
        actions.forEach { it.invoke() }
    }

    companion object {
        /** The stay shown on the booking review, from the page's request (the review shows no stay fields yet). */
        fun buildUserConfig(hotelRequestBody: HotelRequestBody): UserConfigReviewData = UserConfigReviewData()

        private const val KEY_DATA = "booking_progress_data"
        private const val KEY_TAG = "booking_progress_tag"
        private const val ANIMATION_MILLIS = 2000L
        private const val KEY_DETAILS = "booking_progress_details"
        private const val KEY_MILLIS = "booking_progress_millis"

        fun newInstance(viewData: BcpTransitionAnimationData, tag: String? = null): BookingProgressDialogFragment {
            val fragment = BookingProgressDialogFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(KEY_DATA, viewData)
                putString(KEY_TAG, tag)
            }
            return fragment
        }

        /**
         * The progress of a payment that sends the user on to the payment mode's page: its icon and
         * title, the stay and the amount under it, the cancel text, and how long it runs before the
         * listener completes it.
         */
        fun newInstance(iconImageUrl: String?, title: String?, stayDetails: String?, amountText: String?,
                        cancelText: String?, redirectMillis: Int): BookingProgressDialogFragment {
            val fragment = newInstance(BcpTransitionAnimationData(progressTitle = title, iconImageUrl = iconImageUrl,
                    cancellationTitle = cancelText, bookingProgressAnimationMode = BcpTransitionAnimationData.PAYMENT))
            fragment.arguments?.apply {
                putStringArrayList(KEY_DETAILS, arrayListOf(stayDetails.orEmpty(), amountText.orEmpty()))
                putLong(KEY_MILLIS, redirectMillis.toLong())
            }
            return fragment
        }
    }
}
