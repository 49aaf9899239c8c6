/*
 * Sheet adapter for the other-options dialog: it builds the base adapter with no auth host and
 * reads the source name and header view from the dialog on every access, so values set after
 * construction are seen.
 */
package com.lormevan.consumer.social_login.landing.views

import com.lormevan.consumer.activity.BaseActivity
import unnamed.AuthAnalytics
import unnamed.AuthTheme
import unnamed.HeaderView
import unnamed.SheetAdapterBase

class OtherAuthOptionsAdapter(
    countryChangeListener: PrimaryAuthOptionsFragment2.CountrySelectionListener,
    private val dialog: OtherAuthOptionsDialog,
    activity: BaseActivity,
    analytics: AuthAnalytics,
    theme: AuthTheme,
) : SheetAdapterBase(
    activity = activity,
    analytics = analytics,
    countryChangeListener = countryChangeListener,
    authHost = null,
    theme = theme
) {
    override val sourceName: String
        get() = dialog.source
    override val headerView: HeaderView?
        get() = dialog.authHost?.sheetHeader
}
