/*
 * Shows a titled list of MrcItem cards in a RecyclerView, with optional header anchor tabs, a
 * show-more button and a rate plan widget. bind, which update also calls, stores the config and
 * then redraws each part: title, show-more button, header anchors, plugin, adapter items, list
 * layout, divider and rate plan widget. Events from the adapter and the rate plan widget go
 * through widgetCallback to the plugin taken at the last bind. Click handlers read the config
 * field when they fire, so they always act on the most recently bound data.
 */
package com.lormevan.consumer.hotel_v2.view.custom

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.hotel_v2.model.HotelMrcConfig
import com.lormevan.consumer.hotel_v2.model.MrcData
import com.lormevan.consumer.hotel_v2.model.MrcItem
import com.lormevan.consumer.hotel_v2.model.RequestUrlBody
import com.lormevan.consumer.hotel_v2.model.common.Anchorable
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.common.HeaderAnchorable
import com.lormevan.consumer.search_v2.network.model.RatePlanWidgetData
import com.lormevan.consumer.search_v2.network.model.SearchResultHeaderRatePlanConfig
import com.lormevan.consumer.search_v2.network.model.SelectedRatePlanData
import unnamed.AppUtils
import unnamed.BooleanUtils
import unnamed.HotelFragmentListener
import unnamed.HotelMrcWidgetBinding
import unnamed.HotelMrcWidgetViewPlugin
import unnamed.PaymentHostPresenter
import unnamed.MrcAdapter
import unnamed.OffersWidgetRenderer
import unnamed.HotelMrcWidgetViewPlugin as RatePlanView
import com.google.gson.Gson as ll4

class HotelMrcWidgetViewNew @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), OffersWidgetRenderer<HotelMrcConfig>, HotelFragmentListener {

    /**
     * Exposes an MrcItem as a header anchor, using an empty string for a null name and the item's
     * id as text for its string id.
     */
    class HeaderAnchorItem(private val item: MrcItem) : HeaderAnchorable {
        override fun getHeaderText(): String {
            return item.name ?: ""
        }

        override fun getStringId(): String {
            return item.id.toString()
        }
    }

    /**
     * Built on first access, which happens in init through addView, so every later use sees the
     * same inflated views.
     */
    private val binding by lazy { HotelMrcWidgetBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Built only on the first item click. It unwraps a ContextWrapper one level at most, and the
     * result must be a BaseActivity for the cast to succeed.
     */
    private val hotelNavigator by lazy {
        var ctx = context
        // Unwrap once to reach the hosting activity when the context is a wrapper
        if (ctx !is Activity && ctx is ContextWrapper) {
            ctx = ctx.baseContext
        }
        PaymentHostPresenter(ctx as BaseActivity)
    }
    /**
     * Taken from the config in bind; until then it is null and every forwarded event is dropped.
     */
    private var plugin: HotelMrcWidgetViewPlugin? = null
    private var config: HotelMrcConfig? = null
    private var adapter: MrcAdapter? = null

    /**
     * Forwards each adapter event to the current plugin. onWidgetBound is empty here because bind
     * calls the plugin's onWidgetBound directly.
     */
    private val widgetCallback = object : RatePlanView {
        override fun onWidgetBound() = Unit

        override fun onCtaClicked(cta: CTA, headerIndex: Int, anchorIndex: Int) {
            plugin?.onCtaClicked(cta, headerIndex, anchorIndex)
        }

        override fun onLinkClicked(adapterPosition: Int, id: String, view: Context) {
            plugin?.onLinkClicked(adapterPosition, id, view)
        }

        override fun onItemRequest(adapterPosition: Int, url: RequestUrlBody?) {
            plugin?.onItemRequest(adapterPosition, url)
        }

        override fun onNestedItemRequest(position: Int, level: Int, url: RequestUrlBody?) {
            plugin?.onNestedItemRequest(position, level, url)
        }

        override fun handleCta(cta: CTA) {
            plugin?.handleCta(cta)
        }

        // The media screen opens even when no plugin is set, and it opens before the plugin hears
        // of the click.
        override fun onItemClicked(pos: Int, id: String) {
            hotelNavigator.openHotelMedia(id, null, null, null, null, false)
            plugin?.onItemClicked(pos, id)
        }

        override fun onItemPositionChanged(position: Int) {
            plugin?.onItemPositionChanged(position)
        }

        override fun onShowMoreClicked(body: RequestUrlBody?, view: Context) {
            plugin?.onShowMoreClicked(body, view)
        }
    }

    // Adds the selected rate plan to the CTA request body before forwarding the CTA
    private val ratePlanCallback: (SelectedRatePlanData) -> Unit = { ratePlanData ->
        val cta = config?.data?.ratePlanWidgetData?.cta
        val selectedRatePlanJson = ll4().toJsonTree(ratePlanData).asJsonObject
        cta?.ctaData?.request?.body?.body?.let { BooleanUtils.toJsonObject(it) }?.add(
                "selected_rate_plan_data",
                selectedRatePlanJson
        )
        cta?.let { widgetCallback.handleCta(it) }
    }

    /**
     * Runs once per instance: full width and wrap-content height, then the inflated root is
     * attached and the adapter and click listener are wired.
     */
    init {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        addView(binding.root)
        setUp()
    }

    /**
     * The show-more listener reads config at click time. With no CTA, the body it sends carries a
     * null url and a null body.
     */
    fun setUp() {
        adapter = MrcAdapter(widgetCallback)
        binding.mrcRv.adapter = adapter
        binding.showMoreOptions.setOnClickListener {
            val showMore = config?.data?.showMoreOptionCTA
            val body = RequestUrlBody(showMore?.ctaData?.request?.url, showMore?.ctaData?.request?.body?.body)
            widgetCallback.onShowMoreClicked(body, context)
        }
    }

    /**
     * The loader shows only when isLoading is true; null counts as false. The selection callback
     * is set again on every bind.
     */
    fun bindRatePlanWidget(data: RatePlanWidgetData, isLoading: Boolean?) {
        val widget = binding.ratePlanWidget
        widget.bind(SearchResultHeaderRatePlanConfig(data))
        setRatePlanLoaderVisibility(BooleanUtils.isTrue(isLoading))
        widget.setRatePlanToViewCallback(ratePlanCallback)
    }

    /**
     * Rewrites each MrcItem's id to its categoryId before wrapping it, so the anchor string id is
     * the category. For example, categoryId 12 gives "12" and a null categoryId gives "0".
     */
    fun updateHeader() {
        val anchorItems = mutableListOf<HeaderAnchorItem>().apply {
            config?.data?.mrcList?.forEach {
                it.id = it.categoryId ?: 0
                add(HeaderAnchorItem(it))
            }
        }
        binding.headerAnchorView.setAnchorables(config?.data?.mrcList)
        // Tabs appear only for more than one item on a collapsable widget. Three items with
        // isCollapsable true show them; one item, or isCollapsable null, hides them.
        if (BooleanUtils.orDefault(config?.data?.mrcList?.size, 0) > 1 && BooleanUtils.isTrue(config?.data?.isCollapsable)) {
            binding.headerAnchorView.visibility = View.VISIBLE
            // The tab list and the anchor list come from the same mrcList, so tab i matches item
            // i. Selection starts at the first tab.
            binding.headerAnchorView.updateTabsAndAnchors(anchorItems, config?.data?.mrcList as List<Anchorable>, 0)
        } else {
            binding.headerAnchorView.visibility = View.GONE
        }
    }

    /**
     * A null config is stored but leaves every view as it was. Header anchors are rebuilt before
     * the list is laid out, and the scroll listener there selects those tabs.
     */
    override fun bind(data: HotelMrcConfig?) {
        config = data
        data?.let {
            binding.title.text = it.title
            if (data.data?.showMoreOptionCTA != null) {
                binding.showMoreOptions.visibility = View.VISIBLE
                binding.showMoreOptions.text = data.data?.showMoreOptionCTA?.title
            } else {
                binding.showMoreOptions.visibility = View.GONE
            }

            updateHeader()

            plugin = data.widgetPlugin as HotelMrcWidgetViewPlugin
            plugin?.onWidgetBound()
            // A null or empty list skips setItems, so the adapter keeps whatever items it already
            // holds.
            BooleanUtils.nullIfEmpty(data.data?.mrcList)?.let {
                adapter?.setItems(it as MutableList<MrcItem>, BooleanUtils.isTrue(data.data?.verticalHotelMrc), BooleanUtils.isTrue(data.data?.isCollapsable))
            }
            setRoomListView(BooleanUtils.isTrue(data.data?.verticalHotelMrc))
            setDividerVisibilityAndTitlePadding(data.data)
            // The rate plan widget is shown and bound only when its data is present; otherwise it
            // is hidden.
            data.data?.ratePlanWidgetData?.let {
                binding.ratePlanWidget.visibility = View.VISIBLE
                bindRatePlanWidget(it, data.loaderVisibility)
            } ?: run { binding.ratePlanWidget.visibility = View.GONE }
        }
    }

    /**
     * A collapsable widget gets 8dp of bottom title padding, and its divider is hidden for 0 or 1
     * items. A widget that does not collapse always shows the divider and gets 16dp of padding.
     */
    private fun setDividerVisibilityAndTitlePadding(data: MrcData?) {
        if (BooleanUtils.isTrue(data?.isCollapsable)) {
            binding.title.setPadding(0, 0, 0, AppUtils.dpToPx(8f))
            if (BooleanUtils.orZero(data?.mrcList?.size) < 2) {
                binding.divider.visibility = View.GONE
            } else {
                binding.divider.visibility = View.VISIBLE
            }
        } else {
            binding.divider.visibility = View.VISIBLE
            binding.title.setPadding(0, 0, 0, AppUtils.dpToPx(16f))
        }
    }

    private fun setRoomListView(isVertical: Boolean) {
        binding.mrcRv.apply {
            // bind can run many times, so any fling listener left from an earlier call is cleared
            // before PagerSnapHelper().attachToRecyclerView(this) runs again.
            onFlingListener = null
            // Snapping settles each fling on a single item, one page at a time.
            PagerSnapHelper().attachToRecyclerView(this)
            layoutManager = if (isVertical) {
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            } else {
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
            // On every scroll, the tab at the first visible adapter position is selected, which
            // relies on tab index matching list position.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    recyclerView.layoutManager.also { layoutManager ->
                        binding.headerAnchorView.selectTabAtPosition((layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
                    }
                }
            })
        }

        binding.headerAnchorView.setupView(binding.mrcRv, this, 1)
    }


    /**
     * Header clicks need no action in this view.
     */
    override fun onHeaderAnchorClicked(headerAnchorable: HeaderAnchorable) = Unit

    /**
     * Changes only the selected rate shown, without rebinding the rest of the widget.
     */
    fun setRatePlanData(data: RatePlanWidgetData) {
        binding.ratePlanWidget.updateSelectedRate(data)
    }

    /**
     * The diff result is ignored, and every update runs a full bind.
     */
    override fun update(data: HotelMrcConfig?, diffUtilResultType: Any?) {
        bind(data)
    }

    fun setRatePlanLoaderVisibility(isVisible: Boolean) {
        binding.ratePlanWidget.setLoaderVisibility(isVisible)
    }
}
