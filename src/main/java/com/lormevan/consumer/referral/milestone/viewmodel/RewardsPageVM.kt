package com.lormevan.consumer.referral.milestone.viewmodel

import android.os.Parcelable
import com.lormevan.consumer.referral.milestone.model.RewardsFilter
import kotlinx.parcelize.Parcelize

/** What the rewards page opens on: the category and contest that a link names, and the filters that the page got. */
@Parcelize
data class RewardsPageVM(
    val categoryId: String?,
    val contestId: String?,
    var filters: List<RewardsFilter>?
) : Parcelable
