package com.lormevan.consumer.genericscreen.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What GenericBottomSheet shows and how: handed to it in its arguments. */
@Parcelize
data class GenericBottomSheetInitData(
    val genericPageResponse: GenericPageResponse? = null,
    val showToolBar: Boolean = true,
    val screenName: String? = null,
    val dimAmount: Float = 0.3f,
    val cancelOnOutsideTouch: Boolean = true,
    val tag: String? = null,
) : Parcelable
