package com.lormevan.consumer.search.autocomplete.view

import android.os.Bundle
import com.lormevan.consumer.fragment.BaseFragment
import unnamed.LandingView
import unnamed.ScreenProvider

/**
 * The autocomplete page as the landing pages (LandingFragment, LandingFragmentV2) hold it: made
 * from the landing's arguments, told which landing hosts it (whose screen name its events carry)
 * and fed the text typed in the landing's header.
 */
abstract class AutocompleteLandingFragment : BaseFragment() {
    protected var landingView: LandingView? = null

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): AutocompleteLandingFragment = AutocompleteFragment.newInstance(bundle)
    }

    /** The screen whose name the page's events carry. */
    abstract fun setScreenProvider(provider: ScreenProvider)

    /** Runs the suggestions for the text. */
    abstract fun applySearchText(searchText: String, isQueryFromHistory: Boolean)

    /** The landing that hosts this page: its screen name is the one the page reports under. */
    fun setListener(listener: LandingView?) {
        landingView = listener
        if (listener is BaseFragment) setScreenProvider(ScreenProvider { listener.screenName })
    }

    /** New text typed in the landing's header while this page is shown. */
    fun updateQuery(query: String?, isQueryFromHistory: Boolean) {
        applySearchText(query ?: "", isQueryFromHistory)
    }
}
