package com.lormevan.consumer.genericscreen.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a GenericFragment shows: its page and its screen name, handed to it under "data". */
@Parcelize
data class GenericScreenInitData(
    val genericPageResponse: GenericPageResponse? = null,
    val screenName: String? = null,
) : Parcelable
