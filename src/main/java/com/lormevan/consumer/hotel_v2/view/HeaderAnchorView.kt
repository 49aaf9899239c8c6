/*
 * Shows a row of tabs above a RecyclerView and keeps the selected tab and the scroll position in
 * step, with the tabs and list rows paired by a shared stringId. A tab tap finds the matching
 * Anchorable row and notifies the listener off the main thread, then smooth-scrolls the list on
 * the UI thread. A list position passed to selectTabAtPosition selects the matching tab instead.
 * Two one-shot flags stop each direction from echoing back into the other. setupView must run
 * before taps can scroll, and setAnchorables or updateTabsAndAnchors must supply anchorables
 * before either direction does anything.
 */
package com.lormevan.consumer.hotel_v2.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lormevan.consumer.R
import com.lormevan.consumer.hotel_v2.model.common.Anchorable
import com.lormevan.consumer.hotel_v2.model.common.HeaderAnchorable
import com.lormevan.consumer.ui.view.OyoTextView
import unnamed.AppUtils
import androidx.core.content.ContextCompat as ContextColorUtils
import unnamed.HotelFragmentListener
import unnamed.ListUtil
import unnamed.ResourceUtils
import unnamed.BackgroundExecutor as TaskExecutor
import unnamed.VersionConfigManager
import unnamed.ViewHeaderAnchorBinding
import unnamed.ViewUtils
import unnamed.isTrue
import unnamed.smoothScrollTo

class HeaderAnchorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), TabLayout.OnTabSelectedListener {

    private val binding = DataBindingUtil.inflate<ViewHeaderAnchorBinding>(LayoutInflater.from(context), R.layout.view_header_anchor, this, true)

    private var recyclerView: RecyclerView? = null
    private var listener: HotelFragmentListener? = null
    private val tabLayout by lazy { binding.tabLayout }
    // Set when a tab is selected in code, so the resulting tab callback does not scroll the list again
    private var skipNextSelect = false
    // Set when the list is scrolled from a tab click, so the resulting scroll update does not reselect a tab
    private var skipNextScroll = false
    private var selectedTabIndex = 0
    private var headerItems: List<HeaderAnchorable>? = null
    private var anchorables: List<Anchorable>? = null
    private var scrollSpeed = 2
    private val listUtil by lazy { ListUtil() }
    private val screenWidth by lazy { AppUtils.getScreenWidth(context) }

    init {
        orientation = VERTICAL
    }

    fun getTabLayoutHeight() = tabLayout.height

    fun setupView(recyclerView: RecyclerView, listener: HotelFragmentListener, scrollSpeed: Int) {
        this.recyclerView = recyclerView
        this.listener = listener
        this.scrollSpeed = scrollSpeed
    }

    fun setAnchorables(anchorables: List<Anchorable>?) {
        if (AppUtils.isNullOrEmpty(anchorables))
            return
        this.anchorables = anchorables
    }

    fun updateTabs(headerItems: List<HeaderAnchorable>?) {
        if (AppUtils.isNullOrEmpty(headerItems)) {
            tabLayout.isVisible = false
            return
        }

        // Tabs are rebuilt only when the count changes: a new list of the same size keeps the old
        // tabs. This method never stores headerItems or anchorables.
        if (headerItems?.size == tabLayout.tabCount) {
            return
        }

        setupTabLayout(headerItems)
    }

    fun updateTabsAndAnchors(headerItems: List<HeaderAnchorable>?,
                             anchorables: List<Anchorable>?, selectedTabIndex: Int) {
        if (AppUtils.isNullOrEmpty(anchorables) || AppUtils.isNullOrEmpty(headerItems)) {
            tabLayout.isVisible = false
            return
        }

        // With no earlier list there is nothing to compare, so the tabs are always built; with
        // one, the rebuild is skipped when the diff reports no changed items.
        if (this.headerItems != null) {
            val itemsDiff = listUtil.diffList(this.headerItems!!, headerItems!!)
            if (isTrue(itemsDiff.items()?.isEmpty())) {
                return
            }
        }

        // Stored before setupTabLayout, because that method selects the tab at this index.
        this.selectedTabIndex = selectedTabIndex
        setupTabLayout(headerItems)
        this.anchorables = anchorables
        this.headerItems = headerItems
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        onTabChosen(tab)
    }

    override fun onTabUnselected(p0: TabLayout.Tab?) {

    }

    /**
     * Selecting an already selected tab in code raises a reselect rather than a select, so the
     * flag is cleared here; otherwise it would swallow the user's next real tap.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        if (skipNextSelect) {
            skipNextSelect = false
        }
    }

    fun onTabChosen(tab: TabLayout.Tab?) {
        if (tab == null || AppUtils.isNullOrEmpty(anchorables))
            return

        if (skipNextSelect) {
            skipNextSelect = false
            return
        }

        // Written by the background block and read by the UI-thread block; it stays -1 when no
        // anchorable shares the tab's stringId, and scrollToTab then does nothing.
        var selectedPosition = -1

        TaskExecutor.getInstance().newTask().background {
            selectedPosition = notifyTabClicked(tab)
        }.onUiThread {
            scrollToTab(selectedPosition)
        }.execute()
    }

    fun selectTabAtPosition(tabIndex: Int) {
        if (AppUtils.isNullOrEmpty(anchorables) || tabIndex == -1) {
            return
        }

        if (skipNextScroll) {
            skipNextScroll = false
            return
        }

        // tabIndex is a list position, not a tab index; findSelectedPosition converts it.
        selectTabIfFound(findSelectedPosition(tabIndex))
    }

    private fun setupTabLayout(headerItems: List<HeaderAnchorable>?) {
        if (AppUtils.isNullOrEmpty(headerItems)) {
            tabLayout.isVisible = false
            return
        }

        if (VersionConfigManager.getInstance().isNewThemeEnabled)
            tabLayout.tabGravity = TabLayout.GRAVITY_START
        else
            tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        tabLayout.isVisible = true
        // Tabs and listeners are cleared before they are rebuilt, so calling this again does not duplicate them.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()
        headerItems?.forEach {
            tabLayout.addTab(createTab(it))
        }

        // The TabLayout's first child holds one view per tab. The first tab gets a 16dp start
        // margin, and under the new theme every tab gets a 24dp end margin.
        repeat(tabLayout.tabCount) {index ->
            (tabLayout.getChildAt(0) as ViewGroup).getChildAt(index).let { view ->
                (view.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                        if (index == 0) ResourceUtils.getDimensionPixelSize(R.dimen.margin_dp_16) else 0,
                        0,
                        if (VersionConfigManager.getInstance().isNewThemeEnabled) ResourceUtils.getDimensionPixelSize(R.dimen.margin_dp_24) else 0,
                        0
                )
                view.requestLayout()
            }
        }

        // getTabAt returns null for an index outside the tabs, in which case nothing is selected.
        val selectedTab = tabLayout.getTabAt(selectedTabIndex)
        selectedTab?.select()

        // Added only after the initial select(), so building the tabs never scrolls the list or
        // notifies the listener.
        tabLayout.addOnTabSelectedListener(this)
    }

    fun createTab(header: HeaderAnchorable): TabLayout.Tab {
        val size = AppUtils.dpToPx(3f)
        val topMarginSize = AppUtils.dpToPx(6f)
        val sidePaddingSize = AppUtils.dpToPx(10f)
        val tab = tabLayout.newTab()
        OyoTextView(context).apply {

            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            text = header.headerText
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            setSingleLine(true)

            if (VersionConfigManager.getInstance().isNewThemeEnabled) {
                gravity = Gravity.START
                setTextAppearance(context, R.style.Text_DescMediumSemiBold)
                setTextColor(ContextColorUtils.getColorStateList(context, R.color.bg_selector_primary_with_tertiary))
                ellipsize = TextUtils.TruncateAt.END
                // Leaves the block early so the old-theme sizing, padding and background below are
                // not applied.
                return@apply
            }

            gravity = Gravity.CENTER

            // For example, a 1080px-wide screen gives each tab at least 216px.
            minimumWidth = screenWidth / 5
            textSize = 14f
            setPadding(sidePaddingSize, size, sidePaddingSize, topMarginSize)
            typeface = ViewUtils.REGULAR
            background = ResourceUtils.getDrawable(context, R.drawable.bg_red_rounded_solid_selector)
            setTextColor(ResourceUtils.getColor(R.color.bg_selector_white_with_gray))
        }.let {
            tab.customView = it
            // Once customView is set, the text view's parent is the tab's own view, and it is
            // stretched to full width with its padding removed.
            if (VersionConfigManager.getInstance().isNewThemeEnabled) {
                ((it.parent) as LinearLayout).apply {
                    this.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setPadding(0, 0, 0, 0)
                }
            }
        }

        // The tag carries the header so that taps and scroll updates can match the tab to a list
        // row by stringId.
        tab.tag = header
        return tab
    }

    private fun findSelectedPosition(mostVisiblePosition: Int): Int {
        repeat(tabLayout.tabCount) { index ->
            val tab = tabLayout.getTabAt(index) ?: return@repeat
            val isTabForAtStartOfListPosition = (tab.tag as? HeaderAnchorable)
            // Returns the first tab whose stringId matches the row at that position. For example,
            // with rows [a, b, c] and tabs [a, c], position 2 gives tab 1, and position 1 gives
            // -1, which leaves the selection unchanged.
            if (AppUtils.hasIndex(anchorables, mostVisiblePosition) && anchorables!![mostVisiblePosition].stringId == isTabForAtStartOfListPosition?.stringId) {
                return index
            }
        }
        return -1
    }

    private fun selectTabIfFound(selectedPosition: Int) {
        if (selectedPosition != -1) {
            skipNextSelect = true
            val tabAtSelectedPosition = tabLayout.getTabAt(selectedPosition)
            tabAtSelectedPosition?.select()
        }
    }

    private fun notifyTabClicked(tab: TabLayout.Tab): Int {
        // The !! relies on onTabChosen having returned early for empty anchorables. indexOfFirst
        // gives -1 when nothing matches, but the listener is still told about the tap.
        val position = anchorables!!.indexOfFirst {
            it.stringId == (tab.tag as? HeaderAnchorable)?.stringId
        }

        (tab.tag as? HeaderAnchorable)?.let { headerAnchorable ->
            listener?.onHeaderAnchorClicked(headerAnchorable)
        }
        return position
    }

    private fun scrollToTab(selectedPosition: Int) {
        // The list is scrolled only when a row matched and this view is visible.
        if (selectedPosition != -1 && isVisible) {
            skipNextScroll = true
            recyclerView?.let {
                it.smoothScrollTo(selectedPosition, scrollSpeed)
            }
        }
    }
}
