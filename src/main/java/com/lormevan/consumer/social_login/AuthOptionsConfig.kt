package com.lormevan.consumer.social_login

import com.lormevan.consumer.core.api.model.LoginScreenData
import com.lormevan.consumer.core.auth.model.LoginOption
import com.lormevan.consumer.core.auth.model.LoginOptionModel

/**
 * How a sign-in screen lays out its options (AuthOptionsView): how many are primary, the divider
 * after them and its title, the "try other options" link, and the options themselves; and what
 * the screen shows around them: the skip button (guest mode), the terms line and the onboarding
 * texts.
 */
class AuthOptionsConfig(
    var primaryCount: Int = -1,
    var showDividerTitle: Boolean = false,
    var dividerText: String = "",
    var showOtherOptions: Boolean = false,
    var tryOtherOptionsText: String = "",
    var isGuestModeEnabled: Boolean = false,
    var options: List<LoginOption>? = null,
    var isCountrySelectionEnabled: Boolean = false,
    var isPhoneHintActive: Boolean? = null,
    var termsAndConditions: LoginOptionModel.TermsAndConditions? = null,
    var skipButtonTitle: String? = null,
    var hideDivider: Boolean? = null,
    var loginScreenData: List<LoginScreenData>? = null,
) {
    var includeOther: Boolean? = null
}
