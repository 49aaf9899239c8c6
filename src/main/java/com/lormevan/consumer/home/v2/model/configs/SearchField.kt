package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One field of a header's search (HomeHeaderDataV2.searchFields), handed on to the search screen
 * as a parcelled list ("search_fields"); the screens only carry it on.
 */
@Parcelize
class SearchField : Parcelable
