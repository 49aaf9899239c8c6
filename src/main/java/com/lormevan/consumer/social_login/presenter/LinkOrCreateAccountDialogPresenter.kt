/*
 * Presents the dialog shown when an email or phone number already belongs to an account, offering
 * to link it or to create a new one. The request's type field picks the branch in both start() and
 * the link click, and start() must run first because it fills the view's title and message and
 * creates the analytics object. Link opens the matching email or phone link screen through the
 * navigator, passing the model, request and callback along, then dismisses the view. Create
 * reports false straight to the callback.
 */
package com.lormevan.consumer.social_login.presenter

import com.lormevan.consumer.R
import com.lormevan.consumer.base.BasePresenter
import com.lormevan.consumer.social_login.models.LinkAccountRequest
import com.lormevan.consumer.social_login.models.LinkEmailRequest
import com.lormevan.consumer.social_login.models.LinkNumberRequest
import com.lormevan.consumer.social_login.models.SignUpRequestVM
import com.lormevan.consumer.social_login.views.LinkAccountBottomSheetView
import com.lormevan.consumer.social_login.views.LinkAccountDialog
import unnamed.LinkAccountAnalytics
import unnamed.LinkAccountCallback
import unnamed.LinkAccountNavigator
import unnamed.LinkAccountType
import unnamed.ResourceUtils

class LinkOrCreateAccountDialogPresenter(
        var view: LinkAccountDialog,
        var verifyRequest: LinkAccountRequest,
        var model: SignUpRequestVM,
        var callback: LinkAccountCallback,
        var navigator: LinkAccountNavigator,
        private val sourceScreenName: String
) : BasePresenter(), LinkAccountBottomSheetView.Listener {
    /**
     * Stays null until start() runs, so clicks handled before start() log no analytics.
     */
    var analytics: LinkAccountAnalytics? = null

    override fun onLinkAccountClick() {
        analytics?.logLinkAccountClicked()
        // The type must match the request's class: an email type is cast to LinkEmailRequest and
        // any other type to LinkNumberRequest, so a mismatch throws ClassCastException here and in
        // start().
        if (verifyRequest.type == LinkAccountType.TYPE_EMAIL) {
            val request = verifyRequest as LinkEmailRequest
            navigator.openLinkEmail(
                    2,
                    model,
                    request,
                    callback,
                    sourceScreenName,
                    3)
        } else {
            val request = verifyRequest as LinkNumberRequest
            navigator.openLinkPhone(
                    2,
                    model,
                    request,
                    callback,
                    sourceScreenName,
                    "Link Modal Open")
        }
        // The view is dismissed after navigation in both branches.
        view.dismiss()
    }

    override fun onCreateAccountClick() {
        // This path reports false through the same callback the link screens receive, and it
        // leaves the view open.
        callback.onResult(false)
        analytics?.logCreateAccountClicked()
    }

    private fun getFormattedPhone(request: LinkNumberRequest): String {
        // For example, countryCode "+91" and phoneNumber "9876543210" give "+91-9876543210".
        return request.countryCode + "-" + request.phoneNumber
    }

    private fun getEmailLinkMessage(): String {
        var message = ""
        message += ResourceUtils.getString(R.string.you_have_an_account_associated_with_same_email)
        return message
    }

    private fun getPhoneLinkMessage(): String {
        var message = ""
        message += ResourceUtils.getString(R.string.you_have_an_account_associated_with_same_mobile_number)
        return message
    }

    override fun start() {
        super.start()
        var message: String
        var title: String
        if (verifyRequest.type == LinkAccountType.TYPE_EMAIL) {
            val request = verifyRequest as LinkEmailRequest
            message = getEmailLinkMessage()
            // The title is the raw email for email requests and the joined code and number for
            // phone requests.
            title = request.email
        } else {
            val request = verifyRequest as LinkNumberRequest
            message = getPhoneLinkMessage()
            title = getFormattedPhone(request)
        }
        view.setTexts(title, message)
        analytics = LinkAccountAnalytics(sourceScreenName)
    }
}
