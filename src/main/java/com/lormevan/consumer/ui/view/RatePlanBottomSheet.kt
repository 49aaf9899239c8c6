/*
 * Shows a choice of rate plans in a bottom sheet whose content is built with Compose. The sheet is
 * seeded from the widget data in its arguments and from the plan already held in RatePlanStore.
 * When a plan is picked, the plan and the response are saved in fields and the selection is
 * logged. After a short delay the dismiss path runs, and it hands whatever was saved to the
 * listener. The logger must be set before the content view is created, because both the view model
 * factory and the view logging read it.
 */
package com.lormevan.consumer.ui.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProviders
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragmentCompat
import com.lormevan.consumer.search_v2.network.model.RatePlanSuccessResponse
import com.lormevan.consumer.search_v2.network.model.RatePlanWidgetData
import com.lormevan.consumer.search_v2.network.model.SelectedRatePlanData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.RatePlanLogger
import unnamed.RatePlanRepository
import unnamed.RatePlanSelectionListener
import unnamed.RatePlanSheet
import unnamed.RatePlanViewModel
import unnamed.RatePlanStore
import unnamed.BaseViewModelFactory

class RatePlanBottomSheet(
    private val screenName: String = "",
    private val listener: RatePlanSelectionListener? = null,
) : Hilt_RatePlanBottomSheet() {

    /**
     * Widget data travels in the arguments under the key "data", which onCreateContentView reads
     * back with the same key; the screen name and the listener go to the constructor instead.
     */
    companion object Factory {

        fun newInstance(
            ratePlanWidgetData: RatePlanWidgetData,
            screenName: String,
            listener: RatePlanSelectionListener,
        ): RatePlanBottomSheet {
            return RatePlanBottomSheet(screenName, listener).apply {
                arguments = Bundle().apply {
                    putParcelable("data", ratePlanWidgetData)
                }
            }
        }
    }

    /**
     * Must be assigned before onCreateContentView runs, since it is read there and by the view
     * model factory; otherwise accessing it throws.
     */
    lateinit var ratePlanLogger: RatePlanLogger

    /**
     * Lazy, so the factory lambda reads ratePlanLogger only on first access from the Compose
     * content; the provider is scoped to this fragment, so repeated reads return the same view
     * model.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory {
            RatePlanViewModel(
                screenName,
                RatePlanRepository(),
                ratePlanLogger
            )
        }).get(RatePlanViewModel::class.java)
    }

    /**
     * Both stay null until a plan is picked, so a sheet closed without a selection reports nulls
     * to the listener.
     */
    private var selectedPlan: SelectedRatePlanData? = null
    private var response: RatePlanSuccessResponse? = null

    override fun isDismissibleOnOutsideTap(): Boolean {
        return true
    }

    override fun getSizeMode(): BaseBottomSheetDialogFragmentCompat.ToolbarType {
        return BaseBottomSheetDialogFragmentCompat.ToolbarType.FIXED
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val data =
            arguments?.getParcelable<RatePlanWidgetData>("data")
        // The stored plan's id and code let the sheet mark the plan that is already chosen; with
        // no stored plan, both are passed as null.
        val plan = RatePlanStore.getSelectedRatePlan()
        ratePlanLogger.logView(screenName, data?.ratePlanList)
        return ComposeView(requireContext()).apply {
            setContent {
                // This scope belongs to the composition, so the delayed dismiss is cancelled if
                // the content leaves composition within the 200 ms.
                val scope = rememberCoroutineScope()
                RatePlanSheet(
                    widgetData = data,
                    selectedPlanId = plan?.id,
                    selectedPlanCode = plan?.code,
                    viewModel = viewModel,
                    onRatePlanSelected = { selectedPlan, response ->
                        saveSelection(selectedPlan, response)
                        logSelection(selectedPlan)
                        scope.launch {
                            // The selection is saved before this wait, so onDismiss reads the new
                            // values; if the dialog is gone by then, nothing is called.
                            delay(200)
                            dialog?.let { dialog ->
                                onDismiss(dialog)
                            }
                        }
                    },
                )
            }
        }
    }

    private fun saveSelection(
        selectedPlan: SelectedRatePlanData?,
        response: RatePlanSuccessResponse
    ) {
        this.selectedPlan = selectedPlan
        this.response = response
    }

    /**
     * Runs both on an outside tap and on the delayed call after a selection, and it notifies the
     * listener each time.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onRatePlanSelected(selectedPlan, response)
    }

    override fun getScreenName(): String {
        return screenName
    }

    /**
     * Logs a close on every stop of the fragment, not only when the sheet is dismissed.
     */
    override fun onStop() {
        super.onStop()
        ratePlanLogger.logClose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    private fun logSelection(selectedPlan: SelectedRatePlanData?) {
        ratePlanLogger.logSelect(screenName, selectedPlan)
    }
}
