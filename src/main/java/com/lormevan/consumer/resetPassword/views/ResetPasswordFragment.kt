/*
 * Shows the reset-password screen as Compose UI inside a fragment, using the email and token
 * arguments set by newInstance. Once the view exists, it attaches observers to the view model,
 * asks it to load page data and records a screen view. Each page-data emission is copied into
 * pageData, whose observer redraws ResetPasswordCompose with the newest data. Each reset-result
 * emission adds an error-state fragment on top of this screen, unless one is already showing.
 * Retry reloads the page data, and the next page-data emission pops the error fragment again, with
 * errorShown linking the two observers.
 */
package com.lormevan.consumer.resetPassword.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.ResetPasswordActivity
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.resetPassword.models.ResetPasswordPageData
import com.lormevan.consumer.softcheckin.view.fragment.ErrorStateFragment
import com.lormevan.consumer.softcheckin.widgets.model.ErrorOrEmptyStateModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.BasePresenter2
import unnamed.BaseViewModelFactory
import unnamed.BooleanUtils
import unnamed.MutableLiveState
import unnamed.ResetPasswordRepository
import unnamed.ResetPasswordCompose
import unnamed.ResetPasswordViewModel
import unnamed.ResourceUtils

@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {

    /**
     * The keys written here are the ones onCreateView reads back; a null email or token is stored
     * and read back as null.
     */
    companion object {
        fun newInstance(email: String?, resetPasswordToken: String?) =
            ResetPasswordFragment().apply {
                arguments = Bundle().apply {
                    putString("email",email)
                    putString("reset_password_token",resetPasswordToken)
                }
            }
    }

    /**
     * One lazily built helper is shared by the view model factory and onResetSuccess, so both show
     * snackbars through the same instance.
     */
    private val snackbarHelper by lazy { BasePresenter2(baseActivity) }

    /**
     * The factory lambda runs only when the provider has no ResetPasswordViewModel for this
     * fragment yet; later accesses return the stored one.
     */
    private val viewModel: ResetPasswordViewModel by lazy {
        ViewModelProviders.of(
            this,
            BaseViewModelFactory { ResetPasswordViewModel(snackbarHelper, ResetPasswordRepository()) }
        ).get(ResetPasswordViewModel::class.java)
    }

    /**
     * Passed to the Compose UI as its last argument; the snackbar text comes from
     * BooleanUtils.valueOrDefault over the email and the success string and is shown with duration
     * 1000.
     */
    private val onResetSuccess: (String) -> Unit = { email ->
        val message = ResourceUtils.getString(R.string.reset_password_success_message)
        snackbarHelper.showSnackbar(BooleanUtils.valueOrDefault(email, message), null, 1000)
    }

    /**
     * Set only in the page-data observer; its own observer in onCreateView replaces the Compose
     * content on every value.
     */
    private val pageData = MutableLiveState<ResetPasswordPageData>()
    override fun isBackEnabled(): Boolean = false

    // Whether the error state fragment is currently stacked on top of this screen
    private var errorShown: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())

        lifecycleScope.launch {
            launch {
                pageData.observe(viewLifecycleOwner) {
                    composeView.setContent {
                        ResetPasswordCompose(
                            resetPasswordPageData = it,
                            emailSource = arguments?.getString("email"),
                            resultKey = arguments?.getString("reset_password_token"),
                            viewModel = viewModel,
                            onBackPressed = { this@ResetPasswordFragment.handleBackPress() },
                            onResetSuccess
                        )
                    }
                }
            }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached first, then the load and the screen-view tracking start.
        observeViewModel()
        viewModel.loadPageData()
        viewModel.trackScreenView()
    }

    private fun observeViewModel() {
        viewModel.getPageDataLiveData().observe(viewLifecycleOwner) {
            // Removes the error fragment pushed by showErrorState, so a successful retry returns
            // the user to this screen.
            if(errorShown) {
                activity?.supportFragmentManager?.popBackStack()
            }
            errorShown = false
            pageData.value = it
            viewModel.showContent()
            viewModel.refreshUi()
        }

        viewModel.resetResultLiveData.observe(viewLifecycleOwner) {
            // Repeated failures while the error screen is up only hide progress; they add no
            // second error fragment.
            if(errorShown.not()) {
                showErrorState(activity as ResetPasswordActivity)
                errorShown = true
            }
            viewModel.hideProgress()
            viewModel.refreshUi()
        }
    }

    private fun showErrorState(activity: ResetPasswordActivity) {
        val errorModel = ErrorOrEmptyStateModel(
            errorImage = com.my6.android.R.drawable.error_img,
            errorTitle = ResourceUtils.getString(R.string.message_error_occurred),
            errorSubtitle = ResourceUtils.getString(R.string.please_try_again),
            errorCTA = CTA(text = ResourceUtils.getString(R.string.retry)),
            isErrorState = true
        )

        // The error fragment goes on the activity's back stack, which is what lets popBackStack in
        // the page-data observer take it off.
        activity.supportFragmentManager
            .beginTransaction()
            .add(
                R.id.fragment_container,
                ErrorStateFragment.companion.newInstance(errorModel).apply { setCallBack(errorRetryListener) }
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * Retry only reloads; the error screen closes later, when the reloaded page data arrives.
     */
    private val errorRetryListener = object : ErrorStateFragment.ErrorStateCallback {
        override fun onRetry() {
            viewModel.loadPageData()
        }
    }

    override fun getScreenName(): String? = "Reset Password Page"
}
