package com.lormevan.consumer.home.v2.model

/** The user's consent for each outside SDK. */
data class SdkStates(val list: List<ConsentStatus>?)
