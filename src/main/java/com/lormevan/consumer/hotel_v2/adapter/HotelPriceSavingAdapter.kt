/*
 * Renders a list of hotel price-saving rows, one per PriceSaveItem, and sends the user's coupon,
 * checkbox, banner and tag actions back to a single PriceSaveListener. Callers set listener and
 * pass data through submitList, which either applies a one-step diff to the current list or
 * redraws everything. RecyclerView then calls onBindViewHolder, which gives each item to
 * PriceViewHolder.bind. bind resets and fills one HotelPriceSaveItemView in one of two layouts,
 * fixed per holder by the new-theme flag. Some UI state, such as isEditCouponVisible, is written
 * back onto the item, so a later rebind restores it.
 */
package com.lormevan.consumer.hotel_v2.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.hotel_v2.model.PriceSaveDetailItem
import com.lormevan.consumer.hotel_v2.model.PriceSaveItem
import com.lormevan.consumer.hotel_v2.model.TagData
import com.lormevan.consumer.hotel_v2.model.common.CTAData
import com.lormevan.consumer.hotel_v2.view.custom.ClickableCheckBox
import com.lormevan.consumer.hotel_v2.view.custom.EnterCouponView
import com.lormevan.consumer.hotel_v2.view.custom.PriceCouponApplyView
import com.lormevan.consumer.payament.model.WizardPlusPaymentModel
import unnamed.AppConfig
import unnamed.AppUtils
import unnamed.BooleanUtils
import androidx.core.content.ContextCompat as ContextColorUtils
import unnamed.CtaHelper
import unnamed.DiffHelper
import unnamed.DividerView
import unnamed.IconMapper
import unnamed.PriceSaveItemBinding
import unnamed.ResourceUtils
import unnamed.ShapeUtils
import unnamed.TextViewHelper
import unnamed.TooltipHelper
import unnamed.ViewUtils
import unnamed.setDebouncedClick
import unnamed.setVisibleOrGone

class HotelPriceSavingAdapter : RecyclerView.Adapter<HotelPriceSavingAdapter.PriceViewHolder>() {
    /**
     * Receives every user action from all rows. It is read at the moment of each click, not at
     * bind, so setting or replacing it later still reaches rows that are already bound.
     */
    var listener: PriceSaveListener? = null
    /**
     * Computes and applies the list diffs used by submitList.
     */
    private val diffHelper = DiffHelper()
    /**
     * Reads the items' CTA lists to decide which checkboxes, edit affordances and coupon links a
     * row shows.
     */
    private val ctaHelper = CtaHelper()

    /**
     * Null until the first submitList call. submitList uses that null to tell the first load,
     * which skips diffing, from later updates. onBindViewHolder and the neighbour checks read this
     * same list.
     */
    private var items: List<PriceSaveItem>? = null

    /**
     * Callbacks raised from bind. Every method gets the PriceSaveItem the row was bound to,
     * captured in the click lambdas, so a callback refers to the item shown when the listener was
     * set.
     */
    interface PriceSaveListener {
        /**
         * Called at the start of every bind, before any view is filled, so it also fires when a
         * recycled row is rebound.
         */
        fun onPriceItemBound(priceSaveItem: PriceSaveItem?)
        fun onCouponEdit(couponCode: String?, item: PriceSaveItem?)
        /**
         * isWizard is false from the default checkbox and true from the new-banner and wizard
         * checkboxes. From PolicyCallback it is true only when the item has no PRICE_UPDATE or
         * PRICE_UPDATE_VIA_WIZARD_PLANS CTA. policyName is non-null only when it comes through
         * PolicyCallback.
         */
        fun onSelectionChanged(
            isSelected: Boolean,
            item: PriceSaveItem?,
            isWizard: Boolean,
            policyName: String?
        )

        fun onCouponApply(couponCode: String?, item: PriceSaveItem?)
        /**
         * clickTag is the second string from CtaHelper.getCouponTexts. Both the more-coupons row
         * and the clickable checkbox pass null for tag.
         */
        fun onTagClick(clickTag: String, itemAdapter: PriceSaveItem?, tag: TagData?)
        /**
         * policyCallback is the holder's own callback, so the listener can report a chosen policy
         * back as a selection of that row's current item.
         */
        fun onPriceDetailClick(
            priceDetail: PriceSaveDetailItem,
            policyCallback: PolicyCallback?
        )

        /**
         * Receives the ctaData from CtaHelper.getCouponData when the more-coupons row is tapped in
         * its CTA-data form.
         */
        fun onCtaDataClick(ctaData: CTAData?)
    }

    /**
     * Handed to the listener with a price-detail click. Calling it turns a chosen model into
     * onSelectionChanged with isSelected true.
     */
    fun interface PolicyCallback {
        fun onPolicySelected(model: WizardPlusPaymentModel?)
    }

    /**
     * Inner, so bind and the callbacks can read the adapter's listener and items.
     */
    inner class PriceViewHolder(private val hotelPriceSaveItemView: HotelPriceSaveItemView) :
        RecyclerView.ViewHolder(hotelPriceSaveItemView) {
        /**
         * Read once when the holder is created. Every later bind of this holder uses the same
         * layout, even if the config flag changes.
         */
        private val useNewLayout =
            AppConfig.getInstance().isNewThemeEnabled

        /**
         * Updated on every bind. policyCallback reads it when it is invoked, so it always reports
         * the item this holder shows now, not the item it showed when the callback was handed out.
         */
        var currentItem: PriceSaveItem? = null
            private set

        // The enabled colours of the title and subtitle, put back after a disabled item's colours.
        private val titleColors = hotelPriceSaveItemView.binding.tvTitle.textColors
        private val subTitleColors = hotelPriceSaveItemView.binding.tvSubTitle.textColors

        val policyCallback = object : PolicyCallback {
            override fun onPolicySelected(model: WizardPlusPaymentModel?) {
                // find returns null when no CTA has either category. For example, ctas with only a
                // coupon CTA give isWizard = true, and a PRICE_UPDATE CTA gives false.
                val isWizard = currentItem?.ctas?.find {
                    it?.category == "PRICE_UPDATE_VIA_WIZARD_PLANS" ||
                            it?.category == "PRICE_UPDATE"
                } == null

                listener?.onSelectionChanged(
                    true,
                    currentItem,
                    isWizard,
                    model?.policyName
                )
            }
        }

        /**
         * The coupon entry view for this holder's layout: EnterCouponView in the new layout,
         * PriceCouponApplyView in the old one. bind and the title click toggle only this one.
         */
        val couponView: View
            get() = if (useNewLayout) {
                hotelPriceSaveItemView.binding.couponApplyView
            } else {
                hotelPriceSaveItemView.binding.priceCouponApplyView
            }

        /**
         * The view that toggles coupon editing when tapped: the edit-coupon text in the new
         * layout, the title in the old one.
         */
        val titleView: View
            get() = if (useNewLayout) {
                hotelPriceSaveItemView.binding.editCouponTv
            } else {
                hotelPriceSaveItemView.binding.tvTitle
            }

        /**
         * Fills every part of the row from one item. Later blocks can override earlier ones; for
         * example, the price-update block decides coupon view visibility again after the
         * isEditCouponVisible check. Keep that order when adding state.
         */
        fun bind(priceSaveItem: PriceSaveItem) {

            currentItem = priceSaveItem
            // This is called before any view is filled, so the listener sees the item before the
            // row shows it.
            listener?.onPriceItemBound(priceSaveItem)
            // Uses adapterPosition against the adapter's current items, so the divider reflects
            // the neighbour at bind time.
            hotelPriceSaveItemView.canShowDividerVal = isNextWithoutTooltip(adapterPosition)
            val binding = hotelPriceSaveItemView.binding

            if (useNewLayout) {
                // Views are recycled, so every attribute set here must be set on each bind.
                // Attributes set only in some branches keep their previous value when a later
                // item does not set them.
                binding.constraintLayout.setPadding(0,0,0,0)
                binding.priceTv.setTextColor(ResourceUtils.getColor(R.color.emerald_minus_1))
                binding.priceTv.typeface = ViewUtils.boldTypeface
                // Example: with 3 items, positions 0 and 1 show the divider and position 2 hides
                // it.
                binding.dividerView.setVisibleOrGone(hasNextItem(adapterPosition))
            } else if (!hotelPriceSaveItemView.canShowDividerVal) {
                // Bottom padding of 12 is added only when the divider is hidden. This branch never
                // clears the padding again.
                binding.constraintLayout.setPadding(0, 0, 0, 12)
            }
            // Restores the open or closed coupon editor stored on the item by the title click
            // handler.
            if (priceSaveItem.isEditCouponVisible) {
                couponView.visibility = View.VISIBLE
                binding.couponEditIcon.visibility = View.GONE
            } else {
                binding.couponEditIcon.visibility = View.VISIBLE
                couponView.visibility = View.GONE
                // Both entry views are reset, because the holder keeps both views whichever layout
                // is used.
                binding.priceCouponApplyView.reset()
                binding.couponApplyView.reset()
            }

            if (!useNewLayout) {

                // The old layout's entry view takes icon data as well as input. The new layout's
                // entry view gets none here.
                binding.priceCouponApplyView.setIconCode(
                    priceSaveItem.iconCode,
                    priceSaveItem.iconColor, priceSaveItem.imageCode
                )

                // A new listener on every bind, capturing this bind's priceSaveItem, so a recycled
                // row never reports its previous item.
                binding.priceCouponApplyView.setCouponClickListener(object :
                    PriceCouponApplyView.CouponClickListener {
                    override fun onCouponClick(
                        couponCode: String
                    ) {
                        AppUtils.hideKeyboard(couponView)
                        listener?.onCouponApply(couponCode, priceSaveItem)
                    }
                })
            }

            // Set in both layouts. onCancel does nothing, so cancelling changes no item state.
            binding.couponApplyView.setCallback(object : EnterCouponView.Callback {
                override fun onCancel() {

                }

                override fun onCouponClick(couponCode: String) {
                    // The keyboard is hidden before the listener runs, using whichever coupon view
                    // this layout shows.
                    AppUtils.hideKeyboard(couponView)
                    listener?.onCouponApply(couponCode, priceSaveItem)
                }
            })

            // Made visible on each bind, because the null-icon branch below hides it and a
            // recycled row would keep it hidden.
            binding.couponIconWrapper.visibility = View.VISIBLE

            if (priceSaveItem.iconCode != null) {
                val priceSaveIcon = IconMapper.getIcon((priceSaveItem.iconCode))
                // Codes up to 2000 go to the icon view as a string resource with an optional
                // colour; higher codes go to the image view as an image resource. For example, 150
                // uses priceIconView and 2500 uses priceImageView.
                if (priceSaveItem.iconCode!! <= 2000) {
                    binding.priceIconView.setIcons(ResourceUtils.getString(priceSaveIcon.iconId), null, null, null)
                    // A colour is applied only for a non-empty string. Otherwise the icon keeps
                    // whatever colour it had before.
                    if (priceSaveItem.iconColor != null && priceSaveItem.iconColor!!.isNotEmpty()) {
                        binding.priceIconView.setIconColor(Color.parseColor(priceSaveItem.iconColor))
                    }
                    binding.priceIconView.visibility = View.VISIBLE
                    binding.priceImageView.visibility = View.GONE
                } else {
                    binding.priceImageView.setImageResource(priceSaveIcon.iconId)
                    binding.priceImageView.visibility = View.VISIBLE
                    binding.priceIconView.visibility = View.GONE
                }
            } else {
                binding.priceIconView.visibility = View.GONE
                binding.priceImageView.visibility = View.GONE
                binding.couponIconWrapper.visibility = View.GONE
            }

            // A null title becomes an empty string, and a blank title hides the view, so it takes
            // no space.
            binding.tvTitle.text = priceSaveItem.title ?: ""
            binding.tvTitle.visibility =
                if (priceSaveItem.title.isNullOrBlank()) View.GONE else View.VISIBLE

            // Disabled items use fixed colours. Enabled items get back the colours captured when
            // the holder was created, undoing a previous disabled bind.
            if (BooleanUtils.isTrue(priceSaveItem.isDisabled)) {
                binding.tvTitle.setTextColor(
                    ResourceUtils.getColor(R.color.discover_wizard_text)
                )
                binding.tvSubTitle.setTextColor(
                    ResourceUtils.getColor(R.color.red)
                )
            } else {
                binding.tvTitle.setTextColor(titleColors)
                binding.tvSubTitle.setTextColor(subTitleColors)
            }

            binding.tvSubTitle.text = priceSaveItem.subTitle
            binding.tvSubTitle.visibility =
                if (priceSaveItem.subTitle.isNullOrBlank()) View.GONE else View.VISIBLE

            // Items with a price-update CTA get an edit affordance: a pencil drawable on the title
            // in the old layout, or a labelled edit text in the new one. They also get a click
            // handler that opens and closes the coupon editor.
            if (ctaHelper.hasPriceUpdateCta(priceSaveItem.ctas)) {

                if (!useNewLayout) {
                    // The pencil is a glyph from a string resource, drawn into a bitmap at the
                    // extra-small icon size in red, then set as the title's end compound drawable
                    // with 6dp padding.
                    val savedDrawable: Bitmap = AppUtils.textToBitmap(
                        ResourceUtils.getString(R.string.icon_pencil),
                        ResourceUtils.getDimension(R.dimen.icon_size_xx_small),
                        ContextColorUtils.getColor(binding.root.context, R.color.red)
                    )

                    binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        BitmapDrawable(
                            binding.root.context.resources,
                            savedDrawable
                        ), null
                    )
                    binding.tvTitle.compoundDrawablePadding =
                        AppUtils.dpToPx(6.0f).toInt()
                } else {
                    binding.editCouponTv.text = priceSaveItem.editText
                    binding.editCouponTv.visibility = View.VISIBLE
                }

                titleView.setOnClickListener {
                    // The click toggles the editor based on current visibility.
                    // isEditCouponVisible is written to the item each time, so the state survives
                    // the row being scrolled away and rebound.
                    if (couponView.visibility == View.VISIBLE) {
                        priceSaveItem.isEditCouponVisible = false
                        couponView.visibility = View.GONE
                        binding.couponEditIcon.visibility = View.VISIBLE
                        // When the editor closes, the edit text returns only in the new layout. In
                        // the old layout it stays hidden.
                        binding.editCouponTv.setVisibleOrGone(useNewLayout)
                    } else {
                        priceSaveItem.isEditCouponVisible = true
                        binding.priceCouponApplyView.reset()
                        binding.couponApplyView.reset()
                        couponView.visibility = View.VISIBLE
                        // When the editor opens, both entry views are pre-filled with the item's
                        // existing code. A null code leaves them as reset.
                        priceSaveItem.couponCode?.let {
                            binding.priceCouponApplyView.setText(it)
                            binding.couponApplyView.setUpView(it)
                        }
                        binding.priceCouponApplyView.show()
                        binding.couponApplyView.hide()
                        if (!useNewLayout) {
                            binding.couponEditIcon.visibility = View.GONE
                        } else {
                            binding.couponEditIconNew.visibility = View.GONE
                        }
                        binding.editCouponTv.visibility = View.GONE
                        // onCouponEdit is raised only when the editor opens, not when it closes.
                        listener?.onCouponEdit(priceSaveItem.couponCode, priceSaveItem)
                    }
                }
                // With no coupon code, the entry view is forced open with empty input and caps on.
                // With a code, it is forced closed. This overrides the isEditCouponVisible state
                // applied earlier in bind.
                if (priceSaveItem.couponCode.isNullOrEmpty()) {
                    couponView.visibility = View.VISIBLE
                    if (!useNewLayout) {
                        binding.couponEditIcon.visibility = View.GONE
                    } else {
                        binding.couponEditIconNew.visibility = View.GONE
                    }
                    binding.priceCouponApplyView.setText("")
                    binding.priceCouponApplyView.setCapsOn()
                    binding.couponApplyView.setUpView("")
                } else {
                    binding.couponEditIcon.visibility = View.VISIBLE
                    couponView.visibility = View.GONE
                }
                // Both entry views are reset at the end, after the code above has set them up.
                binding.priceCouponApplyView.reset()
                binding.couponApplyView.reset()
            }
            // Prices follow the same rule as the title: a null value becomes an empty string, and
            // a blank value hides the view.
            binding.priceTv.text = priceSaveItem.price ?: ""
            binding.priceTv.visibility =
                if (priceSaveItem.price.isNullOrBlank()) View.GONE else View.VISIBLE

            binding.slasherPriceTv.text = priceSaveItem.slasherPrice ?: ""
            binding.slasherPriceTv.visibility =
                if (priceSaveItem.slasherPrice.isNullOrBlank()) View.GONE else View.VISIBLE

            // The old listener is removed first, because setting isChecked below would otherwise
            // fire the previous item's listener with this bind's value.
            binding.defaultCheckBox.setOnCheckedChangeListener(null)
            val ctaVisibility =
                ctaHelper.getPriceUpdateFlags(priceSaveItem.ctas)
            // Index 0 controls the default checkbox. Index 1 is read, but nothing in this method
            // uses it.
            val isCheckBoxVisible = ctaVisibility[0]
            val isWizardVisible = ctaVisibility[1]

            if (isCheckBoxVisible) {
                binding.defaultCheckBox.visibility = View.VISIBLE
                binding.defaultCheckBox.isChecked = priceSaveItem.isSelected ?: false
                binding.defaultCheckBox.isEnabled = true

                // The default checkbox always reports isWizard = false and no policy name.
                binding.defaultCheckBox.setOnCheckedChangeListener { _, isChecked ->

                    listener?.onSelectionChanged(
                        isChecked,
                        priceSaveItem,
                        false,
                        null
                    )

                }
            } else {
                binding.defaultCheckBox.visibility = View.GONE
                // A hidden checkbox is unchecked while no listener is attached, so this raises no
                // callback.
                binding.defaultCheckBox.isChecked = false
            }

            // The banner depends on the item's price details. New layout uses newBanner, old
            // layout with showNewPricing uses priceBanner, and otherwise the old layout uses the
            // wizard member strip. Without details, all three are hidden.
            priceSaveItem.priceDetails?.let { priceSaveDetailItem ->

                binding.priceBanner.setDebouncedClick({
                    listener?.onPriceDetailClick(
                        priceSaveDetailItem,
                        policyCallback
                    )
                })
                binding.newBanner.setDebouncedClick({
                    listener?.onPriceDetailClick(
                        priceSaveDetailItem,
                        policyCallback
                    )
                })

                // 4dp in pixels. It is used only by the wizard member background in the last
                // branch.
                val padding = AppUtils.dpToPx(4.0f).toInt()
                if (useNewLayout) {
                    binding.newBanner.visibility = View.VISIBLE
                    // Every colour falls back to a fixed resource colour when the detail item's
                    // string is missing or cannot be parsed by parseColorWithDefault.
                    binding.newBanner.setSheetColor(
                        AppUtils.parseColorWithDefault(
                            priceSaveDetailItem.bgColor,
                            ResourceUtils.getColor(R.color.asphalt_minus_3)
                        )
                    )
                    binding.newBannerIcon.setBackgroundColor(
                        AppUtils.parseColorWithDefault(
                            priceSaveDetailItem.iconColor,
                            ResourceUtils.getColor(R.color.sky_plus_1)
                        ),
                    )
                    binding.newBannerTitle.text = priceSaveDetailItem.title
                    binding.newBannerTitle.setTextColor(
                        AppUtils.parseColorWithDefault(
                            priceSaveDetailItem.titleColor,
                            ResourceUtils.getColor(R.color.white)
                        )
                    )
                    binding.newBannerSubTitle.text = priceSaveDetailItem.subTitle
                    binding.newBannerSubTitle.setTextColor(
                        AppUtils.parseColorWithDefault(
                            priceSaveDetailItem.subtitleColor,
                            ResourceUtils.getColor(R.color.sky_plus_1)
                        ),
                    )
                    binding.newBannerPrice.text = priceSaveDetailItem.price
                    binding.newBannerPrice.setTextColor(
                        AppUtils.parseColorWithDefault(
                            priceSaveDetailItem.priceColor,
                            ResourceUtils.getColor(R.color.white)
                        )
                    )
                    binding.newBannerSlasherPrice.text =
                        priceSaveDetailItem.slasherPrice
                    binding.newBannerSlasherPrice.setTextColor(
                        AppUtils.parseColorWithDefault(
                            priceSaveDetailItem.slasherPriceColor,
                            ResourceUtils.getColor(R.color.asphalt)
                        )
                    )
                    // The same CtaHelper flags as for the row, computed here from the detail
                    // item's own ctas. Index 1 is not used.
                    val planCtaVisibility =
                        ctaHelper.getPriceUpdateFlags(priceSaveDetailItem.ctas)
                    val isPlansCtaVisible = planCtaVisibility[0]
                    val isPlansWizardVisible = planCtaVisibility[1]

                    binding.newBannerCheckBox.setOnCheckedChangeListener(null)
                    if (isPlansCtaVisible) {
                        binding.newBannerCheckBox.visibility = View.VISIBLE
                        binding.newBannerCheckBox.isChecked =
                            priceSaveDetailItem.isSelected ?: false
                        binding.newBannerCheckBox.isEnabled = true

                        // The new-banner and wizard checkboxes report isWizard = true, while the
                        // default checkbox reports false. As with the default checkbox, their
                        // previous listener is cleared before isChecked is set.
                        binding.newBannerCheckBox.setOnCheckedChangeListener { _, isChecked ->
                            listener?.onSelectionChanged(
                                isChecked,
                                priceSaveItem,
                                true,
                                null
                            )
                        }
                    } else {
                        binding.newBannerCheckBox.visibility = View.GONE
                        binding.newBannerCheckBox.isChecked = false
                    }
                } else if (BooleanUtils.isTrue(priceSaveItem.showNewPricing)) {
                    binding.wizardMemberWrapper.visibility = View.GONE
                    binding.priceBanner.visibility = View.VISIBLE
                    AppUtils.setViewBackground(
                        binding.priceBanner,
                        ShapeUtils.createBorderedShape(
                            AppUtils.parseColorWithDefault(
                                priceSaveDetailItem.bgColor ?: "",
                                Color.BLACK
                            ),
                            4,
                            ResourceUtils.getColor(R.color.warm_grey_opacity_20),
                            8
                        )
                    )
                    // A null icon code goes through BooleanUtils.intOrZero before the icon lookup.
                    binding.priceIcon.setIcon(IconMapper.getIcon(BooleanUtils.intOrZero(priceSaveDetailItem.iconCode)))
                    binding.priceIcon.setIconColor(
                        AppUtils.parseColorWithDefault(
                            priceSaveDetailItem.iconColor,
                            Color.WHITE
                        )
                    )
                    binding.priceTitleTv.text = priceSaveDetailItem.title ?: ""
                    binding.priceTitleTv.setTextColor(
                        AppUtils.parseColorWithDefault(
                            priceSaveDetailItem.titleColor,
                            Color.WHITE
                        )
                    )
                    binding.priceSubTitleTv.text = priceSaveDetailItem.subTitle
                    binding.priceSubTitleTv.setTextColor(
                        AppUtils.parseColorWithDefault(
                            priceSaveDetailItem.subtitleColor,
                            Color.WHITE
                        )
                    )
                    binding.priceValueTv.text = priceSaveDetailItem.price
                    // The price value reuses titleColor and the slashed price reuses
                    // subtitleColor. This branch reads no separate price colours.
                    binding.priceValueTv.setTextColor(
                        AppUtils.parseColorWithDefault(
                            priceSaveDetailItem.titleColor,
                            Color.WHITE
                        )
                    )
                    binding.priceSlasherTv.text = priceSaveDetailItem.slasherPrice
                    binding.priceSlasherTv.setTextColor(
                        AppUtils.parseColorWithDefault(
                            priceSaveDetailItem.subtitleColor,
                            Color.WHITE
                        )
                    )
                    // Title and value styles are reset after their text is set, so styles left by
                    // a previous bind on this recycled view do not carry over.
                    ViewUtils.resetTextStyle(binding.priceTitleTv)
                    ViewUtils.resetTextStyle(binding.priceValueTv)

                    val plansCtaVisibility =
                        ctaHelper.getPriceUpdateFlags(priceSaveDetailItem.ctas)
                    val isPlansCtaVisible = plansCtaVisibility[0]
                    val isPlansWizardVisible = plansCtaVisibility[1]

                    // As with the default checkbox, the listener is cleared before isChecked is
                    // set, so the change does not fire a callback.
                    binding.wizardCheckBox.setOnCheckedChangeListener(null)
                    if (isPlansCtaVisible) {
                        binding.wizardCheckBox.visibility = View.VISIBLE
                        binding.wizardCheckBox.isChecked =
                            priceSaveDetailItem.isSelected ?: false
                        binding.wizardCheckBox.isEnabled = true

                        binding.wizardCheckBox.setOnCheckedChangeListener { _, isChecked ->
                            listener?.onSelectionChanged(
                                isChecked,
                                priceSaveItem,
                                true,
                                null
                            )
                        }
                    } else {
                        binding.wizardCheckBox.visibility = View.GONE
                        binding.wizardCheckBox.isChecked = false
                    }

                } else {

                    // The strip uses a fixed background colour, and only two of its arguments use
                    // the 4dp value. The detail item's colour fields are ignored in this branch.
                    binding.wizardMemberView.background =
                        ShapeUtils.createCornerShape(
                            ResourceUtils.getColor(R.color.price_widget_wizard_mem_bg),
                            0,
                            0,
                            0,
                            padding,
                            padding,
                            0
                        )
                    binding.priceBanner.visibility = View.GONE
                    binding.wizardMemberWrapper.visibility = View.VISIBLE
                    // Texts fall back to empty strings. Their colours come from the layout, not
                    // the detail item.
                    binding.wizardTitleTv.text = priceSaveDetailItem.title ?: ""
                    binding.wizardSubTitleTv.text = priceSaveDetailItem.subTitle ?: ""
                    binding.wizardPriceTv.text = priceSaveDetailItem.price ?: ""
                    binding.wizardSlasherTv.text = priceSaveDetailItem.slasherPrice ?: ""
                    ViewUtils.resetTextStyle(binding.wizardTitleTv)
                    ViewUtils.resetTextStyle(binding.wizardPriceTv)
                }

            } ?: run {
                binding.wizardMemberWrapper.visibility = View.GONE
                binding.priceBanner.visibility = View.GONE
                binding.newBanner.visibility = View.GONE
            }

            // hasCouponData comes from hasCouponTexts and hasCtaData from hasCouponData. Both
            // blocks below can run. When both are true, the second block's text and click handler
            // replace the first's.
            val hasCouponData =
                ctaHelper.hasCouponTexts(priceSaveItem.ctas)
            val hasCtaData = ctaHelper.hasCouponData(priceSaveItem.ctas)

            if (hasCouponData) {

                binding.moreCouponsWrapper.visibility = View.VISIBLE

                val couponTexts =
                    ctaHelper.getCouponTexts(priceSaveItem.ctas)
                // Index 0 is the shown text. Index 1 is the tag sent to onTagClick.
                val mainTag = couponTexts[0]
                val clickTag = couponTexts[1]

                binding.moreCouponsTv.text = mainTag

                if (useNewLayout) {
                    // The new layout styles the link at 14 in bold sky colour. The old layout uses
                    // its own bold typeface and 10dp horizontal padding.
                    binding.moreCouponsWrapper.setHasSheet(false, 0, 0)
                    TextViewHelper.setTextSize(binding.moreCouponsTv, 14)
                    binding.moreCouponsTv.typeface = ViewUtils.boldTypeface
                    binding.moreCouponsTv.setTextColor(
                        ResourceUtils.getColor(
                            R.color.sky
                        )
                    )
                } else {
                    binding.moreCouponsTv.setHKBoldTypeface()
                    binding.moreCouponsWrapper.setPadding(
                        AppUtils.dpToPx(10.0f).toInt(), 0,
                        AppUtils.dpToPx(10.0f).toInt(), 0
                    )
                }

                binding.moreCouponsWrapper.setDebouncedClick({
                    listener?.onTagClick(clickTag, priceSaveItem, null)
                })
            }

            if (hasCtaData) {

                binding.moreCouponsWrapper.visibility = View.VISIBLE

                // This version always uses the new-layout styling, whichever layout the holder
                // uses.
                val data = ctaHelper.getCouponData(priceSaveItem.ctas)

                binding.moreCouponsWrapper.setHasSheet(false, 0, 0)
                binding.moreCouponsTv.apply {
                    text = data.title
                    TextViewHelper.setTextSize(this, 14)
                    typeface = ViewUtils.boldTypeface
                    setTextColor(
                        ResourceUtils.getColor(
                            R.color.sky
                        )
                    )
                }

                binding.moreCouponsWrapper.setDebouncedClick({
                    listener?.onCtaDataClick(data.ctaData)
                })
            }

            // Hidden only when neither kind of coupon CTA exists. Otherwise one of the blocks
            // above has already shown it.
            if (!hasCtaData && !hasCouponData) {
                binding.moreCouponsWrapper.visibility = View.GONE
            }

            // The clickable checkbox appears only when coupon texts exist and the default checkbox
            // is hidden. For example, an item with both a coupon-text CTA and a visible default
            // checkbox shows only the default checkbox.
            if (!hasCouponData || isCheckBoxVisible) {
                binding.clickableCheckBox.visibility = View.GONE
            } else {
                binding.clickableCheckBox.visibility = View.VISIBLE
                binding.clickableCheckBox.isChecked = false

                val urlResult = ctaHelper.getCouponTexts(priceSaveItem.ctas)
                // The same second string as clickTag above, so tapping the checkbox and tapping
                // the coupon link report the same tag.
                val url = urlResult[1]

                binding.clickableCheckBox.setClickListener(object :
                    ClickableCheckBox.AdapterCheckListener {
                    override fun onClick() {
                        listener?.onTagClick(url, priceSaveItem, null)
                    }
                })
            }

            // Only an explicit true shows a tooltip. A new TooltipHelper on each bind decides
            // between the new and old tooltip view.
            if (priceSaveItem.hasTooltip == true) {
                if (TooltipHelper().isEligible()) {
                    binding.tooltipViewNew.visibility = View.VISIBLE
                    binding.tooltipView.visibility = View.GONE
                } else {
                    binding.tooltipView.visibility = View.VISIBLE
                    binding.tooltipViewNew.visibility = View.GONE
                }
            } else {
                binding.tooltipView.visibility = View.GONE
                binding.tooltipViewNew.visibility = View.GONE
            }
        }
    }

    /**
     * Every row uses the same programmatically built view, so viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceViewHolder {
        val context = parent.context
        val hotelPriceSaveItemView = HotelPriceSaveItemView(context)
        return PriceViewHolder(hotelPriceSaveItemView)
    }

    override fun onBindViewHolder(holder: PriceViewHolder, position: Int) {
        // While items is null, getItemCount is 0, so this is not called.
        items?.get(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * The first call takes the list as is and redraws. After that, a diff with more than one
     * operation replaces the list and redraws everything. A diff with one operation or none is
     * applied through diffHelper to the current list and reported as a single notification.
     */
    fun submitList(newList: List<PriceSaveItem>) {
        if (items == null) {
            items = newList
            notifyDataSetChanged()
            return
        }

        // Copies are passed to the diff, so the comparison does not work on the list it is applied
        // to.
        val safeOldList = items?.toMutableList() ?: emptyList()
        val safeNewList = newList.toMutableList()
        val diffResult = diffHelper.diff(safeOldList, safeNewList)

        // More than one change: redraw the whole list
        if (diffResult.operations.size > 1) {
            items = newList
            notifyDataSetChanged()
        } else {
            diffHelper.applyDiff(items as List<PriceSaveItem>, diffResult)
            // With zero operations, the loop does nothing and no notification is sent. With one
            // operation, its type picks the notification: 1 is insert, 2 is remove, 3 is change.
            for (operation in diffResult.operations) {
                when (operation.type) {
                    1 -> notifyItemInserted(operation.index)
                    2 -> notifyItemRemoved(operation.index)
                    3 -> notifyItemChanged(operation.index)
                }
            }
        }
    }

    /**
     * The row container. It inflates its binding into itself and reports divider visibility
     * through DividerView.
     */
    class HotelPriceSaveItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr), DividerView {
        /**
         * Inflated on first access and attached to this layout. PriceViewHolder's field
         * initialisers make that first access.
         */
        internal val binding: PriceSaveItemBinding by lazy {
            PriceSaveItemBinding.inflate(LayoutInflater.from(context), this, true)
        }

        init {
            // RecyclerView.LayoutParams are set up front, so the row fills the list's width and
            // wraps its height.
            layoutParams =
                RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            requestLayout()
        }

        /**
         * Defaults to true and is recomputed on every bind from the next item's tooltip flag.
         */
        var canShowDividerVal: Boolean = true
        override fun isDividerVisible(): Boolean = canShowDividerVal

    }

    // The divider is hidden when the next item shows a tooltip
    private fun isNextWithoutTooltip(position: Int): Boolean {
        // Returns false only when position + 1 is a valid index and that item's hasTooltip is
        // true. For example, with [A, B(hasTooltip = true)], position 0 gives false and position 1
        // gives true, because index 2 is out of range.
        val recyclerViewSize = items?.size ?: 0
        val hasVisibleItem = (position + 1) in 0 until recyclerViewSize
        return !(hasVisibleItem && items?.get(position + 1)?.hasTooltip != null && items?.get(
            position + 1
        )?.hasTooltip!!)
    }

    /**
     * True when position is a valid index other than the last. With 3 items, 0 and 1 give true and
     * 2 gives false. An empty list or a negative position gives false.
     */
    private fun hasNextItem(position: Int): Boolean {
        val recyclerViewSize = items?.size ?: 0
        val hasNextItem = position in 0 until recyclerViewSize - 1
        return hasNextItem
    }

}
