package com.lormevan.consumer.home.v3.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home.v2.view.HomeContentV4
import com.lormevan.consumer.home.v2.view.HomeHeaderViewV3
import com.lormevan.consumer.home.v2.view.HomeMotionListView
import com.lormevan.consumer.ui.view.SuperRecyclerView
import unnamed.HomeHeaderContract
import unnamed.WidgetFactory
import unnamed.WidgetListAdapter

/**
 * The home page's content that HomeContentHolder puts in place (home_v3_container): the header on
 * top, the sticky widgets under it, a loading line, and the home list filling the rest. The header
 * calls (HomeHeaderContract) go to the header view, the list calls (HomeMotionListView) to the list.
 * It has no motion scene, so getMotionLayout() is null, as HomeMotionListView's default.
 */
open class HomeListContainer(context: Context, attrs: AttributeSet?, private val header: HomeHeaderViewV3) :
    LinearLayout(context, attrs), HomeMotionListView, HomeHeaderContract by header {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, HomeHeaderViewV3(context))

    private val stickyAdapter = WidgetListAdapter(context).apply { setWidgetFactory(WidgetFactory()) }
    private val stickyList = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = stickyAdapter
    }
    private val loadingView = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
        isIndeterminate = true
        visibility = View.GONE
    }
    private val listView = SuperRecyclerView(context)

    init {
        orientation = VERTICAL
        addView(header, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(stickyList, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(loadingView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The list sits in a ConstraintLayout, whose params the fragment gives it to keep it above the in-stay bar.
        addView(ConstraintLayout(context).apply {
            addView(listView, ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }

    /** The sticky widgets, shown between the header and the list. */
    override fun setWidgets(widgets: List<OyoWidgetConfig>) {
        stickyAdapter.submitWidgets(widgets)
    }

    override fun getMotionLayout(): MotionLayout? = HomeMotionListView.HomeMotionListViewHelper.defaultMotionLayout(this)

    override fun getRecyclerView(): SuperRecyclerView = listView

    override fun setLoading(isLoading: Boolean) {
        loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
        header.setLoading(isLoading)
    }

    /** Without a motion scene the header does not collapse; the list scrolls under it either way. */
    override fun setMotionEnabled(visible: Boolean) {
        listView.isNestedScrollingEnabled = visible
    }
}

/** The V4 home content (home_v4_container): the same list under the V4 header. */
class HomeListContainerV4(context: Context, attrs: AttributeSet?) :
    HomeListContainer(context, attrs, HomeContentV4(context))
