/*
 * Renders one hotel room category card from a MrcItem, in a shortened or a full layout, and passes
 * the user's choices on to an MrcEventListener. The four-argument constructor fixes the layout
 * variant and inflates it. setData then stores the item and tax flag and runs bindItem, which
 * builds a HotelMrcItemBinder for data binding and gathers the binding's views into a
 * HotelMrcViewNewData for bindViews. bindViews fills in the card width, image, icons, prices,
 * select button, amenities, one row per rate plan and one line per plan subtitle. mrcItem, soldOut
 * and textColor are shared state: they are set at the start of each bind and read again later by
 * click handlers, which only send CTA requests through the listener.
 */
package com.lormevan.consumer.hotel_v2.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.HotelMrcViewNewData
import com.lormevan.consumer.api.model.TaxInfo
import com.lormevan.consumer.hotel_v2.model.HotelAmenityTag
import com.lormevan.consumer.hotel_v2.model.IconSubtitleItem
import com.lormevan.consumer.hotel_v2.model.MrcItem
import com.lormevan.consumer.hotel_v2.model.MrcPlanItem
import com.lormevan.consumer.hotel_v2.model.RequestUrlBody
import com.lormevan.consumer.hotel_v2.model.bindingmodels.HotelMrcBundleItemBinderNew
import com.lormevan.consumer.hotel_v2.model.bindingmodels.HotelMrcItemBinder
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.ui.view.OyoLinearLayout
import com.lormevan.consumer.ui.view.OyoTextView
import com.lormevan.consumer.ui.view.UrlImageView
import unnamed.AppUtils
import unnamed.BindingInflater
import unnamed.BooleanUtils
import unnamed.DrawableUtils
import unnamed.IconCodes
import unnamed.ImageLoader
import unnamed.ItemHotelMrcRatePlanViewBinding
import unnamed.ItemHotelMrcRatePlanViewShortenBinding
import unnamed.IterableConversions
import unnamed.MrcEventListener
import unnamed.ResourceUtils
import unnamed.StringUtils
import unnamed.YoPlanBinding
import unnamed.YoPlanDescriptionBinding
import unnamed.isVisible
import unnamed.setVisibleOrGone

class HotelMrcItemViewNew : ConstraintLayout {
    /**
     * Created by inflateLayout and cast to the shortened or the full binding type according to
     * shortened, so the two must never disagree after construction.
     */
    private var binding: ViewDataBinding? = null
    private var mrcItem: MrcItem? = null
    /**
     * Recomputed on every bind; drives grayscale images, muted colors, disabled buttons and
     * ignored clicks across all the bind and click methods.
     */
    private var soldOut = false
    /**
     * Only the value 1 is tested, in applyCardWidth; any other value gives a wrap-content card at
     * 82% of the screen width.
     */
    private var layoutStyle: Int = 1
    /**
     * Reset to the primary theme color at the start of each bind, so a card that was sold out and
     * is rebound as available gets its normal color back.
     */
    private var textColor: Int = ResourceUtils.getThemeColor(com.my6.android.R.attr.primary_text_color, context.theme)
    private var shortened = false
    /**
     * Stored by setData; in this class it only affects the card width in applyCardWidth.
     */
    private var taxExclusive: Boolean? = false
    /**
     * Never reassigned in this class, so the fixed-width branches of applyCardWidth always use
     * MATCH_PARENT.
     */
    private var cardWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Read at call time by the click paths, so a listener set later still receives clicks; the
     * amenity view instead gets the value current at bind time.
     */
    private var mrcEventListener: MrcEventListener? = null

    /**
     * This constructor and the next two do not inflate anything, so setData needs the
     * four-argument constructor to have run first.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    )

    /**
     * The only constructor that inflates; shortened must be set before inflateLayout because it
     * picks the layout resource and the binding type.
     */
    constructor(eventListener: MrcEventListener?, shortened: Boolean, layoutStyle: Int,
                context: Context,
                attrs: AttributeSet? = null, defStyleAttr: Int = 0) : this(context, attrs,
            defStyleAttr) {
        this.shortened = shortened
        this.layoutStyle = layoutStyle
        mrcEventListener = eventListener
        inflateLayout()
    }

    /**
     * Stores the item and tax flag before binding, because formatPriceText and the generate
     * methods read mrcItem rather than the argument.
     */
    fun setData(mrcItemData: MrcItem, taxExclusive: Boolean? = false) {
        this.mrcItem = mrcItemData
        this.taxExclusive = taxExclusive
        bindItem(mrcItemData)
    }

    /**
     * Replaces the listener for later clicks; an amenity view that is already bound keeps the
     * listener it was given.
     */
    fun setMrcEventListener(eventListener: MrcEventListener) {
        mrcEventListener = eventListener
    }

    /**
     * Returns the first CTA whose category exactly matches, so with duplicates the earliest one
     * wins; gives null when the item or its CTA list is null or nothing matches.
     */
    private fun findCtaByCategory(category: String): CTA? {
        var byCategory: CTA? = null
        this.mrcItem?.ctas?.let {
            for (cta in it) {
                if (TextUtils.equals(cta.category, category)) {
                    byCategory = cta
                    break
                }
            }
        }
        return byCategory
    }

    /**
     * Marks the view for redraw and relayout first, then recomputes colors and the sold-out flag
     * before anything that reads them; a null item stores null and leaves the views as they were.
     */
    private fun bindItem(data: MrcItem?) {

        this.invalidate()
        this.requestLayout()

        mrcItem = data
        data?.let {
            textColor = ResourceUtils.getThemeColor(com.my6.android.R.attr.primary_text_color, context.theme)
            soldOut = BooleanUtils.isTrue(it.isSoldOut)
            // Sold-out items are drawn with the secondary text color
            if (soldOut) {
                textColor = ResourceUtils.getThemeColor(com.my6.android.R.attr.secondary_text_color, context.theme)
            }
            // Only the first image is used; no images gives an empty URL.
            val imageUrl = it.images?.getOrNull(0)?.imageUrl ?: ""
            val title = it.name ?: ""
            // safeInt turns the possibly null category id into an Int for the binder.
            val categoryId = BooleanUtils.safeInt(it.categoryId)
            val subtitle = it.oneLiner ?: ""
            val slasherPrice = it.slasherPrice ?: ""
            // Runs after mrcItem has been set above, so its fallback reads this same item.
            val payAbleAmount = formatPriceText(it.isTaxExclusiveEnabled, it.taxInfo)
            val isSelected = BooleanUtils.isTrue(it.isSelected)
            val maxAllowedOccupancy = it.maxAllowedOccupancy.toString()
            val roomArea = it.roomArea ?: ""
            val discountPercentage = it.discountPercentage ?: ""

            // The binder feeds the layout's data-binding expressions; the bindViews calls below
            // set the remaining state imperatively.
            val binderModel = HotelMrcItemBinder(title, imageUrl, categoryId, subtitle,
                    slasherPrice, payAbleAmount, isSelected, maxAllowedOccupancy, roomArea,
                    discountPercentage)
            // Both branches pass the same views, except that only the shortened layout supplies
            // the image gradient overlay; the full layout passes null for it.
            if (shortened) {
                (binding as ItemHotelMrcRatePlanViewShortenBinding).setBinder(
                        binderModel
                )
                bindViews(HotelMrcViewNewData(imageUrl,
                        (binding as ItemHotelMrcRatePlanViewShortenBinding).cardDetail,
                        (binding as ItemHotelMrcRatePlanViewShortenBinding).tvSoldOutTag,
                        (binding as ItemHotelMrcRatePlanViewShortenBinding).hotelImage,
                        (binding as ItemHotelMrcRatePlanViewShortenBinding).tvTitle,
                        (binding as ItemHotelMrcRatePlanViewShortenBinding).sizeIconTextView,
                        (binding as ItemHotelMrcRatePlanViewShortenBinding).bedIconTextView,
                        (binding as ItemHotelMrcRatePlanViewShortenBinding).layPrice,
                        (binding as ItemHotelMrcRatePlanViewShortenBinding).mrcSelectLay,
                        (binding as ItemHotelMrcRatePlanViewShortenBinding).taxTitle,
                        it,
                        (binding as ItemHotelMrcRatePlanViewShortenBinding).tvMrcSelect,
                        (binding as ItemHotelMrcRatePlanViewShortenBinding).layRatePlan,
                        (binding as ItemHotelMrcRatePlanViewShortenBinding).tvAvailPrice,
                        (binding as ItemHotelMrcRatePlanViewShortenBinding).tvActualPrice,
                        (binding as ItemHotelMrcRatePlanViewShortenBinding).tvDiscount,
                        (binding as ItemHotelMrcRatePlanViewShortenBinding).hotelImageGradient,
                        (binding as ItemHotelMrcRatePlanViewShortenBinding).pricingTitleView))
            } else {
                (binding as ItemHotelMrcRatePlanViewBinding).setBinder(
                        binderModel
                )
                bindViews(HotelMrcViewNewData(imageUrl,
                        (binding as ItemHotelMrcRatePlanViewBinding).cardDetail,
                        (binding as ItemHotelMrcRatePlanViewBinding).tvSoldOutTag,
                        (binding as ItemHotelMrcRatePlanViewBinding).hotelImage,
                        (binding as ItemHotelMrcRatePlanViewBinding).tvTitle,
                        (binding as ItemHotelMrcRatePlanViewBinding).sizeIconTextView,
                        (binding as ItemHotelMrcRatePlanViewBinding).bedIconTextView,
                        (binding as ItemHotelMrcRatePlanViewBinding).layPrice,
                        (binding as ItemHotelMrcRatePlanViewBinding).mrcSelectLay,
                        (binding as ItemHotelMrcRatePlanViewBinding).taxTitle,
                        it,
                        (binding as ItemHotelMrcRatePlanViewBinding).tvMrcSelect,
                        (binding as ItemHotelMrcRatePlanViewBinding).layRatePlan,
                        (binding as ItemHotelMrcRatePlanViewBinding).tvAvailPrice,
                        (binding as ItemHotelMrcRatePlanViewBinding).tvActualPrice,
                        (binding as ItemHotelMrcRatePlanViewBinding).tvDiscount,
                        null,
                        (binding as ItemHotelMrcRatePlanViewBinding).pricingTitleView
                ))
            }
        }
    }

    // Uses the pre-tax price when tax-exclusive pricing is enabled and a positive value is present
    private fun formatPriceText(isTaxExclusiveEnabled: Boolean?, taxInfo: TaxInfo?): String {
        // Example: tax-exclusive enabled with finalPriceWithoutTax 0 fails the positive check and
        // falls through to payableAmount; with 1500 the formatted pre-tax price is returned, or an
        // empty string if formatting gives null.
        if (BooleanUtils.isTrue(isTaxExclusiveEnabled) &&
                taxInfo != null &&
                taxInfo.finalPriceWithoutTax != null) {
            taxInfo.finalPriceWithoutTax?.let { price ->
                if (price > 0)
                    return StringUtils.formatPrice(
                            taxInfo.currencySymbol,
                            price) ?: ""

            }
        }
        // Fallback when tax-exclusive pricing is off, the tax info is missing or the pre-tax price
        // is not positive.
        return mrcItem?.payableAmount ?: ""
    }

    /**
     * Sets both this view and the inner card detail, so the outer width and the card width stay in
     * step; this relies on inflateLayout having set layoutParams.
     */
    private fun applyCardWidth(item: MrcItem?, data: HotelMrcViewNewData) {
        item?.let {
            // Tax-exclusive items take the fixed width whatever the layoutStyle is.
            if (BooleanUtils.isTrue(taxExclusive)) {
                this.layoutParams.width = cardWidth
                data.cardDetail.layoutParams.width = cardWidth
            } else if (layoutStyle == 1) {
                this.layoutParams.width = cardWidth
                data.cardDetail.layoutParams.width = cardWidth
            } else {
                this.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                // Example: a 1080-pixel screen gives 1080 * 0.82 = 885.6, truncated by toInt to
                // 885.
                data.cardDetail.layoutParams.width = (AppUtils.getScreenWidth(this.context).times(0.82).toInt())
            }
        }
    }

    /**
     * A present title shows the view with that text, a null title hides it; a null item leaves it
     * as it was.
     */
    private fun bindPricingTitle(item: MrcItem?, data: HotelMrcViewNewData) {
        item?.let {
            it.pricingTitle?.let { title ->
                data.pricingTitleView.visibility = VISIBLE
                data.pricingTitleView.text = title
            } ?: run {
                data.pricingTitleView.visibility = View.GONE
            }
        }
    }

    /**
     * The tax text color comes from the server string and falls back to the asphalt resource color
     * when parsing fails.
     */
    private fun bindTaxTitle(item: MrcItem?, data: HotelMrcViewNewData) {
        item?.let {
            val txtInfo = it.taxInfo
            txtInfo?.let { taxInfo ->
                data.taxTitle.visibility = VISIBLE
                data.taxTitle.text = taxInfo.taxText
                data.taxTitle.setTextColor(AppUtils.parseColorWithDefault(taxInfo.color,
                        ResourceUtils.getColor(R.color.asphalt)))
            } ?: run {
                data.taxTitle.visibility = GONE
            }
        }
    }

    /**
     * Posting defers the work until the image view has been laid out, so the width and height
     * passed to the loader and the height calculation below are measured values and not zero.
     */
    private fun bindHotelImage(item: MrcItem?, data: HotelMrcViewNewData) {
        item?.let {
            data.hotelImage.post {
                it.let {
                    ImageLoader
                            .with(context)
                            .setUrl(UrlImageView.resizeUrl(data.img, "large"))
                            .setImageView(data.hotelImage)
                            .setCenterCrop(true)
                            .setPlaceholder(R.drawable.ic_background_home)
                            .setSize(data.hotelImage.width,
                                    data.hotelImage.height)
                            .setAnimate(true)
                            .load()

                    // Clears any earlier grayscale filter first, because the same view can be
                    // rebound from sold out to available.
                    data.hotelImage.clearColorFilter()
                    if (soldOut) {
                        DrawableUtils.applyGrayscale(data.hotelImage)
                    } else if (shortened) {
                        // Only available shortened cards get the black-to-transparent gradient on
                        // the overlay view; the full layout has no overlay, so the null check
                        // below skips it.
                        val drawable = DrawableUtils.getGradientDrawable(
                                intArrayOf(ResourceUtils.getColor(context, R.color.black),
                                        ResourceUtils.getColor(context, R.color.transparent),
                                        ResourceUtils.getColor(context, R.color.transparent),
                                        ResourceUtils.getColor(context, R.color.transparent)),
                                GradientDrawable.Orientation.TR_BL, 16)

                        data.hotelImageGradient?.let { gradient ->
                            AppUtils.setViewBackground(gradient, drawable)
                        }
                    }
                    if (!shortened) {
                        // Full layout keeps a 3:2 image: a width of 900 px gives a height of 900 /
                        // 1.5 = 600.
                        data.hotelImage.layoutParams =
                                data.hotelImage.layoutParams.apply {
                                    width = ViewGroup.LayoutParams.MATCH_PARENT
                                    height = (data.hotelImage.width / 1.5).toInt()
                                }
                    } else {
                        data.hotelImage.adjustViewBounds = true
                    }
                }
            }
        }
    }

    /**
     * Each row needs its text value plus an icon code or an icon URL; without both, the row is
     * hidden and not left showing stale data.
     */
    private fun bindOccupancyIcons(item: MrcItem?, data: HotelMrcViewNewData) {
        item?.let {
            // The size row needs an area and either an icon code or an icon URL.
            if (it.roomArea == null ||
                    (it.sizeGuestIconCode == null && it.sizeGuestIconUrl == null)) {
                data.sizeIconTextView.visibility = GONE
            } else {
                generateSize(data)
            }

            // Same rule for the guest row: a max guest value plus an icon code or URL.
            if (item.maxGuest == null ||
                    (item.maxGuestIconCode == null && item.maxGuestIconUrl == null)) {
                data.guestIconTextView.visibility = GONE
            } else {
                generateGuest(data)
            }
        }
    }

    /**
     * Reads from the mrcItem field, which bindViews has already checked is non-null; a null icon
     * code becomes an Int through safeInt.
     */
    private fun generateSize(data: HotelMrcViewNewData) {
        val guestItemView = data.sizeIconTextView
        guestItemView.visibility = VISIBLE
        guestItemView.setIconTextView(mrcItem?.roomArea,
                BooleanUtils.safeInt(mrcItem?.sizeGuestIconCode),
                mrcItem?.sizeGuestIconUrl)
        // Zero padding and margins plus the shared iconSize line the row up with the card's other
        // text.
        guestItemView.setTextSize(14f)
        guestItemView.setImageViewSize(iconSize)
        guestItemView.setParentPadding(0)
        guestItemView.setImageViewStartMargin(0)
        guestItemView.setUrlIconStartMargin(0)
    }

    /**
     * Same setup as generateSize, but using the guest count and the guest icon fields.
     */
    private fun generateGuest(data: HotelMrcViewNewData) {
        val guestItemView = data.guestIconTextView
        guestItemView.visibility = VISIBLE
        guestItemView.setIconTextView(mrcItem?.maxGuest,
                BooleanUtils.safeInt(mrcItem?.maxGuestIconCode),
                mrcItem?.maxGuestIconUrl)
        guestItemView.setTextSize(14f)
        guestItemView.setImageViewSize(iconSize)
        guestItemView.setParentPadding(0)
        guestItemView.setImageViewStartMargin(0)
        guestItemView.setUrlIconStartMargin(0)
    }

    /**
     * Attaches the inflated layout directly to this ConstraintLayout; the layout chosen here fixes
     * which binding casts are valid for the rest of the view's life.
     */
    private fun inflateLayout() {
        binding = if (shortened) {
            BindingInflater.inflate(LayoutInflater.from(context),
                    R.layout.item_hotel_mrc_rate_plan_view_shorten,
                    this,
                    true)
        } else {
            BindingInflater.inflate(LayoutInflater.from(context),
                    R.layout.item_hotel_mrc_rate_plan_view,
                    this, true)
        }

        // Gives a default full-width, wrap-height size that applyCardWidth later adjusts.
        layoutParams = MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Runs the binding steps in a fixed order: width first, then image, text, icons, pricing,
     * select button, amenities, rate plans and tax title; every step reads the soldOut and
     * textColor values set in bindItem.
     */
    private fun bindViews(data: HotelMrcViewNewData) {
        mrcItem?.let { item ->

            applyCardWidth(data.mrcItemData, data)

            data.tvSoldOutTag.visibility = if (soldOut) VISIBLE else GONE
            bindHotelImage(data.mrcItemData, data)
            data.tvTitle.text = item.name
            bindOccupancyIcons(data.mrcItemData, data)
            bindPricingTitle(data.mrcItemData, data)

            // A rate plan list with at least one entry counts as available; an empty list does
            // not.
            val isRoomAvailable = BooleanUtils.isFalse(item.ratePlanList?.isEmpty())
            data.layPrice.setVisibleOrGone(isRoomAvailable)
            if (isRoomAvailable) {
                // Overrides the line above for available rooms: the price block shows only if the
                // discount, payable amount or slasher price is non-empty.
                data.layPrice.setVisibleOrGone(!StringUtils.isEmpty(item.discountPercentage) ||
                        !StringUtils.isEmpty(item.payableAmount) ||
                        !StringUtils.isEmpty(item.slasherPrice))
            }
            data.mrcSelectLay.setVisibleOrGone(isRoomAvailable)
            // Colors are applied on every bind, so a card rebound from sold out to available loses
            // the muted color.
            applyTextColors(data.tvTitle, data.tvAvailPrice, data.tvActualPrice, data.tvDiscount)

            if (isRoomAvailable) {
                // The select button is only configured when rooms are available; otherwise its
                // layout is hidden above.
                bindSelectButton(BooleanUtils.isTrue(item.isSelected),
                        BooleanUtils.isTrue(item.isSoldOut),
                        BooleanUtils.orDefault(item.soldOutText, ResourceUtils.getString(R.string.sold_out)),
                        data.mrcSelectLay,
                        data.tvMrcSelect)
            }

            bindAmenities(item.amenityList, BooleanUtils.isTrue(item.isSoldOut))

            bindRatePlans(IterableConversions.toList(data.mrcItemData?.ratePlanList
                    ?: emptyList()), data.layRatePlan)

            bindTaxTitle(data.mrcItemData, data)
        }
    }

    /**
     * Icons, title and prices share textColor; the discount keeps the reward theme color unless
     * the card is sold out.
     */
    private fun applyTextColors(title: OyoTextView, availPricePlan: OyoTextView,
                                actualPricePlan: OyoTextView, discountPlan: OyoTextView) {
        if (shortened) {
            (binding as ItemHotelMrcRatePlanViewShortenBinding).amenityView.setIconColor(textColor)
        } else {
            (binding as ItemHotelMrcRatePlanViewBinding).amenityView.setIconColor(textColor)
        }
        title.setTextColor(textColor)
        availPricePlan.setTextColor(textColor)
        actualPricePlan.setTextColor(textColor)
        if (soldOut) {
            discountPlan.setTextColor(textColor)
        } else {
            discountPlan.setTextColor(ResourceUtils.getThemeColor(com.my6.android.R.attr.reward_price_color, context.theme))
        }
    }

    /**
     * Sold out disables both views and shows the sold-out text with no icon; otherwise the
     * selected state decides between a passive Selected label with a check icon and a clickable
     * Select button.
     */
    private fun bindSelectButton(isSelected: Boolean, isSoldOut: Boolean,
                                 soldOutText: String, mrcSelectLay: OyoLinearLayout,
                                 tvMrcSelect: OyoTextView) {
        if (isSoldOut) {
            mrcSelectLay.isEnabled = false
            tvMrcSelect.isEnabled = false
            tvMrcSelect.text = soldOutText
            tvMrcSelect.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            tvMrcSelect.isSelected = isSelected
            tvMrcSelect.isEnabled = true
            mrcSelectLay.isSelected = isSelected
            mrcSelectLay.isEnabled = true
            if (mrcSelectLay.isSelected) {
                // Removes the listener so tapping an already selected category sends no second
                // request.
                mrcSelectLay.setOnClickListener(null)
                mrcSelectLay.visibility = View.VISIBLE
                tvMrcSelect.text = ResourceUtils.getString(R.string.selected)
                tvMrcSelect.setCompoundDrawablesWithIntrinsicBounds(
                        ResourceUtils.getDrawable(R.drawable.ic_check_blue), null, null, null)
            } else {
                // The lambda reads mrcItem when tapped, so it uses whichever item is bound at that
                // time.
                mrcSelectLay.setOnClickListener {
                    performCategoryUpdate()
                }
                mrcSelectLay.visibility = View.VISIBLE
                tvMrcSelect.text = ResourceUtils.getString(R.string.select)
                tvMrcSelect.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
    }

    /**
     * The lookup is case-sensitive; if the item has no CATEGORY_UPDATE CTA, the tap does nothing.
     */
    private fun performCategoryUpdate() {

        if (findCtaByCategory("CATEGORY_UPDATE") != null) {
            val ctaCategory = findCtaByCategory("CATEGORY_UPDATE")
            sendCtaRequest(ctaCategory!!)
        }

    }

    /**
     * Sends nothing unless the CTA carries a request; a missing URL becomes an empty string, and
     * the body is passed on as given.
     */
    private fun sendCtaRequest(ctaCategory: CTA) {
        ctaCategory.ctaData?.request?.let { request ->
            val requestUrlBody = RequestUrlBody(request.url
                    ?: "", request.body?.body)
            mrcEventListener?.onCategoryUpdate(BooleanUtils.safeInt(mrcItem!!.categoryId), requestUrlBody)
        }
    }

    /**
     * An empty or null list makes the amenity view INVISIBLE, not GONE, so it keeps its space; a
     * present list is handed over with the item's amenity CTA and the listener.
     */
    private fun bindAmenities(hotelAmenities: MutableList<HotelAmenityTag>?, isSoldOut: Boolean) {
        BooleanUtils.nullIfEmpty(hotelAmenities)?.let {
            if (shortened) {
                (binding as ItemHotelMrcRatePlanViewShortenBinding).amenityView.visibility = VISIBLE
                (binding as ItemHotelMrcRatePlanViewShortenBinding).amenityView
                        .setData(mrcItem?.categoryId,
                                hotelAmenities,
                                findCtaByCategory("amenity"),
                                mrcEventListener)
            } else {
                (binding as ItemHotelMrcRatePlanViewBinding).amenityView.visibility = VISIBLE
                (binding as ItemHotelMrcRatePlanViewBinding).amenityView
                        .setData(mrcItem?.categoryId,
                                hotelAmenities,
                                findCtaByCategory("amenity"),
                                mrcEventListener)
            }
        } ?: run {
            if (shortened) {
                (binding as ItemHotelMrcRatePlanViewShortenBinding).amenityView.visibility = INVISIBLE
            } else {
                (binding as ItemHotelMrcRatePlanViewBinding).amenityView.visibility = INVISIBLE
            }
        }
    }

    /**
     * An empty list hides the container and returns without clearing it; otherwise the old rows
     * are removed first, so rebinding does not stack duplicate rate plans.
     */
    private fun bindRatePlans(ratePlanItems: List<MrcPlanItem>, layRatePlan: OyoLinearLayout) {

        if (ratePlanItems.isEmpty()) {
            layRatePlan.visibility = GONE
            return
        } else {
            layRatePlan.visibility = VISIBLE
            layRatePlan.removeAllViews()

            for (ratePlan in ratePlanItems) {
                addRatePlanView(ratePlan, layRatePlan)
            }
        }

    }

    /**
     * Inflates a plan row straight into rootLayout, then sets text, tag, price colors, check state
     * and click handling from the plan and the card's sold-out state.
     */
    private fun addRatePlanView(ratePlanItem: MrcPlanItem, rootLayout: OyoLinearLayout) {

        val binding2: YoPlanBinding = YoPlanBinding.inflate(
                LayoutInflater.from(context),
                rootLayout,
                true
                                                      )

        // Null plan fields become empty strings so the binding expressions get non-null text.
        val binder = HotelMrcBundleItemBinderNew(ratePlanItem.name?:"",
                ratePlanItem.bundleId ,ratePlanItem.slasherPrice?:"",
                ratePlanItem.price?:"",isSelected,
                ratePlanItem.config?:"",
                ratePlanItem.discountPercentage?:"")
        binding2.setBinder(binder)


        binding2.tvTitle.setTextColor(textColor)


        // A present tag shows the label; sold-out cards use the muted text color and theme
        // background, others parse the server colors with emerald fallbacks; no tag hides the
        // view.
        val tv = ratePlanItem.tagData?.let {
            binding2.tvTag.apply {
                visibility = View.VISIBLE
                if (soldOut) {
                    setTextColor(textColor)
                    setSheetColor(ResourceUtils.getThemeColor(
                            com.my6.android.R.attr.circularCta_bg_normal, context.theme))
                } else {
                    setTextColor(AppUtils.parseColorWithDefault(it.textColor,
                            ResourceUtils.getColor(R.color.emerald_minus_1)))
                    setSheetColor(AppUtils.parseColorWithDefault(it.bgColor,
                            ResourceUtils.getColor(R.color.emerald_plus_3)))
                }
                text = it.label
            }
        }
        tv ?: kotlin.run {
            binding2.tvTag.visibility = View.GONE
        }

        binding2.tvAvailPrice.setTextColor(textColor)
        binding2.tvActualPrice.setTextColor(textColor)
        if (soldOut) {
            binding2.tvDiscount.setTextColor(textColor)
        } else {
            binding2.tvDiscount.setTextColor(ResourceUtils.getThemeColor(com.my6.android.R.attr.reward_price_color, context.theme))
        }

        // Sold out wins over selection: no check icon at all; otherwise a selected plan gets the
        // selected icon and the rest get the unselected one.
        if (soldOut) {
            binding2.container.isSelected = false
            binding2.checkIcon.setImageDrawable(null)
        } else if (ratePlanItem.isSelected == true) {
            binding2.container.isSelected = true
            binding2.checkIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_mrc_selected))
        } else {
            binding2.container.isSelected = false
            binding2.checkIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_unselected))
        }
        binding2.container.setOnClickListener {
            // Taps on the current plan or on a sold-out card are ignored, so only a change of plan
            // sends a request.
            if (it.isSelected || soldOut) {
                return@setOnClickListener
            }
            sendSelectRequest(ratePlanItem.bundleId, ratePlanItem.selectCta)
        }

        bindPlanDescription(binding2, ratePlanItem, ratePlanItem.bundleId)
    }

    /**
     * Sends nothing when the plan has no select CTA or request; the category id comes from the
     * bound item at tap time.
     */
    private fun sendSelectRequest(bundleId: Int, selectCta: CTA?) {
        selectCta?.ctaData?.request?.let { request ->
            val requestUrlBody = RequestUrlBody(request.url ?: "", request.body?.body)
            mrcEventListener?.onRatePlanSelect(BooleanUtils.safeInt(mrcItem?.categoryId), bundleId, requestUrlBody)
        }
    }

    /**
     * No subtitles hides the list; otherwise it is cleared and refilled, with a larger top margin
     * when the tag above is visible.
     */
    private fun bindPlanDescription(binding2: YoPlanBinding, ratePlanItem: MrcPlanItem, bundleId: Int) {
        if (ratePlanItem.subtitleList == null || ratePlanItem.subtitleList!!.isEmpty()) {
            binding2.descriptionList.visibility = View.GONE
        } else {
            binding2.descriptionList.removeAllViews()
            binding2.descriptionList.visibility = View.VISIBLE

            // The layout params are changed and then set back, so the new margin takes effect.
            val layoutParams = binding2.descriptionList.layoutParams as ViewGroup.MarginLayoutParams
            if (binding2.tvTag.isVisible()) {
                layoutParams.topMargin = ResourceUtils.getDimensionPixelSize(R.dimen.margin_dp_8)
            } else {
                layoutParams.topMargin = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_6dp)
            }
            binding2.descriptionList.layoutParams = layoutParams

            ratePlanItem.subtitleList?.forEach {
                addSubtitleView(it, binding2.descriptionList, bundleId)
            }
        }
    }

    /**
     * Builds one line of text: the subtitle, then a space and the CTA title when there is a CTA
     * action, each part colored on its own.
     */
    private fun addSubtitleView(subtitleItem: IconSubtitleItem, rootLayout: OyoLinearLayout,
                                bundleId: Int) {

        val subItemBinding: YoPlanDescriptionBinding = YoPlanDescriptionBinding.inflate(
                LayoutInflater.from(context),
                rootLayout,
                true
                                                                                  )


        // Example: subtitle "Free breakfast" (14 chars) plus CTA title "View" gives "Free
        // breakfast View"; the CTA span covers 14 to 19, including the space, and the subtitle
        // span covers 0 to 14.
        val builder = StringBuilder(subtitleItem.subtitle ?: "")
        var spannableString = SpannableString(builder)

        if (subtitleItem.ctaAction != null) {
            builder.append(" ")
            builder.append(subtitleItem.ctaAction?.title)
            // Rebuilt because the earlier SpannableString copied the builder before the CTA text
            // was appended.
            spannableString = SpannableString(builder)
            spannableString.setSpan(ForegroundColorSpan(if (soldOut) {
                textColor
            } else {
                AppUtils.parseColor(subtitleItem.ctaAction?.titleColor)
            }), subtitleItem.subtitle?.length ?: 0, builder.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            // Only lines with a CTA action are clickable; soldOut is checked at tap time, so a
            // card rebound as sold out ignores taps.
            subItemBinding.subtitleView.setOnClickListener {
                if (soldOut) {
                    return@setOnClickListener
                }
                mrcEventListener?.onCtaActionClick(subtitleItem.ctaAction, BooleanUtils.safeInt(mrcItem?.categoryId), bundleId)
            }
        }
        spannableString.setSpan(ForegroundColorSpan(if (soldOut) {
            textColor
        } else {
            AppUtils.parseColor(subtitleItem.textColor)
        }), 0, subtitleItem.subtitle?.length ?: 0, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        subItemBinding.subtitleView.text = spannableString

        // The icon takes the subtitle's text color, or the muted color when sold out, so icon and
        // text match.
        subtitleItem.iconCode?.let {
            subItemBinding.iconView.setIcon(IconCodes.getIcon(it.toInt()))
            if (soldOut) {
                subItemBinding.iconView.setIconColor(textColor)
            } else {
                subItemBinding.iconView.setIconColor(AppUtils.parseColor(subtitleItem.textColor))
            }
        }
    }


    companion object {
        /**
         * Computed once when the class is first used and shared by every instance and by both icon
         * rows.
         */
        private val iconSize = ResourceUtils.getDimension(R.dimen.dimen_16dp)
    }
}
