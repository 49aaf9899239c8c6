package unnamed

import com.lormevan.consumer.referral.inviteearndesign2.model.InviteEarnTabResponse
import com.lormevan.consumer.wizardplus.model.Response

/** The referral page's tabs, loaded by InviteEarnRepository. */
class ReferralRepository {
    private val inviteEarnRepository = InviteEarnRepository()

    suspend fun fetchTabs(): Response<InviteEarnTabResponse> = inviteEarnRepository.fetchReferralPage()
}
