package com.lormevan.consumer.search_v2.presentation.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import unnamed.BaseViewModelFactory
import unnamed.SearchViewModel

/**
 * The full filter page of a search shown under a home screen's widgets (added by tag
 * "result_filter_fragment", argument "filter_key": the filter it opens on). It works on the search
 * view model of the screen that holds it; closing it hands the filter changes back to the search.
 */
class SearchFilterFragment : DialogFragment() {

    /** A filter group that shows only its first items, told when "show more" is tapped. */
    interface ShowMoreListener {
        fun onShowMoreClicked(position: Int)
    }

    private val viewModel: SearchViewModel by lazy {
        val owner: Fragment = parentFragment ?: this
        ViewModelProviders.of(owner, BaseViewModelFactory { SearchViewModel() }).get(SearchViewModel::class.java)
    }

    /** The filter the page opens on, as the screen hands it. */
    val filterKey: String?
        get() = arguments?.getString("filter_key")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.handleBack()
    }
}
