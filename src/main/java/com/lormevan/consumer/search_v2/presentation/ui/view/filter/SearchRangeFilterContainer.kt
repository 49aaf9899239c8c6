/*
 * Shows a range filter as a title, a value label, an optional tax note and a two-thumb seek bar,
 * and reports range changes to a RangeChangeListener. render reads the first filter item and fills
 * the labels. It then calls applyRange, which sets the seek bar bounds at once and places the
 * selected thumbs from a background task. The seek bar works in units of stepSize, so values are
 * divided by it going in and multiplied by it in the change callback.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lormevan.consumer.R
import com.lormevan.consumer.search_v2.network.model.RangeFilterConfig
import com.lormevan.consumer.search_v2.network.model.RangeFilterItemValue
import com.lormevan.consumer.search_v2.presentation.ui.fragment.SearchFilterFragment
import com.lormevan.consumer.search_v2.presentation.ui.view.RangeSeekBarV2
import com.lormevan.consumer.ui.view.OyoConstraintLayout
import java.util.MissingFormatArgumentException
import unnamed.BackgroundExecutor
import unnamed.BindingInflater
import unnamed.BooleanUtils
import unnamed.Logger
import unnamed.OffersWidgetRenderer
import unnamed.RangeChangeListener
import unnamed.ResourceUtils
import unnamed.SearchFilterRangeBinding

class SearchRangeFilterContainer(context: Context) :
        OyoConstraintLayout(context), OffersWidgetRenderer<RangeFilterConfig> {

    val binding: SearchFilterRangeBinding = BindingInflater.inflate(
            LayoutInflater.from(context), R.layout.search_filter_range, this, true) as SearchFilterRangeBinding
    var mListener: RangeChangeListener? = null
    private var filterKey: String? = null
    private var itemId: String? = null
    var parentPosition: Int = 0
    /**
     * Holds the rounded bounds of the full range in real units. notifyRangeChanged compares
     * against them to spot a selection that covers the whole range.
     */
    var minValue: Int = 0
    var maxValue: Int = 0
    /**
     * Starts at 10. setSeekInterval replaces it with coarseStep or fineStep whenever a non-null
     * range is given.
     */
    private var stepSize = 10
    private val coarseStep = 1
    private val fineStep = 1
    /**
     * A range whose max minus min is above this picks coarseStep, otherwise fineStep.
     */
    private val rangeThreshold = 1000
    /**
     * Set in render from the item title. updateRangeLabel fills it with min, then max.
     */
    private var valueFormat: String? = null
    private val theme = context.theme

    init {
        binding.seekBar.setRightLeftThumbMinNormalizedValue(0.09)
        // Runs after the field initializers above, so binding and theme are already set when the
        // seek bar is styled.
        setupSeekBar()
    }

    fun setListener(listener: RangeChangeListener?) {
        mListener = listener
    }

    private fun setSeekBarRange(value: RangeFilterItemValue?) {
        setSeekInterval(value)
        maxValue = roundMaxToStep(value)
        minValue = roundMinToStep(value)
        // Bounds are passed in stepSize units. setSeekInterval runs first, so the rounding and
        // this division use the same step.
        binding.seekBar.setRangeValues(minValue / stepSize, maxValue / stepSize)
    }

    private fun setSeekInterval(value: RangeFilterItemValue?) {
        if (value != null)
            stepSize = if (BooleanUtils.toIntValue(value.max) - BooleanUtils.toIntValue(value.min) > rangeThreshold) coarseStep else fineStep
    }

    private fun notifyRangeChanged(min: Int, max: Int, notify: Boolean) {
        updateRangeLabel(min, max)
        // A selection equal to the full bounds still notifies, using the stored bounds. A
        // selection of 0 and 0 that is not the full range only updates the label. The listener
        // gets max before min, and a null key or id becomes an empty string.
        if (min == minValue && max == maxValue) {
            if (notify) {
                mListener?.onRangeChanged(maxValue, minValue,
                        filterKey ?: "", itemId ?: "")
            }
        } else if (min != 0 || max != 0) {
            if (notify) {
                mListener?.onRangeChanged(max, min, filterKey ?: "", itemId ?: "")
            }
        }
    }

    private fun updateRangeLabel(min: Int, max: Int) {
        try {
            binding.valueView.text = valueFormat?.let { String.format(it, min, max) }
        } catch (e: MissingFormatArgumentException) {
            binding.valueView.text = ""
            Logger.logException(e)
        }
    }

    private fun applyRange(selectedRange: RangeFilterItemValue?,
                           range: RangeFilterItemValue?) {
        setSeekBarRange(range)
        // Bounds are set before the selection, so the thumbs are placed within the new range.
        updateRangeAsync(selectedRange, range)
    }

    private fun updateRangeAsync(selectedRange: RangeFilterItemValue?,
                                 range: RangeFilterItemValue?) {
        var maxSelected = 0
        var minSelected = 0
        BackgroundExecutor.getInstance().createTask().doInBackground {
            setSeekInterval(range)

            // With no saved selection, the thumbs cover the whole range.
            if (selectedRange == null) {
                maxSelected = roundMaxToStep(range)
                minSelected = roundMinToStep(range)
            } else {
                maxSelected = roundMaxToStep(selectedRange)
                minSelected = roundMinToStep(selectedRange)
            }
        }.onPostExecute {
            // Runs after the background work, converting to seek bar units the same way as the
            // bounds.
            binding.seekBar.setSelectedMaxValue(maxSelected / stepSize)
            binding.seekBar.setSelectedMinValue(minSelected / stepSize)
            // notify is false, so filling in the saved selection does not report a change.
            notifyRangeChanged(minSelected, maxSelected, false)
        }.execute()

    }

    override fun render(config: RangeFilterConfig?) {
        // Only the first filter item is used. An empty list yields null here.
        val data1 = config?.data?.filterItems?.firstOrNull()
        //setup labels
        filterKey = config?.data?.filterKey
        itemId = data1?.id
        binding.titleView.text = config?.data?.title ?: ""
        binding.valueView.text = data1?.title ?: ""
        // The title set just above becomes the format string for later label updates, so it must
        // take min and max in that order.
        valueFormat = binding.valueView.text as String

        val taxTitle = config?.data?.taxTitle
        if (taxTitle != null) {

            binding.taxView.visibility = View.VISIBLE
            binding.taxView.text = taxTitle
        } else {
            binding.taxView.visibility = View.GONE
        }

        binding.seekBar.setCurrency(config?.data?.currency)
        // A missing item passes null for both ranges, which rounds the bounds and the selection to
        // 0.
        applyRange(data1?.selectedRange, data1?.range)

    }

    /**
     * The extra argument is ignored.
     */
    override fun render(config: RangeFilterConfig?, obj: Any?) {
        render(config)
    }

    private fun setupSeekBar() {
        with(binding.seekBar as RangeSeekBarV2<Int>) {
            setActiveColor(ResourceUtils.resolveColor(com.my6.android.R.attr.range_seek_bar_active_color, theme))
            setInactiveColor(ResourceUtils.resolveColor(com.my6.android.R.attr.range_seek_bar_inactive_color, theme))
            setNotifyWhileDragging(true)
            // Seek bar values are multiplied back by stepSize. The listener is told only when
            // isDragging is false, while each drag update refreshes just the label.
            setOnRangeSeekBarChangeListener { _, minValue, maxValue, isDragging ->
                notifyRangeChanged(minValue.toInt() * stepSize, maxValue.toInt() * stepSize, !isDragging)
            }
        }
    }

    /**
     * Rounds max up to the next multiple of stepSize; for example, 1005 with step 10 gives 1005 +
     * 5 = 1010. A null value or max gives 0.
     */
    private fun roundMaxToStep(value: RangeFilterItemValue?): Int {
        var returnValue = 0
        if (value != null) {
            val max = value.max
            if (max != null) {
                returnValue = max.toInt()
                if (returnValue % stepSize != 0) {
                    returnValue += stepSize - returnValue % stepSize
                }
            }
        }
        return returnValue
    }

    /**
     * Rounds min down by removing the remainder; for example, 1005 with step 10 gives 1000. A null
     * value or min gives 0.
     */
    private fun roundMinToStep(value: RangeFilterItemValue?): Int {
        var returnValue = 0
        if (value != null) {
            val min = value.min
            if (min != null) {
                returnValue = min.toInt()
                if (returnValue % stepSize != 0) {
                    returnValue -= returnValue % stepSize
                }
            }
        }
        return returnValue
    }

    fun setShowMoreListener(listener: SearchFilterFragment.ShowMoreListener?) {

    }
}
