package unnamed

import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.payament.v2.models.ConsentData
import com.lormevan.consumer.payament.v2.models.EmiInstallment
import com.lormevan.consumer.payament.v2.models.PayLaterOptionInfo
import com.lormevan.consumer.payament.v2.models.StoredCardItemConfig

/** What a saved card row asks of its presenter. */
interface PaymentSavedCardContract {
    fun setConfig(config: StoredCardItemConfig)
    fun setPayLaterOption(payLaterOption: PayLaterOptionInfo?)
    fun forwardConsent(consentData: ConsentData, cta: CTA?)
    fun onExpandedCard()
    fun onCollapsedCard()
    fun isCardExpanded(): Boolean
    fun isCardCollapsed(): Boolean
    fun onPayBtnClick(cvv: String)
    fun logWidgetViewed()
    fun onDeleteCardClick()
    fun setEmiInstallment(emiInstallment: EmiInstallment?)
    fun setCvvOptional(cvvOptional: Boolean)
}
