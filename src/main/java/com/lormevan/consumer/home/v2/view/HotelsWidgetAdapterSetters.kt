package com.lormevan.consumer.home.v2.view

import com.lormevan.consumer.search_v2.network.model.HorizontalHotelsWidgetConfig
import unnamed.HorizontalHotelsAdapter

// The row adapter's setters under the names that MultiTabHorizontalWidgetView calls.

fun HorizontalHotelsAdapter.setSingleHotel(singleHotel: Boolean) = setSingleItemMode(singleHotel)

fun HorizontalHotelsAdapter.setWidgetConfig(config: HorizontalHotelsWidgetConfig?) = bindWidgetConfig(config)

/** A tab's cards show their prices, saved hotels too, as HorizontalHotelsWidgetView's row does. */
fun HorizontalHotelsAdapter.setSavedHotelView(savedHotelView: Boolean) = setShowPrices(true)
