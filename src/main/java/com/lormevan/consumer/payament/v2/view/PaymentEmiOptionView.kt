/*
 * Shows one EMI option row, made of a title and an info icon, and reports taps on them to an
 * optional listener. setData shows the row only when the data has an installment, and hides it
 * otherwise. Presenter calls for logging and tracking go onto one coroutine scope on
 * Dispatchers.IO. The scope is limited to a parallelism of one, so those calls never overlap each
 * other. Listener callbacks run straight away on the click's own thread.
 */
package com.lormevan.consumer.payament.v2.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lormevan.consumer.R
import com.lormevan.consumer.ui.view.IconTextView
import com.lormevan.consumer.ui.view.SimpleIconView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.EmiOptionData
import unnamed.PaymentEmiOptionPresenter
import unnamed.PaymentTrackingListener
import unnamed.orZero
import kotlinx.coroutines.Dispatchers as s23

class PaymentEmiOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val emiTitle: IconTextView by lazy { findViewById(R.id.emi_title) }
    private val emiIcon: SimpleIconView by lazy { findViewById(R.id.emi_icon) }
    private var presenter = PaymentEmiOptionPresenter()
    /**
     * With limitedParallelism(1), at most one coroutine of this scope runs at a time, which keeps
     * the presenter calls from overlapping.
     */
    private val loggingScope = CoroutineScope(s23.IO.limitedParallelism(1))
    var clickListener: PaymentEmiOptionListener? = null

    interface PaymentEmiOptionListener {
        fun onEmiOptionSelected(installmentNumber: Int)
        fun onEmiInfoClicked()
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.payment_emi_option_view, this, true)
        // Sets full-width and content-height layout params when the view is built, before any data
        // is set.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setData(emiOptionViewModelData: EmiOptionData?, tracking: PaymentTrackingListener?, containerViewName: String) {
        // Logging data is fetched off the calling thread on one serial scope shared with tracking,
        // and nothing cancels it.
        loggingScope.launch {
            presenter.setLoggingData(tracking?.provideLoggingData())
        }
        // If the data or its installment is null, the whole row is set to GONE.
        emiOptionViewModelData?.installment?.let {
            visibility = View.VISIBLE
            emiTitle.text = it.title
            // Each setData call replaces both click listeners, so a tap always uses the data and
            // containerViewName from the latest call.
            emiTitle.setOnClickListener {
                // Tracking runs on the serial logging scope so the click callback below is not held
                // up by it.
                loggingScope.launch {
                    presenter.onEmiTitleClicked(containerViewName)
                }
                clickListener?.onEmiOptionSelected(emiOptionViewModelData.installmentNumber.orZero())
            }
            emiIcon.setOnClickListener {
                loggingScope.launch {
                    presenter.onEmiIconClicked()
                }
                clickListener?.onEmiInfoClicked()
            }
        } ?: run {
            visibility = View.GONE
        }
    }
}
