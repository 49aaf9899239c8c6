/*
 * Gives auth-option fragments a launcher for intent-sender requests whose result the subclass's
 * resolver turns into a phone number, which then goes to the subclass's options view. Subclasses
 * supply both objects; registerLauncher must run early in the fragment lifecycle, and until it
 * does, intentSenderLauncher is null.
 */
package com.lormevan.consumer.social_login.landing.views

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.lormevan.consumer.R
import com.lormevan.consumer.fragment.BaseFragment
import com.lormevan.consumer.social_login.views.AuthOptionsView
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppUtils
import unnamed.AppDispatchers
import unnamed.PhoneNumberResolver

abstract class BaseAuthOptionFragment : BaseFragment() {

    /**
     * Null until registerLauncher runs; callers start requests through it, and only this class can
     * replace it.
     */
    var intentSenderLauncher: ActivityResultLauncher<androidx.activity.result.IntentSenderRequest>? =
        null
        private set

    @Inject
    lateinit var dispatcher: AppDispatchers

    abstract val phoneNumberResolver: PhoneNumberResolver
    abstract val authOptionsView: AuthOptionsView


    fun registerLauncher() {
        // AndroidX allows registering only before the fragment is started, so this belongs in
        // setup code and not in a click handler.
        intentSenderLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            try {
                (activity as? AppCompatActivity)?.let { activity ->
                    lifecycleScope.launch(dispatcher.mainContext) {
                        // A null result leaves the view untouched; otherwise the pair's first and
                        // second values go to setPhoneNumber in that order.
                        phoneNumberResolver.resolvePhoneNumber(activity, result)?.let { phone ->
                            withContext(dispatcher.mainContext) {
                                authOptionsView.setPhoneNumber(phone.first, phone.second)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                AppUtils.showToastById(R.string.error_occurred, activity)
            }
        }
    }


}
