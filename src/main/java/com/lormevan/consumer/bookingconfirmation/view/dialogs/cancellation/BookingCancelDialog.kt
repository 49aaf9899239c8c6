package com.lormevan.consumer.bookingconfirmation.view.dialogs.cancellation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import com.lormevan.consumer.R
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingCancelData
import com.lormevan.consumer.bookingconfirmation.view.dialogs.cancellation.v2.CancellationActionListener
import com.lormevan.consumer.bookingconfirmation.view.dialogs.cancellation.v2.CancellationChargeView
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragment
import com.lormevan.consumer.genericscreen.model.CancelBookingCTAClickData
import com.lormevan.consumer.hotel_v2.model.HotelRestrictionsConfig
import com.lormevan.consumer.hotel_v2.model.common.CTA
import unnamed.BookingCancelDialogListener
import unnamed.CancellationChargeData
import unnamed.FragmentBookingCancelDialogBinding

/**
 * The booking page's cancel sheet: the booking's cancellation reasons to choose from and, under
 * them, the charge with its cancel and do-not-cancel buttons (CancellationChargeView). Cancelling
 * needs a reason; the chosen one goes to the page's listener.
 */
class BookingCancelDialog : BaseBottomSheetDialogFragment(), CancellationActionListener {

    var listener: BookingCancelDialogListener? = null
    private lateinit var binding: FragmentBookingCancelDialogBinding
    private lateinit var chargeView: CancellationChargeView
    private var cancelData: BookingCancelData? = null

    override fun getScreenName(): String = "Booking Cancel Dialog"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBookingCancelDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cancelData = requireArguments().getParcelable(KEY_DATA)
        binding.title.text = cancelData?.title
        cancelData?.reasons.orEmpty().forEachIndexed { index, reason ->
            binding.reasons.addView(RadioButton(requireContext()).apply {
                id = index + 1
                text = reason.reason
            })
        }
        chargeView = CancellationChargeView(requireContext())
        chargeView.setListener(this)
        binding.chargeContainer.addView(chargeView)
        bindCharge(null)
        binding.reasons.setOnCheckedChangeListener { _, checkedId ->
            bindCharge(cancelData?.reasons?.getOrNull(checkedId - 1)?.reason)
        }
    }

    /** The charge view hands the reason chosen back with its cancel tap. */
    private fun bindCharge(reason: String?) {
        val restrictions = requireArguments().getParcelable<HotelRestrictionsConfig>(KEY_RESTRICTIONS)
        chargeView.bind(CancellationChargeData(cancelData?.charge, null, restrictions, listOfNotNull(reason), null))
    }

    override fun onCancelClick(list: List<String>, str: String?, str2: String?) {
        val reason = cancelData?.reasons?.firstOrNull { it.reason == list.firstOrNull() }
        if (reason == null) {
            Toast.makeText(requireContext(), R.string.choose_cancel_reason, Toast.LENGTH_SHORT).show()
            return
        }
        listener?.onCancelReasonSubmit(reason, System.currentTimeMillis())
        dismiss()
    }

    override fun onDoNotCancelClick(str: String?, z: Boolean) {
        dismiss()
    }

    override fun onDismiss() {
        dismiss()
    }

    override fun onPolicyClick() {}

    override fun onCancelWithCtaClick(list: List<String>, str: String?, cta: CTA?) {}

    override fun onCancelBookingCtaClick(cancelBookingCTAClickData: CancelBookingCTAClickData?) {}

    override fun onCheckboxChanged(z: Boolean) {}

    override fun onCtaClick(cta: CTA?) {}

    override fun onKeepBookingClick() {
        dismiss()
    }

    override fun onLinkClick(str: String?) {}

    override fun onRetryClick() {}

    override fun onSecondaryCtaClick(cta: CTA?) {}

    companion object {
        private const val KEY_DATA = "booking_cancel_data"
        const val KEY_RESTRICTIONS = "restrictions"

        @JvmStatic
        fun newInstance(data: BookingCancelData?, extras: Bundle?): BookingCancelDialog =
            BookingCancelDialog().apply {
                arguments = Bundle(extras ?: Bundle()).apply { putParcelable(KEY_DATA, data) }
            }
    }
}
