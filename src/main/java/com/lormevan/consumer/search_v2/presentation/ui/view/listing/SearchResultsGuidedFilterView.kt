/*
 * Renders a search-results card that lets the user pick filter options and apply them, in one of
 * two layouts picked by a config flag read once per instance. The first is a list of text options
 * with its own apply button. The second shows chips in a lazily inflated stub, with an apply
 * button that shows the selection count and an optional secondary call to action. bindWidget
 * stores the config, hides the shimmer shown since construction and sends the data to one path.
 * Option views are reused by index, and each click toggles isSelected on the FilterOption objects
 * held by widgetConfig, so the counters and apply buttons read that shared state.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat

import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.OyoIcon
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.search_v2.network.model.FilterOption
import com.lormevan.consumer.search_v2.network.model.GuidedFilterConfig
import com.lormevan.consumer.search_v2.network.model.SearchResultsGuidedFilterConfig
import com.lormevan.consumer.ui.view.Chip
import com.lormevan.consumer.ui.view.OyoLinearLayout
import com.lormevan.consumer.ui.view.OyoTextView

import unnamed.AppConfig
import unnamed.AppUtils
import unnamed.BookingStore
import unnamed.CtaEvent
import unnamed.GuidedFilterChipsBinding
import unnamed.GuidedFilterEvent
import unnamed.GuidedFilterWidgetBinding
import unnamed.IconFontDrawable
import unnamed.IconMapper
import unnamed.ImageLoader
import unnamed.LogEvent
import unnamed.OffersWidgetRenderer
import unnamed.ResourceUtils
import unnamed.SearchEventHub
import unnamed.ShapeUtils
import unnamed.StringUtils
import unnamed.isNullOrEmptyCollection
import unnamed.orFalse
import unnamed.orZero
import unnamed.removeFromParent
import unnamed.setVisibleOrGone

class SearchResultsGuidedFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    OyoLinearLayout(context, attrs, defStyleAttr), OffersWidgetRenderer<SearchResultsGuidedFilterConfig> {
    /**
     * Inflated and attached to this layout at construction, so every other view lookup goes
     * through this binding.
     */
    val binding: GuidedFilterWidgetBinding = GuidedFilterWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until the filter stub is inflated; the listener registered in init fills it, and
     * the chip path returns early while it is null.
     */
    private var inflatedBinding: GuidedFilterChipsBinding? = null
    private var inflatedView: View? = null
    /**
     * Set in bindGuidedFilter before the chips are bound, because bindChip reads it to decide on a
     * left icon.
     */
    private var filterIconCode = 0
    var widgetConfig: SearchResultsGuidedFilterConfig? = null
    var callback: SearchEventHub? = null
    /**
     * Read once at construction, so a later change to the config does not switch an existing view
     * between the two layouts.
     */
    private val isExperimentEnabled = AppConfig.getInstance().isNewThemeEnabled

    /**
     * The shimmer stays visible until bindWidget receives a config with non-null data.
     */
    init {
        layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
        showShimmer()
        // The inflate listener runs during ViewStub inflation, so inflatedBinding is already set
        // when ensureStubInflated returns.
        binding.filterStub.setOnInflateListener { _, inflated ->
            inflatedBinding = DataBindingUtil.bind<GuidedFilterChipsBinding>(inflated)
        }
    }

    /**
     * widgetConfig is assigned before the null checks, so a null config clears the stored one and
     * later selection counts drop to 0.
     */
    override fun bindWidget(config: SearchResultsGuidedFilterConfig?) {
        widgetConfig = config
        // With a null config or null data the method returns before hideShimmer, so the shimmer
        // keeps running and nothing is logged.
        config ?: return
        val data = config.data ?: return

        hideShimmer()

        if (isExperimentEnabled) {
            setVisibleOrGone(binding.guidedFilterLayout, false)
            bindGuidedFilter(data)
        } else {
            binding.titleView.text = data.title
            setUpIcon(data)
            setupGuidedOptions(data)
        }

        // equals on a nullable String is safe here: a null guidedType compares false, so only the
        // redirection variant logs the extra viewed event.
        if (config.data?.guidedType.equals("search_redirection_before_sold_out")) {
            callback?.publish(
                9,
                LogEvent(config, getTag(R.id.list_item_position) as Int?, LogEvent.Type.REDIRECTION_CARD_VIEWED))
        }

        // The list position comes from a tag set on this view elsewhere; the safe cast yields null
        // when that tag is absent.
        callback?.publish(
            9,
            LogEvent(config, getTag(R.id.list_item_position) as Int?, LogEvent.Type.GUIDED_FILTER_VIEWED))
    }

    /**
     * The payload is ignored, so a partial update does a full rebind.
     */
    override fun bindWidgetWithPayload(config: SearchResultsGuidedFilterConfig?, payload: Any?) {
        bindWidget(config)
    }

    fun bindGuidedFilter(config: GuidedFilterConfig) {
        // Must run first: stub inflation is what fills inflatedBinding, and setupFilterOptions
        // returns without binding anything while it is null.
        ensureStubInflated()

        inflatedBinding?.title?.text = config.title

        filterIconCode = config.filterIconCode.orZero()

        setupFilterOptions(config)
        setUpSecondaryCta(config.cta)
    }

    fun hideShimmer() {
        // The shimmer is stopped in a posted runnable, so it runs after the current frame work on
        // the view's message queue.
        binding.shimmerLayout.apply {
            visibility = View.GONE
            post { stopShimmer() }
        }
    }

    fun showShimmer() {
        binding.shimmerLayout.apply {
            visibility = View.VISIBLE
            // Shimmer sweep lasts 2000 ms with a mask 0.4 of the width; start is posted so it
            // begins once the view can run it.
            setShimmerAnimationDuration(2000)
            setShimmerColor(ResourceUtils.getColor(R.color.white_with_opacity_30))
            setMaskWidth(0.4f)
            post { startShimmer() }
        }
    }

    private fun setUpIcon(config: GuidedFilterConfig?) {
        // The icon starts visible only for multi-select configs, but the fallback branch below can
        // override that visibility.
        binding.filterIcon.setVisibility(if (config?.isMultiSelect.orFalse()) View.VISIBLE else View.GONE)

        config ?: return

        val icon = IconMapper.getIcon(config.iconCode.orZero())
        // Priority order: a non-empty icon link is loaded as an image, then a mapped icon with a
        // positive id, then a resource looked up by server key name. If none of these is found,
        // the icon is hidden but keeps its space.
        when {
            !StringUtils.isEmpty(config.iconLink) -> ImageLoader.with(context).setUrl(config.iconLink).into(binding.filterIcon).load()
            icon.iconId > 0 -> binding.filterIcon.setImageDrawable(createIconDrawable(icon))
            else -> {
                val resourceIcon = BookingStore.getIconResId(config.serverKeyName)
                when (resourceIcon > 0) {
                    true -> {
                        binding.filterIcon.visibility = View.VISIBLE
                        binding.filterIcon.setImageResource(resourceIcon)
                    }
                    false -> binding.filterIcon.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * When isIcon is true, the id names a string drawn as a font glyph, 32 dp text in a 48 dp box.
     * Otherwise the id is loaded as a drawable resource.
     */
    fun createIconDrawable(icon: OyoIcon): Drawable = when (icon.isIcon) {
        true -> IconFontDrawable(ResourceUtils.getString(icon.iconId)).apply {
            setTextSize(AppUtils.dpToPx(32f))
            setSize(AppUtils.dpToPx(48f))
        }
        else -> ResourceUtils.getDrawable(icon.iconId, null)
    }

    /**
     * Hides the whole widget root when there are no options, then calls updateGuidedApplyButton
     * with its defaults, which hides the apply button.
     */
    private fun setupGuidedOptions(config: GuidedFilterConfig) {
        if (config.filterOptions.isNullOrEmptyCollection()) {
            binding.root.setVisibility(View.GONE)
            updateGuidedApplyButton()
            return
        }

        binding.root.setVisibility(View.VISIBLE)
        config.filterOptions?.let { options ->
            val layoutInflater = LayoutInflater.from(context)
            // Existing children are reused by index and only missing ones are inflated. For
            // example, 2 children and 4 options reuse indices 0–1 and inflate two more.
            for (index in options.indices) {
                val ctaOptionView: OyoTextView = if (index < binding.optionsContainer.childCount) {
                    binding.optionsContainer.getChildAt(index) as OyoTextView
                } else {
                    val view =
                        layoutInflater.inflate(R.layout.guided_filter_option_item, binding.optionsContainer, false) as OyoTextView
                    view.id = R.id.guided_search_cta_option
                    binding.optionsContainer.addView(view)
                    view
                }

                bindTextOption(index, options[index], ctaOptionView)
            }

            // Removes surplus children left from an earlier, longer bind. For example, 5 children
            // and 3 options call removeViews(3, 2).
            if (binding.optionsContainer.childCount > options.size) {
                binding.optionsContainer.removeViews(options.size, binding.optionsContainer.childCount - options.size)
            }

            // The apply button is shown only for multi-select configs and is enabled only once at
            // least one option is selected.
            updateGuidedApplyButton(config.isMultiSelect.orFalse(), hasSelectedOptions())
        }
    }

    /**
     * Chip counterpart of setupGuidedOptions. It uses the same reuse-by-index scheme, but the
     * views live in the inflated stub and the selected options are counted during binding.
     */
    private fun setupFilterOptions(config: GuidedFilterConfig) {
        if (config.filterOptions.isNullOrEmptyCollection()) {
            binding.root.setVisibility(View.GONE)
            // A count of 0 with isEnable defaulting to false takes the hide branch of
            // updateApplyButton.
            updateApplyButton(0)
            return
        }

        binding.root.setVisibility(View.VISIBLE)
        config.filterOptions?.let { options ->
            val inflatedBinding = inflatedBinding ?: return
            var selectedOptions = 0

            for (index in options.indices) {
                val chip = when(index < inflatedBinding.chipContainer.childCount) {
                    true ->  inflatedBinding.chipContainer.getChildAt(index) as Chip
                    // New chips all share the guided_search_cta_option id and are appended in
                    // index order, so child i always holds option i.
                    false -> Chip(context).apply {
                        id = R.id.guided_search_cta_option
                        removeFromParent(this)
                        inflatedBinding.chipContainer.addView(this)
                    }
                }

                options[index].let { option ->
                    bindChip(index, option, chip)
                    // Null options are bound as gone chips and are not counted.
                    if (option?.isSelected.orFalse()) selectedOptions++
                }
            }
            if (inflatedBinding.chipContainer.childCount > options.size) {
                inflatedBinding.chipContainer.removeViews(options.size, inflatedBinding.chipContainer.childCount - options.size)
            }

            // hasSelectedOptions reads widgetConfig, so it reflects this config only because
            // bindWidget stored it before routing here.
            val isActive = config.isMultiSelect.orFalse() && hasSelectedOptions()
            updateApplyButton(selectedOptions, isActive, hasSelectedOptions())
        }
    }

    /**
     * Each state list has three colours for the option's states: the tomato shades when active,
     * and the transparent background, dark text and neutral stroke otherwise. Activation is what
     * switches the look.
     */
    fun bindTextOption(position: Int, option: FilterOption?, ctaOptionView: OyoTextView) {
        when {
            option != null -> {
                ctaOptionView.visibility = View.VISIBLE

                val strokeColor = ResourceUtils.getColor(R.color.tomato)
                val cardBackgroundColor = ResourceUtils.getColor(R.color.transparent)
                val topDrawableBackgroundColor = ResourceUtils.getColor(R.color.tomato_light)
                val textColor = ResourceUtils.getColor(R.color.text_darker)
                val deselectedStrokeColor = ResourceUtils.getColor(R.color.tag_stroke_color)
                val selectedStrokeColor = ResourceUtils.getColor(R.color.tomato_20_opacity)

                val unselectedDrawableStateList = ShapeUtils.createColorStateList(topDrawableBackgroundColor, topDrawableBackgroundColor, cardBackgroundColor)
                ctaOptionView.viewDecoration.setShapeTintList(unselectedDrawableStateList)

                ctaOptionView.setTextColor(ShapeUtils.createColorStateList(strokeColor, strokeColor,textColor))

                val strokeColorStates = ShapeUtils.createColorStateList(selectedStrokeColor, selectedStrokeColor, deselectedStrokeColor)
                ctaOptionView.viewDecoration.setShapeStrokeTintList(strokeColorStates)

                ctaOptionView.text = option.name
                ctaOptionView.setActivated(option.isSelected)

                // The option and position are kept in tags so a reused view's listener reads the
                // option from the latest bind.
                ctaOptionView.setTag(R.id.guided_search_cta_option, option)
                ctaOptionView.setTag(R.id.list_sub_item_position, position)
                ctaOptionView.setOnClickListener { view: View ->
                    view.getTag(R.id.list_sub_item_position) as Int
                    val option = view.getTag(R.id.guided_search_cta_option) as FilterOption
                    // Toggles the flag on the same FilterOption object held in widgetConfig, which
                    // is why countSelectedOptions sees the change without a rebind.
                    option.isSelected = !option.isSelected

                    ctaOptionView.isActivated = option.isSelected

                    // Passing the multi-select flag as isEnable means single-select configs hide
                    // the apply button after every click.
                    val isActiveState = widgetConfig?.data?.isMultiSelect?.orFalse().orFalse()

                    updateGuidedApplyButton( isActiveState, hasSelectedOptions())

                    // One ITEM_CLICK event is published with code 8 and then wrapped in a log
                    // event with code 9, together with the new selection state.
                    GuidedFilterEvent(widgetConfig, option, GuidedFilterEvent.Action.ITEM_CLICK).run {
                        callback?.publish(
                            8,
                            this
                        )

                        callback?.publish(
                            9,
                            LogEvent(widgetConfig, position, LogEvent.Type.GUIDED_FILTER_ITEM_CLICK, option.isSelected, this)
                        )
                    }
                }
            }
            else -> {
                ctaOptionView.visibility = View.GONE
            }
        }
    }

    fun bindChip(position: Int, option: FilterOption?, chip: Chip) {
        when {
            option != null -> {
                chip.visibility = View.VISIBLE
                chip.text = option.name
                chip.isSelected = option.isSelected
                chip.setTag(R.id.guided_search_cta_option, option)
                chip.setTag(R.id.list_sub_item_position, position)

                // A left icon is set only for a positive icon code that maps to a non-zero icon
                // id; the code is passed to the chip as a decimal string.
                if (filterIconCode > 0 && IconMapper.getIcon(filterIconCode).iconId != 0) {
                    chip.setLeftIcon(filterIconCode.toString())
                }

                chip.setOnClickListener { view: View ->
                    view.getTag(R.id.list_sub_item_position) as Int
                    val option = view.getTag(R.id.guided_search_cta_option) as FilterOption
                    option.isSelected = !option.isSelected
                    // The chip's selected state mirrors the toggled option, as activation does for
                    // text options.
                    chip.isSelected = option.isSelected

                    // Unlike the text path, isEnable here also needs a selection, so the button
                    // hides again when the last chip is deselected. For example, 2 selected then
                    // deselecting both goes from visible with "(2)" to hidden.
                    val isActiveState = widgetConfig?.data?.isMultiSelect?.orFalse().orFalse() && hasSelectedOptions()
                    updateApplyButton(countSelectedOptions(), isActiveState, hasSelectedOptions())

                    GuidedFilterEvent(widgetConfig, option, GuidedFilterEvent.Action.ITEM_CLICK).run {
                        callback?.publish(
                            8,
                            this
                        )

                        callback?.publish(
                            9,
                            LogEvent(widgetConfig, position, LogEvent.Type.GUIDED_FILTER_ITEM_CLICK, option.isSelected, this)
                        )
                    }
                }
            }
            else -> {
                chip.visibility = View.GONE
            }
        }
    }

    /**
     * True when at least one non-null option in widgetConfig is selected; false when widgetConfig,
     * data or options are null.
     */
    fun hasSelectedOptions() = countSelectedOptions() >= 1

    fun countSelectedOptions() = widgetConfig?.data?.filterOptions?.filter { it?.isSelected.orFalse() }?.size ?: 0

    /**
     * Both flags default to false, so a call with no arguments hides the button.
     */
    fun updateGuidedApplyButton(isEnable: Boolean = false, isActive: Boolean = false) {
        when (isEnable) {
            true -> {
                binding.guidedApplyButton.apply {
                    visibility = View.VISIBLE
                    isEnabled = isActive
                    // The config is stored in a tag when the button is updated, and the click
                    // builds an APPLY_CLICK event with no option from that tagged config.
                    setTag(R.id.guided_search_filter, widgetConfig)
                    setOnClickListener { view: View ->
                        (view.getTag(R.id.guided_search_filter) as SearchResultsGuidedFilterConfig?).run {
                            GuidedFilterEvent(this, null, GuidedFilterEvent.Action.APPLY_CLICK)
                        }.run {
                            callback?.publish(8, this)

                            callback?.publish(
                                9,
                                LogEvent(
                                    widgetConfig,
                                    this@SearchResultsGuidedFilterView.getTag(R.id.list_item_position) as Int?,
                                    LogEvent.Type.GUIDED_FILTER_APPLY,
                                    data = this
                                )
                            )
                        }
                    }
                }
            }
            else -> binding.guidedApplyButton.visibility = View.GONE
        }
    }

    /**
     * The integer is shown only in the button title, and a null count prints as null. Visibility
     * and enabling come from the two flags.
     */
    fun updateApplyButton(integer: Int?, isEnable: Boolean = false, isActive: Boolean = false) {
        when (isEnable) {
            true -> {
                // The title is the apply_filters string followed by the count in parentheses; for
                // example, 3 selected chips append " (3)".
                val title = "${ResourceUtils.getString(R.string.apply_filters)} ($integer)"
                inflatedBinding?.applyFilterButton?.let { applyButton ->
                    applyButton.apply {
                        text = title
                        visibility = View.VISIBLE
                        // Animates alpha back to 1, undoing the fade applied when the button was
                        // last hidden.
                        animate().alpha(1.0f)
                        isEnabled = isActive
                        setTag(R.id.guided_search_filter, widgetConfig)
                        setOnClickListener { view: View ->
                            (view.getTag(R.id.guided_search_filter) as SearchResultsGuidedFilterConfig?).run {
                                // Builds an APPLY_CLICK event with no option from the config
                                // tagged on the button. The event is published with code 8 and
                                // also logged with code 9, together with the card's list position.
                                GuidedFilterEvent(this, null, GuidedFilterEvent.Action.APPLY_CLICK)
                            }.also { guidedFilterEvent ->
                                callback?.publish(8, guidedFilterEvent)

                                callback?.publish(
                                    9,
                                    LogEvent(
                                        widgetConfig,
                                        this@SearchResultsGuidedFilterView.getTag(R.id.list_item_position) as Int?,
                                        LogEvent.Type.GUIDED_FILTER_APPLY,
                                        data = guidedFilterEvent
                                    )
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                inflatedBinding?.applyFilterButton?.let { applyButton ->
                    applyButton.animate().alpha(0.0f)

                    // Resets the button to full width, wrap height and zero margins before hiding
                    // it.
                    val params = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                    params.setMargins(0, 0, 0, 0)
                    applyButton.layoutParams = params

                    applyButton.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Nothing is bound unless the CTA has a non-null title. On click, only a request of type
     * "coordinate" triggers publishing; other types do nothing.
     */
    private fun setUpSecondaryCta(cta: CTA?) {
        cta?.takeIf { it.title != null }?.let { secondaryCta ->
            inflatedBinding?.secondaryCta?.apply {
                text = secondaryCta.title
                setOnClickListener {
                    (secondaryCta.ctaData?.request)?.let { cta ->
                        when (cta.type) {
                            "coordinate" -> {
                                // Publishes a CTA event with code 2 carrying a fixed address and
                                // the widget id. A code 9 log follows, using the widget id where
                                // other logs use the list position.
                                callback?.publish(
                                    2,
                                    CtaEvent("https://stays.example/coordinate", widgetConfig, widgetConfig?.id)
                                )
                                callback?.publish(
                                    9,
                                    LogEvent(widgetConfig, widgetConfig?.id, LogEvent.Type.SHOW_MORE_CTA_CLICKED)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A ViewStub can be inflated only once, so the stored inflated view guards repeated
     * bindGuidedFilter calls.
     */
    fun ensureStubInflated() {
        if (inflatedView == null) {
            inflatedView = binding.filterStub.viewStub?.inflate()
        }
    }
}
