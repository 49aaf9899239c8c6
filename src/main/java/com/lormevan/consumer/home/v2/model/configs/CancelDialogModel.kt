package com.lormevan.consumer.home.v2.model.configs

/**
 * The texts of a confirmation dialog: a title, an optional sub-title and the two button labels. Serializable, as
 * a CTA parcels it.
 */
data class CancelDialogModel(
    val title: String?,
    val subTitle: String?,
    val positiveText: String?,
    val negativeText: String?
) : java.io.Serializable
