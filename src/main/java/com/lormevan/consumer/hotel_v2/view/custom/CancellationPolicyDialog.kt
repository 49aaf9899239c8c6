package com.lormevan.consumer.hotel_v2.view.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragmentCompat
import com.lormevan.consumer.widgets.hotelpolicytitlesubtitlewidget.HotelPolicyTitleSubtitleWidgetConfig
import unnamed.HotelPolicyTitleSubtitleWidgetProvider

/** A hotel policy (the "config" argument) in a sheet, drawn by the policy widget's own view. */
class CancellationPolicyDialog : BaseBottomSheetDialogFragmentCompat() {
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val config = arguments?.getParcelable<HotelPolicyTitleSubtitleWidgetConfig>("config")
        if (config == null) {
            dismissAllowingStateLoss()
            return null
        }
        val context = requireContext()
        return HotelPolicyTitleSubtitleWidgetProvider(context).createView(context).also { it.render(config) }
    }

    override fun getScreenName(): String = "Hotel Policy Dialog"

    companion object {
        @JvmStatic
        fun newInstance(config: HotelPolicyTitleSubtitleWidgetConfig) = CancellationPolicyDialog().apply {
            arguments = Bundle().apply { putParcelable("config", config) }
        }
    }
}
