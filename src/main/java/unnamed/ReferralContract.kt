package unnamed

import android.content.Intent
import com.lormevan.consumer.ui.dialog.faq.model.FaqVm

/** The referral page's navigator, which ReferralViewModel drives. */
interface ReferralContract {

    interface ReferralNavigator {
        fun showReferralPage()

        fun showLoginError()

        fun openFaq(faqVm: FaqVm)

        fun openUrl(url: String, callbacks: ReferralCallbacks)

        fun notifyScreenShown()

        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

        fun onClose()

        fun setActionListener(listener: AuthCallback)

        fun share()
    }
}
