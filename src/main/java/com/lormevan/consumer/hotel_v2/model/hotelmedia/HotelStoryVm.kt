package com.lormevan.consumer.hotel_v2.model.hotelmedia

import com.lormevan.consumer.hotel_v2.model.HotelMediaModel

/**
 * One story of the hotel images widget: a media of a tab, where it sits in the tab's progress bar
 * (startProgress..endProgress of 100) and how long it shows.
 */
class HotelStoryVm {
    var storyTabText: String = ""
    var storyTabId: String = ""
    var storyType: String = "image"
    var mediaPosition: Int = 0
    var duration: Int = 0
    var startProgress: Int = 0
    var endProgress: Int = 0
    var isCtaStory: Boolean = false
    var isStoryCompleted: Boolean = false
    var isZoomAnimationEnabled: Boolean = false
    var media: HotelMediaModel? = null
}
