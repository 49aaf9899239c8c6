/*
 * Holds an optional share message, copy text and web URL, all null by default.
 */
package com.lormevan.consumer.search_v2.sp1.data.model

data class CtaInfo(
    val shareMessage: String? = null,
    val copyText: String? = null,
    val webUrl: String? = null
)
