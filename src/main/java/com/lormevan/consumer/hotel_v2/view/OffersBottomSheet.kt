/*
 * Shows one coupon in a bottom sheet and lets the user apply or remove it. Factory.newInstance
 * stores the coupon, an optional tag and a layout flag in the arguments, and sets the EventHub
 * callback directly. onCreateView reads the coupon, and onViewCreated fills either the older
 * layout or the newer one through bindCouponDetails. Tapping the CTA tracks the action, builds a
 * PriceUpdateEventData from the CTA's request and, once every field it needs is present, publishes
 * it to the callback and closes the sheet.
 */
package com.lormevan.consumer.hotel_v2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.hotel_v2.model.TagData
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.common.PriceUpdateEventData
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon
import unnamed.AppConfig
import unnamed.AppUtils
import unnamed.StringUtils
import unnamed.EventHub
import unnamed.OfferTracker
import unnamed.OffersBottomSheetBinding
import unnamed.PaymentHostPresenter
import unnamed.ResourceUtils
import unnamed.isTrue
import unnamed.orDefault
import unnamed.setTextColorSafely

class OffersBottomSheet : BottomSheetDialogFragment() {
    /**
     * Lazy, so the context is read only on first use, which is a terms tap after the fragment is
     * attached; the cast throws if the host is not a BaseActivity.
     */
    private val sheetManager by lazy { PaymentHostPresenter(context as BaseActivity) }
    /**
     * Lazy, so every access after onCreateView uses the same inflated views that onCreateView
     * returned.
     */
    private val binding by lazy { OffersBottomSheetBinding.inflate(layoutInflater) }
    /**
     * Read once when the fragment is built; in the older layout it picks which of the two
     * coupon-code containers shows.
     */
    private val isNewCouponUi = AppConfig.getInstance().isNewThemeEnabled
    /**
     * Assigned in onCreateView. onViewCreated can read it without a check, because when no coupon
     * is passed onCreateView returns null and onViewCreated does not run.
     */
    private lateinit var coupon: Coupon
    /**
     * Set only by newInstance and not stored in the arguments, so a fragment the system recreates
     * has null here.
     */
    private var callback: EventHub? = null
    private var isNewOfferDialog: Boolean = false
    private val offerTracker = OfferTracker()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetTransparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // getBoolean returns false when the key is absent, which selects the older layout.
        arguments?.let { isNewOfferDialog = it.getBoolean("is_new_offer_dialog") }
        // Without a coupon the sheet dismisses itself and returns no view.
        arguments?.getParcelable<Coupon>("coupon_data")?.let {
            coupon = it
        } ?: kotlin.run {
            dismissAllowingStateLoss()
            return null
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The newer layout later replaces this title with the CTA subtitle in bindCouponDetails.
        binding.btnCta.setText(coupon.actionCta?.title)
        binding.btnCta.setOnClickListener { _ ->

            val applied = !coupon.isSelected
            if (applied) offerTracker.trackCouponApplyClicked(coupon, "Offers Bottom Dialog")
            else offerTracker.trackCouponRemoveClicked(coupon, "Offers Bottom Dialog")

            // For any other category, or no category, the click only records tracking.
            if (coupon.actionCta?.category?.equals("APPLY_COUPON").isTrue() ||
                coupon.actionCta?.category?.equals("PRICE_UPDATE").isTrue()
            ) {
                coupon.actionCta?.let {
                    it.ctaData?.let {
                        it.request?.let { request ->
                            val requestBody = request.body?.body
                            // Only an apply sends the coupon code under the request's key
                            val currentTnCFilterQuery: HashMap<String, String>? =
                                if (applied) {
                                    // This is null when the request has no key. A null couponCode
                                    // still yields an empty map, which is not null.
                                    request.body?.key?.let { key ->
                                        val query = HashMap<String, String>()
                                        coupon.couponCode?.let {
                                            query.put(key, it)
                                        }
                                        query
                                    }
                                } else {
                                    null
                                }
                            // An apply needs a non-null query, while a removal sends a null one.
                            // For example, applying with no body key gives a null query, so
                            // nothing is published and the sheet stays open.
                            if (request.body?.pricingState != null &&
                                (currentTnCFilterQuery != null || !applied) &&
                                !StringUtils.isNullOrEmpty(request.type) &&
                                !StringUtils.isNullOrEmpty(request.url) &&
                                requestBody != null
                            ) {
                                val event = PriceUpdateEventData(
                                    request.body.pricingState,
                                    currentTnCFilterQuery,
                                    request.type!!,
                                    request.url!!,
                                    requestBody.asJsonObject
                                )
                                // With no callback the event is dropped, but the sheet still
                                // dismisses.
                                callback?.publish(1, event)
                                dismiss()
                            }
                        }
                    }
                }
            }
        }
        binding.btnClose.setOnClickListener {
            // dismissSheet ignores the view and just dismisses.
            dismissSheet(it)
        }
        if (!isNewOfferDialog) {
            // Uses asphalt_minus_3 as the default when the CTA's titleColor cannot be used.
            val ctaTextColor = AppUtils.parseColorWithDefault(
                coupon.actionCta?.titleColor,
                ResourceUtils.getColor(R.color.asphalt_minus_3)
            )
            // The title and CTA colour are set only in the older layout.
            binding.txtTitle.text = coupon.title
            binding.txtDesc.text = coupon.description
            binding.btnCta.setTextColor(ctaTextColor)
            binding.btnCta.setStrokeColor(ctaTextColor)

            // When the code is empty, none of these views are touched and they keep their layout
            // state.
            if (!StringUtils.isNullOrEmpty(coupon.couponCode)) {
                // Exactly one of the two code containers shows, depending on isNewCouponUi.
                binding.couponCodeContainerNew.visibility =
                    if (isNewCouponUi) View.VISIBLE else View.GONE
                binding.couponCodeContainer.visibility =
                    if (!isNewCouponUi) View.VISIBLE else View.GONE
                binding.iconView.visibility =
                    if (!StringUtils.isNullOrEmpty(coupon.shortIcons)) View.VISIBLE else View.GONE
                binding.iconView.setIcon(coupon.shortIcons)
                binding.btnCoupon.text = coupon.couponCode
                binding.tvCouponCode.text = coupon.couponCode
            }
        } else {
            bindCouponDetails()
            // The newer layout shrinks the close icon.
            binding.btnClose.setIconSize(ResourceUtils.getDimensionPixelSize(R.dimen.icon_size_x_small))
            // isBestOffer can be null, and isTrue counts null as false. If it is true but no tag
            // was passed, the tag view keeps its layout state.
            if (coupon.isBestOffer.isTrue()) {
                arguments?.getParcelable<TagData>("best_offer_tag")?.let { data ->
                    with(binding.offerView.bestOfferTag) {
                        text = data.label
                        setTextColorSafely(data.textColor)
                        setSheetColor(
                            AppUtils.parseColorWithDefault(
                                data.bgColor,
                                ResourceUtils.getColor(R.color.emerald_minus_1)
                            )
                        )
                    }
                }
            } else binding.offerView.bestOfferTag.visibility = View.GONE
        }
    }

    private fun dismissSheet(view: View) {
        dismiss()
    }

    /**
     * The view parameter is not used. The link comes from the CTA's actionUrl.
     */
    private fun onTncClicked(cta: CTA, view: View) {
        sheetManager.openUri(cta.ctaData?.actionUrl)
        offerTracker.trackTermsClickedDeferred("Offers Bottom Dialog", coupon.couponCode)
    }

    /**
     * Fills the offerView section of the newer layout and overwrites the CTA text with the
     * subtitle.
     */
    private fun bindCouponDetails() {
        binding.btnCta.setText(coupon.actionCta?.subtitle)
        coupon.actionCta?.btnStyle?.let {
            binding.btnCta.setButtonType(it)
        }
        binding.category.setAllCaps(true)
        binding.category.text = coupon.categoryDisplayTxt
        with(binding.offerView) {
            couponDetailView.visibility = View.VISIBLE
            // The code container is hidden only when both the icon and the code are empty.
            if (StringUtils.isNullOrEmpty(coupon.shortIcons)) {
                if (StringUtils.isNullOrEmpty(coupon.couponCode)) {
                    couponCodeContainer.visibility = View.GONE
                }
            }
            iconView.visibility =
                if (!StringUtils.isNullOrEmpty(coupon.shortIcons)) View.VISIBLE else View.GONE
            iconView.setIcon(coupon.shortIcons)
            tvCode.text = coupon.couponCode
            // Without any title, show a "use <code>" label instead
            tvTitle.text = if (StringUtils.isNullOrEmpty(coupon.title) &&
                StringUtils.isNullOrEmpty(coupon.shortTitle)
            ) {
                // With title and shortTitle both empty, the code is formatted into R.string.use.
                // With only title empty, shortTitle shows; otherwise title shows.
                String.format(ResourceUtils.getString(R.string.use), coupon.couponCode)
            } else if (StringUtils.isNullOrEmpty(coupon.title)) {
                coupon.shortTitle
            } else {
                coupon.title
            }
            // Only a null description falls back to shortDetail; an empty description still shows.
            tvSubtitle.text = coupon.description ?: coupon.shortDetail
            tvDiscountPrice.text = coupon.discountTxt
            // The terms row is made visible only when the coupon has a CTA.
            coupon.cta?.let { cta ->
                llTnc.visibility = View.VISIBLE
                // Falls back to the tnc_title string when the CTA has no title.
                tvTncLabel.text = cta.title.orDefault(ResourceUtils.getString(R.string.tnc_title))
                tvTncLabel.setTextColor(
                    AppUtils.parseColorWithDefault(cta.titleColor, ResourceUtils.getColor(R.color.sky))
                )
                tvTncLabel.setOnClickListener { view -> onTncClicked(cta, view) }
            }
        }
    }

    companion object Factory {
        /**
         * The coupon and flag travel in the arguments, while eventHub is only a field. data may be
         * null, and then no best-offer tag can be shown.
         */
        fun newInstance(
            coupon: Coupon,
            data: TagData?,
            isNewOffer: Boolean,
            eventHub: EventHub?
        ): OffersBottomSheet {
            val sheet = OffersBottomSheet()
            val bundle = Bundle()
            bundle.putParcelable("coupon_data", coupon)
            bundle.putParcelable("best_offer_tag", data)
            bundle.putBoolean("is_new_offer_dialog", isNewOffer)
            sheet.arguments = bundle
            sheet.callback = eventHub
            return sheet
        }
    }
}
