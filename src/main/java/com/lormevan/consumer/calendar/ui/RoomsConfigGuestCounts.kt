package com.lormevan.consumer.calendar.ui

import com.lormevan.consumer.api.model.RoomsConfig

/** The guests of every room by guest category (the dynamic guest picker's keys), added up. */
val RoomsConfig.guestCategoryViseCount: HashMap<String, Int>
    get() = HashMap<String, Int>().also { counts ->
        guestConfigs.forEach { room ->
            room.guestKeyCount?.forEach { (key, count) -> counts[key] = (counts[key] ?: 0) + (count ?: 0) }
        }
    }
