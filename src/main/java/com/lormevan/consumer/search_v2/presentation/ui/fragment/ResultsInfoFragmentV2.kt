/*
 * Shows an empty or error state for search results, driven by a parcelable Config passed in the
 * fragment arguments. onCreate reads the Config, and onViewCreated sets default visibility before
 * binding it, so the Config always overrides the defaults. A server error picks the error layout.
 * Otherwise the no-results layout is shown, with corporate and couple sub-cases, and the results
 * list gets a page built by the view model. Button clicks only forward to SearchViewModel, which
 * is shared with the parent fragment when there is one.
 */
package com.lormevan.consumer.search_v2.presentation.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.lormevan.consumer.R
import com.lormevan.consumer.fragment.BaseFragment
import unnamed.AppConfig
import unnamed.BaseViewModelFactory
import unnamed.BookingStore
import unnamed.CompositePage
import unnamed.FragmentResultsInfoV2Binding
import unnamed.ResourceUtils
import unnamed.SearchViewModel

class ResultsInfoFragmentV2 : BaseFragment() {

    /**
     * Read once when the fragment is constructed and kept for its lifetime. When true, the header
     * stays hidden after setup and every illustration becomes ic_room.
     */
    private val isSearchV2Enabled = AppConfig.getInstance().isNewThemeEnabled()

    fun isHeaderEnabled(): Boolean = true

    // Shared with the parent fragment when this one is nested.
    private val viewModel: SearchViewModel by lazy {
        // The owner is resolved on first access, which happens in bindConfig or in a click
        // listener, not at construction.
        val owner: Fragment = parentFragment ?: this
        ViewModelProviders.of(owner, BaseViewModelFactory { SearchViewModel() }).get(SearchViewModel::class.java)
    }
    /**
     * Stays null when the arguments lack the key, and then onViewCreated leaves only the default
     * visibility in place.
     */
    private var config: Config? = null

    override fun getScreenName(): String = "result_info_fragment_v2"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate so that config is ready before onViewCreated uses it.
        readArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigns the lateinit binding; any binding access before this point throws
        // UninitializedPropertyAccessException.
        binding = FragmentResultsInfoV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults go first so bindConfig can override them. With no config, the message and
        // primary button are shown, the footer and secondary button stay hidden, and the header
        // shows only when the flag is off.
        setupInitialVisibility()
        config?.also(::bindConfig)
    }

    private fun readArguments() {
        // Unpacked with Config.CREATOR; a missing key or missing arguments bundle gives null.
        config = arguments?.getParcelable("result_info_config")
    }

    private fun createResultsPage(config: Config): CompositePage {
        // updateDates is called with zeros before createResultsInfo builds the page from the same
        // config.
        viewModel.updateDates(0, 0)
        return viewModel.createResultsInfo(config)
    }

    private fun setupInitialVisibility() {
        setHeaderVisible(!isSearchV2Enabled)
        setImageVisible(true)
        setMessageVisible(true)
        setPrimaryButtonVisible(true)
        setFooterVisible(false)
        setSecondaryButtonVisible(false)
    }

    private fun setIllustration(res: Int) {
        // When the flag is on, the caller's res is ignored.
        val drawableRes = if (isSearchV2Enabled) R.drawable.ic_room else res
        binding.illustration.setImageDrawable(ResourceUtils.getDrawable(mActivity, drawableRes))
    }

    private fun bindConfig(config: Config) {
        // A server error takes precedence over every other flag, and in that case the results list
        // gets no page.
        if (config.isServerError) {
            showErrorState(config.serverErrorMessage)
        } else {
            showNoResultsState(config)
            // The page is set even when showNoResultsState returns early because isNotActive() is
            // true.
            binding.resultsList.setPage(createResultsPage(config))
        }
    }

    /**
     * message may be null; the retry button calls setMapVisibility(true).
     */
    private fun showErrorState(message: String?) {
        setHeaderVisible(false)
        setIllustration(R.drawable.img_no_search_result)
        binding.message.setText(message)
        binding.primaryButton.setText(ResourceUtils.getString(R.string.try_again))
        binding.primaryButton.setOnClickListener { viewModel.setMapVisibility(true) }
    }

    private fun showNoResultsState(config: Config) {
        // When isNotActive() returns true, the whole block is skipped and the views keep their
        // defaults.
        if (!isNotActive()) {
            // Both the store-wide flag and the config flag must be true.
            val couple = BookingStore.isCoupleFilterEnabled() && config.isFilterOnCouple
            binding.header.setText(if (config.isNoHotelInCity) R.string.icon_oyo_marker else R.string.icon_filter)
            setIllustration(R.drawable.img_search_failure_filters)
            binding.message.setText(
                when {
                    couple -> R.string.msg_empty_for_couple
                    config.isShowingShortlisted -> R.string.msg_no_shortlists
                    config.isNoHotelInCity -> R.string.not_currently_present_at_location
                    else -> R.string.no_result_found
                }
            )
            // This condition matches the click branch below, so the label "edit search" always
            // pairs with setSearchEnabled(true).
            binding.primaryButton.setText(
                if (config.isNoHotelInCity || !config.isFiltersApplied) R.string.edit_search else R.string.edit_filters
            )
            // With the flag on, the header stays hidden as set in setupInitialVisibility.
            if (!isSearchV2Enabled) setHeaderVisible(config.isNoHotelInCity)
            // The drawable set above is still loaded; it is only hidden unless isNoHotelInCity is
            // true.
            setImageVisible(config.isNoHotelInCity)
            // Corporate mode replaces the illustration, header, message and primary button text
            // set above. It also skips the couple secondary button.
            if (config.isCorporateModeOn) {
                showCorporateEmptyState(config.isFiltersApplied, config.isFilterOnCorporateWallet)
            } else {
                binding.primaryButton.setOnClickListener {
                    when {
                        // For example, isNoHotelInCity false with isFiltersApplied true falls to
                        // clearFragmentByTag("filter").
                        config.isNoHotelInCity || !config.isFiltersApplied -> viewModel.setSearchEnabled(true)
                        else -> viewModel.clearFragmentByTag("filter")
                    }
                }
                // The footer and the secondary button are shown together; otherwise both stay
                // hidden from setup.
                if (couple) {
                    binding.secondaryButton.setText(R.string.msg_shake_to_see_all)
                    binding.secondaryButton.setOnClickListener { viewModel.setDatePickerVisible(false) }
                    setFooterVisible(true)
                    setSecondaryButtonVisible(true)
                }
            }
        }
    }

    private fun showCorporateEmptyState(isFiltersApplied: Boolean, isFilterOnCorporateWallet: Boolean) {
        setIllustration(R.drawable.img_search_failure_corporate)
        // The header is hidden here whatever the theme flag is.
        setHeaderVisible(false)
        binding.message.setText(
            if (isFilterOnCorporateWallet) R.string.no_oyo_in_corporate_limit else R.string.no_oyo_outside_corporate_limit
        )
        binding.primaryButton.setText(
            if (isFilterOnCorporateWallet) R.string.within_limits_corporate_action_text else R.string.outside_limits_corporate_action_text
        )
        // Inside the wallet filter this calls setFilterVisible(false); outside it,
        // setFilterVisible(true).
        binding.primaryButton.setOnClickListener { viewModel.setFilterVisible(!isFilterOnCorporateWallet) }
        // The edit-filters option is offered only when filters are applied; otherwise the footer
        // and secondary button stay hidden.
        if (isFiltersApplied) {
            binding.secondaryButton.setText(R.string.edit_filters)
            binding.secondaryButton.setOnClickListener { viewModel.clearFragmentByTag("filter") }
            setFooterVisible(true)
            setSecondaryButtonVisible(true)
        }
    }

    private fun setHeaderVisible(visible: Boolean) {
        // GONE also removes the view from layout, so no space is kept for it.
        binding.header.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setImageVisible(visible: Boolean) {
        binding.illustration.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setFooterVisible(visible: Boolean) {
        binding.footer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setPrimaryButtonVisible(visible: Boolean) {
        binding.primaryButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setSecondaryButtonVisible(visible: Boolean) {
        binding.secondaryButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setMessageVisible(visible: Boolean) {
        binding.message.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @Keep
    data class Config(
        // Server errors.
        val isServerError: Boolean = false,
        val serverErrorMessage: String? = null,

        // No results - location type.
        val isNoHotelInCity: Boolean = false,

        // No results - filters.
        val isFiltersApplied: Boolean = false,

        // Corporate filters messages.
        val isCorporateModeOn: Boolean = false,
        val isFilterOnCorporateWallet: Boolean = false,

        // Filters for couple
        val isFilterOnCouple: Boolean = false,

        val isShowingShortlisted: Boolean = false,

        // Feature enable flags
        val isMicroStayEnabled: Boolean = false,

        val isUserAppliedFilter: Boolean = false
    ) : Parcelable {
        override fun describeContents(): Int = 0
        /**
         * Booleans are written as ints, 1 for true and 0 for false. The write order must match the
         * read order in createFromParcel exactly.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(if (isServerError) 1 else 0)
                writeString(serverErrorMessage)
                writeInt(if (isNoHotelInCity) 1 else 0)
                writeInt(if (isFiltersApplied) 1 else 0)
                writeInt(if (isCorporateModeOn) 1 else 0)
                writeInt(if (isFilterOnCorporateWallet) 1 else 0)
                writeInt(if (isFilterOnCouple) 1 else 0)
                writeInt(if (isShowingShortlisted) 1 else 0)
                writeInt(if (isMicroStayEnabled) 1 else 0)
                writeInt(if (isUserAppliedFilter) 1 else 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Config> = object : Parcelable.Creator<Config> {
                // The arguments are positional, so the reads follow the constructor's declaration
                // order. Any non-zero int reads back as true.
                override fun createFromParcel(parcel: Parcel) = Config(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )

                // Returns an array of nulls for the framework to fill in.
                override fun newArray(size: Int) = arrayOfNulls<Config>(size)
            }
        }
    }

    companion object

    /**
     * Assigned in onCreateView; every view helper depends on it.
     */
    private lateinit var binding: FragmentResultsInfoV2Binding
}
