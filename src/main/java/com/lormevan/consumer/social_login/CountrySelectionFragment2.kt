/*
 * Shows a searchable country list in which countries matching the default country code are grouped
 * under a "current" header, ahead of all other countries under an "other" header. onViewCreated
 * builds the adapter and search wiring first, and then creates and starts the presenter. The
 * presenter returns the full list through onCountriesLoaded, which groups it on the IO dispatcher
 * and gives the result to the adapter on the main thread. Row clicks go back to the presenter. The
 * presenter reads the chosen country through getSelectedCountryIsoCode and getCountryName, and
 * both ask the adapter.
 */
package com.lormevan.consumer.social_login

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormevan.consumer.R
import com.lormevan.consumer.core.api.model.Country
import com.lormevan.consumer.fragment.BaseFragment
import com.lormevan.consumer.on_boarding.model.CountryVm
import com.lormevan.consumer.social_login.fragment.presenter.CountrySelectionPresenterV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppUtils
import com.lormevan.consumer.activity.BaseActivity
import unnamed.CountryRepository
import unnamed.CountrySelectionBinding
import unnamed.CountrySelectionPresenter
import unnamed.CountrySelectionView
import unnamed.ResourceUtils

class CountrySelectionFragment2 : BaseFragment(), CountrySelectionView {

    companion object {

        private const val SCREEN_NAME = "Country selection fragment"

        /**
         * The bundle becomes the fragment's arguments, so it is kept when the fragment is
         * recreated.
         */
        fun newInstance(bundle: Bundle) = CountrySelectionFragment2().apply {
            arguments = bundle
        }

        fun screenName(): String = SCREEN_NAME
    }

    /**
     * All three start as null and are set in onCreateView and onViewCreated; until then the view
     * getters below return null.
     */
    private var binding: CountrySelectionBinding? = null
    private var adapter: CountryAdapter? = null
    private var presenter: CountrySelectionPresenter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View? {
        binding = CountrySelectionBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        AppUtils.attachKeyboardDismiss(view, activity as BaseActivity?)
        adapter = CountryAdapter(CountryRepository(), lifecycleScope)
        adapter?.setOnCountryClickListener(object : CountryAdapter.OnCountryClickListener {
            override fun onCountryClick(country: Country?) {
                // Null clicks are dropped. The cast needs presenter to already hold a
                // CountrySelectionPresenterV2, which is assigned at the end of onViewCreated.
                country?.let {
                    (presenter as CountrySelectionPresenterV2).onCountrySelected(country)
                }
            }
        })

        binding?.let {
            it.recyclerView.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            it.recyclerView.adapter = adapter

            // Every piece of inserted or pasted text passes through filterAlphabeticOnly before it
            // reaches the field.
            it.searchInput.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
                filterAlphabeticOnly(
                    source,
                    start,
                    end,
                    dest,
                    dstart,
                    dend
                )
            })
            it.searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Every edit passes the whole current text to the adapter's filter, not just
                    // the changed characters.
                    adapter?.filter?.filter(s)
                }

            })
        }

        // This is created after the adapter so that the lists the presenter delivers through
        // onCountriesLoaded have an adapter to fill.
        presenter = CountrySelectionPresenterV2(this)
        (presenter as CountrySelectionPresenterV2).start()
    }

    private fun filterAlphabeticOnly(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // Removes every character that is not an ASCII letter, spaces included. For example, "São
        // Paulo" becomes "SoPaulo", so multi-word names cannot be typed with their spaces.
        val pattern = Regex("[^a-zA-Z]*")
        return pattern.replace(source, "")
    }

    override fun getScreenName() = SCREEN_NAME

    override fun getToolbarTitle() = ResourceUtils.getString(R.string.country)

    override fun isSearchable() = true

    override fun getSelectedCountryIsoCode(): String? {
        return adapter?.selectedCountryIsoCode()
    }

    override fun getCountryName(): String? {
        return adapter?.selectedCountryName()
    }

    override fun onCountriesLoaded(allCountries: List<CountryVm>) {
        lifecycleScope.launch {
            // The code is read once on the main thread before the grouping work starts, and every
            // country is compared against it.
            val countryCodeIso: String = AppUtils.getCountryCodeOrDefault(true)
            val finalItems = ArrayList<CountryVm>()
            val currentCountries = ArrayList<CountryVm>()
            val otherCountries = ArrayList<CountryVm>()
            withContext(Dispatchers.IO) {
                // The "other" header always goes first in its list, so it appears even when every
                // country matches the current code.
                val otherHeaderCountry = CountryVm(
                    Country(
                        ResourceUtils.getString(R.string.other_caps),
                        "",
                        ""
                    )
                )
                otherHeaderCountry.viewType = CountryAdapter.ItemType.HEADER.viewType()
                otherCountries.add(otherHeaderCountry)
                allCountries.forEach { country ->
                    if(country.country.countryIsoCode==countryCodeIso) {
                        val currentHeaderCountry = CountryVm(
                            Country(
                                ResourceUtils.getString(R.string.current_caps),
                                "",
                                ""
                            )
                        )
                        currentHeaderCountry.viewType = CountryAdapter.ItemType.HEADER.viewType()
                        currentCountries.add(currentHeaderCountry)
                        currentCountries.add(country)
                    } else {
                        otherCountries.add(country)
                    }
                }
                // Current entries go before other entries. For example, with FR, DE and US loaded
                // and the code "DE", the result is [current header, DE, other header, FR, US].
                // With no match, it is [other header, FR, DE, US].
                finalItems.addAll(currentCountries)
                finalItems.addAll(otherCountries)
            }
            // The lists are local to this coroutine and are filled only inside the IO block, so
            // the adapter reads them only after that work has finished.
            withContext(Dispatchers.Main) {
                adapter?.setItems(finalItems)
            }
        }
    }
}
