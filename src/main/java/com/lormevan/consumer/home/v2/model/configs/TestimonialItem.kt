package com.lormevan.consumer.home.v2.model.configs

import com.google.gson.annotations.SerializedName

/**
 * One item of a testimonials widget; its "type" names the kind (text or image) that
 * TestimonialItemDeserializer builds.
 */
sealed class TestimonialItem {
    @SerializedName("type")
    val type: String? = null

    class TestimonialTextViewConfig : TestimonialItem()

    class TestimonialImageViewConfig : TestimonialItem()
}
