/*
 * Full-screen dialog that lets the signed-in user cancel their account. On view creation it shows
 * a loader, wires the close and cancel buttons, asks the view model for the screen content and
 * observes three streams: account detail fills the texts, button visibility toggles the cancel
 * button, and delete status either logs out and restarts at the launcher or shows a failure
 * message. A request is sent only after the agreement checkbox is ticked and the confirmation
 * dialog's positive button is pressed.
 */
package com.lormevan.consumer.cancelAccount

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.activity.LauncherActivity
import com.lormevan.consumer.cancelAccount.model.CancelAccountViewModel
import com.lormevan.consumer.cancelAccount.model.WidgetData
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragment
import com.lormevan.consumer.home.v2.model.configs.CancelDialogModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppUtils
import unnamed.BaseActivityDialog
import unnamed.DesignCancelAccountBinding
import unnamed.DialogListener
import unnamed.ResourceUtils
import unnamed.SessionManager

@AndroidEntryPoint
class DesignCancelAccountFragment : Hilt_DesignCancelAccountFragment() {
  private lateinit var binding: DesignCancelAccountBinding
  /**
   * Built on first use from the hosting activity cast to BaseActivity, so the host must be a
   * BaseActivity.
   */
  private val confirmDialog by lazy {
    BaseActivityDialog(activity as BaseActivity);
  }
  private val viewModel by viewModels<CancelAccountViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    // Set before super.onCreate so the full-screen theme is in place when the dialog is created.
    setStyle(
      STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen
    )
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    binding = DesignCancelAccountBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
  }

  /**
   * On back pressed from button.
   * */
  override fun onBackPressed(): Boolean {
    // Allowing state loss avoids a failure when back is pressed after the fragment's state has
    // been saved.
    dismissAllowingStateLoss()
    return super.onBackPressed()
  }

  override fun getScreenName(): String {
    return "cancel account V2"
  }

  override fun isFullScreen() = true

  private fun requestCancelAccount() {
    showLoader(R.string.please_wait)
    val userId = "${SessionManager.getInstance().getUserId()}"
    viewModel.cancelAccount(userId)
  }

  private fun setupViews() {
    // Stays visible until the accountDetail observer calls hideLoader.
    showLoader(ResourceUtils.getString(R.string.please_wait))
    binding.closeButton.setOnClickListener { onBackPressed() }
    binding.cancelAccountButton.setOnClickListener { showCancelConfirmation() }
    viewModel.fetchAccountDeleteDetails()
    observeViewModel()
  }

  private fun navigateToLauncher() {
    val intent = Intent(context, LauncherActivity::class.java)
    // CLEAR_TASK with NEW_TASK discards the existing back stack, so back cannot return to screens
    // of the deleted account.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    context?.startActivity(intent)
  }

  private fun observeViewModel() {
    viewModel.accountDetail.observe(viewLifecycleOwner) { cadc ->
      hideLoader()
      val widgetData: WidgetData? = cadc?.cancalAccountWidget?.widgetData
      bindWidgetData(widgetData)
    }
    viewModel.cancelAccountButtonVisibility.observe(viewLifecycleOwner) { visible ->
      if (visible) {
        binding.cancelAccountButton.visibility = View.VISIBLE
      } else {
        // INVISIBLE keeps the button's layout space, so the surrounding views do not shift.
        binding.cancelAccountButton.visibility = View.INVISIBLE
      }
    }
    viewModel.accountDeleteStatus.observe(viewLifecycleOwner) { deleted ->
      hideLoader()
      if (deleted) {
        // Session logout runs before the launcher starts.
        viewModel.onSuccessfulLogout()
        navigateToLauncher()
      } else {
        AppUtils.showMessage(getString(R.string.cancel_account_fail), this.activity)
      }
    }
  }

  private fun bindWidgetData(
    data: WidgetData?
  ) {
    binding.heading.text = data?.heading
    binding.subHeading.text = data?.subHeading
    // Items apply in list order, so a later item of the same type overwrites an earlier one;
    // unknown types are skipped, and a null list leaves these views unchanged.
    data?.contentList?.let {
      for (i in it) {
        when (i.type) {
          "button" -> {
            // A "button" item forces the button visible whatever cancelAccountButtonVisibility
            // last set, so the final state depends on which observer fires last.
            binding.cancelAccountButton.visibility = View.VISIBLE
            binding.cancelAccountButton.text = i.content
          }
          "list" -> {
            binding.listText.text = i.content
          }
          "checkbox" -> {
            binding.agreementCheckBox.text = i.content
          }
          else -> {
            //nothing to do
          }
        }
      }
    }
  }

  private fun showCancelConfirmation() {
    // Without the ticked agreement only a toast is shown and no dialog opens.
    if (!binding.agreementCheckBox.isChecked) {
      Toast.makeText(activity, getString(R.string.read_agreement), Toast.LENGTH_LONG).show()
      return
    }
    val model: CancelDialogModel = CancelDialogModel(
      getString(R.string.cancel_account_popup),
      null,
      getString(R.string.yes),
      getString(R.string.cancel)
    )
    confirmDialog.show(object : DialogListener {
      override fun onPositiveClicked() {
        // When canDismiss() returns true, no cancel request is sent.
        if (canDismiss()) {
          return
        }
        requestCancelAccount()
      }

      override fun onNegativeClicked() {
        confirmDialog.dismiss();
      }
    }, model);
  }

  companion object {
    fun newInstance(): DesignCancelAccountFragment {
      return DesignCancelAccountFragment()
    }
  }

}
