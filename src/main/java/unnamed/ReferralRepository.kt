package unnamed

import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.referral.inviteearndesign2.model.InviteEarnTabResponse
import com.lormevan.consumer.referral.phonebook.domain.configs.PhoneBookShareConfig
import com.lormevan.consumer.referral.phonebook.domain.responses.ReferralPageResponse
import com.lormevan.consumer.wizardplus.model.Response
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** The referral page's tabs, loaded by InviteEarnRepository, and the phonebook page's, by [referralApi]. */
class ReferralRepository(private val referralApi: ReferralApi = ReferralApi()) {
    private val inviteEarnRepository = InviteEarnRepository()

    suspend fun fetchTabs(): Response<InviteEarnTabResponse> = inviteEarnRepository.fetchReferralPage()

    suspend fun fetchPhoneBookReferralData(fetchContacts: Boolean): ApiResult<ReferralPageResponse> =
        suspendCancellableCoroutine { continuation ->
            referralApi.fetchPhoneBookReferralData(fetchContacts, resultListener { continuation.resume(it) })
        }

    /** The page [page] of the user's synced contacts, as the phonebook widget. */
    suspend fun fetchContacts(page: Int): ApiResult<PhoneBookShareConfig> =
        suspendCancellableCoroutine { continuation ->
            referralApi.fetchContacts(page, resultListener { continuation.resume(it) })
        }

    private fun <T> resultListener(done: (ApiResult<T>) -> Unit) = object : ResponseListener<T>() {
        override fun onResponse(response: T?) = done(ApiResult.success(response))

        override fun onErrorResponse(error: ServerErrorModel?) = done(ApiResult.error(error))
    }
}
