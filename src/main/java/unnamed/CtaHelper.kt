package unnamed

import com.lormevan.consumer.hotel_v2.model.CtaFilteredData
import com.lormevan.consumer.hotel_v2.model.common.CTA

/**
 * Reads what a price-saving row offers from its CTAs: a price update (a checkbox, through Wizard
 * plans or not), a tag link to more coupons (a titled CTA that opens a link) and a request-backed
 * coupon action (a CTA of type "api").
 */
class CtaHelper {

    fun hasPriceUpdateCta(ctas: List<CTA?>?): Boolean = ctas.orEmpty().any { isPriceUpdate(it) }

    /** Two flags in order: the checkbox shows (any price update), the update goes through Wizard plans. */
    fun getPriceUpdateFlags(ctas: List<CTA?>?): List<Boolean> = listOf(
        hasPriceUpdateCta(ctas),
        ctas.orEmpty().any { it?.category == PRICE_UPDATE_VIA_WIZARD_PLANS }
    )

    fun hasCouponTexts(ctas: List<CTA?>?): Boolean = couponTextCta(ctas) != null

    /** The label first, then the link that a tap hands on; empty strings when there is none. */
    fun getCouponTexts(ctas: List<CTA?>?): List<String> {
        val cta = couponTextCta(ctas)
        return listOf(cta?.title.orEmpty(), cta?.actionUrl.orEmpty())
    }

    fun hasCouponData(ctas: List<CTA?>?): Boolean = couponDataCta(ctas) != null

    fun getCouponData(ctas: List<CTA?>?): CtaFilteredData {
        val cta = couponDataCta(ctas)
        return CtaFilteredData(cta?.title, cta?.ctaData, cta?.category)
    }

    /** The names the price-saving list (HotelPriceSavingAdapterV2) gives the rules above. */
    fun isEditAllowed(ctas: List<CTA?>?): Boolean = hasPriceUpdateCta(ctas)

    fun getCheckboxFlags(ctas: List<CTA?>?): List<Boolean> = getPriceUpdateFlags(ctas)

    fun hasDetailsText(ctas: List<CTA?>?): Boolean = hasCouponTexts(ctas)

    fun getDetailsText(ctas: List<CTA?>?): List<String> = getCouponTexts(ctas)

    fun hasFilteredCta(ctas: List<CTA?>?): Boolean = hasCouponData(ctas)

    fun getFilteredData(ctas: List<CTA?>?): CtaFilteredData = getCouponData(ctas)

    /** The row's best offer: its CTA (whose subtitle is the coupon code a tap applies) and whether there is one. */
    fun getBestOffer(ctas: List<CTA?>?): Pair<CTA?, Boolean> {
        val cta = ctas.orEmpty().firstOrNull { it?.category == BEST_OFFER }
        return Pair(cta, cta != null)
    }

    private fun isPriceUpdate(cta: CTA?): Boolean =
        cta?.category == PRICE_UPDATE || cta?.category == PRICE_UPDATE_VIA_WIZARD_PLANS

    private fun couponTextCta(ctas: List<CTA?>?): CTA? = ctas.orEmpty().firstOrNull {
        it != null && !isPriceUpdate(it) && it.type != TYPE_API &&
            !it.title.isNullOrEmpty() && !it.actionUrl.isNullOrEmpty()
    }

    private fun couponDataCta(ctas: List<CTA?>?): CTA? = ctas.orEmpty().firstOrNull {
        it != null && !isPriceUpdate(it) && it.type == TYPE_API && it.ctaData != null
    }

    private companion object {
        const val PRICE_UPDATE = "PRICE_UPDATE"
        const val PRICE_UPDATE_VIA_WIZARD_PLANS = "PRICE_UPDATE_VIA_WIZARD_PLANS"
        const val TYPE_API = "api"
        const val BEST_OFFER = "BEST_OFFER"
    }
}
