/*
 * Supplies the banner image height as screen width over the view's ratio, truncated, so 1080 / 1.3
 * gives 830.
 */
package com.lormevan.consumer.search_v2.sp1.presentation.view

import android.content.Context
import unnamed.AppUtils

class DealViewHeightProvider(
    val context: Context,
    private val view: SearchPage1DealBannerView
) : Function0<Int> {
    override fun invoke(): Int {
        return (AppUtils.getScreenWidth(context) / view.ratio).toInt()
    }

}
