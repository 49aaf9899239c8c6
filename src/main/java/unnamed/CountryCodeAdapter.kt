/*
 * Shows a searchable list of countries made of section header rows and selectable country rows,
 * and marks the row that matches a stored dial code and ISO code. setCountry records that pair,
 * and bind compares each row against it. getFilter narrows the list by country name and swaps in
 * the result before redrawing. Each view holder loads its flag bitmap in a coroutine on the given
 * scope and cancels the previous load when it is rebound. A click passes the row's country to the
 * listener only when the row has a country code.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.core.api.model.Country
import com.lormevan.consumer.on_boarding.model.CountryVm
import com.lormevan.consumer.social_login.SocialLoginConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountryCodeAdapter(
    val countries: List<CountryVm>?,
    val countrySelectionListener: ((country: Country?) -> Unit),
    private val countryPhoneUseCase: CountryPhoneUseCase,
    private val scope: CoroutineScope,
    private val appDispatchers: AppDispatchers = DefaultAppDispatchers()
) : RecyclerView.Adapter<CountryCodeAdapter.CountryViewHolder>(), Filterable {

    /**
     * Set only through setCountry; together with countryIsoCode it decides which row shows the
     * selected icon.
     */
    var countryCode: String? = null
        private set
    var countryIsoCode: String? = null
        private set
    /**
     * Starts as the full list and is replaced by each filter result; item count, binding and
     * clicks all read positions from it.
     */
    private var displayedCountries: List<CountryVm>? = countries
    private val isFlagEnabled: Boolean = CountryFlagConfig().isEnabled()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        return CountryViewHolder(
            ItemCountryCodeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.bind(displayedCountries?.get(position))
    }

    override fun getItemCount() = displayedCountries?.size ?: 0

    /**
     * Both codes must match a row for that row to be marked, and rows already on screen keep their
     * old state until they are bound again, since nothing is notified here.
     */
    fun setCountry(country: Country?) {
        countryCode = country?.countryCode
        countryIsoCode = country?.countryIsoCode
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * An empty or null query restores a copy of the full list; otherwise a row is kept
             * when its name contains the trimmed query ignoring case, so "  ind" keeps "India" and
             * "Indonesia", and header rows survive only if their own title matches.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                var newList: List<CountryVm> = emptyList()
                if (constraint.isNullOrEmpty()) {
                    // With a null countries this yields an empty list.
                    newList = countries?.toMutableList() ?: emptyList()
                } else {
                    val query = constraint.toString().trim()
                    countries?.let { list ->
                        newList = list.filter {
                            it.countryName.orEmpty().contains(query, ignoreCase = true)
                        }
                    }
                }
                return FilterResults().apply { values = newList }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Copies the filter result into a new list and replaces displayedCountries before
                // the whole list is redrawn.
                displayedCountries?.toMutableList()?.run {
                    clear()
                    addAll(results?.values as List<CountryVm>)
                    displayedCountries = toList()
                }
                notifyDataSetChanged()
            }
        }
    }

    inner class CountryViewHolder(val binding: ItemCountryCodeBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.countryItem.setOnClickListener(this)
        }

        private var flagJob: Job? = null

        /**
         * Both sections start hidden so a recycled holder shows only the part for the new item,
         * and cancelling the old job stops a slower earlier load from drawing another country's
         * flag here.
         */
        fun bind(countryViewVm: CountryVm?) {
            flagJob?.cancel()
            flagJob = null
            binding.sectionTitle.visibility = View.GONE
            binding.countryRow.visibility = View.GONE
            if (countryViewVm?.viewType == SocialLoginConstants.SocialLoginViewType.SECTION_HEADER.typeId()) {
                binding.sectionTitle.visibility = View.VISIBLE
                binding.sectionTitle.text = countryViewVm.countryName
                AppUtils.setTextByKey(binding.sectionTitle, "sec_desc_x_small_semi_bold")
            } else {
                binding.countryRow.visibility = View.VISIBLE
                val isSelected: Boolean = countryViewVm?.run {
                    binding.countryName.text = countryName
                    binding.countryCodeText.text = countryCode
                    // A row counts as selected only when both its dial code and its ISO code equal
                    // the stored pair; a null item gives false.
                    StringUtils.equalsSafe(countryCode, this@CountryCodeAdapter.countryCode) && StringUtils.equalsSafe(countryIsoCode, this@CountryCodeAdapter.countryIsoCode)
                } ?: false
                binding.selectedIcon.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
                val iso = countryViewVm?.countryIsoCode
                // With no ISO code the flag stays cleared on the recycled view.
                binding.flagImage.setImageDrawable(null)
                if (!iso.isNullOrEmpty()) {
                    // Flag bitmap is loaded off the main thread, then set on the main dispatcher
                    flagJob = scope.launch(appDispatchers.io()) {
                        // FlagRolloutConfig is checked on every load and decides which of the two
                        // loaders runs.
                        val resRes = if (FlagRolloutConfig().isEnabled()) {
                            countryPhoneUseCase.loadFlagBitmapV2(itemView.context, countryViewVm?.countryIsoCode ?: "")
                        } else {
                            countryPhoneUseCase.loadFlagBitmap(itemView.context, countryViewVm?.countryIsoCode ?: "")
                        }

                        withContext(appDispatchers.main()) {
                            // isActive is false once bind has cancelled this job, so a bitmap that
                            // arrives after the holder was rebound is dropped.
                            if (isActive) {
                                binding.flagImage.setImageBitmap(resRes)
                            }
                        }
                    }
                }
            }
        }

        override fun onClick(v: View?) {
            // NO_POSITION shows up while the item is being removed or the data is changing, and
            // rows whose country code is null or empty ignore the click.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                if (!StringUtils.isNullOrEmpty(displayedCountries?.get(bindingAdapterPosition)?.countryCode)) {
                    countrySelectionListener.invoke(displayedCountries?.get(bindingAdapterPosition)?.country)
                }
            }
        }

    }


}
