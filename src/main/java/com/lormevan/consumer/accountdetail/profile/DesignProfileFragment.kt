package com.lormevan.consumer.accountdetail.profile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormevan.consumer.R
import com.lormevan.consumer.accountdetail.profile.modal.EditViewType
import com.lormevan.consumer.accountdetail.profile.modal.UserDetailFields
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.bookingconfirmation.model.widgets.GstnData
import com.lormevan.consumer.bookingconfirmation.model.widgets.UserGstnData
import com.lormevan.consumer.bookingconfirmation.view.custom.GSTNSubmissionDialog
import com.lormevan.consumer.cancelAccount.DesignCancelAccountFragment
import com.lormevan.consumer.fragment.BaseFragment
import com.lormevan.consumer.social_login.models.LinkEmailRequest
import com.lormevan.consumer.social_login.models.OtpVerificationSheetData
import com.lormevan.consumer.social_login.models.ProfileVerificationResponse
import com.lormevan.consumer.social_login.views.AuthActivityV2
import unnamed.AccountPresenter
import unnamed.AuthInteractor
import unnamed.AuthNavigator
import unnamed.DialogCallback
import unnamed.DialogResultCallback
import unnamed.DesignViewEditProfileBinding
import unnamed.EditViewAdapter
import unnamed.EditViewCallback
import unnamed.ProfileFieldMapper
import unnamed.ProfileIntentData
import unnamed.SessionManager
import unnamed.UxCamAnalytics
import java.util.Calendar

/**
 * The profile in the new design: the user's fields as the rows of EditViewAdapter, kept and saved
 * by ProfileViewModel; it logs out, and cancels the account in the new design's sheet.
 */
class DesignProfileFragment : BaseFragment(), EditViewCallback {

    @JvmField
    var uxCamAnalytics: UxCamAnalytics? = null

    private val itemList = ArrayList<EditViewType>()

    lateinit var viewModel: ProfileViewModel

    private var binding: DesignViewEditProfileBinding? = null

    override fun getScreenName(): String = "Profile"

    companion object {
        private const val REQUEST_EMAIL_CHECK = 1201
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ProfileViewModel(itemList, AccountPresenter(), AuthNavigator(mActivity), ProfileFieldMapper())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: DesignViewEditProfileBinding =
            DataBindingUtil.inflate(inflater, R.layout.design_view_edit_profile, container, false)
        this.binding = binding
        binding.profileList.layoutManager = LinearLayoutManager(requireContext())
        binding.profileList.adapter = EditViewAdapter(itemList, this, lifecycleScope,
            camAnalytic = uxCamAnalytics ?: UxCamAnalytics())
        binding.profileSave.setOnClickListener { viewModel.validateAndSave() }
        binding.profileLogout.setOnClickListener { viewModel.logOutClicked() }
        binding.profileCancelAccount.setOnClickListener { openCancelAccount() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadingStateLive.observe(viewLifecycleOwner) { binding?.profileList?.adapter?.notifyDataSetChanged() }
        viewModel.itemChangedPositionLive.observe(viewLifecycleOwner) { binding?.profileList?.adapter?.notifyItemChanged(it) }
        viewModel.toastMessageLive.observe(viewLifecycleOwner) { toast(it) }
        viewModel.snackbarMessageIdLive.observe(viewLifecycleOwner) { id ->
            if (id == null) dismissLoadingDialog() else showLoadingDialog(getString(id))
        }
        viewModel.messageEventsLiveData.observe(viewLifecycleOwner) { event -> onProfileEvent(event) }
        viewModel.emailVerifiedEventLive.observe(viewLifecycleOwner) { verifyEmail() }
        viewModel.phoneVerifiedEventLive.observe(viewLifecycleOwner) { verifyPhone() }
        if (itemList.isEmpty()) {
            viewModel.startViewModal()
        }
    }

    override fun onResume() {
        super.onResume()
        uxCamAnalytics?.tagScreen(getScreenName())
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    fun openCancelAccount() {
        DesignCancelAccountFragment.newInstance().show(parentFragmentManager, "cancel_account")
    }

    private fun onProfileEvent(event: ProfileViewModel.ProfileEvent) {
        when (event.code) {
            54 -> openDobPicker(event.payload as String)
            55 -> openGstForm(event.payload as GstnData)
            56, 57 -> toast(getString(R.string.profile_verified))
            59 -> toast(getString(R.string.please_verify_correct_email))
        }
    }

    /**
     * The email that the profile check did not find verified: the sign-in screen's profile check
     * (its email sheet, to sign in at the provider); once verified, the email's row shows it verified.
     */
    private fun verifyEmail() {
        val email = itemList[viewModel.findEmailIndex()] as UserDetailFields
        val check = ProfileIntentData()
        check.verificationRequest = OtpVerificationSheetData(null, null)
        check.linkRequest = LinkEmailRequest(email.enteredValue)
        startActivityForResult(Intent(requireContext(), AuthActivityV2::class.java).putExtra("profile_intent_data", check),
            REQUEST_EMAIL_CHECK)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_EMAIL_CHECK) return
        if (resultCode == Activity.RESULT_OK) viewModel.updateEmailFromUser() else data?.getStringExtra("error_message")?.let { toast(it) }
    }

    /**
     * The phone that the profile check did not find verified: its OTP sheet, and the code checked
     * by user/profile/verify; once verified, the user and the phone's row show it verified.
     */
    private fun verifyPhone() {
        val phone = itemList[viewModel.findPhoneIndex()] as UserDetailFields
        val data = OtpVerificationSheetData(null, null)
        AuthNavigator(mActivity).showPhoneOtpDialog(2, data, phone.metaData?.countryCode, phone.enteredValue, null,
            object : DialogCallback() {
                override fun onVerificationComplete(success: Boolean, addDialogInfo: Boolean, resultCallbackForDialog: DialogResultCallback) {
                    AuthInteractor().verifyProfile(data, object : AuthInteractor.ProfileUpdateCallback {
                        override fun onError(errorModel: ServerErrorModel) = resultCallbackForDialog.showErrorMessage(errorModel.message)

                        override fun onSuccess(verificationResponse: ProfileVerificationResponse?) {
                            if (verificationResponse?.isVerified != true) return
                            val session = SessionManager.getInstance()
                            session.user?.phoneVerified = true
                            session.user?.countryCode = phone.metaData?.countryCode
                            session.user?.phone = phone.enteredValue
                            session.updateUser(session.user, "profile_verification")
                            viewModel.switchToVerifiedPhone()
                        }
                    })
                }

                override fun onVerificationResult(success: Boolean, addDialogInfo: Boolean, message: String?) {
                    if (message != null) toast(message)
                }

                override fun onResult(result: Boolean) {}
            }, getScreenName())
    }

    private fun toast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

    private fun openDobPicker(dob: String) {
        val calendar = Calendar.getInstance()
        val parts = dob.split("-").mapNotNull { it.toIntOrNull() }
        if (parts.size == 3) calendar.set(parts[0], parts[1] - 1, parts[2])
        DatePickerDialog(requireContext(), { _, year, month, day ->
            viewModel.updateDob(String.format("%04d-%02d-%02d", year, month + 1, day))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun openGstForm(data: GstnData) {
        val dialog = GSTNSubmissionDialog()
        dialog.arguments = Bundle().apply { putParcelable("gstn_detail", data.details) }
        dialog.setCallback(object : GSTNSubmissionDialog.GstnSubmitListener {
            override fun onSubmit(userData: UserGstnData) {
                dialog.dismiss()
                viewModel.updateGstn(userData)
            }
        })
        dialog.show(parentFragmentManager, "gstn_submission")
    }

    override fun onItemClicked(position: Int) {}

    override fun onInfoClicked(position: Int) = viewModel.onInfoClicked(position)

    override fun onToggleChanged(position: Int, isChecked: Boolean) = viewModel.onToggleChanged(position, isChecked)

    override fun onEditableChanged(isEditable: Boolean, position: Int) = viewModel.onEditableChanged(isEditable, position)

    override fun editTextStartDrawableCallback(position: Int) = viewModel.editTextStartDrawableCallback(position)

    override fun onValueChanged(value: String, index: Int) = viewModel.onValueChanged(value, index)

    override fun onGstClicked(position: Int) = viewModel.onGstClicked(position)

    override fun onFieldClicked(position: Int) = viewModel.onFieldClicked(position)

    override fun onEdit(position: Int) = viewModel.onEdit(position)

    override fun onTabUnselected(position: Int, gridPosition: Int) = viewModel.onTabUnselected(position, gridPosition)

    override fun onTabSelected(position: Int, gridPosition: Int) = viewModel.onTabSelected(position, gridPosition)

    override fun onActionClicked(position: Int) = viewModel.onActionClicked(position)

    override fun onLinkClicked(position: Int) = viewModel.onLinkClicked(position)
}
