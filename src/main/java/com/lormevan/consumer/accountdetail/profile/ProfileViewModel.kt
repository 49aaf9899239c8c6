/*
 * Backs the editable profile screen. It keeps a mutable list of row models (itemList) that the
 * view renders, answers row callbacks from EditProfileListener and VerificationListener, and
 * reports results through one-shot LiveData events. Each edit replaces the row at its index with a
 * copy of the model, and itemChangedPosition tells the view which index to redraw. Server writes
 * first put the row into an updating state, run on the IO dispatcher, and apply the outcome on the
 * main dispatcher. Logout, email and phone verification, and saving all start here and end in
 * snackbar, toast or coded ProfileEvent emissions.
 */
package com.lormevan.consumer.accountdetail.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.lormevan.consumer.R
import com.lormevan.consumer.accountdetail.model.SignOutRequestModel
import com.lormevan.consumer.accountdetail.profile.modal.EditViewItemGST
import com.lormevan.consumer.accountdetail.profile.modal.EditViewItemTab
import com.lormevan.consumer.accountdetail.profile.modal.EditViewItemToggle
import com.lormevan.consumer.accountdetail.profile.modal.EditViewTab
import com.lormevan.consumer.accountdetail.profile.modal.EditViewType
import com.lormevan.consumer.accountdetail.profile.modal.ModalAccountUpdate
import com.lormevan.consumer.accountdetail.profile.modal.UserDetailFields
import com.lormevan.consumer.api.model.LogoutResponse
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.bookingconfirmation.model.widgets.GstnData
import com.lormevan.consumer.bookingconfirmation.model.widgets.UserGstnData
import com.lormevan.consumer.core.api.model.CorporateUser
import com.lormevan.consumer.core.api.model.Country
import com.lormevan.consumer.core.api.model.GstDetails
import com.lormevan.consumer.core.api.model.User
import com.lormevan.consumer.core.ga.models.GaDimensionMap
import com.lormevan.consumer.social_login.models.EditProfileRequestModel
import com.lormevan.consumer.social_login.models.MetaDataUserDetailFields
import com.lormevan.consumer.social_login.models.UpdateProfileResponse
import com.lormevan.lib.util.json.model.OyoJSONObject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AccountDetailInteractor
import unnamed.AgeUtils
import unnamed.AnalyticsLogger
import unnamed.ApiCallback
import unnamed.ApiResult
import unnamed.AppDispatcher
import unnamed.AppEventLogger
import unnamed.AppExecutors
import unnamed.AppSharePreferences
import unnamed.AppVersionInfo
import unnamed.AuthNavigatorV2
import unnamed.BaseViewModel
import unnamed.BooleanUtils
import unnamed.CountryCodeProvider
import unnamed.CountrySelectionListener
import unnamed.DeviceUtils
import unnamed.EditProfileListener
import unnamed.MutableStateLiveData as EventLiveData
import unnamed.FieldIcon
import unnamed.LocationHelper
import unnamed.LogoutUtils
import unnamed.PhoneVerificationFeature
import unnamed.ProfileAnalyticsLogger
import unnamed.ProfileFieldMapper
import unnamed.ProfileInteractor
import unnamed.ResourceHelper
import unnamed.SessionUtils
import unnamed.SignOutHelper
import unnamed.ToggleUtils
import unnamed.UpdateAndCreateRequestForUser
import unnamed.UpdateUserInteractor
import unnamed.UserEventTracker
import unnamed.UserManager
import unnamed.UserPreferences
import unnamed.VerificationListener
import unnamed.WhatsappInteractor

/**
 * itemList is the caller's ArrayList, used by reference, so every replacement made here is visible
 * to anything else holding that list. The defaulted collaborators are created here only when the
 * caller does not pass them in.
 */
class ProfileViewModel(
    private val itemList: ArrayList<EditViewType>,
    private val accountDetailInteractor: AccountDetailInteractor,
    private val authNavigatorV2: AuthNavigatorV2,
    private val mapper: ProfileFieldMapper,
    private val countryCodeListProvider: CountryCodeProvider = CountryCodeProvider(),
    private val updateAndCreateRequestForUser: UpdateAndCreateRequestForUser = UpdateAndCreateRequestForUser(),
    private val appDispatcher: AppDispatcher = AppDispatcher(),
    private val updateUserInteractor : UpdateUserInteractor = UpdateUserInteractor(),
    private val whatsappInteractor : WhatsappInteractor = WhatsappInteractor(),
    private val profileInteractor : ProfileInteractor = ProfileInteractor()
) : BaseViewModel(), EditProfileListener, VerificationListener {


    /**
     * Built once, using the screen name that BaseViewModel supplies; every analytics event in this
     * class goes through it.
     */
    private val analytics: AnalyticsLogger = ProfileAnalyticsLogger(getScreenName())

    /**
     * Emitted only after saveProfile succeeds.
     */
    private val verificationEvent: EventLiveData<Unit> = EventLiveData()
    val verificationEventLive: LiveData<Unit> = verificationEvent

    private val toastMessage: EventLiveData<String> = EventLiveData()
    val toastMessageLive: LiveData<String> = toastMessage

    // Holds the string id of the progress message; null hides it
    private val snackbarMessageId: EventLiveData<Int?> = EventLiveData()
    val snackbarMessageIdLive: LiveData<Int?> = snackbarMessageId

    /**
     * Carries the index of a row that was replaced and needs redrawing. saveProfile also emits the
     * first invalid field's index here without replacing that row.
     */
    private val itemChangedPosition: EventLiveData<Int> = EventLiveData()
    val itemChangedPositionLive: LiveData<Int> = itemChangedPosition

    /**
     * Starts as false and becomes true only after startViewModal has appended the modal rows.
     */
    private val loadingState: EventLiveData<Boolean> = EventLiveData(false)
    val loadingStateLive: LiveData<Boolean> = loadingState

    /**
     * Emitted by onActionClicked, whatever position was clicked.
     */
    private val retryEvent: EventLiveData<Unit> = EventLiveData()
    val retryEventLive: LiveData<Unit> = retryEvent

    /**
     * Emitted by onInfoClicked, whatever position was clicked.
     */
    private val messageEvent: EventLiveData<Unit> = EventLiveData()
    val messageEventLive: LiveData<Unit> = messageEvent

    /**
     * Carries coded ProfileEvent values; this class emits codes 52, 54, 55, 56, 57 and 59.
     */
    private val messageEventsLive: EventLiveData<ProfileEvent> = EventLiveData()
    val messageEventsLiveData: LiveData<ProfileEvent> = messageEventsLive

    /**
     * Emitted when an email verification result is false or null; a true result sends code 56
     * instead.
     */
    private val emailVerifiedEvent: EventLiveData<Unit> = EventLiveData()
    val emailVerifiedEventLive: LiveData<Unit> = emailVerifiedEvent

    /**
     * Emitted when a phone verification result is false or null; a true result sends code 57
     * instead.
     */
    private val phoneVerifiedEvent: EventLiveData<Unit> = EventLiveData()
    val phoneVerifiedEventLive: LiveData<Unit> = phoneVerifiedEvent

    /**
     * The logging-out snackbar is shown before any background work starts. Both the success and
     * error callbacks clear it and call LogoutUtils.onLogoutComplete, so local logout finishes
     * whatever the server answers.
     */
    fun logOutClicked() {
        snackbarMessageId.emit(R.string.logging_out)
        viewModelScope.launch(appDispatcher.io) {
            // logoutAnalytics starts its own coroutine and returns at once, so the sign-out
            // request does not wait for the tracking calls.
            logoutAnalytics()
            val signOutRequestModel: SignOutRequestModel = buildSignOutRequest()
            accountDetailInteractor.signOut(
                signOutRequestModel,
                object : ApiCallback<LogoutResponse>() {
                    override fun onResponse(response: LogoutResponse) {
                        // Switches to the main dispatcher before clearing the snackbar and
                        // completing logout.
                        viewModelScope.launch(appDispatcher.main) {
                            snackbarMessageId.emit(null)
                            LogoutUtils.onLogoutComplete()
                        }
                    }

                    override fun onErrorResponse(error: ServerErrorModel) {
                        // Same handling as a successful response: clear the snackbar and complete
                        // logout.
                        viewModelScope.launch(appDispatcher.main) {
                            snackbarMessageId.emit(null)
                            LogoutUtils.onLogoutComplete()
                        }
                    }
                }
            )
        }
    }

    override fun onInfoClicked(position: Int) {
        messageEvent.emit(Unit)
    }

    /**
     * Email is always checked, and phone only when phone verification is enabled. If either check
     * fails, event 59 is sent and saveProfile is never called. Otherwise saveProfile runs its own
     * per-field check.
     */
    fun validateAndSave() {
        if (hasInvalidContactField()) {
            messageEventsLive.emit(ProfileEvent(59))
        } else {
            saveProfile()
        }
    }

    override fun onToggleChanged(position: Int, isChecked: Boolean) {
        // Assumes the row at this position is a toggle; any other row type throws
        // ClassCastException here.
        val item = itemList[position] as EditViewItemToggle
        when (item.toggleType) {
            "corporate" -> updateCorporateToggle(item, position, isChecked)
            "whatsapp" -> handleWhatsApi(item, position, isChecked)
            else -> {
                // Any toggleType other than "corporate" or "whatsapp" goes through the
                // relationship-mode path.
                updateRelationshipToggle(item, position, isChecked)
            }
        }

    }

    /**
     * Gathers the last known location, access token, device id and version code, with the version
     * code sent as a string.
     */
    private fun buildSignOutRequest(): SignOutRequestModel {
        val locationData = LocationHelper.getLastKnownLocation()
        // -200 marks an unknown location
        val latLng: Double = if (locationData != null) {
            locationData.getLatitude()
        } else {
            -200.0
        }
        val lng: Double = if (locationData != null) {
            locationData.getLongitude()
        } else {
            -200.0
        }
        val accessToken: String = SessionUtils.getAccessToken()
        val deviceId: String = DeviceUtils.getUniqueDeviceId()
        val versionCode: String = AppVersionInfo.getVersionCode().toString()
        return SignOutRequestModel(
            accessToken,
            latLng,
            lng,
            deviceId,
            true,
            versionCode
        )
    }

    /**
     * Replaces the row but emits no itemChangedPosition, so the view is not asked to redraw.
     */
    override fun onEditableChanged(isEditable: Boolean, position: Int) {
        val item = itemList[position] as UserDetailFields
        val field = item.copy(
                isEditable = isEditable
        )
        itemList[position] = field
    }

    /**
     * Builds a full request with contact validation on, keeps only the status in the pair's first
     * element, and compares it with 58; the request itself is thrown away.
     */
    fun isUpdateRequestPending(): Boolean {
        val bundle =
                updateAndCreateRequestForUser.createRequest(itemList, checkIfContactValidationRequired = true)
        return 58 == bundle.first
    }

    fun hasInvalidContactField(): Boolean {
        val emailIndex = findEmailIndex()
        // A negative index means there is no email row, and a missing row counts as valid.
        if (-1 < emailIndex) {
            val field = itemList[emailIndex] as UserDetailFields
            if (!updateAndCreateRequestForUser.isEmailValid(field)) return true
        }

        // With the feature off, only the email is checked. For example, a valid email returns
        // false here without looking at the phone row.
        if (!PhoneVerificationFeature.isEnabled()) return false

        val phoneIndex = findPhoneIndex()
        if (-1 < phoneIndex) {
            val field = itemList[phoneIndex] as UserDetailFields
            if (!updateAndCreateRequestForUser.isPhoneValid(field)) return true
        }

        return false
    }

    /**
     * Builds the row's current Country from its metaData, using empty strings for missing parts,
     * and opens the picker with it.
     */
    override fun editTextStartDrawableCallback(position: Int) {
        val item = itemList[position] as UserDetailFields
        val metaData = item.metaData
        val country = Country(
            countryCodeListProvider.getCountryName(
                metaData?.countryCode ?: "",
                metaData?.countryIsoCode ?: ""
            ), metaData?.countryCode ?: "", metaData?.countryIsoCode ?: ""
        )
        authNavigatorV2.openCountryPicker(
            country,
            object : CountrySelectionListener {

                override fun onCountrySelected(selectedCountry: Country) {
                    // Choosing the same code and ISO code again changes nothing and emits nothing.
                    if (metaData?.countryCode == selectedCountry.getCountryCode() &&
                            metaData?.countryIsoCode == selectedCountry.getCountryIsoCode()) return

                    val selectedMetaData = MetaDataUserDetailFields(
                            selectedCountry.getCountryCode(),
                            selectedCountry.getCountryIsoCode()
                    )
                    viewModelScope.launch(appDispatcher.main) {
                        // Picks the verification icon for the newly chosen country, based on the
                        // row's verified flag.
                        val res: FieldIcon = mapper.getDrawableProvider()
                                .getVerificationIcon(selectedMetaData, BooleanUtils.isTrue(item.isVerified))

                        // If drawableStatus is null, it stays null in the new row.
                        val drawableStatus = item.drawableStatus?.copy(verificationIcon = res)

                        // Matches when the new country code followed by the entered number equals
                        // verifiedValue, ignoring case. For example, code "+1" and number
                        // "5550100" match a verifiedValue of "+15550100". A null or empty
                        // verifiedValue is never current.
                        val isCurrent = if (item.verifiedValue.isNullOrEmpty()) false
                        else "${selectedMetaData.countryCode ?: ""}${item.enteredValue}".equals(item.verifiedValue ?: "", true)

                        val field = item.copy(
                                drawableStatus = drawableStatus,
                                isCurrentPhoneNumber = isCurrent,
                                metaData = selectedMetaData
                        )
                        // The replacement is built from the row as it was when the picker opened.
                        itemList[position] = field
                        itemChangedPosition.emit(position)
                    }

                }
            }
        )
    }

    /**
     * Only isEmailVerified is read; the phone flag, spam warning and vendor message are ignored.
     */
    override fun onEmailVerificationResult(isEmailVerified: Boolean?, isPhoneVerified: Boolean?, spamWarning: String?, vendorMessage: String?) {
        if (BooleanUtils.isTrue(isEmailVerified)) messageEventsLive.emit(ProfileEvent(56))
        else emailVerifiedEvent.emit(Unit)
    }

    /**
     * The default argument reads the current user from UserManager at call time. The method does
     * nothing when there is no email row, and it emits on the caller's thread.
     */
    fun updateEmailFromUser(mUser: User = UserManager.getInstance().getUser()) {
        val index = findEmailIndex()
        if (-1 >= index) return

        val field = mapper.mapEmailField(mUser)
        itemList[index] = field
        itemChangedPosition.emit(index)
    }

    fun switchToVerifiedPhone(mUser: User = UserManager.getInstance().getUser()) {
        val index = findPhoneIndex()
        if (-1 >= index) return

        // The mapping and the list write run on IO; only the redraw event is sent back on main.
        viewModelScope.launch(appDispatcher.io) {
            val field: UserDetailFields = mapper.mapPhoneField(mUser)
            itemList[index] = field
            withContext(appDispatcher.main) {
                itemChangedPosition.emit(index)
            }
        }
    }

    fun saveProfile() {
        // A negative index means every field is valid. Otherwise that index is emitted so the view
        // can redraw the bad field, and no request is sent.
        val invalidIndex = updateAndCreateRequestForUser.getInvalidFieldIndex(itemList)
        if (-1 < invalidIndex) {
            itemChangedPosition.emit(invalidIndex)
            return
        }

        // The pair's second element is the request that gets sent; its first element is not used
        // here.
        val request = updateAndCreateRequestForUser.createRequest(itemList)
        snackbarMessageId.emit(
            R.string.please_wait
        )
        // On success the user is updated from the response, the snackbar is cleared, and
        // verificationEvent fires. On error the message, or an empty string if there is none, goes
        // to the navigator and the snackbar is cleared.
        updateUseCallback(request.second,
                onSuccess = {
                    toastMessage.emit(
                        ResourceHelper.getString(R.string.profile_update_successful)
                    )
                    updateAndCreateRequestForUser.updateUser(it)
                    snackbarMessageId.emit(null)
                    verificationEvent.emit(Unit)
                },
                onError = { message ->
                    authNavigatorV2.showErrorMessage(message)
                    snackbarMessageId.emit(null)
                }
        )
    }

    fun updateDob(dob: String) {
        // The && short-circuit means the cast to UserDetailFields only runs on rows whose view
        // type is "edittext".
        val index = itemList.indexOfFirst { type ->
            type.getViewType() == "edittext" &&
                    (type as UserDetailFields).fieldType.equals("dob", true)
        }
        if (-1 >= index) return

        val field = (itemList[index] as UserDetailFields).copy(
                enteredValue = dob
        )
        itemList[index] = field
        itemChangedPosition.emit(index)
        // Sent only when a date-of-birth row exists and has been updated.
        analytics.sendEvent("Account Page", "DOB Entered", null, GaDimensionMap().addDimension("cd130", "Profile"))
    }

    fun updateGstn(form: UserGstnData, user: User = UserManager.getInstance().getUser()) {
        // Targets the first row whose view type is "gst"; the method returns early when there is
        // none.
        val index = itemList.indexOfFirst { "gst" == it.getViewType() }
        if (-1 >= index) return

        val item = itemList[index] as EditViewItemGST
        // Marks the row as updating but does not emit its index, so the view is not asked to
        // redraw yet.
        val field = item.copy(isUpdating = true)
        itemList[index] = field

        viewModelScope.launch(appDispatcher.io) {
            val gstDetails = GstDetails()
            gstDetails.name = form.getName()
            gstDetails.gstin = form.getGstin()
            gstDetails.address = form.getAddress()
            gstDetails.email = form.getEmail()
            gstDetails.contact = form.getContact()

            val requestModel = EditProfileRequestModel().also {
                it.id = UserManager.getInstance().getUserId()
                it.gstDetails = gstDetails
            }

            updateUseCallback(
                    request = requestModel,
                    onSuccess = { response ->
                        user.gstDetails = response.user?.gstDetails
                        val gstIdField: EditViewItemGST = mapper.mapGstField(user.gstDetails)
                        itemList[index] = gstIdField
                        itemChangedPosition.emit(index)
                        toastMessage.emit(ResourceHelper.getString(R.string.profile_gstn_update))
                    },
                    onError = {
                        itemList[index] = field.copy(isUpdating = null)
                        user.gstDetails = null
                        itemChangedPosition.emit(index)
                    }
            )
        }
    }

    /**
     * Throws if the tab row has no options. The option list is copied, so the old row is not
     * changed. No redraw event is emitted.
     */
    fun setTabItemChecked(positionItem: Int, gridPosition: Int, isSelected: Boolean) {
        val item : EditViewTab = itemList[positionItem] as EditViewTab
        val newList : MutableList<EditViewItemTab> = item.options!!.toMutableList()
        val field = newList[gridPosition].copy(
                isChecked = isSelected)
        newList[gridPosition] = field
        val firstField = item.copy(
                options = newList
        )
        itemList[positionItem] = firstField
    }

    /**
     * Runs on every value change with no redraw event. Each edit resets isEmailFieldVerified to
     * false, whichever field this row is.
     */
    override fun onValueChanged(value: String, index: Int) {
        val item = itemList[index] as UserDetailFields
        val metaData = item.metaData
        val country = metaData?.countryCode ?: ""
        val dialCode = country + value

        // Uses the same code-plus-number comparison as the country picker. For example, code "+1"
        // and value "5550100" against a verifiedValue of "+15550100" gives true.
        val isCurrent = if (item.verifiedValue.isNullOrEmpty()) false else dialCode.equals(item.verifiedValue ?: "", true)
        val isFieldVerified = item.validations?.copy(
                isEmailFieldVerified = false
        )

        val field: UserDetailFields = item.copy(
                enteredValue = value,
                isCurrentPhoneNumber = isCurrent,
                validations = isFieldVerified
        )
        itemList[index] = field
    }

    /**
     * Only isPhoneVerified is read; the other arguments are ignored.
     */
    override fun onPhoneVerificationResult(isEmailVerified: Boolean?, isPhoneVerified: Boolean?,
                         spamWarning: String?, vendorMessage: String?) {
        if (BooleanUtils.isTrue(isPhoneVerified)){
            messageEventsLive.emit(ProfileEvent(57))
        }
        else {
            phoneVerifiedEvent.emit(Unit)
        }
    }

    override fun onGstClicked(position: Int) {
        val item = itemList[position] as EditViewItemGST
        val data: GstnData? = item.gstnData
        // Without GST data the click does nothing; otherwise event 55 carries that data.
        if (data != null) {
            messageEventsLive.emit(ProfileEvent(55, data))
        }
    }

    /**
     * mUser defaults to the user held by UserManager at call time. The row is marked as updating
     * before the request is sent.
     */
    fun updateCorporateToggle(item: EditViewItemToggle, index: Int, isOn: Boolean, mUser: User = UserManager.getInstance().getUser()) {
        val field = item.copy(isUpdating = true)
        itemList[index] = field

        val corporateUser = CorporateUser()
        corporateUser.setUpdateCorporateMode(isOn)
        val requestModel = EditProfileRequestModel().also {
            it.id = UserManager.getInstance().getUserId()
            it.corporateUser = corporateUser
        }
        updateUseCallback(
                request = requestModel,
                onSuccess = {
                    val firstField = field.copy(isChecked = isOn, isUpdating = false)
                    itemList[index] = firstField
                    itemChangedPosition.emit(index)
                    AppSharePreferences.setCorporateMode(isOn)
                    mUser.corporateUser.setUpdateCorporateMode(isOn)
                },
                onError = {
                    itemList[index] = field.copy(isUpdating = false)
                    itemChangedPosition.emit(index)
                }
        )

    }

    override fun onFieldClicked(position: Int) {
        val item = itemList[position] as UserDetailFields
        // Only date-of-birth rows react. The payload is the current value, or an empty string if
        // there is none.
        if (item.fieldType.equals("dob", true)) {
            messageEventsLive.emit(ProfileEvent(54, item.enteredValue ?: ""))
        }
    }

    override fun onEdit(position: Int) {
        val item: UserDetailFields = itemList[position] as UserDetailFields
        // Rows that are neither email nor phone are ignored.
        when {
            item.fieldType.equals("email", true) -> startEmailVerification(position)
            item.fieldType.equals("phone", true) -> startPhoneVerification(position)
        }
    }

    /**
     * Same optimistic flow as the corporate toggle. The user is re-read from UserManager inside
     * the success callback and saved back under the "relationship_mode" key.
     */
    fun updateRelationshipToggle(toggleItem: EditViewItemToggle, position: Int, isChecked: Boolean) {
        val field = toggleItem.copy(isUpdating = true)
        itemList[position] = field
        val requestModel = EditProfileRequestModel().also {
            it.id = UserManager.getInstance().getUserId()
            it.isRelationshipModeOn = isChecked
        }

        updateUseCallback(
            request = requestModel,
            onSuccess = {
                val fieldNew = field.copy(isChecked = isChecked, isUpdating = false)
                itemList[position] = fieldNew
                itemChangedPosition.emit(position)
                val mUser = UserManager.getInstance().getUser()
                mUser.setRelationshipMode(isChecked)
                UserManager.getInstance().updateUser(mUser, "relationship_mode")
                if(UserPreferences.isRelationshipModeSwitched().not()) {
                    AppExecutors.getInstance().execute {
                        UserPreferences.setRelationshipModeSwitched(true)
                    }
                }
                analytics.sendEvent("RM Popup",
                    "switch_clicked",
                    "RM Turned ${ToggleUtils.getStateLabel(isChecked)} Success")
            },
            onError = {
                itemList[position] = field.copy(isUpdating = false)
                itemChangedPosition.emit(position)
                analytics.sendEvent("RM Popup",
                    "switch_clicked",
                    "RM Turned ${ToggleUtils.getStateLabel(isChecked)} Failure")
            }
        )

    }

    // Sends the update in the background and reports the outcome on the main dispatcher
    private fun updateUseCallback(
        request: EditProfileRequestModel,
        onSuccess: (UpdateProfileResponse) -> Unit,
        onError: ((message: String) -> Unit)
    ) {
        viewModelScope.launch(appDispatcher.io) {
            val dataResp = updateUserInteractor.updateProfile(request)
            // Only SUCCESS and ERROR reach a callback; any other status calls neither one.
            when (dataResp.status) {
                ApiResult.Status.SUCCESS -> {
                    withContext(appDispatcher.main) {
                        // A SUCCESS result is assumed to carry data, and the !! throws if it is
                        // null.
                        onSuccess(dataResp.data!!)
                    }
                }
                ApiResult.Status.ERROR -> {
                    withContext(appDispatcher.main) {
                        // An error with no message is passed on as an empty string.
                        onError(dataResp.error?.message ?: "")
                    }

                }
                else -> { }
            }

        }
    }



    fun startEmailVerification(clickedPosition: Int) {
        val item = itemList[clickedPosition] as UserDetailFields
        // Passes this as the listener, so the result comes back through onEmailVerificationResult.
        // A null entered value is sent as an empty string.
        profileInteractor.verifyEmail(item.enteredValue ?: "", this)

    }

    fun startPhoneVerification(clickedPosition: Int) {
        val item: UserDetailFields = this.itemList[clickedPosition] as UserDetailFields
        val metaData = item.metaData
        val countryCode = metaData?.countryCode ?: ""
        val phone = item.enteredValue ?: ""
        // The country code and number are sent separately, with empty strings for missing values.
        // The result comes back through onPhoneVerificationResult.
        profileInteractor.verifyPhone(countryCode, phone, this)
    }

    // One-off screen event: the code selects the action, the payload carries its data
    class ProfileEvent(val code: Int, val payload: Any? = null)


    /**
     * Calls the WhatsApp opt-in endpoint directly instead of going through updateUseCallback. The
     * row is marked as updating first, and mUser defaults to the user held by UserManager at call
     * time.
     */
    fun handleWhatsApi(item: EditViewItemToggle, position: Int, isChecked: Boolean, mUser: User = UserManager.getInstance().getUser()) {
        val field = item.copy(isUpdating = true)
        itemList[position] = field

        viewModelScope.launch(appDispatcher.io){
            val object1 = OyoJSONObject()
            // The request body has a single key, "wa_opt_in", set to the requested state.
            object1.put("wa_opt_in", isChecked)
            val responseWhatsapp = whatsappInteractor.updateOptIn(object1)
            when(responseWhatsapp.status){
                ApiResult.Status.SUCCESS ->
                {
                    withContext(appDispatcher.main) {
                        // On success, the row and the in-memory user both take the new opt-in
                        // state.
                        val firstField = field.copy(isChecked = isChecked, isUpdating = false)
                        itemList[position] = firstField
                        mUser.whatsAppOptIn = isChecked
                        itemChangedPosition.emit(position)
                    }
                }
                ApiResult.Status.ERROR -> {
                    withContext(appDispatcher.main) {
                        // On error, isUpdating is cleared and isChecked keeps its value from
                        // before the tap; statuses other than SUCCESS and ERROR leave the row
                        // updating.
                        itemList[position] = field.copy(isUpdating = false)
                        itemChangedPosition.emit(position)
                    }
                }
                else -> { }
            }
        }
    }

    /**
     * Callers treat a negative result as meaning there is no email row.
     */
    fun findEmailIndex() = updateAndCreateRequestForUser.findFieldIndex(itemList, "email")

    /**
     * Callers treat a negative result as meaning there is no phone row.
     */
    fun findPhoneIndex() = updateAndCreateRequestForUser.findFieldIndex(itemList, "phone")

    private fun logoutAnalytics() {
        // Every tracking call and SignOutHelper.onSignOut run together on IO. The sign-out event
        // records the age worked out from the stored date of birth and the mapped gender.
        viewModelScope.launch(appDispatcher.io) {
            analytics.sendEvent("Profile Page", "Log Out Clicked", null, GaDimensionMap().addDimension("cd130", "Profile"))
            AppEventLogger.getInstance().logEvent("sign_out", null)
            analytics.sendFirebaseEventsToAnalytics("sign_out", null)
            SignOutHelper.onSignOut()
            val oyoJSONObject = OyoJSONObject()
            oyoJSONObject.put("age", AgeUtils.getAge(UserManager.getInstance().getDateOfBirth()))
            oyoJSONObject.put("gender", UserEventTracker.mapGender(UserManager.getInstance().getGender()))
            UserEventTracker.trackEvent("sign_out", oyoJSONObject, true)
        }
    }

    override fun onTabUnselected(position: Int, gridPosition: Int) {
        // Clears the option at gridPosition in the tab row at position.
        setTabItemChecked(position, gridPosition, false)
    }

    override fun onTabSelected(position: Int, gridPosition: Int) {
        // Sets the option at gridPosition in the tab row at position.
        setTabItemChecked(position, gridPosition, true)
    }

    override fun onActionClicked(position: Int) {
        retryEvent.emit(Unit)
    }

    override fun onLinkClicked(position: Int) {
        // Emits event 52, whatever link position was clicked.
        messageEventsLive.emit(ProfileEvent(52))
    }

    fun startViewModal() {
        // The mapper builds the modal off the main thread. Its rows are appended on main, and only
        // then does loadingState become true. Each call appends the rows again.
        viewModelScope.launch(appDispatcher.io) {
            val accountUpdate: ModalAccountUpdate = mapper.getAccountUpdateModal()
            withContext(appDispatcher.main){
                itemList.addAll(accountUpdate.viewItems)
                loadingState.emit(true)

            }
        }
    }


}
