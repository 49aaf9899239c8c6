/*
 * Drives the cancel-account screen by fetching its widget content and sending the delete request
 * through the interactor on the IO dispatcher. Each callback posts to a private mutable holder,
 * and observers see that holder as read-only LiveData. A failed fetch posts null details and hides
 * the button, and a successful fetch shows it. The delete outcome is a plain true or false, and
 * clearing logout state is a separate call, onSuccessfulLogout.
 */
package com.lormevan.consumer.cancelAccount.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lormevan.consumer.accountdetail.model.CancelAccountRequestModel
import com.lormevan.consumer.api.model.ServerErrorModel
import kotlinx.coroutines.launch
import unnamed.AppDispatchers
import unnamed.CancelAccountInteractor
import unnamed.JsonUtils
import unnamed.LogoutHelper
import unnamed.MutableBooleanState
import unnamed.ResponseListener
import com.google.gson.JsonObject as nt6

class CancelAccountViewModel(
    private val appDispatcher: AppDispatchers,
    private val interactor: CancelAccountInteractor = CancelAccountInteractor()
) : ViewModel() {

    fun cancelAccount(userProfileId: String) {
        // Runs on the IO dispatcher, so callbacks use postValue rather than setting values
        // directly; the job is cancelled when the ViewModel is cleared.
        viewModelScope.launch(appDispatcher.io) {
            // Only the profile id is sent; the first two request fields are left null.
            val payload = CancelAccountRequestModel(null, null, userProfileId)
            interactor.cancelAccount(payload, object :
                    ResponseListener<nt6>() {
                // Every server error reports false; no error detail reaches observers.
                override fun onErrorResponse(error: ServerErrorModel) {
                    _accountDeleteStatus.postValue(false)
                }

                // The response body is not inspected: any successful response counts as the
                // account being deleted.
                override fun onResponse(response: nt6) {
                    _accountDeleteStatus.postValue(true)
                }

            })

        }
    }

    /**
     * Creates a new LogoutHelper on each call; the ViewModel keeps no logout state of its own.
     */
    fun onSuccessfulLogout() {
        LogoutHelper().clear()
    }

    /**
     * The button is shown after any successful response, even when parsing yields null; a failed
     * fetch or a null parse posts a null detail, so the screen still hides its loader.
     */
    fun fetchAccountDeleteDetails() {
        viewModelScope.launch(appDispatcher.io) {
            interactor.fetchAccountDeleteDetails( object : ResponseListener<nt6>() {
                override fun onErrorResponse(error: ServerErrorModel) {
                    _accountDetail.postValue(null)
                    _cancelAccountButtonVisibility.postValue(false)
                }

                override fun onResponse(response: nt6) {
                    val cadc =
                      JsonUtils.fromJsonElement(
                              response,
                              CancelAccountDataClass::class.java
                      )
                    // A null parse result is posted too, so observers hide the loader.
                    _accountDetail.postValue(cadc)
                    _cancelAccountButtonVisibility.postValue(true)
                }

            })
        }
    }

    private val _accountDetail = MutableBooleanState<CancelAccountDataClass>()
    val accountDetail: LiveData<CancelAccountDataClass> = _accountDetail

    private val _cancelAccountButtonVisibility = MutableBooleanState<Boolean>()
    val cancelAccountButtonVisibility: LiveData<Boolean> = _cancelAccountButtonVisibility

    private val _accountDeleteStatus = MutableBooleanState<Boolean>()
    val accountDeleteStatus : LiveData<Boolean> = _accountDeleteStatus

    /**
     * Sets the value synchronously, unlike the posts from the IO callbacks, so it belongs on the
     * main thread; it only ever shows the button.
     */
    fun setCancelAccountBtVisibility() {
        _cancelAccountButtonVisibility.value = true
    }

}
