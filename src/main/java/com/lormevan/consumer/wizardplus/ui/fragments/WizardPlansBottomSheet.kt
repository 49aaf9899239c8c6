package com.lormevan.consumer.wizardplus.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lormevan.consumer.R
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragmentCompat
import com.lormevan.consumer.hotel_v2.adapter.HotelPriceSavingAdapter
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.ui.view.OyoTextView

/**
 * The sheet of Wizard membership plans that a Wizard-plus link or a hotel page's plan banner opens
 * (tag "WIZARD_PLUS_BOTTOM_SHEET_TAG"; BaseNavActivity removes it once a plan is paid for). The plans
 * themselves come from the server, which this build has no endpoint for: the sheet shows its title
 * and the banner CTA's text, and no plan is picked, so the callback is never called.
 */
class WizardPlansBottomSheet : BaseBottomSheetDialogFragmentCompat() {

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
