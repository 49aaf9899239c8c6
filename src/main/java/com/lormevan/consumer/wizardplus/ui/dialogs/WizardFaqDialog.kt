package com.lormevan.consumer.wizardplus.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragmentCompat
import com.lormevan.consumer.ui.view.OyoTextView
import com.lormevan.consumer.widgets.expandablecontentwidget.ClickableTextDetails

/**
 * The answer of a wizard-plus FAQ question (WizardFaqFragment): the question's details, their
 * title above their text.
 */
class WizardFaqDialog : BaseBottomSheetDialogFragmentCompat() {

    private val details: ClickableTextDetails?
        get() = arguments?.getParcelable(KEY_DETAILS)

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val text = OyoTextView(inflater.context)
        val padding = (16 * resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        text.text = details?.description
        return text
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleAndSubtitle(details?.title, null)
    }

    override fun getScreenName(): String = "Wizard Plus Faq Answer"

    companion object {
        private const val KEY_DETAILS = "details"

        fun newInstance(details: ClickableTextDetails): WizardFaqDialog {
            val dialog = WizardFaqDialog()
            dialog.arguments = Bundle().apply { putParcelable(KEY_DETAILS, details) }
            return dialog
        }
    }
}
