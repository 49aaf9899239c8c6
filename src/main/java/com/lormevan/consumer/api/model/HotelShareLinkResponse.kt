/*
 * Response model holding an optional referral that defaults to null, extending BaseModel.
 */
package com.lormevan.consumer.api.model

import com.lormevan.consumer.core.api.model.BaseModel

data class HotelShareLinkResponse(
        val referral: ReferralDataResponse? = null
) : BaseModel()
