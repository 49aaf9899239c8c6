/*
 * Shows a list of price-saving rows in a RecyclerView. Each row's holder fills the strip,
 * background, coupon entry, icon, tag and prices, secondary checkbox, best-offer chip, banner and
 * details link, and passes every user action to `listener`. `updateItems` either swaps the whole
 * list or applies a small diff with matching notify calls. The holder reads the shared
 * `priceSaveItems` to decide its divider. The order of the bind steps matters: `bindBanner` reads
 * the wrapper visibility that `bindCheckbox` sets, and `bindDetails` reads the banner visibility
 * that `bindBanner` sets.
 */
package com.lormevan.consumer.hotel_v2.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.hotel_v2.model.PriceSaveDetailItem
import com.lormevan.consumer.hotel_v2.model.PriceSaveItem
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.view.custom.EnterCouponView
import com.lormevan.consumer.payament.model.WizardPlusPaymentModel
import unnamed.AppUtils
import unnamed.ConfigDiffHelper
import unnamed.CtaHelper
import unnamed.IconMapper
import unnamed.ItemHotelPriceSaveBinding
import unnamed.ResourceUtils
import unnamed.StringUtils
import unnamed.parseIntOrZero
import unnamed.setOnSafeClickListener

class HotelPriceSavingAdapterV2 : RecyclerView.Adapter<HotelPriceSavingAdapterV2.PriceSaveViewHolder>() {
    companion object
    
    /**
     * Only `updateItems` replaces this list. Holders read it during binding to find a row's
     * neighbour.
     */
    var priceSaveItems: MutableList<PriceSaveItem>? = mutableListOf<PriceSaveItem>()
        private set
    /**
     * Every call on this is null-safe, so while it is null all row actions, selections and coupon
     * events are dropped.
     */
    var listener: HotelPriceSavingAdapter.PriceSaveListener? = null
    private val diffHelper = ConfigDiffHelper()
    private val ctaHelper = CtaHelper()

    inner class PriceSaveViewHolder(private val hotelItemView: HotelPriceSaveItemView) : androidx.recyclerview.widget.RecyclerView.ViewHolder(hotelItemView) {

        // Click handlers and `callback` read this when they fire, not when they were created.
        // After a recycled holder is rebound, they act on the newly bound item.
        var boundItem : PriceSaveItem? = null
            private set
        fun bindItem(priceSaveItem: PriceSaveItem) = with(hotelItemView.binding) {
            boundItem = priceSaveItem
            // The listener hears of the item before any view of the row is changed.
            listener?.onPriceItemBound(priceSaveItem)
            priceSaveItem.let {
                with(it) {
                    tvPrice.setTextColor(
                        AppUtils.parseColorWithDefault(
                            priceColor,
                            ResourceUtils.getColor(R.color.emerald_minus_1)
                        )
                    )
                    // The divider is reset on every bind because holders are reused. `indexOf`
                    // matches by equals and returns -1 when the item is absent, which
                    // `hasSameBgAsNext` rejects. The `?: 0` only applies while the list is null.
                    divider.visibility = View.INVISIBLE

                    val index = priceSaveItems?.indexOf(priceSaveItem) ?: 0
                    if (hasSameBgAsNext(index)) {
                        divider.visibility = View.VISIBLE
                    }
                    // Keep this order. `bindCheckbox` must run before `bindBanner`, and
                    // `bindBanner` before `bindDetails`, because each later step reads visibility
                    // set by an earlier one.
                    bindStripAndBackground(stripColor, bgColor)
                    bindCoupon()
                    bindIconAndTag()
                    bindCheckbox(ctas)
                    bindBestOffer(ctas)
                    bindBanner(banner)
                    bindDetails(ctas, banner)
                }
            }
        }


        // Each part is touched only when its colour is non-null. With a null colour the strip or
        // background keeps whatever state the reused view already had.
        private fun bindStripAndBackground(stripColor: String?, bgColor: String?) = with(hotelItemView.binding) {
            stripColor?.let {
                stripView.visibility = View.VISIBLE
                stripView.setHasSheet()
                stripView.setSheetColor(AppUtils.parseColor(it))
                stripView.setSheetCornerRadii(
                    0f,
                    AppUtils.dpToPx(8f).toFloat(),
                    AppUtils.dpToPx(8f).toFloat(),
                    0f
                )
            }
            bgColor?.let {
                backgroundView.setBackgroundColor(AppUtils.parseColor(it))
            }
        }

        // The first branch sets visibility from the item's `isEditCouponVisible` flag. When
        // `ctaHelper` allows editing, the coupon-code check further down overrides that choice.
        private fun bindCoupon() = with(hotelItemView.binding) {
            boundItem?.let {
                if (it.isEditCouponVisible) {
                    couponEditView.visibility = View.VISIBLE
                    couponAddView.visibility = View.GONE
                } else {
                    couponAddView.visibility = View.VISIBLE
                    couponEditView.visibility = View.GONE
                    couponEditView.resetState()
                }
                // The callback is replaced on every bind, so an applied coupon is reported with
                // the item bound at that moment. The keyboard is hidden first. Cancelling does
                // nothing.
                couponEditView.setCallback(object : EnterCouponView.Callback {
                    override fun onCouponCancelled() {}

                    override fun onCouponApplied(couponCode: String) {
                        AppUtils.hideKeyboard(couponEditView)
                        listener?.onCouponApply(couponCode, it)
                    }
                })
                if (ctaHelper.isEditAllowed(it.ctas)) {
                    editButton.text = it.editText
                    editButton.visibility = View.VISIBLE
                    // Each click flips `isEditCouponVisible` on the model itself, so the open or
                    // closed state survives rebinding. While the edit view is open the edit button
                    // is hidden.
                    editButton.setOnClickListener { _ ->
                        if (couponEditView.visibility == View.VISIBLE) {
                            it.isEditCouponVisible = false
                            couponEditView.visibility = View.GONE
                            couponAddView.visibility = View.VISIBLE
                            editButton.visibility = View.VISIBLE
                        } else {
                            it.isEditCouponVisible = true
                            couponEditView.resetState()
                            couponEditView.visibility = View.VISIBLE
                            // Inside this block `it` is the coupon string. On the `onCouponEdit`
                            // line below, `it` is the item again.
                            it.couponCode?.let {
                                couponEditView.setUpView(it)
                            }
                            couponEditView.focusInput()
                            couponAddView.visibility = View.GONE
                            editButton.visibility = View.GONE
                            listener?.onCouponEdit(it.couponCode, it)
                        }
                    }
                    // When editing is allowed, an empty coupon code opens the edit view with blank
                    // input, and any existing code shows the add view instead. Example: editing
                    // allowed and `couponCode` null means the edit view is shown even if
                    // `isEditCouponVisible` is false.
                    if (StringUtils.isEmpty(it.couponCode)) {
                        couponEditView.visibility = View.VISIBLE
                        couponAddView.visibility = View.GONE
                        couponEditView.setUpView("")
                    } else {
                        couponAddView.visibility = View.VISIBLE
                        couponEditView.visibility = View.GONE
                    }
                    couponEditView.resetState()
                } else {
                    editButton.visibility = View.GONE
                }
            }
        }

        // The icon is shown only when `iconCode` is non-null. The tag is shown only when `tag` is
        // non-null, otherwise it is set to GONE.
        private fun bindIconAndTag() = with(hotelItemView.binding) {
            boundItem?.let {
                val code = it.iconCode
                if (code != null) {
                    iconView.visibility = View.VISIBLE
                    iconView.setIcon(IconMapper.getIcon(code))
                    it.iconColor?.let {
                        iconView.setColor(AppUtils.parseColor(it))
                    }
                } else {
                    iconView.visibility = View.GONE
                }
                it.tag?.let { tag ->
                    tvTag.text = tag.label
                    tvTag.setTextColor(AppUtils.parseColorWithDefault(tag.textColor, ResourceUtils.getColor(R.color.white)))
                    tvTag.setHasSheet()
                    tvTag.setSheetCornerRadius(AppUtils.dpToPx(4f).toFloat())
                    tvTag.setSheetColor(AppUtils.parseColorWithDefault(tag.bgColor, ResourceUtils.getColor(R.color.emerald_minus_1)))
                    tvTag.visibility = View.VISIBLE
                } ?: run { tvTag.visibility = View.GONE }
                tvTitle.text = it.title.orEmpty()
                tvSubtitle.text = it.subTitle
                tvSubtitle.setTextColor(AppUtils.parseColorWithDefault(it.subTitleColor, ResourceUtils.getColor(R.color.asphalt)))
                // A disabled item overrides the subtitle colour chosen just above and also greys
                // the title.
                if (it.isDisabled == true) {
                    tvTitle.setTextColor(ResourceUtils.getColor(R.color.asphalt))
                    tvSubtitle.setTextColor(ResourceUtils.getColor(R.color.crimson_minus_1))
                }
                tvPrice.text = it.price.orEmpty()
                // A price that is null or blank is hidden, not shown as empty text.
                tvPrice.visibility = if (it.price.isNullOrBlank()) View.GONE else View.VISIBLE
                tvSlasherPrice.text = it.slasherPrice.orEmpty()
                tvSlasherPrice.visibility = if (it.slasherPrice.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }

        // The wrapper is hidden only when `hideCheckbox` is exactly true; null or false keep it
        // visible. `bindBanner` later reads this visibility.
        private fun bindCheckbox(ctas: MutableList<CTA>?) = with(hotelItemView.binding) {
            cbDiscountWrapper.visibility = if (boundItem?.hideCheckbox == true) View.GONE else View.VISIBLE
            // The old listener is removed before `isChecked` is set, so a checked state restored
            // during binding does not report a selection change for a reused row.
            secondaryCheckbox.setOnCheckedChangeListener(null)
            val (visible, enabled) = ctaHelper.getCheckboxFlags(ctas)
            if (visible) {
                secondaryCheckbox.visibility = View.VISIBLE
                secondaryCheckbox.isChecked = boundItem?.isSelected ?: false
                secondaryCheckbox.isEnabled = enabled
                secondaryCheckbox.setOnCheckedChangeListener { _, isChecked ->
                    listener?.onSelectionChanged(isChecked, boundItem, false, null)
                }
            } else {
                secondaryCheckbox.visibility = View.GONE
                secondaryCheckbox.isChecked = false
            }
        }

        private fun bindBestOffer(ctas: MutableList<CTA>?) = with(hotelItemView.binding) {
            // `getBestOffer` returns the CTA together with a flag, and the chip is built only when
            // the flag is set. The CTA may still be null, so every field read is null-safe.
            val (cta, exists) = ctaHelper.getBestOffer(ctas)
            if (exists) {
                bestOfferCtaView.apply {
                    bestOfferIcon.setIcon(IconMapper.getIcon(cta?.iconCode.parseIntOrZero()))
                    bestOfferIcon.setColor(AppUtils.parseColorWithDefault(cta?.iconColor, ResourceUtils.getColor(R.color.emerald_minus_1)))
                    bestOfferTitle.text = cta?.title
                    bestOfferTitle.setTextColor(AppUtils.parseColorWithDefault(cta?.titleColor, ResourceUtils.getColor(R.color.emerald_minus_1)))
                    setHasSheet()
                    setSheetCornerRadii(-1f, -1f, -1f, -1f)
                    setStrokeWidth(AppUtils.dpToPx(1f))
                    setStrokeColor(ResourceUtils.getColor(R.color.asphalt_plus_2))
                    visibility = View.VISIBLE
                    setOnSafeClickListener({
                        // The CTA's subtitle is sent as the coupon code to apply. A click with no
                        // subtitle or no bound item does nothing.
                        cta?.subtitle?.let { coupon -> boundItem?.let { item -> listener?.onCouponApply(coupon, item) } }
                    })
                }
            } else {
                bestOfferCtaView.visibility = View.GONE
            }
        }

        // Both branches below may run. The filtered branch comes second, so its text and click
        // handler replace those of the details branch.
        private fun bindDetails(ctas: List<CTA>?, banner: PriceSaveDetailItem?) = with(hotelItemView.binding) {
            val hasDetails = ctaHelper.hasDetailsText(ctas)
            val hasFiltered = ctaHelper.hasFilteredCta(ctas)
            if (hasDetails) {
                detailsTv.visibility = View.VISIBLE
                val (text, tag) = ctaHelper.getDetailsText(ctas)
                detailsTv.text = text
                detailsTv.setOnSafeClickListener({
                    boundItem?.let {
                        listener?.onTagClick(tag, it, it.tag)
                    }
                })
            }
            if (hasFiltered) {
                detailsTv.visibility = View.VISIBLE
                val filteredData = ctaHelper.getFilteredData(ctas)
                detailsTv.text = filteredData.title
                detailsTv.setOnSafeClickListener({
                    // For the WIZARD_PLAN category with a banner, the row's CTAs are copied onto
                    // the banner before it is handed on. On a non-empty banner list only those not
                    // there yet are added.
                    if(filteredData.ctaCategory == "WIZARD_PLAN" && banner != null){
                        if (banner.ctas.isNullOrEmpty()){
                            // This is a cast, not a copy, so the banner and the row then share one
                            // list object.
                            banner.ctas = ctas as MutableList<CTA>?
                        }else{
                            ctas?.let {
                                banner.ctas!!.addAll(it - banner.ctas!!)
                            }
                        }
                        // The holder's `callback` goes with the banner, so a later policy choice
                        // comes back as a selection of this row.
                        listener?.onPriceDetailClick(banner, callback)
                    } else
                        listener?.onCtaDataClick(filteredData.ctaData)
                })
            }
            if (!hasFiltered && !hasDetails) {
                detailsTv.visibility = View.GONE
            }
            // This depends on `bindBanner` having already set `bannerView` visibility for this
            // row.
            if (detailsTv.visibility != View.VISIBLE && bannerView.visibility == View.VISIBLE) {
                bannerView.setPadding(0, 0, 0, 0)
            }
        }

        // A null banner hides the whole banner view. Otherwise every text colour falls back to a
        // fixed resource colour when the item's colour string can't be used.
        private fun bindBanner(banner: PriceSaveDetailItem?) = with(hotelItemView.binding) {
            banner?.let {
                bannerView.visibility = View.VISIBLE
                bannerTitle.text = it.title
                bannerTitle.setTextColor(AppUtils.parseColorWithDefault(it.titleColor, ResourceUtils.getColor(R.color.white)))
                bannerSubtitle.text = it.subTitle
                bannerSubtitle.setTextColor(AppUtils.parseColorWithDefault(it.subtitleColor, ResourceUtils.getColor(R.color.asphalt)))
                bannerPrice.text = it.price
                bannerPrice.setTextColor(AppUtils.parseColorWithDefault(it.priceColor, ResourceUtils.getColor(R.color.asphalt_minus_3)))
                bannerSlasherPrice.text = it.slasherPrice
                bannerSlasherPrice.setTextColor(AppUtils.parseColorWithDefault(it.slasherPriceColor, ResourceUtils.getColor(R.color.asphalt)))
                val (visible, enabled) = ctaHelper.getCheckboxFlags(it.ctas)
                // The listener is removed before restoring `isChecked`, as in `bindCheckbox`, so
                // binding does not fire a selection.
                primaryCheckbox.setOnCheckedChangeListener(null)
                if (visible) {
                    primaryCheckbox.visibility = View.VISIBLE
                    primaryCheckbox.isChecked = it.isSelected ?: false
                    primaryCheckbox.isEnabled = enabled
                    primaryCheckbox.setOnCheckedChangeListener { _, isChecked ->
                        listener?.onSelectionChanged(isChecked, boundItem, true, null)
                    }
                } else {
                    // INVISIBLE keeps the checkbox's layout space and GONE drops it. The choice
                    // follows the discount wrapper's visibility, which `bindCheckbox` set earlier
                    // in the same bind.
                    primaryCheckbox.visibility = if (cbDiscountWrapper.visibility == View.VISIBLE || cbDiscountWrapper.visibility == View.INVISIBLE)
                        View.INVISIBLE else View.GONE
                    primaryCheckbox.isChecked = false
                }
            } ?: run {
                bannerView.visibility = View.GONE
            }
        }

        // The callback always reports the row as selected and passes the chosen policy name, or
        // null without a model.
        private var callback: HotelPriceSavingAdapter.PolicyCallback = object : HotelPriceSavingAdapter.PolicyCallback {
            override fun onPolicySelected(model: WizardPlusPaymentModel?) {
                // `plusOnly` is true when no CTA of the bound item has either price-update
                // category. Example: categories [PRICE_UPDATE] give false; an empty or null list
                // gives true.
                val plusOnly = boundItem?.ctas?.firstOrNull { it?.category == "PRICE_UPDATE_VIA_WIZARD_PLANS" || it?.category == "PRICE_UPDATE" } == null
                listener?.onSelectionChanged(true, boundItem, plusOnly, model?.policyName)
            }
        }
    }

    /**
     * The binding is lazy, so the row layout is inflated and attached to this view on first
     * access, during the first `bindItem`, not in the constructor. `init` sets parent-width,
     * wrap-content params for use inside the list.
     */
    class HotelPriceSaveItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

        internal val binding by lazy { ItemHotelPriceSaveBinding.inflate(LayoutInflater.from(context), this, true) }

        init {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceSaveViewHolder {
        return PriceSaveViewHolder(HotelPriceSaveItemView(parent.context))
    }

    override fun onBindViewHolder(holder: PriceSaveViewHolder, position: Int) {
        // Nothing is bound while the list is null.
        priceSaveItems?.get(position)?.let(holder::bindItem)
    }

    override fun getItemCount(): Int = priceSaveItems?.size ?: 0

    /**
     * With more than one diff, the new list replaces the old one and everything is refreshed. With
     * zero or one diff, the current list object is kept and passed to `applyDiff`, and `newItems`
     * itself is not stored.
     */
    fun updateItems(newItems: MutableList<PriceSaveItem>) {
        if (priceSaveItems == null) {
            priceSaveItems = newItems
            notifyDataSetChanged()
        } else {
            // `toMutableList` gives the diff snapshots of both lists.
            val diffList = diffHelper.diff(priceSaveItems?.toMutableList() ?: emptyList(), newItems.toMutableList())
            if (diffList.diffs.size > 1) {
                priceSaveItems = newItems
                notifyDataSetChanged()
            } else {
                diffHelper.applyDiff(priceSaveItems as List<PriceSaveItem>, diffList)
                diffList.diffs.forEach { diff ->
                    when (diff.type) {
                        1 -> notifyItemInserted(diff.position)
                        2 -> notifyItemChanged(diff.position)
                        3 -> notifyItemRemoved(diff.position)
                    }
                }
            }
        }
    }

    /**
     * Example: bgColors [null, null, "#FFF"]. Index 0 is true. Index 1 is false because the next
     * row has a colour. Index 2 is false because it is the last row. Emptiness is judged by
     * `StringUtils.isEmpty`.
     */
    private fun hasSameBgAsNext(index: Int): Boolean {
        return index >= 0 && index < (priceSaveItems?.size ?: 0) - 1 && StringUtils.isEmpty(priceSaveItems?.get(index)?.bgColor) && StringUtils.isEmpty(priceSaveItems?.get(index + 1)?.bgColor)
    }
}
