package com.lormevan.consumer.frameworkCalendar

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.bookingextension.Fragment.ExtensionCalendar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BookingExtensionNavigator
import unnamed.BookingExtensionViewModel
import unnamed.FrameworkCalendarAdapter
import unnamed.FrameworkCalendarItem
import unnamed.FrameworkCalendarItemMonth

/**
 * The framework calendar: a week-day header over a grid of months and days run by
 * [OyoFrameworkCalendarViewModal]. Continue (enabled once a day is tapped) hands the chosen
 * extension, its cta carrying the new checkout, to the pricing callback and closes the sheet.
 */
@AndroidEntryPoint
class OyoFrameworkCalendar : Hilt_OyoFrameworkCalendar() {

    /** Injected by the fragment component (OyoFrameworkCalendarInjector), as the graph provides it. */
    @Inject
    lateinit var bookingExtensionNavigator: BookingExtensionNavigator

    private var pricingCallback: BookingExtensionViewModel.ExtensionCalendarListener? = null
    private var dismissListener: ExtensionCalendar.DismissListener? = null
    private lateinit var viewModel: OyoFrameworkCalendarViewModal
    private var adapter: FrameworkCalendarAdapter? = null

    override fun getScreenName(): String = "Framework Calendar"

    fun setPricingCallback(callback: BookingExtensionViewModel.ExtensionCalendarListener?) {
        pricingCallback = callback
    }

    fun setDismissListener(listener: ExtensionCalendar.DismissListener?) {
        dismissListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.oyo_framework_calendar, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[OyoFrameworkCalendarViewModal::class.java]
        val weekDays = view.findViewById<LinearLayout>(R.id.week_days)
        val grid = view.findViewById<RecyclerView>(R.id.calendar_grid)
        val continueButton = view.findViewById<Button>(R.id.continue_cta)
        continueButton.isEnabled = false
        grid.layoutManager = GridLayoutManager(context, DAYS_IN_WEEK)

        viewModel.weekDays.observe(viewLifecycleOwner) { days ->
            weekDays.removeAllViews()
            days.forEach { day ->
                weekDays.addView(TextView(context).apply {
                    text = day
                    gravity = Gravity.CENTER
                }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
        viewModel.items.observe(viewLifecycleOwner) { items ->
            (grid.layoutManager as GridLayoutManager).spanSizeLookup = MonthSpan(items)
            adapter = FrameworkCalendarAdapter(items) { _, position -> viewModel.onDayClicked(position) }
            grid.adapter = adapter
        }
        viewModel.range.observe(viewLifecycleOwner) { range ->
            adapter?.notifyItemRangeChanged(range.first, range.second)
            continueButton.isEnabled = true
        }
        continueButton.setOnClickListener { onContinue() }
        viewModel.startViewModal()
    }

    private fun onContinue() {
        val input = arguments?.getParcelable<FrameWorkCalendarModalInput>(INPUT_KEY) ?: return
        val modal = viewModel.buildBookingExtensionModal(input)
        viewModel.logEvent("framework_calendar_date_selected")
        pricingCallback?.onExtensionSelected(modal)
        dismissListener?.onCalendarDismissed()
    }

    /** A month's title takes the whole row. */
    private class MonthSpan(private val items: List<FrameworkCalendarItem>) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int) = if (items[position] is FrameworkCalendarItemMonth) DAYS_IN_WEEK else 1
    }

    companion object {
        private const val DAYS_IN_WEEK = 7
        private const val INPUT_KEY = "bundleInputRangeCalendar"

        /** The input goes where the view model's saved state reads it; the source is kept beside it. */
        fun newInstance(input: FrameWorkCalendarModalInput, source: String?): OyoFrameworkCalendar {
            val fragment = OyoFrameworkCalendar()
            fragment.arguments = Bundle().apply {
                putParcelable(INPUT_KEY, input)
                putString("source", source)
            }
            return fragment
        }
    }
}
