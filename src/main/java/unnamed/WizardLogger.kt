/*
 * Sends analytics events for the wizard plan pages. logPlanSelected goes through the base logger's
 * sendEvent under the current category. The buy, upgrade and view events go straight to the shared
 * tracker, with params read from pageConfig and the chosen plan. These events read pageConfig when
 * they run, so if it is unset, its fields are left null.
 */
package unnamed

import com.lormevan.consumer.core.ga.models.GaDimensionMap
import com.lormevan.consumer.oyowizard.model.Plan
import com.lormevan.consumer.wizardplus.model.pageConfig.WizardPageConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WizardLogger(
    coroutineScope: CoroutineScope
) : BaseLogger(coroutineScope), PlanSelectionLogger {

    /**
     * Also returned as screenName, so updateCategory changes both the screen name and the category
     * of later plan-selected events.
     */
    private var category = "Wizard Plus Home Page"

    var pageConfig: WizardPageConfig? = null

    override val screenName: String
        get() {
            return category
        }

    override fun createAnalyticsModel(): GaDimensionMap {
        return createDimensionMap()
    }

    fun createDimensionMap(): GaDimensionMap {
        return GaDimensionMap()
    }

    fun updateCategory(category: String) {
        this.category = category
    }

    override fun logPlanSelected(plan: String) {
        coroutineScope.launch {
            sendEvent(category, "Wizard Selected", plan)
        }
    }

    private fun buildPlanSelectedParams(selectedPlan: Plan?): AnalyticsParams {
        val params = AnalyticsParams()
        // Page fields are added only while WizardConfig is enabled, and plan fields only for a
        // non-null plan, so a disabled config with a null plan gives empty params.
        if (WizardConfig.get().isEnabled) {
            params.put("present_tier", pageConfig?.policyName)
            params.put("saving_till_date", pageConfig?.savingTillDate)
            params.put("start_date", pageConfig?.startDate)
            params.put("expiry_date", pageConfig?.validity)
        }
        selectedPlan?.let {
            params.put("selected_tier", selectedPlan.name)
            params.put("payable_amount", selectedPlan.price)
            params.put("original_amount", selectedPlan.slasherPrice)
        }
        return params
    }

    private fun buildWizardViewParams(): AnalyticsParams {
        return AnalyticsParams().apply {
            if (WizardConfig.get().isEnabled) {
                put("tier", pageConfig?.policyName)
                put("expiry_date", pageConfig?.validity)
                put("saving_till_date", pageConfig?.savingTillDate)
                put("wizard_base_hotel_ids", pageConfig?.baseHotelIds)
            }
        }
    }

    fun sendMoeWizardBuyEvent(selectedPlan: Plan?) {
        coroutineScope.launch {
            // Unlike the upgrade event, the buy event always adds the tier and base hotel ids,
            // whatever WizardConfig says.
            val params = AnalyticsParams()
            params.put("tier", selectedPlan?.name)
            params.put(
                "wizard_base_hotel_ids",
                pageConfig?.baseHotelIds
            )
            Analytics.instance.tracker().send("wizard_buy", params)
        }
    }

    fun sendMoeWizardUpgradeEvent(selectedPlan: Plan?) {
        coroutineScope.launch {
            val params = buildPlanSelectedParams(selectedPlan)
            Analytics.instance.tracker().send("wizard_upgrade", params)
        }
    }

    fun postWizardViewEvent() {
        // Runs on BackgroundExecutor rather than coroutineScope, so cancelling that scope does not
        // stop it.
        BackgroundExecutor.getInstance().execute {
            val params = buildWizardViewParams()
            Analytics.instance.tracker().send("wizard_view", params)
        }
    }

}
