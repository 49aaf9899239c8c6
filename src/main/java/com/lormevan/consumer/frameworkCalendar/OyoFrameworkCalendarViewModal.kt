/*
 * Drives a date-picker screen: it loads week-day labels and calendar cells, then turns day clicks
 * into selection flags and range states on those cells. startViewModal must run first, because it
 * sets the lateinit init data that onDayClicked reads for the mode and the single-day rule. In
 * SINGLE mode a click swaps one selection. Otherwise the size of selectedIndices picks the step:
 * none goes to selectStartDay, one to selectRangeEnd, and two or more to highlightRange. Each step
 * edits the shared items list in place and posts range so the view can redraw, and
 * buildBookingExtensionModal later reads the last selected cell as checkout.
 */
package com.lormevan.consumer.frameworkCalendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.lormevan.consumer.bookingextension.model.WidgetBookingExtensionModal
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppConfigHolder
import unnamed.AppDispatchers
import unnamed.BaseViewModel
import unnamed.CalendarInitData
import unnamed.CalendarProvider
import unnamed.StringUtils
import unnamed.ExperimentManager
import unnamed.FrameworkCalendarItem
import unnamed.FrameworkCalendarItemDay
import unnamed.FrameworkCalendarUseCase
import unnamed.MutableLiveState
import kotlin.Pair as Pair2
import com.squareup.timessquare.CellState.RangeState
import com.squareup.timessquare.CalendarPickerView.SelectionMode
import unnamed.TimeFormatter

class OyoFrameworkCalendarViewModal(
    private val savedStateHandle: SavedStateHandle,
    private val appDispatchers: AppDispatchers,
    private val frameworkCalendarUseCase: FrameworkCalendarUseCase,
    private val dateUtil: CalendarProvider
) : BaseViewModel() {

    private lateinit var _calendarInitData: CalendarInitData

    private val weekDaysMutable = MutableLiveState<List<String>>()
    val weekDays: LiveData<List<String>> = weekDaysMutable

    private val itemsMutable = MutableLiveState<ArrayList<FrameworkCalendarItem>>()
    val items: LiveData<ArrayList<FrameworkCalendarItem>> = itemsMutable

    /**
     * Holds the first cell index and the number of cells just changed, which is what the view
     * redraws.
     */
    private val rangeMutable = MutableLiveState<Pair2<Int, Int>>()
    val range: LiveData<Pair2<Int, Int>> = rangeMutable

    /**
     * Its size is the selection state: empty means nothing chosen, one entry means a start day,
     * and two or more mean a finished range or a start day recorded twice.
     */
    private var selectedIndices: MutableList<Int> = arrayListOf()

    private fun selectStartDay(index: Int) {
        val items = itemsMutable.value!!
        selectedIndices.add(index)
        // Only isSelected changes here and rangeState is left as it was; the single cell is posted
        // as (index, 1).
        items[index] = (items[index] as FrameworkCalendarItemDay).copy(isSelected = true)
        rangeMutable.value = Pair2(index, 1)
    }

    private fun selectRangeEnd(index: Int) {
        val items = itemsMutable.value!!
        val startIndex = selectedIndices.first()
        // Clicking the start day again, where a single day is allowed, records it a second time,
        // so the list holds two equal indices and the next click goes to highlightRange.
        if (index == startIndex) {
            if (_calendarInitData.isSingleDayAllowed) {
                selectedIndices.add(index)
                return
            }
            return
        }

        val startItem = items[selectedIndices.first()] as FrameworkCalendarItemDay
        val endItem = items[index] as FrameworkCalendarItemDay
        // Worked example: with start 5 and a click on 8, count is 3.
        val count = index - selectedIndices.first()
        // A day before the current start restarts the selection from that day
        if (count < 0) {
            items[selectedIndices.first()] = startItem.copy(isSelected = false, rangeState = RangeState.NONE)
            // The old start cell is posted alone first, then selectStartDay posts the new one, so
            // start 5 and a click on 3 post (5, 1) and then (3, 1).
            rangeMutable.value = Pair2(selectedIndices.first(), 1)
            selectedIndices.clear()
            selectStartDay(index)
        } else {
            selectedIndices.add(index)
            if (1 == count) {
                items[selectedIndices.first()] = startItem.copy(isSelected = true, rangeState = RangeState.FIRST)
                items[selectedIndices.last()] = endItem.copy(isSelected = true, rangeState = RangeState.LAST)
                // Adjacent days leave exactly two indices in the list, so start 5 and a click on 6
                // post (5, 2).
                rangeMutable.value = Pair2<Int, Int>(selectedIndices.first(), selectedIndices.size)
            } else {
                items[selectedIndices.first()] = startItem.copy(isSelected = true, rangeState = RangeState.FIRST)
                items[selectedIndices.last()] = endItem.copy(isSelected = true, rangeState = RangeState.LAST)
                // Positions 0 to count - 2 are the cells strictly between the ends. With start 5
                // and end 8 this marks 6 and 7 MIDDLE, skips any non-day cell, and then posts (5,
                // 4).
                for (position in 0 until count - 1) {
                    if (items[selectedIndices.first() + 1 + position] is FrameworkCalendarItemDay) {
                        val middle = items[selectedIndices.first() + 1 + position] as FrameworkCalendarItemDay
                        items[selectedIndices.first() + 1 + position] = middle.copy(rangeState = RangeState.MIDDLE)
                    }
                }
                rangeMutable.value = Pair2(selectedIndices.first(), count + 1)
            }
        }
    }

    private fun highlightRange(dayIndex: Int) {
        if (itemsMutable.value == null || selectedIndices.isEmpty()) return
        val items = itemsMutable.value!!
        // After a repeated single-day click the list is [5, 5], so first and last point at the
        // same cell.
        val firstSelect = items[selectedIndices.first()] as FrameworkCalendarItemDay
        val lastSelect = items[selectedIndices.last()] as FrameworkCalendarItemDay

        items[selectedIndices.first()] = firstSelect.copy(isSelected = false, rangeState = RangeState.NONE)
        items[selectedIndices.last()] = lastSelect.copy(isSelected = false, rangeState = RangeState.NONE)

        // Clear the previous range before marking the new one
        val daysCount = Math.max(selectedIndices.last(), dayIndex) - selectedIndices.first() + 1
        for (index in 0 until daysCount) {
            if (items[selectedIndices.first() + index] is FrameworkCalendarItemDay) {
                val current = items[selectedIndices.first() + index] as FrameworkCalendarItemDay
                items[selectedIndices.first() + index] = current.copy(isSelected = false, rangeState = RangeState.NONE)
            }
        }
        // The cleared span reaches the old end or the clicked day, whichever is later. With [5, 8]
        // and a click on 10 it clears 5 to 10 and posts (5, 6); a click on 7 still clears through
        // 8.
        rangeMutable.value = Pair2(selectedIndices.first(), daysCount)

        // A day before the start restarts the selection from that day. Otherwise the start day
        // stays fixed and the clicked day becomes the new end, so afterwards the list holds
        // exactly these two indices whatever it held before.
        val startIndex = selectedIndices.first()
        if (dayIndex < startIndex) {
            selectedIndices.clear()
            selectStartDay(dayIndex)
            return
        }
        items[startIndex] = (items[startIndex] as FrameworkCalendarItemDay).copy(isSelected = true, rangeState = RangeState.FIRST)
        // The loop also marks dayIndex as MIDDLE, and the next assignment overwrites it with LAST.
        // When dayIndex equals the start, the loop is empty and LAST replaces FIRST on that one
        // cell.
        for (i in startIndex + 1..dayIndex) {
            if (items[i] is FrameworkCalendarItemDay) {
                val current = items[i] as FrameworkCalendarItemDay
                // Cells without a day label stay unselected
                items[i] = if (items[i].value.isEmpty()) {
                    current.copy(isSelected = false, rangeState = RangeState.NONE)
                } else {
                    current.copy(isSelected = true, rangeState = RangeState.MIDDLE)
                }
            }
        }
        items[dayIndex] = (items[dayIndex] as FrameworkCalendarItemDay).copy(isSelected = true, rangeState = RangeState.LAST)

        selectedIndices.clear()
        selectedIndices.add(startIndex)
        selectedIndices.add(dayIndex)
        // With [5, 8] and a click on 10 this posts (5, 6). A later click on 7 first posts (5, 6)
        // for the clearing and then (5, 3) here.
        rangeMutable.value = Pair2(selectedIndices.first(), selectedIndices.last() - selectedIndices.first() + 1)
    }

    private fun replaceSelection(selected: Int, newSelection: Int) {
        val items = itemsMutable.value!!
        // A value of -1 means nothing was selected, so there is no old cell to clear.
        if (-1 < selected) {
            items[selected] = (items[selected] as FrameworkCalendarItemDay).copy(isSelected = false)
            rangeMutable.value = Pair2(selected, 1)
        }
        items[newSelection] = (items[newSelection] as FrameworkCalendarItemDay).copy(isSelected = true)
        rangeMutable.value = Pair2(newSelection, 1)
    }

    private fun initCalendarData(input: FrameWorkCalendarModalInput) {
        // days must be non-null; zero or a negative count falls back to the configured default.
        var daysCount = input.days!!
        if (daysCount <= 0) {
            daysCount = AppConfigHolder.getConfig().getCalendarDefaultDays()
        }

        val calendar = dateUtil.calendar()
        // The end date is daysCount days after the time on dateUtil's calendar, so a count of 30
        // gives a date 30 days later.
        calendar.add(Calendar.DATE, daysCount)
        _calendarInitData = CalendarInitData(
            input.startDate,
            calendar.time,
            input.mode,
            input.isRangeEnabled,
            input.isSingleDayAllowed,
            input.isOpenEnded,
            input.disabledDates,
            input.maxRange
        )
    }

    fun logEvent(eventName: String) {
        viewModelScope.launch(appDispatchers.main) {
            ExperimentManager.getInstance().track(eventName)
        }
    }

    fun onDayClicked(clickedIndex: Int) {
        if (SelectionMode.SINGLE == _calendarInitData.mode) {
            val selected = if (selectedIndices.isNotEmpty()) selectedIndices.first() else -1
            // Clicking the day that is already selected changes nothing and keeps the index.
            if (selected == clickedIndex) return

            replaceSelection(selected, clickedIndex)

            selectedIndices.clear()
            selectedIndices.add(clickedIndex)
            return
        }

        // Indices preset in startViewModal can make a first click take the range path.
        if (2 <= selectedIndices.size) {
            highlightRange(clickedIndex)
        } else if (1 == selectedIndices.size) {
            selectRangeEnd(clickedIndex)
        } else {
            selectStartDay(clickedIndex)
        }
    }

    fun buildBookingExtensionModal(frameWorkCalenderModeInput: FrameWorkCalendarModalInput): WidgetBookingExtensionModal {
        // If items is null the date is null and last() is never evaluated. If items is set, at
        // least one index must be selected, because last() throws on an empty list.
        val endDate: Date? = itemsMutable.value?.get(selectedIndices.last())?.date
        val endDateString = TimeFormatter.format(endDate, "yyyy-MM-dd")
        // This writes into the given input's own request body. Each part is null-checked, so a
        // missing part skips the write, and the returned modal carries that same cta.
        frameWorkCalenderModeInput.cta?.ctaData?.request?.body?.body?.put("checkout", endDateString)
        return WidgetBookingExtensionModal(cta = frameWorkCalenderModeInput.cta)
    }

    fun startViewModal() {
        // Week labels load even when the bundle entry is missing and the method returns early.
        getWeekData()
        val rangeCalendarBundleInput = savedStateHandle.get<FrameWorkCalendarModalInput>("bundleInputRangeCalendar") ?: return
        viewModelScope.launch(appDispatchers.main) {
            initCalendarData(rangeCalendarBundleInput)
            // setup has to receive the init data before itemsLoad builds the cells.
            frameworkCalendarUseCase.setup(_calendarInitData)
            viewModelScope.launch(appDispatchers.main) {
                val tempItems = frameworkCalendarUseCase.itemsLoad()
                withContext(appDispatchers.main) {
                    itemsMutable.value = tempItems
                    // The use case presets selected indices only when disabled dates are given,
                    // and how many it returns decides the path of the next click.
                    _calendarInitData.disabledDates.takeIf { !it.isNullOrEmpty() }?.let {
                        selectedIndices.addAll(frameworkCalendarUseCase.indicesFor(itemsMutable.value!!))
                    }
                }
            }
        }
    }

    fun getWeekData() {
        viewModelScope.launch(appDispatchers.main) {
            val weekDays = dateUtil.symbols().shortWeekdays
            withContext(appDispatchers.main) {
                // Empty entries are dropped, so only named days are posted.
                weekDaysMutable.setValue(weekDays.filterNot(StringUtils::isEmpty))
            }
        }
    }

}
