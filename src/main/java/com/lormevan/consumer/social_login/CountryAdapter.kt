package com.lormevan.consumer.social_login

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.core.api.model.Country
import com.lormevan.consumer.on_boarding.model.CountryVm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppDispatchers
import unnamed.CountryRepository

/**
 * The country list: section headers and countries with their flags (drawn off the main thread in
 * the given scope), the one tapped checked; its filter keeps the countries whose name has the text.
 */
class CountryAdapter(
    private val repository: CountryRepository,
    private val scope: CoroutineScope
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    enum class ItemType(private val type: Int) {
        COUNTRY(0), HEADER(1);

        fun viewType() = type
    }

    interface OnCountryClickListener {
        fun onCountryClick(country: Country?)
    }

    private var allItems: List<CountryVm> = emptyList()
    private var items: List<CountryVm> = emptyList()
    private var selected: CountryVm? = null
    private var listener: OnCountryClickListener? = null

    fun setOnCountryClickListener(listener: OnCountryClickListener) {
        this.listener = listener
    }

    fun setItems(countries: List<CountryVm>) {
        allItems = countries
        items = countries
        notifyDataSetChanged()
    }

    fun selectedCountryIsoCode(): String? = selected?.countryIsoCode

    fun selectedCountryName(): String? = selected?.countryName

    override fun getItemViewType(position: Int) = items[position].viewType

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_country_selection2, parent, false)
        if (viewType == ItemType.HEADER.viewType()) {
            view.findViewById<CheckedTextView>(R.id.title).checkMarkDrawable = null
            view.findViewById<ImageView>(R.id.flag).visibility = View.GONE
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val title = holder.itemView.findViewById<CheckedTextView>(R.id.title)
        if (item.viewType == ItemType.HEADER.viewType()) {
            title.text = item.countryName
            return
        }
        title.text = item.ltrText
        title.isChecked = item.countryIsoCode == selected?.countryIsoCode
        val flag = holder.itemView.findViewById<ImageView>(R.id.flag)
        flag.setImageBitmap(null)
        val context = holder.itemView.context
        scope.launch {
            val bitmap = withContext(AppDispatchers.background()) { repository.getFlag(context, item.countryIsoCode) }
            if (holder.bindingAdapterPosition == position) {
                flag.setImageBitmap(bitmap)
            }
        }
        holder.itemView.setOnClickListener {
            selected = item
            notifyDataSetChanged()
            listener?.onCountryClick(item.country)
        }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val text = constraint?.toString().orEmpty()
            val found = if (text.isEmpty()) allItems else allItems.filter {
                it.viewType != ItemType.HEADER.viewType() && it.countryName.orEmpty().contains(text, true)
            }
            return FilterResults().apply {
                values = found
                count = found.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            items = results?.values as? List<CountryVm> ?: allItems
            notifyDataSetChanged()
        }
    }
}
