package com.lormevan.consumer.search_v2.presentation.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lormevan.consumer.R
import com.lormevan.consumer.search_v2.network.model.RangeFilterConfig
import com.lormevan.consumer.search_v2.network.model.VerticalSelectiveFilterConfig
import com.lormevan.consumer.search_v2.presentation.ui.view.filter.SearchFilterFooterContainer
import com.lormevan.consumer.search_v2.presentation.ui.view.filter.SearchFilterHeaderContainer
import com.lormevan.consumer.search_v2.presentation.ui.view.filter.SearchRangeFilterContainer
import com.lormevan.consumer.search_v2.presentation.ui.view.filter.SearchVerticalFilterContainer
import unnamed.BaseViewModelFactory
import unnamed.DataResult
import unnamed.RangeFilterViewFactory
import unnamed.SearchViewModel

/**
 * The full filter page of a search (added by tag "result_filter_fragment", argument "filter_key":
 * the filter it opens on). It works on the search view model of the screen that holds it: it lists
 * the filter groups of the search (a price range as a slider) under the header of the filters applied (a chip each, whose
 * removal unticks it), a pick goes to the view model's filter listener, and the footer's apply runs
 * the search with the picks; the page closes as the search reloads.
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

    private val groups = ArrayList<View>()

    /** The filter the page opens on, as the screen hands it. */
    val filterKey: String?
        get() = arguments?.getString("filter_key")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_search_filter, container, false)
        val list = root.findViewById<LinearLayout>(R.id.filter_groups)
        val footer = root.findViewById<SearchFilterFooterContainer>(R.id.filter_footer)
        footer.setListener(viewModel.searchFilterListener)
        val header = root.findViewById<SearchFilterHeaderContainer>(R.id.filter_header)
        header.setListener(viewModel.searchFilterListener)
        viewModel.headerConfigs.observe(viewLifecycleOwner, Observer { result ->
            header.bindConfigs((result as? DataResult.Success)?.data)
        })
        viewModel.widgetConfigs.observe(viewLifecycleOwner, Observer { result ->
            val configs = (result as? DataResult.Success)?.data
                ?.filter { it is VerticalSelectiveFilterConfig || it is RangeFilterConfig } ?: return@Observer
            if (configs.size != groups.size ||
                configs.indices.any { (configs[it] is RangeFilterConfig) != (groups[it] is SearchRangeFilterContainer) }) {
                list.removeAllViews()
                groups.clear()
                configs.forEachIndexed { position, config ->
                    val group = if (config is RangeFilterConfig) {
                        RangeFilterViewFactory(inflater.context).view.apply { setListener(viewModel.searchFilterListener) }
                    } else {
                        SearchVerticalFilterContainer(inflater.context).apply {
                            setListener(viewModel.searchFilterListener)
                            setParentPosition(position)
                        }
                    }
                    groups.add(group)
                    list.addView(group)
                }
            }
            configs.forEachIndexed { position, config ->
                val group = groups[position]
                if (group is SearchRangeFilterContainer) group.render(config as RangeFilterConfig)
                else (group as SearchVerticalFilterContainer).render(config as VerticalSelectiveFilterConfig)
            }
        })
        viewModel.footerConfigs.observe(viewLifecycleOwner, Observer { result ->
            footer.bindFooter((result as? DataResult.Success)?.data?.firstOrNull()?.data)
        })
        viewModel.isFilterLoadingState.observe(viewLifecycleOwner, Observer { loading ->
            if (loading == true) dismissAllowingStateLoss()
        })
        return root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.handleBack()
    }
}
