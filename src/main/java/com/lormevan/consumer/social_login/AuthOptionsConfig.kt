package com.lormevan.consumer.social_login

import com.lormevan.consumer.core.auth.model.LoginOption

/**
 * How a sign-in screen lays out its options (AuthOptionsView): how many are primary, the divider
 * after them and its title, the "try other options" link, and the options themselves.
 */
class AuthOptionsConfig {
    var primaryCount: Int = -1
    var showDividerTitle: Boolean = false
    var dividerText: String = ""
    var showOtherOptions: Boolean = false
    var tryOtherOptionsText: String = ""
    var isGuestModeEnabled: Boolean = false
    var options: List<LoginOption>? = null
    var hideDivider: Boolean? = null
    var includeOther: Boolean? = null
}
