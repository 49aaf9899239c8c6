package com.lormevan.consumer.social_login.presenter

import com.lormevan.consumer.cn.model.WeiXin
import com.lormevan.consumer.social_login.landing.presenter.BaseLandingPresenterV2
import unnamed.LandingAnalytics
import unnamed.VersionConfigManager
import unnamed.WeChatEvent

/** Members that AuthActivityPresenterV2 calls under other names than the classes give them. */
val BaseLandingPresenterV2.analyticsHelper: LandingAnalytics
    get() = analytics

fun FacebookLoginPresenter.reset() = logout()

fun WeChatEvent.getEvent(): WeiXin = weiXin

fun VersionConfigManager.isBureauLoginEnabled(): Boolean = isBureauOtpLessLoginEnabled()

/** The one-tap sign-in A/B variant: 1 offers it. */
fun VersionConfigManager.isOneTapEnabled(): Boolean = oneTapSignIn == 1
