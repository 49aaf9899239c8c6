/*
 * A compound view that shows an optional font icon or drawable image, a text label, an optional
 * URL icon and an optional image badge inside a padded linear layout. Construction inflates the
 * binding, reads icon color, size and name from styled attributes, then applies a 4dp padding.
 * Callers use one of the bind paths (bindTag, bindUrgency, bindBoldText or bindHotelTag). Each one
 * sets the view's visibility and then passes the icon through bindIcon and then setIcon, so a
 * non-empty iconName overrides an icon given by id. bindHotelTag also styles the sheet, border and
 * shadow and starts an asynchronous image load. If that load returns a bitmap with non-zero
 * height, the badge replaces every other child.
 */
package com.lormevan.consumer.search.results.listing.v2.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.OyoIcon
import com.lormevan.consumer.search_v2.network.model.HotelTag
import com.lormevan.consumer.ui.view.OyoLinearLayout
import com.lormevan.consumer.ui.view.OyoTextView
import com.lormevan.consumer.ui.view.SimpleIconView

import unnamed.AppUtils
import unnamed.BindingInflater
import unnamed.DrawableUtils
import unnamed.IconCodes
import unnamed.IconModel
import unnamed.ImageIconTextViewBinding
import unnamed.ImageLoader
import unnamed.ResourceUtils
import unnamed.SpanUtils
import unnamed.StringUtils
import unnamed.TextViewUtils
import unnamed.ViewUtils
import unnamed.orZero

class IconImageTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defaultAttr: Int = 0
) : OyoLinearLayout(context, attrs, defaultAttr) {

    /**
     * Inflated with attachToRoot set to true, so the layout's children become children of this
     * view. The three view properties below read from this binding, so it must be declared before
     * them.
     */
    val binding: ImageIconTextViewBinding =
        BindingInflater.inflate<ImageIconTextViewBinding>(
            LayoutInflater.from(context),
            R.layout.image_icon_text_view, this, true
        )

    val iconView: SimpleIconView = binding.iconView
    val imageView: AppCompatImageView = binding.imageView
    val textView: OyoTextView = binding.textView

    /**
     * Init blocks run after the property initializers above them, so iconView already exists when
     * the styled attributes are applied to it.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        readStyleAttributes(context, attrs, defaultAttr)
        TextViewUtils.setUp(textView)
        val padding: Int = ResourceUtils.getDimension(R.dimen.margin_dp_4).toInt()
        setPadding(padding, padding, padding, padding)
    }

    /**
     * Returns without reading anything when attrs is null, so views built in code keep iconView's
     * own defaults. The raw indices 6, 12 and 4 depend on the attribute order in the OyoTextView
     * styleable.
     */
    fun readStyleAttributes(context: Context, attrs: AttributeSet?, defaultStyleAttr: Int) {

        if (attrs == null) {
            return
        }

        val typedArray =
            context.obtainStyledAttributes(
                attrs, com.lormevan.app.theming.R.styleable.OyoTextView, defaultStyleAttr, 0
            )

        try {

            setIconColor(typedArray.getColorStateList(6))
            setIconSize(typedArray.getDimension(12, -1.0f))
            // setIcon resets the icon size to 14dp, so a size read from attributes is replaced
            // whenever an icon name is also given.
            setIcon(typedArray.getString(4))

        } finally {
            // The recycle call sits in finally, so the TypedArray is released even if one of the
            // setters throws.
            typedArray.recycle()
        }
    }

    fun setIconSize(iconSize: Float) {
        iconView.setIconSize(iconSize)
    }

    private fun setIconColor(iconColor: ColorStateList?) {
        iconView.setIconColor(iconColor)
    }

    /**
     * Only switches the text to bold; passing false leaves the current typeface unchanged.
     */
    fun setTextBold(isBold: Boolean) {
        if (isBold) {
            textView.setTypeface(null, Typeface.BOLD)
        }
    }

    /**
     * Called from the badge load path so that the badge shows alone.
     */
    private fun hideExtraViews() {
        ViewUtils.setVisibleOrGone(iconView, false)
        ViewUtils.setVisibleOrGone(imageView, false)
        ViewUtils.setVisibleOrGone(textView, false)
    }

    fun setImageParams(width: Int, height: Int) {
        // the image view's layout params are resized and applied to the badge
        val params = binding.imageView.layoutParams
        params.width = width
        params.height = height
        // Both views now hold the same LayoutParams instance, so a later size change on one
        // applies to the other as well.
        binding.badge.layoutParams = params
    }

    fun setTextViewHorizontalMargin(leftMargin: Int, rightMargin: Int) {
        // Requires MarginLayoutParams. Assigning the params back makes the view lay itself out
        // again with the new margins.
        textView.layoutParams = (textView.layoutParams as ViewGroup.MarginLayoutParams).also {
            it.rightMargin = rightMargin
            it.leftMargin = leftMargin
        }
    }

    /**
     * A null or empty name returns early and leaves the visibility of both views unchanged.
     * Otherwise the font icon is shown and sized to 14dp, which replaces any size set earlier.
     */
    private fun setIcon(iconName: String?) {
        if (StringUtils.isNullOrEmpty(iconName)) {
            return
        }

        iconView.visibility = View.VISIBLE
        imageView.visibility = View.GONE
        iconView.setIcon(iconName)
        setIconSize(AppUtils.dpToPx(14f).toFloat())
    }

    /**
     * An iconId of 0 hides both the icon and the image. A non-font icon uses iconId as a drawable
     * resource. A font icon uses iconId as a string resource holding the icon name.
     */
    fun bindIcon(oyoIcon: OyoIcon?) {
        if (oyoIcon == null || oyoIcon.iconId == 0) {
            iconView.visibility = View.GONE
            imageView.visibility = View.GONE
            return
        }

        if (!oyoIcon.isIcon) {
            iconView.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(oyoIcon.iconId)
        } else {
            val icon = ResourceUtils.getString(oyoIcon.iconId)
            setIcon(icon)
        }
    }

    fun setImageViewSize(size: Float) {
        // The params are changed in place without being set again, so the new size applies on the
        // next layout pass. The float is truncated, so 20.7f gives 20px.
        imageView.layoutParams.also {
            it.width = size.toInt()
            it.height = size.toInt()
        }
    }

    fun setImageViewStartMargin(margin: Int) {
        (imageView.layoutParams as LinearLayoutCompat.LayoutParams).also {
            it.marginStart = margin
        }
    }

    fun setParentRightMargin(rightMargin: Int) {
        (binding.layout.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
            it.rightMargin = rightMargin
        }
    }

    fun setUrlIconStartMargin(margin: Int) {
        (binding.urlIconView.layoutParams as LinearLayoutCompat.LayoutParams).also {
            it.marginStart = margin
        }
    }

    /**
     * A null model hides the whole view. Otherwise the text size is fixed at 14, whatever size was
     * set before.
     */
    fun bindUrgency(model: IconModel?) {
        if (model == null) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE
        bindIcon(model.icon)
        setIcon(model.iconName)
        setTextSize(14f)
        textView.text = model.text
    }

    fun bindTag(model: IconModel?) {
        if (model == null) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE
        bindIcon(model.icon)
        setIcon(model.iconName)
        textView.text = model.text

        // Every tag gets an 8dp right margin on the inner layout, whether or not it has a color.
        binding.layout.layoutParams?.let {
            if (it is ViewGroup.MarginLayoutParams) {
                val right = AppUtils.dpToPx(8f)
                it.rightMargin = right
            }
        }

        if (!StringUtils.isNullOrEmpty(model.color)) {
            // Color.parseColor throws IllegalArgumentException on a malformed string, and the
            // exception reaches the caller. The corner radius of 20f is in pixels.
            val bgColor = model.color?.let { Color.parseColor(it) }
            binding.layout.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(bgColor ?: Color.WHITE)
                cornerRadius = 20f
            }

            val horizontalPadding = AppUtils.dpToPx(8f)
            val verticalPadding = AppUtils.dpToPx(4f)
            binding.layout.setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )

            binding.layout.layoutParams?.let {
                if (it is ViewGroup.MarginLayoutParams) {
                    // The top margin equals the vertical padding (4dp), so a colored tag is pushed
                    // down by the same amount it is padded.
                    it.topMargin = verticalPadding
                    binding.layout.layoutParams = it
                }
            }
        }
    }

    /**
     * A null url hides the URL icon. A non-null color is parsed with black as the fallback; a null
     * color leaves the icon's current color in place.
     */
    fun setUrlIconView(url: String?, color: String?) {
        if (url != null) {
            ViewUtils.setVisibleOrGone(binding.urlIconView, true)
            binding.urlIconView.setIcon(url)
            color?.let {
                binding.urlIconView.setColor(
                    AppUtils.parseColorWithDefault(
                        it, ResourceUtils.getColor(R.color.black)
                    )
                )
            }
        } else {
            ViewUtils.setVisibleOrGone(binding.urlIconView, false)
        }
    }

    fun bindBoldText(model: IconModel?, from: Int, to: Int) {
        if (model == null) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE
        bindIcon(model.icon)
        setIcon(model.iconName)
        // from and to are passed unchanged to SpanUtils to mark the bold section of the text.
        val boldSpan = SpanUtils.applySpan(model.text, from, to, StyleSpan(Typeface.BOLD))
        textView.text = boldSpan
    }

    fun setIconBoldTextView(
        text: String?,
        prefix: Int,
        urlIcon: String? = null,
        color: String? = null,
        from: Int?,
        to: Int?
    ) {
        if (text == null) return
        // Each bound is checked against 0..length, but the check does not require from ≤ to. For
        // "Hello" (length 5), from 2 and to 7 fails the check, so the text is shown plain. The
        // fallback passes 0 as prefix, so no prefix icon is shown.
        if (from == null || to == null || !isValidRange(text, from, to)) {
            setIconTextView(text, 0, urlIcon, color)
            return
        }
        // The icon is null here, so bindIcon hides both the icon and the image view.
        bindBoldText(
            IconModel(
                text = text,
                icon = null
            ), from, to = to
        )
        this.setTextColor(AppUtils.parseColorWithDefault(color, ResourceUtils.getColor(R.color.black)))
        if (urlIcon != null) {
            setUrlIconView(urlIcon, color = color)
        } else {
            ViewUtils.setVisibleOrGone(binding.urlIconView, false)
        }
    }

    fun setIconTextView(
        text: String?,
        prefix: Int,
        urlIcon: String? = null,
        color: String? = null,
        textColor: String? = null
    ) {
        if (text == null) return
        // Only a positive prefix is looked up in IconCodes; 0 or a negative value gives no icon.
        val icon = if (prefix > 0) IconCodes.getIcon(prefix) else null
        bindTag(
            IconModel(
                text = text,
                icon = icon,
                textColor = textColor
            )
        )
        // The color string sets both the text color and, through setUrlIconView, the URL icon's
        // tint.
        this.setTextColor(AppUtils.parseColorWithDefault(color, ResourceUtils.getColor(R.color.black)))
        if (urlIcon != null) {
            setUrlIconView(urlIcon, color = color)
        } else {
            // Hiding the URL icon when none is given stops an icon from an earlier bind of this
            // view from staying visible.
            ViewUtils.setVisibleOrGone(binding.urlIconView, false)
        }
    }

    fun setIconTextViewUrgency(
        text: String?,
        prefix: Int,
        urlIcon: String? = null,
        color: String? = null,
    ) {
        if (text == null) return
        // Same flow as setIconTextView, but goes through bindUrgency, which fixes the text size
        // and skips the tag margins and background.
        val icon = if (prefix > 0) IconCodes.getIcon(prefix) else null
        bindUrgency(
            IconModel(
                text = text,
                icon = icon
            )
        )
        this.setTextColor(AppUtils.parseColorWithDefault(color, ResourceUtils.getColor(R.color.black)))
        if (urlIcon != null) {
            setUrlIconView(urlIcon, color = color)
        } else {
            ViewUtils.setVisibleOrGone(binding.urlIconView, false)
        }
    }

    fun bindHotelTag(
        tag: HotelTag?,
        textSize: Float? = null
    ) {
        val hasBorder = !StringUtils.isNullOrEmpty(tag?.borderColor)
        // A non-empty borderColor gives a border width of 15; no border color gives 0.
        val borderWidth = if (hasBorder) 15 else 0

        var defaultTextSize = 13f
        var elevation = 4f
        // Tags use 12 text and no elevation; other values use 13 and an elevation of 4. An
        // explicit textSize overrides either default.
        if (tag != null && tag.isTag) {
            defaultTextSize = 12f
            elevation = 0f
        }

        var textSizeOfThisView = textSize ?: defaultTextSize
        // The icon size is twice the text size, converted from dp, so the default 13 gives
        // dpToPx(26). If the badge icon turns out to be a font icon, bindTag then resets the size
        // to 14dp through setIcon.
        val iconSize = AppUtils.dpToPx(textSizeOfThisView * 2)

        this.setTextSize(textSizeOfThisView)
        this.setIconSize(iconSize.toFloat())
        this.setTextColor(AppUtils.parseColorWithDefault(tag?.textColor, Color.BLACK))
        val iconModel = IconModel(
            text = tag?.label,
            icon = IconCodes.getIcon(tag?.badgeIcon.orZero())
        )
        this.bindTag(iconModel)

        this.setHasSheet(
            true,
            AppUtils.parseColorWithDefault(tag?.bgColor, Color.WHITE),
            borderWidth
        )
        this.setSheetRadius(ResourceUtils.getDimension(R.dimen.corner_radius))
        // The Int overload tints whichever view is visible after bindTag has run, so it must stay
        // after the bind.
        this.setIconColor(AppUtils.parseColorWithDefault(tag?.badgeColor, Color.WHITE))
        this.setBorderColor(
            AppUtils.parseColorWithDefault(
                tag?.borderColor,
                Color.WHITE
            )
        )

        this.setElevation(elevation)
        // The shadow offset is half the elevation, so the default 4 gives a radius of 4 and a y
        // offset of 2. With elevation 0 the shadow is flat.
        viewDecoration.shadow?.let {
            it.setShadowRadius(elevation)
            it.setShadowOffset(0F, elevation / 2)
            it.setShadowColor(
                ColorStateList.valueOf(
                    ResourceUtils.getColor(R.color.black_with_opacity_6)
                )
            )
        }
        this.setUpImageBadge(tag)
    }

    private fun setUpImageBadge(
        tag: HotelTag?,
    ) {
        val url = tag?.imageUrl
        // A null imageUrl hides the badge and skips the load, so the text and icon from the bind
        // above stay visible.
        if (url == null) {
            ViewUtils.setVisibleOrGone(binding.badge, false)
            return
        }
        ImageLoader.with(context).load(url).listener(object : RequestListener<BitmapDrawable> {
            override fun onResourceReady(
                resource: BitmapDrawable,
                model: Any,
                target: Target<BitmapDrawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                val height = resource?.intrinsicHeight.orZero()

                binding.apply {
                    // A bitmap with zero height hides the badge and leaves the normal content in
                    // place. A usable bitmap hides the icon, image and text and removes this
                    // view's padding, so the badge fills the view.
                    if (height > 0) {
                        hideExtraViews()
                        setPadding(0, 0, 0, 0)
                        ViewUtils.setVisibleOrGone(badge, true)
                        badge.setDrawable(resource)
                    } else {
                        ViewUtils.setVisibleOrGone(badge, false)
                    }
                }
                // Returning false lets Glide go on to deliver the resource to its target as usual.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<BitmapDrawable>,
                isFirstResource: Boolean
            ): Boolean {
                ViewUtils.setVisibleOrGone(binding.badge, false)
                return false
            }

        }).cornerRadius(AppUtils.dpToPx(2f)).submit()
    }

    /**
     * The unit is passed through with the size, unlike the single-argument overload, which uses
     * the text view's default unit.
     */
    fun setTextSize(size: Int, textSize: Float) {
        textView.setTextSize(size, textSize)
    }

    private fun isValidRange(text: String, from: Int, to: Int): Boolean {
        // The ranges include text.length, which is a valid exclusive end position for a span.
        return from in 0..text.length &&
                to in 0..text.length
    }

    fun setColor(color: Int) {
        setIconColor(color)
        setTextColor(color)
    }

    /**
     * When the image view is visible, its drawable is tinted. Otherwise the color goes to the font
     * icon, even if that icon is hidden.
     */
    fun setIconColor(color: Int) {
        if (imageView.visibility == View.VISIBLE) {
            val tintedDrawable = DrawableUtils.tint(imageView.drawable, color)
            imageView.setImageDrawable(tintedDrawable)
        } else {
            iconView.setIconColor(color)
        }
    }

    fun setTextSize(size: Float) {
        textView.setTextSize(size)
    }

    /**
     * Pads only the icon and the text, and only horizontally. setParentPadding pads this view on
     * all sides.
     */
    fun setPadding(padding: Int) {
        binding.iconView.setPadding(padding, 0, padding, 0)
        binding.textView.setPadding(padding, 0, padding, 0)
    }

    fun setTextColor(color: Int) {
        textView.setTextColor(color)
    }

    fun setParentPadding(padding: Int) {
        setPadding(padding, padding, padding, padding)
    }
}
