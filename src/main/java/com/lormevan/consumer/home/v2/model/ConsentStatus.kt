package com.lormevan.consumer.home.v2.model

/** Whether the user consented to one outside SDK. */
data class ConsentStatus(val sdk: ExternalSdk.SDK, val status: Boolean)
