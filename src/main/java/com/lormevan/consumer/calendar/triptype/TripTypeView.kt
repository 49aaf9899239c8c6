/*
 * Renders a titled trip-type widget that wraps a `TripTypeContentsView`. `render` fills it from a
 * widget config in symmetric mode, and `showTrips` refreshes just the list in non-symmetric mode.
 * Either one hides the view when there is no data. The view is also the contents'
 * `TripDataListener`, so taps on items come back here and are passed on to `selectTrip`.
 */
package com.lormevan.consumer.calendar.triptype

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.core.api.model.TripData
import com.lormevan.consumer.ui.view.OyoLinearLayout
import unnamed.ActionNavigator
import unnamed.BooleanUtils
import unnamed.OffersWidgetRenderer
import unnamed.ResourceUtils
import unnamed.TripDataListener
import unnamed.TripTypeListener
import unnamed.TripTypeViewBinding
import unnamed.WidgetPlugin2 as WidgetPlugin
import unnamed.setVisibleOrGone

class TripTypeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : OyoLinearLayout(context, attrs, defStyle), OffersWidgetRenderer<TripTypeWidgetConfig>,
    TripDataListener {

    private var widgetPlugin: WidgetPlugin? = null
    private var title: String? = null
    private var subTitle: String? = null

    private val binding: TripTypeViewBinding by lazy {
        TripTypeViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    private val widgetNavigator: ActionNavigator by lazy {
        // Casts the context on first access, so this only works when the view lives inside a
        // `BaseActivity`.
        ActionNavigator(context as BaseActivity)
    }

    init {
        // The side margins equal the 16dp dimension and the top and bottom margins are twice that.
        // For example, 48px sides give 96px above and below.
        val padding = ResourceUtils.getDimensionPx(R.dimen.dimen_16dp)
        val paddingTB = padding * 2
        layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(
                padding, paddingTB, padding, paddingTB
            )
        }
        orientation = VERTICAL
    }

    /**
     * Hides the whole widget when the list is null or empty.
     */
    fun showTrips(data: List<TripData>?) {
        if (data == null || BooleanUtils.isTrue(data.isEmpty())) {
            binding.root.setVisibleOrGone(false)
            return
        }
        binding.let { binding ->
            if (binding.root.visibility == View.GONE) {
                binding.root.setVisibleOrGone(true)
                binding.title.text = title
                binding.subTitle.text = subTitle
            }
            // False makes `setData` clear the selection, unless the list has exactly one item.
            binding.contents.setData(data, dataListener = this, false)
        }
    }

    override fun render(config: TripTypeWidgetConfig?) {
        // A null config is ignored and leaves the current state unchanged.
        config ?: return
        widgetPlugin = config.widgetPlugin
        widgetPlugin?.onRender()
        binding.title.text = config.title ?: ""
        // Cached so `showTrips` can show them again after the view was hidden.
        title = config.title
        binding.subTitle.text = config.subTitle ?: ""
        subTitle = config.subTitle
        if (config.data.isNullOrEmpty()) {
            binding.root.setVisibleOrGone(false)
        } else {
            binding.root.setVisibleOrGone(true)
            // True lets `setData` pre-select the initial or persona trip type.
            binding.contents.setData(config.data, dataListener = this, true)
        }
    }

    fun setWidgetConfig(config: TripTypeWidgetConfig?) = render(config)

    /**
     * The extra data argument is ignored.
     */
    override fun render(config: TripTypeWidgetConfig?, data: Any?) {
        render(config)
    }

    fun setInitialProperties(listener: TripTypeListener?, initialTripType: String?) {
        binding.contents.setInitialProperties(listener, initialTripType)
    }

    /**
     * Adapter taps arrive here through `dataListener` and go back to the contents view to update
     * the selection.
     */
    override fun onItemSelected(selectedTripData: TripData, position: Int) {
        binding.contents.selectTrip(selectedTripData, position)
    }
}
