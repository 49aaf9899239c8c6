/*
 * A custom button that inflates a layout with a container holding a title and a subtitle, then
 * styles it from XML attributes or from a ButtonType's style. Attributes are read first into
 * fields (corner radius, stroke, colours, padding, minimum width), and the background shape,
 * padding and text appearance are built from those fields. Clicks always end in a ClickGuard that
 * calls the current onClickAction. When the new theme is on and the type is not a link, a custom
 * touch handler plays the ripple press and release and fires the click from the release callback.
 * Otherwise a standard click listener with a RippleDrawable foreground is used. The released and
 * pendingRelease flags carry state between touch events, and setLoading swaps the texts for a
 * tagged progress view.
 */
package com.lormevan.consumer.ui.view.button

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.lormevan.app.theming.R as ThemingR
import com.lormevan.consumer.R
import com.lormevan.consumer.home.v2.model.configs.DrawableIconConfig
import com.lormevan.consumer.ui.view.OyoProgressView
import com.lormevan.consumer.ui.view.OyoTextView

import java.util.concurrent.atomic.AtomicBoolean

import unnamed.AppConfig
import unnamed.AppLogger
import unnamed.ButtonType
import unnamed.ClickGuard
import unnamed.CollectionUtils
import unnamed.IconMapper
import unnamed.ProgressType
import unnamed.ResourceUtils
import unnamed.RippleHelper
import unnamed.RippleType
import unnamed.ShapeUtils
import unnamed.TextViewUtils
import unnamed.ThreadHelper
import unnamed.TouchUtils
import unnamed.ViewUtils

open class OyoButtonView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    // Receives the touches, background, padding and minimum sizes; the outer FrameLayout has its
    // own padding zeroed.
    val buttonContainer: LinearLayout
    private val titleView: OyoTextView
    private val subTitleView: OyoTextView

    // When true, setText(CharSequence?) sets the whole view to GONE for blank titles and back to
    // VISIBLE otherwise.
    private var hideIfEmpty: Boolean = false

    // The shape fields below change in readAttributes only when attribute 11 is true, so styles
    // without that flag keep the earlier values.
    private var cornerRadius = 0
    private var strokeWidth = 0
    private var backgroundColor: ColorStateList? = null
    private var strokeColor = 0
    private var fallbackColor = 0
    private var minWidth = 0
    private var widthPercent = 0f

    // These are pixel heights; applyStyle sets them as the container's minimumHeight.
    val MEDIUM_BTN_HEIGHT = ResourceUtils.getDimension(R.dimen.dimen_40dp).toInt()
    val LARGE_BTN_HEIGHT = ResourceUtils.getDimension(R.dimen.dimen_48dp).toInt()
    // This is copied into clickListener just before each touch-driven click and on each non-touch
    // setClickHandler call, so a change takes effect at the next one.
    var hapticEnabled: Boolean = true
    private var loading: Boolean = false

    // These hold the texts captured when loading starts, and they are put back when loading ends.
    private var savedTitle: String? = null
    private var savedSubTitle: String? = null
    var btnType: ButtonType = ButtonType.PRIMARY_LARGE_HOLLOW
        private set
    private val config = AppConfig.getInstance()

    // Set to false on ACTION_DOWN and back to true once the press is released, by an up inside the
    // view or a move outside the container. This lets each press fire at most one click.
    private val released = AtomicBoolean(true)
    // True while no ripple press is outstanding. It is set back to true only in release callbacks
    // or on a move outside, so a new press animation can start only after the previous one was
    // released.
    private val pendingRelease = AtomicBoolean(true)

    private var onClickAction: ((View) -> Unit)? = null

    private val rippleHelper: RippleHelper

    // The lambda reads onClickAction at click time, so replacing the handler needs no new guard.
    private val clickListener: ClickGuard =
        ClickGuard(
            action = { onClickAction?.invoke(this) },
            executor = ThreadHelper.MAIN.get(),
        )

    // Inflation comes first so the lookups work. Attributes are read before styling because
    // setButtonBackground and setViewBounds use the fields they fill. rippleHelper is created
    // after setClickHandler, which only installs a listener; onTouch uses rippleHelper only when a
    // touch arrives.
    init {
        LayoutInflater.from(context).inflate(layoutId, this, true)
        buttonContainer = findViewById(R.id.buttonContainer)
        titleView = findViewById(R.id.tvTxt)
        subTitleView = findViewById(R.id.tvSubTitle)

        val a: TypedArray =
            context.theme.obtainStyledAttributes(
                attrs,
                ThemingR.styleable.OyoButtonView,
                0,
                0,
            )

        // Attribute 7 is taken as an enum ordinal, with 0 meaning the first constant. A value of
        // values().size or more throws.
        btnType = ButtonType.values()[a.getInt(7, 0)]
        readAttributes(a)
        applyStyle(btnType)
        setButtonBackground()

        setViewBounds(a)

        // A missing title becomes empty, which with hideIfEmpty hides the view right away.
        setText(a.getString(4) ?: "")
        setSubTitle(a.getString(17) ?: "")
        setClickHandler(null)

        a.recycle()
        rippleHelper = RippleHelper(RippleType.BUTTON)
    }

    val textView: OyoTextView
        get() = titleView
    val tvTextView: OyoTextView
        get() = titleView
    val text: String
        get() = titleView.text.toString()
    val subTitle: String
        get() = subTitleView.text.toString()

    // Subclasses may give another layout, but it must contain buttonContainer, tvTxt and
    // tvSubTitle, or the lookups in init fail.
    open val layoutId: Int
        get() = R.layout.oyo_button_view

    // Only ACTION_DOWN returns true, which keeps the later events of that gesture coming. A click
    // fires only for an UP inside the view after a DOWN that wasn't already released. For example,
    // DOWN, then MOVE outside the container (released), then UP gives no click.
    private fun onTouch(
        view: View,
        event: MotionEvent,
    ): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            released.set(false)
            if (pendingRelease.get()) {
                pendingRelease.set(false)
                rippleHelper.pressDown(buttonContainer)
            }
            return true
        }

        if (event.action == MotionEvent.ACTION_UP) {
            AppLogger.debug("OyoButtonView", "ACTION_UP ${System.currentTimeMillis()}")
            // Check if the touch is still inside the view bounds
            if (!released.get() && TouchUtils.isTouchInside(this, event)) {
                released.set(true)
                rippleHelper.reset()

                // The click is sent from the release callback, and pendingRelease is cleared there
                // too. The ripple release therefore comes before the action.
                rippleHelper.releaseWithCallback(buttonContainer) {
                    AppLogger.debug(
                        "OyoButtonView",
                        "CLICK Listener Invoked ${System.currentTimeMillis()}",
                    )
                    clickListener.setHapticEnabled(hapticEnabled)
                    clickListener.onClick(this)
                    pendingRelease.set(true)
                }
            }

            return false
        }

        // A cancel releases the ripple without clicking. released stays as it was, so a later UP
        // after a cancel can still pass the check above.
        if (event.action == MotionEvent.ACTION_CANCEL) {
            AppLogger.debug("OyoButtonView", "ACTION_CANCEL ${System.currentTimeMillis()}")
            rippleHelper.reset()

            rippleHelper.releaseWithCallback(buttonContainer) {
                pendingRelease.set(true)
            }

            return false
        }

        if (event.action == MotionEvent.ACTION_MOVE) {
            if (TouchUtils.isTouchInside(buttonContainer, event)) {
                // still inside
            }
            // Leaving the container ends the press with no click; the later UP then finds released
            // true and does nothing.
            if (!released.get() && !TouchUtils.isTouchInside(buttonContainer, event)) {
                released.set(true)
                pendingRelease.set(true)
                rippleHelper.releaseWithCallback(buttonContainer)
            }
        }

        return false
    }

    // The colour is viewColor first, then backgroundColor's default, then -1 (opaque white as
    // ARGB). Link buttons get no background at all.
    private fun setButtonBackground(viewColor: Int? = null) {
        if (btnType == ButtonType.LINK_MEDIUM_NORMAL) {
            buttonContainer.background = null
        } else {
            val color = viewColor ?: backgroundColor?.defaultColor ?: -1
            buttonContainer.background =
                ShapeUtils.createStrokeCornerDrawable(
                    color,
                    strokeWidth.toFloat(),
                    strokeColor,
                    cornerRadius.toFloat(),
                )
        }
    }

    private fun setButtonTextAppearance(id: Int) {
        TextViewUtils.setTextAppearance(titleView, id)
        TextViewUtils.setTextAppearance(subTitleView, id)
    }

    // Attribute 0 is the default for any side not set. For example, default 8 and top 12 give
    // padding 8, 12, 8, 8 on the container.
    private fun setViewBounds(a: TypedArray) {
        val defaultSize: Float = a.getDimension(0, 0f)
        val top = a.getDimension(1, defaultSize)
        val bottom = a.getDimension(2, defaultSize)
        val start = a.getDimension(5, defaultSize)
        val end = a.getDimension(6, defaultSize)
        minWidth = a.getDimension(3, 0f).toInt()
        widthPercent = a.getFloat(10, 0f)

        setPadding(0, 0, 0, 0)
        buttonContainer.setPadding(start.toInt(), top.toInt(), end.toInt(), bottom.toInt())
        setPadding(0, 0, 0, 0)

        buttonContainer.minimumWidth = minWidth
        // A nonzero percent replaces minWidth. For example, screen 1080, start 16, end 16 and 50
        // give (1080 − 32) × 0.5 = 524 px.
        if (widthPercent != 0f) {
            buttonContainer.minimumWidth =
                ((CollectionUtils.getScreenWidth(context) - start - end) * (widthPercent / 100)).toInt()
        }
    }

    // Link buttons always take the second branch, without the foreground ripple. In the touch
    // branch the container gets no OnClickListener here, so clicks come only through onTouch.
    fun setClickHandler(clickAction: ((View) -> Unit)?) {
        this.onClickAction = clickAction

        if (config.isNewThemeEnabled && btnType !=  ButtonType.LINK_MEDIUM_NORMAL)  {
            this.installTouchListener()
            buttonContainer.foreground = null // nullify if any
        }else {
            buttonContainer.setOnTouchListener(null) // remove if any
            if (btnType != ButtonType.LINK_MEDIUM_NORMAL ) {
                val colorList =
                    ColorStateList(
                        arrayOf(intArrayOf(android.R.attr.state_pressed)),
                        intArrayOf(context.getColor(R.color.black)),
                    )

                val maskDrawable =
                    GradientDrawable().apply {
                        cornerRadius = this@OyoButtonView.cornerRadius.toFloat()
                        setColor(
                            ColorStateList(
                                arrayOf(intArrayOf(android.R.attr.state_pressed)),
                                intArrayOf(context.getColor(R.color.black_with_opacity_20)),
                            ),
                        )
                    }

                // The content is the outer view's background, and the mask is rounded to
                // cornerRadius so the pressed colour follows the container's corners.
                val rippleDrawable =
                    RippleDrawable(colorList, background, maskDrawable).apply {
                        setColor(colorList)
                    }

                buttonContainer.foreground = rippleDrawable
            }

            clickListener.setHapticEnabled(hapticEnabled)
            buttonContainer.setOnClickListener(clickListener)
        }
    }

    // Returns null when config, its iconCode or the mapped drawable is missing. A tint is applied
    // only when tintColor is set.
    fun resolveIcon(config: DrawableIconConfig?): Drawable? {
        val code = config?.iconCode?.toInt() ?: return null
        val mapper = IconMapper.map(code)
        val drawable = ResourceUtils.getDrawable(context, mapper.iconId) ?: return null

        config.tintColor?.let {
            drawable.setTint(it)
        }

        return drawable
    }

    @SuppressLint("ClickableViewAccessibility")
    fun installTouchListener() {
        buttonContainer.setOnTouchListener { view, motionEvent ->
            return@setOnTouchListener onTouch(view, motionEvent)
        }
    }

    // Attribute 8 is hideIfEmpty, and attribute 11 gates the radius, stroke width, background
    // colour and stroke colour. If attribute 12 is missing, backgroundColor becomes null, and
    // setButtonBackground then falls back to -1.
    fun readAttributes(a: TypedArray) {
        this.hideIfEmpty = a.getBoolean(8, false)

        if (a.getBoolean(11, false)) {
            this.cornerRadius = a.getLayoutDimension(
                9,
                this.cornerRadius
            )

            this.strokeWidth = a.getDimensionPixelSize(
                16,
                strokeWidth
            )

            this.backgroundColor = a.getColorStateList(
                12
            )

            this.strokeColor = a.getColor(
                14, -1
            )
        }

        this.fallbackColor = a.getColorStateList(
            13
        )?.defaultColor ?: this.fallbackColor
    }


    // Each size sets the container's minimumHeight, but the two link types leave the previous
    // height as it was. The same text appearance goes to both the title and the subtitle, and the
    // style id is returned for setButtonType.
    fun applyStyle(type: ButtonType): Int {
        btnType = type
        val style = when (type) {
            ButtonType.PRIMARY_LARGE_SOLID -> {
                buttonContainer.minimumHeight = LARGE_BTN_HEIGHT
                R.style.Button_PrimaryLargeSolid
            }
            ButtonType.PRIMARY_MEDIUM_SOLID -> {
                buttonContainer.minimumHeight = MEDIUM_BTN_HEIGHT
                R.style.Button_PrimaryMediumSolid
            }
            ButtonType.PRIMARY_MEDIUM_SOLID_NEAGTIVE -> {
                buttonContainer.minimumHeight = MEDIUM_BTN_HEIGHT
                R.style.Button_PrimaryMediumSolidNegative
            }
            ButtonType.SECONDARY_LARGE_SOLID -> {
                buttonContainer.minimumHeight = LARGE_BTN_HEIGHT
                R.style.Button_SecondaryLargeSolid
            }
            ButtonType.SECONDARY_MEDIUM_SOLID -> {
                buttonContainer.minimumHeight = MEDIUM_BTN_HEIGHT
                R.style.Button_SecondaryMediumSolid
            }
            ButtonType.PRIMARY_LARGE_HOLLOW -> {
                buttonContainer.minimumHeight = LARGE_BTN_HEIGHT
                R.style.Button_PrimaryLargeHollow
            }
            ButtonType.PRIMARY_MEDIUM_HOLLOW -> {
                buttonContainer.minimumHeight = MEDIUM_BTN_HEIGHT
                R.style.Button_PrimaryMediumHollow
            }
            ButtonType.SECONDARY_LARGE_HOLLOW -> {
                buttonContainer.minimumHeight = LARGE_BTN_HEIGHT
                R.style.Button_SecondaryLargeHollow
            }
            ButtonType.SECONDARY_MEDIUM_HOLLOW -> {
                buttonContainer.minimumHeight = MEDIUM_BTN_HEIGHT
                R.style.Button_SecondaryMediumHollow
            }
            ButtonType.SECONDARY_MEDIUM_HOLLOW_NEGATIVE -> {
                buttonContainer.minimumHeight = MEDIUM_BTN_HEIGHT
                R.style.Button_SecondaryMediumHollowNegative
            }
            ButtonType.TERTIARY_MEDIUM_HOLLOW -> {
                buttonContainer.minimumHeight = MEDIUM_BTN_HEIGHT
                R.style.Button_TertiaryMediumHollow
            }
            ButtonType.LINK_MEDIUM_NORMAL -> R.style.Button_LinkMediumNormal
            ButtonType.LINK_MEDIUM_NORMAL_SECONDARY -> R.style.Button_LinkMediumNormalSecondary
        }
         setButtonTextAppearance(style)
        return style
    }

    // Reads the attributes from the chosen style rather than from XML, then rebuilds in the same
    // order as init. It calls setClickHandler again because switching to or from a link type
    // changes the click mode.
    fun setButtonType(buttonType: ButtonType) {
        this.btnType = buttonType
        val style = applyStyle(buttonType)
        val a = context.theme.obtainStyledAttributes(style, ThemingR.styleable.OyoButtonView )
        readAttributes(a)
        setButtonBackground()
        setViewBounds(a)
        setClickHandler(onClickAction)
        a.recycle()
    }
    // The container is what takes the clicks, so it is kept in step with this view; setLoading
    // relies on this.
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        buttonContainer.isClickable = clickable
    }

    // Uses absolute left, top, right and bottom positions, and each side resolves on its own, so a
    // null config leaves that side empty.
    fun setDrawables(
        left: DrawableIconConfig?,
        top: DrawableIconConfig?,
        right: DrawableIconConfig?,
        bottom: DrawableIconConfig?,
    ) {
        titleView.setCompoundDrawablesWithIntrinsicBounds(
            resolveIcon(left),
            resolveIcon(top),
            resolveIcon(right),
            resolveIcon(bottom),
        )
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        buttonContainer.isEnabled = enabled
    }

    fun setHtmlText(text: String?) {
        setText(CollectionUtils.htmlToSpanned(text ?: ""))
    }

    // The tag check stops a second loader from being added. Ending the load restores the texts and
    // re-enables the view only if a loader is found.
    fun setLoading(loading: Boolean) {
        this.loading = loading
        if (loading) {
            if (findViewWithTag<OyoProgressView>("button_loader") != null) return
            savedTitle = titleView.text.toString()
            savedSubTitle = subTitleView.text.toString()

            val loader = OyoProgressView(context, null, 0, ProgressType.BUTTON_LOADER)
            titleView.text = ""
            subTitleView.text = ""
            loader.tag = "button_loader"
            addView(loader)
            isClickable = false
            isEnabled = false
        } else {
            val loader = findViewWithTag<OyoProgressView>("button_loader")
            loader?.let {
                titleView.text = savedTitle
                subTitleView.text = savedSubTitle
                removeView(it)
                isClickable = true
                isEnabled = true
            }
        }
    }

    fun setOnClickListener(clickAction: ((View) -> Unit)? = null) {
        setClickHandler(clickAction)
    }

    // Routes platform listeners through setClickHandler, so they get the ClickGuard and the
    // current touch mode. The listener always receives this view, not the container.
    override fun setOnClickListener(listener: OnClickListener?) {
        setOnClickListener { _: View ->
            listener?.onClick(this)
        }
    }

    // mutate() keeps other users of the same drawable state unchanged, and only a GradientDrawable
    // is recoloured. backgroundColor is updated so a later setButtonBackground() rebuild keeps the
    // colour. With no background it returns before storing anything.
    fun setSheetColor(color: Int) {
        val background = buttonContainer.background ?: return
        val mutableDrawable = background.mutate()

        (mutableDrawable as? GradientDrawable)?.also {
            it.setColor(color)
            buttonContainer.background = it
        }

        backgroundColor = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(color)
        )
    }

    // The colour is stored before the early return, so a later background rebuild uses it even
    // when there is no background yet.
    fun setStrokeColor(color: Int) {
        this.strokeColor = color
        val background = buttonContainer.background ?: return
        val mutableDrawable = background.mutate() as GradientDrawable
        mutableDrawable.setStroke(strokeWidth, color)
        buttonContainer.background = mutableDrawable
    }

    // The width is stored first, and only a GradientDrawable background gets the new stroke.
    fun setStrokeWidth(width: Int) {
        this.strokeWidth = width
        val background = buttonContainer.background ?: return
        val mutableDrawable = background.mutate()
        (mutableDrawable as? GradientDrawable)?.let {
            it.setStroke(width, strokeColor)
            buttonContainer.background = it
        }
    }


    // A null, empty or blank subtitle sets the view to GONE, and any other value makes it visible.
    fun setSubTitle(value: String?) {
        subTitleView.text = value ?: ""
        ViewUtils.setVisibleOrGone(subTitleView, !value.isNullOrBlank())
    }

    // The visibility change happens only when hideIfEmpty is set. For example, a title of "  "
    // hides the whole button.
    fun setText(value: CharSequence?) {
        titleView.text = value ?: ""
        if (hideIfEmpty) {
            this.visibility = if (titleView.text.isBlank()) View.GONE else View.VISIBLE
        }
    }

    fun setTitleSubTitle(
        title: String?,
        subTitle: String?,
    ) {
        this.setText(title)
        this.setSubTitle(subTitle)
    }

    // Null gives the fallback order of setButtonBackground.
    fun setBtnBackground(backgroundColor:Int?= null) {
        setButtonBackground(backgroundColor)
    }

    fun setSubTitleTextColor(color: Int) {
        subTitleView.setTextColor(color)
    }

    open fun setSubTitleTypeface(tf: Typeface?) {
        subTitleView.setTypeface(tf)
    }

    fun setTextColor(textColor: Int) {
        titleView.setTextColor(textColor)
    }

    /** The icon in front of the title. */
    open fun setImageDrawable(drawable: Drawable?) {
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    // Unlike setText(CharSequence?), this does not apply hideIfEmpty.
    fun setText(resource: Int) {
        titleView.setText(resource)
    }

    fun setTextViewPadding(
        l: Int,
        t: Int,
        r: Int,
        b: Int,
    ) {
        titleView.setPadding(l, t, r, b)
    }

    fun setTitleTextSize(textSize: Float) {
        titleView.textSize = textSize
    }

    open fun setTypeface(tf: Typeface?) {
        titleView.setTypeface(tf)
    }

    companion object
}
