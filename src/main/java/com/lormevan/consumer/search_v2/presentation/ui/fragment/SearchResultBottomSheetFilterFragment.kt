package com.lormevan.consumer.search_v2.presentation.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.BaseViewModelFactory
import unnamed.SearchViewModel

/**
 * The bottom sheet of one header filter of a search shown under a home screen's widgets (added by
 * tag "result_bottom_sheet_filter_fragment", argument "header_filter_key": the header filter it
 * shows). It works on the search view model of the screen that holds it; closing it hands the
 * filter changes back to the search.
 */
class SearchResultBottomSheetFilterFragment : BottomSheetDialogFragment() {

    private val viewModel: SearchViewModel by lazy {
        val owner: Fragment = parentFragment ?: this
        ViewModelProviders.of(owner, BaseViewModelFactory { SearchViewModel() }).get(SearchViewModel::class.java)
    }

    /** The header filter the sheet shows, as the screen hands it. */
    val headerFilterKey: String?
        get() = arguments?.getString("header_filter_key")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.handleBack()
    }
}
