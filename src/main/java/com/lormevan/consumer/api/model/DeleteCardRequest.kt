package com.lormevan.consumer.api.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.BaseModel

/** Asks for a saved card to be deleted: the card's token and the kind of card store it is in. */
data class DeleteCardRequest(
    @SerializedName("entity_type") val entityType: String,
    @SerializedName("card_token") val cardToken: String
) : BaseModel()
