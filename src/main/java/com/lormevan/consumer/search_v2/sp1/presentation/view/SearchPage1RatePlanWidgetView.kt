package com.lormevan.consumer.search_v2.sp1.presentation.view

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lormevan.consumer.R
import com.lormevan.consumer.search_v2.network.model.RatePlanSuccessResponse
import com.lormevan.consumer.search_v2.network.model.RatePlanWidgetData
import com.lormevan.consumer.search_v2.network.model.SearchResultHeaderRatePlanConfig
import com.lormevan.consumer.search_v2.network.model.SelectedRatePlanData
import com.lormevan.consumer.ui.view.RatePlanBottomSheet
import unnamed.OffersWidgetRenderer
import unnamed.RatePlanPresenter
import unnamed.RatePlanSelectionListener
import unnamed.RatePlanStore
import javax.inject.Inject

/**
 * The rate plan chip of the search page and the hotel page: shows the chosen plan, opens the rate
 * plan sheet on a tap, and hands a newly chosen plan to the screen's callback.
 */
class SearchPage1RatePlanWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_SearchPage1RatePlanWidgetView(context, attrs, defStyleAttr), OffersWidgetRenderer<SearchResultHeaderRatePlanConfig> {

    @Inject
    lateinit var presenter: RatePlanPresenter

    private var widgetData: RatePlanWidgetData? = null
    private var ratePlanCallback: ((SelectedRatePlanData) -> Unit)? = null
    private val titleView: TextView
    private val loader: View

    private val selectionListener = object : RatePlanSelectionListener {
        override fun onRatePlanSelected(selectedRatePlanData: SelectedRatePlanData?, ratePlanSuccessResponse: RatePlanSuccessResponse?) {
            val plan = selectedRatePlanData ?: return
            RatePlanStore.setSelectedRatePlan(plan)
            RatePlanStore.setRatePlanResponse(ratePlanSuccessResponse)
            titleView.text = plan.title
            ratePlanCallback?.invoke(plan)
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.search_page1_rate_plan_widget, this, true)
        titleView = findViewById(R.id.rate_plan_title)
        loader = findViewById(R.id.rate_plan_loader)
        setOnClickListener { showRatePlanSheet() }
    }

    override fun bindConfig(config: SearchResultHeaderRatePlanConfig?) {
        val data = config?.data
        widgetData = data
        val title = data?.selectedRateTitle ?: RatePlanStore.getSelectedRatePlan()?.title
        if (data == null || title.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        titleView.text = title
        presenter.logRatePlanChipViewed(SCREEN_NAME, title)
    }

    fun updateSelectedRate(data: RatePlanWidgetData) {
        bindConfig(SearchResultHeaderRatePlanConfig(data))
    }

    fun setRatePlanToViewCallback(callback: (SelectedRatePlanData) -> Unit) {
        ratePlanCallback = callback
    }

    fun setLoaderVisibility(isVisible: Boolean) {
        loader.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun showRatePlanSheet() {
        val data = widgetData ?: return
        val activity = findActivity(context) ?: return
        presenter.logRatePlanChipClicked(SCREEN_NAME)
        RatePlanBottomSheet.newInstance(data, SCREEN_NAME, selectionListener)
            .show(activity.supportFragmentManager, "rate_plan_sheet")
    }

    private fun findActivity(context: Context?): FragmentActivity? = when (context) {
        is FragmentActivity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

    private companion object {
        const val SCREEN_NAME = "Search Page"
    }
}
