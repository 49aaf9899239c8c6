package com.lormevan.consumer.softcheckin.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.lormevan.consumer.R
import com.lormevan.consumer.fragment.BaseFragment
import com.lormevan.consumer.softcheckin.model.SoftCheckInInitData
import unnamed.AppUtils
import unnamed.DataResult
import unnamed.SoftCheckInViewModel
import unnamed.ViewModelInitializer

/**
 * The soft check-in flow's host in SingleFrameContainerActivity: it keeps the data the flow starts
 * from (the booking, and whether it runs in the wizard flow) as its arguments, loads the booking's
 * check-in page into the flow's view model (shared with its screens), shows the check-in screen in
 * its frame once the page has answered, and tells the guest why a check-in was refused.
 */
class SoftCheckInParentFragment : BaseFragment() {

    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelInitializer(SoftCheckInViewModelFactory.INSTANCE))[SoftCheckInViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.soft_check_in_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getParcelable<SoftCheckInInitData>(KEY_INIT_DATA)?.let { viewModel.init(it) }
        viewModel.widgets.observe(viewLifecycleOwner) { result ->
            if (result !is DataResult.Loading && childFragmentManager.findFragmentById(view.id) == null) {
                childFragmentManager.beginTransaction().add(view.id, SoftCheckInFragment.companion.newInstance()).commit()
            }
        }
        viewModel.message.observe(viewLifecycleOwner) { AppUtils.showMessage(it, activity) }
    }

    override fun getScreenName(): String = "Soft Check In"

    companion object {
        private const val KEY_INIT_DATA = "soft_check_in_data"

        fun newInstance(initData: SoftCheckInInitData): SoftCheckInParentFragment =
            SoftCheckInParentFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_INIT_DATA, initData) }
            }
    }
}
