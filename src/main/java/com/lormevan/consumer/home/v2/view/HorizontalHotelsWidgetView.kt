/*
 * Horizontal hotel carousel widget that shows a shimmer placeholder until its config reaches data
 * state 3, and then a horizontally scrolling hotel list. The entry point is bindConfig. It stores
 * the config, takes the widget plugin from it and builds the adapter. It then fills the title,
 * subtitle, sponsored tag and see-all button, and lets updateLoadingState switch between the
 * shimmer and the loaded views. Listeners handed to the adapter route hotel clicks, count changes
 * and extra-cost taps to the navigator and to the plugin, tagging events with the config's
 * position. A scroll listener uses the shared nextPosition counter to report each newly visible
 * index to the plugin once, in order.
 */
package com.lormevan.consumer.home.v2.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lormevan.consumer.AppController
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.api.model.ExtraCostsBottomSheetData
import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.api.model.SearchParams
import com.lormevan.consumer.search_v2.network.model.HorizontalHotelsWidgetConfig
import com.lormevan.consumer.search_v2.network.model.Sponsored
import com.lormevan.consumer.ui.view.OyoLinearLayout
import com.lormevan.consumer.ui.view.OyoShimmerLayout
import unnamed.ActionNavigator
import unnamed.AppUtils
import unnamed.BookingSourceUtil
import unnamed.CountryInfo
import unnamed.HorizontalHotelsAdapter
import unnamed.HorizontalHotelsWidgetBinding
import unnamed.HorizontalHotelsWidgetUtil
import unnamed.HotelDeepLinks
import unnamed.HotelEligibility
import unnamed.HotelWidgetListener
import unnamed.HotelWidgetPlugin
import unnamed.LastViewedRepository
import unnamed.LastViewedSearchUrlBuilder
import unnamed.LoadedHotelWidgetBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcastHelper
import unnamed.OffersWidgetRenderer
import unnamed.SearchEventHub
import androidx.core.util.Pair
import unnamed.StringUtils
import unnamed.getOrZeroInteger
import unnamed.isTrue
import unnamed.setVisibleOrGone

@SuppressLint("ViewConstructor")
class HorizontalHotelsWidgetView(context: Context) : OyoLinearLayout(context),
	OffersWidgetRenderer<HorizontalHotelsWidgetConfig> {
	
	/**
	 * Inflation attaches the layout to this view, and it first runs from the loadedBinding
	 * initializer, so the child views already exist when init executes.
	 */
	private val binding by lazy {
		HorizontalHotelsWidgetBinding.inflate(
			LayoutInflater.from(context),
			this, true
		)
	}
	
	private var loadedBinding: LoadedHotelWidgetBinding = binding.loadedHotelWidgetView
	/**
	 * The cast requires the hosting context to be a BaseActivity; any other context throws a
	 * ClassCastException during construction.
	 */
	private var navigator = ActionNavigator(context as BaseActivity)
	private val horizontalHotelsWidgetUtil: HorizontalHotelsWidgetUtil by lazy {
		HorizontalHotelsWidgetUtil()
	}
	private var adapter: HorizontalHotelsAdapter? = null
	private var config: HorizontalHotelsWidgetConfig? = null
	/**
	 * Index of the next item not yet reported as viewed. It only grows, so each position is
	 * reported at most once for the life of this view.
	 */
	private var nextPosition = 0
	private var widgetPlugin: HotelWidgetPlugin? = null
	var callback: SearchEventHub? = null
	var bookingSource: String? = null
	private var source: String? = null
	private val shimmerLayout: OyoShimmerLayout
	/**
	 * Both callbacks return false so Glide still delivers the result to its target; the plugin
	 * hears only about successful loads.
	 */
	private var glideListener = object : RequestListener<Drawable> {
		
		override fun onLoadFailed(
			e: GlideException?,
			model: Any?,
			target: Target<Drawable>,
			isFirstResource: Boolean
		): Boolean {
			return false
		}
		
		override fun onResourceReady(
			resource: Drawable,
			model: Any,
			target: Target<Drawable>,
			dataSource: DataSource,
			isFirstResource: Boolean
		): Boolean {
			widgetPlugin?.onImageLoaded()
			return false
		}
	}
	private val hotelClickListener = object : HotelWidgetListener {
		override fun onHotelClicked(
			hotel: Hotel,
			position: Int,
			isRewarded: Boolean,
			serialPosition: Int,
			searchParams: SearchParams,
			im: Pair<View, String>?
		) {
			// Click analytics fire only while a config is bound.
			config?.let {
				val topSource = it.position
				widgetPlugin?.onHotelClicked(position, hotel.id.toString(), topSource)
			}
			// The tagged booking source is written back to the field, so every further click
			// appends again to the already extended string.
			if (!StringUtils.isEmpty(bookingSource)) {
				bookingSource = BookingSourceUtil.append(
					bookingSource,
					combineTypeAndGaId(config?.type, config?.gaIdentifier),
					serialPosition
				)
			}
			// For an ineligible hotel nothing opens, but the analytics call and the booking source
			// update above have already happened.
			if (HotelEligibility().isEligible(hotel)) {
				if (config?.isLastViewed.isTrue()) {
					// For last-viewed widgets, the first recent hotel's room configuration
					// overrides the one in the passed search params, which are changed in place.
					val hotelInfoList = LastViewedRepository.getRecentHotels()
					if (hotelInfoList?.size.getOrZeroInteger() > 0) {
						searchParams.roomsConfig = hotelInfoList?.get(0)?.roomConfig
					}
				}
				
				val source = if (config?.isLastViewed.isTrue()) {
					"recent_reco"
				} else {
					"reco"
				}
				
				// When deep links are enabled, only the hotel id is passed on; the search params,
				// booking source and shared-element pair are not used.
				if (CountryInfo.isHotelDeepLinkEnabled()) {
					navigator.openDeepLink(Uri.parse(HotelDeepLinks.getHotelDeepLink(hotel.id.toString())))
				} else {
					navigator.openHotelDetails(
						hotel,
						position,
						true,
						serialPosition,
						searchParams,
						arrayOf(im),
						bookingSource,
						source
					)
				}
			}
		}
		
		override fun onHotelSelectionChanged(
			hotel: Hotel,
			position: Int,
			searchParams: SearchParams,
			serialPosition: Int
		) {
		}
	}
	/**
	 * The count text goes straight into the header. Hiding broadcasts a local intent and collapses
	 * the root list view.
	 */
	private val countListener = object : HotelCountListener {
		override fun onCountChanged(count: String) {
			loadedBinding.countTv.text = count
		}
		
		override fun onWidgetHidden() {
			val intent = Intent("is_widget_hidden")
			LocalBroadcastHelper.getInstance(AppController.getAppContext()).sendBroadcast(intent)
			binding.rcList.setVisibleOrGone(false)
		}
	}

	/**
	 * The bottom sheet opens only when data is present, but the plugin is told of the tap either
	 * way; positionListener lets the sheet report item changes.
	 */
	private val extraCostsListener: (ExtraCostsBottomSheetData?, Int, String?) -> Unit =
		{ extraCostsBottomSheetData, index, hotelId ->
			extraCostsBottomSheetData?.let {
				navigator.showExtraCostsBottomSheet(it, index, hotelId, positionListener)
			}
			val topSource = config?.position
			widgetPlugin?.onExtraCostsClicked(index, hotelId, topSource)
		}

	private val positionListener = object : ItemPositionListener {
		override fun onItemChanged(position: Int, id: String?) {
			val topSource = config?.position
			widgetPlugin?.onItemPositionChanged(position, id, topSource)
		}
	}
	
	init {
		orientation = VERTICAL
		shimmerLayout = binding.rcList.findViewById(R.id.hotel_loading_shimmer)
		loadedBinding.hotelsRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
		
		loadedBinding.hotelsRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)
				// Example: with nextPosition 2 and the last visible item at 4, the loop reports 2,
				// 3 and 4 and leaves nextPosition at 5, so scrolling back reports nothing.
				var lastVisibleItem = (loadedBinding.hotelsRv.layoutManager as LinearLayoutManager)
					.findLastVisibleItemPosition()
				// Report every position that has come into view once
				while (nextPosition <= lastVisibleItem) {
					config?.let {
						val topSource = it.position
						widgetPlugin?.onHotelViewed(nextPosition, topSource)
					}
					nextPosition++
				}
			}
		})
		// The adapter is still null during construction, so this call changes no layout params
		// here.
		applyShimmerParams(shimmerLayout, adapter)
		loadedBinding.hotelsRv.addItemDecoration(
			horizontalHotelsWidgetUtil.getItemDecoration(context))
	}
	
	/**
	 * Keeps the field and the RecyclerView's adapter the same object, so later setSearchParams and
	 * bindAdapterData calls reach the attached adapter.
	 */
	private fun setAdapterView(adapter: HorizontalHotelsAdapter) {
		this.adapter = adapter
		loadedBinding?.hotelsRv?.adapter = adapter
	}
	
	override fun bind(config: HorizontalHotelsWidgetConfig?, data: Any?) {
		bindConfig(config)
	}
	
	/**
	 * The left layout is revealed only for a non-blank label; a blank or missing label leaves its
	 * visibility untouched.
	 */
	private fun setSponsoredTag(sponsored: Sponsored?) {
		loadedBinding?.let { widget ->
			sponsored?.label?.let {
				if (!it.isBlank()) {
					widget.widgetLeftLayout.setVisibleOrGone(true)
					widget.promoTv.text = sponsored.label
					widget.promoIv.setIcon(sponsored.iconCode)
					widget.promoTv.textSize = 14f
				}
			}
		}
	}
	
	override fun getRootView(): View {
		return binding.rcList
	}
	
	/**
	 * Without a CTA nothing happens; otherwise the booking source is extended using the config id
	 * as the position.
	 */
	fun openSeeAll(config: HorizontalHotelsWidgetConfig) {
		val seeAllCTA = config.seeAllCTA ?: return
		bookingSource = BookingSourceUtil.append(
			bookingSource,
			combineTypeAndGaId(config.type, config.gaIdentifier),
			config.id
		)
		
		navigator?.openSeeAll(config.title, seeAllCTA, bookingSource)
		
		widgetPlugin?.onSeeAllClicked()
	}
	
	/**
	 * The same params object is assigned to both placeholder cells.
	 */
	fun applyShimmerParams(shimmerLayout: OyoShimmerLayout, homeHotelAdapter: HorizontalHotelsAdapter?) {
		homeHotelAdapter?.getShimmerLayoutParams(shimmerLayout)?.let { shimmerParams ->
			shimmerLayout.findViewById<View>(R.id.cl_1)
				.layoutParams = shimmerParams
			shimmerLayout.findViewById<View>(R.id.cl_2)
				.layoutParams = shimmerParams
		}
	}
	
	/**
	 * Null configs and configs equal to the current one are ignored, so the adapter is not rebuilt
	 * and plugin events are not replayed.
	 */
	override fun bindConfig(config: HorizontalHotelsWidgetConfig?) {
		if (config == null) {
			return
		}
		if (this.config == config) {
			return
		}
		
		this.config = config
		// A plugin of any other type makes this cast throw.
		widgetPlugin = config.widgetPlugin as HotelWidgetPlugin?
		setAdapterView(HorizontalHotelsAdapter(hotelClickListener, glideListener, countListener, extraCostsListener))
		val title = config.title
		
		with(loadedBinding.titleTv) {
			text = title
			config.titleStyle?.also { titleStyle -> AppUtils.setTextByKey(
				this,
				titleStyle
			) }
		}
		
		// The spacer follows the title text after styling, so an empty title also removes the
		// header gap.
		with(binding.loadedHotelWidgetView.headerSpace) {
			val emptyTitle = loadedBinding.titleTv.text.isNullOrEmpty()
			visibility = if (emptyTitle) {
				View.GONE
			} else  View.VISIBLE
		}
		
		loadedBinding.subtitleTv.text = config.subTitle
		
		setSponsoredTag(config.hotelDataResponse?.sponsored)
		
		// State 3 takes the loaded path; any other state only publishes event 6 with the config to
		// the callback.
		if (config.dataState == 3) {
			val hotelSize = config.hotelDataResponse?.hotels?.size.getOrZeroInteger()
			// The see-all decision uses the response count, not the list size: a count of 5 with 2
			// hotels still qualifies.
			val count = config.hotelDataResponse?.count.getOrZeroInteger()
			updateSeeAllButton(count, config)
			setRestrictionOnRecyclerView(hotelSize)
			if (navigator != null) {
				// The adapter is replaced again, so data is bound to a fresh adapter rather than
				// the one created above.
				setAdapterView(HorizontalHotelsAdapter(hotelClickListener, glideListener, countListener, extraCostsListener))
			}
			
			// Search params are set only when a data URL exists; last-viewed widgets build their
			// URL from the config instead of using dataUrl.
			if (!StringUtils.isEmpty(config.dataUrl)) {
				if (config.isLastViewed) {
					val url = LastViewedSearchUrlBuilder().buildUrl(config)
					val searchParams = SearchParams(Uri.parse(url))
					adapter?.setSearchParams(searchParams)
				} else {
					val searchParams = SearchParams(Uri.parse(config.dataUrl))
					config.roomConfig?.let {
						searchParams.roomsConfig = it
					}
					adapter?.setSearchParams(searchParams)
				}
			}
			// Exactly one hotel freezes scrolling; any other count unfreezes it.
			if (hotelSize == 1) {
				loadedBinding.hotelsRv.isLayoutFrozen = true
			} else {
				loadedBinding.hotelsRv.isLayoutFrozen = false
			}
			adapter?.let {
				horizontalHotelsWidgetUtil.bindAdapterData(config, it)
			}
		} else {
			callback?.publish(6, config)
		}
		// Runs for every newly accepted config, so the shimmer and the loaded views follow the
		// current state.
		updateLoadingState(config)
	}
	
	/**
	 * Arguments arrive as top, right, bottom, left and are reordered to Android's left, top,
	 * right, bottom.
	 */
	fun setPaddingForView(paddingTopPix: Int, paddingRightPix: Int, paddingBottomPix: Int, paddingLeftPix: Int) {
		loadedBinding?.root?.setPadding(paddingLeftPix, paddingTopPix, paddingRightPix, paddingBottomPix)
		shimmerLayout.setPadding(paddingLeftPix, paddingTopPix, paddingRightPix, paddingBottomPix)
	}
	
	/**
	 * The outer view is always white; the given colour applies only to the loaded content.
	 */
	fun setWidgetBackground(@ColorInt color: Int) {
		this.setBackgroundColor(Color.WHITE)
		loadedBinding?.root?.setBackgroundColor(color)
	}
	
	/**
	 * Example: type "reco" and id "g1" give "reco_g1"; only a type gives the type alone; if
	 * neither is present the result is an empty string.
	 */
	fun combineTypeAndGaId(type: String?, gaId: String?): String? {
		return if (!StringUtils.isEmpty(type) && !StringUtils.isEmpty(gaId)) {
			type + "_" + gaId
		} else if (!StringUtils.isEmpty(type)) {
			type
		} else if (!StringUtils.isEmpty(gaId)) {
			gaId
		} else {
			""
		}
	}
	
	fun updateSavedHotelView(shouldSaveHotelView: Boolean) {
		loadedBinding.savedLayout.setVisibleOrGone(shouldSaveHotelView)
		loadedBinding.locationTv.text = config?.city
	}
	
	fun updateSeeAllButton(hotelSize: Int, config: HorizontalHotelsWidgetConfig) {
		// Example: a count of 2 hides the button even when the config allows it.
		if (hotelSize >= 3 && config.shouldShowSeeAllBtn()) {
			loadedBinding.seeAllLayout.visibility = View.VISIBLE
			with(loadedBinding.seeAllBtn) {
				visibility = View.VISIBLE
				text = config.seeAllCTA?.title
				setOnClickListener { openSeeAll(config) }
			}
		} else {
			// The hidden branch also hides the surrounding layout, which the visible branch turns
			// back on.
			loadedBinding.seeAllLayout.visibility = View.GONE
			loadedBinding.seeAllBtn.visibility = View.GONE
		}
	}
	
	fun updateLoadingState(config: HorizontalHotelsWidgetConfig?) {
		// States 1 and 2 show the shimmer and hide the loaded content; values other than 1, 2 and
		// 3 leave visibility unchanged. The shimmer start and stop are posted so they run after
		// the visibility change.
		if (config?.dataState == 3) {
			
			widgetPlugin?.onWidgetLoaded(config.position)
			updateSavedHotelView(config.savedHotelView)
			loadedBinding?.groupViews?.visibility = View.VISIBLE
			shimmerLayout.visibility = View.GONE
			shimmerLayout.post { shimmerLayout.stopShimmer() }
		} else if (config?.dataState == 2 ||
			config?.dataState == 1) {
			
			widgetPlugin?.onWidgetLoading()
			loadedBinding?.apply {
				seeAllBtn.visibility = View.GONE
				groupViews.visibility = View.GONE
			}
			
			shimmerLayout.visibility = View.VISIBLE
			shimmerLayout.post { shimmerLayout.startShimmer() }
		}
	}
	
	/**
	 * Receives the hotel count; only a count of exactly 1 suppresses layout, and other counts
	 * leave the current state as it is.
	 */
	private fun setRestrictionOnRecyclerView(shouldRestrict: Int) {
		if (shouldRestrict == 1) {
			loadedBinding?.hotelsRv?.suppressLayout(true)
		}
	}
	
	fun setSource(source: String?) {
		this.source = source
	}
	
	/**
	 * Handed to the extra-costs bottom sheet so item changes reach the plugin with the widget's
	 * position.
	 */
	interface ItemPositionListener {
		fun onItemChanged(position: Int, id: String?)
	}

	/**
	 * Implemented by countListener to update the header count or hide the list.
	 */
	interface HotelCountListener {
		fun onCountChanged(count: String)
		fun onWidgetHidden()
	}
	
	companion object {
		const val VISIBILITY_GONE = View.GONE
	}
}
