package com.lormevan.consumer.bookingconfirmation.fragments.referral

import unnamed.BcpNavigator

/** The referral page's share widget: hands the link to the apps that share text. */
class BcpReferralShareWidgetPresenter(private val navigator: BcpNavigator) {

    fun onShareClicked(link: String) {
        navigator.shareText(link)
    }
}
