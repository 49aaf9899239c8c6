package com.lormevan.consumer.bookingconfirmation.fragments.referral

import unnamed.BcpNavigator

/** The referral page's share widget: hands the invite to the apps that share text. */
class BcpReferralShareWidgetPresenter(private val navigator: BcpNavigator) {

    fun onShareClicked(invite: String) {
        navigator.shareText(invite)
    }
}
