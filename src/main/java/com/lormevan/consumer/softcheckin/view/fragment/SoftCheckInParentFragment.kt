package com.lormevan.consumer.softcheckin.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lormevan.consumer.fragment.BaseFragment
import com.lormevan.consumer.softcheckin.model.SoftCheckInInitData

/**
 * The soft check-in flow's host in SingleFrameContainerActivity: it keeps the data the flow starts
 * from (the booking, and whether it runs in the wizard flow) as its arguments, and gives the flow's
 * screens the frame they are shown in.
 */
class SoftCheckInParentFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun getScreenName(): String = "Soft Check In"

    companion object {
        private const val KEY_INIT_DATA = "soft_check_in_data"

        fun newInstance(initData: SoftCheckInInitData): SoftCheckInParentFragment =
            SoftCheckInParentFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_INIT_DATA, initData) }
            }
    }
}
