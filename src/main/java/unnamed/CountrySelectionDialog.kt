package unnamed

import android.app.Dialog
import android.content.Context
import android.widget.ArrayAdapter
import android.widget.ListView
import com.lormevan.consumer.core.api.model.Country

/**
 * Lists the countries with their calling codes, the given one checked; a tap hands the country
 * to the listener (which dismisses the dialog).
 */
class CountrySelectionDialog(context: Context) : Dialog(context) {
    val listView = ListView(context)

    fun setup(selected: Country?, listener: (Country) -> Unit) {
        val countries = CountryDetector().countryMap.values.toList()
        listView.choiceMode = ListView.CHOICE_MODE_SINGLE
        listView.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice,
            countries.map { it.countryName + " (" + it.countryCode + ")" })
        val index = countries.indexOfFirst { it.countryIsoCode == selected?.countryIsoCode }
        if (index >= 0) {
            listView.setItemChecked(index, true)
        }
        listView.setOnItemClickListener { _, _, position, _ -> listener(countries[position]) }
        setContentView(listView)
    }
}
