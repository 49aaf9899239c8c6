package com.lormevan.consumer.hotel_v2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lormevan.consumer.hotel_v2.model.BottomSheetDetails

/**
 * A hotel's promotion, its title over its description, in a bottom sheet.
 */
class PromotionsBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val details: BottomSheetDetails? = arguments?.getParcelable(KEY_DETAILS)
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(TextView(context).apply {
                textSize = 18f
                text = details?.title
            })
            addView(TextView(context).apply {
                textSize = 14f
                setPadding(0, 24, 0, 0)
                text = details?.description
            })
        }
    }

    companion object {
        private const val KEY_DETAILS = "promotion_details"

        fun newInstance(details: BottomSheetDetails): PromotionsBottomSheet {
            val sheet = PromotionsBottomSheet()
            sheet.arguments = Bundle().apply { putParcelable(KEY_DETAILS, details) }
            return sheet
        }
    }
}
