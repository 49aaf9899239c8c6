package unnamed

import com.lormevan.consumer.R

/** The headings of the dates and guests sections of the hotel page's dates-guests widget. */
object DatesGuestsLabels {
    @JvmStatic
    fun title(): String = ResourceUtils.getString(R.string.dates)

    @JvmStatic
    fun subtitle(): String = ResourceUtils.getString(R.string.guests)
}
