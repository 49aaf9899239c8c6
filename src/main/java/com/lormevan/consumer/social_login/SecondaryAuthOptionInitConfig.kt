package com.lormevan.consumer.social_login

/**
 * What the "other options" sheet shows: its title and subtitle, the options that did not fit on
 * the primary screen, the screen it was opened from, and whether it opens on the number entry.
 */
class SecondaryAuthOptionInitConfig(
    val title: String?,
    val subtitle: String?,
    val options: AuthOptionsConfig,
    val source: String,
    val enterNumber: Boolean,
)
