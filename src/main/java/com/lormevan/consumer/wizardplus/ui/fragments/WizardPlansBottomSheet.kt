package com.lormevan.consumer.wizardplus.ui.fragments

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragmentCompat
import com.lormevan.consumer.hotel_v2.adapter.HotelPriceSavingAdapter
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.payament.model.WizardPlusPaymentModel
import com.lormevan.consumer.ui.view.OyoTextView
import unnamed.ApiEndpoints
import unnamed.ApiRequestBuilder
import unnamed.BaseRequestManager
import unnamed.PriceUtils
import unnamed.ResponseListener
import unnamed.WizardNavigator
import unnamed.WizardPaymentMapper
import unnamed.setDebouncedClick

/**
 * The sheet of Wizard membership plans that a Wizard-plus link or a hotel page's plan banner opens
 * (tag "WIZARD_PLUS_BOTTOM_SHEET_TAG"; BaseNavActivity removes it once a plan is paid for). The plans
 * are those of the membership page (GET wizard/page). A tapped plan goes to the caller's callback
 * where there is one, else to the payment page with the plan's cart (request 1020).
 */
class WizardPlansBottomSheet : BaseBottomSheetDialogFragmentCompat() {

    /** The membership page's plans, read as the plans sheet's models. */
    class PlansResponse(@SerializedName("plans") val plans: List<WizardPlusPaymentModel>? = null)

    private var callback: HotelPriceSavingAdapter.PolicyCallback? = null

    private val requestManager = BaseRequestManager()
    private val mapper = WizardPaymentMapper()

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.wizard_plans_bottom_sheet, container, false)
        val message = arguments?.getString(KEY_CTA_TITLE)
        if (!message.isNullOrEmpty()) {
            view.findViewById<OyoTextView>(R.id.wizard_plans_message).text = message
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleAndSubtitle(getString(R.string.wizard_plans_title), null)
        requestManager.startRequest(ApiRequestBuilder(PlansResponse::class.java)
            .get()
            .url(ApiEndpoints.getWizardPageUrl(false, "NEW"))
            .tag(requestManager.requestTag)
            .listener(object : ResponseListener<PlansResponse>() {
                override fun onResponse(response: PlansResponse?) {
                    showPlans(view.findViewById(R.id.wizard_plans_list), response?.plans.orEmpty())
                }
            })
            .build())
    }

    private fun showPlans(list: LinearLayout, plans: List<WizardPlusPaymentModel>) {
        list.removeAllViews()
        for (model in plans) {
            val row = layoutInflater.inflate(R.layout.wizard_plans_item, list, false)
            val symbol = model.currencySymbol.orEmpty()
            row.findViewById<OyoTextView>(R.id.wizard_plan_name).text = model.policyName
            row.findViewById<OyoTextView>(R.id.wizard_plan_price).text = symbol + PriceUtils.roundPrice(model.price)
            val slasherPrice = row.findViewById<OyoTextView>(R.id.wizard_plan_slasher_price)
            if (model.slasherPrice > model.price) {
                slasherPrice.text = symbol + PriceUtils.roundPrice(model.slasherPrice)
                slasherPrice.paintFlags = slasherPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            row.setDebouncedClick { onPlanPicked(model) }
            list.addView(row)
        }
    }

    private fun onPlanPicked(model: WizardPlusPaymentModel) {
        val policyCallback = callback
        if (policyCallback != null) {
            policyCallback.onPolicySelected(model)
            dismiss()
            return
        }
        val config = mapper.createPaymentConfig(model, null) ?: return
        WizardNavigator(requireActivity() as BaseActivity)
            .openPayment(config.cartRequest, config.cart, model.policyName, null)
    }

    override fun onDestroyView() {
        requestManager.stop()
        super.onDestroyView()
    }

    override fun getScreenName(): String = "Wizard Plans Bottom Sheet"

    companion object {
        private const val KEY_DEEPLINK = "deeplink"
        private const val KEY_PLAN_TYPE = "plan_type"
        private const val KEY_CAMPAIGN_ID = "campaign_id"
        private const val KEY_CTA_TITLE = "cta_title"

        /** The link, the plan's referral code and the source it was opened from go into the arguments. */
        @JvmStatic
        fun newInstance(
            deeplink: String? = null,
            planType: String?,
            campaignId: String?,
            callback: HotelPriceSavingAdapter.PolicyCallback? = null,
            cta: CTA? = null
        ): WizardPlansBottomSheet {
            val sheet = WizardPlansBottomSheet()
            sheet.callback = callback
            sheet.arguments = Bundle().apply {
                putString(KEY_DEEPLINK, deeplink)
                putString(KEY_PLAN_TYPE, planType)
                putString(KEY_CAMPAIGN_ID, campaignId)
                putString(KEY_CTA_TITLE, cta?.title)
            }
            return sheet
        }
    }
}
