/*
 * Bottom sheet listing secondary sign-in options. showWithConfig stores a config and shows the
 * sheet. onCreate then pins the window to the bottom, wires the close button, blocks dragging and
 * outside-touch dismissal, adopts the host as AuthHost and binds the stored config. The lazy
 * adapter reads source and authHost back from this dialog. The dismissHandled flag tells
 * close-button dismissals apart from all others, which show a generic error on an AuthActivityV2
 * host.
 */
package com.lormevan.consumer.social_login.landing.views

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.social_login.SecondaryAuthOptionInitConfig
import com.lormevan.consumer.social_login.views.AuthActivityV2
import unnamed.AuthAnalytics
import unnamed.AuthHost
import unnamed.AuthTheme
import unnamed.BaseBottomSheetDialog
import unnamed.OtherAuthOptionsBinding

class OtherAuthOptionsDialog(
    private val context: BaseActivity,
    countryChangeListener: PrimaryAuthOptionsFragment2.CountrySelectionListener
) : BaseBottomSheetDialog(context, R.style.SheetDialog_RoundedCorners) {

    val headerTitle = "Other Options"

    private val binding: OtherAuthOptionsBinding by lazy {
        OtherAuthOptionsBinding.inflate(layoutInflater)
    }

    /**
     * Assigned only in onCreate when a config is pending; reading it before then, for example
     * through the adapter's sourceName, throws because it is lateinit.
     */
    internal lateinit var source: String
    private val sheetAdapter: OtherAuthOptionsAdapter by lazy {
        OtherAuthOptionsAdapter(
            countryChangeListener,
            this,
            hostActivity,
            AuthAnalytics(headerTitle),
            AuthTheme.THEME_DARK
        )
    }
    /**
     * Stays null unless the passed activity implements AuthHost; the header title and the
     * adapter's header come from it.
     */
    internal var authHost: AuthHost? = null
    private var hostActivity: BaseActivity = context

    /**
     * Set when the close button dismisses the sheet; any other dismiss reaches the
     * generic-error branch on an AuthActivityV2 host.
     */
    private var dismissHandled: Boolean = false

    private var pendingConfig: SecondaryAuthOptionInitConfig? = null

    private fun onCloseClicked(view: View) {
        dismissHandled = true
        dismiss()
    }

    fun updateHeaderText(s: String) {
        // The primary source gives the title Other Options, and any other source gives Other
        // Options Guest; nothing changes while authHost or its header is null.
        if (s == PrimaryAuthOptionsFragment2.primarySource) {
            authHost?.sheetHeader?.title = headerTitle
        } else {
            authHost?.sheetHeader?.title = "$headerTitle Guest"
        }
    }

    /**
     * Binding waits for onCreate because the views exist only then; calling show directly leaves
     * the list unbound and source unset.
     */
    fun showWithConfig(initConfig: SecondaryAuthOptionInitConfig) {
        this.pendingConfig = initConfig
        show()
    }

    private fun bindConfig(initConfig: SecondaryAuthOptionInitConfig) {
        binding.titleView.text = initConfig.title
        binding.optionsList.bind(initConfig.options, sheetAdapter)
    }

    override fun dismiss() {
        super.dismiss()
        if (dismissHandled.not()) {
            (hostActivity as? AuthActivityV2)?.showGenericError()
        }
        dismissHandled = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window Attribs
        val window = window
        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params

        binding.closeButton.setOnClickListener { onCloseClicked(it) }

        setContentView(binding.root)

        setDraggable(false)
        setDismissOnOutsideTouch(false)
        // Must come before the config is bound, since updateHeaderText reaches the header through
        // authHost.
        if (context is AuthHost) authHost = context

        pendingConfig?.let {
            bindConfig(it)
            updateHeaderText(it.source)
            source = it.source
        }
    }

}
