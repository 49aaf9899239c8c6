/*
 * Renders a search-bar widget from a config: an optional title, left and right icon buttons and a
 * text field whose hint comes from the config's container. Typed text is not kept in the field.
 * Each non-blank edit goes to Callback.onQueryChanged and the field is cleared, while the
 * container hides briefly and a delayed runnable shows it again. Focus changes switch between
 * focused and unfocused styles. The back key, host back-stack changes and clearSearchFocus all
 * drop focus and hide the keyboard. render stores leftIconCode, leftActionUrl and isDealFlow,
 * which the focus styles later read.
 */
package com.lormevan.consumer.search_v2.sp1.presentation.view

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1AutocompleteSearchConfig
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1AutocompleteSearchContainer
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1AutocompleteSearchCta
import com.lormevan.consumer.ui.view.OyoConstraintLayout
import unnamed.AppUtils
import unnamed.VersionConfigManager
import unnamed.DeepLinkUtils
import unnamed.IconMapper
import unnamed.OffersWidgetRenderer
import unnamed.ResourceUtils
import unnamed.SearchFocusController
import unnamed.SearchPage1AutocompleteSearchBinding
import unnamed.SearchWidgetLogger
import com.google.android.material.internal.TextWatcherAdapter
import unnamed.fadeIn
import unnamed.orDefaultInt
import unnamed.orDefaultString
import unnamed.orFalse
import unnamed.setVisibleOrGone

/**
 * Implements OffersWidgetRenderer through render and updateWithPayload, and SearchFocusController
 * through clearSearchFocus and requestSearchFocus.
 */
class SearchPage1AutocompleteSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : OyoConstraintLayout(context, attrs, defStyleAttr), OffersWidgetRenderer<SearchPage1AutocompleteSearchConfig>,
    SearchFocusController {

    /**
     * Inflated with attachToParent true, so the layout's children become children of this view. It
     * is initialised before the init block, so setupView can use it.
     */
    private val binding = SearchPage1AutocompleteSearchBinding.inflate(LayoutInflater.from(context), this, true)

    private var configKey: String? = null
    /**
     * Kept only when the config's pageName is exactly "Search Page 1", otherwise null. It is
     * passed to the logger as given.
     */
    private var pageName: String? = null
    var callback: Callback? = null
    var logger: SearchWidgetLogger? = null

    /**
     * Set in render. It decides the left icon's unfocused behaviour and whether the top sheet is
     * drawn.
     */
    private var isDealFlow = false
    var newTheme = VersionConfigManager.getInstance().isNewThemeEnabled
    private val asphaltColor = ResourceUtils.getColor(R.color.asphalt)
    private val asphaltMinus3 = ResourceUtils.getColor(R.color.asphalt_minus_3)
    private val asphaltPlus3 = ResourceUtils.getColor(R.color.asphalt_plus_3)
    private val white = ResourceUtils.getColor(R.color.white)
    private val asphaltPlus2 = ResourceUtils.getColor(R.color.asphalt_plus_2)
    private val animDelay = 200L
    /**
     * Icon codes used by applyUnfocusedStyle. In the deal flow the left icon shows
     * rightDefaultIcon instead of leftDefaultIcon.
     */
    private var leftDefaultIcon = 3053
    private var rightDefaultIcon = 3038
    /**
     * Copied from the config's left CTA in render so that applyFocusedStyle can restore that icon
     * and its action after the unfocused style replaced them.
     */
    private var leftIconCode: Int? = null
    private var leftActionUrl: String? = null
    private var containerText: String? = null
    /**
     * True only while setContainerText calls setText. This makes the text watcher skip its
     * non-blank branch, so the set text stays in the field and is not sent as a query.
     */
    private var settingContainerText = false
    /**
     * Read once at construction. When true the top padding is 0, otherwise it matches the side
     * padding.
     */
    private val useTopPadding = VersionConfigManager.getInstance().isNewThemeEnabled

    /**
     * One instance, so the same object added in onAttachedToWindow can be removed in
     * onDetachedFromWindow.
     */
    private val fragmentListener = FragmentStateListener()

    init {
        setupView()
    }

    /**
     * One shared instance, so removeCallbacks in hideSearchContainerBriefly can cancel a pending
     * re-show before scheduling another.
     */
    val runnable = java.lang.Runnable { setVisibleOrGone(binding.searchContainer, true) }

    private inner class FragmentStateListener : FragmentManager.OnBackStackChangedListener {
        override fun onBackStackChanged() {
            // Any back-stack change, push or pop, drops focus and hides the keyboard.
            clearSearchFocus()
        }
    }

    fun setupView() {
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val sidePadding = ResourceUtils.getDimension(R.dimen.padding_dp_16)
            .toInt()

        setPadding(
            sidePadding,
            if (useTopPadding) 0 else sidePadding,
            sidePadding,
            0
        )
        // Starts unfocused. The call is posted, so it runs after the view is set up.
        setInputFocus(false)
        binding.searchInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                applyFocusedStyle()
                // Text is left in the field only by setContainerText, because the watcher clears
                // typed text. Focusing then sends that text again. For example, after
                // setContainerText("Goa"), focusing calls onQueryChanged("Goa") and then
                // onClearClicked, but does not clear the field.
                if (binding.searchInput.text.toString().isNotEmpty()) {
                    hideSearchContainerBriefly()
                    callback?.onQueryChanged(binding.searchInput.text.toString())
                    callback?.onClearClicked()
                }
            } else {
                applyUnfocusedStyle()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Requires the view's context to be a BaseActivity, because the listener is registered on
        // its supportFragmentManager.
        val activity = context as BaseActivity
        activity.supportFragmentManager.addOnBackStackChangedListener(fragmentListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val activity = context as BaseActivity
        activity.supportFragmentManager.removeOnBackStackChangedListener(fragmentListener)
    }

    /**
     * Handles Back before the keyboard consumes it. A first Back down with repeatCount 0 starts
     * tracking. The matching Back up, if tracked and not cancelled, clears focus. Both are
     * consumed, so that Back does not reach the activity. If keyDispatcherState is null, the event
     * goes to super.
     */
    override fun dispatchKeyEventPreIme(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            keyDispatcherState?.run {
                if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
                    startTracking(event, this@SearchPage1AutocompleteSearchView)
                    return true
                } else if (event.action == KeyEvent.ACTION_UP && !event.isCanceled &&
                    isTracking(event)) {
                    setInputFocus(false)
                    return true
                }
            }
        }
        return super.dispatchKeyEventPreIme(event)
    }

    override fun render(config: SearchPage1AutocompleteSearchConfig?) {
        // Built as type_id, for example "search_5". With a null config it becomes "null_null".
        configKey = "${config?.type}_${config?.id}"
        pageName = if ("Search Page 1" == config?.pageName)
            "Search Page 1" else null

        // A null config or null data hides the whole widget. No title, icon or log call happens in
        // that case.
        config?.let {
            bindTitle(it.title)
            it.data?.also { data ->
                setView(true)
                isDealFlow = it.isDealFlow
                setDealFlowViewVisibility(isDealFlow)
                setTopRadius(it.isDealFlow)
                setDealFlowViewVisibility(isDealFlow)
                // Stored before any styling, because applyUnfocusedStyle and applyFocusedStyle
                // read these fields later.
                leftIconCode = data.leftCta?.iconCode
                leftActionUrl = data.leftCta?.actionUrl

                setIconCta(binding.leftIcon, data.leftCta, true)

                // A missing right CTA leaves the right icon's previous visibility and icon
                // unchanged.
                data.rightCta?.let { rightCta ->
                    setIconCta(binding.rightIcon, rightCta)
                }
                setupContainer(data.container)
                // In the deal flow the unfocused style is applied at once. It replaces the left
                // icon set just above with rightDefaultIcon, and its click focuses the input.
                if (isDealFlow) {
                    applyUnfocusedStyle()
                }

               // A view event is logged only when the config has data.
               logger?.logWidgetViewed(pageName, it.id, it.title, it.position)
            } ?: run {
                setView(false)
            }
        } ?: run {
            setView(false)
        }
    }

    override fun updateWithPayload(config: SearchPage1AutocompleteSearchConfig?, payload: Any?) {
        // The payload is ignored. Each update is a full re-render.
        render(config)
    }

    override fun clearSearchFocus() {
        setInputFocus(false)
    }

    override fun requestSearchFocus() {
        setInputFocus(true)
    }

    fun setInputFocus(show: Boolean) {
        // Posted to the input's queue so it runs after pending layout and focus work. Showing
        // requests focus and opens the keyboard; hiding clears focus and closes the keyboard.
        binding.searchInput.post {
            if (show) {
                binding.searchInput.run {
                    requestFocus()
                    AppUtils.showKeyboard(this)
                }
            } else {
                binding.searchInput.run {
                    clearFocus()
                    AppUtils.hideKeyboard(this)
                }
            }
        }

    }

    /**
     * Each call cancels any pending re-show and starts a new 800 ms delay, so rapid calls keep the
     * container hidden longer. For example, calls at 0 ms and 500 ms make it reappear at 1300 ms.
     */
    fun hideSearchContainerBriefly() {
        setVisibleOrGone(binding.searchContainer, false)
        removeCallbacks(runnable)
        postDelayed(runnable,
            800L)
    }

    /**
     * A null container hides the input. Otherwise a text watcher is added and the hint is set from
     * the container text, falling back to the search string.
     */
    fun setupContainer(container: SearchPage1AutocompleteSearchContainer?) {
        container?.let {
            setInputVisibility(true)
            val widget = binding.searchInput
            widget.addTextChangedListener(object : TextWatcherAdapter() {
                // Non-blank text, unless set through setContainerText, is handed to the callback
                // and then cleared from the field.
                // Clearing fires this method again with empty text, which takes the else branch
                // and hides the right icon, so the blank check is what stops the loop.
                override fun afterTextChanged(editable: Editable) {
                    editable ?: return

                    if (editable.isNotBlank()) {
                        if (settingContainerText) return
                        hideSearchContainerBriefly()
                        setVisibleOrGone(binding.rightIcon, true)
                        callback?.onQueryChanged(editable.toString())
                        logger?.logSearchTextEntered()
                        widget.text?.clear()
                        callback?.onClearClicked()
                    } else {
                        setVisibleOrGone(binding.rightIcon, false)
                    }
                }
            })
            widget.hint = it.text.orDefaultString(ResourceUtils.getString(R.string.search))
        } ?: run {
            setInputVisibility(false)
        }
    }

    /**
     * A null CTA hides the icon. A missing iconCode falls back to a different default code for the
     * left and right sides. The click target is resolved from the deep link each time the icon is
     * tapped.
     */
    fun setIconCta(view: SmartIconView, cta: SearchPage1AutocompleteSearchCta?, isLeft: Boolean = false) {
        cta?.let {
            setIconVisibility(view, true)

            if (isLeft) {
                view.setIcon(IconMapper.resolve(it.iconCode.orDefaultInt(3053)))
            } else {
                view.setIcon(IconMapper.resolve(it.iconCode.orDefaultInt(2062)))
            }

            view.setOnClickListener {
                // Type "cross" clears, then refocuses the input after 300 ms. Any other type,
                // including a null or empty one, passes the raw actionUrl to onActionClicked.
                when (DeepLinkUtils.getTypeFromDeepLink(cta.actionUrl).first.orEmpty()) {
                    "cross" -> {
                        callback?.onClearClicked()
                        view.postDelayed({ setInputFocus(true) }, 300L)
                    }
                    else -> {
                        callback?.onActionClicked(cta.actionUrl)
                    }
                }
            }
        } ?: run {
            setIconVisibility(view, false)
        }
    }

    /**
     * A null value hides the title. An empty string still shows it, empty.
     */
    fun bindTitle(value: String?) {
        binding.titleView.run {
            if (value != null) {
                setVisibleOrGone(this, true)
                text = value
            } else {
                setVisibleOrGone(this, false)
            }
        }
    }

    fun applyFocusedStyle() {
        binding.run {
            // With no left CTA code stored by render, the left icon is hidden while focused.
            // Otherwise it shows that code and its click sends leftActionUrl.
            leftIconCode?.let {
                leftIcon.run {
                    setIcon(it)
                    setColor(asphaltMinus3)
                    setOnClickListener {
                        callback?.onActionClicked(leftActionUrl)
                    }
                }
            } ?: run {
                setIconVisibility(leftIcon, false)
            }
            rightIcon.setColor(asphaltMinus3)

            searchInput.setTextColor(asphaltMinus3)

            searchContainer.setSheetColor(white)
            searchContainer.setStrokeColor(asphaltPlus2)
        }
    }

    /**
     * Always shows the left icon. The deal flow and the normal flow differ only in the icon code
     * and in what a click does.
     */
    fun applyUnfocusedStyle() {
        binding.run {
            leftIcon.run {
                setIconVisibility(this, true)
                setColor(asphaltColor)
                when (isDealFlow) {
                    true -> {
                        setIcon(rightDefaultIcon)
                        setOnClickListener {
                            setInputFocus(true)
                        }
                    }
                    false -> {
                        setIcon(leftDefaultIcon)
                        setOnClickListener {
                            callback?.onActionClicked(leftActionUrl)
                        }
                    }
                }
            }

            leftIcon.setColor(asphaltColor)
            rightIcon.setColor(asphaltColor)

            searchInput.setTextColor(asphaltColor)

            searchContainer.setSheetColor(asphaltPlus3)
            searchContainer.setStrokeColor(asphaltPlus3)
        }
    }

    fun setContainerHint(hint: String?) {
        setInputVisibility(true)
        binding.searchInput.hint = hint
    }

    /**
     * The watcher still runs during setText. Non-blank text returns early because of the flag, but
     * null or empty text takes the else branch and hides the right icon.
     */
    fun setContainerText(text: String?) {
        setInputVisibility(true)
        containerText = text
        binding.searchInput.run {
            settingContainerText = true
            this.setText(text)
            settingContainerText = false
            setTypeface(typeface, Typeface.BOLD)
        }

        // Non-empty text builds a right-icon CTA in code, so its tap is routed through
        // setIconCta's deep-link check. The keyboard is also closed.
        if (text?.isNotEmpty().orFalse()) {
            setIconCta(binding.rightIcon, SearchPage1AutocompleteSearchCta(
                null, 2062, "#737373", "#ffffff",
                "https://www.hotelapp.example/cross"
            ))
            binding.rightIcon.setColor(asphaltMinus3)
            AppUtils.hideKeyboard(this)
        }
    }

    /**
     * Shows the first icon code at once. After animDelay, 200 ms, it fades in the second code with
     * the focused colour.
     */
    fun setSearchIcon() {
        binding.leftIcon.run {
            setVisibleOrGone(this, true)
            setIcon(3038)
            postDelayed({
                this.fadeIn(R.anim.anim_fade_in_image)
                setIcon(3053)
                setColor(asphaltMinus3)
            }, animDelay)
        }
    }

    /**
     * Only in the deal flow, this view becomes a white sheet with 16 dp rounded top corners and
     * square bottom corners. Nothing is undone when the flag is false.
     */
    private fun setTopRadius(isDealExpEnable: Boolean) {
        if (isDealExpEnable) {
            setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
            setHasSheet()
            val topRadius = ResourceUtils.getDimension(R.dimen.margin_dp_16)
            setSheetCornerRadii(topRadius, topRadius, 0f, 0f)
            setSheetColor(white)
        }
    }

    private fun setView(shouldShow: Boolean) {
        setVisibleOrGone(this, shouldShow)
    }

    fun setIconVisibility(view: SmartIconView, shouldShow: Boolean) {
        setVisibleOrGone(view, shouldShow)
    }

    fun setDealFlowViewVisibility(shouldShow: Boolean) {
        setVisibleOrGone(binding.dealFlowView, shouldShow)
    }

    fun setInputVisibility(shouldShow: Boolean) {
        setVisibleOrGone(binding.searchInput, shouldShow)
    }

    /**
     * onQueryChanged receives each non-blank typed text and re-sent container text. onClearClicked
     * follows every such hand-off and every tap on an icon whose deep-link type is "cross".
     * onActionClicked receives the other CTA URLs.
     */
    interface Callback {
        fun onActionClicked(actionUrl: String?)
        fun onQueryChanged(query: String)
        fun onClearClicked()
    }
}
