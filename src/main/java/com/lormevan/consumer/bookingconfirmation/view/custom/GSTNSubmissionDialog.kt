/*
 * Shows a full-width dialog pinned to the bottom of the screen that collects five GST fields:
 * entity name, address, GSTIN, contact number and email. The fields are prefilled from the
 * "gstn_detail" argument, or from the session's stored GST details when that argument is missing.
 * On submit, the typed values go to GstnValidator with this dialog as its GstnValidationListener,
 * and any failing field is marked through the matching show…Error method. Only when validation
 * passes are the values wrapped in UserGstnData and handed to the listener given to setCallback.
 * The caller then drives the dialog with updateLoadingState: 1 locks both buttons, 2 dismisses,
 * and 3 shows a server error and unlocks them.
 */
package com.lormevan.consumer.bookingconfirmation.view.custom

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.bookingconfirmation.model.widgets.UserGstnData
import com.lormevan.consumer.fragment.BaseDialogFragment
import com.lormevan.consumer.ui.view.ViewDecoration
import unnamed.AppUtils
import androidx.core.content.ContextCompat as ContextColorUtils
import unnamed.GstnFormInput
import unnamed.GstnSubmissionBinding
import unnamed.GstnValidationListener
import unnamed.GstnValidator
import unnamed.ResourceUtils
import unnamed.SessionManager

/**
 * Dialog to accept user GST details
 */
class GSTNSubmissionDialog : BaseDialogFragment(), GstnValidationListener {

    /**
     * Set only through setCallback; while it is null, a valid submit makes no call at all.
     */
    private var callback: GstnSubmitListener? = null

    override fun getScreenName(): String = "GSTN Submission Dialog"

    override fun isCancelableOnTouchOutside(): Boolean = true

    /**
     * Assigned in onCreateView, and every other member reads it, so none of them may run before
     * the view exists.
     */
    private lateinit var binding: GstnSubmissionBinding

    interface GstnSubmitListener{
        /**
         * Callback to handle GST details submission
         */
        fun onSubmit(userData: UserGstnData)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = GstnSubmissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val dialog = this.dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val size = Point()
                // The window takes the display's full width in pixels. For example, a width of
                // 1080 gives a 1080-wide window with content height.
                window.windowManager.defaultDisplay.getSize(size)
                val width = size.x
                // With a transparent window background, only the layout's own background is drawn.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setLayout((1f * width).toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
                window.setGravity(Gravity.BOTTOM)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Posting delays focus and the keyboard request until the view is attached and the dialog
        // window is showing.
        binding.gstEntityName.post { focusNameField( this@GSTNSubmissionDialog) }
    }

    private fun focusNameField(gstnSubmissionDialog:GSTNSubmissionDialog){
        binding.gstEntityName.requestFocus()
        gstnSubmissionDialog.showKeyboard(gstnSubmissionDialog.binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument takes precedence over the session data. The session fallback builds
        // UserGstnData in the same field order as onSubmitClick: name, address, gstin, contact,
        // email. When neither source exists, all fields stay empty.
        val gstDetails = arguments?.getParcelable<UserGstnData?>("gstn_detail")
        if (gstDetails != null) {
            populateFields(gstDetails);
        }else{
            val sessionDetails = SessionManager.getInstance().gstDetails
            if (sessionDetails != null) {
                populateFields(
                    UserGstnData(
                        sessionDetails.name, sessionDetails.address, sessionDetails.gstin,
                        sessionDetails.contact, sessionDetails.email
                    )
                )
            }
        }

        // The submit listener captures this local reference to the binding.
        val gstnSubmissionBinding = binding

        binding.cancelButton.setOnClickListener { dismissOnClick(this); }
        binding.submitButton.setOnClickListener {onSubmitClick(this, gstnSubmissionBinding, it)}
    }

    private fun dismissOnClick(gstnSubmissionDialog:GSTNSubmissionDialog){
        gstnSubmissionDialog.dismiss()
    }

    /**
     * The fields are read again after validation and sent exactly as typed, without trimming. The
     * view parameter is not read.
     */
    private fun onSubmitClick(gstnSubmissionDialog:GSTNSubmissionDialog,binding: GstnSubmissionBinding, view: View){
        if (gstnSubmissionDialog.validateInput()) {
            val gstEntityName: String = binding.gstEntityName.text.toString()
            val gstAddress: String = binding.gstAddress.text.toString()
            val gstNumber: String = binding.gstNumber.text.toString()
            val gstContactNumber: String = binding.gstContactNumber.text.toString()
            val gstEmailAddress: String = binding.gstEmailAddress.text.toString()
            callback?.onSubmit(
                UserGstnData(
                    gstEntityName, gstAddress, gstNumber,
                    gstContactNumber, gstEmailAddress
                )
            )
        }
    }

    private fun showKeyboard(gstnSubmissionDialog:GstnSubmissionBinding){
        AppUtils.showKeyboardForView(gstnSubmissionDialog.gstEntityName)
    }

    /**
     * Hook Setting callback method
     */
    fun setCallback(callback: GstnSubmitListener) {
        this.callback = callback
    }

    /**
     * Method to populate all the fields with the passed values
     */
    private fun populateFields(userData: UserGstnData?) {
       binding.gstEntityName.setText(userData?.name)
       binding.gstEntityName.requestFocus()
       // The host context must be a BaseActivity; any other host makes this cast throw
       // ClassCastException.
       AppUtils.toggleKeyboardIfInactive(context as BaseActivity)
       binding.gstAddress.setText(userData?.address)
       binding.gstNumber.setText(userData?.gstin)
       binding.gstContactNumber.setText(userData?.contact)
       binding.gstEmailAddress.setText(userData?.email)

       // The keyboard request is posted so it runs after the texts above are set.
       binding.gstEntityName.post { showKeyboard(binding) }
    }

    /**
     * Validate form fields and show error if any
     */
    private fun validateInput(): Boolean {
        // The validator receives this dialog as its listener, so it can call the show…Error
        // methods below for each failing field. Its boolean result alone decides whether
        // onSubmitClick calls the callback.
        val gstFormInputs = GstnFormInput().apply {
            gstin = binding.gstNumber.text.toString()
            contact = binding.gstContactNumber.text.toString()
            address = binding.gstAddress.text.toString()
            email = binding.gstEmailAddress.text.toString()
            name = binding.gstEntityName.text.toString()
        }
        return GstnValidator.validate(gstFormInputs, this)
    }

    override fun showContactError(message: String?) {
        binding.gstContactNumber.apply {
            // All five error handlers follow the same pattern: the field's stroke turns red and
            // its error text is set to the validator's message.
            highlightError(this)
            error = message
        }
    }

    override fun showAddressError(message: String?) {
        binding.gstAddress.apply {
            highlightError(this)
            error = message
        }
    }

    override fun showNameError(message: String?) {
        binding.gstEntityName.apply {
            highlightError(this)
            error = message
        }
    }

    override fun showGstinError(message: String?) {
        binding.gstNumber.apply {
            highlightError(this)
            error = message
        }
    }

    override fun showEmailError(message: String?) {
        binding.gstEmailAddress.apply {
            highlightError(this)
            error = message
        }
    }

    /**
     * Highlight input field in case of validation error
     */
    private fun highlightError(view: ViewDecoration.DecoratedView) {
        // The fragment must be attached, because activity!! throws when there is no host activity.
        view.viewDecoration.shape.strokeColor =
            ColorStateList.valueOf(ContextColorUtils.getColor(activity!!, R.color.snackbar_light_red))
    }

    /**
     * Update loading state of forms
     * Dismiss on success and switch to error state in case of error
     */
    fun updateLoadingState(state: Int) {
        // Nothing in this class calls this method. Any value other than 1, 2 or 3 leaves the
        // dialog unchanged.
        when (state) {
            // loading
            1 -> {
               binding.apply {
                   progressBar.visibility = View.VISIBLE
                   submitButton.isEnabled = false
                   cancelButton.isEnabled = false
               }
            }
            // success
            2 -> {
                dismiss()
            }
            // error
            3 -> {
                // show error state. Allow users to try again
                AppUtils.showMessageWithFlags(
                    ResourceUtils.getString(context, R.string.server_error_message),
                    activity,
                    true,
                    true
                )
                // Unlocking both buttons lets the user edit the fields and submit again.
                binding.apply {
                    progressBar.visibility = View.GONE
                    submitButton.isEnabled = true
                    cancelButton.isEnabled = true
                }
            }
        }
    }

}
